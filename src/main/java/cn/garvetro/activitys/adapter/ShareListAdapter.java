/*
 * Lists share targets, with each row showing an ItemShareBean's name and an icon looked up as a
 * drawable resource.
 */
package cn.garvetro.activitys.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.garvetro.R;
import cn.garvira.top.ui.bean.ItemShareBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShareListAdapter extends BaseQuickAdapter <ItemShareBean, BaseViewHolder>{

    public ShareListAdapter(List<ItemShareBean> listData) {
        super(R.layout.item_share_list, listData);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemShareBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        ImageView ivIcon = helper.getView(R.id.img_icon);
        textView.setText(item.getName());
        // getIcon is used as a drawable resource id, so an id with no matching drawable makes
        // getDrawable throw; the drawable is set as the view's background rather than its image.
        ivIcon.setBackground(mContext.getResources().getDrawable(item.getIcon()));
    }
}
