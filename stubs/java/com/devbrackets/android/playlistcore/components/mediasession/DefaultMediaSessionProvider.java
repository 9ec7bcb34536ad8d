/*
 * get() creates the MediaSessionCompat lazily with this object as callback. update() writes
 * metadata, activates the session and records it in a static field that
 * DefaultMediaSessionControlsReceiver reads. release() clears that field only if it still points
 * here. Each transport callback starts serviceClass with a BasePlaylistService action, and play
 * and pause both send the toggle.
 */
package com.devbrackets.android.playlistcore.components.mediasession;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.Nullable;

import com.devbrackets.android.playlistcore.data.MediaInfo;
import com.devbrackets.android.playlistcore.service.BasePlaylistService;

/**
 * Stand-in for PlaylistCore 2.x's DefaultMediaSessionProvider: a media session that shows the
 * current item's title, album, artist and artwork, and passes play, pause, next, previous, stop
 * and seek requests (media buttons, lock screen, Bluetooth) on to the playlist service.
 */
public class DefaultMediaSessionProvider extends MediaSessionCompat.Callback implements MediaSessionProvider {
    private static MediaSessionCompat activeSession;

    protected final Context context;
    protected final Class<? extends Service> serviceClass;
    private MediaSessionCompat mediaSession;

    public DefaultMediaSessionProvider(Context context, Class<? extends Service> serviceClass) {
        this.context = context;
        this.serviceClass = serviceClass;
    }

    /** The session that media buttons go to (see DefaultMediaSessionControlsReceiver). */
    @Nullable
    static MediaSessionCompat getActiveSession() {
        return activeSession;
    }

    @Override
    public MediaSessionCompat get() {
        if (mediaSession == null) {
            mediaSession = new MediaSessionCompat(context, "PlaylistCore");
            mediaSession.setCallback(this);
        }
        return mediaSession;
    }

    @Override
    public void update(MediaInfo mediaInfo) {
        MediaSessionCompat session = get();
        session.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, mediaInfo.getTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, mediaInfo.getAlbum())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, mediaInfo.getArtist())
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, mediaInfo.getArtwork())
                .build());
        if (!session.isActive()) {
            session.setActive(true);
        }
        activeSession = session;
    }

    @Override
    public void release() {
        if (mediaSession != null) {
            if (activeSession == mediaSession) {
                activeSession = null;
            }
            mediaSession.setActive(false);
            mediaSession.release();
            mediaSession = null;
        }
    }

    @Override
    public void onPlay() {
        send(BasePlaylistService.ACTION_PLAY_PAUSE, 0);
    }

    @Override
    public void onPause() {
        send(BasePlaylistService.ACTION_PLAY_PAUSE, 0);
    }

    @Override
    public void onSkipToNext() {
        send(BasePlaylistService.ACTION_NEXT, 0);
    }

    @Override
    public void onSkipToPrevious() {
        send(BasePlaylistService.ACTION_PREVIOUS, 0);
    }

    @Override
    public void onStop() {
        send(BasePlaylistService.ACTION_STOP, 0);
    }

    @Override
    public void onSeekTo(long pos) {
        send(BasePlaylistService.ACTION_SEEK, pos);
    }

    private void send(String action, long position) {
        Intent intent = new Intent(context, serviceClass);
        intent.setAction(action);
        intent.putExtra(BasePlaylistService.EXTRA_POSITION, position);
        context.startService(intent);
    }
}
