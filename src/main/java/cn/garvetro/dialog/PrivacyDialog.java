/*
 * Shows a consent dialog that asks the user to accept the user agreement and privacy terms before
 * using the app. The constructor sets the layout and then runs initContent, which styles the text,
 * attaches link spans and wires the two buttons. Tapping a link goes through openUrl, which
 * records a tracking event and opens the document in WebViewActivity. The buttons report the
 * choice to the one registered OnClickDisagreeListener, and only the agree path closes the dialog.
 */
package cn.garvetro.dialog;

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
import android.widget.Toast;

import cn.garvetro.R;
import cn.garvetro.activitys.WebViewActivity;
import cn.garvetro.track.TrackHelper;

import com.android.baseLib.BaseActivity;
import com.android.baseLib.BaseDialog;
import com.android.baseLib.view.FindViewId;

/**
 * 同意用户协议弹框
 */

public class PrivacyDialog extends BaseDialog {

    /**
     * May stay null; the buttons then still dismiss or show the toast but notify no one.
     */
    private OnClickDisagreeListener onClickDisagreeListener;

    @FindViewId(id = R.id.dialog_privacy_title)
    private TextView btTv;

    @FindViewId(id = R.id.dialog_privacy_disagree)
    private View agreeTv;

    @FindViewId(id = R.id.dialog_privacy_agree)
    private TextView noAgreeTv;

    @FindViewId(id = R.id.dialog_privacy_protocol)
    private TextView contentTv2;

    public PrivacyDialog(BaseActivity context) {
        super(context);
        setContentView(R.layout.dialog_privacy, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.CENTER);
        // initContent dereferences the @FindViewId view fields, so it has to run after
        // setContentView has populated them.
        initContent();
    }

    private void initContent() {
        SpannableStringBuilder spanableInfo = new SpannableStringBuilder();
        SpannableStringBuilder spanableInfo5 = new SpannableStringBuilder();
        SpannableStringBuilder spanableInfo6 = new SpannableStringBuilder();
        //设置部分文字颜色
        ForegroundColorSpan span4 = new ForegroundColorSpan(Color.parseColor("#ff0000"));
        spanableInfo5.append("根据国家监管要求\n" + "您需要阅读同意如下协议");
        // Colors offsets 2 through 8 of the title red, because the end index 9 is exclusive;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either edge.
        spanableInfo5.setSpan(span4, 2, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btTv.setText(spanableInfo5);
        String appName = getContext().getResources().getString(R.string.app_name);

        // The two bracketed titles here are located with indexOf below, so rewording must keep
        // them exact; if one is missing indexOf returns -1 and setSpan throws
        // IndexOutOfBoundsException.
        final String contentTv1Part1 = "1、欢迎使用" + getContext().getResources().getString(R.string.app_name) +"！请您务必审慎阅读、充分理解《用户协议》与《隐私协议》各条款，浏览协议政策需要联网。";
        String contentTv1Part2 = "2、为了保证您的正常使用，在使用过程中，此App需要获取以下权限：访问网络：为您加载广播、专辑等基础使用信息；存储空间：您可以将部分专辑缓存到手机上收听；获取位置：为您提供当地的广播信息；收集的全部个人信息及权限详细描述请查看《隐私政策》。";

        spanableInfo.append(contentTv1Part1);
        spanableInfo6.append(contentTv1Part2);

        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openUrl("https://static.example/html/FM/FM%E6%94%B6%E9%9F%B3%E6%9C%BA%E5%B9%BF%E6%92%AD%E9%9A%90%E7%A7%81%E5%A3%B0%E6%98%8E.html");
            }
        };


        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openUrl("https://static.example/html/FM/FM%E6%94%B6%E9%9F%B3%E6%9C%BA%E5%B9%BF%E6%92%AD%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html");

            }
        };

        ClickableSpan permissionSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Same address string as privacyPolicySpan, so both links open one page.
                openUrl("https://static.example/html/FM/FM%E6%94%B6%E9%9F%B3%E6%9C%BA%E5%B9%BF%E6%92%AD%E9%9A%90%E7%A7%81%E5%A3%B0%E6%98%8E.html");

            }
        };

        // The end is start plus 6 because each bracketed title, brackets included, is six
        // characters long, so the span covers the whole title.
        spanableInfo.setSpan(userAgreementSpan, contentTv1Part1.indexOf("《用户协议》"), contentTv1Part1.indexOf("《用户协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(privacyPolicySpan, contentTv1Part1.indexOf("《隐私协议》"), contentTv1Part1.indexOf("《隐私协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



        // Unlike the indexOf lookups above, these offsets are fixed, so any edit to
        // contentTv1Part2 before or inside this range shifts what becomes clickable and must be
        // matched here and in the color span further down.
        spanableInfo6.setSpan(permissionSpan, 113, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTv2.setText(spanableInfo6);


        // One instance is attached to both spanableInfo and spanableInfo6 below.
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#00BFFF"));

        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#00BFFF")),
                contentTv1Part1.indexOf("《用户协议》"),
                contentTv1Part1.indexOf("《用户协议》") + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(span, contentTv1Part1.indexOf("《隐私协议》"),contentTv1Part1.indexOf("《隐私协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanableInfo6.setSpan(span, 113, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the text still shows
        // colored but clicks do nothing.
        contentTv2.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv2.setText(spanableInfo6);

        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told first, then the dialog closes, so the callback runs while
                // the dialog is still showing.
                if (onClickDisagreeListener != null) {
                    onClickDisagreeListener.agree();
                }
                dismiss();
            }
        });

        noAgreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike agree, this path does not dismiss; the dialog stays up with a toast
                // asking the user to agree.
                if (onClickDisagreeListener != null) {
                    onClickDisagreeListener.disagree();
                }
                Toast.makeText(getContext(), "请点击同意服务条款才可体验.", Toast.LENGTH_SHORT).show();
            }
        });
    }


    public void setOnClickDisagreeListener(OnClickDisagreeListener listener) {
        this.onClickDisagreeListener = listener;
    }


    /**
     * Logs the tracking event before launching, so every link tap is counted even if the page
     * fails to load; the URL reaches WebViewActivity under the "WEBVIEW_URL" extra.
     */
    private void openUrl(String url) {
        TrackHelper.track(getContext(), "start_user_agreement_and_privacy_policy_count");
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        intent.putExtra("WEBVIEW_URL", url);
        mActivity.startActivity(intent);
    }

    /**
     * Implemented by the caller and registered with setOnClickDisagreeListener; agree fires from
     * the view in agreeTv, disagree from noAgreeTv.
     */
    public interface OnClickDisagreeListener {
        void agree();

        void disagree();
    }
}
