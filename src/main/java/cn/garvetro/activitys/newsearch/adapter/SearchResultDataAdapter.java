/*
 * Binds ClassDetailModel albums for one search result category: cover through Glide, title, intro
 * with a placeholder, and a shortened play count. A tap logs tracking events and opens the album
 * detail page by the model's id. setResult decides whether taps also log the no-result
 * recommendation event, and classify is sent as the name field of the v2 click event.
 */
package cn.garvetro.activitys.newsearch.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.collection.ArrayMap;

import cn.garvetro.R;
import cn.garvetro.activitys.newsearch.model.ClassDetailModel;
import cn.garvetro.activitys.playdetails.AlbumDetailActivity;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.track.TrackHelperV2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultDataAdapter extends BaseQuickAdapter<ClassDetailModel, BaseViewHolder> {
    //  判断是否有搜索结果
    private boolean isResult = true;
    //  用于区分具体的类型
    private String classify = "";

    public SearchResultDataAdapter(int layoutResId, List<ClassDetailModel> data, String classify) {
        super(layoutResId, data);
        this.classify = classify;
    }

    public void setResult(boolean result) {
        isResult = result;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ClassDetailModel model) {
        ImageView imageView = viewHolder.getView(R.id.cover_img);
        Glide.with(mContext).load(model.getCover_url()).into(imageView);
        viewHolder.setText(R.id.title, model.getAlbum_title());
        // TextUtils.isEmpty treats null and empty alike, so both show the placeholder text.
        viewHolder.setText(R.id.describe, TextUtils.isEmpty(model.getAlbum_intro()) ? "简介：暂无简介" : model.getAlbum_intro());
        // play_count arrives as a string; parseLong throws NumberFormatException if it is null or
        // not a whole decimal number, which aborts the bind.
        viewHolder.setText(R.id.tv_watch_count, numToStr(Long.parseLong(model.getPlay_count())));
        viewHolder.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After setResult(false), a tap logs the no-result recommendation event before the
                // two regular click events.
                if (!isResult) {
                    TrackHelper.track(mContext, "search_no_result_recommend_click", new ArrayMap<String, Object>() {{
                        put("click_name", model.getAlbum_title());
                    }});
                }
                TrackHelper.track(mContext, "search_arbitrarily_result_click", new ArrayMap<String, Object>() {{
                    put("click_name", model.getAlbum_title());
                }});
                Map<String, Object> map = new HashMap<>();
                map.put("name", classify);
                TrackHelperV2.track(mContext, "search_arbitrarily_result_click_v2", map);
                AlbumDetailActivity.startAlbumDetailActivity(mContext, model.getId() + "");
            }
        });
    }

    /**
     * Same rule as AllResultAdapter.numToStr: 5230 stays "5230", while 250000 / 10000.0 = 25.0
     * gives "25万".
     */
    public static String numToStr(long num) {
        String value = "";
        if (num < 100000) {
            value = (int) num + "";
        } else {
            value = (int) (num / 10000.0) + "万";
        }
        return value;
    }
}
