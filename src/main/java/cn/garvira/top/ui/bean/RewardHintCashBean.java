/*
 * Adds a DataBean to the inherited code and message holding a text content, an award amount and a
 * remind status.
 */
package cn.garvira.top.ui.bean;

public class RewardHintCashBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String content;
        /**
         * Kept as a String, so it is null when unset and must be parsed for arithmetic.
         */
        private String awardCash;
        /**
         * Plain int defaulting to 0; its codes are not defined in this class.
         */
        private int remindStatus;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAwardCash() {
            return awardCash;
        }

        public void setAwardCash(String awardCash) {
            this.awardCash = awardCash;
        }

        public int getRemindStatus() {
            return remindStatus;
        }

        public void setRemindStatus(int remindStatus) {
            this.remindStatus = remindStatus;
        }
    }
}
