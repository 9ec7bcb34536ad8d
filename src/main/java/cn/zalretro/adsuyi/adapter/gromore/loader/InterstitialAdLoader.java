/*
 * Loads an interstitial for an ADSuyi interstitial ad, either the normal kind or the full-screen
 * kind. loadAd checks and stores its inputs. loadWhenConfigReady then calls dispatchLoad at once
 * if the SDK config is ready, or registers configCallback to call it later. dispatchLoad picks the
 * kind from the position id's content size, and each kind creates its own GM ad object and
 * listener adapter. release() unregisters the callback and tears down whichever objects exist.
 */
package cn.zalretro.adsuyi.adapter.gromore.loader;

import cn.zalretro.adsuyi.ad.ADSuyiInterstitialAd;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterLoader;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.adapter.gromore.listener.FullInterstitialAdListenerAdapter;
import cn.zalretro.adsuyi.adapter.gromore.listener.InterstitialAdListenerAdapter;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

// 插屏广告
public class InterstitialAdLoader implements ADSuyiAdapterLoader<ADSuyiInterstitialAd, ADSuyiInterstitialAdListener> {
    private ADSuyiInterstitialAd suyiInterstitialAd;
    private ADSuyiInterstitialAdListener adListener;
    private ADSuyiAdapterParams adapterParams;
    /**
     * A single load sets only one pair: the normal ad and adapter when content size is 1, or the
     * full-screen ad and adapter otherwise.
     */
    private GMInterstitialAd gmInterstitialAd;
    private GMInterstitialFullAd gmFullInterstitialAd;
    private InterstitialAdListenerAdapter interstitialAdapter;
    private FullInterstitialAdListenerAdapter fullInterstitialAdapter;

    @Override
    public void loadAd(ADSuyiInterstitialAd suyiInterstitialAd, ADSuyiAdapterParams adapterParams, ADSuyiInterstitialAdListener adListener) {
        // Missing inputs return silently, and the listener is never told.
        if (ADSuyiAdUtil.isReleased(suyiInterstitialAd))
            return;
        if (adapterParams == null || adapterParams.getPlatformPosId() == null) {
            return;
        }
        if (adListener == null)
            return;
        // Kept in fields because dispatchLoad may run later from configCallback.
        this.suyiInterstitialAd = suyiInterstitialAd;
        this.adapterParams = adapterParams;
        this.adListener = adListener;
        // 判断sdk初始化是否就绪
        loadWhenConfigReady();
    }

    // 监听sdk初始化回调
    private GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        // Goes through dispatchLoad so a deferred load picks its kind the same way as an immediate
        // one.
        @Override
        public void configLoad() {
            dispatchLoad();
        }
    };

    // 根据不同的广告类型做分派处理
    private void dispatchLoad() {
        // Checked again because the config callback can arrive after the ad has been released.
        if (ADSuyiAdUtil.isReleased(suyiInterstitialAd))
            return;
        if (adapterParams == null || adapterParams.getPlatformPosId() == null) {
            return;
        }
        if (adListener == null)
            return;
        // Content size 1 selects the normal interstitial. Any other value, for example 0 or 2,
        // selects the full-screen one.
        if (1 == adapterParams.getPlatformPosId().getContentSize()) {
            // 普通插屏广告
            loadInterstitial();
        } else {
            // 全屏插屏广告
            loadFullInterstitial();
        }
    }

    private void loadInterstitial() {
        // When called through dispatchLoad, these checks have already passed once.
        if (ADSuyiAdUtil.isReleased(suyiInterstitialAd))
            return;
        if (adapterParams == null || adapterParams.getPlatformPosId() == null) {
            return;
        }
        if (adListener == null)
            return;
        ADSuyiPlatformPosId platformPosId = adapterParams.getPlatformPosId();
        this.gmInterstitialAd = new GMInterstitialAd(suyiInterstitialAd.getActivity(), platformPosId.getPlatformPosId());
        // The slot is muted with volume 0 and asks for a 600 by 600 image. The full-screen slot
        // below uses the same values.
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setVolume(0)
                .setImageAdSize(600, 600)
                .build();
        // Kept in a field so release() can release it.
        interstitialAdapter = new InterstitialAdListenerAdapter(platformPosId.getPlatformPosId(), adListener, gmInterstitialAd);
        gmInterstitialAd.loadAd(adSlot, interstitialAdapter);
    }

    private void loadFullInterstitial() {
        // The same guards as loadInterstitial, for the full-screen path.
        if (ADSuyiAdUtil.isReleased(suyiInterstitialAd))
            return;
        if (adapterParams == null || adapterParams.getPlatformPosId() == null) {
            return;
        }
        if (adListener == null)
            return;
        ADSuyiPlatformPosId platformPosId = adapterParams.getPlatformPosId();
        // This ad object is separate from gmInterstitialAd, so release() has to destroy each of
        // the two if it is non-null.
        this.gmFullInterstitialAd = new GMInterstitialFullAd(suyiInterstitialAd.getActivity(), platformPosId.getPlatformPosId());
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setVolume(0)
                .setImageAdSize(600, 600)
                .build();
        // Kept in a field so release() can release it.
        fullInterstitialAdapter = new FullInterstitialAdListenerAdapter(platformPosId.getPlatformPosId(), adListener, gmFullInterstitialAd);
        gmFullInterstitialAd.loadAd(adSlot, fullInterstitialAdapter);
    }

    /**
     * Pause and resume are not passed on to either interstitial kind.
     */
    @Override
    public void onPaused() {
    }

    @Override
    public void onResumed() {

    }

    @Override
    public void release() {
        // Unregistered first so a late configLoad cannot start a load on a released loader.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
        // Both the normal and the full-screen interstitial and their adapters are released here.
        if (interstitialAdapter != null) {
            interstitialAdapter.release();
            interstitialAdapter = null;
        }
        if (gmInterstitialAd != null) {
            gmInterstitialAd.destroy();
            gmInterstitialAd = null;
        }
        if (fullInterstitialAdapter != null) {
            fullInterstitialAdapter.release();
            fullInterstitialAdapter = null;
        }
        if (gmFullInterstitialAd != null) {
            gmFullInterstitialAd.destroy();
            gmFullInterstitialAd = null;
        }
    }

    // sdk初始化是否就绪
    private void loadWhenConfigReady() {
        // When the config is ready, dispatchLoad runs inside loadAd. Otherwise the load waits for
        // configCallback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            ADSuyiLogUtil.d("load ad 当前config配置存在，直接加载广告");
            dispatchLoad();
        } else {
            ADSuyiLogUtil.d("load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }
}
