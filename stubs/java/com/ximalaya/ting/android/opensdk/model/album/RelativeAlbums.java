package com.ximalaya.ting.android.opensdk.model.album;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stand-in for the audio content SDK's albums related to one album, filled from the content
 * server's JSON.
 */
public class RelativeAlbums {
    @SerializedName("albums")
    private List<Album> relativeAlbumList;

    public List<Album> getRelativeAlbumList() {
        return relativeAlbumList;
    }
}
