/*
 * Decides whether something may be shown. isCanShow is false only while the app has not been
 * updated since install and the current time lies within the day of that install. A missing
 * context or an unknown package gives true.
 */
package cn.garvira.top.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.garvira.top.GarviRaSDK;

import java.util.Calendar;

/**
 * 类别名： 激活判断逻辑
 */
public final class NOUJudgment {

    public static boolean isCanShow() {
        return !secondFunction();
    }

    private static boolean secondFunction() {
        if (GarviRaSDK.context() == null) {
            return false;
        }
        try {
            PackageInfo packageInfo = GarviRaSDK.context().getPackageManager().
                    getPackageInfo(GarviRaSDK.context().getPackageName(), 0);
            long firstInstallTime = packageInfo.firstInstallTime;
            // 记录安装时间
            long installTime = (firstInstallTime + 8 * 60 * 60 * 1000) % (60 * 60 * 24 * 1000);
            // 最新更新时间当天的零点
            long last = packageInfo.lastUpdateTime;
            // (last + 8h) mod 24h is the time past midnight at UTC+8, so subtracting it gives that
            // midnight; an update at 10:00 UTC+8 yields 00:00 of the same day.
            long updateTime = last - (last + 8 * 60 * 60 * 1000) % (24 * 60 * 60 * 1000);
            long lastUpdateTime = getTimesnight(packageInfo.lastUpdateTime);
            long now = System.currentTimeMillis();

            // 同时满足: 安装/更新为同一时间; 当前时间与更新时间在同一天内
            return firstInstallTime == packageInfo.lastUpdateTime && updateTime <= now && lastUpdateTime >= now;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /* 获取传入时间的24点 */
    public static long getTimesnight(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Setting the hour to 24 on a lenient calendar rolls over to 00:00 of the next day, so any
        // time on one day maps to the following midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
