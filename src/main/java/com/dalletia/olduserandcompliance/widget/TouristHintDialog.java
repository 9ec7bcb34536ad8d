/*
 * Second-step dialog shown when the user declines consent while tourist mode is configured. It is
 * a centered message with privacy, user-agreement and exit links, plus an agree button and a
 * go-tourist button. It reports through the same OnDialogListener as the consent dialog, so agree
 * and tourist choices reach one handler. Agreeing with isHavePermission set first opens the
 * non-cancelable permission info dialog, mirroring the consent dialog's agree path.
 */
package com.dalletia.olduserandcompliance.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalletia.XCSUPrivacySDK;
import com.dalletia.olduserandcompliance.R;
import com.dalletia.olduserandcompliance.XCSUPrivacyConfig;
import com.dalletia.olduserandcompliance.princy.WebViewActivity;
import com.dalletia.olduserandcompliance.util.DensityUtil;
import com.dalletia.olduserandcompliance.util.PackageUtil;
import com.dalletia.olduserandcompliance.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TouristHintDialog extends BaseDialog {

    /**
     * Supplied by the consent dialog. When it is null, taps only dismiss or navigate without
     * reporting.
     */
    private ProtocolDialog.OnDialogListener mListener;
    private boolean isHavePermission;

    public void setOnClickListener(ProtocolDialog.OnDialogListener listener) {
        this.mListener = listener;
    }

    /**
     * Layout and centered gravity are fixed here; no config values change them.
     */
    public TouristHintDialog(Activity activity, boolean isHavePermission) {
        super(activity);
        this.isHavePermission = isHavePermission;
        setView(R.layout.ad_compliance_dialog_tourist_tip_layout)
                .width(ViewGroup.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.WRAP_CONTENT);
        gravity(Gravity.CENTER);
    }

    @Override
    protected void initView() {
        // Listeners are wired before the config check, so the buttons still work without a config.
        // Only the text links and styling are skipped.
        initListener();
        XCSUPrivacyConfig config = XCSUPrivacySDK.instance().getConfig();
        if (config == null) return;
        TextView tvDialog = (TextView) getView(R.id.dialog_tourist_protocol);
        // The privacy and user links open the configured page or the PackageUtil fallback. The
        // third keyword finishes the host activity.
        List<StringUtils.KeyWordClick> list = new ArrayList<>();
        list.add(new StringUtils.KeyWordClick(mActivity.getString(R.string.ad_compliance_tv_pro), Color.parseColor("#14A0F7"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.getPrivacyProtocolLink() != null) {
                    WebViewActivity.start(mActivity, config.getPrivacyProtocolLink(), getContext().getResources().getString(R.string.ad_compliance_tv_un_pro));
                } else {
                    WebViewActivity.start(mActivity, PackageUtil.getPrivacyProcolURL(mActivity), getContext().getResources().getString(R.string.ad_compliance_tv_un_pro));
                }
            }
        }));
        //服务协议
        list.add(new StringUtils.KeyWordClick(mActivity.getString(R.string.ad_compliance_tv_user), Color.parseColor("#14A0F7"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.getUserProtocolLink() != null) {
                    WebViewActivity.start(mActivity, config.getUserProtocolLink(), getContext().getResources().getString(R.string.ad_compliance_tv_un_user));
                } else {
                    WebViewActivity.start(mActivity, PackageUtil.getUserProtocolURL(mActivity), getContext().getResources().getString(R.string.ad_compliance_tv_un_user));
                }
            }
        }));
        //退出
        list.add(new StringUtils.KeyWordClick(mActivity.getString(R.string.ad_compliance_tv_exit_app), Color.parseColor("#14A0F7"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        }));
        // The hint text is always the packaged string; unlike the consent dialog, no configured
        // content replaces it.
        StringUtils.setCustomKeyWordClickSpan(tvDialog, mActivity.getString(R.string.ad_compliance_tv_tourist_hint), list);
        TextView agreeView = (TextView) getView(R.id.dialog_tourist_agree);
        TextView tourist = (TextView) getView(R.id.dialog_privacy_what_tourist);
        // Hidden when the config marks tourist info invisible.
        tourist.setVisibility(config.isTouristInfoInVisible() ? View.GONE : View.VISIBLE);

        // Same theming rule as the consent dialog: zero leaves the layout's own style, otherwise
        // the button gets an 18dp rounded fill.
        if (config.getThemButtonColor() != 0) {
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(DensityUtil.dip2px(mActivity, 18));
            shape.setColor(config.getThemButtonColor());
            agreeView.setBackground(shape);
        }

        if (config.getThemButtonTextColor() != 0) {
            agreeView.setTextColor(config.getThemButtonTextColor());
        }
    }

    private void initListener() {
        getView(R.id.dialog_tourist_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the consent dialog: info dialog, then onAgree, then dismiss.
                if (isHavePermission) {
                    showInfoDialog();
                }
                if (mListener != null)
                    mListener.onAgree();
                dismiss();
            }
        });
        getView(R.id.dialog_tourist_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining here means choosing tourist mode, so onGoTourist is reported rather
                // than onDisAgree.
                if (mListener != null) {
                    mListener.onGoTourist();
                }
                dismiss();
            }
        });
        getView(R.id.dialog_privacy_what_tourist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the config again at tap time. Without a tourist link, the user protocol
                // page opens with an empty title.
                XCSUPrivacyConfig config = XCSUPrivacySDK.instance().getConfig();
                if (config != null && config.getTouristLink() != null) {
                    WebViewActivity.start(mActivity, config.getTouristLink(), getContext().getResources().getString(R.string.ad_compliance_tv_what_mean_tourist));
                } else {
                    WebViewActivity.start(mActivity, PackageUtil.getUserProtocolURL(getContext()), "");
                }
            }
        });
    }

    /**
     * Buttons map to onKnow and onRefuse. Cancelable is turned off only after show.
     */
    private void showInfoDialog() {
        PermissionInfoDialog infoDialog = new PermissionInfoDialog(mActivity);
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
}
