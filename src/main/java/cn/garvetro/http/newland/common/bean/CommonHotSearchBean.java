/*
 * Gson fills it from a JSON object whose data key holds an array of topic objects.
 */
package cn.garvetro.http.newland.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Hot search lists, one per topic.
 */
public class CommonHotSearchBean {
    /**
     * Null when the key is missing from the JSON.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A topic: its title, type and hot words.
     */
    public static class DataBean implements Serializable {
        /**
         * Only the nested topic is Serializable, so a single DataBean can go into a Bundle or
         * Intent, while the outer bean can't.
         */
        private String title;
        private String type;
        /**
         * Hot words as plain strings, in the order the JSON gives them.
         */
        private List<String> words;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getWords() {
            return words;
        }

        public void setWords(List<String> words) {
            this.words = words;
        }
    }
}
