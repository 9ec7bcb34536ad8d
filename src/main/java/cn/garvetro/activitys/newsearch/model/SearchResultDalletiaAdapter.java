/*
 * Binds each ClassDetailDalletiaModel to a row showing cover image, title, description and a play
 * count formatted by numToStr. The click handler built in convert copies the item into a new
 * RadioBean, sends tracking events and then opens the detail screen. isResult, changed through
 * setResult, decides whether the no-result recommendation event is also sent. classify, given at
 * construction, is sent as "name" in the v2 click event.
 */
package cn.garvetro.activitys.newsearch.model;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import cn.garvetro.R;
import cn.garvetro.activitys.radiodetail.RadioDetailActivity;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.track.TrackHelperV2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds ClassDetailDalletiaModel rows; a click logs tracking events and opens RadioDetailActivity.
 */
public class SearchResultDalletiaAdapter extends BaseQuickAdapter<ClassDetailDalletiaModel, BaseViewHolder> {

    /**
     * Defaults to true, so the no-result event is only sent after setResult(false).
     */
    private boolean isResult = true;
    private String classify = "";

    public SearchResultDalletiaAdapter(int layoutResId, List<ClassDetailDalletiaModel> data, String classify) {
        super(layoutResId, data);
        this.classify = classify;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassDetailDalletiaModel item) {
        ImageView imageView = helper.getView(R.id.cover_img);
        // An empty or null large cover loads the launcher icon, and error() falls back to the same
        // icon if loading fails.
        Glide
                .with(mContext)
                .load(TextUtils.isEmpty(item.getCover_url_large()) ? R.mipmap.ic_launcher : item.getCover_url_large())
                .error(R.mipmap.ic_launcher)
                .into(imageView);
        String dataTitle = item == null && item.getName() == null ? "" : item.getName();
        helper.setText(R.id.title, dataTitle);
        helper.setText(R.id.describe, TextUtils.isEmpty(item.getDesc()) ? "简介：暂无简介" : item.getDesc());
        // The int count widens to long for numToStr.
        helper.setText(R.id.tv_watch_count, numToStr(item.getRadio_play_count()));
        TextView title = helper.getView(R.id.title);
        TextView gbAuto = helper.getView(R.id.gb_auto);
        // Caps the title width at ten ems.
        title.setMaxEms(10);
        // Set on every bind, so a recycled row always shows this view.
        gbAuto.setVisibility(View.VISIBLE);
        // The listener is replaced on each bind and captures the current item, so a recycled row
        // opens the item it now shows.
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioBean radioBean = new RadioBean();
                radioBean.setCover_url_small(item.getCover_url_small());
                radioBean.setId(item.getId());
                radioBean.setName(item.getName());
                radioBean.setUrl(item.getUrl());
                radioBean.setCover_url_large(item.getCover_url_large());
                // A null id becomes "0"; an empty string is passed on unchanged.
                radioBean.setT_radio_id(item.getT_radio_id() == null ? "0" : item.getT_radio_id());
                radioBean.setType(item.getType());
                if (!isResult) {
                    TrackHelper.track(mContext, "search_no_result_recommend_click", new ArrayMap<String, Object>() {
                        {
                            put("click_name", item.getName());
                        }
                    });
                }
                // Sent on every click, whether or not the no-result event was sent.
                TrackHelper.track(mContext, "search_arbitrarily_result_click", new ArrayMap<String, Object>() {
                    {
                        put("click_name", item.getName());
                    }
                });
                Map<String, Object> map = new HashMap<>();
                // classify is sent exactly as it was passed to the constructor.
                map.put("name", classify);
                TrackHelperV2.track(mContext, "search_arbitrarily_result_click_v2", map);
                HashMap<String, Object> params = new HashMap<>();
                params.put("type", "radio");
                TrackHelperV2.track(mContext, "searchpage_hot_search_content_click_v2", params);
                // Started only after all the tracking calls have been made.
                RadioDetailActivity.start(mContext, radioBean);
            }
        });

    }


    /**
     * Values under 100000, negatives included, print as whole numbers, for example 99999 gives
     * "99999".
     */
    public static String numToStr(long num) {
        if (num < 100000) {
            return "" + (int) num;
        }
        // Divides by 10000 and truncates: 123456 gives 12.3456 and then "12万", and 100000 gives
        // "10万".
        double d = num / 10000.0;
        return (int) d + "万";
    }

    /**
     * Affects clicks made after this call, since the click handler reads isResult each time it
     * runs.
     */
    public void setResult(boolean result) {
        isResult = result;
    }
}
