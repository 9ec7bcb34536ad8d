/*
 * Loads AdSuyi native (feed) ads through the cached-information base class, which is keyed by the
 * SDK's ADSuyiNativeAdInfo. doInit creates the native loader and sets its size and style from the
 * global config entry for this controller's index; if there is none, it uses full screen width and
 * height 0. onLoadAd attaches a fresh listener and loads by posId. The listener wraps the first
 * received ad in an AdSuyiFlowAd, stores it in mAdMap under the SDK object and reports it. Later
 * expose, click and close events find the wrapper through that map. doInit must run before
 * onLoadAd, which uses mAdSuyiNativeAd unchecked.
 */
package com.belrivel.adsdk.adsuyi.information;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeExpressAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeFeedAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdNativeStyle;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;

import com.belrivel.adsdk.BelrivelAdManager;
import com.belrivel.adsdk.adsuyi.information.entity.AdSuyiFlowAd;
import com.belrivel.adsdk.adsuyi.information.entity.AdSuyiNativeAdInfo;
import com.belrivel.adsdk.support.base.BelrivelBaseCacheInformationAdController;
import com.belrivel.adsdk.support.base.IEcokInformationAd;
import com.belrivel.adsdk.support.utils.LogUtils;

import java.util.List;

public class AdSuyiInformationController extends BelrivelBaseCacheInformationAdController<ADSuyiNativeAdInfo> {
    private static String TAG = "AdSuyiInformationAd";

    private ADSuyiNativeAd mAdSuyiNativeAd;

    public AdSuyiInformationController(Activity activity, String posId) {
        super(activity, posId);
    }


    @Override
    protected void onLoadAd() {
        // A new listener object is set on every load and replaces the previous one.
        mAdSuyiNativeAd.setListener(new ADSuyiNativeAdListenerImp());
        mAdSuyiNativeAd.loadAd(posId);
    }

    @Override
    protected void onAdItemDestroy(ADSuyiNativeAdInfo mAdInfo) {
        // Hook for the base cache: it releases the SDK ad object it receives.
        mAdInfo.release();
    }

    @Override
    protected void doInit() {
        mAdSuyiNativeAd = new ADSuyiNativeAd(mActivity);
        ADSuyiExtraParams extraParams;
        // Each level is null-checked in turn: the global config, its information config, that
        // config's map, and the entry for index. A missing level at any step falls through to the
        // local default below.
        if (BelrivelAdManager.instance().getAdConfig() != null
                && BelrivelAdManager.instance().getAdConfig().getInformationConfig() != null) {
            AdSuyiInfomationConfig informationConfig = BelrivelAdManager.instance().getAdConfig().getInformationConfig();
            if (informationConfig.getConfig() != null) {
                AdSuyiInfomationItemConfig infomationItemConfig = informationConfig.getConfig().get(index);
                if(infomationItemConfig!=null){
                    int widthPixels = infomationItemConfig.getWidthPixels();
                    int heightPixels =  infomationItemConfig.getHeightPixels();
                    int containerPadding = infomationItemConfig.getContainerPadding();
                    ADSuyiAdNativeStyle style;
                    // When containerPadding is -1, the four sides are passed in the order left,
                    // top, right, bottom, which differs from the builder's field order. With
                    // builder defaults the result is 16, 16, 16 and 12 dp, with 12 dp at the
                    // bottom.
                    if(infomationItemConfig.getContainerPadding()!=-1){
                        style = new ADSuyiAdNativeStyle(containerPadding);
                    }else{
                        style = new ADSuyiAdNativeStyle(
                                infomationItemConfig.getContainerPaddingLeft(),
                                infomationItemConfig.getContainerPaddingTop(),
                                infomationItemConfig.getContainerPaddingRight(),
                                infomationItemConfig.getContainerPaddingBottom());
                    }
                    style.setTitleSize(infomationItemConfig.getTitleSize());
                    style.setDescSize(infomationItemConfig.getDecSize());
                    extraParams = new ADSuyiExtraParams.Builder()
                            .adSize(new ADSuyiAdSize(widthPixels, heightPixels))
                            .nativeStyle(style)
                            .build();
                    mAdSuyiNativeAd.setLocalExtraParams(extraParams);

                    // Returning here keeps the local default below from overwriting the configured
                    // size and style.
                    return;
                }

            }
        }
        // 这里是本地配置
        int width = mActivity.getResources().getDisplayMetrics().widthPixels;
        // Height 0 is passed unchanged, and no nativeStyle is set on this path, unlike the
        // configured path above.
        int height = 0;

        extraParams = new ADSuyiExtraParams.Builder()
                .adSize(new ADSuyiAdSize(width, height))
                .build();
        mAdSuyiNativeAd.setLocalExtraParams(extraParams);


    }


