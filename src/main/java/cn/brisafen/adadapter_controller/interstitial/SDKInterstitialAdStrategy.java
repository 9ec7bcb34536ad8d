/*
 * Interstitial strategy backed by the SDK's InterstitialController: init, run from the base
 * constructor, builds the controller for the activity and ad index and registers this object as
 * its listener, and loadAd forwards to it. Every controller event is passed on to the callback set
 * on the base class. Events that arrive while no callback is set, or after destroy has cleared it,
 * are dropped.
 */
package cn.brisafen.adadapter_controller.interstitial;

import android.app.Activity;

import com.belrivel.adsdk.controller.interstitial.InterstitialController;
import com.belrivel.adsdk.support.base.IEcokInterstitialAd;
import com.belrivel.adsdk.support.callback.OnInterstitialAdLoadCallback;

public final class SDKInterstitialAdStrategy extends BaseInterstitialAdStrategy
        implements OnInterstitialAdLoadCallback {

    private InterstitialController mInterstitialController;

    /**
     * Uses ad index 0.
     */
    public SDKInterstitialAdStrategy(Activity activity) {
        this(activity, 0);
    }

    public SDKInterstitialAdStrategy(Activity activity, int adIndex) {
        super(activity, adIndex);
    }

    @Override
    protected void init() {
        // mActivity and adIndex are already set here, because the base constructor assigns them
        // before calling init.
        mInterstitialController = new InterstitialController(mActivity, adIndex);
        mInterstitialController.setOnInterstitialAdLoadCallback(this);
    }

    @Override
    public void loadAd() {
        if (null != mInterstitialController) {
            mInterstitialController.loadAd();
        }
    }

    /**
     * Destroys the controller before the base class clears the callback and activity.
     */
    @Override
    public void destroy() {
        if (null != mInterstitialController) {
            mInterstitialController.destroy();
        }

        super.destroy();
    }

    @Override
    public void onAdReady(IEcokInterstitialAd ad) {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onAdReady(ad);
        }
    }

    @Override
    public void onAdReceive(IEcokInterstitialAd ad) {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onAdReceive(ad);
        }
    }

    @Override
    public void onAdExpose(IEcokInterstitialAd ad) {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onAdExpose(ad);
        }
    }

    @Override
    public void onAdClick(IEcokInterstitialAd ad) {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onAdClick(ad);
        }
    }

    @Override
    public void onAdClose(IEcokInterstitialAd ad) {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onAdClose(ad);
        }
    }

    /**
     * failType is dropped; only failReason reaches the callback.
     */
    @Override
    public void onAdLoadFailed(String failType, String failReason) {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onAdLoadFailed(failReason);
        }
    }

}
