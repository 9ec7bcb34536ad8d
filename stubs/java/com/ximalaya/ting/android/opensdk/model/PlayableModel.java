package com.ximalaya.ting.android.opensdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the audio content SDK's base of everything its player plays (track, radio,
 * schedule): the id.
 */
public class PlayableModel {
    @SerializedName("id")
    protected long dataId;

    public long getDataId() {
        return dataId;
    }
}
