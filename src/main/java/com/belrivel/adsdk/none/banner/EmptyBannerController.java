/*
 * Banner controller that never displays anything: each load request immediately reports failure
 * code "-1" to the registered callback, if one is set, while success notifications are ignored.
 * The optional platform label only affects what getAdPlatform returns, so a platform without
 * banner support can still identify itself.
 */
package com.belrivel.adsdk.none.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.belrivel.adsdk.support.base.BelrivelBaseBannerAdController;

/**
 * 空实现 banner 广告管理类
 */
public class EmptyBannerController extends BelrivelBaseBannerAdController {

    private String adPlatform;

    public EmptyBannerController(Activity activity, String adUnitId, String adPlatform) {
        super(activity, adUnitId);
        this.adPlatform = adPlatform;
    }

    public EmptyBannerController(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    @Override
    protected void onLoadAd(ViewGroup adContainer) {
        // Failure is reported synchronously, inside the load call itself.
        notifyAdLoadFailed("-1", "广告加载失败");
    }

    @Override
    protected void doInit() {
    }

    @Override
    public void notifyAdLoadSuccess() {
    }

    @Override
    public void notifyAdLoadFailed(String errorCode, String errorMsg) {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadFailed(errorCode, errorMsg);
        }
    }

    @Override
    public String getAdPlatform() {
        // The two-argument constructor leaves the label null, so it reports "none".
        return TextUtils.isEmpty(adPlatform) ? "none" : adPlatform;
    }
}
