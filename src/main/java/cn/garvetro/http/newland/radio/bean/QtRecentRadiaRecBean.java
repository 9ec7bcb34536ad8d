/*
 * Carries a recent-play recommendation result in the same three-list layout as the collect
 * recommendation, but two of its lists are untyped and its entries use name instead of title.
 * Entries are SimilarityXmAsQtContentBean objects with string ids, a keyword, a name, cover URLs
 * and a url, plus three fields typed as Object. Accessors only store and return references, so
 * unset lists and fields stay null.
 */
package cn.garvetro.http.newland.radio.bean;

import java.util.List;

/**
 * @Description: 最新播放电台推荐
 */
public class QtRecentRadiaRecBean {

    /**
     * Typed as List<?>, so elements read back only as Object, and nothing but null can be added
     * through this reference.
     */
    private List<?> sameQtAsXmRadioIds;
    private List<?> sameXmAsQtRadioContent;
    /**
     * Unlike the two lists above, this one has a declared element type, so callers get entries
     * without casting.
     */
    private List<SimilarityXmAsQtContentBean> similarityXmAsQtContent;

    public List<?> getSameQtAsXmRadioIds() {
        return sameQtAsXmRadioIds;
    }

    public void setSameQtAsXmRadioIds(List<?> sameQtAsXmRadioIds) {
        this.sameQtAsXmRadioIds = sameQtAsXmRadioIds;
    }

    public List<?> getSameXmAsQtRadioContent() {
        return sameXmAsQtRadioContent;
    }

    public void setSameXmAsQtRadioContent(List<?> sameXmAsQtRadioContent) {
        this.sameXmAsQtRadioContent = sameXmAsQtRadioContent;
    }

    /**
     * Returns the held list, not a copy; any change a caller makes to it, where the list allows
     * one, is visible here.
     */
    public List<SimilarityXmAsQtContentBean> getSimilarityXmAsQtContent() {
        return similarityXmAsQtContent;
    }

    public void setSimilarityXmAsQtContent(List<SimilarityXmAsQtContentBean> similarityXmAsQtContent) {
        this.similarityXmAsQtContent = similarityXmAsQtContent;
    }

    /**
     * Static nested entry type that needs no outer instance; its shape differs from the collect
     * recommendation's entry, so the two cannot be used in place of each other.
     */
    public static class SimilarityXmAsQtContentBean {

        private String id;
        /**
         * userid, machineid and radioid are typed as Object, so whatever value is stored keeps its
         * runtime type, and callers must check or cast it before use.
         */
        private Object userid;
        private Object machineid;
        private Object radioid;
        private String keyword;
        /**
         * Holds the display text under name, where the collect recommendation entry uses title.
         */
        private String name;
        /**
         * Kept apart from radioid, with a different type; no conversion links the two.
         */
        private String t_radio_id;
        private String cover_url_small;
        private String cover_url_large;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getUserid() {
            return userid;
        }

        public void setUserid(Object userid) {
            this.userid = userid;
        }

        public Object getMachineid() {
            return machineid;
        }

        public void setMachineid(Object machineid) {
            this.machineid = machineid;
        }

        public Object getRadioid() {
            return radioid;
        }

        public void setRadioid(Object radioid) {
            this.radioid = radioid;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getT_radio_id() {
            return t_radio_id;
        }

        public void setT_radio_id(String t_radio_id) {
            this.t_radio_id = t_radio_id;
        }

        public String getCover_url_small() {
            return cover_url_small;
        }

        public void setCover_url_small(String cover_url_small) {
            this.cover_url_small = cover_url_small;
        }

        public String getCover_url_large() {
            return cover_url_large;
        }

        public void setCover_url_large(String cover_url_large) {
            this.cover_url_large = cover_url_large;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
