/*
 * Shows a centered dialog asking the user to bind WeChat. Its width is 80% of the value returned
 * by getwScreen(), and its height wraps its content. The close icon only dismisses the dialog.
 * Cancel and confirm first notify the listener given to setOnDialogListener, if one is set, and
 * then dismiss.
 */
package cn.garvira.top.ui.support.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garvira.top.R;
import cn.garvira.top.utils.DisplayTool;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

/**
 * 绑定微信Dialog
 *
 */
public class BindWeChatDialog extends BaseDialog{
    private ImageView imgClose;
    private TextView tvConfirm;
    private TextView tvCancel;
    /**
     * Typed as SignCancelHintDialog's listener interface, not the nested OnDialogListener below,
     * so callers must pass that type.
     */
    private SignCancelHintDialog.OnDialogListener mListener;
    public BindWeChatDialog(Activity activity) {
        super(activity);
        DisplayTool mDisplayTool = new DisplayTool(activity);
        // Example: if getwScreen() returns 1080, the width is (int)(1080 * 0.80) = 864 pixels.
        setView(R.layout.sha_dialog_bind_wx_layout).gravity(Gravity.CENTER)
                .width((int) (mDisplayTool.getwScreen() * 0.80)).height(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        imgClose = (ImageView) findViewById(R.id.img_close);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        // The close icon dismisses without calling the listener, so neither onCancel nor onConfirm
        // fires on this path.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; without one, cancel and confirm only dismiss.
                if (mListener != null){
                    mListener.onCancel();
                }
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null){
                    mListener.onConfirm();
                }
                dismiss();
            }
        });
    }

    public void setOnDialogListener(SignCancelHintDialog.OnDialogListener listener){
        this.mListener = listener;
    }

    public interface OnDialogListener {
        void onConfirm();
        void onCancel();
    }
}
