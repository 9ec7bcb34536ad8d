/*
 * Sends the eat screen's three GET requests and passes each parsed response to its view callback.
 * It does so only when a view is attached and the payload passes null checks that the activity
 * relies on. Every failure is ignored, so the view sees nothing until a later request succeeds.
 */
package cn.garvira.top.ui.eat;

import android.content.Context;

import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.EatBean;
import cn.garvira.top.ui.bean.EatReportBean;
import cn.garvira.top.ui.bean.InviteBean;
import cn.garvira.top.ui.support.mvp.AbstractBasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ShaEatPresenter extends AbstractBasePresenter<ShaEatContract.View>
        implements ShaEatContract.Presenter {

    @Override
    public void loadShareContent(Context context) {
        HashMap<String, Object> params = new HashMap<>(1);
        HttpHelper.getInstance(context).get("https://app.example/pub/invitation/select/code", params, new HttpCallBack<InviteBean>() {
            @Override
            public void onSuccess(InviteBean inviteBean) {
                // The response is forwarded only when inviteTaskPos is present, even though the
                // activity reads only the code and the URL. Otherwise the view keeps its earlier
                // values.
                if (mView != null && inviteBean.getData() != null && inviteBean.getData().getInviteTaskPos() != null) {
                    mView.loadShareSuccess(inviteBean);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    public void loadEatList(Context context) {
        HashMap<String, Object> params = new HashMap<>(1);
        HttpHelper.getInstance(context).get("https://app.example/pub/meal/subside/list", params, new HttpCallBack<EatBean>() {
            @Override
            public void onSuccess(EatBean eatBean) {
                // Because of this check, the activity can loop over the item list without testing
                // it for null.
                if (mView != null && eatBean.getData() != null &&
                        eatBean.getData().getMealSubsideBos() != null) {
                    mView.loadEatSuccess(eatBean);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    public void upTask(Context context, String mealSubsideId) {
        Map<String, Object> params = new HashMap<>(1);
        // The subsidy id is attached only for a logged-in user; otherwise the claim is sent with
        // no parameters.
        if (GarviRaSDK.isLogin()) {
            params.put("mealSubsideId", mealSubsideId);
        }

        HttpHelper.getInstance(context).get("https://app.example/pub/meal/subside/reward/issue", params, new HttpCallBack<EatReportBean>() {
            @Override
            public void onSuccess(EatReportBean eatReportBean) {
                // The data check matters because upTaskSuccess reads the additional award from the
                // data object without testing it for null.
                if (mView != null && eatReportBean.getData() != null) {
                    mView.upTaskSuccess(eatReportBean);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
