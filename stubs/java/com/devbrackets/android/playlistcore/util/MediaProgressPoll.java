package com.devbrackets.android.playlistcore.util;

import android.os.Handler;
import android.os.Looper;

import com.devbrackets.android.playlistcore.api.MediaPlayerApi;
import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.data.MediaProgress;

/**
 * Part of the PlaylistCore 2.x stand-in: reads the player's position, duration and buffer once a
 * second on the main thread while started, and hands them to its listener.
 */
public class MediaProgressPoll<I extends PlaylistItem> {
    public interface Listener {
        void onProgress(MediaProgress progress);
    }

    private static final long INTERVAL_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MediaProgress progress = new MediaProgress(0, 0, 0);
    private final Listener listener;
    private MediaPlayerApi<I> mediaPlayer;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update();
            if (running) {
                handler.postDelayed(this, INTERVAL_MILLIS);
            }
        }
    };

    public MediaProgressPoll(Listener listener) {
        this.listener = listener;
    }

    public void setMediaPlayer(MediaPlayerApi<I> mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public void start() {
        handler.removeCallbacks(tick);
        running = true;
        handler.post(tick);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public boolean isRunning() {
        return running;
    }

    /** Reads the player now and reports it. */
    public void update() {
        if (mediaPlayer == null) {
            progress.update(0, 0, 0);
        } else {
            progress.update(mediaPlayer.getCurrentPosition(), mediaPlayer.getBufferedPercent(), mediaPlayer.getDuration());
        }
        listener.onProgress(progress);
    }
}
