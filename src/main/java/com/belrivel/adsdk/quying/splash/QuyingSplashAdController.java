/*
 * Adapts the platform's SplashView to the base splash controller. doInit builds the view and binds
 * it to the activity and to the anonymous RDInterface listener, and onLoadAd stores the container
 * and starts a load. From then on the listener drives the outcome: it adds the delivered ad view
 * to the stored container, shows the view and reports success, reports errors with code "-1", and
 * forwards clicks and closes to mAdLoadCallback. doInit must run before any load, and onLoadAd
 * must set the container before the listener receives a view.
 */
package com.belrivel.adsdk.quying.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.belrivel.adsdk.support.Platform;
import com.belrivel.adsdk.support.base.BelrivelBaseSplashAdController;
import com.belrivel.adsdk.support.utils.LogUtils;
import com.iaalz.tzjyg.ww.sdk.Interfaces.RDInterface;
import com.iaalz.tzjyg.ww.sdk.rds.SplashView;

/**
 * @Des: 开屏广告控制器-Quying平台
 */
public class QuyingSplashAdController extends BelrivelBaseSplashAdController {
    private static final String TAG = "QuyingSplashAdController";
    private SplashView mSplashView;
    private RDInterface mAdRdInterface = new RDInterface() {
        // Set by onError and cleared after a successful load, so a close that follows an error is
        // not reported as a finished ad.
        boolean isError = false;

        @Override
        public void onClick() {
            if (null != mAdLoadCallback) {
                mAdLoadCallback.onAdClick();
            }
            LogUtils.i(TAG, "onClick");
        }

        @Override
        public void rdView(ViewGroup view) {
            super.rdView(view);
            // mAdContainer is assigned in onLoadAd before mSplashView.load() starts, which is what
            // makes it available here.
            mAdContainer.addView(view);
        }

        @Override
        public void onError(String error) {
            isError = true;
            notifyAdLoadFailedDelay("-1", error);
            LogUtils.i(TAG, "error" + error);
        }

        @Override
        public void onLoadSuccess() {
            // destroy sets mSplashView to null, so a success that arrives after destruction is
            // dropped instead of showing or reporting.
            if (null == mSplashView) {
                return;
            }
            mSplashView.show();
            notifyAdLoadSuccess();
            LogUtils.i(TAG, "notifyAdLoadSuccess");
            isError = false;
        }

        @Override
        public void onClose() {
            if (isError) {
                return;
            }
            if (null != mAdLoadCallback) {
                mAdLoadCallback.onAdLoadFinished();
            }
            LogUtils.i(TAG, "onClose");
        }
    };

    private ViewGroup mAdContainer;

    public QuyingSplashAdController(Activity activity, String posId) {
        super(activity, posId);
    }

    @Override
    protected void doInit() {
        mSplashView = new SplashView();
        mSplashView.setInterface(mActivity, mAdRdInterface);
    }

    @Override
    public String getAdPlatform() {
        return Platform.PLATFORM_QUYING;
    }

    @Override
    public void notifyAdLoadFailed(String errorCode, String errorMsg) {
        if (null != mAdLoadCallback) {
            mAdLoadCallback.onAdLoadFailed(errorCode, errorMsg);
        }
    }

    @Override
    public void notifyAdLoadSuccess() {
        super.notifyAdLoadSuccess();
        if (null != mAdLoadCallback) {
            mAdLoadCallback.onAdLoadSuccess();
        }
    }

    @Override
    public void onLoadAd(ViewGroup adContainer) {
        mAdContainer = adContainer;
        // mSplashView is only created in doInit, so init must have run before a load is requested.
        mSplashView.load();
    }

    @Override
    public void onLoadAd(ViewGroup adContainer, boolean needShow) {
        // needShow is ignored; onLoadSuccess always shows the ad as soon as it has loaded.
        onLoadAd(adContainer);
    }

    @Override
    public void destroy() {
        super.destroy();
        mSplashView = null;
    }
}
