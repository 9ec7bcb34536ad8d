/*
 * Wraps an ADMobGen splash view in the base splash controller. doInit turns the string position id
 * into an int and builds the view. onLoadAd registers this controller as the listener, adds the
 * view to the caller's container and starts loading. The SDK's receive, exposure, click, close and
 * failure callbacks are forwarded to mAdLoadCallback when it is set, and each is logged. doInit
 * must run before onLoadAd, which uses the view without a null check.
 */
package com.belrivel.adsdk.admob.splash;

import android.app.Activity;
import android.view.ViewGroup;

import cn.admob.admobgensdk.ad.listener.ADMobGenSplashAdListener;
import cn.admob.admobgensdk.ad.splash.ADMobGenSplashView;

import com.belrivel.adsdk.support.base.BelrivelBaseSplashAdController;
import com.belrivel.adsdk.support.utils.LogUtils;

public class AdMobSplashAdController extends BelrivelBaseSplashAdController implements ADMobGenSplashAdListener {
    private static final String TAG = "AbMobSplashController";
    private ADMobGenSplashView mAdMobGenSplashView;

    public AdMobSplashAdController(Activity activity, String posId) {
        super(activity, posId);
    }

    @Override
    protected void doInit() {
        // Stays -1 when posId is not an integer (for example "abc"); the parse exception is only
        // printed and the view is still built with -1.
        int posId = -1;
        try{
            posId = Integer.parseInt(this.posId);
        }catch (Exception e){
            e.printStackTrace();
        }
        mAdMobGenSplashView = new ADMobGenSplashView(mActivity,posId,index);

    }

    @Override
    public void onLoadAd(ViewGroup container) {
        // The listener is set before the view is attached and loaded, so callbacks raised by
        // loadAd reach this controller.
        mAdMobGenSplashView.setListener(this);

        container.addView(mAdMobGenSplashView);
        mAdMobGenSplashView.loadAd();

    }

    @Override
    public void onLoadAd(ViewGroup container, boolean showWithSkipView) {
        // showWithSkipView is ignored; both overloads take the same path.
        onLoadAd(container);
    }

    @Override
    public void notifyAdLoadSuccess() {
        super.notifyAdLoadSuccess();
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadSuccess();
        }
        LogUtils.i(TAG, "onAdLoadSuccess");
    }

    @Override
    public void notifyAdLoadFailed(String code, String msg) {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadFailed(code, msg);
        }
        LogUtils.i(TAG, "onAdLoadFailed");
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mAdMobGenSplashView != null) {
            mAdMobGenSplashView.destroy();
        }
    }


    public void onADExposure() {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdExposure();
        }
        LogUtils.i(TAG, "onADExposure");
    }

    public void onADFailed(String s) {
        // Failures are reported with code "-1" through the inherited notifyAdLoadFailedDelay, not
        // by calling notifyAdLoadFailed directly.
        notifyAdLoadFailedDelay("-1",s);
    }

    public void onADReceiv() {
        LogUtils.i(TAG, "onADLoaded ");
        notifyAdLoadSuccess();
    }

    public void onADClick() {
        LogUtils.i(TAG, "onADClicked");
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdClick();
        }
    }

    /**
     * A closed splash is reported as onAdLoadFinished, not as a close event.
     */
    public void onAdClose() {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadFinished();
        }
        LogUtils.i(TAG, "onADDismissed");
    }

    @Override
    public String getAdPlatform() {
        return "dalletia";
    }
}
