/*
 * Converts dp to px with the system display density, rounding to the nearest pixel.
 */
package com.belrivel.adsdk.support.utils;

import android.content.res.Resources;

/**
 * dp 换算为 px（按系统屏幕密度）
 */
public class DensityUtil {

    public static int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds the result; 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
