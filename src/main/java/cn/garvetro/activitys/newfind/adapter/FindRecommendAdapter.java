/*
 * Binds recommended albums to rows with the same fields and click handling as the hot list
 * adapter: cover, title, intro or placeholder, episode count and formatted play count. Tapping a
 * row's container logs a click event and opens the album's detail screen.
 */
package cn.garvetro.activitys.newfind.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.garvetro.R;
import cn.garvetro.activitys.newsearch.adapter.SearchResultDataAdapter;
import cn.garvetro.activitys.playdetails.AlbumDetailActivity;
import cn.garvetro.base.MyApplication;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindRecommendAdapter extends BaseQuickAdapter<Album, BaseViewHolder> {
    public FindRecommendAdapter(int layoutResId, @Nullable List<Album> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Album item) {
        GlideUtil.loadImage(mContext, (RoundedImageView) helper.getView(R.id.album_cover), item.getCoverUrlLarge());
        helper.setText(R.id.title, item.getAlbumTitle())
                .setText(R.id.desc, TextUtils.isEmpty(item.getAlbumIntro()) ? "暂无简介~" : item.getAlbumIntro())
                .setText(R.id.video_count, item.getIncludeTrackCount() + "集")
                .setText(R.id.play_count, SearchResultDataAdapter.numToStr(Long.valueOf(item.getPlayCount())));
        // Set on each bind, so a recycled row's listener refers to the item now bound to it.
        helper.getView(R.id.container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A capacity of 1 matches the single entry put next.
                Map<String, Object> map = new HashMap<>(1);
                map.put("ab", MyApplication.AppVersion);
                TrackHelperV2.track(mContext, "find_page_zhuanji_click_count", map);
                // The album's numeric id is passed as a string, with "find" as the origin, after
                // the tracking call has been made.
                AlbumDetailActivity.startAlbumDetailActivity2(mContext, String.valueOf(item.getId()), "find");
            }
        });
    }
}
