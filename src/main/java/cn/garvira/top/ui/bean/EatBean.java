/*
 * Describes a meal subsidy payload on top of the inherited code and message. DataBean holds one
 * current entry (id, status, two countdowns, title) plus a list of MealSubsideBosBean entries that
 * each carry their own id, status, time period and reward. The status constants give meaning to
 * the int receiveStatus fields at both levels.
 */
package cn.garvira.top.ui.bean;

import java.util.List;

public class EatBean extends BaseRespose {

    /**
     * The values run from 1 to 4, so a receiveStatus left at its int default of 0 matches none of
     * them.
     */
    public static final int STATUS_RECEIVED = 1;// received
    public static final int STATUS_EXPIRE = 2;// expired, not received
    public static final int STATUS_AVAIlABLE = 3;// not received, can be received now
    public static final int STATUS_WAIT_RECEIVE = 4;// not received, receiving time not reached yet

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The top-level fields hold one entry's id and status, and mealSubsideBos lists the individual
     * periods, each with its own id and status.
     */
    public static class DataBean {

        private String title;
        private int mealSubsideId;
        private int receiveStatus;
        /**
         * Both countdowns are plain ints, so an absent value reads as 0 rather than null and
         * cannot be told apart from a real zero.
         */
        private int countdown;
        private int additionalRewardsCountdown;
        /**
         * Stays null until setMealSubsideBos is called, so callers should check it before
         * iterating.
         */
        private List<MealSubsideBosBean> mealSubsideBos;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getMealSubsideId() {
            return mealSubsideId;
        }

        public void setMealSubsideId(int mealSubsideId) {
            this.mealSubsideId = mealSubsideId;
        }

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public int getAdditionalRewardsCountdown() {
            return additionalRewardsCountdown;
        }

        public void setAdditionalRewardsCountdown(int additionalRewardsCountdown) {
            this.additionalRewardsCountdown = additionalRewardsCountdown;
        }

        public int getReceiveStatus() {
            return receiveStatus;
        }

        public void setReceiveStatus(int receiveStatus) {
            this.receiveStatus = receiveStatus;
        }

        public List<MealSubsideBosBean> getMealSubsideBos() {
            return mealSubsideBos;
        }

        public void setMealSubsideBos(List<MealSubsideBosBean> mealSubsideBos) {
            this.mealSubsideBos = mealSubsideBos;
        }

        /**
         * Each item repeats the parent's mealSubsideId and receiveStatus fields at the period
         * level, so one item's status can differ from the parent's.
         */
        public static class MealSubsideBosBean {

            private String title;
            /**
             * The reward is an int here, so it holds whole amounts only and defaults to 0 when
             * unset.
             */
            private int awardIntegral;
            private int receiveStatus;
            private String timePeriod;
            private int mealSubsideId;

            public int getMealSubsideId() {
                return mealSubsideId;
            }

            public void setMealSubsideId(int mealSubsideId) {
                this.mealSubsideId = mealSubsideId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getAwardIntegral() {
                return awardIntegral;
            }

            public void setAwardIntegral(int awardIntegral) {
                this.awardIntegral = awardIntegral;
            }

            public int getReceiveStatus() {
                return receiveStatus;
            }

            public void setReceiveStatus(int receiveStatus) {
                this.receiveStatus = receiveStatus;
            }

            public String getTimePeriod() {
                return timePeriod;
            }

            public void setTimePeriod(String timePeriod) {
                this.timePeriod = timePeriod;
            }
        }
    }
}
