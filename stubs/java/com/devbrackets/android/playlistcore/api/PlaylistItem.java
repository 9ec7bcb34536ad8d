package com.devbrackets.android.playlistcore.api;

/**
 * Stand-in for PlaylistCore 2.x's PlaylistItem: one entry of a playlist, as the players,
 * media session and notification read it.
 */
public interface PlaylistItem {
    long getId();

    boolean getDownloaded();

    String getDownloadedMediaUri();

    int getMediaType();

    String getMediaUrl();

    String getThumbnailUrl();

    String getArtworkUrl();

    String getTitle();

    String getAlbum();

    String getArtist();
}
