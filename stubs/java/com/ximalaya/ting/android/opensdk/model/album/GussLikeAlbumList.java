package com.ximalaya.ting.android.opensdk.model.album;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stand-in for the audio content SDK's "guess you like" albums, filled from the content server's
 * JSON.
 */
public class GussLikeAlbumList {
    @SerializedName("albums")
    private List<Album> albumList;

    public List<Album> getAlbumList() {
        return albumList;
    }
}
