/*
 * On Android O and later, the low-importance channel is created whenever it is missing. The
 * builder then makes a media-style notification whose three buttons and swipe-away each start
 * serviceClass through its own PendingIntent. It stays ongoing only while playing, and the compact
 * view shows all three buttons.
 */
package com.devbrackets.android.playlistcore.components.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.devbrackets.android.playlistcore.data.MediaInfo;
import com.devbrackets.android.playlistcore.service.BasePlaylistService;

/**
 * Stand-in for PlaylistCore 2.x's DefaultPlaylistNotificationProvider: a media-style notification
 * with the item's title, album and icons, previous / play-pause / next buttons that go to the
 * playlist service, and getClickPendingIntent as the tap action.
 */
public class DefaultPlaylistNotificationProvider implements PlaylistNotificationProvider {
    private static final String CHANNEL_ID = "PlaylistCoreMediaNotificationChannel";

    private final Context context;

    public DefaultPlaylistNotificationProvider(Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    /** What a tap on the notification opens; nothing unless a subclass says. */
    @Nullable
    protected PendingIntent getClickPendingIntent() {
        return null;
    }

    @Override
    public Notification buildNotification(MediaInfo info, MediaSessionCompat mediaSession, Class<? extends Service> serviceClass) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Media playback", NotificationManager.IMPORTANCE_LOW));
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(info.getAppIcon())
                .setLargeIcon(info.getLargeNotificationIcon())
                .setContentTitle(info.getTitle())
                .setContentText(info.getAlbum())
                .setContentIntent(getClickPendingIntent())
                .setDeleteIntent(serviceIntent(serviceClass, BasePlaylistService.ACTION_STOP, 4))
                .setOngoing(info.isPlaying())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
                .addAction(android.R.drawable.ic_media_previous, "Previous",
                        serviceIntent(serviceClass, BasePlaylistService.ACTION_PREVIOUS, 1))
                .addAction(info.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play,
                        info.isPlaying() ? "Pause" : "Play",
                        serviceIntent(serviceClass, BasePlaylistService.ACTION_PLAY_PAUSE, 2))
                .addAction(android.R.drawable.ic_media_next, "Next",
                        serviceIntent(serviceClass, BasePlaylistService.ACTION_NEXT, 3))
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mediaSession.getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2));
        return builder.build();
    }

    private PendingIntent serviceIntent(Class<? extends Service> serviceClass, String action, int requestCode) {
        Intent intent = new Intent(context, serviceClass).setAction(action);
        return PendingIntent.getService(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
