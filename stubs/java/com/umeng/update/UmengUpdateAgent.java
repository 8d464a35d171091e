// Plain stand-in for the Umeng update SDK, which no package registry serves. There is never a newer
// version: update() answers "no update" in the log and shows nothing.
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {
    private static boolean updateOnlyWifi = true;

    /**
     * Unlike Umeng, this only reaches the log.
     */
    public static void setUpdateOnlyWifi(boolean onlyWifi) {
        updateOnlyWifi = onlyWifi;
    }

    public static void update(Context context) {
        Log.d("UmengUpdateAgent", context.getPackageName() + ": no update (only wifi: " + updateOnlyWifi + ")");
    }
}
