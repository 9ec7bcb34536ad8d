/*
 * Response body for the withdraw page. DataBean holds the cash balance as an int, the count of
 * withdrawals already made, the bound WeChat profile and the list of amounts offered. Each offered
 * amount carries its own withdrawalCount, which can be set against withdrawDepositCount to see how
 * many more withdrawals it needs. Each entry's select flag starts false after parsing and is
 * changed only through setSelect.
 */
package cn.garvira.top.ui.bean;

import java.util.List;

/**
 * Withdraw page: cash in cents, bound WeChat account, amounts offered and withdrawals done.
 */
public class WithDrawBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int of cents, so 150 stands for 1.50 and display divides by 100.
         */
        private int cash;
        /**
         * Reads 0 when the payload omits it.
         */
        private int withdrawDepositCount;
        /**
         * Null when the payload omits it; check before reading nickname or headImgUrl.
         */
        private WeChatInfoBean weChatInfo;
        /**
         * Null rather than empty when the payload omits the list; guard before iterating.
         */
        private List<CashWithdrawalAmountListBean> cashWithdrawalAmountList;

        public int getCash() {
            return cash;
        }

        public void setCash(int cash) {
            this.cash = cash;
        }

        public int getWithdrawDepositCount() {
            return withdrawDepositCount;
        }

        public void setWithdrawDepositCount(int withdrawDepositCount) {
            this.withdrawDepositCount = withdrawDepositCount;
        }

        public WeChatInfoBean getWeChatInfo() {
            return weChatInfo;
        }

        public void setWeChatInfo(WeChatInfoBean weChatInfo) {
            this.weChatInfo = weChatInfo;
        }

        public List<CashWithdrawalAmountListBean> getCashWithdrawalAmountList() {
            return cashWithdrawalAmountList;
        }

        public void setCashWithdrawalAmountList(List<CashWithdrawalAmountListBean> cashWithdrawalAmountList) {
            this.cashWithdrawalAmountList = cashWithdrawalAmountList;
        }

        /**
         * Display name and avatar image URL string for the bound account.
         */
        public static class WeChatInfoBean {

            private String nickname;
            private String headImgUrl;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

        }

        /**
         * money in cents; withdrawalCount is how many withdrawals it needs first; select is client state.
         */
        public static class CashWithdrawalAmountListBean {

            private int id;
            private int money;
            private String description;
            private String conditions;
            /**
             * With withdrawalCount 3 and withdrawDepositCount 2, the entry still needs one more
             * withdrawal.
             */
            private int withdrawalCount;
            /**
             * Nothing in this class limits how many entries are selected; the caller clears the
             * others when one is picked.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getConditions() {
                return conditions;
            }

            public void setConditions(String conditions) {
                this.conditions = conditions;
            }

            public int getWithdrawalCount() {
                return withdrawalCount;
            }

            public void setWithdrawalCount(int withdrawalCount) {
                this.withdrawalCount = withdrawalCount;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

        }

    }

}
