/*
 * Turns each loaded GMNativeAd into a NativeExpressAdInfo, sized by the width and height and
 * tagged with the slot id given at construction. It then delivers the whole list through a single
 * onAdReceive. A null or empty list is reported as failure code -20110. A missing host listener or
 * a released native ad makes it return silently. release frees every wrapper through
 * ADSuyiAdUtil.releaseList.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

import cn.zalretro.adsuyi.adapter.gromore.ads.NativeExpressAdInfo;
import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * GroMore 原生模板广告事件监听
 *
 */
public class NativeUnifiedAdListenerAdapter extends AdapterBaseListener<ADSuyiNativeAdListener> implements GMNativeAdLoadCallback {

    private ADSuyiNativeAd nativeAd;
    private String slotId;
    private int width;
    private int height;
    /**
     * Replaced on each successful load. It is the same list the host receives, so release frees
     * exactly what was delivered.
     */
    private List<ADSuyiNativeAdInfo> adInfos;

    public NativeUnifiedAdListenerAdapter(ADSuyiNativeAd nativeAd, int width, int height, String slotId, String platformPosId, ADSuyiNativeAdListener adapterBaseListener) {
        super(platformPosId, adapterBaseListener);
        this.nativeAd = nativeAd;
        this.slotId = slotId;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onAdLoaded(List<GMNativeAd> ads) {
        if (ads == null || ads.isEmpty()) {
            // A null list and an empty list are treated alike.
            onAdFailed(-20110, "\u8fd4\u56de\u7684\u5e7f\u544a\u6570\u636e\u4e3a\u7a7a");
            return;
        }
        if (getAdListener() == null || ADSuyiAdUtil.isReleased(nativeAd)) {
            // This check comes after the empty-list check, so an empty result still produces a
            // failure callback.
            return;
        }
        adInfos = new ArrayList<>();
        for (int i = 0; i < ads.size(); i++) {
            // One wrapper per entry, in list order: three ads give three wrappers and one
            // onAdReceive with a list of size 3.
            NativeExpressAdInfo expressAdInfo = new NativeExpressAdInfo(nativeAd, width, height, slotId, getPlatformPosId());
            expressAdInfo.setAdapterAdInfo(ads.get(i));
            expressAdInfo.setAdListener(getAdListener());
            adInfos.add(expressAdInfo);
        }
        // Called once per load with the whole list, not once per ad.
        getAdListener().onAdReceive(adInfos);
    }

    @Override
    public void onAdLoadedFail(AdError adError) {
        onAdFailed(adError.code, adError.message);
    }

    @Override
    public void release() {
        super.release();
        // Runs after super.release; the list is then set to null, so a second release passes null.
        ADSuyiAdUtil.releaseList(adInfos);
        adInfos = null;
    }
}
