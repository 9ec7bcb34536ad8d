/*
 * Centered tip dialog that shows a percentage and a total supplied by the caller, with a confirm
 * button that reports back through an optional listener. The constructor only stores the two
 * strings and sets the layout. initView writes the strings into the text views and wires the
 * buttons. Close just dismisses, while confirm calls the listener first and then dismisses.
 */
package cn.garvira.top.ui.support.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garvira.top.R;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

public class DrawTipDialog extends BaseDialog {
    private TextView tvPercent;
    private TextView tvConfirm;
    private ImageView imgClose;
    private OnClickDisagreeListener onClickDisagreeListener;
    private String mPercent;
    private String mTotal;

    public DrawTipDialog(Activity context, String percent, String total) {
        super(context);
        mPercent = percent;
        mTotal = total;
        setView(R.layout.sha_dialog_drawcs_tip)
                .gravity(Gravity.CENTER)
                .width(MATCH_PARENT)
                .height(WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        tvPercent = findViewById(R.id.tv_percent);
        imgClose = findViewById(R.id.img_close);
        tvConfirm = findViewById(R.id.tv_confirm);
        TextView tv_text =  findViewById(R.id.text2);
        tvPercent.setText(mPercent);
        // The total is wrapped as a slash and a closing bracket: a total of "50" becomes "/50)"
        // and is shown next to the percent text.
        tv_text.setText(String.format("/%s)",mTotal));

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dismisses without calling the listener, so callers get no event for it.
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickDisagreeListener != null) {
                    onClickDisagreeListener.onConfirm();
                }
                dismiss();
            }
        });
    }

    public void setOnClickDisagreeListener(OnClickDisagreeListener listener) {
        this.onClickDisagreeListener = listener;
    }

    /**
     * Only confirm is reported; closing produces no callback.
     */
    public interface OnClickDisagreeListener {
        void onConfirm();
    }
}
