package com.ximalaya.ting.android.opensdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the audio content SDK's answer to an upload (a code and a message).
 */
public class PostResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
}
