/*
 * Response body for the user-config call: a DataBean carrying the userType string and the
 * intervalDays int, filled through setters so a JSON mapper can populate it.
 */
package cn.garvira.top.ui.bean;

/**
 * Whether the user is new or old, and days since the last open (-1 when unknown).
 */
public class UserConfig extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String userType;
        /**
         * A primitive int, so it reads 0, not -1, when the payload leaves it out.
         */
        private int intervalDays;

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public int getIntervalDays() {
            return intervalDays;
        }

        public void setIntervalDays(int intervalDays) {
            this.intervalDays = intervalDays;
        }

    }

}
