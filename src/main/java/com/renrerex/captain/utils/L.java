/*
 * Wraps android.util.Log so that every message is dropped unless Util.isDebug is true at the
 * moment of the call.
 */
package com.renrerex.captain.utils;

import android.util.Log;

/** Logs only when Util.isDebug. */
public class L {
    private static final String TAG = "captain";

    public static void i(String tag, String msg) {
        if (Util.isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (Util.isDebug) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (Util.isDebug) {
            Log.e(tag, msg);
        }
    }

    /**
     * Logs at error level under the fixed tag.
     */
    public static void e(String msg) {
        e(TAG, msg);
    }
}
