/*
 * The code and msg fields shared by ad API replies, both kept as strings; subclasses add a typed
 * data field.
 */
package com.belrivel.adsdk.support.entity;

/**
 * @Description: 广告接口返回的公共字段，code 为 "0" 表示成功
 */
public class BaseResponse {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
