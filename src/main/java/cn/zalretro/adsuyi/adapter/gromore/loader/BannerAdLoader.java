/*
 * Loads a banner through the mediation SDK for an ADSuyi banner ad. loadAd checks and stores its
 * inputs. It then either loads at once, if the SDK config is ready, or registers a config callback
 * that loads later. The load creates a GMBannerAd and a BannerAdListenerAdapter that the SDK
 * reports results to. release() unregisters the callback and releases that adapter.
 */
package cn.zalretro.adsuyi.adapter.gromore.loader;

import cn.zalretro.adsuyi.ad.ADSuyiBannerAd;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterLoader;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;
import cn.zalretro.adsuyi.adapter.gromore.listener.BannerAdListenerAdapter;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class BannerAdLoader implements ADSuyiAdapterLoader<ADSuyiBannerAd, ADSuyiBannerAdListener> {

    private ADSuyiBannerAd suyiBannerAd;
    private ADSuyiBannerAdListener adListener;
    private ADSuyiAdapterParams adapterParams;
    private GMBannerAd gmBannerAd;
    private BannerAdListenerAdapter adapterListener;

    @Override
    public void loadAd(ADSuyiBannerAd suyiBannerAd, ADSuyiAdapterParams adapterParams, ADSuyiBannerAdListener adListener) {
        // Any missing input, including a banner with no container, ends the call silently, and no
        // failure reaches the listener.
        if (ADSuyiAdUtil.isReleased(suyiBannerAd))
            return;
        if (suyiBannerAd.getContainer() == null)
            return;
        if (adapterParams == null || adapterParams.getPlatformPosId() == null) {
            return;
        }
        if (adListener == null)
            return;
        // Stored in fields because the load may run later from configCallback instead of inside
        // this call.
        this.suyiBannerAd = suyiBannerAd;
        this.adapterParams = adapterParams;
        this.adListener = adListener;
        // 判断sdk初始化是否就绪
        loadWhenConfigReady();
    }

    // 监听sdk初始化回调
    private GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        // Runs only after loadWhenConfigReady has registered this callback because the config was
        // not yet loaded.
        @Override
        public void configLoad() {
            loadBannerAd();
        }
    };

    // 加载横幅广告
    private void loadBannerAd() {
        // These are the same checks as in loadAd. They are repeated because a deferred config
        // callback can arrive after the ad was released or its container removed.
        if (ADSuyiAdUtil.isReleased(suyiBannerAd))
            return;
        if (suyiBannerAd.getContainer() == null)
            return;
        if (adapterParams == null || adapterParams.getPlatformPosId() == null) {
            return;
        }
        if (adListener == null)
            return;
        ADSuyiPlatformPosId platformPosId = adapterParams.getPlatformPosId();
        gmBannerAd = new GMBannerAd(suyiBannerAd.getActivity(), platformPosId.getPlatformPosId());
        adapterListener = new BannerAdListenerAdapter(suyiBannerAd, platformPosId.getPlatformPosId(), adListener, gmBannerAd);
        // The slot settings are fixed for every banner load and do not depend on the position id's
        // own data.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setAllowShowCloseBtn(true)
                .setImageAdSize(640, 100)
                .build();
        // The listener adapter is kept in a field so release() can release it.
        gmBannerAd.loadAd(adSlot, adapterListener);
    }

    /**
     * Pause and resume are not passed on to the banner.
     */
    @Override
    public void onPaused() {

    }

    @Override
    public void onResumed() {

    }

    @Override
    public void release() {
        // Unregistering first stops a config callback that has not fired yet from starting a load
        // after release.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
        if (adapterListener != null) {
            adapterListener.release();
            adapterListener = null;
        }
    }

    // sdk初始化是否就绪
    private void loadWhenConfigReady() {
        // If the config is already loaded, the banner starts loading inside loadAd. Otherwise
        // loading is deferred to configCallback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            ADSuyiLogUtil.d("load ad 当前config配置存在，直接加载广告");
            loadBannerAd();
        } else {
            ADSuyiLogUtil.d("load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }
}
