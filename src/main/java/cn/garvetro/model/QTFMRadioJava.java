/*
 * Gson fills code, msg and data, where data is the bitrate list itself, not an object that wraps
 * it as in DragonflyJavaProgramBean.
 */
package cn.garvetro.model;

import java.util.List;

/**
 * The stream addresses of a QingTing station, one entry per bitrate.
 */
public class QTFMRadioJava {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One bitrate and its addresses.
     */
    public static class DataBean {
        /**
         * 0 when the key is missing.
         */
        private int bitrate;
        /**
         * Null when missing; being a list, an entry can hold any number of addresses, including
         * none.
         */
        private List<String> urls;

        public int getBitrate() {
            return bitrate;
        }

        public void setBitrate(int bitrate) {
            this.bitrate = bitrate;
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }
    }
}
