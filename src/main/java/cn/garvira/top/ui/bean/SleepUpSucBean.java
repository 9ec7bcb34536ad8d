/*
 * Wraps a reported slot's reward and record id in DataBean, both as ints that read 0 until set.
 */
package cn.garvira.top.ui.bean;

/**
 * Reward of a reported sleep slot, and the record that a doubling refers to.
 */
public class SleepUpSucBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int awardIntegral;
        /**
         * Holds the id that a later doubling refers back to.
         */
        private int taskRecordId;

        public int getAwardIntegral() {
            return awardIntegral;
        }

        public void setAwardIntegral(int awardIntegral) {
            this.awardIntegral = awardIntegral;
        }

        public int getTaskRecordId() {
            return taskRecordId;
        }

        public void setTaskRecordId(int taskRecordId) {
            this.taskRecordId = taskRecordId;
        }

    }

}
