/*
 * Adapter over plain strings whose convert leaves each row's views untouched, so rows show only
 * what the supplied layout itself contains.
 */
package cn.garvetro.activitys.newfind.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FindCategoryDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FindCategoryDetailAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
