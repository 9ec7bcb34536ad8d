/*
 * Shows search category tabs from CategoryModel items, colouring the selected one with the primary
 * tag colour and the rest with the history text colour. setSelectVis leaves exactly one model
 * selected and redraws the whole list.
 */
package cn.garvetro.activitys.newsearch.adapter;

import android.widget.TextView;

import cn.garvetro.R;
import cn.garvetro.activitys.newsearch.model.CategoryModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchResultClassAdapter extends BaseQuickAdapter<CategoryModel, BaseViewHolder> {
    public SearchResultClassAdapter(int layoutResId, List<CategoryModel> data) {
        super(layoutResId, data);
    }

    public void setSelectVis(int position) {
        List<CategoryModel> categoryModelList = getData();
        //  先将所有的都置false
        for (int i = 0; i < categoryModelList.size(); i++) {
            categoryModelList.get(i).setSelector(false);
        }
        //  再将所选的置为true
        CategoryModel categoryModel = categoryModelList.get(position);
        categoryModel.setSelector(true);
        setNewData(categoryModelList);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CategoryModel model) {
        TextView tag_title = viewHolder.getView(R.id.tag_title);
        if (model.isSelector()) {
            // The colour is set in both branches because a recycled holder would otherwise keep
            // the last row's colour.
            tag_title.setTextColor(mContext.getResources().getColor(R.color.search_tag_primary));
        } else {
            tag_title.setTextColor(mContext.getResources().getColor(R.color.text_history_color));
        }
        tag_title.setText(model.getCategoryName());
    }
}
