/*
 * Wraps the task list as a list of DataBean entries. Each entry holds one UserTaskBean, a list of
 * AdvertisingPositionConfigBean positions and a list of ChildTaskBean extras, plus an ad flag. All
 * lists and nested objects stay null until their setters run, so readers must check each one. Ids
 * and advertisingType in UserTaskBean are ints, while award amounts are strings that must be
 * parsed before doing arithmetic.
 */
package cn.garvira.top.ui.bean;

import java.util.List;

/**
 * The task list: each entry has its task, its ad positions and its child tasks.
 */
public class TaskListBean extends BaseRespose {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until setUserTask is called.
         */
        private UserTaskBean userTask;
        /**
         * Each element pairs an ad form name with a position id, both as strings.
         */
        private List<AdvertisingPositionConfigBean> advertisingPositionConfig;
        /**
         * Null until setChildTasks is called.
         */
        private List<ChildTaskBean> childTasks;
        /**
         * A plain boolean, false until setAd is called.
         */
        private boolean ad;

        public UserTaskBean getUserTask() {
            return userTask;
        }

        public void setUserTask(UserTaskBean userTask) {
            this.userTask = userTask;
        }

        public List<AdvertisingPositionConfigBean> getAdvertisingPositionConfig() {
            return advertisingPositionConfig;
        }

        public void setAdvertisingPositionConfig(List<AdvertisingPositionConfigBean> advertisingPositionConfig) {
            this.advertisingPositionConfig = advertisingPositionConfig;
        }

        public List<ChildTaskBean> getChildTasks() {
            return childTasks;
        }

        public void setChildTasks(List<ChildTaskBean> childTasks) {
            this.childTasks = childTasks;
        }

        public boolean isAd() {
            return ad;
        }

        public void setAd(boolean ad) {
            this.ad = ad;
        }

        /**
         * advertisingType picks the strategy; gain is true while the task can still be done; time is set on the client for countdowns.
         */
        public static class UserTaskBean {

            /**
             * An int, so it reads 0 until set.
             */
            private int id;
            /**
             * An int here, while AdvertisingPositionConfigBean keeps its advertisingType as a
             * string; the two fields are not interchangeable.
             */
            private int advertisingType;
            private String title;
            private String subheading;
            private String buttonName;
            private String iconUrl;
            /**
             * A string here, unlike the int awardIntegral in BoxTaskBean, so it must be parsed
             * before use as a number.
             */
            private String awardIntegral;
            /**
             * A plain boolean read through getGain, not isGain, and false until set.
             */
            private boolean gain;
            /**
             * Stored as free text; nothing in this class computes or formats it.
             */
            private String time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAdvertisingType() {
                return advertisingType;
            }

            public void setAdvertisingType(int advertisingType) {
                this.advertisingType = advertisingType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubheading() {
                return subheading;
            }

            public void setSubheading(String subheading) {
                this.subheading = subheading;
            }

            public String getButtonName() {
                return buttonName;
            }

            public void setButtonName(String buttonName) {
                this.buttonName = buttonName;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getAwardIntegral() {
                return awardIntegral;
            }

            public void setAwardIntegral(String awardIntegral) {
                this.awardIntegral = awardIntegral;
            }

            public boolean getGain() {
                return gain;
            }

            public void setGain(boolean gain) {
                this.gain = gain;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

        }

        /**
         * advertisingType names the ad form, e.g. 激励视频, 信息流大图, 信息流小图.
         */
        public static class AdvertisingPositionConfigBean {

            /**
             * Stored as a string, so matching a form is a string comparison.
             */
            private String advertisingType;
            /**
             * The id for this form, held as a string.
             */
            private String advertisingPositionId;

            public String getAdvertisingType() {
                return advertisingType;
            }

            public void setAdvertisingType(String advertisingType) {
                this.advertisingType = advertisingType;
            }

            public String getAdvertisingPositionId() {
                return advertisingPositionId;
            }

            public void setAdvertisingPositionId(String advertisingPositionId) {
                this.advertisingPositionId = advertisingPositionId;
            }

        }

        /**
         * Extra task on a reward video: clicking the ad gives award more.
         */
        public static class ChildTaskBean {

            /**
             * An int, so it reads 0 until setId is called.
             */
            private int id;
            private String title;
            /**
             * The extra award, kept as a string.
             */
            private String award;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAward() {
                return award;
            }

            public void setAward(String award) {
                this.award = award;
            }

        }

    }

}
