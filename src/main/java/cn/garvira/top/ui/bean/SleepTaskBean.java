/*
 * Wraps the sleep task state in DataBean, with the counts and the interval as ints and open as a
 * boolean. getOpen uses the get prefix instead of is.
 */
package cn.garvira.top.ui.bean;

/**
 * Sleep task state: slots in all, finished, ready to report, and the refresh interval in seconds.
 */
public class SleepTaskBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String description;
        /**
         * A plain boolean, false until setOpen is called.
         */
        private boolean open;
        /**
         * taskSum, finishCount and taskCount are stored independently; nothing in this class
         * checks how they relate.
         */
        private int taskSum;
        private int finishCount;
        private int taskCount;
        /**
         * An int, so it reads 0 until setTimeLag is called.
         */
        private int timeLag;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean getOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public int getTaskSum() {
            return taskSum;
        }

        public void setTaskSum(int taskSum) {
            this.taskSum = taskSum;
        }

        public int getFinishCount() {
            return finishCount;
        }

        public void setFinishCount(int finishCount) {
            this.finishCount = finishCount;
        }

        public int getTaskCount() {
            return taskCount;
        }

        public void setTaskCount(int taskCount) {
            this.taskCount = taskCount;
        }

        public int getTimeLag() {
            return timeLag;
        }

        public void setTimeLag(int timeLag) {
            this.timeLag = timeLag;
        }

    }

}
