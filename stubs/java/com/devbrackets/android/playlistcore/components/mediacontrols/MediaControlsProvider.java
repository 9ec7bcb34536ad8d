package com.devbrackets.android.playlistcore.components.mediacontrols;

import android.support.v4.media.session.MediaSessionCompat;

import com.devbrackets.android.playlistcore.data.MediaInfo;

/**
 * Stand-in for PlaylistCore 2.x's MediaControlsProvider: shows the playback state and the
 * available actions (play, pause, next, previous, seek) to system media controls.
 */
public interface MediaControlsProvider {
    void update(MediaInfo mediaInfo, MediaSessionCompat mediaSession);
}
