/*
 * Bottom-anchored dialog that lists meal subsidy entries from an EatBean in a vertical
 * RecyclerView and lets the user claim one. A child click on an entry's status view with receive
 * status 3 calls upTask. upTask sends a GET request carrying that entry's id. On success it opens
 * a TaskCompleteDialog showing the entry's own award plus the additional award taken from the
 * response. Failures are ignored.
 */
package cn.garvira.top.ui.support.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvira.top.R;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.adapter.BaseRecyclerAdapter;
import cn.garvira.top.ui.adapter.EatListAdapter;
import cn.garvira.top.ui.bean.EatBean;
import cn.garvira.top.ui.bean.EatReportBean;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

import java.util.HashMap;
import java.util.Map;

public class ShaEatDialog extends BaseDialog {

    /**
     * May be null. In that case initView leaves the list empty and only the cancel button does
     * anything.
     */
    private EatBean mEatBean;
    public ShaEatDialog(Activity context, EatBean eatBean) {
        super(context);
        mEatBean = eatBean;
        setView(R.layout.sha_dialog_eat_layout)
                .gravity(Gravity.BOTTOM)
                .width(MATCH_PARENT)
                .height(WRAP_CONTENT);
    }

    @Override
    protected void initView() {

        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        RecyclerView rvShare = findViewById(R.id.rv_share);
        rvShare.setLayoutManager(new LinearLayoutManager(mActivity));
        // The cancel handler and layout manager are set before this check, so the dialog still
        // closes when there is no data; no adapter is attached in that case.
        if (mEatBean == null || mEatBean.getData() == null) return ;
        EatListAdapter shareListAdapter = new EatListAdapter(mActivity, mEatBean.getData().getMealSubsideBos());
        // Row clicks do nothing. Only the child click listener below acts.
        shareListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<EatBean.DataBean.MealSubsideBosBean>(){

            @Override
            public void onItemClick(SparseArray<View> sparseArray, View view, EatBean.DataBean.MealSubsideBosBean bean, int pos) {

            }
        });
        shareListAdapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener<EatBean.DataBean.MealSubsideBosBean>(){

            @Override
            public void onItemChildClick(View view, int id) {
                if (view.getId() == R.id.tv_status){
                    // The second callback argument is used as the list index. Only receive status
                    // 3 starts a claim; other statuses ignore the tap.
                    if (mEatBean.getData().getMealSubsideBos().get(id).getReceiveStatus() == 3) {
                        upTask(mEatBean.getData().getMealSubsideBos().get(id));
                    }
                }
            }
        });
        rvShare.setAdapter(shareListAdapter);
    }

    private void upTask(EatBean.DataBean.MealSubsideBosBean bean) {
        Map<String, Object> datas = new HashMap<>(1);
        // When not logged in, the map stays empty and the request goes out with no id parameter.
        if (GarviRaSDK.isLogin()) {
            datas.put("mealSubsideId", bean.getMealSubsideId());
        }
        HttpHelper.getInstance(getContext())
                .get("https://api.example/pub/meal/subside/reward/issue", datas, new HttpCallBack<EatReportBean>() {
                    @Override
                    public void onSuccess(EatReportBean buttonReportBean) {
                        // The award comes from the local entry, while the additional award is read
                        // from the response data.
                        TaskCompleteDialog finishDialog = new TaskCompleteDialog(mActivity, 14,
                                String.valueOf(bean.getAwardIntegral()), buttonReportBean.getData().getAdditionalAward());
                        finishDialog.show();
                    }

                    @Override
                    public void onFail(String error) {
                    }
                });
    }
}
