package com.devbrackets.android.playlistcore.components.playlisthandler;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;

import androidx.annotation.Nullable;

import com.devbrackets.android.playlistcore.api.MediaPlayerApi;
import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.components.audiofocus.AudioFocusProvider;
import com.devbrackets.android.playlistcore.components.image.ImageProvider;
import com.devbrackets.android.playlistcore.components.mediacontrols.MediaControlsProvider;
import com.devbrackets.android.playlistcore.components.mediasession.MediaSessionProvider;
import com.devbrackets.android.playlistcore.components.notification.PlaylistNotificationProvider;
import com.devbrackets.android.playlistcore.data.MediaInfo;
import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.devbrackets.android.playlistcore.listener.MediaStatusListener;
import com.devbrackets.android.playlistcore.listener.ServiceCallbacks;
import com.devbrackets.android.playlistcore.manager.BasePlaylistManager;
import com.devbrackets.android.playlistcore.util.MediaProgressPoll;

/**
 * Stand-in for PlaylistCore 2.x's DefaultPlaylistHandler: plays the manager's current item
 * through the first of the manager's players that handles it, starts it once prepared (from the
 * requested position, or paused), moves on at completion, pauses, seeks and stops; reports item
 * changes, states and progress to the manager; requests and gives up audio focus; and keeps the
 * media session, media controls and the foreground notification up to date.
 */
public class DefaultPlaylistHandler<I extends PlaylistItem, M extends BasePlaylistManager<I>> extends PlaylistHandler<I> implements MediaStatusListener<I> {
    protected static final int NOTIFICATION_ID = 1564;

    protected final Context context;
    protected final Class<? extends Service> serviceClass;
    protected final M playlistManager;
    protected final ImageProvider<? super I> imageProvider;
    protected final PlaylistNotificationProvider notificationProvider;
    protected final MediaSessionProvider mediaSessionProvider;
    protected final MediaControlsProvider mediaControlsProvider;
    protected final AudioFocusProvider<I> audioFocusProvider;
    @Nullable
    protected final Listener<I> listener;

    protected ServiceCallbacks serviceCallbacks;
    protected final MediaProgressPoll<I> mediaProgressPoll;
    protected final MediaInfo mediaInfo = new MediaInfo();

    private MediaPlayerApi<I> currentMediaPlayer;
    private I currentPlaylistItem;
    private PlaybackState currentPlaybackState = PlaybackState.STOPPED;
    private long seekToPosition = -1;
    private boolean startPaused;
    private boolean prepared;

    /** Told when the handler moves from one player to another. */
    public interface Listener<I extends PlaylistItem> {
        void onMediaPlayerChanged(@Nullable MediaPlayerApi<I> oldPlayer, MediaPlayerApi<I> newPlayer);
    }

    public DefaultPlaylistHandler(Context context, Class<? extends Service> serviceClass, M playlistManager,
                                  ImageProvider<? super I> imageProvider, PlaylistNotificationProvider notificationProvider,
                                  MediaSessionProvider mediaSessionProvider, MediaControlsProvider mediaControlsProvider,
                                  AudioFocusProvider<I> audioFocusProvider, @Nullable Listener<I> listener) {
        this.context = context;
        this.serviceClass = serviceClass;
        this.playlistManager = playlistManager;
        this.imageProvider = imageProvider;
        this.notificationProvider = notificationProvider;
        this.mediaSessionProvider = mediaSessionProvider;
        this.mediaControlsProvider = mediaControlsProvider;
        this.audioFocusProvider = audioFocusProvider;
        this.listener = listener;
        this.mediaProgressPoll = new MediaProgressPoll<>(playlistManager::onProgressUpdated);
        audioFocusProvider.setPlaylistHandler(this);
    }

    @Override
    public void setup(ServiceCallbacks serviceCallbacks) {
        this.serviceCallbacks = serviceCallbacks;
    }

    @Override
    public void tearDown() {
        mediaProgressPoll.stop();
        if (currentMediaPlayer != null) {
            currentMediaPlayer.stop();
        }
        audioFocusProvider.abandonFocus();
        mediaSessionProvider.release();
        currentMediaPlayer = null;
        currentPlaylistItem = null;
        if (currentPlaybackState != PlaybackState.STOPPED) {
            setPlaybackState(PlaybackState.STOPPED);
        }
    }

    @Nullable
    @Override
    public MediaPlayerApi<I> getCurrentMediaPlayer() {
        return currentMediaPlayer;
    }

