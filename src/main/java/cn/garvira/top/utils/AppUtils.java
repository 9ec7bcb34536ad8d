/*
 * Reads the running app's own package name, version name, launcher label and icon, and the
 * device's Android ID, all through the given Context and its PackageManager. The methods are
 * independent and keep no state.
 */
package cn.garvira.top.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.provider.Settings;

public class AppUtils {

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Null when the package cannot be looked up, because the exception is only printed, so
            // callers must handle a null version.
            return pi == null ? null : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // String.valueOf turns the CharSequence label into a plain String.
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    /**
     * The app's launcher icon.
     */
    public static Drawable getDrawable(Context context) {
        return context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing setting becomes an empty string, so callers never get null here.
        return id == null ? "" : id;
    }
}
