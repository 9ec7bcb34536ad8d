/*
 * Loads a splash ad through the TTAdSdk library and places its view into a container the caller
 * supplies. doInit creates the TTAdNative loader, onLoadAd builds an AdSlot and requests the ad
 * with this object as listener, and the library answers through onError, onTimeout or
 * onSplashAdLoad. Those answers go to mAdLoadCallback, held by the base class, as load success or
 * failure, exposure, click and finished events.
 */
package com.belrivel.adsdk.toutiao.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.belrivel.adsdk.support.base.BelrivelBaseSplashAdController;
import com.belrivel.adsdk.support.utils.LogUtils;

public class ToutiaoSplashAdController extends BelrivelBaseSplashAdController implements TTAdNative.SplashAdListener {

    private static final String TAG = "ToutiaoSplash";
    private TTAdNative mTTAdNative;
    private ViewGroup mAdContainer;

    public ToutiaoSplashAdController(Activity activity, String posId) {
        super(activity, posId);
    }

    @Override
    protected void doInit() {
        // onLoadAd dereferences mTTAdNative, so this has to have run before any load; after
        // destroy the field is null again.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
    }

    @Override
    public void onLoadAd(ViewGroup adContainer) {
        // Kept so onSplashAdLoad can attach the ad view when the result comes back later through
        // the listener.
        this.mAdContainer = adContainer;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // Passing this as the SplashAdListener means the outcome comes back through onError,
        // onTimeout or onSplashAdLoad below.
        mTTAdNative.loadSplashAd(adSlot, this);
    }

    @Override
    public void onLoadAd(ViewGroup adContainer, boolean withDelayClose) {
        // The delayed-close flag is ignored; both overloads load the same way.
        onLoadAd(adContainer);
    }

    @Override
    public void notifyAdLoadSuccess() {
        super.notifyAdLoadSuccess();
        if (null != mAdLoadCallback) {
            mAdLoadCallback.onAdLoadSuccess();
        }
    }

    @Override
    public void notifyAdLoadFailed(String errorCode, String message) {
        if (null != mAdLoadCallback) {
            mAdLoadCallback.onAdLoadFailed(errorCode, message);
        }
        LogUtils.i(TAG, "onError " + errorCode + " error = " + message);
    }

    @Override
    public void destroy() {
        super.destroy();
        // With the container cleared, a load result that arrives after destroy hits the null check
        // in onSplashAdLoad and is reported as a failure instead of being attached.
        mTTAdNative = null;
        mAdContainer = null;
    }

    @Override
    public void onError(int i, String s) {
        // Library errors take the base class's delayed failure path, with the numeric code turned
        // into a string, e.g. code 5 becomes "5".
        notifyAdLoadFailedDelay(String.valueOf(i), s);
    }

    @Override
    public void onTimeout() {
        // A timeout is reported with code -1, the same code used for the null-ad failure below.
        notifyAdLoadFailedDelay("-1", "广告加载超时");
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        // A missing ad, or a container cleared by destroy, fails at once through
        // notifyAdLoadFailed rather than the delayed variant used by onError and onTimeout.
        if (null == ttSplashAd || null == mAdContainer) {
            notifyAdLoadFailed("-1", "广告加载失败");
            return;
        }
        // A click reports both click and finished, a skip or the countdown ending reports finished
        // only, and a show reports exposure.
        ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                if (null != mAdLoadCallback) {
                    mAdLoadCallback.onAdClick();
                    mAdLoadCallback.onAdLoadFinished();
                }
                LogUtils.i(TAG, "onAdClicked");
            }

            @Override
            public void onAdShow(View view, int i) {
                if (null != mAdLoadCallback) {
                    mAdLoadCallback.onAdExposure();
                }
                LogUtils.i(TAG, "onAdShow");
            }

            @Override
            public void onAdSkip() {
                if (null != mAdLoadCallback) {
                    mAdLoadCallback.onAdLoadFinished();
                }
                LogUtils.i(TAG, "onAdSkip");
            }

            @Override
            public void onAdTimeOver() {
                if (null != mAdLoadCallback) {
                    mAdLoadCallback.onAdLoadFinished();
                }
                LogUtils.i(TAG, "onAdTimeOver");
            }
        });
        // Earlier content is removed so the container holds only this splash view before success
        // is announced.
        mAdContainer.removeAllViews();
        mAdContainer.addView(ttSplashAd.getSplashView());
        notifyAdLoadSuccess();
    }

    @Override
    public String getAdPlatform() {
        return "tt";
    }
}
