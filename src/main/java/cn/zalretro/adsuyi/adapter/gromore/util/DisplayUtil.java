/*
 * Gives screen width, screen height and status bar height in pixels, read from the given Context's
 * resources and display metrics.
 */
package cn.zalretro.adsuyi.adapter.gromore.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕尺寸（px）
 */
public class DisplayUtil {

    public static int getScreenWidth(Context context) {
        // Read from the display metrics at the time of the call, so the value reflects the current
        // configuration.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度，取系统 status_bar_height，取不到时为 0
     */
    public static float getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // The whole-pixel size is returned widened to a float.
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }
}
