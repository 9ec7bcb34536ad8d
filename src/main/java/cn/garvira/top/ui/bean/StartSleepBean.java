/*
 * Wraps the start time in DataBean as a string; nothing here parses it.
 */
package cn.garvira.top.ui.bean;

/**
 * Result of starting to sleep.
 */
public class StartSleepBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String startTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

    }

}
