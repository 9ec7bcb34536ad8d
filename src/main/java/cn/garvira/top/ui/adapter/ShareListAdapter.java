/*
 * Lists share targets, each shown as a name and an icon read from the item.
 */
package cn.garvira.top.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.garvira.top.R;
import cn.garvira.top.ui.bean.ItemShareBean;

import java.util.List;

public class ShareListAdapter extends BaseRecyclerAdapter<ItemShareBean> {


    public ShareListAdapter(Context context, List<ItemShareBean> data) {
        super(context, data);
    }


    @Override
    public void bindData(@NonNull BaseViewHolder viewHolder, ItemShareBean item, @NonNull List<Object> payloads) {

        TextView tvName = (TextView) viewHolder.getView(R.id.tv_name);
        ImageView imgIcon = (ImageView) viewHolder.getView(R.id.img_icon);

        tvName.setText(item.getName());
        // getIcon must be a drawable resource id. It is set as the view's background, not its
        // image source.
        imgIcon.setBackground(context.getResources().getDrawable(item.getIcon()));
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.sha_item_share_list;
    }

}
