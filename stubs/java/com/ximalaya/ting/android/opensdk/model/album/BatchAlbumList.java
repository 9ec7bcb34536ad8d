package com.ximalaya.ting.android.opensdk.model.album;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stand-in for the audio content SDK's albums looked up by ids, filled from the content server's
 * JSON.
 */
public class BatchAlbumList {
    @SerializedName("albums")
    private List<Album> albums;

    public List<Album> getAlbums() {
        return albums;
    }
}
