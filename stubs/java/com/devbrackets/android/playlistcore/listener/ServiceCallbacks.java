package com.devbrackets.android.playlistcore.listener;

import android.app.Notification;

/**
 * Stand-in for PlaylistCore 2.x's ServiceCallbacks: what the playlist handler asks of the
 * playlist service (foreground state and stopping).
 */
public interface ServiceCallbacks {
    void runAsForeground(int notificationId, Notification notification);

    void endForeground(boolean dismissNotification);

    void stop();
}
