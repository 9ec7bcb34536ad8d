/*
 * Reports the screen width in dp from the context's display metrics.
 */
package com.belrivel.adsdk.support.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

    /**
     * 屏幕宽度，单位 dp
     */
    public static float getScreenWDpi(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width pixels over density; for example, 1080 px at density 2.625 gives about 411.4 dp.
        return dm.widthPixels / dm.density;
    }
}
