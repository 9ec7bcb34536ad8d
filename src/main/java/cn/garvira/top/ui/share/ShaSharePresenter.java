/*
 * Fetches the invite data with an empty GET parameter map and hands it to the attached view.
 */
package cn.garvira.top.ui.share;

import android.content.Context;

import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.InviteBean;
import cn.garvira.top.ui.support.mvp.AbstractBasePresenter;

import java.util.HashMap;

public class ShaSharePresenter extends AbstractBasePresenter<ShaShareContract.View>
        implements ShaShareContract.Presenter {

    @Override
    public void loadUserInfo(Context mContext) {
        HashMap<String, Object> params = new HashMap<>(1);
        HttpHelper.getInstance(mContext).get("https://api.example/pub/invitation/select/code", params, new HttpCallBack<InviteBean>() {
            @Override
            public void onSuccess(InviteBean result) {
                // Forwards the reply only when a view is attached and the reply has data and a
                // task list, since loadSuccess reads both without checks; failures are ignored and
                // the page stays as it was.
                if (mView != null&&result.getData()!=null&&result.getData().getInviteTaskPos()!=null)
                    mView.loadSuccess(result);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
