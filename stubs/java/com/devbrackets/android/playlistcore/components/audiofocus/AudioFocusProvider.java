package com.devbrackets.android.playlistcore.components.audiofocus;

import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.components.playlisthandler.PlaylistHandler;

/**
 * Stand-in for PlaylistCore 2.x's AudioFocusProvider: asks for and gives up audio focus for the
 * playlist handler, and pauses or resumes it as focus comes and goes.
 */
public interface AudioFocusProvider<I extends PlaylistItem> {
    void setPlaylistHandler(PlaylistHandler<I> playlistHandler);

    boolean requestFocus();

    boolean abandonFocus();
}
