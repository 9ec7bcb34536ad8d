/*
 * Generic reply envelope; callers check isSuccess before reading data.
 */
package com.belrivel.http.remote.bean;

import java.io.Serializable;

/**
 * The server's reply wrapper {"code":0,"msg":"...","data":...}; code 0 means success.
 */
public class ServerResponse<T> implements Serializable {

    /**
     * Starting at -1 means an object whose code is never set reads as failure, not as success.
     */
    private int code = -1;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
