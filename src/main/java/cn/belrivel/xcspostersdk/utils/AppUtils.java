/*
 * Static helpers that read facts about the running app from a Context: package name, versionName
 * and versionCode from the PackageManager, display label, and whether the app's process is in the
 * foreground. The public version getters take the package name from the Context and pass it to
 * private overloads. Those overloads return null or -1 when the name is empty or the package
 * lookup fails.
 */
package cn.belrivel.xcspostersdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.List;

public class AppUtils {

    /**
     * 获取App的包名
     */
    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 获取App的VersionName
     */
    public static String getAppVersionName(Context context) {
        return getAppVersionName(context, getAppPackageName(context));
    }

    /**
     * 获取App的VersionName
     */
    private static String getAppVersionName(Context context, String pkgName) {
        // A null or empty name returns null without asking the PackageManager.
        if (TextUtils.isEmpty(pkgName)) {
            return null;
        }
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(pkgName, 0);
            return pi == null ? null : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only printed, and the method then falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取APP的名称
     */
    private static String getAppName(Context context, String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return null;
        }
        // pkgName only gates the empty check; the label itself is read from the context's own
        // ApplicationInfo.
        return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
    }

    /**
     * 获取App的VersionCode
     */
    public static int getAppVersionCode(Context context) {
        return getAppVersionCode(context, getAppPackageName(context));
    }

    /**
     * 获取App的VersionCode
     */
    private static int getAppVersionCode(Context context, String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            // -1 stands for a version code that could not be read.
            return -1;
        }
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(pkgName, 0);
            return pi == null ? -1 : pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * APP是否在前台运行
     */
    public static boolean isForeground(Context context) {
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcessInfo : processInfoList) {
                // Only a process whose name equals the package name and whose importance is
                // exactly IMPORTANCE_FOREGROUND counts; a null context gives false.
                if (appProcessInfo.processName.equals(context.getPackageName()) && (appProcessInfo.importance ==
                        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)) {
                    return true;
                }
            }
        }
        return false;
    }
}
