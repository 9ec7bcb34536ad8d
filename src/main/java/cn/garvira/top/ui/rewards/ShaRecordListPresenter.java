/*
 * Requests up to 1000 record entries from the cash or coin list endpoint and forwards the reply to
 * the attached view.
 */
package cn.garvira.top.ui.rewards;

import android.content.Context;

import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.RecordBean;
import cn.garvira.top.ui.support.mvp.AbstractBasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ShaRecordListPresenter extends AbstractBasePresenter<ShaRecordContract.View> implements ShaRecordContract.Presenter {


    @Override
    public void loadCoinRecord(Context context, boolean isCash) {
        Map<String, Object> params = new HashMap<>(1);
        // Asks for up to 1000 entries in one page, sent as a string.
        params.put("size", "1000");
        // The flag chooses between the cash-record and coin-record paths; both replies parse into
        // RecordBean.
        HttpHelper.getInstance(context).get(isCash ? "https://api.rewardhub.example/pub/list/cash/record" : "https://api.rewardhub.example/pub/list/coin/record", params, new HttpCallBack<RecordBean>() {
            @Override
            public void onSuccess(RecordBean bean) {
                if (mView != null) {
                    mView.loadTaskSuccess(bean);
                }
            }

            @Override
            public void onFail(String message) {

            }
        });
    }
}
