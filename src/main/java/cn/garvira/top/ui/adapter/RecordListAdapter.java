/*
 * Shows coin or cash records with a description, a creation date and a signed amount. When the
 * list is for cash, the amount is parsed as an integer, passed through StringUtils.CentTuYuan and
 * given "元". Negative amounts are shown in grey without a plus sign; all others get a "+" prefix.
 */
package cn.garvira.top.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.garvira.top.R;
import cn.garvira.top.ui.bean.RecordBean;
import cn.garvira.top.utils.StringUtils;

import java.util.List;

public class RecordListAdapter extends BaseRecyclerAdapter<RecordBean.DataBean> {

    /**
     * Chooses cash formatting (CentTuYuan plus "元") over the raw coin string.
     */
    private boolean mIsCashList;


    public RecordListAdapter(Context context, List<RecordBean.DataBean> data, boolean isCashList) {
        super(context, data);
        mIsCashList = isCashList;
    }

    @Override
    public void bindData(@NonNull BaseViewHolder viewHolder, RecordBean.DataBean item, @NonNull List<Object> payloads) {

        TextView tvTitle = (TextView) viewHolder.getView(R.id.tv_title);
        TextView tvTime = (TextView) viewHolder.getView(R.id.tv_time);
        TextView tvCoin = (TextView) viewHolder.getView(R.id.tv_coin);

        // A null item leaves all three views as the recycled holder last showed them.
        if (item != null) {
            tvTitle.setText(item.getDescription());
            tvTime.setText(item.getCreateDate());

            // The sign is found by looking for "-" anywhere in the string. Only these values are
            // greyed; the others keep the layout's color.
            if (item.getCoin().contains("-")) {
                tvCoin.setTextColor(context.getResources().getColor(R.color.sha_FFB5B5B5));
                try {
                    // If parsing fails, the exception is caught and the amount text is left
                    // unchanged.
                    tvCoin.setText(mIsCashList ? StringUtils.CentTuYuan(Integer.parseInt(item.getCoin())) + "元" : item.getCoin());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    tvCoin.setText(mIsCashList ? "+" + StringUtils.CentTuYuan(Integer.parseInt(item.getCoin())) + "元" : "+" + item.getCoin());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public int getItemLayoutId(int i) {
        return R.layout.sha_adapter_coin_record_item;
    }


}
