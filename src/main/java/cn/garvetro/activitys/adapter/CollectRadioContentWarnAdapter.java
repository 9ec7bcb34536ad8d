/*
 * Renders each RadioBean as a collected-content card that shows only the title and a rounded cover
 * image, hiding the play-count and item-count views of the shared item layout on every row.
 */
package cn.garvetro.activitys.adapter;

import android.widget.ImageView;

import cn.garvetro.R;
import cn.garvetro.adcontroll.utils.FormatUtils;
import cn.garvetro.http.newland.radio.bean.RadioBean;

import com.android.baseLib.bitmap.BaseBitmap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CollectRadioContentWarnAdapter extends BaseQuickAdapter<RadioBean, BaseViewHolder> {

    public CollectRadioContentWarnAdapter(List<RadioBean> list) {
        super(R.layout.item_collect_content_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RadioBean item) {
        // In BaseViewHolder, setGone with false sets the view to GONE, so collected items never
        // show either counter even though the layout has them.
        helper.setText(R.id.item_title, item.getName())
                .setGone(R.id.item_play_num, false)
                .setGone(R.id.item_count, false);
        // The cover URL is normalised by FormatUtils and handed to BaseBitmap along with the gray
        // load-fail mipmap as fallback and 6 as the rounding argument.
        BaseBitmap.displayLoadRound(mContext,
                (ImageView) helper.getView(R.id.img_cover),
                FormatUtils.formatImageUrl(item.getCover_url_large()),
                R.mipmap.ic_bg_gray_loadfail,
                6);
    }
}
