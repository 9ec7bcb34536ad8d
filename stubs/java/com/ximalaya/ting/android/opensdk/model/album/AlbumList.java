package com.ximalaya.ting.android.opensdk.model.album;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stand-in for the audio content SDK's page of a category's albums,
 * filled from the content server's JSON.
 */
public class AlbumList {
    @SerializedName("total_page")
    private int totalPage;
    @SerializedName("albums")
    private List<Album> albums;

    public int getTotalPage() {
        return totalPage;
    }

    public List<Album> getAlbums() {
        return albums;
    }
}
