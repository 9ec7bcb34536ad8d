/*
 * Binds album entries to rows that show a thumbnail cover, a title, an episode count and a
 * formatted play count; it sets no click handling.
 */
package cn.garvetro.activitys.newfind.adapter;

import androidx.annotation.Nullable;

import cn.garvetro.R;
import cn.garvetro.activitys.newfind.model.DragonFlyAlbumBean;
import cn.garvetro.activitys.newsearch.adapter.SearchResultDataAdapter;
import cn.garvetro.utils.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DragonFlyCategoryAdapter extends BaseQuickAdapter<DragonFlyAlbumBean.DataBean, BaseViewHolder> {

    public DragonFlyCategoryAdapter(int layoutResId, @Nullable List<DragonFlyAlbumBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DragonFlyAlbumBean.DataBean item) {
        GlideUtil.loadImage(mContext, (RoundedImageView) helper.getView(R.id.album_cover), item.getSmallThumb());
        // The program count gets the fixed suffix appended, so 12 becomes "12集"; the play count is
        // narrowed to int before the search adapter's numToStr formats it.
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.video_count, item.getProgramCount() + "集")
                .setText(R.id.play_count, SearchResultDataAdapter.numToStr(item.getPlayCount().intValue()));
    }
}
