/*
 * Holds a status code and the search result tabs; data is null when it is not set.
 */
package cn.garvetro.activitys.newsearch.model;

import java.util.List;

/**
 * The search result categories.
 */
public class CategoryModelBean {
    private int code;
    private List<CategoryModel> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<CategoryModel> getData() {
        return data;
    }

    public void setData(List<CategoryModel> data) {
        this.data = data;
    }
}
