/*
 * Base for dialogs owned by an activity. The constructor removes the title and clears the window
 * background, so the layout draws everything visible. Each setContentView route ends in the
 * three-argument form, and show does nothing while the owning activity is finishing.
 */
package com.android.baseLib;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.android.baseLib.view.FindView;

/**
 * Untitled dialog over a transparent window. {@link #setContentView(int, int, int)} inflates the
 * layout, sizes the window and binds the {@code @FindViewId} fields at once, so subclasses can use
 * them right after the call.
 */
public class BaseDialog extends Dialog {

    protected Activity mActivity;
    protected LayoutInflater mInflater;

    public BaseDialog(Activity activity) {
        super(activity);
        mActivity = activity;
        mInflater = LayoutInflater.from(activity);
        // The title must be removed before any content is set, which is why it happens in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Without explicit sizes, the window wraps its content.
        setContentView(layoutResID, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setContentView(int layoutResID, int width, int height) {
        // Inflated with no parent, so the root's own layout_width and layout_height are dropped;
        // the width and height arguments size the window instead.
        View view = mInflater.inflate(layoutResID, null);
        super.setContentView(view);
        // Sizing is done after the content is set, on the window attributes. Values are px, or
        // MATCH_PARENT or WRAP_CONTENT.
        setSize(width, height);
        FindView.init(this, view);
    }

    public void setSize(int width, int height) {
        Window window = getWindow();
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        window.setAttributes(params);
    }

    /**
     * Can be called before or after show; it changes where the window sits on screen.
     */
    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    @Override
    public void show() {
        // A finishing activity cannot host the dialog, so the call is dropped silently.
        if (mActivity != null && mActivity.isFinishing()) return;
        super.show();
    }
}
