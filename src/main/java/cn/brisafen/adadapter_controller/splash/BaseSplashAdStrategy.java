/*
 * Common base for splash ad strategies that show an ad inside a given container. Unlike the other
 * strategy bases, the constructor does not call init, so each subclass must call init itself once
 * the fields are set.
 */
package cn.brisafen.adadapter_controller.splash;

import android.app.Activity;
import android.view.ViewGroup;

public abstract class BaseSplashAdStrategy {

    protected Activity mActivity;

    protected ViewGroup mAdContainer;

    protected OnAdLoadResultCallback mAdLoadResultCallback;

    protected int adIndex;

    protected BaseSplashAdStrategy(Activity activity, ViewGroup adContainer, int adIndex) {
        this.mAdContainer = adContainer;
        this.mActivity = activity;
        this.adIndex = adIndex;
    }

    public abstract void loadAd();

    public abstract void loadAd(boolean skipAble);

    protected abstract void init();

    public void destroy() {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback = null;
        }

        if (null != mActivity) {
            mActivity = null;
        }
    }

    public void setAdLoadResultCallback(OnAdLoadResultCallback callback) {
        this.mAdLoadResultCallback = callback;
    }

    /**
     * Extended callback: SDKSplashAdStrategy delivers load success and exposure only to callbacks
     * that implement this interface, while plain OnAdLoadResultCallback users get the other four
     * events.
     */
    public interface OnAdLoadCallback extends OnAdLoadResultCallback {
        void onAdLoadSuccess();

        void onAdExposure();
    }

    public interface OnAdLoadResultCallback {
        void onAdLoadFinished();

        void onADClick();

        void onAdLoadFailed(String failReason);

        void onTick(long millisUntilFinished);
    }

}
