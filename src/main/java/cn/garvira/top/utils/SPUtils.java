/*
 * Stores SDK state in one private SharedPreferences file. The generic typed get and put pairs take
 * any key, while each named accessor below binds one fixed key, so a named getter and its setter
 * must keep the same key string. Every call goes through getSP, so GarviRaSDK.context() must be
 * ready first. Writes use apply, which updates the in-memory values at once and saves to disk in
 * the background.
 */
package cn.garvira.top.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.garvira.top.GarviRaSDK;

public class SPUtils {

    public static SharedPreferences getSP() {
        // The file name is derived from the package name, so two apps embedding this SDK do not
        // share values. GarviRaSDK.context() must be set before any call here.
        return GarviRaSDK.context().getSharedPreferences(GarviRaSDK.context().getPackageName() + "_xcsusdk", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        getSP().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key reads as null here, whereas the typed getters below default to 0 or false.
        return getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return getSP().getString(key, defValue);
    }


    public static void putLong(String key, long value) {
        getSP().edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return getLong(key, 0);
    }

    public static long getLong(String key, long defVal) {
        return getSP().getLong(key, defVal);
    }

    public static void putBoolean(String key, boolean value) {
        getSP().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSP().getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        getSP().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return getSP().getInt(key, defValue);
    }

    public static void putFloat(String key, float value) {
        getSP().edit().putFloat(key, value).apply();
    }

    public static float getFloat(String key) {
        return getFloat(key, 0);
    }

    public static float getFloat(String key, float defValue) {
        return getSP().getFloat(key, defValue);
    }

    /**
     * 是否要显示提现提示
     */
    public static boolean isShowCashDialog() {
        // Defaults to false, so the cash prompt stays hidden until setShowCashDialog(true) is
        // called.
        return getSP().getBoolean("shanbai_cash", false);
    }

    public static void setShowCashDialog(boolean isShow) {
        getSP().edit().putBoolean("shanbai_cash", isShow).apply();
    }


    /**
     * 是否要显示签到提示
     */
    public static boolean isShowSignDialog() {
        // Once-a-day check: returns true until setShowDialog stores the current
        // DateUtil.dateCurrent() value, then false until that value changes. A key that was never
        // written reads as the empty string, so the first call returns true whenever dateCurrent()
        // gives a non-empty string.
        String time = getSP().getString("shanbai_sign", "");
        return !time.equals(DateUtil.dateCurrent());
    }

    public static void setShowDialog() {
        getSP().edit().putString("shanbai_sign", DateUtil.dateCurrent()).apply();
    }


    /**
     * 是否要显示提醒通知
     */
    public static boolean isAutoAddNotify() {
        // Same once-a-day pattern as isShowSignDialog, on its own key; setAutoAddNotify marks the
        // day.
        String time = getSP().getString("shanbai_sign_hint", "");
        return !time.equals(DateUtil.dateCurrent());
    }

    public static void setAutoAddNotify() {
        getSP().edit().putString("shanbai_sign_hint", DateUtil.dateCurrent()).apply();
    }

    /**
     * 获取宝箱的时间
     */
    public static long getBoxTime() {
        // Returns 0 until setBoxTimer stores a value; the unit is whatever callers pass in.
        return getSP().getLong("shanbai_box_time", 0L);
    }

    public static void setBoxTimer(long time) {
        getSP().edit().putLong("shanbai_box_time", time).apply();
    }


    /**
     * 获取奖励的时间
     */
    public static long getRewardAdTime() {
        return getSP().getLong("shanbai_reward_ad_time", 0L);
    }

    public static void setRewardTimer(long time) {
        getSP().edit().putLong("shanbai_reward_ad_time", time).apply();
    }

    public static boolean isLoadBoxBonus() {
        return getSP().getBoolean("shanbai_box_bonus", false);
    }

    public static void setLoadBoxBonus(boolean isBonus) {
        getSP().edit().putBoolean("shanbai_box_bonus", isBonus).apply();
    }


    /**
     * 获取提现需要的时间
     */
    public static long getCashTime() {
        // Returns the milliseconds left in a three-hour window (3 × 3600 × 1000 = 10,800,000) that
        // starts at the stored time. If setCashTimer ran one hour ago, the result is 7,200,000;
        // once three hours pass it goes negative. With no stored time the start is 0, so the
        // result is far below zero.
        long cashTime = getSP().getLong("shanbai_cash_time", 0L);
        return 3 * 3600 * 1000L - (System.currentTimeMillis() - cashTime);
    }

    public static void setCashTimer() {
        // The shanbai_set_time flag lets the start time be written only once. Later calls leave it
        // unchanged until setTime(false) clears the flag.
        if (!isSetTime()) {
            getSP().edit().putLong("shanbai_cash_time", System.currentTimeMillis()).apply();
            setTime(true);
        }
    }

    public static boolean isSetTime() {
        return getSP().getBoolean("shanbai_set_time", false);
    }

    public static void setTime(boolean isSet) {
        getSP().edit().putBoolean("shanbai_set_time", isSet).apply();
    }


    public static String userId() {
        // An empty string, not null, means no user id has been saved.
        return getSP().getString("shanbai_userid", "");
    }

    public static void setUserId(String id) {
        getSP().edit().putString("shanbai_userid", id).apply();
    }


    public static boolean isAlarmFinish() {
        return getSP().getBoolean("shanbai_set_time_finish", false);
    }

    public static void setAlarmFinish(boolean isFinish) {
        getSP().edit().putBoolean("shanbai_set_time_finish", isFinish).apply();
    }

    public static int getSleepTime() {
        return getSP().getInt("shanbai_sleep_time", 0);
    }

    public static void setSleepTime(int time) {
        getSP().edit().putInt("shanbai_sleep_time", time).apply();
    }

    public static long getSleepCurrentTime() {
        return getSP().getLong("shanbai_sleep_current_time", 0L);
    }

    public static void setSleepCurrentTimer(long time) {
        getSP().edit().putLong("shanbai_sleep_current_time", time).apply();
    }


    public static boolean isOpenCashDialog() {
        return getSP().getBoolean("shanbai_open_cash_dialog", false);
    }

    public static void setOpenCashDialog(boolean isOpen) {
        getSP().edit().putBoolean("shanbai_open_cash_dialog", isOpen).apply();
    }

    public static int boxTotalCoinTemp() {
        return getSP().getInt("shanbai_box_total_coin_temp", 0);
    }

    public static void setBoxTotalCoinTemp(int coin) {
        getSP().edit().putInt("shanbai_box_total_coin_temp", coin).apply();
    }

    public static int boxCoinTimeTemp() {
        return getSP().getInt("shanbai_box_time_lag_temp", 0);
    }

    public static void setBoxCoinTimeTemp(int timeTemp) {
        getSP().edit().putInt("shanbai_box_time_lag_temp", timeTemp).apply();
    }
}
