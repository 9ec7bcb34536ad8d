package com.ximalaya.ting.android.opensdk.player.appnotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ximalaya.ting.android.opensdk.player.service.XmPlayerConfig;

/**
 * Stand-in for the audio content SDK's player notification builder: a notification that opens
 * the app's activity (extra "notification_entry") and carries the app's play/pause and close
 * buttons; XmPlayerManager rebuilds it with the sound now playing.
 */
public class XmNotificationCreater {
    private static final String NOTIFICATION_ENTRY = "notification_entry";
    private static final String ENTRY_TO_MAIN = "com.ximalaya.ting.android.EXTRY_NOTIFICATION_TO_MAINACTIVITY";
    private static final String CHANNEL_ID = "xm_player";
    private static XmNotificationCreater instance;

    private final Context context;
    private Class<?> targetActivity;
    private PendingIntent nextPendingIntent;
    private PendingIntent prePendingIntent;
    private PendingIntent closePendingIntent;
    private PendingIntent startOrPausePendingIntent;

    private XmNotificationCreater(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized XmNotificationCreater getInstanse(Context context) {
        if (instance == null) {
            instance = new XmNotificationCreater(context);
        }
        return instance;
    }

    public void setNextPendingIntent(PendingIntent pendingIntent) {
        this.nextPendingIntent = pendingIntent;
    }

    public void setPrePendingIntent(PendingIntent pendingIntent) {
        this.prePendingIntent = pendingIntent;
    }

    public void setClosePendingIntent(PendingIntent pendingIntent) {
        this.closePendingIntent = pendingIntent;
    }

    public void setStartOrPausePendingIntent(PendingIntent pendingIntent) {
        this.startOrPausePendingIntent = pendingIntent;
    }

    /** The notification shown before anything plays, opening the given activity when tapped. */
    public Notification initNotification(Context context, Class<?> activityClass) {
        this.targetActivity = activityClass;
        XmPlayerConfig config = XmPlayerConfig.getInstance(context);
        return build(config.getDefaultNotificationNickName(), config.getDefaultNotificationInfo(), false);
    }

    /** The notification for the sound now playing (or paused). */
    public Notification build(String title, String text, boolean playing) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "播放", NotificationManager.IMPORTANCE_LOW));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(playing ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(playing);
        if (targetActivity != null) {
            Intent intent = new Intent(context, targetActivity);
            intent.putExtra(NOTIFICATION_ENTRY, ENTRY_TO_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        if (prePendingIntent != null) {
            builder.addAction(android.R.drawable.ic_media_previous, "上一首", prePendingIntent);
        }
        if (startOrPausePendingIntent != null) {
            builder.addAction(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play,
                    playing ? "暂停" : "播放", startOrPausePendingIntent);
        }
        if (nextPendingIntent != null) {
            builder.addAction(android.R.drawable.ic_media_next, "下一首", nextPendingIntent);
        }
        if (closePendingIntent != null) {
            builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, "关闭", closePendingIntent);
        }
        return builder.build();
    }
}
