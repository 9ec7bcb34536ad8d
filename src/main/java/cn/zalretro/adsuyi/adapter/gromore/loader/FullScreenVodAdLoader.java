/*
 * Loads a full-screen video ad for an ADSuyi full-screen video ad. It uses the SDK's TT-prefixed
 * API, where the other loaders use the GM classes. loadAd checks and stores its inputs, and
 * loadWhenConfigReady either loads now or defers to a config callback. The load takes the video
 * options and the orientation from the platform position id. It then starts a TTFullVideoAd, and a
 * FullScreenVodAdListenerAdapter receives the results. release() unregisters the callback and
 * releases that adapter.
 */
package cn.zalretro.adsuyi.adapter.gromore.loader;

import cn.zalretro.adsuyi.ad.ADSuyiFullScreenVodAd;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterLoader;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.listener.ADSuyiFullScreenVodAdListener;
import cn.zalretro.adsuyi.adapter.gromore.listener.FullScreenVodAdListenerAdapter;
import cn.zalretro.adsuyi.adapter.gromore.util.VideoOptionFactory;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

// 全屏视频广告
public class FullScreenVodAdLoader implements ADSuyiAdapterLoader<ADSuyiFullScreenVodAd, ADSuyiFullScreenVodAdListener> {

    private ADSuyiFullScreenVodAd suyiFullScreenAd;
    private ADSuyiFullScreenVodAdListener adListener;
    private ADSuyiAdapterParams adapterParams;
    private TTFullVideoAd fullVideoAd;
    private FullScreenVodAdListenerAdapter adapterListener;

    @Override
    public void loadAd(ADSuyiFullScreenVodAd suyiFullScreenAd, ADSuyiAdapterParams adapterParams, ADSuyiFullScreenVodAdListener adListener) {
        // This loader has no container check. Any missing input returns without notifying the
        // listener.
        if (ADSuyiAdUtil.isReleased(suyiFullScreenAd))
            return;
        if (adapterParams == null || adapterParams.getPlatformPosId() == null) {
            return;
        }
        if (adListener == null)
            return;
        // Kept in fields so a deferred load from configCallback can use them.
        this.suyiFullScreenAd = suyiFullScreenAd;
        this.adapterParams = adapterParams;
        this.adListener = adListener;
        // 判断sdk初始化是否就绪
        loadWhenConfigReady();
    }

    // 监听sdk初始化回调
    private TTSettingConfigCallback configCallback = new TTSettingConfigCallback() {
        // Starts the load once a config that was not ready at loadAd time has arrived.
        @Override
        public void configLoad() {
            loadFullVideoAd();
        }
    };

    // load广告
    private void loadFullVideoAd() {
        // Checked again because the config callback can fire after the ad has been released.
        if (ADSuyiAdUtil.isReleased(suyiFullScreenAd))
            return;
        if (adapterParams == null || adapterParams.getPlatformPosId() == null) {
            return;
        }
        if (adListener == null)
            return;
        ADSuyiPlatformPosId platformPosId = adapterParams.getPlatformPosId();
        this.fullVideoAd = new TTFullVideoAd(suyiFullScreenAd.getActivity(), platformPosId.getPlatformPosId());
        // Render type 3 replaces the default video option with VideoOptionFactory's render-type
        // option; any other value keeps the default.
        TTVideoOption option = VideoOptionFactory.createDefaultOption();
        if (3 == platformPosId.getRenderType())
            option = VideoOptionFactory.createRenderTypeOption();
        // Only screen orientation 2 is passed through, and every other value becomes 1. For
        // example, getScreenOrientation() returning 2 gives 2, while 0 or 3 gives 1.
        int orientation = 1;
        if (2 == platformPosId.getScreenOrientation())
            orientation = 2;
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(option)
                .setUserID("user123")//用户id
                .setOrientation(orientation)//视频的播放方向
                .build();

        // A new listener adapter is made for each load and kept in a field so release() can reach
        // it.
        adapterListener = new FullScreenVodAdListenerAdapter(platformPosId.getPlatformPosId(), adListener, fullVideoAd);
        fullVideoAd.loadFullAd(adSlot, adapterListener);
    }

    @Override
    public void release() {
        // The config callback is removed, then the listener adapter releases itself and the video ad.
        TTMediationAdSdk.unregisterConfigCallback(configCallback);
        if (adapterListener != null) {
            adapterListener.release();
            adapterListener = null;
        }
    }

    /**
     * Pause and resume are not passed on to the video ad.
     */
    @Override
    public void onPaused() {

    }

    @Override
    public void onResumed() {

    }

    // sdk初始化是否就绪
    private void loadWhenConfigReady() {
        // Uses TTMediationAdSdk to match configCallback's TTSettingConfigCallback type. When the
        // config is ready, the load runs inside loadAd; otherwise it waits for configCallback.
        if (TTMediationAdSdk.configLoadSuccess()) {
            ADSuyiLogUtil.d("load ad 当前config配置存在，直接加载广告");
            loadFullVideoAd();
        } else {
            ADSuyiLogUtil.d("load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }
    }
}
