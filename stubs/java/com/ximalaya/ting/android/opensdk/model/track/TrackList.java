package com.ximalaya.ting.android.opensdk.model.track;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stand-in for the audio content SDK's page of an album's tracks,
 * filled from the content server's JSON.
 */
public class TrackList {
    @SerializedName("tracks")
    private List<Track> tracks;

    public TrackList() {
    }

    public TrackList(List<Track> tracks) {
        this.tracks = tracks;
    }

    public List<Track> getTracks() {
        return tracks;
    }
}
