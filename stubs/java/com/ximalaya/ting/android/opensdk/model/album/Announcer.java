package com.ximalaya.ting.android.opensdk.model.album;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the audio content SDK's announcer (the voice of a track), filled from the content
 * server's JSON.
 */
public class Announcer {
    @SerializedName("nickname")
    private String nickname;

    public Announcer() {
    }

    public Announcer(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }
}
