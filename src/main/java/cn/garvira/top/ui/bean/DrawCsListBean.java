/*
 * Wraps a list of WithDrawBean.DataBean.CashWithdrawalAmountListBean items, and unlike most beans
 * here it does not extend BaseRespose, so it has no code or message.
 */
package cn.garvira.top.ui.bean;

import java.util.List;

public class DrawCsListBean {


    private List<WithDrawBean.DataBean.CashWithdrawalAmountListBean> data;

    public List<WithDrawBean.DataBean.CashWithdrawalAmountListBean> getData() {
        return data;
    }

    public void setData(List<WithDrawBean.DataBean.CashWithdrawalAmountListBean> data) {
        this.data = data;
    }



}
