/*
 * Binds recommendation beans to rows with a cover, title, description or placeholder, episode
 * count and formatted play count, without any click handling.
 */
package cn.garvetro.activitys.newfind.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.garvetro.R;
import cn.garvetro.activitys.newfind.model.RecTuiJianBean;
import cn.garvetro.activitys.newsearch.adapter.SearchResultDataAdapter;
import cn.garvetro.utils.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TingBookRecommendAdapter extends BaseQuickAdapter<RecTuiJianBean, BaseViewHolder> {
    public TingBookRecommendAdapter(int layoutResId, @Nullable List<RecTuiJianBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecTuiJianBean item) {
        // The cover comes from getCover when the item's source equals the fixed source string and
        // from getLargeThumb otherwise; calling equals on the literal means a null source selects
        // the large thumbnail instead of throwing.
        GlideUtil.loadImage(mContext, (RoundedImageView) helper.getView(R.id.album_cover),
                "喜马拉雅".equals(item.getSource()) ? item.getCover() : item.getLargeThumb());
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.desc, TextUtils.isEmpty(item.getDescription()) ? "暂无简介~" : item.getDescription())
                .setText(R.id.video_count, item.getProgramCount() + "集")
                .setText(R.id.play_count, SearchResultDataAdapter.numToStr(item.getPlayCount()));
    }
}
