package com.devbrackets.android.playlistcore.manager;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.devbrackets.android.playlistcore.api.MediaPlayerApi;
import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.components.playlisthandler.PlaylistHandler;
import com.devbrackets.android.playlistcore.data.MediaProgress;
import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.devbrackets.android.playlistcore.listener.ProgressListener;
import com.devbrackets.android.playlistcore.service.BasePlaylistService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for PlaylistCore 2.x's BasePlaylistManager: holds the players, the current position
 * in the playlist, the last playback state and progress, and the listeners; passes play, pause,
 * stop, next, previous and seek on to the playlist handler of the running playlist service
 * (starting the service with the command when it is not running yet).
 */
public abstract class BasePlaylistManager<I extends PlaylistItem> {
    protected final Application application;
    protected final Class<? extends Service> mediaServiceClass;

    private final List<MediaPlayerApi<I>> mediaPlayers = new ArrayList<>();
    private final List<PlaylistListener<? super I>> playlistListeners = new CopyOnWriteArrayList<>();
    private final List<ProgressListener> progressListeners = new CopyOnWriteArrayList<>();

    private PlaylistHandler<I> playlistHandler;
    private PlaybackState currentPlaybackState = PlaybackState.STOPPED;
    private MediaProgress currentProgress;
    private int currentPosition = -1;

    public BasePlaylistManager(Application application, Class<? extends Service> mediaServiceClass) {
        this.application = application;
        this.mediaServiceClass = mediaServiceClass;
    }

    public abstract int getItemCount();

    @Nullable
    public abstract I getItem(int position);

    public List<MediaPlayerApi<I>> getMediaPlayers() {
        return mediaPlayers;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position) {
        currentPosition = Math.max(-1, Math.min(position, getItemCount() - 1));
    }

    @Nullable
    public I getCurrentItem() {
        return currentPosition >= 0 && currentPosition < getItemCount() ? getItem(currentPosition) : null;
    }

    public boolean isNextAvailable() {
        return currentPosition + 1 < getItemCount();
    }

    public boolean isPreviousAvailable() {
        return currentPosition > 0;
    }

    /** Moves to the next item if there is one; returns the current item. */
    public I next() {
        if (isNextAvailable()) {
            currentPosition++;
        }
        return getCurrentItem();
    }

    /** Moves to the previous item if there is one; returns the current item. */
    public I previous() {
        if (isPreviousAvailable()) {
            currentPosition--;
        }
        return getCurrentItem();
    }

    public PlaybackState getCurrentPlaybackState() {
        return currentPlaybackState;
    }

    @Nullable
    public MediaProgress getCurrentProgress() {
        return currentProgress;
    }

    // ---------------------------------------------------------------- commands

    /** Plays the current item from startPosition (ms); with startPaused it is only prepared. */
    public void play(long startPosition, boolean startPaused) {
        if (getCurrentItem() == null) {
            return;
        }
        if (playlistHandler != null) {
            playlistHandler.startItemPlayback(startPosition, startPaused);
        } else {
            startService(BasePlaylistService.ACTION_PLAY, startPosition, startPaused);
        }
    }

    public void invokePausePlay() {
        if (playlistHandler != null) {
            playlistHandler.togglePlayback();
        } else if (getCurrentItem() != null) {
            startService(BasePlaylistService.ACTION_PLAY_PAUSE, 0, false);
        }
    }

    public void invokeStop() {
        if (playlistHandler != null) {
            playlistHandler.stop();
        }
    }

    public void invokeNext() {
        if (playlistHandler != null) {
            playlistHandler.next();
        } else if (isNextAvailable()) {
            next();
            play(0, false);
        }
    }

    public void invokePrevious() {
        if (playlistHandler != null) {
            playlistHandler.previous();
        } else if (isPreviousAvailable()) {
            previous();
            play(0, false);
        }
    }

    /** Seeks the playing item to seekPosition (ms). */
    public void invokeSeekEnded(long seekPosition) {
        if (playlistHandler != null) {
            playlistHandler.seek(seekPosition);
        }
    }

    private void startService(String action, long position, boolean startPaused) {
        Intent intent = new Intent(application, mediaServiceClass);
        intent.setAction(action);
        intent.putExtra(BasePlaylistService.EXTRA_POSITION, position);
        intent.putExtra(BasePlaylistService.EXTRA_START_PAUSED, startPaused);
        application.startService(intent);
    }

    // ---------------------------------------------------------------- handler and listeners

    public void setPlaylistHandler(@Nullable PlaylistHandler<I> playlistHandler) {
        this.playlistHandler = playlistHandler;
    }

    @Nullable
    public PlaylistHandler<I> getPlaylistHandler() {
        return playlistHandler;
    }

    public void registerPlaylistListener(PlaylistListener<? super I> listener) {
        if (listener != null && !playlistListeners.contains(listener)) {
            playlistListeners.add(listener);
        }
    }

    public void unRegisterPlaylistListener(PlaylistListener<? super I> listener) {
        playlistListeners.remove(listener);
    }

    public void registerProgressListener(ProgressListener listener) {
        if (listener != null && !progressListeners.contains(listener)) {
            progressListeners.add(listener);
        }
    }

    public void unRegisterProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    /** Called by the playlist handler when it starts another item; tells every playlist listener. */
    public boolean onPlaylistItemChanged(@Nullable I currentItem, boolean hasNext, boolean hasPrevious) {
        for (PlaylistListener<? super I> listener : playlistListeners) {
            listener.onPlaylistItemChanged(currentItem, hasNext, hasPrevious);
        }
        return false;
    }

    /** Called by the playlist handler when the state changes; tells every playlist listener. */
    public boolean onPlaybackStateChanged(PlaybackState state) {
        currentPlaybackState = state;
        for (PlaylistListener<? super I> listener : playlistListeners) {
            listener.onPlaybackStateChanged(state);
        }
        return false;
    }

    /** Called by the playlist handler with the playing item's progress; tells every progress listener. */
    public boolean onProgressUpdated(MediaProgress progress) {
        currentProgress = progress;
        for (ProgressListener listener : progressListeners) {
            listener.onProgressUpdated(progress);
        }
        return false;
    }
}
