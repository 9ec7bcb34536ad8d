package com.dalletia.olduserandcompliance.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.dalletia.olduserandcompliance.R;

/**
 * Explains which permissions the app asks for and why, before the system prompt; the user
 * agrees (the request follows) or refuses.
 */
public class PermissionInfoDialog extends BaseDialog {

    private OnClickDisagreeListener mListener;

    public PermissionInfoDialog(Activity activity) {
        super(activity);
        setView(R.layout.ad_compliance_dialog_permissinon_info)
                .width(0.85f)
                .gravity(Gravity.CENTER);
    }

    public void setOnClickDisagreeListener(OnClickDisagreeListener listener) {
        mListener = listener;
    }

    @Override
    protected void initView() {
        getView(R.id.agree_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.agree();
                }
            }
        });
        getView(R.id.bt_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onRefuse();
                }
            }
        });
    }

    public interface OnClickDisagreeListener {
        void agree();

        void onRefuse();
    }
}
