/*
 * Bottom share sheet with a three-column grid of three fixed targets. Each item carries a type
 * tag. A click on "friend" or "friend_circle" sends the same formatted text through
 * WxManager.share, differing only in the boolean flag. Any other type opens ShaQrActivity. The
 * text comes from one of two string resources, chosen by the isSleep flag, and is filled with the
 * app name, the code and the URL.
 */
package cn.garvira.top.ui.support.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvira.top.R;
import cn.garvira.top.support.WxManager;
import cn.garvira.top.ui.adapter.BaseRecyclerAdapter;
import cn.garvira.top.ui.adapter.ShareListAdapter;
import cn.garvira.top.ui.bean.ItemShareBean;
import cn.garvira.top.ui.share.qr.ShaQrActivity;
import cn.garvira.top.utils.AppUtils;
import cn.garvira.top.utils.StringUtils;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends BaseDialog {
    /**
     * The constructor always overwrites these defaults, so a null argument ends up stored as null.
     */
    private String mCode = "";
    private String mUrl = "";
    private boolean mIsSleep;

    public ShareDialog(Activity context, boolean isSleep, String code, String url) {
        super(context);
        mCode = code;
        mUrl = url;
        mIsSleep = isSleep;
        setView(R.layout.sha_dialog_share_layout)
                .gravity(Gravity.BOTTOM)
                .width(MATCH_PARENT)
                .height(WRAP_CONTENT);
    }

    @Override
    protected void initView() {

        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        RecyclerView rvShare = findViewById(R.id.rv_share);
        rvShare.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Item order fixes grid position. With three columns, all three items sit on one row.
        List<ItemShareBean> data = new ArrayList<>(3);
        data.add(new ItemShareBean("微信", R.drawable.sha_icon_wx, "friend"));
        data.add(new ItemShareBean("朋友圈", R.drawable.sha_icon_wx_circle, "friend_circle"));
        data.add(new ItemShareBean("面对面扫码", R.drawable.sha_icon_qr, "qr"));
        ShareListAdapter shareListAdapter = new ShareListAdapter(mActivity, data);
        shareListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ItemShareBean>(){

            @Override
            public void onItemClick(SparseArray<View> sparseArray, View view, ItemShareBean itemShareBean, int pos) {
                // The branch compares the type tag, not the label, so labels can change without
                // affecting the routing.
                if ("friend".equals(itemShareBean.getType())) {
                    // The format receives three arguments in this order: app name, code, URL. Both
                    // resources must expect them in that order.
                    WxManager.share(mActivity, String.format(StringUtils.getString(getContext(), mIsSleep ? R.string.sha_share_sleep : R.string.sha_share_invite_user), AppUtils.getAppName(mActivity), mCode, mUrl), true);
                } else if ("friend_circle".equals(itemShareBean.getType())){
                    // Same text as the branch above; only the last flag differs, true for "friend"
                    // and false here.
                    WxManager.share(mActivity, String.format(StringUtils.getString(getContext(), mIsSleep ? R.string.sha_share_sleep : R.string.sha_share_invite_user), AppUtils.getAppName(mActivity), mCode, mUrl), false);
                } else {
                    // Fallback for every other type, which in this list is only "qr". The sheet is
                    // not dismissed here.
                    mActivity.startActivity(new Intent(mActivity, ShaQrActivity.class));
                }
            }
        });
        rvShare.setAdapter(shareListAdapter);
    }
}
