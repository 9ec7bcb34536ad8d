package com.devbrackets.android.playlistcore.components.image;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.devbrackets.android.playlistcore.api.PlaylistItem;

/**
 * Stand-in for PlaylistCore 2.x's ImageProvider: the icons and artwork the notification and
 * media session show for the playing item.
 */
public interface ImageProvider<I extends PlaylistItem> {
    @DrawableRes
    int getNotificationIconRes();

    @DrawableRes
    int getRemoteViewIconRes();

    @Nullable
    Bitmap getLargeNotificationImage();

    @Nullable
    Bitmap getRemoteViewArtwork();

    /** Called when item starts; loads its images if the provider wants to. */
    void updateImages(I item);
}
