/*
 * Asks the user to confirm a withdrawal, showing the cash string passed to the constructor. The
 * close icon dismisses without a callback. Confirm calls onConfirm on the OnClickDisagreeListener,
 * when one is set, and then dismisses.
 */
package cn.garvira.top.ui.support.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garvira.top.R;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

/**
 * 提现确认
 *
 */
public class DrawConfirmDialog extends BaseDialog {
    private String mCash;
    private TextView tvCash;
    private ImageView imgClose;
    private TextView tvConfirm;
    private OnClickDisagreeListener onClickDisagreeListener;

    public DrawConfirmDialog(Activity activity,String cash) {
        super(activity);
        this.mCash = cash;
        setView(R.layout.sha_dialog_draw_confirm).gravity(Gravity.CENTER)
                .width(WindowManager.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        tvCash = (TextView) findViewById(R.id.tv_cash);
        imgClose = (ImageView) findViewById(R.id.img_close);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);

        // The cash string is shown exactly as given, with no formatting or unit added.
        tvCash.setText(mCash);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before the click to receive onConfirm; without one,
                // confirm only dismisses.
                if (onClickDisagreeListener != null){
                    onClickDisagreeListener.onConfirm();
                }
                dismiss();
            }
        });

    }
    public interface OnClickDisagreeListener {
        void onConfirm();
    }
    public void setOnClickDisagreeListener(OnClickDisagreeListener onClickDisagreeListener) {
        this.onClickDisagreeListener = onClickDisagreeListener;
    }

}
