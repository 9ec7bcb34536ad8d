/*
 * Shows each hot-search keyword string as the text of one tag in the recommend tag layout.
 */
package cn.garvetro.activitys.adapter;

import cn.garvetro.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommendHotSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RecommendHotSearchAdapter(List<String> data) {
        super(R.layout.recommend_layout_tag_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The keyword is set unchanged, without trimming or formatting.
        helper.setText(R.id.tag_title,item);
    }
}
