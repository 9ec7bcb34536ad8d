package com.ximalaya.ting.android.opensdk.model.word;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the audio content SDK's hot search word, filled from the content server's JSON.
 */
public class HotWord {
    @SerializedName("search_word")
    private String searchword;

    public String getSearchword() {
        return searchword;
    }
}
