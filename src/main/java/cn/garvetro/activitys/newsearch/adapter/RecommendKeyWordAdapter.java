/*
 * Shows recommended keywords as tags, using a caller-chosen layout that must contain a tag_title
 * TextView.
 */
package cn.garvetro.activitys.newsearch.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import cn.garvetro.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommendKeyWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecommendKeyWordAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String keyWord) {
        viewHolder.setText(R.id.tag_title, keyWord);
        TextView tag_title = viewHolder.getView(R.id.tag_title);
        // The size is forced to 13 sp on every bind, overriding whatever the layout sets.
        tag_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    }
}
