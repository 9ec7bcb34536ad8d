/*
 * Both values in DataBean are ints, so a field that is never set reads as 0 rather than null.
 * Readers must still check that getData itself is not null.
 */
package cn.garvira.top.ui.bean;

/**
 * Treasure box result: coins given and minutes until the box opens again.
 */
public class BoxTaskBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int awardIntegral;
        private int timeLag;

        public int getAwardIntegral() {
            return awardIntegral;
        }

        public void setAwardIntegral(int awardIntegral) {
            this.awardIntegral = awardIntegral;
        }

        public int getTimeLag() {
            return timeLag;
        }

        public void setTimeLag(int timeLag) {
            this.timeLag = timeLag;
        }

    }

}
