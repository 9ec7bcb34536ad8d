/*
 * Keeps a bounded, age-ordered pool of ad controllers that callers can hand over with cache and
 * take back with getFirst, and destroys entries that grow too old. init must run first: until then
 * every public operation returns early or reports empty or expired. After init, lifecycle
 * callbacks track the host and front activities through weak references, and a CountDownTimer
 * periodically sweeps expired entries. Mutations of the pool go through synchronized methods that
 * share the list and the isRegularlyClearCaching flag; destroy cancels the timer and releases
 * every remaining controller.
 */
package com.belrivel.adsdk.cache;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import com.belrivel.adsdk.support.base.BelrivelBaseCacheInformationAdController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 控制器管理缓存池
 */

public class AdCacheManager {

    private static final String TAG = AdCacheManager.class.getSimpleName();
    private static AdCacheManager instance;

    private Application application;

    /**
     * 是否已初始化
     */
    private boolean isInit = false;
    /**
     * 正在进行整体清理
     */
    private boolean isRegularlyClearCaching;

    private long clearSurvivalTime;
    private long clearIntervalTime;

    private int capacity;
    /**
     * Re-sorted by ascending createTime after every add, so index 0 is always the oldest entry;
     * capacity eviction and the expiry sweep both rely on this order.
     */
    private List<BelrivelBaseCacheInformationAdController<?>> informationAdControllerList;

    private CountDownTimer regularlyClearTimer;

    private Class<? extends Activity> hostCls;
    /**
     * Weak references, so recording an activity here does not keep it from being collected; the
     * getters return null once it is cleared.
     */
    private WeakReference<Activity> refHostActivity;
    private WeakReference<Activity> refFrontActivity;

    public static AdCacheManager getInstance() {
        if (null == instance) {
            synchronized (AdCacheManager.class) {
                if (null == instance) {
                    instance = new AdCacheManager();
                }
            }
        }
        return instance;
    }

    private AdCacheManager() {

    }

    /**
     * 初始化
     *
     * @param clearSurvivalTime 缓存有效时间
     * @param clearIntervalTime 全清理时间间隔
     * @param capacity          最大缓存数量
     * @param hostCls           宿主路径
     * @param application       程序上下文
     */
    void init(long clearSurvivalTime, long clearIntervalTime, int capacity, Class<? extends Activity> hostCls, Application application) {

        // Only the first call takes effect; a later call with other settings is silently ignored.
        if (isInit) {
            return;
        }
        isInit = true;

        this.clearSurvivalTime = clearSurvivalTime;
        this.clearIntervalTime = clearIntervalTime;
        this.capacity = capacity;
        this.hostCls = hostCls;
        this.application = application;

        informationAdControllerList = new ArrayList<>(capacity);

        registerLifecycle();
        startTimer();
    }

