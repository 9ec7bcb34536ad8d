/*
 * Lists meal reward slots with their title, time period and award amount. A status label shows one
 * of four states, each with its own color. Taps on the status label are reported through the
 * item-child click listener.
 */
package cn.garvira.top.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.garvira.top.R;
import cn.garvira.top.ui.bean.EatBean;

import java.util.List;

public class EatListAdapter extends BaseRecyclerAdapter<EatBean.DataBean.MealSubsideBosBean> {


    public EatListAdapter(Context context, List<EatBean.DataBean.MealSubsideBosBean> data) {
        super(context, data);
    }

    @Override
    public void bindData(@NonNull BaseViewHolder viewHolder, EatBean.DataBean.MealSubsideBosBean item, @NonNull List<Object> payloads) {
        TextView tvTitle = (TextView) viewHolder.getView(R.id.tv_title);
        TextView tvTime = (TextView) viewHolder.getView(R.id.tv_time);
        TextView tvCount = (TextView) viewHolder.getView(R.id.tv_count);

        TextView tvStatus = (TextView) viewHolder.getView(R.id.tv_status);

        tvTitle.setText(item.getTitle());
        tvTime.setText(item.getTimePeriod());
        // Turned into a String because setText(int) would treat the number as a resource id.
        tvCount.setText(String.valueOf(item.getAwardIntegral()));


        // Codes other than 1 to 4 change nothing, so a recycled holder keeps its previous label
        // and color.
        switch (item.getReceiveStatus()) {
            //1已领取,2已过期,3可领取,4待领取
            case 1:
                tvStatus.setText("已领取");
                tvStatus.setTextColor(context.getResources().getColor(R.color.sha_FFFF7E2D));

                break;
            case 2:
                tvStatus.setText("已过期");
                tvStatus.setTextColor(context.getResources().getColor(R.color.sha_FF9A9A9A));
                break;
            case 3:
                tvStatus.setText("可领取");
                tvStatus.setTextColor(context.getResources().getColor(R.color.sha_FFFD5558));
                break;
            case 4:
                tvStatus.setText("待领取");
                tvStatus.setTextColor(context.getResources().getColor(R.color.sha_FF353B4E));
                break;
        }


        // Replaces any listener that getView attached, so label taps go only to the child-click
        // listener.
        tvStatus.setOnClickListener(v -> {
            viewHolder.setOnItemChildClick(tvStatus);
        });

    }


    @Override
    public int getItemLayoutId(int i) {
        return R.layout.sha_item_eat_layout;
    }


}
