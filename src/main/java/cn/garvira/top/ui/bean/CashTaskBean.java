/*
 * Pairs the inherited code and message with a single DataBean holding a cash award, a second award
 * amount and a description.
 */
package cn.garvira.top.ui.bean;

public class CashTaskBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * awardCash is a boxed Double and can be null, while awardCashRmb is a plain int that
         * reads 0 when never set.
         */
        private Double awardCash;
        private int awardCashRmb;
        private String description;

        /**
         * Returns the boxed value, so a caller that unboxes it into a double throws when it was
         * never set.
         */
        public Double getAwardCash() {
            return awardCash;
        }

        public void setAwardCash(Double awardCash) {
            this.awardCash = awardCash;
        }

        public int getAwardCashRmb() {
            return awardCashRmb;
        }

        public void setAwardCashRmb(int awardCashRmb) {
            this.awardCashRmb = awardCashRmb;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
