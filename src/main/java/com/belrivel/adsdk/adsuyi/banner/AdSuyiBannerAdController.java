/*
 * Loads AdSuyi banner ads into the inherited mAdContainer and relays the SDK's banner events to
 * mAdLoadCallback through an inner listener. Each onLoadAd releases any earlier banner before
 * creating a new one, so the controller holds at most one SDK banner. destroy releases that banner
 * and then runs the base cleanup. doInit does nothing; all setup happens on each load.
 */
package com.belrivel.adsdk.adsuyi.banner;

import android.app.Activity;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.ADSuyiBannerAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;

import com.belrivel.adsdk.support.base.BelrivelBaseBannerAdController;
import com.belrivel.adsdk.support.utils.LogUtils;

public class AdSuyiBannerAdController extends BelrivelBaseBannerAdController {
    private static final String TAG = "AdSuyiAd";

    private ADSuyiBannerAd mAdSuyiBannerAd;

    public AdSuyiBannerAdController(Activity activity, String posId) {
        super(activity, posId);
    }

    @Override
    protected void doInit() {

    }

    @Override
    protected void onLoadAd(ViewGroup container) {
        // The old banner's listener is cleared before release, so its late events cannot reach
        // mAdLoadCallback as if they came from the new load.
        if (mAdSuyiBannerAd != null) {
            mAdSuyiBannerAd.setListener(null);
            mAdSuyiBannerAd.release();
        }
        // The container argument is not used; the banner is built into the inherited mAdContainer.
        mAdSuyiBannerAd = new ADSuyiBannerAd(mActivity, mAdContainer);
        mAdSuyiBannerAd.setListener(new ADSuyiBannerAdListenerImp());
        mAdSuyiBannerAd.loadAd(posId);
    }

    @Override
    public void notifyAdLoadSuccess() {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadSuccess();
        }
    }

    @Override
    public void notifyAdLoadFailed(String code, String msg) {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadFailed(code, msg);
        }
        LogUtils.i(TAG, "notifyAdLoadFailed code = " + code + " msg = " + msg);

    }

    @Override
    public void destroy() {
        if (mAdSuyiBannerAd != null) {
            mAdSuyiBannerAd.setListener(null);
            mAdSuyiBannerAd.release();
        }
        super.destroy();
    }

    @Override
    public String getAdPlatform() {
        return "adSuyi";
    }


    /**
     * A non-static inner class, so each callback can reach the outer controller's mAdLoadCallback
     * and notify methods.
     */
    class ADSuyiBannerAdListenerImp implements ADSuyiBannerAdListener {


        @Override
        public void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
            notifyAdLoadSuccess();
            LogUtils.i(TAG, "onAdLoadSuccess");
        }

        @Override
        public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
            if (mAdLoadCallback != null) {
                mAdLoadCallback.onAdExposure();
            }
            LogUtils.i(TAG, "onADExposure");
        }

        @Override
        public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
            if (mAdLoadCallback != null) {
                mAdLoadCallback.onAdClick();
            }
            LogUtils.i(TAG, "onAdClick");
        }

        @Override
        public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
            if (mAdLoadCallback != null) {
                // A user close is reported as onADClosed, separate from load success or failure.
                mAdLoadCallback.onADClosed();
            }
            LogUtils.i(TAG, "onADClosed");
        }

        @Override
        public void onAdFailed(ADSuyiError adSuyiError) {
            // The SDK's numeric error code becomes the string code; for example, code 5004 is
            // passed on as "5004" along with the SDK's message.
            notifyAdLoadFailed(String.valueOf(adSuyiError.getCode()), adSuyiError.getError());
        }

    }
}
