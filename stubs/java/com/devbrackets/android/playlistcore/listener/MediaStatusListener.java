package com.devbrackets.android.playlistcore.listener;

import com.devbrackets.android.playlistcore.api.MediaPlayerApi;
import com.devbrackets.android.playlistcore.api.PlaylistItem;

/**
 * Stand-in for PlaylistCore 2.x's MediaStatusListener: what a MediaPlayerApi tells the playlist
 * handler about the item it plays.
 */
public interface MediaStatusListener<I extends PlaylistItem> {
    void onPrepared(MediaPlayerApi<I> mediaPlayer);

    void onBufferingUpdate(MediaPlayerApi<I> mediaPlayer, int percent);

    void onSeekComplete(MediaPlayerApi<I> mediaPlayer);

    void onCompletion(MediaPlayerApi<I> mediaPlayer);

    /** @return true when the error was handled */
    boolean onError(MediaPlayerApi<I> mediaPlayer);
}
