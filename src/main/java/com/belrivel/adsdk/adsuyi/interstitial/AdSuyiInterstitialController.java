/*
 * Loads AdSuyi interstitial ads for one placement and reports them through the base controller's
 * mAdLoadCallback. doInit creates the SDK ADSuyiInterstitialAd, and onLoadAd attaches the listener
 * and starts loading posId. The listener wraps each received ADSuyiInterstitialAdInfo in an
 * AdSuyiInterstitialAd and records it in mAdMap, keyed by the SDK info. Later ready, expose, click
 * and close callbacks use that map to forward the same wrapper. destroy detaches the listener and
 * releases the SDK ad, while onAdItemDestroy releases a single ad info.
 */
package com.belrivel.adsdk.adsuyi.interstitial;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.ADSuyiInterstitialAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;

import com.belrivel.adsdk.adsuyi.interstitial.entity.AdSuyiInterstitialAd;
import com.belrivel.adsdk.support.base.BelrivelBaseInterstitialAdController;
import com.belrivel.adsdk.support.base.IEcokInterstitialAd;
import com.belrivel.adsdk.support.utils.LogUtils;

public class AdSuyiInterstitialController
        extends BelrivelBaseInterstitialAdController<ADSuyiInterstitialAdInfo> {

    private static String TAG = "AdSuyiInterstitialController";

    /**
     * Created only in doInit; onLoadAd dereferences it, so doInit has to run before any load.
     */
    private ADSuyiInterstitialAd interstitialAd;

    public AdSuyiInterstitialController(Activity activity, String posId) {
        super(activity, posId);
    }


    @Override
    protected void onLoadAd() {
        // The listener is attached before loadAd so that callbacks from this load reach mAdMap and
        // mAdLoadCallback.
        interstitialAd.setListener(new ADSuyiNativeAdListenerImp());
        interstitialAd.loadAd(posId);
    }

    @Override
    protected void doInit() {
        interstitialAd = new ADSuyiInterstitialAd(mActivity);
    }


    @Override
    public void notifyAdLoadFailed(String code, String msg) {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadFailed(code, msg);
        }
        // Logged whether or not a callback is registered.
        LogUtils.i(TAG, "onAdLoadFailed" + " code =  " + code + " msg = " + msg);
    }

    @Override
    public void destroy() {
        // The base cleanup runs first, then the SDK ad loses its listener and is released. The
        // null check covers a controller whose doInit never ran.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.setListener(null);
            interstitialAd.release();
        }
    }


    @Override
    protected void onAdItemDestroy(ADSuyiInterstitialAdInfo adInfo) {
        adInfo.release();
    }

    @Override
    public String getAdPlatform() {
        return "adSuyi";
    }

    class ADSuyiNativeAdListenerImp implements ADSuyiInterstitialAdListener {

        @Override
        public void onAdReady(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {
            // Looks up the wrapper stored by onAdReceive. If none is found for this info, nothing
            // is forwarded, and the other callbacks below behave the same way.
            IEcokInterstitialAd belrivelSplashAd = mAdMap.get(adSuyiInterstitialAdInfo);
            if (mAdLoadCallback != null && belrivelSplashAd != null) {
                mAdLoadCallback.onAdReady(belrivelSplashAd);
            }
            LogUtils.i(TAG, "onAdReady ");
        }

        @Override
        public void onAdReceive(ADSuyiInterstitialAdInfo interstitialAdInfo) {
            // A new wrapper is made for each received info. Keying it by that info makes later
            // callbacks for the same ad hand the identical object to mAdLoadCallback.
            AdSuyiInterstitialAd adSuyiNativeAd = new AdSuyiInterstitialAd(mActivity, interstitialAdInfo);
            mAdMap.put(interstitialAdInfo, adSuyiNativeAd);
            if (mAdLoadCallback != null) {
                mAdLoadCallback.onAdReceive(adSuyiNativeAd);
            }
            LogUtils.i(TAG, "onAdReceive ");
        }

        @Override
        public void onAdExpose(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {
            IEcokInterstitialAd belrivelSplashAd = mAdMap.get(adSuyiInterstitialAdInfo);
            if (mAdLoadCallback != null && belrivelSplashAd != null) {
                mAdLoadCallback.onAdExpose(belrivelSplashAd);
            }
            LogUtils.i(TAG, "onAdExpose ");

        }

        @Override
        public void onAdClick(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {

            IEcokInterstitialAd belrivelSplashAd = mAdMap.get(adSuyiInterstitialAdInfo);
            if (mAdLoadCallback != null && belrivelSplashAd != null) {
                mAdLoadCallback.onAdClick(belrivelSplashAd);
            }
            LogUtils.i(TAG, "onAdClick ");
        }

        @Override
        public void onAdClose(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {
            IEcokInterstitialAd belrivelSplashAd = mAdMap.get(adSuyiInterstitialAdInfo);
            if (mAdLoadCallback != null && belrivelSplashAd != null) {
                mAdLoadCallback.onAdClose(belrivelSplashAd);
            }
            LogUtils.i(TAG, "onAdClose ");
        }

        @Override
        public void onAdFailed(ADSuyiError adSuyiError) {
            // The SDK's numeric error code is turned into a string, so 3 becomes "3". It is then
            // passed through notifyAdLoadFailed, which forwards it and also logs it.
            notifyAdLoadFailed(String.valueOf(adSuyiError.getCode()),adSuyiError.getError());
        }
    }
}
