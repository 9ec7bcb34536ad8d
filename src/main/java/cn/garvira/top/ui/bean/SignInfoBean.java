/*
 * Adds a sign-in DataBean to the inherited code and message: a flag for whether today is signed
 * and a list of SignInTaskBosBean entries. Each entry holds a streak count, a title, a coin award,
 * its own signed flag and a description. Both flags are boxed Booleans, so each can be true, false
 * or null.
 */
package cn.garvira.top.ui.bean;

import java.util.List;

public class SignInfoBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A boxed Boolean, so it is null when unset and an if on it would throw on unboxing.
         */
        private Boolean isSignToday;
        private List<SignInTaskBosBean> signInTaskBos;

        /**
         * Accessor names drop the is prefix, so the value is reached through getSignToday and
         * setSignToday.
         */
        public Boolean getSignToday() {
            return isSignToday;
        }

        public void setSignToday(Boolean signToday) {
            isSignToday = signToday;
        }

        public List<SignInTaskBosBean> getSignInTaskBos() {
            return signInTaskBos;
        }

        public void setSignInTaskBos(List<SignInTaskBosBean> signInTaskBos) {
            this.signInTaskBos = signInTaskBos;
        }

        /**
         * One entry per sign-in task, each keeping its own signed flag apart from the day-level
         * isSignToday.
         */
        public static class SignInTaskBosBean {

            /**
             * Plain int defaulting to 0 when unset.
             */
            private int continuousSignIn;
            private String title;
            private int awardCoin;
            /**
             * Boxed like isSignToday, so callers comparing it should treat null separately from
             * false.
             */
            private Boolean isSignIn;
            private String description;

            public int getContinuousSignIn() {
                return continuousSignIn;
            }

            public void setContinuousSignIn(int continuousSignIn) {
                this.continuousSignIn = continuousSignIn;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getAwardCoin() {
                return awardCoin;
            }

            public void setAwardCoin(int awardCoin) {
                this.awardCoin = awardCoin;
            }

            public Boolean getSignIn() {
                return isSignIn;
            }

            public void setSignIn(Boolean signIn) {
                isSignIn = signIn;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
