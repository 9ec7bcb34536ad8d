/*
 * Loads a splash ad from the ADSuyi SDK into a caller-supplied container and turns the SDK's
 * listener events into calls on the base controller's load callback. Each load discards any
 * previous SDK splash object, builds a new one, sizes it from the global ad config when that
 * config is present, attaches a listener, and schedules the actual request on a Handler. Receive,
 * expose, click, close and tick events are forwarded, and failures go through the base class's
 * delayed failure path. destroy cancels a pending request and releases the SDK object before the
 * base teardown.
 */
package com.belrivel.adsdk.adsuyi.splash;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;

import com.belrivel.adsdk.BelrivelAdManager;
import com.belrivel.adsdk.support.base.BelrivelBaseSplashAdController;
import com.belrivel.adsdk.support.utils.LogUtils;

public class AdSuyiSplashAdController extends BelrivelBaseSplashAdController {
    private final static String TAG = "AdSuyiSplash";
    /**
     * Recreated on every load; only the latest instance keeps a listener.
     */
    private ADSuyiSplashAd adSuyiSplashAd;
    /**
     * Holds the pending delayed load and is replaced on each load, so at most one request is
     * queued at a time.
     */
    private Handler mLoadHandler;

    public AdSuyiSplashAdController(Activity activity, String posId) {
        super(activity, posId);
    }

    @Override
    protected void doInit() {
    }

    @Override
    public void onLoadAd(ViewGroup wrapper) {
        // The previous SDK splash is detached and released before being replaced, so it no longer
        // reports through the callback.
        if (adSuyiSplashAd != null) {
            adSuyiSplashAd.setListener(null);
            adSuyiSplashAd.release();
        }
        adSuyiSplashAd = new ADSuyiSplashAd(mActivity, wrapper);
        // Without an activity or a stored config, the load proceeds with no size or immersive
        // setting applied.
        if (mActivity != null
                && BelrivelAdManager.instance().getAdConfig() != null
                && BelrivelAdManager.instance().getAdConfig().getConfig() != null) {
            // The stored config must be an AdSuyiSplashConfig, or this cast throws
            // ClassCastException.
            AdSuyiSplashConfig config = (AdSuyiSplashConfig) BelrivelAdManager.instance().getAdConfig().getConfig();
            int splashLogoHeight = config.getSplashLogoHeight();
            int screenWidth = mActivity.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = mActivity.getResources().getDisplayMetrics().heightPixels;
            // The logo height is subtracted from the full screen height: a 1080x1920 screen with a
            // logo height of 200 requests a 1080x1720 ad.
            ADSuyiAdSize adSuyiAdSize = new ADSuyiAdSize(screenWidth, screenHeight - splashLogoHeight);
            ADSuyiExtraParams params = new ADSuyiExtraParams.Builder()
                    .adSize(adSuyiAdSize)
                    .build();
            adSuyiSplashAd.setLocalExtraParams(params);
            adSuyiSplashAd.setImmersive(config.isImmersive());
        }
        adSuyiSplashAd.setListener(new ADSuyiAdListenerImp());
        // Loading starts 2000 ms later on the thread's Looper. A reload or destroy within that
        // delay cancels the pending load.
        if (mLoadHandler != null) {
            mLoadHandler.removeCallbacksAndMessages(null);
        }
        // new Handler() binds to the calling thread's Looper, so onLoadAd must run on a thread
        // that has one, such as the main thread; otherwise the constructor throws.
        mLoadHandler = new Handler();
        mLoadHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The field is read when the task runs, so it loads whichever splash object is
                // current at that time.
                adSuyiSplashAd.loadAd(posId);
            }
        }, 2000);

    }

    @Override
    public void onLoadAd(ViewGroup wrapper, boolean sportInterstitiall) {
        if (adSuyiSplashAd != null) {
            adSuyiSplashAd.setListener(null);
            adSuyiSplashAd.release();
        }
        adSuyiSplashAd = new ADSuyiSplashAd(mActivity, wrapper);
        if (mActivity != null
                && BelrivelAdManager.instance().getAdConfig() != null
                && BelrivelAdManager.instance().getAdConfig().getConfig() != null) {
            AdSuyiSplashConfig config = (AdSuyiSplashConfig) BelrivelAdManager.instance().getAdConfig().getConfig();
            int splashLogoHeight = config.getSplashLogoHeight();
            int screenWidth = mActivity.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = mActivity.getResources().getDisplayMetrics().heightPixels;
            ADSuyiAdSize adSuyiAdSize = new ADSuyiAdSize(screenWidth, screenHeight - splashLogoHeight);
            ADSuyiExtraParams params = new ADSuyiExtraParams.Builder()
                    .adSize(adSuyiAdSize)
                    .build();
            adSuyiSplashAd.setLocalExtraParams(params);
            adSuyiSplashAd.setImmersive(config.isImmersive());
        }
        adSuyiSplashAd.setListener(new ADSuyiAdListenerImp());
        if (mLoadHandler != null) {
            mLoadHandler.removeCallbacksAndMessages(null);
        }
        mLoadHandler = new Handler();
        mLoadHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                adSuyiSplashAd.loadAd(posId);
            }
        }, 2000);

    }

    @Override
    public void notifyAdLoadFailed(String code, String msg) {
        // This is the direct failure report; the listener's onAdFailed uses the base class's
        // delayed variant instead.
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadFailed(code, msg);
        }
        LogUtils.i(TAG, "notifyAdLoadFailed code = " + code + " msg = " + msg);

    }

    @Override
    public void destroy() {
        // Cancelling first stops a queued request from calling loadAd on a splash that is released
        // below.
        if (mLoadHandler != null) {
            mLoadHandler.removeCallbacksAndMessages(null);
        }
        if (adSuyiSplashAd != null) {
            adSuyiSplashAd.setListener(null);
            adSuyiSplashAd.release();
        }
        super.destroy();
    }

    /**
     * Skip and reward events are ignored; close is reported as load finished, and tick passes the
     * SDK's value through unchanged.
     */
    class ADSuyiAdListenerImp implements ADSuyiSplashAdListener {

        @Override
        public void onAdSkip(ADSuyiAdInfo adSuyiAdInfo) {
        }

        @Override
        public void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
            if (null != mAdLoadCallback) {
                mAdLoadCallback.onAdLoadSuccess();
            }
            LogUtils.i(TAG, "onAdLoadSuccess");
        }

        @Override
        public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
            if (null != mAdLoadCallback) {
                mAdLoadCallback.onAdExposure();
            }
            LogUtils.i(TAG, "onADExposure");
        }

        @Override
        public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
            LogUtils.i(TAG, "onADClicked");
            if (null != mAdLoadCallback) {
                mAdLoadCallback.onAdClick();
            }
        }

        @Override
        public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
            if (null != mAdLoadCallback) {
                mAdLoadCallback.onAdLoadFinished();
            }
            LogUtils.i(TAG, "onAdLoadFinished");
        }

        @Override
        public void onAdFailed(ADSuyiError adSuyiError) {
            notifyAdLoadFailedDelay(String.valueOf(adSuyiError.getCode()), adSuyiError.getError());
        }

        @Override
        public void onReward(ADSuyiAdInfo adSuyiAdInfo) {

        }

        @Override
        public void onADTick(long l) {
            if (null != mAdLoadCallback) {
                mAdLoadCallback.onTick(l);
            }
        }
    }

    @Override
    public String getAdPlatform() {
        return "adSuyi";
    }
}
