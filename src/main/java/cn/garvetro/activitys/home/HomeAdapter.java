/*
 * Binds the home page's mixed list of section titles, radio stations and ad slots into recycler
 * rows. The constructor maps each item type to a layout, and convert picks a binder by the item's
 * type. Titles get a heading, with a city or province name for the local section. Stations get
 * cover art, counters, live state and play state, and ad rows let the item render its own ad into
 * a container. Taps on a station's play button and a title's more link go out through the
 * adapter's child click listener.
 */
package cn.garvetro.activitys.home;

import android.text.TextUtils;
import android.view.View;

import cn.garvetro.R;
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.cache.CacheAddressData;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.utils.GlideUtil;
import cn.garvetro.utils.NumberUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Collections;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeMultiItemBean, BaseViewHolder> {
    private RadioPlayListener radioPlayListener;

    public void setRadioPlayListener(RadioPlayListener radioPlayListener) {
        this.radioPlayListener = radioPlayListener;
    }

    /**
     * Starts with an empty list and registers one layout per item type; convert has no branch for
     * any other type, so such rows are never bound.
     */
    public HomeAdapter() {
        super(Collections.emptyList());
        addItemType(HomeMultiItemBean.TYPE_RADIO_TITLE, R.layout.item_home_radio_title);
        addItemType(HomeMultiItemBean.TYPE_RADIO, R.layout.item_home_radio_v2);

        // Ad rows use type 1074, the value HomeMultiItemBean's View-and-type constructor must
        // receive for convert to hand the row's fl_ad_container to renderAdView.
        addItemType(1074, R.layout.item_home_ad);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeMultiItemBean item) {
        if (item.getItemType() == HomeMultiItemBean.TYPE_RADIO_TITLE) {
            convertRadioTitle(holder, item.getRadioTitleBean());
        } else if (item.getItemType() == HomeMultiItemBean.TYPE_RADIO) {
            convertRadio(holder, item);
        } else if (item.getItemType() == 1074) {
            item.renderAdView(holder.getView(R.id.fl_ad_container));
        }
    }

    private void convertRadio(BaseViewHolder holder, HomeMultiItemBean item) {
        final RadioBean resBean = item.getRadioBean();
        RoundedImageView imgCover = holder.getView(R.id.img_cover);
        // Cover choice: an empty URL shows the no-data image, a URL containing ".gif" anywhere
        // loads as an animated GIF, and any other URL goes through GlideUtil.
        if (TextUtils.isEmpty(resBean.getCover_url_large())) {
            imgCover.setImageResource(R.mipmap.bg_no_data);
        } else if (resBean.getCover_url_large().contains(".gif")) {
            Glide.with(mContext).asGif().load(resBean.getCover_url_large()).into(imgCover);
        } else {
            GlideUtil.loadImage(mContext, imgCover, resBean.getCover_url_large());
        }
        holder.setText(R.id.tv_radio_name, resBean.getName())
                .setText(R.id.tv_watch_count, NumberUtils.numberCount(resBean.getRadio_play_count()));

        LottieAnimationView laAw = holder.getView(R.id.la_aw);

        // Any type other than "4", null included, is shown as live ("正在直播") with the animation
        // running; type "4" clears the label and pauses and hides the animation.
        if (!"4".equals(resBean.getType())) {
            holder.setText(R.id.playing_text, "正在直播");
            laAw.setVisibility(View.VISIBLE);
            laAw.playAnimation();
        } else {
            holder.setText(R.id.playing_text, "");
            laAw.pauseAnimation();
            laAw.setVisibility(View.GONE);
        }


        // isPlaying switches the button icon, the pause or listen label and the row background
        // together, so the station being played stands out from the rest.
        if (resBean.isPlaying()) {
            holder.setImageResource(R.id.img_play_btn, R.mipmap.zt);
            holder.setText(R.id.bf_state_text, "立即暂停");
            holder.itemView.setBackgroundResource(R.drawable.home_item_bg_color_playing);
        } else {
            holder.setImageResource(R.id.img_play_btn, R.mipmap.bf);
            holder.setText(R.id.bf_state_text, "立即收听");
            holder.itemView.setBackgroundResource(R.drawable.home_item_bg_color);
        }

        // Runs after the count was set above, so for type "4" stations from this source the shown
        // count is replaced on every bind by a random value from NumberUtils.getRandom(66000,
        // 100000).
        if (DataSourceFrom.Companion.getQingTing().equals(resBean.getSource())) {
            if ("4".equals(resBean.getType()))
                holder.setText(R.id.tv_watch_count, NumberUtils.numberCount(NumberUtils.getRandom(66000, 100000)));
        }

        holder.addOnClickListener(R.id.img_play);

        View shapeView = holder.getView(R.id.shape_layout);
        if (DataSourceFrom.Companion.getQingTing().equals(resBean.getSource())) {
            shapeView.setVisibility(View.VISIBLE);
        } else {
            shapeView.setVisibility(View.GONE);
        }
    }

    private void convertRadioTitle(BaseViewHolder holder, HomeMultiItemBean.RadioTitleBean radioTitleBean) {
        if ("本地".equals(radioTitleBean.getTitle())) {
            String address = CacheAddressData.getCity();
            String address1 = CacheAddressData.getProvince();

            // Local section: the cached city is preferred, so a city cached as X市 is shown as
            // X本地电台. The province, stripped of 省 or 自治州, is the fallback. When both are empty,
            // tv_title is not set and keeps whatever text the recycled row had.
            if (!TextUtils.isEmpty(address)) {
                address = address.replaceAll("市|自治州", "");
                holder.setText(R.id.tv_title, address + "本地电台");
            } else if (!TextUtils.isEmpty(address1)) {
                address1 = address1.replaceAll("省|自治州", "");
                holder.setText(R.id.tv_title, address1 + "本地电台");
            }
        } else {
            holder.setText(R.id.tv_title, radioTitleBean.getTitle());
        }
        holder.addOnClickListener(R.id.tv_more);

    }

    public interface RadioPlayListener {
        void getTypeTitle(String typeTitle);
    }


}
