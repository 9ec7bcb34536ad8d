/*
 * The data field is a list of DataBean rows holding description, date and coin, all as strings.
 * The list stays null until setData.
 */
package cn.garvira.top.ui.bean;

import java.util.List;

/**
 * Coin or cash records; coin is signed, e.g. "-100" for money spent.
 */
public class RecordBean extends BaseRespose {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String description;
        /**
         * Stored as text; nothing here parses or formats the date.
         */
        private String createDate;
        /**
         * Kept as a signed string, so readers must parse it before doing arithmetic or comparing
         * it with zero.
         */
        private String coin;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

    }

}
