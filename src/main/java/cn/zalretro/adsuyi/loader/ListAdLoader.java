/*
 * Base loader for ad types whose platforms deliver a list of ads. It acts as the platform
 * listener: it drops released or duplicate batches, turns empty batches into failures, and records
 * every ad against the request parameters in effect. It then reports success to both reporters and
 * forwards the list to the ad's own listener.
 */
package cn.zalretro.adsuyi.loader;

import android.os.Handler;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdInfoListListener;
import cn.zalretro.adsuyi.report.AdEventReporter;
import cn.zalretro.adsuyi.report.AdStatReporter;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import java.util.List;

/**
 * 通用列表型请求器
 */
public abstract class ListAdLoader<K extends AdRequestParams, T extends ADSuyiAdInfo, R extends ADSuyiAdInfoListListener<T>, E extends ADSuyiAd<R>>
        extends BaseAdLoader<K, T, R, E> implements ADSuyiAdInfoListListener<T> {

    public ListAdLoader(E adSuyiAd, Handler handler) {
        super(adSuyiAd, handler);
    }

    @Override
    public void onAdReceive(List<T> adInfoList) {
        // Results arriving after release, or a batch that isDuplicate rejects, are dropped without
        // any reporting.
        if (isReleased() || isDuplicate(adInfoList)) {
            return;
        }
        // A null or empty list goes through onAdFailed as a failure rather than being reported as
        // a success with zero ads.
        if (adInfoList == null || adInfoList.isEmpty()) {
            onAdFailed(ADSuyiError.createErrorDesc(getPlatform(), getPlatformPosId(), -20110, "返回的广告数据为空"));
            return;
        }
        removeTimeoutTask();
        markAdReceived();
        // Ads are keyed by hashCode, so two ads with equal hashCodes share one entry mapped to the
        // current request parameters.
        for (int i = 0; i < adInfoList.size(); i++) {
            getAdInfoMap().put(adInfoList.get(i).hashCode(), getCurrentRequestParams());
        }
        AdEventReporter.report("success", getAdType(), adInfoList.size(), getPosId(), getRequestId(), getExtraInfo());
        AdStatReporter.report("success", getAdType(), adInfoList.size(), getPosId(), getPosInfo(), getRequestId(), getExtraInfo());
        afterAdReceived();
        // The listener is called only when ADSuyiAdUtil.canCallBack allows it for this ad; the
        // success reports above are sent either way.
        if (ADSuyiAdUtil.canCallBack(getAd())) {
            getListener().onAdReceive(adInfoList);
        }
    }
}
