package com.ximalaya.ting.android.opensdk.model.live.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stand-in for the audio content SDK's programme schedule of a radio for one weekday,
 * filled from the content server's JSON.
 */
public class ScheduleList {
    @SerializedName("schedules")
    private List<Schedule> mScheduleList;

    public List<Schedule> getmScheduleList() {
        return mScheduleList;
    }
}
