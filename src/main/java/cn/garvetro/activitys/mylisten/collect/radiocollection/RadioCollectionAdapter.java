/*
 * Binds CollectedRadioBean rows for the radio-collection page with the item_info_collect layout.
 * Each bind fills the cover, name and formatted play count from the wrapped RadioBean, and shows a
 * play or stop icon from its playing flag. It shows and checks the checkbox from the bean's flags.
 * Checkbox changes go to the CheckStateChangeListener with the bean itself rather than a position.
 * Clicks on the row area and the play icon are registered as child clicks for the adapter's
 * item-child click listener.
 */
package cn.garvetro.activitys.mylisten.collect.radiocollection;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import cn.garvetro.R;
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.adcontroll.utils.FormatUtils;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.utils.NumberUtils;

import com.android.baseLib.bitmap.BaseBitmap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RadioCollectionAdapter extends BaseQuickAdapter<CollectedRadioBean, BaseViewHolder> {

    public RadioCollectionAdapter(){
        super(R.layout.item_info_collect);
    }


    @Override
    protected void convert(BaseViewHolder helper, CollectedRadioBean collectedRadioBean) {
        RadioBean radio = collectedRadioBean.getRadio();
        BaseBitmap.displayRound(mContext, (ImageView) helper.getView(R.id.item_img), FormatUtils.formatImageUrl(radio.getCover_url_large()), 4);
        helper.setText(R.id.item_title, radio.getName())
                .setText(R.id.item_play_num, NumberUtils.numberCount(radio.getRadio_play_count()) + "")
                .setGone(R.id.item_count, false);
        helper.setImageResource(R.id.player, radio.isPlaying() ? R.mipmap.ic_voice_play : R.mipmap.ic_voice_stop);
        CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
        // Detached before setChecked so that restoring a recycled row's checked state does not
        // report a change for this bean.
        checkBox.setOnCheckedChangeListener(null);
        // setGone shows the view when its flag is true and hides it otherwise, which is why
        // item_count above is always hidden.
        helper.setGone(R.id.checkbox,collectedRadioBean.isShowBtn());
        helper.setChecked(R.id.checkbox,collectedRadioBean.isSelected());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkStateChangeListener!=null){
                checkStateChangeListener.checkChanged(collectedRadioBean,isChecked);
            }
        });
        helper.addOnClickListener(R.id.item_rl).addOnClickListener(R.id.player);
        View shapeLayoutView = helper.getView(R.id.shape_layout);

        // equals is called on the constant, so a null source simply hides shape_layout.
        if (DataSourceFrom.Companion.getQingTing().equals(radio.getSource())){
            shapeLayoutView.setVisibility(View.VISIBLE);
        }else{
            shapeLayoutView.setVisibility(View.GONE);
        }

    }

    private CheckStateChangeListener checkStateChangeListener;

    public void setCheckStateChangeListener(CheckStateChangeListener checkStateChangeListener) {
        this.checkStateChangeListener = checkStateChangeListener;
    }

    public interface CheckStateChangeListener{

        void checkChanged(CollectedRadioBean dataBean,boolean isSelected);
    }
}
