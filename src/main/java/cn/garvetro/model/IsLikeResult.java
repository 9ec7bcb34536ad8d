/*
 * Gson fills code, msg and data from the answer's keys.
 */
package cn.garvetro.model;

/**
 * Whether the user likes a song: data "1" means liked.
 */
public class IsLikeResult {
    private int code;
    private String msg;
    /**
     * A string, so "1".equals(getData()) tests it without failing on a null value.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
