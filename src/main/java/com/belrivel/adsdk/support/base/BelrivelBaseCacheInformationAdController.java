/*
 * An information-feed controller whose unused ads can outlive it. destroy drops ads that are
 * expired or already rendered; if any remain, it hands the controller to AdCacheManager instead of
 * releasing it. loadCache later delivers one still-usable cached ad to the callback, or reports an
 * empty-feed failure. isExpired lets the cache judge the whole controller by its own age and by
 * each ad's state. forceDestroy, or destruction of the activity, skips caching and releases
 * everything.
 */
package com.belrivel.adsdk.support.base;

import android.app.Activity;

import com.belrivel.adsdk.cache.AdCacheManager;

import java.util.Iterator;
import java.util.Map;

/**
 * @Des: 缓存信息流广告控制器
 */
public abstract class BelrivelBaseCacheInformationAdController<AD> extends BelrivelBaseInformationAdController<AD> {
    /**
     * The controller's own creation time, which isExpired checks against AdCacheManager's age
     * rule.
     */
    private long createTime = System.currentTimeMillis();

    public BelrivelBaseCacheInformationAdController(Activity activity, String posId) {
        super(activity, posId);
    }

    /**
     * 执行缓存广告的取出到父容器中
     */
    public void loadCache() {
        int adCacheSize = mAdMap.size();
        // The first usable entry in HashMap iteration order is delivered, not the oldest one, and
        // it stays in mAdMap; later calls skip it only once it is marked rendered.
        if (adCacheSize > 0) {
            Iterator<Map.Entry<AD, IEcokInformationAd>> iterator;
            Map.Entry<AD, IEcokInformationAd> entry;
            IEcokInformationAd adItem;
            iterator = mAdMap.entrySet().iterator();
            while (iterator.hasNext()) {
                entry = iterator.next();
                adItem = entry.getValue();
                if (!isExpiredAd(entry)) {
                    if (null != mAdLoadCallback) {
                        mAdLoadCallback.onAdLoadSuccess(adItem);
                    }
                    return;
                }
            }
            // Reached when every entry is rendered, expired or has a null key or value.
            if (null != mAdLoadCallback) {
                mAdLoadCallback.onAdLoadFailed("-1", "信息流广告为空");
            }
            return;
        }
        if (null != mAdLoadCallback) {
            mAdLoadCallback.onAdLoadFailed("-1", "信息流广告为空");
        }
    }

    /**
     * 强制销毁
     */
    public final void forceDestroy() {
        isDestroy = true;
        destroy();
    }

    @Override
    public final void destroy() {
        // Set by forceDestroy or by the activity's destruction, and this path releases everything
        // without caching.
        if (isDestroy) {
            super.destroy();
            onDestroy();
            return;
        }
        Iterator<Map.Entry<AD, IEcokInformationAd>> iterator;
        Map.Entry<AD, IEcokInformationAd> entry;
        AD adItem;
        iterator = mAdMap.entrySet().iterator();
        while (iterator.hasNext()) {
            entry = iterator.next();
            adItem = entry.getKey();
            if (isExpiredAd(entry)) {
                if (null != adItem) {
                    onAdItemDestroy(adItem);
                }
                // Removal goes through the iterator because removing from the map during iteration
                // would throw ConcurrentModificationException.
                iterator.remove();
            }
        }
        // Example: with three ads, one rendered and one expired, two are destroyed and removed and
        // the controller is cached holding the third.
        if (mAdMap.size() > 0) {
            // The base destroy is skipped on this path, so the lifecycle callback stays
            // registered; if the activity is later destroyed, isDestroy is set and this method
            // releases everything.
            AdCacheManager.getInstance().cache(this);
        } else {
            super.destroy();
            onDestroy();
        }
    }

    protected void onDestroy() {

    }

    public long createTime() {
        return createTime;
    }

    public boolean isExpired() {
        return isExpired(System.currentTimeMillis());
    }

    public boolean isExpired(long currentTime) {
        if (isDestroy) {
            return true;
        }
        // The controller's own age is checked first, so an old controller is expired even if its
        // ads are fresh.
        if (AdCacheManager.getInstance().isExpired(currentTime, createTime)) {
            return true;
        }
        Iterator<Map.Entry<AD, IEcokInformationAd>> iterator;
        Map.Entry<AD, IEcokInformationAd> entry;
        iterator = mAdMap.entrySet().iterator();
        while (iterator.hasNext()) {
            entry = iterator.next();
            if (!isExpiredAd(entry)) {
                return false;
            }
        }
        // Also reached for an empty map, so a controller with no ads counts as expired.
        return true;
    }

    private boolean isExpiredAd(Map.Entry<AD, IEcokInformationAd> entry) {
        AD adItem = entry.getKey();
        IEcokInformationAd ecokInformationAd = entry.getValue();
        // An entry is unusable when either side is null, the ad was already rendered, or its own
        // age check has expired.
        return null == adItem || null == ecokInformationAd || ecokInformationAd.isHasRender() ||
                ecokInformationAd.isExpired();
    }
}
