/*
 * A PopupWindow that sets the host activity's window alpha to 0.5 when shown through
 * showAsDropDown or showAtLocation, and back to 1 when dismissed. The dismiss listener is always
 * wrapped, so the brightness comes back even when callers set their own listener.
 */
package com.android.baseLib.popup;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup that dims the activity behind it while it is shown.
 */
public class DarkPopupWindow extends PopupWindow {

    private static final float DARK_ALPHA = 0.5f;
    private final Activity activity;

    public DarkPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        // Set in the constructor so the window is restored even if no caller ever sets a listener.
        super.setOnDismissListener(() -> setWindowAlpha(1f));
    }

    @Override
    public void setOnDismissListener(final OnDismissListener listener) {
        // The caller's listener is wrapped: the alpha is restored first, then the listener runs; a
        // null listener only restores.
        super.setOnDismissListener(() -> {
            setWindowAlpha(1f);
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // The alpha applies to the whole activity window behind the popup, not to the popup
        // itself.
        setWindowAlpha(DARK_ALPHA);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setWindowAlpha(DARK_ALPHA);
    }

    private void setWindowAlpha(float alpha) {
        if (activity == null || activity.getWindow() == null) return;
        // The attributes are changed and written back, because setAttributes is what makes the
        // window apply the new alpha.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
