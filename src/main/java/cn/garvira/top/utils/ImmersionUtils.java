/*
 * Lets a screen draw under a transparent status bar and tells layouts how much top space to leave.
 * setTransparentStatusBar sets the layout flag that getStatusBarHeightWithTranslucentStatus
 * checks. After that call, or with the older translucent flag set, the reported height is the real
 * bar height; otherwise it is 0.
 */
package cn.garvira.top.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers for screens drawn under a transparent status bar.
 */
public class ImmersionUtils {

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // Looks up the framework's status_bar_height dimen by name; a missing resource gives id 0
        // and a height of 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * The status bar height when the window draws under it, otherwise 0.
     */
    public static int getStatusBarHeightWithTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // Either flag means content starts at the very top of the screen, behind the bar.
        boolean translucent = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0
                || (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
        return translucent ? getStatusBarHeight(activity) : 0;
    }

    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Cleared so the translucent style does not override the colour set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag the window ignores setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content extend under the status bar; LAYOUT_STABLE keeps the
        // reported insets steady when bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
