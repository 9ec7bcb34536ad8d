package com.ximalaya.ting.android.opensdk.model.word;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the audio content SDK's search suggestion (one keyword), filled from the content
 * server's JSON.
 */
public class QueryResult {
    @SerializedName("keyword")
    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
