package com.dalletia.olduserandcompliance.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalletia.olduserandcompliance.R;

/**
 * Tells a user who has not agreed to the policy that a feature needs consent first.
 * Built with {@code ProtocolCheckDialog.Builder(activity).setMsg(..).setConfirm(..).build()},
 * which shows it.
 */
public class ProtocolCheckDialog extends BaseDialog {

    private final String mMsg;
    private final String mConfirm;

    private ProtocolCheckDialog(Activity activity, String msg, String confirm) {
        super(activity);
        mMsg = msg;
        mConfirm = confirm;
        setView(R.layout.ad_compliance_protocol_check_dialog)
                .width(0.8f)
                .gravity(Gravity.CENTER)
                .setCanceled(true);
    }

    public static Builder Builder(Activity activity) {
        return new Builder(activity);
    }

    @Override
    protected void initView() {
        TextView tvMsg = getView(R.id.ad_compliance_protocol_check_msg);
        TextView tvConfirm = getView(R.id.ad_compliance_protocol_check_confirm);
        if (!TextUtils.isEmpty(mMsg)) {
            tvMsg.setText(mMsg);
        }
        if (!TextUtils.isEmpty(mConfirm)) {
            tvConfirm.setText(mConfirm);
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static class Builder {
        private final Activity activity;
        private String msg;
        private String confirm;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setConfirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public ProtocolCheckDialog build() {
            ProtocolCheckDialog dialog = new ProtocolCheckDialog(activity, msg, confirm);
            dialog.show();
            return dialog;
        }
    }
}
