/*
 * Wraps the interstitial settings: an int frequency and the ad position id as a string inside
 * DataBean.
 */
package cn.garvira.top.ui.bean;

/**
 * After how many tasks an interstitial shows, and its ad position.
 */
public class InterAdConfigBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int, so it reads 0 until setFrequency has been called.
         */
        private int frequency;
        private String advertisingPositionId;

        public int getFrequency() {
            return frequency;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public String getAdvertisingPositionId() {
            return advertisingPositionId;
        }

        public void setAdvertisingPositionId(String advertisingPositionId) {
            this.advertisingPositionId = advertisingPositionId;
        }

    }

}
