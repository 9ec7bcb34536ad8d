/*
 * Binds a mixed list of ad rows and radio rows for a RecyclerView. convert reads each
 * RadioMultiItemBean's item type, sends type 1074 to convertAdItem and type 1073 to
 * convertRadioItem, and leaves rows of any other type unbound. Radio rows get a cover, name, play
 * count, play or pause state and a live indicator. Ad rows pass their container to the ad strategy
 * stored in the item.
 */
package cn.garvetro.activitys.radiolist.category;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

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

public class RadioAdapter extends BaseMultiItemQuickAdapter<RadioMultiItemBean, BaseViewHolder> {

    private boolean mHaveShape;

    public void setHaveShape(boolean haveShape) {
        mHaveShape = haveShape;
    }

    /**
     * Starts with no rows; the base adapter receives data later.
     */
    public RadioAdapter() {
        super(Collections.emptyList());
        addItemType(1074, R.layout.view_admob_info);
        addItemType(1073, R.layout.item_home_radio_v2);
    }

    @Override
    protected void convert(BaseViewHolder helper, RadioMultiItemBean item) {
        if (item.getItemType() == 1074) {
            convertAdItem(helper, item);
        } else if (item.getItemType() == 1073) {
            convertRadioItem(helper, item.getRadio());
        }
    }

    private void convertRadioItem(BaseViewHolder helper, RadioBean item) {
        LottieAnimationView gif = helper.getView(R.id.la_aw);
        gif.playAnimation();
        // An empty or null cover URL falls back to the default radio icon. A URL containing ".gif"
        // anywhere is loaded by Glide as an animation, and any other URL goes through GlideUtil.
        if (TextUtils.isEmpty(item.getCover_url_large())) {
            ((RoundedImageView) helper.getView(R.id.img_cover)).setImageResource(R.mipmap.icon_nomal_radio);
        } else {
            if (item.getCover_url_large().contains(".gif")) {
                Glide.with(mContext).asGif().load(item.getCover_url_large()).into((ImageView) helper.getView(R.id.img_cover));
            } else {
                GlideUtil.loadImage(mContext, (ImageView) helper.getView(R.id.img_cover), item.getCover_url_large());
            }
        }
        helper.setText(R.id.tv_radio_name, item.getName() + "");
        // The play count is written only when it is positive, so for a count of zero or less the
        // text view keeps its previous text.
        if (item.getRadio_play_count() > 0) {
            helper.setText(R.id.tv_watch_count, NumberUtils.numberCount(item.getRadio_play_count()) + "");
        }
        // The playing flag sets the button icon, its label and the row background together, so all
        // three match the bean's state.
        if (item.isPlaying()) {
            helper.setImageResource(R.id.img_play_btn, R.mipmap.zt);
            helper.setText(R.id.bf_state_text, "立即暂停");
            helper.itemView.setBackgroundResource(R.drawable.home_item_bg_color_playing);
        } else {
            helper.setImageResource(R.id.img_play_btn, R.mipmap.bf);
            helper.setText(R.id.bf_state_text, "立即收听");
            helper.itemView.setBackgroundResource(R.drawable.home_item_bg_color);
        }
        // Every type except "4" shows the live label and runs the animation. Type "4" clears the
        // label, then pauses and hides the animation, which undoes the playAnimation call at the
        // top.
        if (!"4".equals(item.getType())) {
            helper.setText(R.id.playing_text, "正在直播");
            gif.setVisibility(View.VISIBLE);
            gif.playAnimation();
        } else {
            helper.setText(R.id.playing_text, "");
            gif.pauseAnimation();
            gif.setVisibility(View.GONE);
        }
        // Taps on img_play go to the adapter's child-click listener, not to the row click.
        helper.addOnClickListener(R.id.img_play);
        View shapeView = helper.getView(R.id.shape_layout);
        if (DataSourceFrom.Companion.getQingTing().equals(item.getSource())) {
            shapeView.setVisibility(View.VISIBLE);
        } else {
            shapeView.setVisibility(View.GONE);
        }
    }

    /**
     * The ad is rendered by the strategy stored in the same bean, so ad rows need both
     * getInformationAdStrategy and getAd set.
     */
    private void convertAdItem(BaseViewHolder helper, RadioMultiItemBean item) {
        FrameLayout view = helper.getView(R.id.ad_framelayout);
        item.getInformationAdStrategy().renderAdView(view, item.getAd());

    }
}
