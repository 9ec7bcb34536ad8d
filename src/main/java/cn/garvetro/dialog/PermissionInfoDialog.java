/*
 * Centred dialog explaining permission use, with a tappable phrase that opens the privacy page
 * inside WebViewActivity. initView builds the styled text once, right after the layout is set. The
 * agree button calls the listener, if one is set, and then dismisses the dialog.
 */
package cn.garvetro.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.garvetro.R;
import cn.garvetro.activitys.WebViewActivity;
import cn.garvetro.track.TrackHelper;

import com.android.baseLib.BaseDialog;
import com.android.baseLib.view.FindViewId;

public class PermissionInfoDialog extends BaseDialog {

    @FindViewId(id = R.id.content_tv)
    private TextView contentTv;

    @FindViewId(id = R.id.agree_tv)
    private View agreeTv;

    private OnClickDisagreeListener onClickDisagreeListener;

    public PermissionInfoDialog(Activity mActivity) {
        super(mActivity);
        setContentView(R.layout.dialog_permissinon_info, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.CENTER);
        // initView must follow setContentView, because it writes into contentTv.
        initView();

        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interface has only agree, so this button is the only way out that calls the
                // listener.
                if (onClickDisagreeListener!=null){
                    onClickDisagreeListener.agree();
                }
                PermissionInfoDialog.this.dismiss();
            }
        });
    }

    private void initView() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("详细使用内容请前往《隐私协议》中查看");
        // Offsets 9 to 15 cover 《隐私协议》 in the appended text, so they must be recounted whenever
        // that text changes.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUrl("https://docs.example/html/FM/privacy.html");
            }


        }, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour span uses the same 9 to 15 range, so the blue part matches the tappable part.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#00BFFF")), 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText(ssb);
    }

    public void setOnClickDisagreeListener(OnClickDisagreeListener onClickDisagreeListener) {
        this.onClickDisagreeListener = onClickDisagreeListener;
    }

    public interface OnClickDisagreeListener {
        void agree();
    }

    private void openUrl(final String path) {
        // The tracking event is sent before the page opens, once for each tap on the link.
        TrackHelper.track(getContext(), "start_user_agreement_and_privacy_policy_count");
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        // WebViewActivity receives the page address under the "WEBVIEW_URL" extra key.
        intent.putExtra("WEBVIEW_URL", path);
        mActivity.startActivity(intent);
    }
}
