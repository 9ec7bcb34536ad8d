/*
 * Helpers around the app's notification permission: one reads the app-level switch through
 * NotificationManagerCompat, and the others build settings Intents and launch them through start.
 */
package com.dalletia.android.manage.notify.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtils {

    public static boolean isNotificationOpen(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system's notification settings of this app, or its details page on old systems.
     */
    public static void jump2NotificationSetting(Context context) {
        Intent intent = new Intent();
        // From Android 8.0 the notification settings page takes the package as an extra; older
        // systems only offer the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        start(context, intent);
    }

    /**
     * Opens this app's details page in the system settings.
     */
    public static void jumpSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity, such as the
            // Application, requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure to start, for example when no activity handles the intent, is printed
            // and otherwise ignored, so callers get no signal.
            e.printStackTrace();
        }
    }
}
