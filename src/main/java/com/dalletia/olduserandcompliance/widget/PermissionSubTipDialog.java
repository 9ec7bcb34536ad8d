/*
 * Permission explanation dialog with a title, a message and confirm/cancel buttons, inflated from
 * the caller's layout or a default one. The constructors set the view and size, then look up the
 * four text views in the inflated layout so the text setters work before show. On first show,
 * initView wires both buttons to dismiss the dialog and report the choice to an optional
 * OnResultCallback. Any layout passed in must contain tv_confirm, tv_cancel, tv_title and
 * tv_content.
 */
package com.dalletia.olduserandcompliance.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalletia.olduserandcompliance.R;
import cn.garvira.top.utils.DisplayTool;

public class PermissionSubTipDialog extends BaseDialog {
    private TextView mTvConfirm;
    private TextView mTvCancel;
    private TextView mTvTitle;
    private TextView mTvContent;
    private OnResultCallback mCallback;

    /**
     * A layoutRes of 0 selects the default layout. This form keeps BaseDialog's cancel defaults,
     * so the back key and taps outside do not close the dialog.
     */
    public PermissionSubTipDialog(Activity activity, int layoutRes) {
        super(activity);
        DisplayTool tool = new DisplayTool(activity);
        // The width is the DisplayTool screen width times 0.8, truncated to int, so the int
        // overload of width treats it as an absolute size; a width of 1080 gives 864.
        setView(layoutRes == 0 ? R.layout.ad_complicance_dialog_permission_sub_tip : layoutRes)
                .gravity(Gravity.CENTER)
                .width((int) (tool.getwScreen() * 0.8))
                .height(WindowManager.LayoutParams.WRAP_CONTENT);

        // Views are found through mContentView because the layout is not in the dialog's window
        // until onCreate.
        mTvConfirm = mContentView.findViewById(R.id.tv_confirm);
        mTvCancel = mContentView.findViewById(R.id.tv_cancel);
        mTvTitle = mContentView.findViewById(R.id.tv_title);
        mTvContent = mContentView.findViewById(R.id.tv_content);
    }

    // -1000 for gravity, width or height keeps the default value
    public PermissionSubTipDialog(Activity activity,
                                  int layoutRes,
                                  int gravity,
                                  int width,
                                  int height,
                                  boolean isCancelable,
                                  boolean isCancelOnTouch) {
        super(activity);
        DisplayTool tool = new DisplayTool(activity);
        // Each -1000 falls back to the same value the other constructor uses; any other value,
        // including 0, is used literally.
        setView(layoutRes == 0 ? R.layout.ad_complicance_dialog_permission_sub_tip : layoutRes)
                .gravity(gravity == -1000 ? Gravity.CENTER : gravity)
                .width(width == -1000 ? (int) (tool.getwScreen() * 0.8) : width)
                .height(height == -1000 ? WindowManager.LayoutParams.WRAP_CONTENT : height)
                .setCanceled(isCancelable)
                .setCanceledOnTouch(isCancelOnTouch);

        mTvConfirm = mContentView.findViewById(R.id.tv_confirm);
        mTvCancel = mContentView.findViewById(R.id.tv_cancel);
        mTvTitle = mContentView.findViewById(R.id.tv_title);
        mTvContent = mContentView.findViewById(R.id.tv_content);
    }

    @Override
    protected void initView() {
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so a callback that shows another dialog or
                // finishes the activity runs while this one is already closing.
                dismiss();
                if (mCallback != null){
                    mCallback.onConfirm();
                }
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallback != null){
                    mCallback.onCancel();
                }
            }
        });
    }

    public void setConfirmText(String confirm) {
        mTvConfirm.setText(confirm);
    }

    public void setCancelText(String cancel) {
        mTvCancel.setText(cancel);
    }

    public void setMessage(String content) {
        mTvContent.setText(content);
    }

    /**
     * Overloads Dialog.setTitle with a String parameter, so String arguments set the tv_title text
     * instead of the window title, while CharSequence or resource-id arguments still go to
     * Dialog's own methods.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setOnResultCallback(OnResultCallback callback){
        mCallback = callback;
    }

    public interface OnResultCallback{
        void onConfirm();
        void onCancel();
    }
}
