/*
 * Binds albums to compact rows with only a title, a play count and a cover, and gives each row the
 * same click behaviour as the hot list: a tracking event with the app version, then the album
 * detail screen.
 */
package cn.garvetro.activitys.newfind.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.garvetro.R;
import cn.garvetro.activitys.newsearch.adapter.SearchResultDataAdapter;
import cn.garvetro.activitys.playdetails.AlbumDetailActivity;
import cn.garvetro.base.MyApplication;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindKeywordAdapter extends BaseQuickAdapter<Album, BaseViewHolder> {

    public FindKeywordAdapter(int layoutResId, @Nullable List<Album> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Album item) {
        helper.setText(R.id.title, item.getAlbumTitle())
                .setText(R.id.play_count, SearchResultDataAdapter.numToStr(Long.valueOf(item.getPlayCount())));
        // The cover view is cast to a plain ImageView here, unlike the other album adapters, so
        // this layout's cover need not be a rounded image view.
        GlideUtil.loadImage(mContext, (ImageView) helper.getView(R.id.album_cover), item.getCoverUrlLarge());
        helper.getView(R.id.container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-entry map sized for the one "ab" key, which carries the app version.
                Map<String, Object> map = new HashMap<>(1);
                map.put("ab", MyApplication.AppVersion);
                TrackHelperV2.track(mContext, "find_page_zhuanji_click_count", map);
                AlbumDetailActivity.startAlbumDetailActivity2(mContext, String.valueOf(item.getId()), "find");
            }
        });
    }
}
