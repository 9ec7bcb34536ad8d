package com.devbrackets.android.playlistcore.manager;

import android.app.Application;
import android.app.Service;

import androidx.annotation.Nullable;

import com.devbrackets.android.playlistcore.api.PlaylistItem;

import java.util.List;

/**
 * Stand-in for PlaylistCore 2.x's ListPlaylistManager: a BasePlaylistManager whose playlist is a
 * list of items.
 */
public abstract class ListPlaylistManager<I extends PlaylistItem> extends BasePlaylistManager<I> {
    private List<I> items;

    public ListPlaylistManager(Application application, Class<? extends Service> mediaServiceClass) {
        super(application, mediaServiceClass);
    }

    /** Replaces the playlist with items, moves to startIndex and plays it from seekPosition (ms). */
    public void play(List<I> items, int startIndex, long seekPosition, boolean startPaused) {
        setItems(items, startIndex);
        play(seekPosition, startPaused);
    }

    public void setItems(List<I> items, int startIndex) {
        this.items = items;
        setCurrentPosition(startIndex);
    }

    @Nullable
    public List<I> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Nullable
    @Override
    public I getItem(int position) {
        return items != null && position >= 0 && position < items.size() ? items.get(position) : null;
    }
}
