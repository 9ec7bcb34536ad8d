/*
 * Loads a banner ad into a caller-supplied container by letting the base class walk an ordered
 * list of ad positions, building one platform banner controller per attempt. loadAd stores the
 * container and starts the position fetch. For each attempted position, initConcreteAdController
 * creates a platform controller, connects its callbacks to the optional listener and to the base
 * class's success and fall-through logic, and loads it into the stored container. When every
 * position fails, the listener hears about it through the overridden notifyAdLoadFailed.
 * mAdLoadCallback is read only when an event fires, so it can be set at any point before events
 * arrive.
 */
package com.belrivel.adsdk.controller.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.belrivel.adsdk.controller.base.AbsAdController;
import com.belrivel.adsdk.controller.factory.BaseAdControllerFactory;
import com.belrivel.adsdk.support.base.BelrivelBaseAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseBannerAdController;
import com.belrivel.adsdk.support.callback.OnBannerAdLoadCallback;
import com.belrivel.adsdk.support.entity.AdPositionBean;
import com.belrivel.adsdk.support.utils.LogUtils;

import java.util.List;

public class BannerController extends AbsAdController {

    private static final String TAG = "BannerController==>>";

    /**
     * One container shared by every attempt; it is read each time a platform controller is loaded.
     */
    private ViewGroup mAdContainer;

    private OnBannerAdLoadCallback mAdLoadCallback;

    public BannerController(Activity activity) {
        super(activity);
    }

    public BannerController(Activity activity, int index) {
        super(activity, index);
    }

    /**
     * The container must be stored before the fetch starts, because a matching local config
     * answers synchronously and can reach initConcreteAdController inside this call.
     */
    public void loadAd(ViewGroup adContainer) {
        mAdContainer = adContainer;
        loadAdPosIdLists();
    }

    @Override
    protected BelrivelBaseAdController initConcreteAdController(final Activity activity, BaseAdControllerFactory factory,
                                                             final int position, final List<AdPositionBean> adPositionLists)  {
        // position indexes adPositionLists; the caller picked the factory from the platform of
        // this same entry.
        final BelrivelBaseBannerAdController adController =
                factory.getBannerAdController(activity, adPositionLists.get(position).getPositionId());
        adController.setAdIndex(getAdIndex());
        // init runs before the callback is attached and before loadAd, so the platform controller
        // is ready when loading starts.
        adController.init();
        adController.setOnBannerAdLoadCallback(new OnBannerAdLoadCallback() {

            @Override
            public void onAdExposure() {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onAdExposure();
                }
                LogUtils.i(TAG, "onAdExposure");
            }

            @Override
            public void onAdLoadSuccess() {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onAdLoadSuccess();
                }
                // Records this controller so that destroy on the banner controller later releases
                // it.
                notifyAdLoadSuccess(adController.getAdPlatform(), getAdType());
                addSuccessAdController(adController);
                LogUtils.i(TAG, "onAdLoadSuccess");
            }

            @Override
            public void onAdLoadFailed(String code, String msg) {
                // The failed controller is destroyed first; onLoadAdFailed then either tries
                // position + 1 or, at the end of the list, reports overall failure, and the
                // per-platform event is sent after that.
                adController.destroy();
                onLoadAdFailed(adController.getAdPlatform(), position, adPositionLists, code, msg);
                sendEachAdLoadFailedEvent(getAdType(), adController.getAdPlatform(), msg);
            }

            @Override
            public void onAdClick() {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onAdClick();
                }
                LogUtils.i(TAG, "onAdClick");
            }

            @Override
            public void onADClosed() {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onADClosed();
                }
                LogUtils.i(TAG, "onADClosed");
            }
        });
        // Returns once loading has started; the outcome arrives later through the callbacks above.
        adController.loadAd(mAdContainer);
        return adController;
    }

    @Override
    protected void notifyAdLoadFailed(String code, String error) {
        // super sends the aggregate event only after a position list was received, but the
        // listener is told in every case.
        super.notifyAdLoadFailed(code, error);
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadFailed(code, error);
        }
        LogUtils.i(TAG, "onAdLoadFailed");
    }

    public void setOnBannerAdLoadCallback(OnBannerAdLoadCallback adLoadCallback) {
        mAdLoadCallback = adLoadCallback;
    }

    @Override
    public String getAdType() {
        return "banner";
    }
}
