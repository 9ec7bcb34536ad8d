/*
 * Wraps the doubling reward in DataBean as a single int, which reads 0 until set.
 */
package cn.garvira.top.ui.bean;

/**
 * Reward of a doubled sleep slot.
 */
public class SleepCompleteBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int awardIntegral;

        public int getAwardIntegral() {
            return awardIntegral;
        }

        public void setAwardIntegral(int awardIntegral) {
            this.awardIntegral = awardIntegral;
        }

    }

}
