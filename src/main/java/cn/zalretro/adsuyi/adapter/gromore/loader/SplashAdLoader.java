/*
 * Requests a splash ad from GMSplashAd at the screen size or at a custom size, and routes the
 * results through a SplashAdLoadListener built from the container, the immersive flag and the
 * listener. Immersive mode adds the status bar height to the screen height, and a custom positive
 * height also gets the status bar height added. release frees the listener and then destroys the
 * SDK ad.
 */
package cn.zalretro.adsuyi.adapter.gromore.loader;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterLoader;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.adapter.gromore.listener.SplashAdLoadListener;
import cn.zalretro.adsuyi.adapter.gromore.util.DisplayUtil;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * 开屏广告加载器
 */
public class SplashAdLoader implements ADSuyiAdapterLoader<ADSuyiSplashAd, ADSuyiSplashAdListener> {

    private GMSplashAd splashAd;
    private SplashAdLoadListener splashAdapter;

    @Override
    public void loadAd(ADSuyiSplashAd ad, ADSuyiAdapterParams params, ADSuyiSplashAdListener listener) {
        // A container is required as well as the usual arguments; otherwise the method returns
        // with no callback.
        if(ADSuyiAdUtil.isReleased(ad) || ad.getContainer() == null || params == null || params.getPlatformPosId() == null || listener == null) {
            return;
        }
        ADSuyiPlatformPosId platformPosId = params.getPlatformPosId();
        ADSuyiSdk.getInstance().getConfig();
        splashAd = new GMSplashAd(ad.getActivity(), platformPosId.getPlatformPosId());
        splashAdapter = new SplashAdLoadListener(ad.getContainer(), platformPosId.getPlatformPosId(), ad.isImmersive(), listener, splashAd);
        ADSuyiExtraParams extraParams = ad.getLocalExtraParams();
        int width = DisplayUtil.getScreenWidth(ad.getActivity());
        int height = DisplayUtil.getScreenHeight(ad.getActivity());
        // Immersive ads get the status bar height added, e.g. a 2200 px screen with an 80 px bar
        // asks for 2280.
        if (ad.isImmersive()) {
            height = (int) (height + DisplayUtil.getStatusBarHeight(ad.getActivity()));
        }
        // A custom size replaces each dimension only if it is positive. A custom height always
        // gets the status bar added, immersive or not: 1600 + 80 gives 1680, while a width of 0
        // keeps the screen width.
        if(extraParams != null && extraParams.getAdSize() != null) {
            ADSuyiAdSize adSize = extraParams.getAdSize();
            if(adSize.getWidth() > 0) {
                width = adSize.getWidth();
            }
            if(adSize.getHeight() > 0) {
                // 自定义高度加上状态栏高度
                height = (int) (adSize.getHeight() + DisplayUtil.getStatusBarHeight(ad.getActivity()));
            }
        }
        //创建广告请求参数
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(width, height)
                .setDownloadType(1)
                .build();
        //请求广告
        splashAd.loadAd(adSlot, splashAdapter);
    }

    @Override
    public void release() {
        // The listener is released before the SDK ad is destroyed, and both are nulled so a
        // repeated release does nothing.
        if(splashAdapter != null){
            splashAdapter.release();
            splashAdapter = null;
        }
        if(splashAd != null){
            splashAd.destroy();
            splashAd = null;
        }
    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onPaused() {

    }

}
