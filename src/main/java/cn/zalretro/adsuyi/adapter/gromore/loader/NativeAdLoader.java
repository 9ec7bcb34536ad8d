/*
 * Loads native ads for an ADSuyi native ad in one of two listener styles. loadAd checks and stores
 * its inputs, then loads now or after the SDK config arrives. loadNativeAd rejects a width that is
 * not positive and reports an error. Otherwise it divides the requested size by the SDK's initial
 * density, builds the slot, and passes it to loadUnifiedAd or loadTemplateAd depending on render
 * type. Both paths load on one GMUnifiedNativeAd. release() unregisters the callback, releases
 * whichever listener exists, and destroys that ad.
 */
package cn.zalretro.adsuyi.adapter.gromore.loader;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterLoader;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.adapter.gromore.listener.NativeTemplateAdListenerAdapter;
import cn.zalretro.adsuyi.adapter.gromore.listener.NativeUnifiedAdListenerAdapter;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

// 原生广告
public class NativeAdLoader implements ADSuyiAdapterLoader<ADSuyiNativeAd, ADSuyiNativeAdListener> {

    private ADSuyiNativeAd suyiNativeAd;
    private ADSuyiNativeAdListener adListener;
    private ADSuyiAdapterParams adapterParams;
    /**
     * A single GMUnifiedNativeAd serves both render styles; only the listener attached to it
     * differs.
     */
    private GMUnifiedNativeAd gmUnifiedAd;
    /**
     * A single load creates only one of these two listeners, chosen by render type.
     */
    private NativeUnifiedAdListenerAdapter unifiedListener;
    private NativeTemplateAdListenerAdapter templateListener;

    @Override
    public void loadAd(ADSuyiNativeAd suyiNativeAd, ADSuyiAdapterParams adapterParams, ADSuyiNativeAdListener adListener) {
        // This loader also needs adapterParams.getPlatform() to be non-null. Every failed check
        // returns silently.
        if (ADSuyiAdUtil.isReleased(suyiNativeAd))
            return;
        if (adapterParams == null || adapterParams.getPlatform() == null || adapterParams.getPlatformPosId() == null) {
            return;
        }
        if (adListener == null)
            return;
        // Kept in fields because loadNativeAd may run later from configCallback.
        this.suyiNativeAd = suyiNativeAd;
        this.adapterParams = adapterParams;
        this.adListener = adListener;
        // 判断sdk初始化是否就绪
        loadWhenConfigReady();
    }

