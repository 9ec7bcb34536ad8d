/*
 * Shows a message dialog with centre gravity and two buttons, where each button runs an optional
 * caller listener and then dismisses the dialog. The constructor inflates the layout, stores the
 * text and then binds the views, and that order matters. Button handlers are attached only after
 * either setter has been called, so until then tapping a button neither notifies anyone nor
 * dismisses.
 */
package com.android.baseLib.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.android.baseLib.BaseDialog;

import testdemo.com.baselib.R;

public class MessageDialog extends BaseDialog {
    private TextView tvRight;
    private TextView tvLeft;
    private String message = "";
    private TextView tvContent;

    public MessageDialog(Activity activity , String content) {
        super(activity);
        setContentView(R.layout.dialog_message, -2, -2);
        setGravity(Gravity.CENTER);
        // Must be set before initView, which copies message into the content view.
        this.message=content;
        initView();
    }

    private void initView() {
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvContent= (TextView) findViewById(R.id.content);
        tvContent.setText(message);
    }
    private View.OnClickListener tvLeftClickListener;
    private View.OnClickListener tvRightClickListener;
    /**
     * Reinstalls both wrappers on every call; they read the listener fields at click time, so a
     * later setter changes behaviour without disturbing the other button.
     */
    private void onClick() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (tvLeftClickListener != null) {
                    tvLeftClickListener.onClick(view);
                }
                dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (tvRightClickListener != null) {
                    tvRightClickListener.onClick(view);
                }
                dismiss();
            }
        });
    }

    public void setTvRightClick(View.OnClickListener tvRightClickListener) {
        this.tvRightClickListener = tvRightClickListener;
        onClick();
    }

    public void setTvLeftClick(View.OnClickListener tvLeftClickListener) {
        this.tvLeftClickListener = tvLeftClickListener;
        onClick();
    }

}
