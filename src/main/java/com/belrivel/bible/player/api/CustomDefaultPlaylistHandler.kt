/*
 * Subclasses the playlistcore default playlist handler, handing every component straight to the
 * parent, and adds its own pause and a close that marks playback stopped and leaves the
 * foreground. The nested builder extends the library builder and adds buildCustom, which fills any
 * provider not set on the builder with the library default and returns this subclass. Callers
 * create the builder with a context, service class, playlist manager and image provider,
 * optionally set other providers or a listener, then call buildCustom. Pause and close both work
 * on state held by the parent: the current media player, the progress poll, the playback state and
 * the service callbacks.
 */
package com.belrivel.bible.player.api

import android.app.Service
import android.content.Context
import com.devbrackets.android.playlistcore.api.PlaylistItem
import com.devbrackets.android.playlistcore.components.audiofocus.AudioFocusProvider
import com.devbrackets.android.playlistcore.components.audiofocus.DefaultAudioFocusProvider
import com.devbrackets.android.playlistcore.components.image.ImageProvider
import com.devbrackets.android.playlistcore.components.mediacontrols.DefaultMediaControlsProvider
import com.devbrackets.android.playlistcore.components.mediacontrols.MediaControlsProvider
import com.devbrackets.android.playlistcore.components.mediasession.DefaultMediaSessionProvider
import com.devbrackets.android.playlistcore.components.mediasession.MediaSessionProvider
import com.devbrackets.android.playlistcore.components.notification.DefaultPlaylistNotificationProvider
import com.devbrackets.android.playlistcore.components.notification.PlaylistNotificationProvider
import com.devbrackets.android.playlistcore.components.playlisthandler.DefaultPlaylistHandler
import com.devbrackets.android.playlistcore.data.PlaybackState
import com.devbrackets.android.playlistcore.manager.BasePlaylistManager

/**
 * A [DefaultPlaylistHandler] whose default components can be replaced using
 * the [CustomDefaultPlaylistHandler.CustomBuilder].
 *
 * @param <I> The [PlaylistItem]
 * @param <M> The [BasePlaylistManager]
 */
open class CustomDefaultPlaylistHandler<I : PlaylistItem, M : BasePlaylistManager<I>> constructor(
    context: Context,
    serviceClass: Class<out Service>,
    playlistManager: M,
    imageProvider: ImageProvider<in I>,
    notificationProvider: PlaylistNotificationProvider,
    mediaSessionProvider: MediaSessionProvider,
    mediaControlsProvider: MediaControlsProvider,
    audioFocusProvider: AudioFocusProvider<I>,
    listener: DefaultPlaylistHandler.Listener<I>?
) : DefaultPlaylistHandler<I, M>(
    context,
    serviceClass,
    playlistManager,
    imageProvider,
    notificationProvider,
    mediaSessionProvider,
    mediaControlsProvider,
    audioFocusProvider,
    listener
) {

    override fun pause(keepAudioFocus: Boolean) {
        // The player is paused only when isPlaying is true, but the steps below always run, so
        // calling pause while already paused still stops polling and sets PAUSED.
        if (isPlaying) {
            currentMediaPlayer?.pause()
        }
        // Stopping the poll means no progress updates are produced while paused.
        mediaProgressPoll.stop()
        playbackState = PlaybackState.PAUSED
        // True keeps audio focus held across the pause; false releases it through the audio focus
        // provider.
        if (!keepAudioFocus) {
            audioFocusProvider.abandonFocus()
        }
    }

    /**
     * Marks playback as stopped and takes the service out of the foreground, ignoring any failure.
     */
    fun close() {
        // Any exception from setting the state or from endForeground is caught and dropped, so
        // close never throws to its caller.
        try {
            playbackState = PlaybackState.STOPPED
            serviceCallbacks.endForeground(true)
        } catch (e: Exception) {
        }
    }

    /**
     * The Builder class used to create the [CustomDefaultPlaylistHandler]
     */
    open class CustomBuilder<I : PlaylistItem, M : BasePlaylistManager<I>> constructor(
        context: Context,
        serviceClass: Class<out Service>,
        playlistManager: M,
        imageProvider: ImageProvider<in I>
    ) : DefaultPlaylistHandler.Builder<I, M>(context, serviceClass, playlistManager, imageProvider) {

        /**
         * Builds the [CustomDefaultPlaylistHandler] using the defaults and any custom
         * components provided within the Builder.
         */
        fun buildCustom(): DefaultPlaylistHandler<I, M> {
            // Each provider left null on the builder becomes a library default built from the same
            // context, and the media session default also takes the service class; the listener is
            // passed as is and may be null.
            return CustomDefaultPlaylistHandler(
                context,
                serviceClass,
                playlistManager,
                imageProvider,
                notificationProvider ?: DefaultPlaylistNotificationProvider(context),
                mediaSessionProvider ?: DefaultMediaSessionProvider(context, serviceClass),
                mediaControlsProvider ?: DefaultMediaControlsProvider(context),
                audioFocusProvider ?: DefaultAudioFocusProvider(context),
                listener
            )
        }
    }

}