    public boolean isPlaying() {
        return currentMediaPlayer != null && currentMediaPlayer.isPlaying();
    }

    public PlaybackState getPlaybackState() {
        return currentPlaybackState;
    }

    /** Sets the state, tells the manager (and so its listeners) and refreshes the controls. */
    public void setPlaybackState(PlaybackState state) {
        currentPlaybackState = state;
        playlistManager.onPlaybackStateChanged(state);
        updateMediaControls();
    }

    // ---------------------------------------------------------------- commands

    @Override
    public void play() {
        if (currentMediaPlayer == null || currentPlaylistItem == null || currentPlaylistItem != playlistManager.getCurrentItem()) {
            startItemPlayback(0, false);
            return;
        }
        if (!prepared) {
            // still preparing: it starts once prepared
            startPaused = false;
            setPlaybackState(PlaybackState.PREPARING);
            return;
        }
        if (!currentMediaPlayer.getHandlesOwnAudioFocus()) {
            audioFocusProvider.requestFocus();
        }
        currentMediaPlayer.play();
        mediaProgressPoll.start();
        setPlaybackState(PlaybackState.PLAYING);
    }

    @Override
    public void pause(boolean keepAudioFocus) {
        if (isPlaying()) {
            currentMediaPlayer.pause();
        }
        startPaused = true;
        mediaProgressPoll.stop();
        setPlaybackState(PlaybackState.PAUSED);
        if (!keepAudioFocus) {
            audioFocusProvider.abandonFocus();
        }
    }

    @Override
    public void togglePlayback() {
        if (isPlaying() || (currentPlaybackState == PlaybackState.PREPARING && !startPaused)) {
            pause(false);
        } else {
            play();
        }
    }

    @Override
    public void stop() {
        mediaProgressPoll.stop();
        if (currentMediaPlayer != null) {
            currentMediaPlayer.stop();
        }
        prepared = false;
        setPlaybackState(PlaybackState.STOPPED);
        audioFocusProvider.abandonFocus();
        if (serviceCallbacks != null) {
            serviceCallbacks.endForeground(true);
            serviceCallbacks.stop();
        }
    }

    @Override
    public void next() {
        if (playlistManager.isNextAvailable()) {
            playlistManager.next();
            startItemPlayback(0, false);
        }
    }

    @Override
    public void previous() {
        if (playlistManager.isPreviousAvailable()) {
            playlistManager.previous();
            startItemPlayback(0, false);
        }
    }

    @Override
    public void seek(long positionMillis) {
        if (currentMediaPlayer == null) {
            return;
        }
        if (!prepared) {
            seekToPosition = positionMillis;
            return;
        }
        currentMediaPlayer.seekTo(positionMillis);
        mediaProgressPoll.update();
    }

    @Override
    public void startItemPlayback(long positionMillis, boolean startPaused) {
        I item = playlistManager.getCurrentItem();
        mediaProgressPoll.stop();
        if (item == null) {
            stop();
            return;
        }
        MediaPlayerApi<I> player = null;
        for (MediaPlayerApi<I> candidate : playlistManager.getMediaPlayers()) {
            if (candidate.handlesItem(item)) {
                player = candidate;
                break;
            }
        }
        if (player == null) {
            setPlaybackState(PlaybackState.ERROR);
            return;
        }
        MediaPlayerApi<I> oldPlayer = currentMediaPlayer;
        if (oldPlayer != null && oldPlayer != player) {
            oldPlayer.stop();
            if (listener != null) {
                listener.onMediaPlayerChanged(oldPlayer, player);
            }
        }
        currentMediaPlayer = player;
        currentPlaylistItem = item;
        player.setMediaStatusListener(this);
        mediaProgressPoll.setMediaPlayer(player);
        this.seekToPosition = positionMillis;
        this.startPaused = startPaused;
        this.prepared = false;

        playlistManager.onPlaylistItemChanged(item, playlistManager.isNextAvailable(), playlistManager.isPreviousAvailable());
        imageProvider.updateImages(item);
        if (!startPaused && !player.getHandlesOwnAudioFocus()) {
            audioFocusProvider.requestFocus();
        }
        setPlaybackState(PlaybackState.PREPARING);
        player.playItem(item);
    }

    // ---------------------------------------------------------------- MediaStatusListener

