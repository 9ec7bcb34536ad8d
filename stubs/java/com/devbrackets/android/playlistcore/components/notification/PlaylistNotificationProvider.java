package com.devbrackets.android.playlistcore.components.notification;

import android.app.Notification;
import android.app.Service;
import android.support.v4.media.session.MediaSessionCompat;

import com.devbrackets.android.playlistcore.data.MediaInfo;

/**
 * Stand-in for PlaylistCore 2.x's PlaylistNotificationProvider: builds the notification the
 * playlist service shows while playing.
 */
public interface PlaylistNotificationProvider {
    Notification buildNotification(MediaInfo info, MediaSessionCompat mediaSession, Class<? extends Service> serviceClass);
}
