/*
 * Binds AllBean rows for the combined search results: each row shows the bean's Album cover,
 * title, intro and a shortened play count, and a tap logs two tracking events before opening a
 * detail screen. The bean's myType decides both the extra gb_auto badge and the destination: 1
 * opens the album detail page by album id, while any other value builds a RadioBean from album and
 * bean fields and opens the radio detail page. numToStr is public and static, so it can be called
 * without an adapter.
 */
package cn.garvetro.activitys.newsearch.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import cn.garvetro.R;
import cn.garvetro.activitys.newsearch.model.AllBean;
import cn.garvetro.activitys.playdetails.AlbumDetailActivity;
import cn.garvetro.activitys.radiodetail.RadioDetailActivity;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 综合展示的适配器
 */

public class AllResultAdapter extends BaseQuickAdapter<AllBean, BaseViewHolder> {
    //  用与标记当前的搜索内容
    String type = "";

    public AllResultAdapter(List<AllBean> data, String type) {
        super(R.layout.adapter_no_search_data_related_recommend_item, data);
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, AllBean bean) {
        // Rows without an album have their view cleared and are not bound further.
        final Album item = bean.getAlbum();
        // Holders are recycled, so a row without an album must reset its cover, texts, badge and
        // click listener, or it would keep showing and acting on the previous row's content.
        if (item == null) {
            helper.setImageResource(R.id.cover_img, R.mipmap.ic_launcher)
                    .setText(R.id.title, "")
                    .setText(R.id.describe, "")
                    .setText(R.id.tv_watch_count, "");
            helper.getView(R.id.gb_auto).setVisibility(View.GONE);
            helper.getView(R.id.layout).setOnClickListener(null);
            return;
        }
        // An empty or null large cover URL falls back to the launcher icon instead of going to the
        // image loader.
        if (!TextUtils.isEmpty(item.getCoverUrlLarge())) {
            GlideUtil.loadImage(mContext, helper.getView(R.id.cover_img), item.getCoverUrlLarge());
        } else {
            ImageView imageView = helper.getView(R.id.cover_img);
            imageView.setImageResource(R.mipmap.ic_launcher);
        }
        helper.setText(R.id.title, item.getAlbumTitle())
                .setText(R.id.describe, TextUtils.isEmpty(item.getAlbumIntro()) ? "简介：暂无简介" : item.getAlbumIntro())
                .setText(R.id.tv_watch_count, numToStr(item.getPlayCount()));
        TextView title = helper.getView(R.id.title);
        TextView auto = helper.getView(R.id.gb_auto);
        // myType 2 shows the gb_auto badge and caps the title at 10 ems to leave it room; other
        // types hide the badge.
        if (bean.getMyType() == 2) {
            title.setMaxEms(10);
            auto.setVisibility(View.VISIBLE);
        } else {
            auto.setVisibility(View.GONE);
        }

        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackHelper.track(mContext, "search_arbitrarily_result_click", new ArrayMap<String, Object>() {{
                    put("click_name", item.getAlbumTitle());
                }});
                Map<String, Object> map = new HashMap<>();
                map.put("name", "全部");
                TrackHelperV2.track(mContext, "search_arbitrarily_result_click_v2", map);
                // Only myType 1 is treated as an album; every other value, including 2, goes to
                // the radio detail page.
                if (bean.getMyType() == 1) {
                    AlbumDetailActivity.startAlbumDetailActivity(mContext, item.getId() + "");
                } else {
                    // The RadioBean mixes sources: cover, name and t_radio_id come from the Album,
                    // while id, url and type come from the AllBean itself.
                    RadioBean radio = new RadioBean();
                    radio.setCover_url_small(item.getCoverUrlSmall());
                    radio.setName(item.getAlbumTitle());
                    radio.setId(bean.getId());
                    radio.setUrl(bean.getGbUrl());
                    radio.setCover_url_large(item.getCoverUrlLarge());
                    radio.setT_radio_id(item.getId() + "");
                    radio.setType(bean.getType());
                    RadioDetailActivity.start(mContext, radio);
                }
            }
        });

    }

    /**
     * Counts under 100000 print as plain integers; larger ones are divided by 10000, truncated and
     * suffixed with 万. For example 99999 gives "99999", 100000 gives "10万", and 123456 becomes
     * 12.3456, truncated to "12万".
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
