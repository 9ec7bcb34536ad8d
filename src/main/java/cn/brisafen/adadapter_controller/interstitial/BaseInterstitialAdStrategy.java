/*
 * Common base for interstitial ad strategies: the constructor stores the activity and ad index and
 * then runs the subclass's init, loadAd starts a load, and events go to one callback set by
 * setAdLoadResultCallback until destroy clears it.
 */
package cn.brisafen.adadapter_controller.interstitial;

import android.app.Activity;

import com.belrivel.adsdk.support.base.IEcokInterstitialAd;

public abstract class BaseInterstitialAdStrategy {

    protected Activity mActivity;

    protected OnAdLoadResultCallback mAdLoadResultCallback;

    protected int adIndex;

    /**
     * Fields are set before init so that init can read them; a subclass field initializer would
     * run only after init returns and would overwrite what init set.
     */
    protected BaseInterstitialAdStrategy(Activity activity, int adIndex) {
        this.mActivity = activity;
        this.adIndex = adIndex;

        init();
    }

    protected abstract void init();

    public abstract void loadAd();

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

    public interface OnAdLoadResultCallback {
        void onAdReady(IEcokInterstitialAd ad);

        void onAdReceive(IEcokInterstitialAd ad);

        void onAdExpose(IEcokInterstitialAd ad);

        void onAdClick(IEcokInterstitialAd ad);

        void onAdClose(IEcokInterstitialAd ad);

        void onAdLoadFailed(String failReason);
    }

}
