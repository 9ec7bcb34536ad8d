/*
 * Shows category names in a list where the row at the current position gets the selected
 * background and white text and every other row gets the normal background and grey text;
 * setposition moves the highlight and redraws all rows.
 */
package cn.garvetro.activitys.newfind.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import cn.garvetro.R;
import cn.garvetro.activitys.newfind.model.CategoryModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CategoryPopWinAdapter extends BaseQuickAdapter<CategoryModel, BaseViewHolder> {
    /**
     * Starts at 0, so the first category is highlighted until setposition is called.
     */
    private int currentPosition = 0;

    public CategoryPopWinAdapter(int layoutResId, @Nullable List<CategoryModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryModel item) {
        if (helper.getAdapterPosition() == currentPosition) {
            helper.setBackgroundRes(R.id.category_title, R.drawable.find_popwin_selected_bg)
                    .setTextColor(R.id.category_title, Color.parseColor("#FFFFFF"));
        } else {
            helper.setBackgroundRes(R.id.category_title, R.drawable.find_popwin_nomal_bg)
                    .setTextColor(R.id.category_title, Color.parseColor("#8A8A8A"));
        }
        helper.setText(R.id.category_title, item.getCategoryName());
    }

    public void setposition(int pos) {
        currentPosition = pos;
        // A full refresh is needed because the old and the new highlighted rows must both rebind.
        notifyDataSetChanged();
    }
}
