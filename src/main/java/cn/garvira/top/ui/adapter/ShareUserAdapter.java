/*
 * Lists invite tasks. Claimed tasks show "已领取" in one color with a coin icon, and the others show
 * their content text in the theme color.
 */
package cn.garvira.top.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.garvira.top.R;
import cn.garvira.top.ui.bean.InviteBean;

import java.util.List;

/**
 * 邀请 Adapter
 */
public class ShareUserAdapter extends BaseRecyclerAdapter<InviteBean.DataBean.InviteTaskPosBean> {

    public ShareUserAdapter(Context context, List<InviteBean.DataBean.InviteTaskPosBean> data) {
        super(context, data);
    }


    @Override
    public void bindData(@NonNull BaseViewHolder viewHolder, InviteBean.DataBean.InviteTaskPosBean item, @NonNull List<Object> payloads) {

        TextView tvName = (TextView) viewHolder.getView(R.id.tv_name);
        ImageView imgIcon = (ImageView) viewHolder.getView(R.id.img_icon);


        // isInvited decides the text, the color and the icon, so all three change together.
        tvName.setText(item.isInvited() ? "已领取" : item.getContent());


        tvName.setTextColor(item.isInvited() ? context.getResources().getColor(R.color.sha_FFFF8900) : context.getResources().getColor(R.color.sha_sub_them_color));
        // Only claimed items change the icon. Unclaimed items keep whatever background the view
        // already has.
        if (item.isInvited()) {
            imgIcon.setBackgroundResource(R.drawable.sha_ic_coin_sel);
        }

    }


    @Override
    public int getItemLayoutId(int i) {
        return R.layout.sha_item_share_user_layout;
    }


}
