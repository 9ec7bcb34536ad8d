/*
 * Base for dialogs that are set up through chained setters before showing. The setters for content
 * view, size, gravity, animation and cancel flags only store values in fields. On first show,
 * onCreate installs the stored view, lets the subclass wire it in initView, and then applies the
 * stored layout and cancel settings to the window. A content view must therefore be set before
 * show, and setters called after onCreate do not reach the window.
 */
package com.dalletia.olduserandcompliance.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalletia.olduserandcompliance.R;
import com.dalletia.olduserandcompliance.util.ScreenUtil;

public abstract class BaseDialog extends Dialog {
    /**
     * Set only when the dialog is built from an Activity; width(float) and height(float) pass it
     * to ScreenUtil.
     */
    protected Activity mActivity;
    //布局View
    protected View mContentView;

    /**
     * Passes the style resource to Dialog; the field defaults below are assigned right after this
     * super call and before any subclass constructor body runs.
     */
    private BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        if (context instanceof Activity)
            mActivity = (Activity) context;
    }

    //默认Style
    public BaseDialog(Activity activity) {
        // Chained to the private theme constructor; mActivity is set here, and by the other
        // public constructor when its context is an Activity.
        this(activity, R.style.Princy_NormalDialogStyle);
        mActivity = activity;
    }

    //默认宽度
    protected int width = WindowManager.LayoutParams.MATCH_PARENT;

    //默认高度
    protected int height = WindowManager.LayoutParams.WRAP_CONTENT;

    //默认不能响应键盘返回
    protected boolean isCancelable = false;

    //默认不能响应触摸外部消失
    protected boolean isCanceledOnTouchOutside = false;

    //默认没启用动画
    protected int animResId = -1;

    //默认重力居中
    protected int gravity = Gravity.CENTER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView so subclasses can look up views by id there; setView must have been
        // called before the first show.
        setContentView(mContentView);
        initView();
        // Window settings come after the view is set, and the stored width, height and gravity
        // replace whatever the window had.
        initConfig();
    }

    /**
     * The return type is inferred from the call site, so assigning the result to the wrong view
     * type fails with ClassCastException there.
     */
    public <V extends View> V getView(int id) {
        return findViewById(id);
    }

    //初始化界面
    protected abstract void initView();

    private void initConfig() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        window.setAttributes(params);
        // -1 means no animation was chosen, so the window keeps the animation it already has.
        if (animResId != -1)
            window.setWindowAnimations(animResId);
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
    }

    //按屏幕宽度比例设置宽度
    public BaseDialog width(float widthScale) {
        // Scales element 0 of the array from ScreenUtil.getAccurateScreenDpi and truncates the
        // result; if that element is 1080, 0.8f gives 864. An int argument picks the overload
        // below and is used as is.
        this.width = (int) (ScreenUtil.getAccurateScreenDpi(mActivity)[0] * widthScale);
        return this;
    }

    public BaseDialog width(int width) {
        this.width = width;
        return this;
    }

    public BaseDialog height(float heightScale) {
        this.height = (int) (ScreenUtil.getAccurateScreenDpi(mActivity)[1] * heightScale);
        return this;
    }

    public BaseDialog height(int height) {
        this.height = height;
        return this;
    }

    public BaseDialog gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseDialog anim(int animResId) {
        this.animResId = animResId;
        return this;
    }

    public BaseDialog setCanceled(boolean canceled) {
        isCancelable = canceled;
        return this;
    }

    //是否响应触摸对话框外面
    public BaseDialog setCanceledOnTouch(boolean canceledOnTouch) {
        isCanceledOnTouchOutside = canceledOnTouch;
        return this;
    }

    public BaseDialog setView(int resId) {
        mContentView = View.inflate(getContext(), resId, null);
        return this;
    }

    public BaseDialog setView(View view) {
        mContentView = view;
        return this;
    }
}