    // 监听sdk初始化回调
    private GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        // Starts the load once a config that was not ready at loadAd time has arrived.
        @Override
        public void configLoad() {
            loadNativeAd();
        }
    };

    private void loadNativeAd() {
        // Checked again because the config callback can fire after the ad has been released.
        if (ADSuyiAdUtil.isReleased(suyiNativeAd))
            return;
        if (adapterParams == null || adapterParams.getPlatform() == null || adapterParams.getPlatformPosId() == null) {
            return;
        }
        if (adListener == null)
            return;
        ADSuyiPlatformPosId platformPosId = adapterParams.getPlatformPosId();
        ADSuyiExtraParams localParams = suyiNativeAd.getLocalExtraParams();
        ADSuyiAdSize adSize = localParams.getAdSize();
        // Unlike the silent guards above, a width of 0 or less is reported to the listener with
        // code -1. The method then returns before any SDK ad object is created.
        if (adSize.getWidth() <= 0) {
            ADSuyiError adSuyiError = ADSuyiError.createErrorDesc("gromore", platformPosId.getPlatformPosId(), -1, "Gromore信息流广告ADSuyiAdSize中的宽度必须大于0");
            adListener.onAdFailed(adSuyiError);
            return;
        }
        // Both sides are divided by this density and cast to int, which truncates. For example,
        // width 1080 and height 0 at density 3.0 give a 360 by 0 image size, and a width of 1000
        // gives 333.
        float density = ADSuyiSdk.getInstance().getInitiallyDensity();
        this.gmUnifiedAd = new GMUnifiedNativeAd(suyiNativeAd.getActivity(), platformPosId.getPlatformPosId());
        // Render type 1 (self-render) and any value other than 2 go to loadUnifiedAd; only 2
        // (template) goes to loadTemplateAd. Each branch builds the same slot: volume 0 when the
        // local params ask for mute and 1 otherwise, the density-divided image size, and
        // adapterParams.getCount() ads.
        if (1 == platformPosId.getRenderType()) {
            // 自渲染
            GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                    .setVolume(localParams.isNativeAdPlayWithMute() ? 0 : 1)//设置原生视频广告播放静音
                    .setImageAdSize((int) (adSize.getWidth() / density), (int) (adSize.getHeight() / density))
                    .setAdCount(adapterParams.getCount())
                    .build();
            loadUnifiedAd(suyiNativeAd, adapterParams.getPosId(), platformPosId, adSlot, adListener);
        } else if (2 == platformPosId.getRenderType()) {
            // 模板渲染
            GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                    .setVolume(localParams.isNativeAdPlayWithMute() ? 0 : 1)//设置原生视频广告播放静音
                    .setImageAdSize((int) (adSize.getWidth() / density), (int) (adSize.getHeight() / density))
                    .setAdCount(adapterParams.getCount())
                    .build();
            // The template path creates its listener without any size values.
            loadTemplateAd(suyiNativeAd, adapterParams.getPosId(), platformPosId, adSlot, adListener);
        } else {
            // Fallback for render types other than 1 and 2, for example 0 or 3. It loads exactly
            // like the self-render branch.
            GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                    .setVolume(localParams.isNativeAdPlayWithMute() ? 0 : 1)//设置原生视频广告播放静音
                    .setImageAdSize((int) (adSize.getWidth() / density), (int) (adSize.getHeight() / density))
                    .setAdCount(adapterParams.getCount())
                    .build();
            loadUnifiedAd(suyiNativeAd, adapterParams.getPosId(), platformPosId, adSlot, adListener);
        }
    }

    // 配置config初始化是否就绪
    private void loadWhenConfigReady() {
        // When the config is ready, the load runs inside loadAd. Otherwise it waits for
        // configCallback, which release() unregisters.
        if (GMMediationAdSdk.configLoadSuccess()) {
            ADSuyiLogUtil.d("load ad 当前config配置存在，直接加载广告");
            loadNativeAd();
        } else {
            ADSuyiLogUtil.d("load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    /**
     * Pause and resume are not passed on to the native ad.
     */
    @Override
    public void onPaused() {

    }

    @Override
    public void onResumed() {

    }

    @Override
    public void release() {
        // Unregistered first so a pending config callback cannot start a load once released. The
        // listeners are released before the shared ad is destroyed.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
        if (unifiedListener != null) {
            unifiedListener.release();
            unifiedListener = null;
        }
        if (templateListener != null) {
            templateListener.release();
            templateListener = null;
        }
        if (gmUnifiedAd != null) {
            gmUnifiedAd.destroy();
            gmUnifiedAd = null;
        }
    }

    /**
     * Gives the listener the original width and height from the local params, not the
     * density-divided values sent in the slot. It then starts the load on the shared gmUnifiedAd.
     */
    private void loadUnifiedAd(ADSuyiNativeAd suyiNativeAd,
                               String posId, ADSuyiPlatformPosId platformPosId,
                               GMAdSlotNative adSlot, ADSuyiNativeAdListener adListener) {
        ADSuyiExtraParams localParams = suyiNativeAd.getLocalExtraParams();
        ADSuyiAdSize adSize = localParams.getAdSize();
        unifiedListener = new NativeUnifiedAdListenerAdapter(suyiNativeAd, adSize.getWidth(), adSize.getHeight(), posId, platformPosId.getPlatformPosId(), adListener);
        gmUnifiedAd.loadAd(adSlot, unifiedListener);
    }

    /**
     * Creates the template listener and starts the load on the same shared gmUnifiedAd, so
     * release() destroys one ad whichever path ran.
     */
    private void loadTemplateAd(ADSuyiNativeAd suyiNativeAd,
                                String posId, ADSuyiPlatformPosId platformPosId,
                                GMAdSlotNative adSlot, ADSuyiNativeAdListener adListener) {
        templateListener = new NativeTemplateAdListenerAdapter(suyiNativeAd, posId, platformPosId.getPlatformPosId(), adListener);
        gmUnifiedAd.loadAd(adSlot, templateListener);
    }


}
