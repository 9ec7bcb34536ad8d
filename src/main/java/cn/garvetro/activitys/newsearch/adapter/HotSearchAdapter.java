/*
 * Shows hot-search groups, each row holding the group title and a nested vertical RecyclerView of
 * that group's ranked words, driven by the inner ItemAdapter. A tap on a word is passed back
 * through the HotSearchClick given to the constructor, carrying the word and the group's type.
 * Entry animations of the first ten rows are staggered.
 */
package cn.garvetro.activitys.newsearch.adapter;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.http.newland.common.bean.CommonHotSearchBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotSearchAdapter extends BaseQuickAdapter<CommonHotSearchBean.DataBean, BaseViewHolder> {
    private HotSearchClick hotSearchClick;

    public HotSearchAdapter(List<CommonHotSearchBean.DataBean> data, HotSearchClick hotSearchClick) {
        super(R.layout.hot_search_new_layout_parent, data);
        this.hotSearchClick = hotSearchClick;
    }

    @Override
    protected void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        // Rows 0 to 9 start index * 300 ms late, so row 3 waits 900 ms; from row 10 on, the delay
        // set by the base class is left as is.
        if (index < 10) {
            anim.setStartDelay(index * 300);
        }
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CommonHotSearchBean.DataBean bean) {
        viewHolder.setText(R.id.title_bar, bean.getTitle());
        // Position 0 is read from the holder, so only the first group gets the 60-pixel left
        // margin.
        if (viewHolder.getAdapterPosition() == 0) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams();
            //  第一个设置一个大点的左边距
            marginLayoutParams.leftMargin = 60;
            viewHolder.itemView.setLayoutParams(marginLayoutParams);
        }
        RecyclerView view = viewHolder.getView(R.id.recycler_view);
        // Each bind creates a new layout manager and a new ItemAdapter for this group's words, so
        // the nested list always matches the bean currently bound.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        view.setLayoutManager(layoutManager);
        ItemAdapter itemAdapter = new ItemAdapter(bean.getWords(),bean.getType());
        view.setAdapter(itemAdapter);
    }

    class ItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private String type = "";

        public ItemAdapter(List<String> data, String type) {
            super(R.layout.hot_item_v3_child, data);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The top three ranks get their own badge backgrounds; position 3 onward shares the
            // default one.
            switch (helper.getAdapterPosition()) {
                case 0:
                    helper.setBackgroundRes(R.id.rank_index, R.drawable.hot_search_v3_1);
                    break;
                case 1:
                    helper.setBackgroundRes(R.id.rank_index, R.drawable.hot_search_v3_2);
                    break;
                case 2:
                    helper.setBackgroundRes(R.id.rank_index, R.drawable.hot_search_v3_3);
                    break;
                default:
                    helper.setBackgroundRes(R.id.rank_index, R.drawable.hot_search_v3_default);
                    break;
            }
            // Ranks are shown one-based: position 0 displays "1".
            helper.setText(R.id.rank_index, (helper.getAdapterPosition() + 1) + "");
            helper.setText(R.id.hot_name, item);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // type is the group's type given at construction, so every word of one group
                    // reports the same type.
                    hotSearchClick.hotClick(item, type);
                }
            });
        }
    }

    public interface HotSearchClick {
        void hotClick(String hotWord, String type);
    }
}
