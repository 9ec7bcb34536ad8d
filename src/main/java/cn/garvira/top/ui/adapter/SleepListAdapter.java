/*
 * Binds sleep reward items into the sleep item layout. The item's status alone picks the icon
 * background, the label string, its color and whether the highlight background is visible.
 */
package cn.garvira.top.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garvira.top.R;
import cn.garvira.top.ui.bean.SleepItemBean;

import java.util.List;

public class SleepListAdapter extends BaseRecyclerAdapter<SleepItemBean> {

    public SleepListAdapter(Context context, List<SleepItemBean> data) {
        super(context, data);
    }

    @Override
    public void bindData(BaseViewHolder holder, SleepItemBean model, List<Object> payloads) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        ImageView ivIcon = (ImageView) holder.getView(R.id.img_icon);
        ImageView ivBg = (ImageView) holder.getView(R.id.img_bg);

        // Status 1 shows the claimed style with no highlight, and status 2 shows the claimable
        // style with the highlight. Every other value, such as 0, falls to the unfinished default.
        // Each branch sets all four views, so a recycled row keeps nothing from its previous item.
        if (model.getStatus() == 1) {
            ivIcon.setBackground(context.getResources().getDrawable(R.drawable.sha_item_sleep_unsel));
            tvName.setText(context.getResources().getString(R.string.sha_sleep_is_get));
            tvName.setTextColor(context.getResources().getColor(R.color.sha_80FF8900));
            ivBg.setVisibility(View.GONE);
        } else if (model.getStatus() == 2) {
            ivIcon.setBackground(context.getResources().getDrawable(R.drawable.sha_item_sleep_sel));
            tvName.setText(context.getResources().getString(R.string.sha_sleep_is_can_get));
            ivBg.setVisibility(View.VISIBLE);
            tvName.setTextColor(context.getResources().getColor(R.color.sha_FFFF8900));
        } else {
            ivIcon.setBackground(context.getResources().getDrawable(R.drawable.sha_item_sleep_def));
            tvName.setText(context.getResources().getString(R.string.sha_sleep_is_un_finish));
            tvName.setTextColor(context.getResources().getColor(R.color.sha_6ED2D8F8));
            ivBg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sha_item_sleep_layout;
    }
}
