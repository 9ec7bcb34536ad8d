/*
 * Carries an integer code and a text message with plain accessors, and several beans in this
 * package extend it to add a data payload.
 */
package cn.garvira.top.ui.bean;

public class BaseRespose {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    /**
     * The parameter is a boxed Integer unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
