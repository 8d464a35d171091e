// Plain stand-in for the Umeng share SDK, which no package registry serves: a platform's single
// sign-on. No platform app is started here; authorizeCallBack only logs the returned result.
package com.umeng.socialize.sso;

import android.content.Intent;
import android.util.Log;

public class UMSsoHandler {
    private final int requestCode;

    public UMSsoHandler(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        Log.d("UMSsoHandler", "request " + requestCode + " result " + resultCode);
    }
}
