/*
 * Adds a DataBean to the inherited code and message, holding an extra award text, an advertising
 * position id, a countdown and a tip string.
 */
package cn.garvira.top.ui.bean;

public class EatReportBean extends BaseRespose{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The additional award is kept as a String, so any arithmetic on it needs parsing first,
         * and it is null when unset.
         */
        private String additionalAward;
        /**
         * The position id is a String, not a number, so it is passed on as text.
         */
        private String advertisingPositionId;
        /**
         * A plain int, so a missing countdown reads as 0.
         */
        private int countdown;
        private String tip;

        public String getAdditionalAward() {
            return additionalAward;
        }

        public void setAdditionalAward(String additionalAward) {
            this.additionalAward = additionalAward;
        }

        public String getAdvertisingPositionId() {
            return advertisingPositionId;
        }

        public void setAdvertisingPositionId(String advertisingPositionId) {
            this.advertisingPositionId = advertisingPositionId;
        }

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}
