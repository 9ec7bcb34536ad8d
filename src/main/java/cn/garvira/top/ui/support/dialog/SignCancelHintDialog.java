/*
 * Centered confirm/cancel dialog whose width is 80% of the screen width reported by DisplayTool.
 * The close icon only dismisses. Cancel and confirm each notify an optional OnDialogListener and
 * then dismiss, so the caller can tell those two apart, while close sends no event.
 */
package cn.garvira.top.ui.support.dialog;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garvira.top.R;
import cn.garvira.top.utils.DisplayTool;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

public class SignCancelHintDialog extends BaseDialog {

    private ImageView imgClose;
    private TextView tvConfirm;
    private TextView tvCancel;
    private OnDialogListener mListener;

    public SignCancelHintDialog(Activity context) {
        super(context);
        DisplayTool tool = new DisplayTool(context);
        setView(R.layout.sha_dialog_sign_cancel_hint_layout)
                .gravity(Gravity.CENTER)
                .width((int) (tool.getwScreen() * 0.8))
                .height(WRAP_CONTENT);
    }


    @Override
    protected void initView() {
        imgClose = (ImageView) findViewById(R.id.img_close);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike cancel and confirm, no listener call is made here.
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCancel();
                }
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onConfirm();
                }
                dismiss();
            }
        });
    }

    public void setOnDialogListener(OnDialogListener listener) {
        mListener = listener;
    }

    /**
     * Register it with setOnDialogListener before the user taps. Clicks read it when they happen,
     * and with no listener both buttons just dismiss.
     */
    public interface OnDialogListener {
        void onConfirm();

        void onCancel();
    }
}
