/*
 * Fetches account info and the coin-exchange config with empty parameters and forwards each reply
 * to the attached view. An account-info failure is ignored, and an exchange failure is only
 * logged.
 */
package cn.garvira.top.ui.rewards;

import android.content.Context;
import android.util.Log;

import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.CoinExchangeInfoBean;
import cn.garvira.top.ui.bean.UserInfoBean;
import cn.garvira.top.ui.support.mvp.AbstractBasePresenter;

import java.util.HashMap;

public class ShaCoinRecordPresenter extends AbstractBasePresenter<ShaCoinRecordContract.View> implements ShaCoinRecordContract.Presenter {

    @Override
    public void loadUserInfo(Context context) {
        HashMap<String, Object> params = new HashMap<>(1);
        HttpHelper.getInstance(context).get("https://api.rewardhub.example/pub/user/account/info", params, new HttpCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                if (mView != null) {
                    // Dropped once the view is detached.
                    mView.loadTaskSuccess(bean);
                }
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @Override
    public void loadCoinExchangeInfo(Context context) {
        HashMap<String, Object> params = new HashMap<>(1);
        HttpHelper.getInstance(context).get("https://api.rewardhub.example/pub/coinExchangeCashConfig/getExchangeConfigByAppid", params, new HttpCallBack<CoinExchangeInfoBean>() {
            @Override
            public void onSuccess(CoinExchangeInfoBean bean) {
                if (mView != null) {
                    mView.loadCoinExchangeSuccess(bean);
                }
            }

            @Override
            public void onFail(String message) {
                // Logged only; the description text stays as laid out.
                Log.d("ShaCoinRecordPresenter", "onFail: " + message);
            }
        });

    }
}
