/*
 * Shows the first-run consent sheet: a body text with three tappable agreement links, plus agree,
 * disagree and optional tourist controls, all styled from the SDK's global privacy config. Clicks
 * become OnDialogListener callbacks. When a tourist class path is configured, the disagree path
 * hands off to a TouristHintDialog; otherwise it hands off to a PermissionTipDialog. When built
 * with isHavePermission true, agreeing first opens a non-cancelable PermissionInfoDialog, whose
 * outcome arrives later as onKnow or onRefuse. Back and home keys are swallowed, so the dialog
 * cannot be left without a choice.
 */
package com.dalletia.olduserandcompliance.widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalletia.XCSUPrivacySDK;
import com.dalletia.olduserandcompliance.R;
import com.dalletia.olduserandcompliance.XCSUPrivacyConfig;
import com.dalletia.olduserandcompliance.princy.WebViewActivity;
import com.dalletia.olduserandcompliance.util.DensityUtil;
import com.dalletia.olduserandcompliance.util.PackageUtil;
import com.dalletia.olduserandcompliance.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProtocolDialog extends BaseDialog implements View.OnClickListener {
    public static final String DEFAULT_USER_PROTOCOL_URL = "https://app.sample-host.example/html/uniform-user-protocol.html";
    public static final String DEFAULT_PRIVACY_PROTOCOL_URL = "https://app.sample-host.example/html/uniform-privacy.html";
    /**
     * Found in initView. The go-tourist and what-tourist views may be missing from a custom
     * layout, so every use of those two is null-checked.
     */
    private TextView mTvProtocol, mTvDisagree, mTvAgree, mTvGoTourist, mWhatTourist;
    /**
     * Receives the user's decisions, and is also passed to the tourist hint dialog when that
     * dialog is first created, so both dialogs report to one listener.
     */
    private OnDialogListener mListener;
    /**
     * Host activity, kept as a FragmentActivity. It is used to open the web pages, build the child
     * dialogs and finish the activity when the tip dialog is cancelled.
     */
    private FragmentActivity mContext;
    /**
     * When true, agreeing opens the permission info dialog before onAgree fires. The one-argument
     * constructor leaves it false.
     */
    private boolean isHavePermission;

    /**
     * Call this before the user taps anything: a listener set after the tourist hint dialog exists
     * is not passed on to it.
     */
    public void setDialogListener(OnDialogListener listener) {
        this.mListener = listener;
    }

    /**
     * A null config, or a zero layout resource or gravity, counts as unset, so the packaged layout
     * and bottom gravity are used. The dialog spans the full width and its height wraps the
     * content.
     */
    public ProtocolDialog(FragmentActivity activity) {
        super(activity);
        this.mContext = activity;
        XCSUPrivacyConfig config = XCSUPrivacySDK.instance().getConfig();
        setView((config != null && config.getLayoutRes() != 0) ? config.getLayoutRes() : R.layout.ad_compliance_protocol_dialog)
                .gravity((config != null && config.getGravity() != 0) ? config.getGravity() : Gravity.BOTTOM)
                .width(ViewGroup.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Same setup as the one-argument constructor, plus the flag that decides whether agreeing
     * shows the permission info dialog.
     */
    public ProtocolDialog(FragmentActivity activity, boolean isHavePermission) {
        super(activity);
        this.mContext = activity;
        this.isHavePermission = isHavePermission;
        XCSUPrivacyConfig config = XCSUPrivacySDK.instance().getConfig();
        setView((config != null && config.getLayoutRes() != 0) ? config.getLayoutRes() : R.layout.ad_compliance_protocol_dialog)
                .gravity((config != null && config.getGravity() != 0) ? config.getGravity() : Gravity.BOTTOM)
                .width(ViewGroup.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        // Views are looked up first because initProtocol reads and styles them.
        mTvProtocol = (TextView) getView(R.id.dialog_privacy_protocol);
        mTvDisagree = (TextView) getView(R.id.dialog_privacy_disagree);
        mTvAgree = (TextView) getView(R.id.dialog_privacy_agree);
        mTvGoTourist = (TextView) getView(R.id.dialog_privacy_go_tourist);
        mWhatTourist = (TextView) getView(R.id.dialog_privacy_what_tourist);
        initProtocol();
        // The disagree container and the disagree text share one branch in onClick, so a tap
        // anywhere on that row counts as disagree.
        getView(R.id.dialog_privacy_disagree_layout).setOnClickListener(this);
        mTvProtocol.setOnClickListener(this);
        mTvDisagree.setOnClickListener(this);
        mTvAgree.setOnClickListener(this);
        if (mTvGoTourist != null)
            mTvGoTourist.setOnClickListener(this);
        if (mWhatTourist != null)
            mWhatTourist.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // On agree, the info dialog is shown, then the listener is told, then this dialog is
        // dismissed. The info dialog stays open after this one closes.
        if (viewId == R.id.dialog_privacy_agree) {
            if (isHavePermission) {
                showInfoDialog();
            }
            if (mListener != null) {
                mListener.onAgree();
            }
            dismiss();
        } else if (viewId == R.id.dialog_privacy_disagree || viewId == R.id.dialog_privacy_disagree_layout) {
            // A configured tourist class path offers tourist mode instead of a hard refusal. With
            // a path set, the hint dialog is shown and this one is dismissed. With a null path,
            // the tip dialog opens over this one, which stays open.
            if (XCSUPrivacySDK.instance().getConfig().getTouristClassPath() != null) {
                // Created once and reused on later disagree taps, keeping the listener it was
                // first given.
                if (touristHintDialog == null) {
                    touristHintDialog = new TouristHintDialog(mContext, isHavePermission);
                    touristHintDialog.setOnClickListener(mListener);
                }
                touristHintDialog.show();
                dismiss();
            } else {
                // Also built only once. Its confirm closes just the tip, returning the user to
                // this still-open consent dialog, while cancel finishes the host activity.
                if (tipDialog == null) {
                    tipDialog = new PermissionTipDialog(mContext);
                    tipDialog.setOnResultCallback(new PermissionTipDialog.OnResultCallback() {
                        @Override
                        public void onConfirm() {
                            tipDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            mContext.finish();
                        }
                    });
                }
                tipDialog.show();
                // onDisAgree fires only on the no-tourist path. The tourist path reports later
                // through the hint dialog's own buttons.
                if (mListener != null) {
                    mListener.onDisAgree();
                }
            }
        } else if (viewId == R.id.dialog_privacy_go_tourist) {
            if (mListener != null) {
                mListener.onGoTourist();
            }
        } else if (viewId == R.id.dialog_privacy_what_tourist) {
            // With no tourist link configured, this falls back to the user protocol page with an
            // empty title.
            XCSUPrivacyConfig config = XCSUPrivacySDK.instance().getConfig();
            if (config != null && config.getTouristLink() != null) {
                WebViewActivity.start(mContext, config.getTouristLink(), getContext().getResources().getString(R.string.ad_compliance_tv_what_mean_tourist));
            } else {
                WebViewActivity.start(mContext, PackageUtil.getUserProtocolURL(mContext), "");
            }

        }
    }

    /**
     * A separate non-cancelable dialog whose buttons map to onKnow and onRefuse. Cancelable is
     * switched off only after show.
     */
    private void showInfoDialog() {
        PermissionInfoDialog infoDialog = new PermissionInfoDialog(mContext);
        infoDialog.setOnClickDisagreeListener(new PermissionInfoDialog.OnClickDisagreeListener() {
            @Override
            public void agree() {
                if (mListener != null)
                    mListener.onKnow();
            }

            @Override
            public void onRefuse() {
                if (mListener != null)
                    mListener.onRefuse();
            }
        });
        infoDialog.show();
        infoDialog.setCancelable(false);
    }

    private PermissionTipDialog tipDialog;
    private TouristHintDialog touristHintDialog;

    /**
     * Throws IllegalArgumentException when the SDK has no config, so the SDK must be configured
     * before this dialog builds its views.
     */
    private void initProtocol() {
        XCSUPrivacyConfig config = XCSUPrivacySDK.instance().getConfig();
        if (config == null) {
            throw new IllegalArgumentException("未配置");
        }
        // Hides the disagree text when the config asks for it. The no-tourist branch below forces
        // it back to visible.
        if (mTvDisagree != null)
            mTvDisagree.setVisibility(config.isHomeDisAgreeInVisible() ? View.GONE : View.VISIBLE);
        // With a tourist path, the go-tourist label reads plain disagree when the current activity
        // is itself the tourist class. Otherwise it invites the user into tourist mode.
        if (config.getTouristClassPath() != null) {
            if (mTvGoTourist != null)
                if (config.getTouristClassPath().equals(mActivity.getLocalClassName())) {
                    mTvGoTourist.setText(mActivity.getResources().getString(R.string.ad_compliance_tv_disagree));
                } else {
                    mTvGoTourist.setText(mActivity.getResources().getString(R.string.ad_compliance_tv_disagree_go_tourist));
                }
        } else {
            // Without tourist mode, the label reads plain disagree, the tourist explanation link
            // is hidden, and the disagree text is forced visible so the user can always refuse.
            if (mTvGoTourist != null) {
                mTvGoTourist.setText(mActivity.getResources().getString(R.string.ad_compliance_tv_disagree));
            }
            if (mWhatTourist != null)
                mWhatTourist.setVisibility(View.GONE);
            mTvDisagree.setVisibility(View.VISIBLE);
        }
        // Zero means no theme color. Otherwise the agree button gets a filled background with 18dp
        // corners, converted to pixels.
        if (config.getThemButtonColor() != 0) {
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(DensityUtil.dip2px(mActivity, 18));
            shape.setColor(config.getThemButtonColor());
            mTvAgree.setBackground(shape);
        }

        if (config.getThemButtonTextColor() != 0) {
            mTvAgree.setTextColor(config.getThemButtonTextColor());
        }

        StringBuilder sb = new StringBuilder();
        // Uses the configured privacy text, or the packaged default when it is null. The keyword
        // spans built below are applied to this text.
        sb.append((config.getPrivacyContent() != null) ? config.getPrivacyContent() : mContext.getString(R.string.ad_compliance_protocol_default_content));
        // Each entry pairs a link word with the shared highlight color and a click handler. The
        // handler opens the configured page, or the PackageUtil fallback URL when that link is
        // null, titled with the matching string.
        List<StringUtils.KeyWordClick> list = new ArrayList<>();

        //隐私协议
        list.add(new StringUtils.KeyWordClick(mActivity.getString(R.string.ad_compliance_tv_pro), Color.parseColor("#14A0F7"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.getPrivacyProtocolLink() != null) {
                    WebViewActivity.start(mContext, config.getPrivacyProtocolLink(), getContext().getResources().getString(R.string.ad_compliance_tv_un_pro));
                } else {
                    WebViewActivity.start(mContext, PackageUtil.getPrivacyProcolURL(mContext), getContext().getResources().getString(R.string.ad_compliance_tv_un_pro));
                }
            }
        }));
        //服务协议
        list.add(new StringUtils.KeyWordClick(mActivity.getString(R.string.ad_compliance_tv_user), Color.parseColor("#14A0F7"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.getUserProtocolLink() != null) {
                    WebViewActivity.start(mContext, config.getUserProtocolLink(), getContext().getResources().getString(R.string.ad_compliance_tv_un_user));
                } else {
                    WebViewActivity.start(mContext, PackageUtil.getUserProtocolURL(mContext), getContext().getResources().getString(R.string.ad_compliance_tv_un_user));
                }
            }
        }));
        //第三方SDK协议
        list.add(new StringUtils.KeyWordClick(mActivity.getString(R.string.ad_compliance_tv_third_sdk_pro), Color.parseColor("#14A0F7"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.getThirdSdkProtocolLink() != null) {
                    WebViewActivity.start(mContext, config.getThirdSdkProtocolLink(), getContext().getResources().getString(R.string.ad_compliance_tv_third_sdk_pro));
                } else {
                    WebViewActivity.start(mContext, PackageUtil.getThirdSdkProURL(mContext), getContext().getResources().getString(R.string.ad_compliance_tv_third_sdk_pro));
                }
            }
        }));
        // The body color and the 14 sp size are set after the spans are applied.
        StringUtils.setCustomKeyWordClickSpan(mTvProtocol, sb.toString(), list);
        mTvProtocol.setTextColor(Color.parseColor("#FF5C5C5C"));
        mTvProtocol.setTextSize(14);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back and home, so neither key closes the dialog. Every other key
        // goes to the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Callbacks for the user's choices. onKnow and onRefuse come only from the permission info
     * dialog that is shown after agreeing when isHavePermission is set.
     */
    public interface OnDialogListener {
        /**
         * 点击了同意
         */
        void onAgree();

        /**
         * 点击了不同意
         */
        void onDisAgree();

        /**
         * 点击了游客
         */
        void onGoTourist();

        /**
         * 已知晓
         */
        void onKnow();

        /**
         * 被拒绝了
         */
        void onRefuse();
    }

}
