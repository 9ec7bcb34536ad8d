/*
 * Adds a DataBean to the inherited code and message with two award amounts, a description and a
 * remind status.
 */
package cn.garvira.top.ui.bean;

public class RewardCashInfoBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both amounts are Strings here, unlike the Double and int in CashTaskBean, so callers
         * must parse them before doing arithmetic.
         */
        private String awardCash;
        private String awardCashRmb;
        private String description;
        /**
         * A plain int whose meaning is not defined in this class, and it defaults to 0 when unset.
         */
        private int remindStatus;

        public String getAwardCash() {
            return awardCash;
        }

        public void setAwardCash(String awardCash) {
            this.awardCash = awardCash;
        }

        public String getAwardCashRmb() {
            return awardCashRmb;
        }

        public void setAwardCashRmb(String awardCashRmb) {
            this.awardCashRmb = awardCashRmb;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getRemindStatus() {
            return remindStatus;
        }

        public void setRemindStatus(int remindStatus) {
            this.remindStatus = remindStatus;
        }
    }
}
