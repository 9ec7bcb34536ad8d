/*
 * Carries a recommendation result as three lists: two lists of plain strings and one list of
 * SimilarityXmAsQtCollectContentBean entries, each described by string ids, a title, a keyword,
 * two cover URLs and a url. Every accessor pair only stores and returns the reference it is given,
 * with no copying or validation. Lists that are never set stay null.
 */
package cn.garvetro.http.newland.radio.bean;

import java.util.List;

/**
 * 千听收藏电台推荐
 */
public class QtCollectRadioRecBean {

    /**
     * Null until its setter runs, since nothing initialises it, so a caller must check before
     * iterating.
     */
    private List<String> sameQtAsXmCollectRadioIds;
    /**
     * Also a list of plain strings, though its name speaks of content rather than ids; nothing
     * here imposes a format on the entries.
     */
    private List<String> sameXmAsQtCollectRadioContent;
    /**
     * The only list with structured elements, each a SimilarityXmAsQtCollectContentBean.
     */
    private List<SimilarityXmAsQtCollectContentBean> similarityXmAsQtCollectContent;

    /**
     * Returns the held list itself rather than a copy, so edits made by a caller, where the list
     * allows them, show through this object too.
     */
    public List<String> getSameQtAsXmCollectRadioIds() {
        return sameQtAsXmCollectRadioIds;
    }

    public void setSameQtAsXmCollectRadioIds(List<String> sameQtAsXmCollectRadioIds) {
        this.sameQtAsXmCollectRadioIds = sameQtAsXmCollectRadioIds;
    }

    public List<String> getSameXmAsQtCollectRadioContent() {
        return sameXmAsQtCollectRadioContent;
    }

    public void setSameXmAsQtCollectRadioContent(List<String> sameXmAsQtCollectRadioContent) {
        this.sameXmAsQtCollectRadioContent = sameXmAsQtCollectRadioContent;
    }

    public List<SimilarityXmAsQtCollectContentBean> getSimilarityXmAsQtCollectContent() {
        return similarityXmAsQtCollectContent;
    }

    public void setSimilarityXmAsQtCollectContent(List<SimilarityXmAsQtCollectContentBean> similarityXmAsQtCollectContent) {
        this.similarityXmAsQtCollectContent = similarityXmAsQtCollectContent;
    }

    /**
     * Static nested, so entries can be created without an outer QtCollectRadioRecBean instance;
     * every field is a String that defaults to null.
     */
    public static class SimilarityXmAsQtCollectContentBean {

        private String id;
        private String audioid;
        private String userid;
        /**
         * radio_id and t_radio_id are separate fields with separate accessors; nothing here links
         * one to the other or derives one from the other.
         */
        private String radio_id;
        private String type;
        private String keyword;
        private String title;
        private String t_radio_id;
        /**
         * The two cover sizes are stored side by side, and neither falls back to the other when it
         * is null or empty.
         */
        private String cover_url_small;
        private String cover_url_large;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAudioid() {
            return audioid;
        }

        public void setAudioid(String audioid) {
            this.audioid = audioid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Accessor names keep the field's underscore, as in getRadio_id, rather than converting it
         * to camel case.
         */
        public String getRadio_id() {
            return radio_id;
        }

        public void setRadio_id(String radio_id) {
            this.radio_id = radio_id;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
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
