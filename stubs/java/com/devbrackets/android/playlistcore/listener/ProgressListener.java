package com.devbrackets.android.playlistcore.listener;

import com.devbrackets.android.playlistcore.data.MediaProgress;

/**
 * Stand-in for PlaylistCore 2.x's ProgressListener: told by the playlist manager, about once a
 * second while an item plays, its position, duration and buffer.
 */
public interface ProgressListener {
    boolean onProgressUpdated(MediaProgress mediaProgress);
}
