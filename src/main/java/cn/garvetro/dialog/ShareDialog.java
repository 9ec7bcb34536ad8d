/*
 * Shows a bottom sheet with two WeChat share targets in a two-column grid for one
 * ShareContent.DataBean. The constructor stores the content and sets the layout, gravity and size,
 * and initView wires the cancel button and the grid. Tapping an item logs a tracking event, sets
 * the content's type for that target and passes it to WxManager.share.
 */
package cn.garvetro.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.activitys.adapter.ShareListAdapter;
import cn.garvira.top.ui.bean.ItemShareBean;
import cn.garvetro.manager.WxManager;
import cn.garvetro.model.ShareContent;
import cn.garvetro.track.TrackHelperV2;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 分享弹窗
 */
public class ShareDialog extends BaseDialog {


    /**
     * Changed by setType on every item tap, so it keeps the type of the last target chosen.
     */
    private ShareContent.DataBean mShareContent;
    private Activity mActivity;
    private RecyclerView rvShare;

    public ShareDialog(@NonNull Activity activity, ShareContent.DataBean shareContent) {
        super(activity);
        this.mShareContent = shareContent;
        this.mActivity=activity;
        setView(R.layout.dialog_share_layout)
                .gravity(Gravity.BOTTOM)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    protected void initView() {

        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        rvShare=(RecyclerView) findViewById(R.id.rv_share);
        // Two columns, so the two targets sit side by side in one row.
        rvShare.setLayoutManager(new GridLayoutManager(getContext(),2));

        List<ItemShareBean> itemShareBeans=new ArrayList<>(2);
        ItemShareBean itemShareBean=new ItemShareBean(mActivity.getResources().getString(R.string.dialog_share_friend),R.drawable.icon_wx,"friend");
        itemShareBeans.add(itemShareBean);
        ItemShareBean itemShareBeanCircle=new ItemShareBean(mActivity.getResources().getString(R.string.dialog_share_circle),R.drawable.icon_wx_circle,"friend_circle");
        itemShareBeans.add(itemShareBeanCircle);

        ShareListAdapter shareListAdapter=new ShareListAdapter(itemShareBeans);
        shareListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>(1);
                // The tracking value for position 1 is "circle", while the share type set on the
                // content below is "friend_circle"; each string is used only for its own call.
                map.put("type", position==0? "friend": "circle");
                TrackHelperV2.track(mActivity, "play_page_share_type_button_click", map);
                mShareContent.setType(position==0? "friend": "friend_circle");
                // The dialog is not dismissed after sharing; the cancel button is the only close
                // path wired here.
                WxManager.share(mActivity,mShareContent);
            }
        });
        rvShare.setAdapter(shareListAdapter);

    }

}
