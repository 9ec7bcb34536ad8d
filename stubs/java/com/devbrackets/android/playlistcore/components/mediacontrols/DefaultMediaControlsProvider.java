/*
 * Sets the session's playback state from MediaInfo: play-pause, stop and seek always, pause or
 * play by isPlaying, skips per hasNext and hasPrevious. PREPARING maps to CONNECTING, unlisted
 * states to STOPPED, and the position is unknown.
 */
package com.devbrackets.android.playlistcore.components.mediacontrols;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.devbrackets.android.playlistcore.data.MediaInfo;

/**
 * Stand-in for PlaylistCore 2.x's DefaultMediaControlsProvider: puts the playback state and the
 * actions the current item allows on the media session, where lock screen, headset and Bluetooth
 * controls read them.
 */
public class DefaultMediaControlsProvider implements MediaControlsProvider {
    protected final Context context;

    public DefaultMediaControlsProvider(Context context) {
        this.context = context;
    }

    @Override
    public void update(MediaInfo mediaInfo, MediaSessionCompat mediaSession) {
        long actions = PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP
                | PlaybackStateCompat.ACTION_SEEK_TO
                | (mediaInfo.isPlaying() ? PlaybackStateCompat.ACTION_PAUSE : PlaybackStateCompat.ACTION_PLAY);
        if (mediaInfo.hasNext()) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        }
        if (mediaInfo.hasPrevious()) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
        }
        int state;
        switch (mediaInfo.getPlaybackState()) {
            case PREPARING:
                state = PlaybackStateCompat.STATE_CONNECTING;
                break;
            case PLAYING:
                state = PlaybackStateCompat.STATE_PLAYING;
                break;
            case PAUSED:
                state = PlaybackStateCompat.STATE_PAUSED;
                break;
            case ERROR:
                state = PlaybackStateCompat.STATE_ERROR;
                break;
            default:
                state = PlaybackStateCompat.STATE_STOPPED;
        }
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(actions)
                .setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1.0f)
                .build());
    }
}
