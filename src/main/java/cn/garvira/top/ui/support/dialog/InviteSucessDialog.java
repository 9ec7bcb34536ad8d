/*
 * Centered dialog that shows a reward amount passed in as a string. initView formats the amount
 * into the coin text and wires both the close icon and the confirm button to dismiss. Neither
 * click reports anything to the caller.
 */
package cn.garvira.top.ui.support.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.garvira.top.R;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

public class InviteSucessDialog extends BaseDialog {

    private String mCoin;
    /**
     * Confirm view. Its click only dismisses.
     */
    private View mGetAD;

    public InviteSucessDialog(Activity context, String coin) {
        super(context);
        mCoin = coin;

        setView(R.layout.sha_dialog_invite_suc_layout)
                .gravity(Gravity.CENTER)
                .width(MATCH_PARENT)
                .height(WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        mGetAD = findViewById(R.id.tv_confirm);
        findViewById(R.id.img_close).setOnClickListener(view -> dismiss());
        TextView mHint =  findViewById(R.id.tv_coin);
        // The string is inserted as given, so "5" becomes "+5元现金". No number formatting or
        // rounding happens here.
        mHint.setText(String.format("+%s元现金", mCoin));

        mGetAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
