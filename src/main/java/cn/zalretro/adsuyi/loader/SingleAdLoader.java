/*
 * Base loader for ad types that deliver one ad per callback. It serves as the platform listener:
 * it rejects null, released or duplicate results and records the ad against the current request
 * parameters. Subclasses get a hook through beforeCallback, then success is reported and the ad is
 * forwarded to the ad's listener.
 */
package cn.zalretro.adsuyi.loader;

import android.os.Handler;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdInfoListener;
import cn.zalretro.adsuyi.report.AdEventReporter;
import cn.zalretro.adsuyi.report.AdStatReporter;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

/**
 * 通用单次请求器
 */
public abstract class SingleAdLoader<K extends AdRequestParams, T extends ADSuyiAdInfo, R extends ADSuyiAdInfoListener<T>, E extends ADSuyiAd<R>>
        extends BaseAdLoader<K, T, R, E> implements ADSuyiAdInfoListener<T> {


    public SingleAdLoader(E adSuyiAd, Handler handler) {
        super(adSuyiAd, handler);
    }

    @Override
    public void onAdReceive(T adInfo) {
        // The null check runs before isReleased, so a null ad is reported as a failure even after
        // release.
        if (adInfo == null) {
            onAdFailed(ADSuyiError.createErrorDesc(getPlatform(), getPlatformPosId(), -20110, "返回的广告数据为空"));
            return;
        }
        // Duplicates are detected by hashCode, the same key that is used for the ad map below.
        if (isReleased() || isDuplicate(adInfo.hashCode())) {
            return;
        }
        removeTimeoutTask();
        markAdReceived();
        getAdInfoMap().put(adInfo.hashCode(), getCurrentRequestParams());

        //回调之前可做的操作
        beforeCallback();

        AdEventReporter.report("success", getAdType(), 1, getPosId(), getRequestId(), getExtraInfo());
        AdStatReporter.report("success", getAdType(), 1, getPosId(), getPosInfo(), getRequestId(), getExtraInfo());
        afterAdReceived();
        if (ADSuyiAdUtil.canCallBack(getAd())) {
            getListener().onAdReceive(adInfo);
            // firstReceive is cleared only when the listener was actually called.
            firstReceive = false;
        }

    }

    /**
     * 在回调之前可做的业务处理
     *
     */
    protected void beforeCallback() {

    }


}
