package com.ximalaya.ting.android.opensdk.model.live.radio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stand-in for the audio content SDK's radio ranking, filled from the content server's JSON.
 */
public class RadioList {
    @SerializedName("radios")
    private List<Radio> radios;

    public List<Radio> getRadios() {
        return radios;
    }
}
