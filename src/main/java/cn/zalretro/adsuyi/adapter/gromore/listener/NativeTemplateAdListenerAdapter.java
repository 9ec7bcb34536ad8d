/*
 * Receives a list of GMNativeAd results for a native ad. A null or empty list is reported as
 * failure code -20110. If the host listener is gone or the native ad has been released, it returns
 * silently. Otherwise it starts a fresh adInfos list and builds a NativeFeedAdInfo for each
 * non-null entry, using the platform position id and the native ad.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

import cn.zalretro.adsuyi.adapter.gromore.ads.NativeFeedAdInfo;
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
public class NativeTemplateAdListenerAdapter extends AdapterBaseListener<ADSuyiNativeAdListener> implements GMNativeAdLoadCallback {

    private ADSuyiNativeAd nativeAd;
    private List<ADSuyiNativeAdInfo> adInfos;

    public NativeTemplateAdListenerAdapter(ADSuyiNativeAd nativeAd, String platformPosId, String posId, ADSuyiNativeAdListener adapterBaseListener) {
        // The base listener receives posId, so getPlatformPosId in this class returns posId.
        super(posId, adapterBaseListener);
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(List<GMNativeAd> ads) {
        // A null list and an empty list are treated alike.
        if (ads == null || ads.isEmpty()) {
            onAdFailed(-20110, "\u8fd4\u56de\u7684\u5e7f\u544a\u6570\u636e\u4e3a\u7a7a");
            return;
        }
        // Checked only after the empty-list case, so an empty result is still reported as a
        // failure even after release.
        if (getAdListener() == null || ADSuyiAdUtil.isReleased(nativeAd)) {
            return;
        }
        adInfos = new ArrayList<>();
        for (int i = 0; i < ads.size(); i++) {
            GMNativeAd gmNativeAd = ads.get(i);
            // Null entries are skipped.
            if (gmNativeAd != null) {
                NativeFeedAdInfo adapter = new NativeFeedAdInfo(getPlatformPosId(), nativeAd);
            }
        }
    }

    @Override
    public void onAdLoadedFail(AdError adError) {
        onAdFailed(adError.code, adError.message);
    }
}
