/*
 * Adds a DataBean to the inherited code and message describing a sign-in task list: a today-signed
 * flag, a copy text, today's sign id, an unsigned-days value and a list of SignInTaskBosBean
 * entries. Each entry holds a title, coin award, description, task id, status and countdown.
 * Unlike the entries in SignInfoBean, the entry type declares only a six-argument constructor and
 * keeps the coin award as a String.
 */
package cn.garvira.top.ui.bean;

import java.util.List;

public class SignTaskInfoBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Boxed Boolean, so null is possible and unboxing it in a condition throws.
         */
        private Boolean isSignToday;
        private String signCopy;
        /**
         * The id is a String, so it is compared as text rather than as a number.
         */
        private String todaySignId;
        /**
         * Stored as text, so a day count needs parsing, for example Integer.parseInt on "3" gives
         * 3, and a non-numeric value throws NumberFormatException.
         */
        private String unSignDays;
        private List<SignInTaskBosBean> signInTaskBos;

        public Boolean getSignToday() {
            return isSignToday;
        }

        public void setSignToday(Boolean signToday) {
            isSignToday = signToday;
        }

        public String getTodaySignId() {
            return todaySignId;
        }

        public void setTodaySignId(String todaySignId) {
            this.todaySignId = todaySignId;
        }

        public String getUnSignDays() {
            return unSignDays;
        }

        public void setUnSignDays(String unSignDays) {
            this.unSignDays = unSignDays;
        }

        public List<SignInTaskBosBean> getSignInTaskBos() {
            return signInTaskBos;
        }

        public String getSignCopy() {
            return signCopy;
        }

        public void setSignCopy(String signCopy) {
            this.signCopy = signCopy;
        }

        public void setSignInTaskBos(List<SignInTaskBosBean> signInTaskBos) {
            this.signInTaskBos = signInTaskBos;
        }

        /**
         * Declares only the six-argument constructor, so Java supplies no no-argument constructor
         * and every instance must be created with all six values.
         */
        public static class SignInTaskBosBean {

            private String title;
            /**
             * A String here, while SignInfoBean keeps awardCoin as an int, so the two entry types
             * are not interchangeable.
             */
            private String awardCoin;
            private String description;
            private String signTaskId;
            /**
             * Plain int; the meanings of its values are not defined in this class.
             */
            private int signStatus;
            private int countdown;

            /**
             * Assigns fields in parameter order, and three of the first four parameters are
             * Strings, so swapping title, description or signTaskId at a call site still compiles
             * but stores values in the wrong fields.
             */
            public SignInTaskBosBean(String title, String awardCoin, String description, String signTaskId, int signStatus, int countdown) {
                this.title = title;
                this.awardCoin = awardCoin;
                this.description = description;
                this.signTaskId = signTaskId;
                this.signStatus = signStatus;
                this.countdown = countdown;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAwardCoin() {
                return awardCoin;
            }

            public void setAwardCoin(String awardCoin) {
                this.awardCoin = awardCoin;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getSignTaskId() {
                return signTaskId;
            }

            public void setSignTaskId(String signTaskId) {
                this.signTaskId = signTaskId;
            }

            public int getSignStatus() {
                return signStatus;
            }

            public void setSignStatus(int signStatus) {
                this.signStatus = signStatus;
            }

            public int getCountdown() {
                return countdown;
            }

            public void setCountdown(int countdown) {
                this.countdown = countdown;
            }
        }
    }
}
