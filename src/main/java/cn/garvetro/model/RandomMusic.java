/*
 * Gson fills code, msg and the data list; when missing, code reads 0 and msg and data read null.
 */
package cn.garvetro.model;

import java.util.List;

/**
 * A page of songs for random listening.
 */
public class RandomMusic {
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
     * A song.
     */
    public static class DataBean {
        /**
         * The id is a string, not a number.
         */
        private String id;
        private String name;
        private String author;
        /**
         * pic_url and url are kept as the strings sent, null when missing; the underscore matches
         * the JSON key.
         */
        private String pic_url;
        private String url;
        /**
         * A string, unlike the boolean and int flags of other beans, so compare it as text.
         */
        private String like_status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getLike_status() {
            return like_status;
        }

        public void setLike_status(String like_status) {
            this.like_status = like_status;
        }
    }
}
