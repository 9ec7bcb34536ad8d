/*
 * Carries a status code and the hot words of the find page as plain strings, in the order given.
 */
package cn.garvetro.activitys.newfind.model;

import java.util.List;

/**
 * Hot words of the find page.
 */
public class HotBean {
    private int code;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
