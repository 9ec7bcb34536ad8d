package com.ximalaya.ting.android.opensdk.model.live.radio;

import com.google.gson.annotations.SerializedName;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;

/**
 * Stand-in for the audio content SDK's live radio model: filled from the content server's JSON
 * (the programme on air now comes from the server's schedule) and played by XmPlayerManager from
 * its live stream URL.
 */
public class Radio extends PlayableModel {
    @SerializedName("radio_name")
    private String radioName;
    @SerializedName("program_id")
    private long programId;
    @SerializedName("program_name")
    private String programName;
    @SerializedName("cover_url_small")
    private String coverUrlSmall;
    @SerializedName("cover_url_large")
    private String coverUrlLarge;
    @SerializedName("radio_play_count")
    private long radioPlayCount;
    @SerializedName("rate64_aac_url")
    private String rate64AacUrl;

    public String getRadioName() {
        return radioName;
    }

    public long getProgramId() {
        return programId;
    }

    public String getProgramName() {
        return programName;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public String getCoverUrlLarge() {
        return coverUrlLarge;
    }

    public long getRadioPlayCount() {
        return radioPlayCount;
    }

    public String getRate64AacUrl() {
        return rate64AacUrl;
    }
}
