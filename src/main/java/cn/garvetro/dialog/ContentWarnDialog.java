/*
 * Centred dialog on the home page that lists radio items, with a subtitle taken from a poster SDK
 * slot. The close and confirm buttons both just dismiss it. Tapping a row tags the source in
 * CacheFrom and opens the radio detail page for that item. The list is fixed at construction; no
 * method here replaces it.
 */
package cn.garvetro.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrivel.xcspostersdk.XCSPosterSDK;
import cn.belrivel.xcspostersdk.model.PosterBean;
import cn.garvetro.R;
import cn.garvetro.activitys.adapter.HomeContentWarnAdapter;
import cn.garvetro.activitys.radiodetail.RadioDetailActivity;
import cn.garvetro.cache.CacheFrom;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 首页内容提示弹窗
 */
public class ContentWarnDialog extends BaseDialog {
    private TextView tvConfirm;
    private ImageView imgClose;
    private List<RadioBean> mData;

    public ContentWarnDialog(@NonNull Activity activity, List<RadioBean> list) {
        super(activity);
        // Views are not looked up here; initView reads them later and fills the list from the
        // stored data.
        setView(R.layout.dialog_home_content_warn_layout).gravity(Gravity.CENTER).width(-1).height(-2);
        this.mData = list;
    }

    @Override
    protected void initView() {
        imgClose = findViewById(R.id.img_close);
        tvConfirm = findViewById(R.id.tv_confirm);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initData();
    }

    private void initData() {
        // The adapter is a local variable, so after setup the list can only be changed through
        // mData, which this class never modifies.
        HomeContentWarnAdapter mAdapter = new HomeContentWarnAdapter(mData);
        RecyclerView mRvList = findViewById(R.id.rv_list);
        TextView tvInfo = findViewById(R.id.tv_sub_sub_title);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from mData by position, which holds only because the adapter
                // was built from that same list.
                RadioBean item = mData.get(position);
                jump2RadioDetail(item);
            }
        });
        // On success the subtitle shows the first poster entry's title; failure is ignored and the
        // layout text remains.
        XCSPosterSDK.instance().loadPoster(getContext(), "HOME_PAGE_POPUP", new XCSPosterSDK.OnPosterCallback() {
            @Override
            public void onSuccess(PosterBean posterBean) {
                if (tvInfo == null) {
                    return;
                }
                tvInfo.setText(posterBean.getData().get(0).getTitle());
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    private void jump2RadioDetail(RadioBean radioBean) {
        // The static source tag is written before the activity starts and stays set afterwards.
        CacheFrom.allRadioFrom = "home_collection";
        RadioDetailActivity.start(getContext(), radioBean);
    }

}
