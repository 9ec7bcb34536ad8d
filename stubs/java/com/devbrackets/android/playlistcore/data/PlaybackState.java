package com.devbrackets.android.playlistcore.data;

/**
 * Stand-in for PlaylistCore 2.x's PlaybackState: the states the playlist handler reports.
 */
public enum PlaybackState {
    RETRIEVING,
    PREPARING,
    PLAYING,
    PAUSED,
    SEEKING,
    STOPPED,
    ERROR
}
