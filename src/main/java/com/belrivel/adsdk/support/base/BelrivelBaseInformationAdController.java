/*
 * The base for information-feed controllers. It keeps loaded ads in mAdMap, keyed by the
 * platform's ad object, each paired with its wrapper. loadAd runs only on an initialized platform
 * and a live controller. destroy passes each non-null key to onAdItemDestroy, then clears the map
 * and drops the callback. adMobFlowAdType holds the style that subclasses read after
 * setAdMobInformationType.
 */
package com.belrivel.adsdk.support.base;

import android.app.Activity;

import com.belrivel.adsdk.support.callback.OnInformationAdLoadCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * @Des: 信息流广告控制器基类
 */
public abstract class BelrivelBaseInformationAdController<AD> extends BelrivelBaseAdController {
    protected OnInformationAdLoadCallback mAdLoadCallback;
    /**
     * HashMap keeps only the latest wrapper for a key added twice and accepts a null key, which is
     * why clearAllAds skips null keys.
     */
    protected Map<AD, IEcokInformationAd> mAdMap = new HashMap<>();
    /*admobile信息流类型*/
    protected int adMobFlowAdType;


    public BelrivelBaseInformationAdController(Activity activity, String posId) {
        super(activity, posId);
    }

    public final void loadAd() {
        if (!isPlatformAdInit()) {
            // An uninitialized platform reports "-3"; a destroyed controller returns without any
            // callback.
            notifyAdLoadFailed("-3", getAdPlatform() + " 未初始化");
            return;
        }
        if (isDestroy) {
            return;
        }
        onLoadAd();
    }

    protected abstract void onLoadAd();

    public void setOnInformationAdLoadCallback(OnInformationAdLoadCallback callback) {
        this.mAdLoadCallback = callback;
    }

    @Override
    public void destroy() {
        super.destroy();
        // The base cleanup runs first, then every ad is released.
        clearAllAds();
        mAdLoadCallback = null;
    }

    /**
     * 清空所有的广告
     */
    private void clearAllAds() {
        Set<Map.Entry<AD, IEcokInformationAd>> entrySet = mAdMap.entrySet();
        for (Map.Entry<AD, IEcokInformationAd> entry : entrySet) {
            AD adItem = entry.getKey();
            if (null != adItem) {
                onAdItemDestroy(adItem);
            }
        }
        // Cleared after the loop, since removing entries during the for-each would throw.
        mAdMap.clear();
    }

    /**
     * 执行广告子Item销毁
     */
    protected abstract void onAdItemDestroy(AD adItem);

    public void setAdMobInformationType(int type) {
        this.adMobFlowAdType = type;
    }
}
