/*
 * Shows a centered, full-width dialog with the coin rules; it has no callbacks, and both the
 * confirm text and the close icon only dismiss it.
 */
package cn.garvira.top.ui.support.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.garvira.top.R;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

/**
 * 金币规则Dialog
 *
 */
public class CoinRuleDialog extends BaseDialog {

    public CoinRuleDialog(Activity activity) {
        super(activity);
        setView(R.layout.sha_dialog_coin_rule).gravity(Gravity.CENTER).width(WindowManager.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.img_close).setOnClickListener(view -> {
            dismiss();
        });
    }

}
