package com.devbrackets.android.playlistcore.components.playlisthandler;

import androidx.annotation.Nullable;

import com.devbrackets.android.playlistcore.api.MediaPlayerApi;
import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.listener.ServiceCallbacks;

/**
 * Stand-in for PlaylistCore 2.x's PlaylistHandler: what the playlist service and manager ask of
 * the object that plays the playlist.
 */
public abstract class PlaylistHandler<I extends PlaylistItem> {
    public abstract void setup(ServiceCallbacks serviceCallbacks);

    public abstract void tearDown();

    public abstract void play();

    /** @param keepAudioFocus true for a short pause that keeps audio focus */
    public abstract void pause(boolean keepAudioFocus);

    public abstract void togglePlayback();

    public abstract void stop();

    public abstract void next();

    public abstract void previous();

    public abstract void seek(long positionMillis);

    public abstract void startItemPlayback(long positionMillis, boolean startPaused);

    public abstract void updateMediaControls();

    @Nullable
    public abstract MediaPlayerApi<I> getCurrentMediaPlayer();
}
