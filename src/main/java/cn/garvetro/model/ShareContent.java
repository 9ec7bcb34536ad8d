/*
 * Gson fills code, msg and a data object with title, description, url and type; data is null when
 * the answer lacks it.
 */
package cn.garvetro.model;

/**
 * What sharing a play page sends to WeChat.
 */
public class ShareContent {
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
     * The web page shared, and where it goes ("friend" or "friend_circle").
     */
    public static class DataBean {
        /**
         * All four fields are strings, null when missing.
         */
        private String title;
        private String description;
        private String url;
        /**
         * Kept as the string sent; nothing here checks it against the two values.
         */
        private String type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
