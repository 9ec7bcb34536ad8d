/*
 * Drives one information-flow ad slot. loadAd starts the base class's walk over configured ad
 * positions, and initConcreteAdController either reuses a cached controller for that platform and
 * slot index or builds a fresh one from the platform factory. Each controller gets a wrapper
 * callback. The wrapper forwards events to the caller's listener and reports success to the base
 * class. On failure it destroys the controller and hands the position back to onLoadAdFailed.
 */
package com.belrivel.adsdk.controller.information;

import android.app.Activity;
import android.text.TextUtils;

import com.belrivel.adsdk.cache.AdCacheManager;
import com.belrivel.adsdk.cache.AdTrackHelper;
import com.belrivel.adsdk.controller.base.AbsAdController;
import com.belrivel.adsdk.controller.factory.BaseAdControllerFactory;
import com.belrivel.adsdk.support.base.BelrivelBaseAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseCacheInformationAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseInformationAdController;
import com.belrivel.adsdk.support.base.IEcokInformationAd;
import com.belrivel.adsdk.support.callback.OnInformationAdLoadCallback;
import com.belrivel.adsdk.support.entity.AdPositionBean;
import com.belrivel.adsdk.support.utils.LogUtils;

import java.util.List;

/**
 * @description 信息流广告功能总入口
 */
public class InformationController extends AbsAdController {
    private static final String TAG ="InformationController==>>";


    /**
     * The caller's listener may be null, in which case events are only logged and tracked.
     */
    private OnInformationAdLoadCallback mAdLoadCallback;

    public InformationController(Activity activity) {
        this(activity, 0);
    }

    /**
     * index becomes the ad index that cache lookups and new controllers are keyed on; the
     * one-argument form uses 0.
     */
    public InformationController(Activity activity, int index) {
        super(activity, index);
    }

    public void loadAd() {
        loadAdPosIdLists();
    }

    @Override
    protected BelrivelBaseAdController initConcreteAdController(Activity activity, BaseAdControllerFactory factory, int position, List<AdPositionBean> adPositionLists) {
        // 每个广告平台对象
        AdPositionBean bean = adPositionLists.get(position);
        // The cache is looked up by platform plus this slot's ad index. A hit skips the factory
        // entirely and is wired with isCache true, so success tracking can tell the two paths
        // apart.
        BelrivelBaseCacheInformationAdController cacheController = AdCacheManager.getInstance().getFirst(bean.getPlatform(), getAdIndex());
        if(cacheController != null) {
            // The callback is attached before loadCache, so a result delivered during that call
            // still reaches it.
            initOnInformationAdLoadCallback(true, cacheController, position, adPositionLists);
            cacheController.loadCache();
            return cacheController;
        }

        BelrivelBaseInformationAdController adController = factory.getInformationAdController(activity, bean.getPositionId());
        // The slot index is set first so every platform carries it; the dalletia branch below may
        // overwrite it.
        adController.setAdIndex(getAdIndex());
        // For dalletia the position id is "type-index", e.g. "2-5" sets type 2 and overrides the
        // ad index with 5; an id without a dash throws ArrayIndexOutOfBoundsException and
        // non-numeric parts throw NumberFormatException.
        if (TextUtils.equals(bean.getPlatform(), "dalletia")) {
            // admob 是以 type-index 的方式
            String[] type = bean.getPositionId().split("-");
            adController.setAdMobInformationType(Integer.parseInt(type[0]));
            adController.setAdIndex(Integer.parseInt(type[1]));
        }
        // init runs before the callback is attached, and loadAd runs last, so the controller is
        // configured before any load event can fire.
        adController.init();
        initOnInformationAdLoadCallback(false, adController, position, adPositionLists);
        adController.loadAd();

        return adController;
    }
    @Override
    protected void notifyAdLoadFailed(String error, String msg) {
        super.notifyAdLoadFailed(error, msg);
        if(mAdLoadCallback != null ) {
            mAdLoadCallback.onAdLoadFailed(error, msg);
        }
        LogUtils.i(TAG,"onLoadFailed");
    }

    public void setOnInformationAdLoadCallback(OnInformationAdLoadCallback callback) {
        mAdLoadCallback = callback;
    }

    @Override
    public void destroy() {
        super.destroy();

    }

    /**
     * isCache, position and the list are captured so that a failure can resume the base class's
     * handling from this exact position.
     */
    private void initOnInformationAdLoadCallback(boolean isCache, BelrivelBaseInformationAdController adController, int position, List<AdPositionBean> adPositionLists) {
        adController.setOnInformationAdLoadCallback(new OnInformationAdLoadCallback() {
            @Override
            public void onAdExposure(IEcokInformationAd ad) {
                if(mAdLoadCallback != null) {
                    mAdLoadCallback.onAdExposure(ad);
                }
                LogUtils.i(TAG,"onAdExposure");
                // The ad is marked as rendered once exposure is reported, after the caller's
                // listener has run.
                ad.hasRender();
                AdTrackHelper.trackAdExposure();
            }

            @Override
            public void onAdLoadSuccess(IEcokInformationAd ad) {
                if(mAdLoadCallback != null) {
                    mAdLoadCallback.onAdLoadSuccess(ad);
                }
                notifyAdLoadSuccess(adController.getAdPlatform(), getAdType());
                // Only controllers that loaded are registered with the base class, and only after
                // notifyAdLoadSuccess.
                addSuccessAdController(adController);
                LogUtils.i(TAG,"onAdLoadSuccess");
                AdTrackHelper.trackAdLoadSuccess(isCache);
            }

            @Override
            public void onAdLoadFailed(String error, String msg) {
                // The failed controller is destroyed before the failure is passed on. A
                // per-platform failure event tagged with the ad type is then sent.
                adController.destroy();
                onLoadAdFailed(adController.getAdPlatform(), position, adPositionLists, error, msg);
                sendEachAdLoadFailedEvent(getAdType(), adController.getAdPlatform(), msg);
            }

            @Override
            public void onAdClose(IEcokInformationAd ad) {
                // ad may be null here; it is closed only when present, and the caller's listener
                // still receives the null.
                if(ad != null) {
                    ad.close();
                }
                if(mAdLoadCallback != null) {
                    mAdLoadCallback.onAdClose(ad);
                }
                LogUtils.i(TAG,"onAdClose");
            }

            @Override
            public void onAdClick(IEcokInformationAd ad) {
                if(mAdLoadCallback != null) {
                    mAdLoadCallback.onAdClick(ad);
                }
                LogUtils.i(TAG,"onAdClick");
                AdTrackHelper.trackAdClick();
            }
        });
    }


    @Override
    public String getAdType() {
        // "inflow" is the type sent with success notifications and per-platform failure events.
        return "inflow";
    }
}
