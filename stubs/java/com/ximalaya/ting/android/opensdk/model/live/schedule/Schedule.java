package com.ximalaya.ting.android.opensdk.model.live.schedule;

import com.google.gson.annotations.SerializedName;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.live.program.Program;

/**
 * Stand-in for the audio content SDK's schedule slot of a radio ("HH:mm" start and end, the
 * programme), filled from the content server's JSON; XmPlayerManager plays its listen-back URL.
 */
public class Schedule extends PlayableModel {
    @SerializedName("radio_name")
    private String radioName;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("related_program")
    private Program relatedProgram;
    @SerializedName("listen_back_url")
    private String listenBackUrl;

    public String getRadioName() {
        return radioName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Program getRelatedProgram() {
        return relatedProgram;
    }

    public String getListenBackUrl() {
        return listenBackUrl;
    }
}