    @Override
    public void notifyAdLoadFailed(String code, String msg) {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadFailed(code, msg);
        }
        LogUtils.i(TAG, "onAdLoadFailed code =  " + code + " msg = " + msg);
    }

    @Override
    protected void onDestroy() {
        // Base cleanup runs first; the loader's listener is then cleared before the loader is
        // released.
        super.onDestroy();
        if (mAdSuyiNativeAd != null) {
            mAdSuyiNativeAd.setListener(null);
            mAdSuyiNativeAd.release();
        }
    }

    @Override
    public String getAdPlatform() {
        return "adSuyi";
    }

    class ADSuyiNativeAdListenerImp implements ADSuyiNativeAdListener {

        @Override
        public void onAdReceive(List<ADSuyiNativeAdInfo> list) {
            // A null or empty list produces no callback at all, neither success nor failure. Only
            // the first entry is wrapped and stored; any further entries are ignored.
            if (list != null && list.size() != 0) {
                ADSuyiNativeAdInfo adInfo = list.get(0);

                AdSuyiFlowAd iEcokInformationAd;
                // Express (template) ads are wrapped directly. Feed ads are first adapted into
                // AdSuyiNativeAdInfo and then wrapped. Any other type is reported as failure "-1"
                // with a message meaning "unsupported ad type", and nothing is stored.
                if (adInfo instanceof ADSuyiNativeExpressAdInfo) {
                    // 模板渲染 广告
                    iEcokInformationAd = new AdSuyiFlowAd(mActivity, ((ADSuyiNativeExpressAdInfo) adInfo));
                } else if (adInfo instanceof ADSuyiNativeFeedAdInfo) {
                    AdSuyiNativeAdInfo ecokAdInfo = new AdSuyiNativeAdInfo(mActivity, (ADSuyiNativeFeedAdInfo) adInfo);
                    iEcokInformationAd = new AdSuyiFlowAd(mActivity, ecokAdInfo);
                } else {
                    notifyAdLoadFailed("-1", "不支持的广告类型");
                    return;
                }
                // Keyed by the SDK object, because the expose, click and close callbacks below
                // receive that same object and use it to find the wrapper.
                mAdMap.put(adInfo, iEcokInformationAd);
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onAdLoadSuccess(iEcokInformationAd);
                }
                LogUtils.i(TAG, "onAdLoadSuccess ");
            }
        }

        @Override
        public void onAdExpose(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
            // Events for ads missing from mAdMap, such as entries after the first, are logged but
            // not forwarded.
            IEcokInformationAd callbackAd = mAdMap.get(adSuyiNativeAdInfo);
            if (mAdLoadCallback != null && callbackAd != null) {
                mAdLoadCallback.onAdExposure(callbackAd);
            }
            LogUtils.i(TAG, "onAdExpose ");

        }

        @Override
        public void onAdClick(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
            IEcokInformationAd callbackAd = mAdMap.get(adSuyiNativeAdInfo);
            if (mAdLoadCallback != null  && callbackAd != null) {
                mAdLoadCallback.onAdClick(callbackAd);
            }
            LogUtils.i(TAG, "onAdClick ");
        }

        @Override
        public void onAdClose(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
            IEcokInformationAd callbackAd = mAdMap.get(adSuyiNativeAdInfo);
            if (mAdLoadCallback != null  && callbackAd != null) {
                mAdLoadCallback.onAdClose(callbackAd);
            }
            LogUtils.i(TAG, "onAdClose ");

        }

        @Override
        public void onAdFailed(ADSuyiError adSuyiError) {
            // SDK load errors follow the same failure path, with the numeric code turned into a
            // string.
            notifyAdLoadFailed(String.valueOf(adSuyiError.getCode()), adSuyiError.getError());
        }

        @Override
        public void onRenderFailed(ADSuyiNativeAdInfo adSuyiNativeAdInfo, ADSuyiError adSuyiError) {
        }
    }
}
