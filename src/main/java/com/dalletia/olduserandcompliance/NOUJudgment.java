/*
 * Tells new users from existing ones using this app's package timestamps. init must be called with
 * the Application first; until then every check answers false.
 */
package com.dalletia.olduserandcompliance;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Calendar;

/**
 * 新老用户判断: a new user is one whose app was never updated since install and who is still on
 * the day of that install.
 */
public final class NOUJudgment {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * True for a new user (ads then load in the reduced way); false for an existing user or
     * before init.
     */
    public static boolean isJudgmentNewOrOldLoadAd() {
        if (sApplication == null) {
            return false;
        }
        try {
            PackageInfo info = sApplication.getPackageManager().getPackageInfo(sApplication.getPackageName(), 0);
            long now = System.currentTimeMillis();
            // Equal install and update times mean the app was never updated, and the second part
            // requires now to lie within the local calendar day of that time. Example: after an
            // install at 15:30, this stays true until 00:00 the next day, which is 86,400,000 ms
            // after that day's midnight.
            return info.firstInstallTime == info.lastUpdateTime
                    && startOfDay(info.lastUpdateTime) <= now && now < startOfDay(info.lastUpdateTime) + 24 * 60 * 60 * 1000L;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Truncates a timestamp to local midnight in the device's default time zone.
     */
    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
