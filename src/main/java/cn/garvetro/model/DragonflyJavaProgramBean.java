/*
 * Gson reads a code, a msg and a data object holding the edition list and expire. code and expire
 * are ints, so they read 0 when missing, while msg and data read null.
 */
package cn.garvetro.model;

import java.util.List;

/**
 * The play addresses of a QingTing programme.
 */
public class DragonflyJavaProgramBean {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The editions of the programme and when their addresses expire.
     */
    public static class DataBean {
        /**
         * One entry per bitrate; null when missing, so check it before iterating.
         */
        private List<EditionsBean> editions;
        /**
         * Kept as the number sent; nothing here converts or checks it.
         */
        private int expire;

        public List<EditionsBean> getEditions() {
            return editions;
        }

        public void setEditions(List<EditionsBean> editions) {
            this.editions = editions;
        }

        public int getExpire() {
            return expire;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }
    }

    /**
     * One bitrate and its addresses.
     */
    public static class EditionsBean {
        /**
         * Same fields as QTFMRadioJava.DataBean, but a separate type, so the two aren't
         * interchangeable.
         */
        private int bitrate;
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
