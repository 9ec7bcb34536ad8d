/*
 * Wraps the sign-in reply in DataBean. Every field there is a string, including the coin amounts,
 * so values are read as text and must be parsed before any arithmetic. getData is null until
 * setData has been called.
 */
package cn.garvira.top.ui.bean;

/**
 * Result of a sign-in: coins, a title that says when nothing was signed, and the doubling offer (coins and reward video position).
 */
public class SignReportBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String awardCoin;
        /**
         * Kept apart from awardCoin, so the coins for the doubling offer are stored separately
         * from the coins already given.
         */
        private String secondCoin;
        /**
         * Position id used for the doubling offer, held as a string.
         */
        private String advertisingPositionId;
        private String title;

        public String getAwardCoin() {
            return awardCoin;
        }

        public void setAwardCoin(String awardCoin) {
            this.awardCoin = awardCoin;
        }

        public String getSecondCoin() {
            return secondCoin;
        }

        public void setSecondCoin(String secondCoin) {
            this.secondCoin = secondCoin;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAdvertisingPositionId() {
            return advertisingPositionId;
        }

        public void setAdvertisingPositionId(String advertisingPositionId) {
            this.advertisingPositionId = advertisingPositionId;
        }

    }

}
