/*
 * Reads the screen size from a context's display metrics, keeps it in pixels and in dp, and
 * converts between px, dp and sp using the density current at each call. setCustomDensity rewrites
 * the density of the application and of an activity so that the shorter screen side spans 360 dp,
 * and later conversions use that new density. Sizes stored by a constructor call made before it
 * are not refreshed.
 */
package cn.garvira.top.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * 类别名：屏幕尺寸识别和分辨处理类
 */

public class DisplayTool {

    public Context con;

    private int wScreen;
    private int hScreen;
    private int wDip;
    private int hDip;

    public int getwDip() {
        return wDip;
    }

    public int gethDip() {
        return hDip;
    }

    public int getwScreen() {
        return wScreen;
    }

    public int gethScreen() {
        return hScreen;
    }



    public DisplayTool(Context con) {
        this.con = con;
        DisplayMetrics dm = con.getResources().getDisplayMetrics();

        wScreen = dm.widthPixels;
        hScreen = dm.heightPixels;

        wDip = px2dip(wScreen);
        hDip = px2dip(hScreen);
    }

    public int dip2px(double value) {
        final float scale = con.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5);
    }

    public int px2dip(double px) {
        final float scale = con.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest value; for
        // example, 1080 px at density 3.0 gives 360.5, which casts to 360.
        return (int) (px / scale + 0.5);
    }

    public int px2sp(float pxValue) {
        final float fontScale = con.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }














    private static final float DESIGN_WIDTH = 360;
    private static float nonCompatDensity;
    private static float nonCompatScaledDensity;

    public static void setCustomDensity(final Activity activity) {
        if (activity == null) return;
        if (activity.getApplication() == null) return;
        final Application application = activity.getApplication();
        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();

        // Zero marks that no call has run yet, so the first-read densities are kept and the
        // font-scale listener is registered only once.
        if (nonCompatDensity == 0) {
            nonCompatDensity = appDisplayMetrics.density;
            nonCompatScaledDensity = appDisplayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        nonCompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        // Using the shorter side keeps this independent of orientation: 1080 x 2340 gives 1080 /
        // 360 = 3.0, and densityDpi becomes 160 * 3.0 = 480.
        final float targetDensity = Math.min(appDisplayMetrics.widthPixels,appDisplayMetrics.heightPixels) / DESIGN_WIDTH;
        // Keeps the user's font ratio from the first-read metrics; with 3.3 / 3.0 = 1.1, a target
        // of 2.5 gives a scaled density of 2.75.
        final float targetScaleDensity = targetDensity * (nonCompatScaledDensity / nonCompatDensity);
        final int targetDensityDpi = (int) (160 * targetDensity);

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaleDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaleDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }
}