    private void registerLifecycle() {

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Records the most recently created instance of hostCls.
                if (activity.getClass() == hostCls) {
                    // The check above uses exact class equality, so an instance of a subclass of
                    // hostCls is never recorded.
                    refHostActivity = new WeakReference<>(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                refFrontActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Clears only if the stopped activity is the recorded one, because the next
                // activity's onActivityStarted can arrive before the previous activity's
                // onActivityStopped and must not be undone.
                if (refFrontActivity != null && refFrontActivity.get() == activity) {
                    refFrontActivity.clear();
                    refFrontActivity = null;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private void startTimer() {
        // Ticks every clearIntervalTime ms for a total span of Integer.MAX_VALUE ms, about 24.8
        // days, and each tick sweeps expired entries. onFinish does nothing.
        regularlyClearTimer = new CountDownTimer(Integer.MAX_VALUE, clearIntervalTime) {
            @Override
            public void onTick(long l) {
                destroyExpiredCache();
                Log.e(TAG, "当前广告控制器缓存数量为" + informationAdControllerList.size());
            }

            @Override
            public void onFinish() {
            }
        };

        regularlyClearTimer.start();
    }

    /**
     * 判断缓存是否过期
     */
    public boolean isExpired(long currentTime, long createTime) {
        // Before init, everything counts as expired. After init, an entry expires only after
        // strictly more than clearSurvivalTime ms: with 900000, an age of 900000 is valid and
        // 900001 is expired.
        if (!isInit) {
            return true;
        }
        return currentTime - createTime > clearSurvivalTime;
    }

    /**
     * 比较器
     */
    private Comparator<BelrivelBaseCacheInformationAdController<?>> comparator = new Comparator<BelrivelBaseCacheInformationAdController<?>>() {
        // Orders by ascending createTime, so the oldest controller sorts first.
        @Override
        public int compare(BelrivelBaseCacheInformationAdController<?> o1, BelrivelBaseCacheInformationAdController<?> o2) {

            //正序
            return (int) (o1.createTime() - o2.createTime());

        }
    };

    /**
     * 开启统一排序
     */
    private void sortCache() {
        Collections.sort(informationAdControllerList, comparator);
    }

    //---------------------缓存池运算------------------------

    public synchronized void cache(BelrivelBaseCacheInformationAdController<?> controller) {
        if (!isInit) {
            return;
        }

        // Adds are dropped while a sweep is running.
        if (isRegularlyClearCaching) {
            return;
        }

        // A controller already present, by equals, is not added again.
        if (informationAdControllerList.contains(controller)) {
            return;
        }

        // Makes room before adding by force-destroying the oldest size-capacity+1 entries. With
        // capacity 25 and 25 cached, difference is 0, so one entry goes, and the pool is back to
        // 25 after the add.
        int difference = informationAdControllerList.size() - capacity;

        if (difference >= 0) {
            for (int i = 0; i <= difference; i++) {
                forceDestroyAdCache(0);
            }
        }

        cacheAd(controller);
    }

    private synchronized void cacheAd(BelrivelBaseCacheInformationAdController<?> controller) {
        informationAdControllerList.add(controller);
        sortCache();
    }

    /**
     * 获取缓存池头对象
     */
    public synchronized BelrivelBaseCacheInformationAdController<?> getFirst(String adSource, int adType) {
        if (!isInit) {
            return null;
        }

        if (isRegularlyClearCaching) {
            return null;
        }

        // Walks oldest first and skips entries whose platform or index differ, so the oldest valid
        // match for this source and type wins.
        if (informationAdControllerList.size() > 0) {
            Iterator<BelrivelBaseCacheInformationAdController<?>> iterator =
                    informationAdControllerList.iterator();
            while (iterator.hasNext()) {
                BelrivelBaseCacheInformationAdController<?> controller = iterator.next();
                if (controller.getAdPlatform().equals(adSource) && controller.getIndex() == adType) {
                    if (controller.isExpired()) {
                        // Expired matches are destroyed and dropped on the way, so they are never
                        // handed out again.
                        destroyAdCache(controller);
                        iterator.remove();
                    } else {
                        // Removed before returning, so the caller now owns the controller and the
                        // pool will not destroy it later.
                        iterator.remove();
                        return controller;
                    }
                }
            }

        }
        return null;
    }

    //---------------------缓存池运算------------------------

    /**
     * 销毁过期缓存
     */
    private synchronized void destroyExpiredCache() {
        long currentTime = System.currentTimeMillis();

        isRegularlyClearCaching = true;
        // Scans from newest to oldest and stops at the first expired entry.
        for (int i = informationAdControllerList.size() - 1; i >= 0; i--) {
            BelrivelBaseCacheInformationAdController<?> cacheAdController = informationAdControllerList.get(i);
            if (cacheAdController.isExpired(currentTime)) {
                // Removing index 0 i+1 times drops entry i and every older entry, since the list
                // is age-ordered. For example, size 5 with index 2 expired removes the three
                // oldest entries.
                for (int j = 0; j <= i; j++) {
                    destroyAdCache(0);
                }
                break;
            }
        }
        isRegularlyClearCaching = false;
    }

    /**
     * 销毁缓存池资源
     */
    public void destroy() {
        if (!isInit) {
            return;
        }

        // Stops further sweeps, then destroys each remaining controller and empties the pool.
        regularlyClearTimer.cancel();
        Iterator<BelrivelBaseCacheInformationAdController<?>> iterator = informationAdControllerList.iterator();
        while (iterator.hasNext()) {
            BelrivelBaseCacheInformationAdController<?> controller = iterator.next();
            destroyAdCache(controller);
            iterator.remove();
        }
    }

    /**
     * Returns null for an index past the end, which the destroy helpers treat as nothing to do.
     */
    private synchronized BelrivelBaseCacheInformationAdController<?> removeAdCache(int index) {
        if (index < informationAdControllerList.size()) {
            return informationAdControllerList.remove(index);
        }
        return null;
    }

    private synchronized void destroyAdCache(int index) {
        destroyAdCache(removeAdCache(index));
    }

    /**
     * Exceptions from destroy are printed and swallowed, so one failing controller does not stop a
     * loop that is clearing several.
     */
    private void destroyAdCache(BelrivelBaseCacheInformationAdController<?> controller) {
        if (controller != null) {
            try {
                controller.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls forceDestroy instead of destroy; only capacity eviction in cache uses this path.
     */
    private synchronized void forceDestroyAdCache(int index) {
        forceDestroyAdCache(removeAdCache(index));
    }

    private synchronized void forceDestroyAdCache(BelrivelBaseCacheInformationAdController<?> controller) {
        if (controller != null) {
            try {
                controller.forceDestroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取缓存中广告id数量
     *
     * @return 缓存集合大小
     */
    public int getCacheCount() {
        // Reports 0 before init.
        if (!isInit) {
            return 0;
        }
        return informationAdControllerList == null ? 0 : informationAdControllerList.size();
    }

    public Activity getHostActivity() {
        return refHostActivity == null ? null : refHostActivity.get();
    }

    public Activity getFrontActivity() {
        return refFrontActivity == null ? null : refFrontActivity.get();
    }

    public Application getApplication() {
        return application;
    }
}
