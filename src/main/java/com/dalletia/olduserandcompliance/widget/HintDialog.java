/*
 * Centred confirm/cancel dialog that shows a Spanned message passed in at construction. It
 * inflates the tip layout at 0.8 of the width measure used by BaseDialog. Either button calls the
 * optional listener and then dismisses the dialog.
 */
package com.dalletia.olduserandcompliance.widget;

import android.app.Activity;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalletia.olduserandcompliance.R;

public class HintDialog extends BaseDialog {
    private OnClickListener mListener;
    private Spanned mHint;

    public void setOnClickListener(OnClickListener listener){
        mListener = listener;
    }

    public interface OnClickListener{
        void onConfirm();
        void onCancel();
    }

    public HintDialog(Activity activity, Spanned hint) {
        super(activity);
        mHint = hint;
        setView(R.layout.ad_compliance_dialog_tip_layout)
                .width(0.8f)
                .gravity(Gravity.CENTER);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_content)).setText(mHint);

        // The text and listeners are attached here, during the first show, because the layout's
        // views are only in the dialog after onCreate calls setContentView.
        initListener();
    }

    private void initListener(){
        getView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null at tap time; the dialog closes either way.
                if (mListener != null){
                    mListener.onConfirm();
                }
                dismiss();
            }
        });

        getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onCancel();
                }
                dismiss();
            }
        });
    }
}
