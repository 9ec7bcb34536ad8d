package com.devbrackets.android.playlistcore.data;

import android.graphics.Bitmap;

import com.devbrackets.android.playlistcore.api.PlaylistItem;

/**
 * Stand-in for PlaylistCore 2.x's MediaInfo: what the notification, media session and media
 * controls show of the current item and state.
 */
public class MediaInfo {
    private PlaylistItem playlistItem;
    private PlaybackState playbackState = PlaybackState.STOPPED;
    private boolean hasNext;
    private boolean hasPrevious;
    private int appIcon;
    private Bitmap largeNotificationIcon;
    private Bitmap artwork;

    public void update(PlaylistItem item, PlaybackState state, boolean hasNext, boolean hasPrevious,
                       int appIcon, Bitmap largeNotificationIcon, Bitmap artwork) {
        this.playlistItem = item;
        this.playbackState = state;
        this.hasNext = hasNext;
        this.hasPrevious = hasPrevious;
        this.appIcon = appIcon;
        this.largeNotificationIcon = largeNotificationIcon;
        this.artwork = artwork;
    }

    public PlaylistItem getPlaylistItem() {
        return playlistItem;
    }

    public String getTitle() {
        return playlistItem == null ? "" : playlistItem.getTitle();
    }

    public String getAlbum() {
        return playlistItem == null ? "" : playlistItem.getAlbum();
    }

    public String getArtist() {
        return playlistItem == null ? "" : playlistItem.getArtist();
    }

    public PlaybackState getPlaybackState() {
        return playbackState;
    }

    public boolean isPlaying() {
        return playbackState == PlaybackState.PLAYING || playbackState == PlaybackState.PREPARING;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public boolean hasPrevious() {
        return hasPrevious;
    }

    public int getAppIcon() {
        return appIcon;
    }

    public Bitmap getLargeNotificationIcon() {
        return largeNotificationIcon;
    }

    public Bitmap getArtwork() {
        return artwork;
    }
}
