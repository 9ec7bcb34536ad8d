/*
 * Holds the fields Gson reads from one track of the content API and turns them into the SDK's
 * Track by serializing to JSON and parsing back.
 */
package cn.garvetro.model;

import com.google.gson.Gson;
import com.ximalaya.ting.android.opensdk.model.track.Track;

/**
 * A track as the content API's single-track request answers it, turned into the SDK's Track by
 * toXmTrack.
 */
public class MTrack {
    /**
     * No getters or setters: Gson reads and writes these private fields directly, and that is the
     * only way they are used.
     */
    private long id;
    private String track_title;
    private String cover_url_small;
    private String cover_url_large;
    private int duration;
    private String play_url_32;
    private String play_url_64;
    private int order_num;
    private SubordinatedAlbumBean subordinated_album;

    /**
     * The album a track belongs to.
     */
    public static class SubordinatedAlbumBean {
        /**
         * Also private with no accessors, so it is only filled and read through Gson.
         */
        private long id;
        private String album_title;
        private String cover_url_large;
    }

    /**
     * The SDK track for mTrack, null when there is none. The fields above carry the content API's
     * JSON names, which the SDK's Track reads, so the track is made by passing them through Gson
     * (play_url_32, which Track does not keep, is dropped).
     */
    public static Track toXmTrack(MTrack mTrack) {
        // A null input gives null without touching Gson.
        if (mTrack == null) {
            return null;
        }
        Gson gson = new Gson();
        // toJson writes each field under its Java name; fromJson ignores any name Track doesn't
        // declare.
        return gson.fromJson(gson.toJson(mTrack), Track.class);
    }
}
