/*
 * Fills each item_radio row of the recommendation list from a RadioBean: a rounded cover image,
 * the station name and its formatted play count.
 */
package cn.garvetro.activitys.radiodetail;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.garvetro.R;
import cn.garvetro.adcontroll.utils.FormatUtils;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.utils.NumberUtils;

import com.android.baseLib.bitmap.BaseBitmap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecommendRadioAdapter extends BaseQuickAdapter<RadioBean, BaseViewHolder> {

    public RecommendRadioAdapter() {
        super(R.layout.item_radio);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RadioBean item) {
        // Loads the cover after formatting its URL, with a corner radius of 4. ic_bg_gray_loadfail
        // is passed as the fallback image.
        BaseBitmap.displayLoadRound(mContext, (ImageView) helper.getView(R.id.item_img),
                FormatUtils.formatImageUrl(item.getCover_url_large()),R.mipmap.ic_bg_gray_loadfail, 4);
        // Joining with "" makes the argument a String, so a null name shows as the text "null".
        helper.setText(R.id.item_title, "" + item.getName());
        // The raw play count is formatted by NumberUtils.numberCount before it is shown.
        helper.setText(R.id.item_play_num, "" + NumberUtils.numberCount(item.getRadio_play_count()));
    }
}
