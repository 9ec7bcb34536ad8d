/*
 * Binds each sign-in task into a row of the sign list, showing its title, coin reward and status
 * badges. Each row is compared with the todayTaskId given at construction to choose today's label
 * and whether the make-up badge shows. The two badge images pass their clicks to the holder's
 * child-click handling. A bind that carries payloads rewrites only the coin text.
 */
package cn.garvira.top.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garvira.top.R;
import cn.garvira.top.ui.bean.SignTaskInfoBean;

import java.util.List;

public class SignListAdapter extends BaseRecyclerAdapter<SignTaskInfoBean.DataBean.SignInTaskBosBean> {

    /**
     * Compared with every row's task id on each full bind, and equals is called on it, so it must
     * not be null.
     */
    private String todayTaskId;

    public SignListAdapter(Context context, String todayTaskId, List<SignTaskInfoBean.DataBean.SignInTaskBosBean> data) {
        super(context, data);
        this.todayTaskId = todayTaskId;

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sha_item_sign_list;
    }

    @Override
    public void bindData(BaseViewHolder holder, SignTaskInfoBean.DataBean.SignInTaskBosBean bean, List<Object> payloads) {
        TextView tv_coins = (TextView) holder.getView(R.id.tv_coins);
        // A non-empty payload list marks a partial refresh: only the coin count is rewritten, and
        // the label, colors and badges keep what the last full bind set.
        if (!payloads.isEmpty()) {
            tv_coins.setText("" + bean.getAwardCoin());
            return;
        }
        TextView tv_day = (TextView) holder.getView(R.id.tv_day);
        ImageView img_sign = (ImageView) holder.getView(R.id.img_sign);
        ImageView img_pop_re_sign = (ImageView) holder.getView(R.id.img_pop_re_sign);
        ImageView img_pop_doubled = (ImageView) holder.getView(R.id.img_pop_doubled);

        tv_day.setText(bean.getTitle());
        tv_coins.setText("" + bean.getAwardCoin());
        img_sign.setSelected(bean.getSignStatus() == 1);
        // Status 1 means signed: the label becomes "已领" and both texts turn orange. Rows with
        // other statuses set no text color here.
        if (bean.getSignStatus() == 1) {
            tv_day.setText("已领");
            tv_day.setTextColor(context.getResources().getColor(R.color.sha_FFFF8900));
            tv_coins.setTextColor(context.getResources().getColor(R.color.sha_FFFF8900));
        }

        // Runs after the status check, so today's row reads "今日" even when it is already signed.
        if (todayTaskId.equals(bean.getSignTaskId())) {
            tv_day.setText("今日");
        }

        // For example, an unsigned row that is not today's shows "可補签" with the make-up badge,
        // while today's unsigned row keeps "今日" and has no badge.
        if (bean.getSignStatus() == 0 && !todayTaskId.equals(bean.getSignTaskId())) {
            tv_day.setText("可补签");
            img_pop_re_sign.setVisibility(View.VISIBLE);
        } else {
            img_pop_re_sign.setVisibility(View.GONE);
        }

        if (bean.getCountdown() > 0) {
            img_pop_doubled.setVisibility(View.VISIBLE);
        } else {
            img_pop_doubled.setVisibility(View.GONE);
        }
        // Listeners are set again on every full bind, so each click reports the holder that
        // currently shows the row.
        img_pop_doubled.setOnClickListener(v -> holder.setOnItemChildClick(img_pop_doubled));

        img_pop_re_sign.setOnClickListener(v -> holder.setOnItemChildClick(img_pop_re_sign));
    }
}
