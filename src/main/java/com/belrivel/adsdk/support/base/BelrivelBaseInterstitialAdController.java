/*
 * The base for interstitial controllers. It keeps loaded ads in mAdMap, keyed by the platform's ad
 * object, each paired with its wrapper. loadAd reports "-3" when the platform is not initialized,
 * returns silently once the controller is destroyed, and otherwise calls the subclass's onLoadAd.
 * destroy runs the base cleanup, passes each non-null key to onAdItemDestroy, clears the map and
 * drops the callback.
 */
package com.belrivel.adsdk.support.base;

import android.app.Activity;

import com.belrivel.adsdk.support.callback.OnInterstitialAdLoadCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * @Des: ChaPing广告控制器基类
 */
public abstract class BelrivelBaseInterstitialAdController<AD> extends BelrivelBaseAdController {
    protected OnInterstitialAdLoadCallback mAdLoadCallback;
    /**
     * A HashMap, so a key added twice keeps only the latest wrapper, and a null key is allowed and
     * skipped on release.
     */
    protected Map<AD, IEcokInterstitialAd> mAdMap = new HashMap<>();

    public BelrivelBaseInterstitialAdController(Activity activity, String posId) {
        super(activity, posId);
    }

    public void setOnInterstitialAdLoadCallback(OnInterstitialAdLoadCallback callback) {
        this.mAdLoadCallback = callback;
    }

    public final void loadAd() {
        if (!isPlatformAdInit()) {
            notifyAdLoadFailed("-3", getAdPlatform() + " 未初始化");
            return;
        }
        if (isDestroy) {
            return;
        }
        onLoadAd();
    }

    protected abstract void onLoadAd();

    @Override
    public void destroy() {
        super.destroy();
        // Ads are released only after the base destroy has unregistered the lifecycle callback.
        clearAllAds();
        mAdLoadCallback = null;
    }

    /**
     * 清空所有的广告
     */
    private void clearAllAds() {
        Set<Map.Entry<AD, IEcokInterstitialAd>> entrySet = mAdMap.entrySet();
        for (Map.Entry<AD, IEcokInterstitialAd> entry : entrySet) {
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
}
