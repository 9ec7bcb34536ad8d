package com.devbrackets.android.playlistcore.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.components.playlisthandler.PlaylistHandler;
import com.devbrackets.android.playlistcore.listener.ServiceCallbacks;
import com.devbrackets.android.playlistcore.manager.BasePlaylistManager;

/**
 * Stand-in for PlaylistCore 2.x's BasePlaylistService: the service that owns the playlist
 * handler while playback runs. It hands its handler to the playlist manager, carries out the
 * commands it is started with (from the manager, the notification and the media session), and
 * keeps itself in the foreground for the handler.
 */
public abstract class BasePlaylistService<I extends PlaylistItem, M extends BasePlaylistManager<I>> extends Service {
    public static final String ACTION_PLAY = "com.devbrackets.android.playlistcore.action.PLAY";
    public static final String ACTION_PLAY_PAUSE = "com.devbrackets.android.playlistcore.action.PLAY_PAUSE";
    public static final String ACTION_NEXT = "com.devbrackets.android.playlistcore.action.NEXT";
    public static final String ACTION_PREVIOUS = "com.devbrackets.android.playlistcore.action.PREVIOUS";
    public static final String ACTION_STOP = "com.devbrackets.android.playlistcore.action.STOP";
    public static final String ACTION_SEEK = "com.devbrackets.android.playlistcore.action.SEEK";
    public static final String EXTRA_POSITION = "com.devbrackets.android.playlistcore.extra.POSITION";
    public static final String EXTRA_START_PAUSED = "com.devbrackets.android.playlistcore.extra.START_PAUSED";

    private PlaylistHandler<I> playlistHandler;

    private final ServiceCallbacks serviceCallbacks = new ServiceCallbacks() {
        @Override
        public void runAsForeground(int notificationId, Notification notification) {
            startForeground(notificationId, notification);
        }

        @Override
        public void endForeground(boolean dismissNotification) {
            stopForeground(dismissNotification);
        }

        @Override
        public void stop() {
            stopSelf();
        }
    };

    protected abstract M getPlaylistManager();

    public abstract PlaylistHandler<I> newPlaylistHandler();

    public PlaylistHandler<I> getPlaylistHandler() {
        return playlistHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        playlistHandler = newPlaylistHandler();
        playlistHandler.setup(serviceCallbacks);
        getPlaylistManager().setPlaylistHandler(playlistHandler);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null && playlistHandler != null) {
            handleRemoteAction(intent);
        }
        return START_NOT_STICKY;
    }

    private void handleRemoteAction(Intent intent) {
        switch (intent.getAction()) {
            case ACTION_PLAY:
                playlistHandler.startItemPlayback(intent.getLongExtra(EXTRA_POSITION, 0),
                        intent.getBooleanExtra(EXTRA_START_PAUSED, false));
                break;
            case ACTION_PLAY_PAUSE:
                playlistHandler.togglePlayback();
                break;
            case ACTION_NEXT:
                playlistHandler.next();
                break;
            case ACTION_PREVIOUS:
                playlistHandler.previous();
                break;
            case ACTION_STOP:
                playlistHandler.stop();
                break;
            case ACTION_SEEK:
                playlistHandler.seek(intent.getLongExtra(EXTRA_POSITION, 0));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (playlistHandler != null) {
            playlistHandler.tearDown();
            if (getPlaylistManager().getPlaylistHandler() == playlistHandler) {
                getPlaylistManager().setPlaylistHandler(null);
            }
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
