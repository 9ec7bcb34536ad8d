/*
 * Two-button dialog with a title and a description. initViews looks up the views, both buttons use
 * this dialog as their click handler, and a click closes the dialog and then calls the listener if
 * one is set. The text setters work right after construction, because the views are found inside
 * the base constructor.
 */
package top.dalletia.lottery.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import top.dalletia.lottery.R;

/**
 * 取消/确认弹窗
 */
public class CancelConfirmDialog extends BaseDialog implements View.OnClickListener {

    /**
     * May stay null; a click then only closes the dialog.
     */
    private CancelConfirmListener listener;

    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvCancel;
    private TextView tvConfirm;

    public CancelConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lottery_dialog_cancel_confirm;
    }

    @Override
    protected void bindListeners() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        // Has to run before bindListeners, and the base constructor makes sure of this by calling
        // initViews first.
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvDesc = (TextView) findViewById(R.id.tvDesc);
        tvCancel = (TextView) findViewById(R.id.tvCancel);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before the null check, so it closes even when no listener is set.
        dismiss();
        if (null == listener) {
            return;
        }
        // Compares the clicked view by identity with the two button views.
        if (tvCancel == v) {
            listener.onCancel();
        } else if (tvConfirm == v) {
            listener.onConfirm();
        }
    }

    public void setCancelConfirmListener(CancelConfirmListener listener) {
        this.listener = listener;
    }

    public void setTitleText(CharSequence txt) {
        tvTitle.setText(txt);
    }

    public void setDescText(CharSequence txt) {
        tvDesc.setText(txt);
    }

    public void setCancelText(CharSequence txt) {
        tvCancel.setText(txt);
    }

    public void setConfirmText(CharSequence txt) {
        tvConfirm.setText(txt);
    }

    public interface CancelConfirmListener {
        void onCancel();

        void onConfirm();
    }

    /**
     * Empty implementation, so callers can override just onCancel or just onConfirm.
     */
    public static class SimpleCancelConfirmListener implements CancelConfirmListener {

        @Override
        public void onCancel() {

        }

        @Override
        public void onConfirm() {

        }
    }
}
