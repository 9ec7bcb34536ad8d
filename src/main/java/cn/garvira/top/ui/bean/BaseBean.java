/*
 * Adds a single string data field to the common response fields inherited from BaseRespose.
 */
package cn.garvira.top.ui.bean;

/**
 * Response whose data is a single value, such as the coins a bonus gave.
 */
public class BaseBean extends BaseRespose {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
