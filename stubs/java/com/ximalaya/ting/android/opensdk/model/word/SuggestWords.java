package com.ximalaya.ting.android.opensdk.model.word;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stand-in for the audio content SDK's search suggestions for a typed keyword,
 * filled from the content server's JSON.
 */
public class SuggestWords {
    @SerializedName("keywords")
    private List<QueryResult> keyWordList;

    public List<QueryResult> getKeyWordList() {
        return keyWordList;
    }
}
