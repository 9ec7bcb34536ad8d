/*
 * Mutable holder that pairs an SDK Album with an int myType, and also carries string id, type and
 * gbUrl. One constructor is empty and the other sets only album and myType, so id, type and gbUrl
 * stay null until their setters are called. myType and type are separate fields, and setting one
 * leaves the other unchanged.
 */
package cn.garvetro.activitys.newsearch.model;

import com.ximalaya.ting.android.opensdk.model.album.Album;

public class AllBean {
    private Album album;
    private int myType;

    private String id;
    private String type;
    private String gbUrl;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getGbUrl() {
        return gbUrl;
    }

    public void setGbUrl(String gbUrl) {
        this.gbUrl = gbUrl;
    }

    public AllBean() {
    }

    public AllBean(Album album, int myType) {
        this.album = album;
        this.myType = myType;
    }

    public Album getAlbum() {
        return album;
    }

    public void setAlbum(Album album) {
        this.album = album;
    }

    public int getMyType() {
        return myType;
    }

    public void setMyType(int myType) {
        this.myType = myType;
    }
}
