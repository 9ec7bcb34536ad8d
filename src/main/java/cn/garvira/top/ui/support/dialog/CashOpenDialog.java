/*
 * Shows a full-width dialog announcing that withdrawal is open, with close and confirm icons. Each
 * click notifies the GarviRaDialogCallback given to setOnDialogListener, if one is set, before
 * dismissing. The two paths differ only in calling onClose or onConfirm.
 */
package cn.garvira.top.ui.support.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import cn.garvira.top.R;
import cn.garvira.top.ui.imp.GarviRaDialogCallback;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

/**
 * 提现开启Dialog
 *
 */
public class CashOpenDialog extends BaseDialog {
    private GarviRaDialogCallback mListener;
    private TextView mTvCashTitle;

    public CashOpenDialog(Activity activity) {
        super(activity);
        setView(R.layout.sha_dialog_cash_open_layout)
                .width(WindowManager.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; without one, both icons only dismiss the dialog.
                if (mListener != null){
                    mListener.onClose();
                }
                dismiss();
            }
        });
        findViewById(R.id.img_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null){
                    mListener.onConfirm();
                }
                dismiss();
            }
        });
        // Looks up the value text view after the click handlers are attached; this code does not
        // set its text.
        mTvCashTitle = (TextView) findViewById(R.id.tv_value);
    }

    public void setOnDialogListener(GarviRaDialogCallback listener) {
        this.mListener = listener;
    }

    public interface OnDialogListener {
        void onConfirm();
        void onClose();
    }
}
