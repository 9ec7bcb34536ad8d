/*
 * Loads a reward video through the GMRewardAd mediation SDK for an ADSuyi reward ad. loadAd checks
 * and stores the ad, params and listener. If TTMediationAdSdk already reports its config as
 * loaded, it loads at once; otherwise it registers configCallback so loadAdInternal runs once
 * config arrives. loadAdInternal builds a GMAdSlotRewardVideo from the local reward extras and the
 * screen orientation, then hands the SDK a RewardVodLoader that forwards results to the listener.
 * release unregisters the callback and tears down the loader and the SDK ad.
 */
package cn.zalretro.adsuyi.adapter.gromore.loader;

import android.text.TextUtils;

import cn.zalretro.adsuyi.ad.ADSuyiRewardVodAd;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterLoader;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.entity.ADSuyiRewardExtra;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.zalretro.adsuyi.adapter.gromore.listener.RewardVodLoader;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * 激励视频加载器
 */
public class RewardVodAdLoader implements ADSuyiAdapterLoader<ADSuyiRewardVodAd, ADSuyiRewardVodAdListener> {

    /**
     * Stored by loadAd so the deferred configCallback can reach them later; loadAdInternal
     * rechecks each one because that callback may fire after release.
     */
    private ADSuyiRewardVodAd ad;
    private ADSuyiAdapterParams params;
    private ADSuyiRewardVodAdListener listener;
    /**
     * Created in loadAdInternal and destroyed in release, which nulls it so a second release does
     * nothing.
     */
    private GMRewardAd rewardAd;
    private RewardVodLoader adapter;

    /**
     * Registered only when config is not yet loaded, and unregistered in release.
     */
    private TTSettingConfigCallback configCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadAdInternal();
        }
    };

    @Override
    public void loadAd(ADSuyiRewardVodAd ad, ADSuyiAdapterParams params, ADSuyiRewardVodAdListener listener) {
        // Any missing argument makes loadAd return silently, with no callback to the listener.
        if(ADSuyiAdUtil.isReleased(ad) || params == null || params.getPlatformPosId() == null || listener == null) {
            return;
        }
        this.ad = ad;
        this.params = params;
        this.listener = listener;
        //检查config配置，并考虑是否加载广告
        checkConfigAndLoad();
    }

    private void checkConfigAndLoad() {
        //SDK判断config配置是否建立
        if(TTMediationAdSdk.configLoadSuccess()){
            ADSuyiLogUtil.d("load ad \u5f53\u524dconfig\u914d\u7f6e\u5b58\u5728\uff0c\u76f4\u63a5\u52a0\u8f7d\u5e7f\u544a");
            loadAdInternal();
        }else{
            ADSuyiLogUtil.d("load ad \u5f53\u524dconfig\u914d\u7f6e\u4e0d\u5b58\u5728\uff0c\u6b63\u5728\u8bf7\u6c42config\u914d\u7f6e....");
            // Loading is deferred here; if release comes first, the unregister there keeps this
            // callback from starting a load.
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }

    }


    private void loadAdInternal(){
        // Rechecked because this may run later from configCallback, after the ad was released.
        if(ADSuyiAdUtil.isReleased(ad)) {
            return;
        }
        if(params == null || params.getPlatformPosId() == null) {
            return;
        }
        if(listener == null) {
            return;
        }
        ADSuyiPlatformPosId position = params.getPlatformPosId();
        rewardAd = new GMRewardAd(ad.getActivity(), position.getPlatformPosId());
        ADSuyiExtraParams extraParams = ad.getLocalExtraParams();
        // Defaults are one unit of reward with an empty name and user id. Extras replace the name
        // only if it is non-empty and the amount only if it is positive, so an amount of 0 keeps
        // 1.
        int rewardAmount = 1;
        String rewardName = "";
        String userId = "";
        if (extraParams != null && extraParams.getRewardExtra() != null) {
            ADSuyiRewardExtra extra = extraParams.getRewardExtra();
            userId = extra.getUserId();
            extra.getCustom();

            if (!TextUtils.isEmpty(extra.getRewardName())) {
                rewardName = extra.getRewardName();
            }
            if (extra.getRewardAmount() > 0) {
                rewardAmount = extra.getRewardAmount();
            }
        }
        position.getRenderType();
        // Only a screen orientation of 2 maps to 2; any other value, including 0, falls back to 1.
        int orientation = 1;
        if (2 == position.getScreenOrientation()) {//1：竖屏 2：横屏
            orientation = 2;
        }
        //创建广告请求参数
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setVolume(extraParams != null && extraParams.isAdPlayWithMute() ? 0.0f : 1.0f)
                .setRewardName(rewardName) //奖励的名称
                .setRewardAmount(rewardAmount)  //奖励的数量
                .setUserID(userId)//用户id
                .setOrientation(orientation)//期望视频的播放方向
                .build();
        //请求广告
        adapter = new RewardVodLoader(position.getPlatformPosId(), listener, rewardAd);
        // The slot's volume is 0 when the extras ask for muted play and full otherwise. The loader
        // passed here receives the SDK's load callbacks, and release frees it before destroying
        // the SDK ad.
        rewardAd.loadAd(adSlot, adapter);
    }

    @Override
    public void release() {
        // Unregistering first keeps a config arriving later from starting a new load after
        // teardown.
        TTMediationAdSdk.unregisterConfigCallback(configCallback);
        if(adapter != null){
            adapter.release();
            adapter = null;
        }
        if(rewardAd != null){
            rewardAd.destroy();
            rewardAd = null;
        }
    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onPaused() {

    }

}
