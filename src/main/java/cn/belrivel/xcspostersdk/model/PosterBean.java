/*
 * Holds one parsed poster response: a code, a message and the list of posters. There are no
 * setters, so each field keeps its Java default (0 or null) unless filled from outside, and
 * getData can return null.
 */
package cn.belrivel.xcspostersdk.model;

import java.util.List;

/**
 * Posters of one placement: {"code":..,"msg":..,"data":[{id,title,imageid,scheme,url}]}.
 */
public class PosterBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One poster entry, where id, title, image, scheme and url are all strings and any of them may
     * be null.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String imageid;
        private String scheme;
        private String url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The poster image's path or URL.
         */
        public String getImageid() {
            return imageid;
        }

        public String getScheme() {
            return scheme;
        }

        public String getUrl() {
            return url;
        }
    }
}
