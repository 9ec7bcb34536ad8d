/*
 * Response body wrapping a DataBean of two strings, key and data; turning them back into plain
 * text is left to the caller.
 */
package cn.garvira.top.ui.bean;

/**
 * Security token: data encrypted with AES under key, which is RSA-encrypted.
 */
public class VerifyBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both fields are null when the payload omits them.
         */
        private String key;
        private String data;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

    }

}
