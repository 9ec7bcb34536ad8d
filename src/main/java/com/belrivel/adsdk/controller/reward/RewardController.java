/*
 * Drives one rewarded-video load over a list of ad positions. loadAd starts the base class's
 * position-list loading, and initConcreteAdController handles one position by index. For that
 * position it builds a platform controller from the factory, gives it this controller's ad index,
 * initializes it, attaches a forwarding callback and tells it to load. Each platform event is
 * relayed to the caller's OnRewardAdLoadCallback when one is set. A receive event records success,
 * while a platform failure destroys that controller and passes the index and list back to the base
 * class.
 */
package com.belrivel.adsdk.controller.reward;

import android.app.Activity;

import com.belrivel.adsdk.controller.base.AbsAdController;
import com.belrivel.adsdk.controller.factory.BaseAdControllerFactory;
import com.belrivel.adsdk.support.base.BelrivelBaseAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseRewardAdController;
import com.belrivel.adsdk.support.base.IEcokRewardAd;
import com.belrivel.adsdk.support.callback.OnRewardAdLoadCallback;
import com.belrivel.adsdk.support.entity.AdPositionBean;
import com.belrivel.adsdk.support.utils.LogUtils;

import java.util.List;

/**
 * 激励视频广告
 *
 */
public class RewardController extends AbsAdController {
    private static final String TAG = "RewardController==>>";

    /**
     * Caller's listener; it may stay null, in which case each event below is only logged.
     */
    private OnRewardAdLoadCallback mAdLoadCallback;

    public RewardController(Activity activity) {
        super(activity);
    }

    public RewardController(Activity activity, int retryTime) {
        super(activity, retryTime);
    }

    /**
     * Takes no container or flags, unlike the splash loadAd, because rewarded ads are not shown
     * inside a view here.
     */
    public void loadAd() {
        loadAdPosIdLists();
    }

    public void setOnRewardAdLoadCallback(OnRewardAdLoadCallback callback) {
        mAdLoadCallback = callback;
    }

    @Override
    protected BelrivelBaseAdController initConcreteAdController(Activity activity, BaseAdControllerFactory factory,
                                                             final int index, final List<AdPositionBean> adPositionLists) {
        // index must be valid for adPositionLists, or get throws before any controller is built.
        AdPositionBean adPositionBean = adPositionLists.get(index);
        final BelrivelBaseRewardAdController adController = factory.getRewardAdController(activity, adPositionBean.getPositionId());
        // A factory without rewarded support returns null here (the GDT factory does). The
        // position is then reported as failed with code "-1", a per-platform failure event is
        // sent, and null is returned instead of a controller.
        if (adController == null) {
            String errorMsg = String.format("广告控制器没有 %s平台 %s posId 的插屏广告 功能", adPositionBean.getPlatform(), adPositionBean.getPositionId());
            onLoadAdFailed(adPositionBean.getPlatform(), index, adPositionLists, "-1", errorMsg);
            sendEachAdLoadFailedEvent(getAdType(), adPositionBean.getPlatform(), errorMsg);
            return null;
        }
        // The index and init are applied before the callback is attached, and loadAd is the last
        // step, so the controller is fully set up when loading starts.
        adController.setAdIndex(getAdIndex());
        adController.init();
        adController.setOnRewardAdLoadCallback(new OnRewardAdLoadCallback() {

            @Override
            public void onVideoCache(IEcokRewardAd rewardAd) {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onVideoCache(rewardAd);
                }
                LogUtils.i(TAG, "onVideoCache");
            }

            @Override
            public void onVideoComplete(IEcokRewardAd rewardAd) {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onVideoComplete(rewardAd);
                }
                LogUtils.i(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError(IEcokRewardAd rewardAd) {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onVideoError(rewardAd);
                }
                LogUtils.i(TAG, "onVideoError");
            }

            @Override
            public void onReward(IEcokRewardAd rewardAd) {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onReward(rewardAd);
                }
                LogUtils.i(TAG, "onReward");
            }

            @Override
            public void onAdReceive(IEcokRewardAd rewardAd) {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onAdReceive(rewardAd);
                }
                // Only this event counts as a success: the base class is notified with the
                // platform and the "reward" type, and the controller is handed to
                // addSuccessAdController.
                notifyAdLoadSuccess(adController.getAdPlatform(), getAdType());
                addSuccessAdController(adController);
                LogUtils.i(TAG, "onAdReceive");
            }

            @Override
            public void onAdExpose(IEcokRewardAd rewardAd) {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onAdExpose(rewardAd);
                }
                LogUtils.i(TAG, "onAdExposure");
            }

            @Override
            public void onAdClick(IEcokRewardAd rewardAd) {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onAdClick(rewardAd);
                }
                LogUtils.i(TAG, "onAdClick");
            }

            @Override
            public void onAdClose(IEcokRewardAd rewardAd) {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onAdClose(rewardAd);
                }
                LogUtils.i(TAG, "onAdClose");
            }

            @Override
            public void onAdLoadFailed(String code, String message) {
                // The failed platform controller is destroyed first. The failure then goes back
                // with the same index and list, so the base class knows which position failed, and
                // a per-platform failure event follows.
                adController.destroy();
                onLoadAdFailed(adController.getAdPlatform(), index, adPositionLists, code, message);
                sendEachAdLoadFailedEvent(getAdType(), adController.getAdPlatform(), message);
            }
        });
        adController.loadAd();
        return adController;
    }

    @Override
    protected void notifyAdLoadFailed(String code, String message) {
        // The base-class handling runs before the caller's onAdLoadFailed is called on the same
        // thread, with no delay, unlike the splash controller.
        super.notifyAdLoadFailed(code, message);
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadFailed(code, message);
        }
        LogUtils.i(TAG, "onLoadFailed");
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public String getAdType() {
        // Type label sent with every success and failure report from this controller.
        return "reward";
    }
}
