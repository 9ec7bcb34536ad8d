/*
 * Shows a full-width, centered dialog announcing a cash reward, with the amount formatted as
 * "+<coin>元现金". The close icon only dismisses the dialog. Confirm opens ShaWithDrawCsActivity from
 * the host activity and then dismisses.
 */
package cn.garvira.top.ui.support.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import cn.garvira.top.R;
import cn.garvira.top.ui.cash.ShaWithDrawCsActivity;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

public class CashGetSucDialog extends BaseDialog {
    private String mCoin;
    private View mConfirm;

    public CashGetSucDialog(Activity activity, String coin) {
        super(activity);
        this.mCoin = coin;
        setView(R.layout.sha_dialog_cash_get_suc_layout).gravity(Gravity.CENTER)
                .width(WindowManager.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        mConfirm = findViewById(R.id.tv_confirm);
        findViewById(R.id.img_close).setOnClickListener(view -> {
            dismiss();
        });
        TextView tvCoin = (TextView)findViewById(R.id.tv_coin);
        // Example: a coin of "0.3" displays as +0.3元现金, and a null coin displays as +null元现金.
        tvCoin.setText(String.format("+%s元现金",mCoin));
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.startActivity(new Intent(mActivity, ShaWithDrawCsActivity.class));
                dismiss();
            }
        });
    }
}
