/*
 * Gson fills queryResultList from the JSON key of that name; it is null when missing.
 */
package cn.garvetro.model;

import java.util.List;

/**
 * Keywords suggested for the text typed so far.
 */
public class XMSuggessKeyWordBean {
    private List<QueryResultListBean> queryResultList;

    public List<QueryResultListBean> getQueryResultList() {
        return queryResultList;
    }

    public void setQueryResultList(List<QueryResultListBean> queryResultList) {
        this.queryResultList = queryResultList;
    }

    /**
     * A suggested keyword and how many results it finds.
     */
    public static class QueryResultListBean {
        /**
         * The id is a string.
         */
        private String id;
        private String keyword;
        /**
         * An int, so it reads 0 when missing.
         */
        private int recallCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public int getRecallCount() {
            return recallCount;
        }

        public void setRecallCount(int recallCount) {
            this.recallCount = recallCount;
        }
    }
}
