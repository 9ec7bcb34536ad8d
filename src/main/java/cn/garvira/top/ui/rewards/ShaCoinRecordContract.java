/*
 * Pairs the coin-record screen's two requests with their view callbacks.
 */
package cn.garvira.top.ui.rewards;

import android.content.Context;

import cn.garvira.top.ui.bean.CoinExchangeInfoBean;
import cn.garvira.top.ui.bean.UserInfoBean;
import cn.garvira.top.ui.support.mvp.BaseView;

public class ShaCoinRecordContract {
    interface Presenter {
        void loadUserInfo(Context context);
        void loadCoinExchangeInfo(Context context);
    }

    interface View extends BaseView {
        /**
         * Receives the account info reply.
         */
        void loadTaskSuccess(UserInfoBean bean);
        void loadCoinExchangeSuccess(CoinExchangeInfoBean bean);
    }
}
