/*
 * The data field is a list of DataBean entries, each holding a nickname and an amount, both as
 * strings. The list is null until setData is called.
 */
package cn.garvira.top.ui.bean;

import java.util.List;

/**
 * Recent withdrawals shown as rolling notices.
 */
public class NotifyDrawCsBean extends BaseRespose {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String nickname;
        /**
         * Kept as text, so any formatting comes through as received.
         */
        private String money;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

    }

}
