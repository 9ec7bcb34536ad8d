/*
 * Gson fills code, msg and the data list; data is null when the key is missing, and each element
 * is a RadioBean from the radio bean package.
 */
package cn.garvetro.model;

import cn.garvetro.http.newland.radio.bean.RadioBean;

import java.util.List;

/**
 * Stations recommended when a list has nothing to show.
 */
public class NoDataRecRadioBean {
    /**
     * Reads 0 when the key is missing.
     */
    private int code;
    private String msg;
    private List<RadioBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<RadioBean> getData() {
        return data;
    }

    public void setData(List<RadioBean> data) {
        this.data = data;
    }
}
