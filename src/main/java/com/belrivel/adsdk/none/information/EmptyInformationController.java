/*
 * Information-feed controller that never produces an ad item: every load request reports failure
 * code "-1" straight back through the callback, if one is set. It extends the cache base class
 * without a type argument, so the item hooks take Object.
 */
package com.belrivel.adsdk.none.information;

import android.app.Activity;
import android.text.TextUtils;

import com.belrivel.adsdk.support.base.BelrivelBaseCacheInformationAdController;

/**
 * 空实现 信息流 广告 控制器
 * 使用 {@link BelrivelBaseCacheInformationAdController}
 */
public class EmptyInformationController extends BelrivelBaseCacheInformationAdController {

    private String adPlatform;

    public EmptyInformationController(Activity activity, String adUnitId, String adPlatform) {
        super(activity, adUnitId);
        this.adPlatform = adPlatform;
    }

    public EmptyInformationController(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    @Override
    protected void onLoadAd() {
        notifyAdLoadFailed("-1", "广告加载失败");
    }

    @Override
    protected void doInit() {
    }

    /**
     * Nothing to release, since this controller never creates an ad item.
     */
    @Override
    protected void onAdItemDestroy(Object ad) {
    }

    @Override
    public void notifyAdLoadFailed(String errorCode, String errorMsg) {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadFailed(errorCode,errorMsg);
        }
    }

    @Override
    public String getAdPlatform() {
        // A null or empty label falls back to "none".
        return TextUtils.isEmpty(adPlatform) ? "none" : adPlatform;
    }
}
