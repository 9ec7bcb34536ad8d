package cn.zalretro.adsuyi.loader;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterLoader;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.strategy.parallel.ParallelManager;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
/* Base of the SDK's request loaders. The stand-in has no platform configuration, so a started
   request finds no platform to ask and ends with "no ad". */
public abstract class BaseAdLoader<K extends AdRequestParams, T extends ADSuyiAdInfo, R extends ADSuyiAdListener, E extends ADSuyiAd<R>> {
    private static final long TIMEOUT = 5000L;

    final Handler mainHandler;
    Runnable requestRunnable;
    ADSuyiAdapterLoader currentPlatformLoader;
    ADSuyiPlatformPosId currentPlatformPosId;
    final ParallelManager parallelManager = new ParallelManager();
    final List<ADSuyiPlatformPosId> parallelResult = new ArrayList<>();
    protected boolean firstReceive = true;

    private final E ad;
    private final Map<Integer, K> adInfoMap = new HashMap<>();
    private final List<ADSuyiPlatformPosId> platformQueue = new ArrayList<>();
    private final Runnable timeoutTask = new AdTimeoutTask(this);
    private K currentRequestParams;
    private String posId;
    private String requestId;
    private boolean adReceived;
    private boolean loadFinished;

    public BaseAdLoader(E ad, Handler handler) {
        this.ad = ad;
        this.mainHandler = handler;
    }

    public abstract String getAdType();

    public void loadAd(String posId) {
        this.posId = posId;
        this.requestId = posId + "-" + System.currentTimeMillis();
        mainHandler.postDelayed(timeoutTask, TIMEOUT);
        startPlatformRequest();
    }

    void startPlatformRequest() {
        if (platformQueue.isEmpty()) {
            notifyLoadFailed(ADSuyiError.NO_AD, "没有可请求的广告平台");
            finishLoad();
            return;
        }
        // The stub only records the platform taken from the queue and starts no load with it,
        // unlike the ADSuyi SDK, which asks that platform for an ad.
        currentPlatformPosId = platformQueue.remove(0);
    }

    void filterParallelResult(List<ADSuyiPlatformPosId> result) {
        platformQueue.addAll(0, result);
        result.clear();
    }

    void notifyPlatformFailed(ADSuyiError error) {
        cancelPlatformLoad();
        if (platformQueue.isEmpty()) {
            notifyLoadFailed(error.getCode(), error.getError());
            finishLoad();
        } else {
            startPlatformRequest();
        }
    }

    void notifyLoadFailed(int code, String message) {
        if (!adReceived && ADSuyiAdUtil.canCallBack(ad)) {
            ad.getListener().onAdFailed(new ADSuyiError(code, message));
        }
    }

    void cancelPlatformLoad() {
        if (currentPlatformLoader != null) {
            currentPlatformLoader.release();
            currentPlatformLoader = null;
        }
    }

    void finishLoad() {
        loadFinished = true;
        removeTimeoutTask();
    }

    boolean isLoadFinished() {
        return loadFinished;
    }

    protected void removeTimeoutTask() {
        mainHandler.removeCallbacks(timeoutTask);
    }

    protected void markAdReceived() {
        adReceived = true;
    }

    protected void afterAdReceived() {
        finishLoad();
    }

    protected boolean isReleased() {
        return ADSuyiAdUtil.isReleased(ad);
    }

    protected boolean isDuplicate(int adInfoHash) {
        return adInfoMap.containsKey(adInfoHash);
    }

    protected boolean isDuplicate(List<T> adInfoList) {
        if (adInfoList == null) {
            return false;
        }
        for (T adInfo : adInfoList) {
            if (adInfo != null && isDuplicate(adInfo.hashCode())) {
                return true;
            }
        }
        return false;
    }

    protected Map<Integer, K> getAdInfoMap() {
        return adInfoMap;
    }

    protected K getRequestParams(T adInfo) {
        return adInfoMap.get(adInfo.hashCode());
    }

    protected K getCurrentRequestParams() {
        return currentRequestParams;
    }

    protected E getAd() {
        return ad;
    }

    protected R getListener() {
        return ad.getListener();
    }

    protected String getPlatform() {
        return currentPlatformPosId == null ? null : currentPlatformPosId.getPlatform();
    }

    protected String getPlatformPosId() {
        return currentPlatformPosId == null ? null : currentPlatformPosId.getPlatformPosId();
    }

    protected String getPosId() {
        return posId;
    }

    protected String getRequestId() {
        return requestId;
    }

    protected String getPosInfo() {
        return getPlatform() + ":" + getPlatformPosId();
    }

    protected String getExtraInfo() {
        return null;
    }
}
