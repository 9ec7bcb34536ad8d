/*
 * Binds album objects to rows with a large cover, title, intro, episode count and formatted play
 * count, and makes each row's container open that album's detail screen. A click first sends a
 * tracking event tagged with the app version, then starts the detail activity with the album id
 * and a "find" origin.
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

public class FindHotAdapter extends BaseQuickAdapter<Album, BaseViewHolder> {
    public FindHotAdapter(int layoutResId, @Nullable List<Album> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Album item) {
        GlideUtil.loadImage(mContext, (RoundedImageView) helper.getView(R.id.album_cover), item.getCoverUrlLarge());
        // An empty or null intro is replaced by a fixed placeholder text, so the description view
        // never shows blank.
        helper.setText(R.id.title, item.getAlbumTitle())
                .setText(R.id.desc, TextUtils.isEmpty(item.getAlbumIntro()) ? "暂无简介~" : item.getAlbumIntro())
                .setText(R.id.video_count, item.getIncludeTrackCount() + "集")
                .setText(R.id.play_count, SearchResultDataAdapter.numToStr(Long.valueOf(item.getPlayCount())));
        // The listener is reassigned on every bind, so a recycled row always opens the album it
        // currently shows rather than an earlier one.
        helper.getView(R.id.container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>(1);
                map.put("ab", MyApplication.AppVersion);
                TrackHelperV2.track(mContext, "find_page_zhuanji_click_count", map);
                AlbumDetailActivity.startAlbumDetailActivity2(mContext, String.valueOf(item.getId()), "find");
            }
        });
    }
}
