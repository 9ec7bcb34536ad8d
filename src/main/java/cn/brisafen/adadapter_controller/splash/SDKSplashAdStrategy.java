/*
 * Splash strategy backed by the SDK's SplashController. The constructor calls init after the base
 * class has stored the fields, init builds the controller for the activity and ad index with this
 * object as its listener, and both loadAd forms hand the stored container to the controller.
 * Controller events are relayed to the callback set on the base class, and they are dropped while
 * none is set or after destroy.
 */
package cn.brisafen.adadapter_controller.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.belrivel.adsdk.controller.splash.SplashController;
import com.belrivel.adsdk.support.callback.OnSplashAdLoadCallback;

public final class SDKSplashAdStrategy extends BaseSplashAdStrategy
        implements OnSplashAdLoadCallback {

    private SplashController mSplashController;

    public SDKSplashAdStrategy(Activity activity, ViewGroup adContainer) {
        this(activity, adContainer, 0);
    }

    public SDKSplashAdStrategy(Activity activity, ViewGroup adContainer, int adIndex) {
        super(activity, adContainer, adIndex);
        // The base constructor does not call init, so it must be called here, after super has set
        // mActivity and adIndex.
        init();
    }

    @Override
    protected void init() {
        mSplashController = new SplashController(mActivity, adIndex);
        mSplashController.setOnSplashAdLoadCallback(this);
    }

    @Override
    public void loadAd() {
        if (null != mSplashController) {
            mSplashController.loadAd(this.mAdContainer);
        }
    }

    @Override
    public void loadAd(boolean skipAble) {
        if (null != mSplashController) {
            mSplashController.loadAd(mAdContainer, skipAble);
        }
    }

    @Override
    public void destroy() {
        if (null != mSplashController) {
            mSplashController.destroy();
        }

        super.destroy();
    }

    @Override
    public void onAdExposure() {
        // instanceof is false both for null and for callbacks that only implement
        // OnAdLoadResultCallback, so exposure reaches only OnAdLoadCallback implementers.
        if (mAdLoadResultCallback instanceof OnAdLoadCallback) {
            ((OnAdLoadCallback)mAdLoadResultCallback).onAdExposure();
        }
    }

    @Override
    public void onAdLoadSuccess() {
        if (mAdLoadResultCallback instanceof OnAdLoadCallback) {
            ((OnAdLoadCallback)mAdLoadResultCallback).onAdLoadSuccess();
        }
    }

    @Override
    public void onAdLoadFinished() {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onAdLoadFinished();
        }
    }

    @Override
    public void onAdClick() {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onADClick();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onTick(millisUntilFinished);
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
