package com.ximalaya.ting.android.opensdk.model.live.radio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stand-in for the audio content SDK's radios looked up by ids,
 * filled from the content server's JSON.
 */
public class RadioListById {
    @SerializedName("radios")
    private List<Radio> radios;

    public List<Radio> getRadios() {
        return radios;
    }
}
