/*
 * Shows a row of make-up sign-in days, with a different footer layout for the last item. Normal
 * items show a day label and a coin amount. The label is chosen by sign status and by whether the
 * item is today, and the colors and selected state follow whether the day is claimed.
 */
package cn.garvira.top.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.garvira.top.R;
import cn.garvira.top.ui.bean.SignTaskInfoBean;

import java.util.List;

/**
 * 补签 Adapter
 */
public class ReSignListAdapter extends BaseRecyclerAdapter<SignTaskInfoBean.DataBean.SignInTaskBosBean> {

    /**
     * View type values. They are also passed to getItemLayoutId to choose the layout.
     */
    public static final int NORMAL_ITEM = 0;
    public static final int LAST_ITEM = 1;

    /**
     * Compared with each item's sign task id to find the "today" entry. It must not be null,
     * because equals is called on it.
     */
    private String todayId;

    public ReSignListAdapter(Context context, String todayId, List<SignTaskInfoBean.DataBean.SignInTaskBosBean> data) {
        super(context, data);
        this.todayId = todayId;
    }

    @Override
    public void bindData(@NonNull BaseViewHolder viewHolder, SignTaskInfoBean.DataBean.SignInTaskBosBean item, @NonNull List<Object> payloads) {
        // This type comes from getItemViewType, so only the last position takes the footer branch.
        int type = viewHolder.getItemViewType();
        if (type == LAST_ITEM) {
            TextView tvTitle = (TextView) viewHolder.getView(R.id.tv_title);

            tvTitle.setText(item.getTitle());
        } else {

            TextView tvDay = (TextView) viewHolder.getView(R.id.tv_day);
            TextView tvCoins = (TextView) viewHolder.getView(R.id.tv_coins);
            View layoutRoot = viewHolder.getView(R.id.layout_root);

            // Later assignments overwrite this title. The order gives today highest priority, then
            // the status texts, then the title.
            tvDay.setText(item.getTitle());
            tvCoins.setText("" + item.getAwardCoin());


            // Status 1 shows "已领" on white text. Any other status uses the theme color.
            if (item.getSignStatus() == 1) {
                tvDay.setText("已领");
                tvDay.setTextColor(context.getResources().getColor(R.color.sha_white));
                tvCoins.setTextColor(context.getResources().getColor(R.color.sha_white));

            } else {
                tvDay.setTextColor(context.getResources().getColor(R.color.sha_sub_them_color));
                tvCoins.setTextColor(context.getResources().getColor(R.color.sha_sub_them_color));
            }
            layoutRoot.setSelected(item.getSignStatus() == 1);
            if (item.getSignStatus() == 0) {
                tvDay.setText("可补签");
            }
            // Overrides the status text but keeps its colors. For example, status 1 on today shows
            // "今日" in white.
            if (todayId.equals(item.getSignTaskId())) {
                tvDay.setText("今日");
            }
        }
    }


    @Override
    public int getItemLayoutId(int i) {
        // Receives the view type from onCreateViewHolder, not a position.
        if (i == LAST_ITEM) {
            return R.layout.sha_item_re_sign_list_foot;
        } else {
            return R.layout.sha_item_re_sign_normal_list;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The size check keeps an empty list from matching position -1. With one item, that only
        // item is the footer.
        if (data.size() > 0 && position == data.size() - 1) {
            return LAST_ITEM;
        }
        return NORMAL_ITEM;
    }

}
