/*
 * Wraps one private SharedPreferences file that is opened through the application context. Every
 * getter reads the file fresh, and every setter writes with apply(), which returns before the disk
 * write ends. Besides the typed helpers, it keeps the first-open time, the new-machine flag and
 * its play minutes, page caches stored as strings, and ad state. Whether ads show depends on a
 * server switch and on an absolute ad-free deadline that reward videos move forward. A per-day
 * counter, stamped with the time of the last watch, caps reward videos at three per day.
 */
package cn.garvetro.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import cn.garvetro.base.MyApplication;

/**
 * The app's own preferences: plain values by key, the page caches, the new-user and new-machine
 * flags, and the ad switches.
 */
public class SPUtil {
    private static final String SP_NAME = "garvetro_sp";

    private static final String KEY_FIRST_OPEN_TIME = "first_open_time";
    private static final String KEY_NEW_MACHINE = "is_new_machine";
    private static final String KEY_NEW_MACHINE_PLAY_TIME = "new_machine_play_time";
    private static final String KEY_FIRST_OPEN_SEARCH = "first_open_search";
    private static final String KEY_HOME_CACHE = "home_cache_data";
    private static final String KEY_BANNER_CACHE = "banner_cache_data";
    private static final String KEY_CATEGORY_MORE_CACHE = "category_more_cache_data";
    /**
     * "1" when the server says this device has ads switched off.
     */
    private static final String KEY_OPEN_AD_STATUS = "last_open_ad_status";
    private static final String KEY_AD_CAN_LOAD_TIME = "ad_can_load_time";
    private static final String KEY_REWARD_AD_DAY = "reward_ad_day";
    private static final String KEY_REWARD_AD_COUNT = "reward_ad_count";

    /**
     * Ad-free time that one watched reward video gives.
     */
    private static final long REWARD_AD_FREE_TIME = 30 * DateUtils.MINUTE_IN_MILLIS;
    /**
     * Reward videos that count in one day.
     */
    private static final int REWARD_AD_MAX_PER_DAY = 3;

    public static SharedPreferences getSP() {
        // the context keeps the preferences object it hands out
        return MyApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        getSP().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getSP().getBoolean(key, false);
    }

    public static void putString(String key, String value) {
        getSP().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key reads as the empty string, never null.
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return getSP().getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        getSP().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getSP().getInt(key, defValue);
    }

    /**
     * True on the day the app was first opened: the user counts as new that day.
     */
    public static boolean isUserNewOrOld() {
        long first = getSP().getLong(KEY_FIRST_OPEN_TIME, 0);
        // The first call ever stores the current time. Every later call reuses that stored time.
        if (first == 0) {
            first = System.currentTimeMillis();
            getSP().edit().putLong(KEY_FIRST_OPEN_TIME, first).apply();
        }
        // isToday compares calendar days in the device's time zone. A first open just before
        // midnight therefore makes the user old a few minutes later.
        return DateUtils.isToday(first);
    }

    /**
     * True when the server judged this device a new machine.
     */
    public static boolean isRelUserNewOrOld() {
        // This has the same result as isNewMachine and reads only the stored flag.
        return isNewMachine();
    }

    public static boolean isNewMachine() {
        return getSP().getBoolean(KEY_NEW_MACHINE, false);
    }

    public static void setNewMachine(boolean newMachine) {
        getSP().edit().putBoolean(KEY_NEW_MACHINE, newMachine).apply();
    }

    /**
     * Minutes played on a new machine.
     */
    public static long getNewMachinePlayTime() {
        // Reads 0 until setNewMachinePlayTime has stored a value.
        return getSP().getLong(KEY_NEW_MACHINE_PLAY_TIME, 0);
    }

    public static void setNewMachinePlayTime(long minutes) {
        getSP().edit().putLong(KEY_NEW_MACHINE_PLAY_TIME, minutes).apply();
    }

    public static boolean isFirstOpenSearch() {
        // Reads true until setFirstOpenSearch stores false, and nothing shown sets it back to
        // true.
        return getSP().getBoolean(KEY_FIRST_OPEN_SEARCH, true);
    }

    public static void setFirstOpenSearch() {
        getSP().edit().putBoolean(KEY_FIRST_OPEN_SEARCH, false).apply();
    }

    public static String getHomeCacheData() {
        return getString(KEY_HOME_CACHE);
    }

    public static String getBannerCacheData() {
        return getString(KEY_BANNER_CACHE);
    }

    public static void setBannerCacheData(String json) {
        putString(KEY_BANNER_CACHE, json);
    }

    public static String getCategoryMoreCacheData() {
        return getString(KEY_CATEGORY_MORE_CACHE);
    }

    public static void setCategoryMoreCacheData(String json) {
        putString(KEY_CATEGORY_MORE_CACHE, json);
    }

    /**
     * Whether the app shows ads now: not when the server switched them off for this device, nor
     * while the ad-free time of a watched reward video lasts.
     */
    public static boolean isLoadAd() {
        // The server switch is checked first and wins over any reward deadline.
        if ("1".equals(getString(KEY_OPEN_AD_STATUS))) {
            return false;
        }
        // With nothing stored the deadline is 0, so ads show by default.
        return System.currentTimeMillis() >= getSP().getLong(KEY_AD_CAN_LOAD_TIME, 0);
    }

    /**
     * A watched reward video switches ads off for REWARD_AD_FREE_TIME from now.
     */
    public static void saveToAddAdCanLoadTime() {
        // The deadline is overwritten, not extended. A second watch ten minutes after the first
        // sets the end to 30 minutes after the second watch, not 50 minutes after the first.
        getSP().edit().putLong(KEY_AD_CAN_LOAD_TIME, System.currentTimeMillis() + REWARD_AD_FREE_TIME).apply();
    }

    /**
     * Counts today's watched reward videos.
     */
    public static void saveToTodayRewardAdMitigateCount() {
        // The count is read before the day stamp is replaced. If the stored count of 3 is from
        // yesterday, todayRewardAdCount returns 0, so today's first watch stores 1.
        getSP().edit()
                .putLong(KEY_REWARD_AD_DAY, System.currentTimeMillis())
                .putInt(KEY_REWARD_AD_COUNT, todayRewardAdCount() + 1)
                .apply();
    }

    /**
     * True when a reward video can be watched now: no ad-free time is running and today's count
     * is not used up.
     */
    public static boolean isTimeCanLoadReadRewardAd() {
        // No reward video is offered while the ad-free time from the previous one is still
        // running.
        if (System.currentTimeMillis() < getSP().getLong(KEY_AD_CAN_LOAD_TIME, 0)) {
            return false;
        }
        // With 2 videos counted today the check passes, and with 3 it fails.
        return todayRewardAdCount() < REWARD_AD_MAX_PER_DAY;
    }

    private static int todayRewardAdCount() {
        // A stamp of 0, meaning never watched, or a stamp from an earlier day counts as zero, so
        // the counter resets without a separate daily job.
        if (!DateUtils.isToday(getSP().getLong(KEY_REWARD_AD_DAY, 0))) {
            return 0;
        }
        return getSP().getInt(KEY_REWARD_AD_COUNT, 0);
    }
}
