/*
 * Loads rewarded-video ads for one placement through the ADSuyi SDK and reports each SDK event to
 * the load callback held by the base controller. doInit creates the SDK loader, and onLoadAd
 * attaches a listener and requests the placement. When an ad arrives, the listener wraps its info
 * in an AdSuyiRewardAd and stores it in mAdMap, keyed by the info. Later events look the info up
 * there, so the callback gets that same wrapper. destroy releases the loader, and onAdItemDestroy
 * releases the info it is handed.
 */
package com.belrivel.adsdk.adsuyi.reward;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.ADSuyiRewardVodAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;

import com.belrivel.adsdk.adsuyi.reward.entity.AdSuyiRewardAd;
import com.belrivel.adsdk.support.base.BelrivelBaseRewardAdController;
import com.belrivel.adsdk.support.base.IEcokRewardAd;
import com.belrivel.adsdk.support.utils.LogUtils;

public class AdSuyiRewardController extends BelrivelBaseRewardAdController<ADSuyiRewardVodAdInfo> {
    private ADSuyiRewardVodAd rewardAd;
    private static String TAG = AdSuyiRewardController.class.getSimpleName();

    public AdSuyiRewardController(Activity activity, String posId) {
        super(activity, posId);
    }

    @Override
    protected void onLoadAd() {
        // Relies on doInit having run first; rewardAd is only assigned there, so loading before it
        // throws NullPointerException.
        rewardAd.setListener(new ADSuyiNativeAdListenerImp());
        rewardAd.loadAd(posId);
    }

    @Override
    protected void doInit() {
        rewardAd = new ADSuyiRewardVodAd(mActivity);
    }

    /**
     * Serves SDK load failures through onAdFailed as well as any other caller; when no callback is
     * set, the failure is only logged.
     */
    @Override
    public void notifyAdLoadFailed(String code, String msg) {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadFailed(code, msg);
        }
        LogUtils.i(TAG, "onAdLoadFailed code =  " + code + " msg = " + msg);

    }

    @Override
    public void destroy() {
        super.destroy();
        // Base teardown runs first; the listener is then cleared before release, which detaches
        // this controller from the loader's later events.
        if (rewardAd != null) {
            rewardAd.setListener(null);
            rewardAd.release();
        }
    }

    @Override
    protected void onAdItemDestroy(ADSuyiRewardVodAdInfo adapter) {
        adapter.release();
    }

    @Override
    public String getAdPlatform() {
        return "adSuyi";
    }

    /**
     * Every event except onAdReceive and onAdFailed maps the SDK info back to its wrapper through
     * mAdMap. It forwards only when both the wrapper and the callback exist, so events for an info
     * that was never received are logged but dropped.
     */
    class ADSuyiNativeAdListenerImp implements ADSuyiRewardVodAdListener {

        @Override
        public void onVideoCache(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
            IEcokRewardAd iEcokRewardAd = mAdMap.get(adSuyiRewardVodAdInfo);
            if (mAdLoadCallback != null && iEcokRewardAd != null) {
                mAdLoadCallback.onVideoCache(iEcokRewardAd);
            }
            LogUtils.i(TAG, "onVideoCache ");
        }

        @Override
        public void onVideoComplete(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
            IEcokRewardAd iEcokRewardAd = mAdMap.get(adSuyiRewardVodAdInfo);
            if (mAdLoadCallback != null && iEcokRewardAd != null) {
                mAdLoadCallback.onVideoComplete(iEcokRewardAd);
            }
            LogUtils.i(TAG, "onVideoComplete ");
        }

        @Override
        public void onVideoError(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo, ADSuyiError adSuyiError) {
            IEcokRewardAd iEcokRewardAd = mAdMap.get(adSuyiRewardVodAdInfo);
            if (mAdLoadCallback != null && iEcokRewardAd != null) {
                mAdLoadCallback.onVideoError(iEcokRewardAd);
            }
            LogUtils.i(TAG, "onVideoError ");
        }

        @Override
        public void onReward(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
            IEcokRewardAd iEcokRewardAd = mAdMap.get(adSuyiRewardVodAdInfo);
            if (mAdLoadCallback != null && iEcokRewardAd != null) {
                mAdLoadCallback.onReward(iEcokRewardAd);
            }
            LogUtils.i(TAG, "onReward ");
        }

        @Override
        public void onAdReceive(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
            // The wrapper is registered before the callback is notified, so the events that follow
            // for this info find it in mAdMap.
            AdSuyiRewardAd adSuyiRewardAd = new AdSuyiRewardAd(mActivity, rewardVodAdInfo);
            mAdMap.put(rewardVodAdInfo, adSuyiRewardAd);
            if (mAdLoadCallback != null) {
                mAdLoadCallback.onAdReceive(adSuyiRewardAd);
            }
            LogUtils.i(TAG, "onAdReceive ");
        }

        @Override
        public void onAdExpose(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
            IEcokRewardAd iEcokRewardAd = mAdMap.get(adSuyiRewardVodAdInfo);
            if (mAdLoadCallback != null && iEcokRewardAd != null) {
                mAdLoadCallback.onAdExpose(iEcokRewardAd);
            }
            LogUtils.i(TAG, "onAdExpose ");
        }

        @Override
        public void onAdClick(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
            IEcokRewardAd iEcokRewardAd = mAdMap.get(adSuyiRewardVodAdInfo);
            if (mAdLoadCallback != null && iEcokRewardAd != null) {
                mAdLoadCallback.onAdClick(iEcokRewardAd);
            }
            LogUtils.i(TAG, "onAdClick ");
        }

        @Override
        public void onAdClose(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
            IEcokRewardAd iEcokRewardAd = mAdMap.get(adSuyiRewardVodAdInfo);
            if (mAdLoadCallback != null && iEcokRewardAd != null) {
                mAdLoadCallback.onAdClose(iEcokRewardAd);
            }
            LogUtils.i(TAG, "onAdClose ");
        }

        @Override
        public void onAdFailed(ADSuyiError adSuyiError) {
            // The numeric SDK error code becomes a string: code 4001 is passed as "4001" together
            // with the SDK's message.
            notifyAdLoadFailed(String.valueOf(adSuyiError.getCode()), adSuyiError.getError());
        }
    }
}
