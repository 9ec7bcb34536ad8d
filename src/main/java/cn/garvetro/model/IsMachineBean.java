/*
 * Gson fills code, msg and data; the getter for data is named isData.
 */
package cn.garvetro.model;

/**
 * Whether the server counts this device as a new machine.
 */
public class IsMachineBean {
    private int code;
    private String msg;
    /**
     * A primitive boolean, so a missing data key reads as false.
     */
    private boolean data;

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

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
