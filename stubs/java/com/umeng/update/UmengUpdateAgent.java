// Plain stand-in for the Umeng update SDK, which no package registry serves. There is never a newer
// version: update() shows nothing and only counts the check (getCheckCount), skipping it off Wi-Fi
// when setUpdateOnlyWifi(true) was called.
package com.umeng.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class UmengUpdateAgent {
    private static boolean updateOnlyWifi = true;
    private static int checkCount;

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
        updateOnlyWifi = onlyWifi;
    }

    public static void update(Context context) {
        if (updateOnlyWifi) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || info.getType() != ConnectivityManager.TYPE_WIFI) {
                return;
            }
        }
        checkCount++;
    }

    public static int getCheckCount() {
        return checkCount;
    }
}
