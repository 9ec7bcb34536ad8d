/*
 * Configures the ad controller cache and picks contexts, preferring live activities that
 * AdCacheManager tracks. A caller builds a Build with the host activity class, optionally tunes
 * capacity, survival time and sweep interval, then calls init with the Application. The clamped
 * values go to AdCacheManager.init, which ignores every call after the first.
 */
package com.belrivel.adsdk.cache;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 匹配缓存
 */

public class AdCacheAction {

    private static final long MIN_CLEAR_SURVIVAL_TIME = 1000 * 60L;
    private static final long DEFAULT_CLEAR_SURVIVAL_TIME = 1000 * 60 * 15L;

    private static final long MIN_CLEAR_INTERVAL_TIME = 1000 * 30L;
    private static final long DEFAULT_CLEAR_INTERVAL_TIME = 1000 * 60L;

    private static final int MIN_CAPACITY = 1;
    private static final int MAX_CAPACITY = 50;
    private static final int DEFAULT_CAPACITY = 25;

    /**
     * Returns the tracked host activity while it is still alive, so callers bind to the host
     * rather than the passed activity; otherwise returns the argument.
     */
    public static Activity getLifecycleActivity(Activity activity) {

        Activity hostActivity = AdCacheManager.getInstance().getHostActivity();

        activity = hostActivity != null ? hostActivity : activity;
        return activity;
    }

    /**
     * Prefers the activity last started and not yet stopped; with none, falls back to the
     * Application, which stays null until init has run.
     */
    public static Context getDefaultImageLoadContext() {
        ContextWrapper contextWrapper = AdCacheManager.getInstance().getFrontActivity();
        return contextWrapper == null ? AdCacheManager.getInstance().getApplication() : contextWrapper;
    }

    public static class Build {

        /**
         * 缓存存活时间 默认十五分钟
         */
        private long clearSurvivalTime = DEFAULT_CLEAR_SURVIVAL_TIME;
        /**
         * 统一清除时间间隔 默认一分钟
         */
        private long clearIntervalTime = DEFAULT_CLEAR_INTERVAL_TIME;

        /**
         * 广告控制器池容量 默认25个
         */
        private int capacity = DEFAULT_CAPACITY;

        /**
         * 宿主类
         */
        private final Class<? extends Activity> hostCls;

        public Build(Class<? extends Activity> hostCls) {
            this.hostCls = hostCls;
        }

        public Build capacity(int capacity) {
            this.capacity = checkCapacity(capacity);
            return this;
        }

        /**
         * The value is kept as given, only raised to at least 60000 by the check: 5 becomes 60000,
         * while 900000 stays. The manager compares it against millisecond timestamps.
         */
        public Build clearSurvivalTime(int time_m) {
            this.clearSurvivalTime = checkClearSurvivalTime(time_m);
            return this;
        }

        /**
         * Same handling with a floor of 30000, so 10 becomes 30000; the result becomes the tick
         * interval of the manager's sweep timer.
         */
        public Build clearIntervalTime(int time_s) {
            this.clearIntervalTime = checkClearIntervalTime(time_s);
            return this;
        }

        public void init(Application application) {
            AdCacheManager.getInstance().init(clearSurvivalTime, clearIntervalTime, capacity, hostCls, application);
        }

        private long checkClearSurvivalTime(long time_m) {
            return Math.max(MIN_CLEAR_SURVIVAL_TIME, time_m);
        }

        private long checkClearIntervalTime(long time_s) {
            return Math.max(MIN_CLEAR_INTERVAL_TIME, time_s);
        }

        /**
         * Clamps into 1..50; for example, 0 becomes 1 and 80 becomes 50.
         */
        private int checkCapacity(int capacity) {
            return Math.min(Math.max(capacity, MIN_CAPACITY), MAX_CAPACITY);
        }


    }
}
