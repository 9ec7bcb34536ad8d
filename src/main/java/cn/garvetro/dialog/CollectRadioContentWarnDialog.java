/*
 * Bottom dialog listing collected radio items, with a close button and a subtitle filled from a
 * poster SDK slot. initView wires the close button and then runs initData, which sets up the list
 * and the poster request. A tap reads the item from the adapter and opens the radio detail page
 * for type "3" or the album detail page for anything else. notifyData swaps the list shown while
 * the dialog is open.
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
import cn.garvetro.activitys.adapter.CollectRadioContentWarnAdapter;
import cn.garvetro.activitys.playdetails.AlbumDetailActivity;
import cn.garvetro.activitys.radiodetail.RadioDetailActivity;
import cn.garvetro.cache.CacheFrom;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 收藏内容列表弹窗
 */
public class CollectRadioContentWarnDialog extends BaseDialog {
    private RecyclerView mRvList;
    private TextView tvConfirm;
    private ImageView imgClose;
    /**
     * The list given to the constructor; it is used only to build the adapter and is not updated
     * by notifyData.
     */
    private List<RadioBean> mData;
    private CollectRadioContentWarnAdapter mAdapter;

    public CollectRadioContentWarnDialog(@NonNull Activity activity, List<RadioBean> list) {
        super(activity);
        setView(R.layout.dialog_collect_content_warn_layout).gravity(Gravity.BOTTOM).width(-1).height(-2);
        // Only stores the list; views are looked up later, in initView.
        this.mData = list;
    }

    @Override
    protected void initView() {
        imgClose = findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initData();
    }

    private void initData() {
        // The adapter is built from mData, so the constructor's list must be set before initView
        // runs.
        mAdapter = new CollectRadioContentWarnAdapter(mData);
        mRvList = findViewById(R.id.rv_list);
        TextView tvInfo = findViewById(R.id.tv_sub_sub_title);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter, so it matches the rows shown after notifyData.
                RadioBean item = (RadioBean) adapter.getItem(position);
                //进入详情,直播不同
                if (item.getType().equals("3"))
                    RadioDetailActivity.start(CollectRadioContentWarnDialog.this.getContext(), item);
                else
                    AlbumDetailActivity.startAlbumDetailActivity(mActivity, item.getAlbumId() + "");

            }
        });
        // On success the subtitle becomes the title of the first poster entry; on failure the
        // layout's own text stays.
        XCSPosterSDK.instance().loadPoster(getContext(), "LISTEN_RECENTLY_POPU ", new XCSPosterSDK.OnPosterCallback() {
            @Override
            public void onSuccess(PosterBean posterBean) {
                // The guard covers a layout that has no subtitle view.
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

    public void notifyData(List<RadioBean> list) {
        // Replaces the adapter's rows; clicks stay consistent because they read from the adapter,
        // not from mData.
        mAdapter.setNewData(list);
    }

    private void jump2RadioDetail(RadioBean radioBean) {
        // The static source tag is set before the activity starts and stays set after it.
        CacheFrom.allRadioFrom = "home_collection";
        RadioDetailActivity.start(getContext(), radioBean);
    }

}
