package com.dalletia.olduserandcompliance.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.dalletia.olduserandcompliance.R;

/**
 * Shown when the user declines the policy and no tourist mode exists: the app cannot be used
 * without consent. Confirm goes back to the policy, cancel leaves.
 */
public class PermissionTipDialog extends BaseDialog {

    private OnResultCallback mCallback;

    public PermissionTipDialog(Activity activity) {
        super(activity);
        setView(R.layout.ad_compliance_dialog_permission_tip)
                .width(0.8f)
                .gravity(Gravity.CENTER);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        mCallback = callback;
    }

    @Override
    protected void initView() {
        getView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onConfirm();
                } else {
                    dismiss();
                }
            }
        });
        getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallback != null) {
                    mCallback.onCancel();
                }
            }
        });
    }

    public interface OnResultCallback {
        void onConfirm();

        void onCancel();
    }
}
