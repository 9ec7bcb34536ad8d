/*
 * Response body carrying account balances in a DataBean whose coin and cash fields stay strings,
 * so callers parse them before doing any arithmetic.
 */
package cn.garvira.top.ui.bean;

/**
 * Account balances: coins, and cash in cents, both as strings.
 */
public class UserInfoBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; kept in whatever text form the payload sent.
         */
        private String coin;
        private String cash;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

    }

}
