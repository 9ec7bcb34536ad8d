/*
 * Binds RadioBean entries to the home content card, showing the title, the play count formatted by
 * NumberUtils.numberCount and a rounded cover image, while the item-count view stays hidden.
 */
package cn.garvetro.activitys.adapter;

import android.widget.ImageView;

import cn.garvetro.R;
import cn.garvetro.adcontroll.utils.FormatUtils;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.utils.NumberUtils;

import com.android.baseLib.bitmap.BaseBitmap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeContentWarnAdapter extends BaseQuickAdapter<RadioBean, BaseViewHolder> {

    public HomeContentWarnAdapter(List<RadioBean> list) {
        super(R.layout.item_content_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RadioBean item) {
        // Prefixing an empty string turns whatever numberCount returns into the text setText
        // expects, and setGone with false hides item_count for every row.
        helper.setText(R.id.item_title, item.getName())
                .setText(R.id.item_play_num, "" + NumberUtils.numberCount(item.getRadio_play_count()))
                .setGone(R.id.item_count, false);
        // The cover uses the same BaseBitmap rounded load as the collect adapter, falling back to
        // the gray load-fail mipmap with 6 as the rounding argument.
        BaseBitmap.displayLoadRound(mContext,
                (ImageView) helper.getView(R.id.img_cover),
                FormatUtils.formatImageUrl(item.getCover_url_large()),
                R.mipmap.ic_bg_gray_loadfail,
                6);
    }
}
