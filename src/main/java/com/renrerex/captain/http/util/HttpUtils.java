/*
 * Builds image-style path suffixes by joining Util.THUMB, a per-list prefix and a density bucket
 * taken from Util.DENSITY. It also reads the live density from a Context.
 */
package com.renrerex.captain.http.util;

import android.content.Context;

import com.renrerex.captain.utils.Util;

/**
 * OSS image style suffixes chosen by the screen density (Util.DENSITY).
 */
public class HttpUtils {

    /**
     * Reads the density from the context's display metrics. This value is independent of
     * Util.DENSITY, which densityName uses.
     */
    public static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    // 预约列表背景图
    public static String getResPicPath() {
        return Util.THUMB + "res_" + densityName();
    }

    // 最新列表封面图
    public static String getLatestPicPath() {
        return Util.THUMB + "latest_" + densityName();
    }

    /**
     * Thresholds are checked from the highest down, so the first match wins. For example, 2.75
     * falls to XHDPI, and anything below 1.5 gets NORMAL.
     */
    private static String densityName() {
        if (Util.DENSITY >= 3) {
            return Util.XXHDPI;
        } else if (Util.DENSITY >= 2) {
            return Util.XHDPI;
        } else if (Util.DENSITY >= 1.5) {
            return Util.HDPI;
        }
        return Util.NORMAL;
    }
}
