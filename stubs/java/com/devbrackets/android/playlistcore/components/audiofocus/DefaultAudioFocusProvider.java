package com.devbrackets.android.playlistcore.components.audiofocus;

import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.Nullable;

import com.devbrackets.android.playlistcore.api.MediaPlayerApi;
import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.components.playlisthandler.PlaylistHandler;

/**
 * Stand-in for PlaylistCore 2.x's DefaultAudioFocusProvider: holds music audio focus through the
 * AudioManager while playing; a loss pauses the handler (a short one keeps focus), ducking lowers
 * the volume, and a gain resumes what a loss paused and restores the volume.
 */
public class DefaultAudioFocusProvider<I extends PlaylistItem> implements AudioFocusProvider<I> {
    private static final float DUCK_VOLUME = 0.1f;

    private final AudioManager audioManager;
    private final AudioManager.OnAudioFocusChangeListener focusListener = this::handleFocusChange;
    private PlaylistHandler<I> handler;
    private boolean hasFocus;
    private boolean pausedForFocusLoss;

    public DefaultAudioFocusProvider(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void setPlaylistHandler(PlaylistHandler<I> playlistHandler) {
        this.handler = playlistHandler;
    }

    @Nullable
    public PlaylistHandler<I> getHandler() {
        return handler;
    }

    @Override
    public boolean requestFocus() {
        if (hasFocus) {
            return true;
        }
        hasFocus = audioManager != null && audioManager.requestAudioFocus(focusListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        return hasFocus;
    }

    @Override
    public boolean abandonFocus() {
        if (!hasFocus) {
            return true;
        }
        hasFocus = false;
        return audioManager != null && audioManager.abandonAudioFocus(focusListener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void handleFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                onFocusGained();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                onFocusLoss();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                onFocusLossTransient();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                onFocusLossTransientCanDuck();
                break;
            default:
                break;
        }
    }

    /** Restores the volume and resumes playback that a focus loss paused. */
    public void onFocusGained() {
        hasFocus = true;
        MediaPlayerApi<I> player = handler == null ? null : handler.getCurrentMediaPlayer();
        if (player != null) {
            player.setVolume(1.0f, 1.0f);
        }
        if (pausedForFocusLoss && handler != null) {
            pausedForFocusLoss = false;
            handler.play();
        }
    }

    /** Another app took focus for good: pause and give focus up. */
    public void onFocusLoss() {
        if (isPlaying()) {
            pausedForFocusLoss = true;
            handler.pause(false);
        }
        hasFocus = false;
    }

    /** Another app took focus for a while: pause and keep focus. */
    public void onFocusLossTransient() {
        if (isPlaying()) {
            pausedForFocusLoss = true;
            handler.pause(true);
        }
    }

    /** Another app plays briefly over this one: lower the volume. */
    public void onFocusLossTransientCanDuck() {
        MediaPlayerApi<I> player = handler == null ? null : handler.getCurrentMediaPlayer();
        if (player != null && player.isPlaying()) {
            player.setVolume(DUCK_VOLUME, DUCK_VOLUME);
        }
    }

    private boolean isPlaying() {
        MediaPlayerApi<I> player = handler == null ? null : handler.getCurrentMediaPlayer();
        return player != null && player.isPlaying();
    }
}
