/*
 * Base of every parsed reply; subclasses add their payload, and callers check code before using
 * it.
 */
package com.belrivel.mcabtest.support.entity;

/**
 * The decrypted reply {"code":"0","msg":...}; code "0" means success.
 */
public class BaseResponse {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
