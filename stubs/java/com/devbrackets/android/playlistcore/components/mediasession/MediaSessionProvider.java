package com.devbrackets.android.playlistcore.components.mediasession;

import android.support.v4.media.session.MediaSessionCompat;

import com.devbrackets.android.playlistcore.data.MediaInfo;

/**
 * Stand-in for PlaylistCore 2.x's MediaSessionProvider: owns the media session through which
 * the system and other apps see and control playback.
 */
public interface MediaSessionProvider {
    MediaSessionCompat get();

    void update(MediaInfo mediaInfo);

    void release();
}
