/*
 * Binds tourist-mode radio entries into list rows. The adapter registers one view type, 1073, with
 * its layout, and TouristItemBean reports that same type for every item, so each row reaches
 * convertRadio. That method loads the cover, fills in the name and play count, and switches the
 * live label and its Lottie animation on the item's type field.
 */
package cn.garvetro.activitys.tourist;

import android.text.TextUtils;
import android.view.View;

import cn.garvetro.R;
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.utils.GlideUtil;
import cn.garvetro.utils.NumberUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Collections;

/**
 * 游客适配器
 */

public class TouristAdapter extends BaseMultiItemQuickAdapter<TouristItemBean, BaseViewHolder> {

    public TouristAdapter() {
        super(Collections.emptyList());
        addItemType(1073, R.layout.item_tourist_radio_v2);
    }

    @Override
    protected void convert(BaseViewHolder holder, TouristItemBean item) {
        // Any type other than 1073 leaves the recycled row unbound.
        switch (item.getItemType()) {
            case 1073: // 主页列表v2--直播
                convertRadio(holder, item);
                break;
            default:
                break;
        }
    }

    private void convertRadio(BaseViewHolder holder, TouristItemBean item) {
        RadioBean bean = item.getItem();
        RoundedImageView imageView = holder.getView(R.id.img_cover);
        // An empty or null cover URL shows the bundled placeholder instead of starting a load.
        if (TextUtils.isEmpty(bean.getCover_url_large())) {
            imageView.setImageResource(R.mipmap.bg_no_data);
        } else {
            // Any URL containing ".gif" anywhere, not only at its end, is decoded as an animated
            // GIF; others go through GlideUtil.
            if (bean.getCover_url_large().contains(".gif")) {
                Glide.with(mContext)
                        .asGif()
                        .load(bean.getCover_url_large())
                        .into(imageView);
            } else {
                GlideUtil.loadImage(mContext, imageView, bean.getCover_url_large());
            }
        }
        holder.setText(R.id.tv_radio_name, bean.getName())
                .setText(R.id.tv_watch_count, NumberUtils.numberCount(bean.getRadio_play_count()));
        LottieAnimationView lottieAnimationView = holder.getView(R.id.la_aw);
        // Type "4" clears the status text, then pauses and hides the animation; any other type,
        // null included, shows the live label and restarts it, so a recycled row never keeps the
        // previous item's state.
        if ("4".equals(bean.getType())) {
            holder.setText(R.id.playing_text, "");
            lottieAnimationView.pauseAnimation();
            lottieAnimationView.setVisibility(View.GONE);
        } else {
            holder.setText(R.id.playing_text, "正在直播");
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
        }
        holder.setImageResource(R.id.img_play_btn, R.mipmap.bf);
        holder.setText(R.id.bf_state_text, "立即收听");
        // 卡片背景色
        holder.itemView.setBackgroundResource(R.drawable.home_item_bg_color);
        // Runs after the count was set above, so for this source and type the text is replaced by
        // a value from NumberUtils.getRandom(66000, 100000), formatted the same way.
        if (DataSourceFrom.Companion.getQingTing().equals(bean.getSource()) && "4".equals(bean.getType())) {
            // 如果是蜻蜓FM的录播，
            holder.setText(R.id.tv_watch_count, NumberUtils.numberCount(NumberUtils.getRandom(66000, 100000)));
        }

    }
}
