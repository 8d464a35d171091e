// Plain stand-in for the Umeng share SDK, which no package registry serves: a platform's single
// sign-on. No platform app is started here; authorizeCallBack only keeps whether the returned
// result authorised (isAuthorized).
package com.umeng.socialize.sso;

import android.app.Activity;
import android.content.Intent;

public class UMSsoHandler {
    private final int requestCode;
    private boolean authorized;

    public UMSsoHandler(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode) {
            authorized = resultCode == Activity.RESULT_OK;
        }
    }

    public boolean isAuthorized() {
        return authorized;
    }
}
