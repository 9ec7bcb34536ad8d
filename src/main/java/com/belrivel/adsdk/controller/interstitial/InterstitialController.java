/*
 * Drives one interstitial ad slot. loadAd starts the base class's walk over ad positions, and
 * initConcreteAdController asks the platform factory for an interstitial controller at each one. A
 * missing controller is reported as a failure for that position. Otherwise the controller is
 * initialized, wrapped in a callback that forwards events to the caller's listener, and loaded.
 * Only onAdReady counts as a load success.
 */
package com.belrivel.adsdk.controller.interstitial;

import android.app.Activity;

import com.belrivel.adsdk.controller.base.AbsAdController;
import com.belrivel.adsdk.controller.factory.BaseAdControllerFactory;
import com.belrivel.adsdk.support.base.BelrivelBaseAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseInterstitialAdController;
import com.belrivel.adsdk.support.base.IEcokInterstitialAd;
import com.belrivel.adsdk.support.callback.OnInterstitialAdLoadCallback;
import com.belrivel.adsdk.support.entity.AdPositionBean;
import com.belrivel.adsdk.support.utils.LogUtils;

import java.util.List;

/**
 * @description: 插屏广告功能总入口
 */
public class InterstitialController extends AbsAdController {
    private static final String TAG ="InterstitialController==>>";

    private OnInterstitialAdLoadCallback mAdLoadCallback;

    public InterstitialController(Activity activity) {
        super(activity);
    }

    /**
     * index is applied to each concrete controller through setAdIndex; the one-argument form
     * leaves the default to the base class.
     */
    public InterstitialController(Activity activity, int index) {
        super(activity, index);
    }

    public void loadAd() {
        // 加载广告位列表
        loadAdPosIdLists();
    }

    public void setOnInterstitialAdLoadCallback(OnInterstitialAdLoadCallback callback) {
        mAdLoadCallback = callback;
    }

    @Override
    protected BelrivelBaseAdController initConcreteAdController(Activity activity, BaseAdControllerFactory factory, int position, List<AdPositionBean> adPositionLists) {
        // 每个广告平台对象
        AdPositionBean bean = adPositionLists.get(position);
        BelrivelBaseInterstitialAdController adController = factory.getInterstitialAdController(activity,bean.getPositionId());
        // The factory may lack interstitial support for a position. That case goes through the
        // same onLoadAdFailed path as a runtime failure, with error code "-1", and returns null so
        // no controller is kept.
        if(adController == null) {
            String errorMsg = String.format("广告控制器没有 %s平台 %s posId 的插屏广告 功能",bean.getPlatform(),bean.getPositionId());
            onLoadAdFailed(bean.getPlatform(), position, adPositionLists, "-1", errorMsg);
            sendEachAdLoadFailedEvent(getAdType(), bean.getPlatform(), errorMsg);
            return null;
        }
        // Unlike the information controller there is no cache lookup, so every position gets a
        // fresh controller.
        adController.setAdIndex(getAdIndex());
        adController.init();
        // The callback is set after init and before loadAd, so no load event is missed.
        adController.setOnInterstitialAdLoadCallback(new OnInterstitialAdLoadCallback() {
            @Override
            public void onAdReady(IEcokInterstitialAd ad) {
                if(mAdLoadCallback != null) {
                    mAdLoadCallback.onAdReady(ad);
                }
                // Success is reported on onAdReady, not onAdReceive, which only forwards to the
                // listener.
                notifyAdLoadSuccess(adController.getAdPlatform(), getAdType());
                addSuccessAdController(adController);
                LogUtils.i(TAG,"onAdReady");
            }

            @Override
            public void onAdReceive(IEcokInterstitialAd ad) {
                if(mAdLoadCallback != null) {
                    mAdLoadCallback.onAdReceive(ad);
                }
                LogUtils.i(TAG,"onAdReceive");
            }

            @Override
            public void onAdExpose(IEcokInterstitialAd ad) {
                if(mAdLoadCallback != null) {
                    mAdLoadCallback.onAdExpose(ad);
                }
                LogUtils.i(TAG,"onAdExposure");
            }

            @Override
            public void onAdClick(IEcokInterstitialAd ad) {
                if(mAdLoadCallback != null) {
                    mAdLoadCallback.onAdClick(ad);
                }
                LogUtils.i(TAG,"onAdClick");
            }

            @Override
            public void onAdClose(IEcokInterstitialAd ad) {
                if(mAdLoadCallback != null) {
                    mAdLoadCallback.onAdClose(ad);
                }
                LogUtils.i(TAG,"onAdClose");
            }

            @Override
            public void onAdLoadFailed(String error, String msg) {
                // The failing controller is destroyed first. Its platform, position and list then
                // go to onLoadAdFailed, and a per-platform failure event is sent.
                adController.destroy();
                onLoadAdFailed(adController.getAdPlatform(), position, adPositionLists, error, msg);
                sendEachAdLoadFailedEvent(getAdType(), adController.getAdPlatform(), msg);
            }
        });
        adController.loadAd();

        return adController;
    }
    @Override
    protected void notifyAdLoadFailed(String error, String msg) {
        // Base class handling runs first; then the caller's listener, if set, receives the error
        // code and message.
        super.notifyAdLoadFailed(error, msg);
        if(mAdLoadCallback != null ) {
            mAdLoadCallback.onAdLoadFailed(error, msg);
        }
        LogUtils.i(TAG,"onLoadFailed");
    }

    @Override
    public void destroy() {
        super.destroy();

    }

    @Override
    public String getAdType() {
        // "interstitial" tags success notifications and per-platform failure events for this slot.
        return "interstitial";
    }
}
