package com.ximalaya.ting.android.opensdk.model.category;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the audio content SDK's album category (id and name).
 */
public class Category {
    @SerializedName("id")
    private long id;
    @SerializedName("category_name")
    private String categoryName;

    public long getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