    @Override
    public void onPrepared(MediaPlayerApi<I> mediaPlayer) {
        if (mediaPlayer != currentMediaPlayer) {
            return;
        }
        prepared = true;
        if (seekToPosition > 0) {
            mediaPlayer.seekTo(seekToPosition);
        }
        seekToPosition = -1;
        if (startPaused || currentPlaybackState == PlaybackState.PAUSED) {
            mediaProgressPoll.update();
            setPlaybackState(PlaybackState.PAUSED);
        } else {
            mediaPlayer.play();
            mediaProgressPoll.start();
            setPlaybackState(PlaybackState.PLAYING);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayerApi<I> mediaPlayer, int percent) {
        if (mediaPlayer == currentMediaPlayer && !mediaProgressPoll.isRunning() && prepared) {
            mediaProgressPoll.update();
        }
    }

    @Override
    public void onSeekComplete(MediaPlayerApi<I> mediaPlayer) {
        if (mediaPlayer == currentMediaPlayer) {
            mediaProgressPoll.update();
        }
    }

    @Override
    public void onCompletion(MediaPlayerApi<I> mediaPlayer) {
        if (mediaPlayer != currentMediaPlayer) {
            return;
        }
        if (playlistManager.isNextAvailable()) {
            next();
        } else {
            stop();
        }
    }

    @Override
    public boolean onError(MediaPlayerApi<I> mediaPlayer) {
        if (mediaPlayer != currentMediaPlayer) {
            return false;
        }
        mediaProgressPoll.stop();
        prepared = false;
        setPlaybackState(PlaybackState.ERROR);
        audioFocusProvider.abandonFocus();
        if (serviceCallbacks != null) {
            serviceCallbacks.endForeground(false);
        }
        return false;
    }

    // ---------------------------------------------------------------- session, controls, notification

    /** Shows the current item and state in the media session, the controls and the notification. */
    @Override
    public void updateMediaControls() {
        if (currentPlaylistItem == null) {
            return;
        }
        mediaInfo.update(currentPlaylistItem, currentPlaybackState,
                playlistManager.isNextAvailable(), playlistManager.isPreviousAvailable(),
                imageProvider.getNotificationIconRes(), imageProvider.getLargeNotificationImage(),
                imageProvider.getRemoteViewArtwork());
        mediaSessionProvider.update(mediaInfo);
        mediaControlsProvider.update(mediaInfo, mediaSessionProvider.get());
        if (serviceCallbacks == null) {
            return;
        }
        switch (currentPlaybackState) {
            case PREPARING:
            case PLAYING:
                serviceCallbacks.runAsForeground(NOTIFICATION_ID, buildNotification());
                break;
            case PAUSED:
                serviceCallbacks.endForeground(false);
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    manager.notify(NOTIFICATION_ID, buildNotification());
                }
                break;
            default:
                break;
        }
    }

    private Notification buildNotification() {
        return notificationProvider.buildNotification(mediaInfo, mediaSessionProvider.get(), serviceClass);
    }

    /**
     * Collects the components of a DefaultPlaylistHandler (subclasses build it).
     */
    public static class Builder<I extends PlaylistItem, M extends BasePlaylistManager<I>> {
        /**
         * Unlike PlaylistCore's Builder, which also has setters for the media session provider,
         * the media controls provider and the listener and a build method that fills in default
         * providers, this stub has only the notification and audio focus setters and no build;
         * mediaSessionProvider, mediaControlsProvider and listener stay null unless a subclass
         * assigns them.
         */
        protected final Context context;
        protected final Class<? extends Service> serviceClass;
        protected final M playlistManager;
        protected final ImageProvider<? super I> imageProvider;
        protected PlaylistNotificationProvider notificationProvider;
        protected MediaSessionProvider mediaSessionProvider;
        protected MediaControlsProvider mediaControlsProvider;
        protected AudioFocusProvider<I> audioFocusProvider;
        protected Listener<I> listener;

        public Builder(Context context, Class<? extends Service> serviceClass, M playlistManager, ImageProvider<? super I> imageProvider) {
            this.context = context;
            this.serviceClass = serviceClass;
            this.playlistManager = playlistManager;
            this.imageProvider = imageProvider;
        }

        public Builder<I, M> setNotificationProvider(PlaylistNotificationProvider notificationProvider) {
            this.notificationProvider = notificationProvider;
            return this;
        }

        public Builder<I, M> setAudioFocusProvider(AudioFocusProvider<I> audioFocusProvider) {
            this.audioFocusProvider = audioFocusProvider;
            return this;
        }
    }
}
