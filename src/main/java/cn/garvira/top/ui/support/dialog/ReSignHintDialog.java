/*
 * Full-width static hint dialog. The constructor sets the layout and size, and initView is empty,
 * so nothing in the layout gets a click handler and nothing is reported to callers.
 */
package cn.garvira.top.ui.support.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;

import cn.garvira.top.R;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

public class ReSignHintDialog extends BaseDialog {

    public ReSignHintDialog(Activity context) {
        super(context);
        // Unlike the sibling dialogs, no gravity is set here.
        setView(R.layout.sha_dialog_cash_hint_layout)
                .width(MATCH_PARENT)
                .height(WRAP_CONTENT);
    }

    @Override
    protected void initView() {
    }
}
