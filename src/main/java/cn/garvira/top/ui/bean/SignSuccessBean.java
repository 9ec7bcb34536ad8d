/*
 * Adds a DataBean to the inherited code and message describing a sign-in result: a streak count,
 * title, coin award, an untyped sign-in flag and a description.
 */
package cn.garvira.top.ui.bean;

public class SignSuccessBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both ints default to 0 when unset, so a missing streak and a zero streak look the same.
         */
        private int continuousSignIn;
        private String title;
        private int awardCoin;
        /**
         * Declared as Object rather than Boolean, so it may hold any type and callers must check
         * the type with instanceof before casting.
         */
        private Object isSignIn;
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

        /**
         * Unlike SignInfoBean, the accessor keeps the Is in its name.
         */
        public Object getIsSignIn() {
            return isSignIn;
        }

        public void setIsSignIn(Object isSignIn) {
            this.isSignIn = isSignIn;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
