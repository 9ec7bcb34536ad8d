package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.ColorUtils;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for ImmersionBar 2 (com.gyf.barlibrary): per activity settings for transparent
 * status and navigation bars with dark status bar text, applied to the window by init(). Where
 * the system cannot draw dark status bar text (before 6.0), the status bar is darkened by the
 * given alpha instead so light text stays readable; destroy() forgets the activity's settings.
 */
public class ImmersionBar {
    private static final Map<Activity, ImmersionBar> BARS = new WeakHashMap<>();

    private final Activity activity;
    private boolean darkFont;
    private float statusBarAlpha;
    private boolean transparentStatusBar;
    private boolean transparentNavigationBar;
    private float navigationBarAlpha;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = BARS.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            BARS.put(activity, bar);
        }
        return bar;
    }

    /** Dark status bar text; where the system can't, the bar is darkened by statusAlpha (0..1). */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        this.darkFont = isDarkFont;
        this.statusBarAlpha = statusAlpha;
        return this;
    }

    public ImmersionBar transparentNavigationBar() {
        this.transparentNavigationBar = true;
        return this;
    }

    /** Transparent status and navigation bars. */
    public ImmersionBar transparentBar() {
        this.transparentStatusBar = true;
        this.transparentNavigationBar = true;
        return this;
    }

    /** How opaque (0..1) black the navigation bar is. */
    public ImmersionBar navigationBarAlpha(float alpha) {
        this.navigationBarAlpha = alpha;
        return this;
    }

    public void init() {
        // Below Android 5.0 this stub leaves the window untouched, unlike ImmersionBar, which also
        // makes the bars translucent on Android 4.4.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int statusColor = Color.TRANSPARENT;
        if (transparentStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else if (darkFont) {
            statusColor = ColorUtils.blendARGB(Color.TRANSPARENT, Color.BLACK, statusBarAlpha);
        }
        if (transparentNavigationBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(statusColor);
        window.setNavigationBarColor(transparentNavigationBar
                ? ColorUtils.blendARGB(Color.TRANSPARENT, Color.BLACK, navigationBarAlpha)
                : Color.BLACK);
    }

    public void destroy() {
        BARS.remove(activity);
    }
}
