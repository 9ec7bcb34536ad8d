/*
 * Extends the single-ad loader with skip handling. A skip counts only once per request: it marks
 * that request's parameters closed, reports a close event and forwards the skip to the listener.
 */
package cn.zalretro.adsuyi.loader;

import android.os.Handler;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdInfoSkipListener;
import cn.zalretro.adsuyi.core.model.SkipAdInfo;
import cn.zalretro.adsuyi.report.AdStatReporter;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

/**
 * 支持跳过的通用请求器
 */
public abstract class SkipAdLoader<K extends SkipAdInfo, T extends ADSuyiAdInfo, R extends ADSuyiAdInfoSkipListener<T>, E extends ADSuyiAd<R>>
        extends SingleAdLoader<K, T, R, E> implements ADSuyiAdInfoSkipListener<T> {

    public SkipAdLoader(E adSuyi, Handler handler) {
        super(adSuyi, handler);
    }

    @Override
    public void onAdSkip(T adInfo) {
        if (adInfo == null || getAdInfoMap() == null) {
            return;
        }
        K k = getRequestParams(adInfo);
        // Skips are ignored for ads with no stored parameters, for requests already closed, and
        // for requests a subclass blocks.
        if (k == null || k.isClosed() || isCallbackBlocked(k)) {
            return;
        }
        // Closed is set before reporting, so repeated skips for the same request report only once.
        k.setClosed(true);
        AdStatReporter.report("close", getAdType(), 1, getPosId(), getPosInfo(), getRequestId());
        if (ADSuyiAdUtil.canCallBack(getAd())) {
            getListener().onAdSkip(adInfo);
        }
    }


    /**
     * Hook for subclasses to suppress skip handling; the default never blocks.
     */
    protected boolean isCallbackBlocked(SkipAdInfo k) {
        return false;
    }

}
