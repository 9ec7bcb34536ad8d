package com.ximalaya.ting.android.opensdk.model.live.program;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the audio content SDK's radio programme (the show a schedule slot carries), filled
 * from the content server's JSON.
 */
public class Program {
    @SerializedName("id")
    private long programId;
    @SerializedName("program_name")
    private String programName;

    public long getProgramId() {
        return programId;
    }

    public String getProgramName() {
        return programName;
    }
}
