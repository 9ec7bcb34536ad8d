/*
 * Wraps the red packet progress in DataBean; getData is null until setData has been called.
 */
package cn.garvira.top.ui.bean;

/**
 * Red packet progress: currentRate from 0 to 1, and days left.
 */
public class RedPaperInfo extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Held as a string, so it must be parsed before being used as a number.
         */
        private String currentRate;
        /**
         * An int, so it reads 0 until setLeftDay has been called.
         */
        private int leftDay;

        public String getCurrentRate() {
            return currentRate;
        }

        public void setCurrentRate(String currentRate) {
            this.currentRate = currentRate;
        }

        public int getLeftDay() {
            return leftDay;
        }

        public void setLeftDay(int leftDay) {
            this.leftDay = leftDay;
        }

    }

}
