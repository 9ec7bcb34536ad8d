/*
 * Fills a caller-chosen layout with a cover image per row for the view shown when a search has no
 * data.
 */
package cn.garvetro.activitys.newsearch.adapter;

import android.widget.ImageView;

import cn.garvetro.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchNoDataAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchNoDataAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String hotWord) {

        // The row's hotWord is not read; every row loads the same fixed image address through
        // Glide into cover_img.
        ImageView imageView = viewHolder.getView(R.id.cover_img);
        String url = "http://imagev2.xmcdn.com/group43/M04/06/50/wKgKklsd-4CxFe0ZAAFl2MySaX4936.jpg!strip=1&quality=7&magick=webp&op_type=5&upload_type=cover&name=web_large&device_type=ios";
        Glide.with(mContext).load(url).into(imageView);
    }
}
