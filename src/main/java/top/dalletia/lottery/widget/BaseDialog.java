/*
 * Template base class for dialogs that share one style. The constructor sets the subclass layout,
 * then calls initViews, bindListeners, initData and applyWindowParams in that order. Subclasses
 * supply the layout id and may override the hooks for gravity, size and extra window setup.
 */
package top.dalletia.lottery.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import top.dalletia.lottery.R;

/**
 * 弹窗基类
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.lottery_common_dialog);

        // These hooks run inside the superclass constructor, before the subclass's own fields are
        // initialized, so an override must not rely on values the subclass assigns in field
        // declarations or its constructor. Views are looked up before listeners are bound to them.
        setContentView(getLayoutId());
        initViews();
        bindListeners();
        initData();
        applyWindowParams();
    }

    /**
     * 生效Window参数
     */
    protected void applyWindowParams() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(getGravity());
            // Width and height are written into the window's attribute object directly. The
            // defaults are centered, full width and height that wraps the content.
            ViewGroup.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = getWidth();
            layoutParams.height = getHeight();

            configureWindow(window);
        }
    }

    /**
     * 配置Window对象
     */
    protected void configureWindow(Window window) {

    }

    /**
     * 获取布局ID
     *
     * @return 窗口对应的布局ID
     */
    protected abstract int getLayoutId();

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected void initData() {

    }

    protected void bindListeners() {

    }

    protected void initViews() {

    }
}
