/*
 * Binds CollectRadioBean rows in a list of collected radio stations. Each bind fills the cover,
 * name, program name and formatted play count from the wrapped Radio. It shows a play or stop icon
 * from the bean's play flag, and shows and checks a checkbox from its showBtn and selected flags.
 * Nothing is acted on here: checkbox changes, row clicks and play-icon clicks are forwarded with
 * the row position to the one OnRadioSelectedListener set through setRadioOnSelectedListener, and
 * they are dropped while it is unset.
 */
package cn.garvetro.activitys.mylisten.collect;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import cn.garvetro.R;
import cn.garvetro.entitiy.CollectRadioBean;
import cn.garvetro.utils.NumberUtils;

import com.android.baseLib.bitmap.BaseBitmap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;

import java.util.List;

public class CollectStationAdapter extends BaseQuickAdapter<CollectRadioBean, BaseViewHolder> {

    private OnRadioSelectedListener onSelectedListener;

    public CollectStationAdapter(int layoutResId, List<CollectRadioBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectRadioBean item) {
        // The position is read once per bind and captured by all three handlers below, so each
        // reports the adapter position the row had when it was last bound.
        final int position = helper.getAdapterPosition();
        if(item == null) return;
        final Radio itemRadio = item.getRadio();
        BaseBitmap.displayRound(mContext, (ImageView) helper.getView(R.id.item_img), itemRadio.getCoverUrlLarge(),4);
        View rlView = helper.getView(R.id.item_rl);
        helper.setText(R.id.item_title, itemRadio.getRadioName() + "");
        helper.setText(R.id.item_intro, itemRadio.getProgramName());
        helper.setText(R.id.item_play_num, NumberUtils.numberCount(itemRadio.getRadioPlayCount()) + "");
        // The count view of the shared row layout is always hidden for station rows.
        helper.getView(R.id.item_count).setVisibility(View.GONE);
        ImageView playerView = helper.getView(R.id.player);
        playerView.setImageResource(item.isPlay() ? R.mipmap.ic_voice_play : R.mipmap.ic_voice_stop);
        CheckBox checkBox = helper.getView(R.id.checkbox);
        if(item.isShowBtn()){
            checkBox.setVisibility(View.VISIBLE);
        }else{
            checkBox.setVisibility(View.GONE);
        }
        // The listener from the previous bind is detached first, so setting the checked state
        // does not fire onSelected with the old row's position.
        checkBox.setOnCheckedChangeListener(null);
        if(item.isSelected()){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onSelectedListener != null) {
                    onSelectedListener.onSelected(isChecked, position);
                }
            }
        });
        rlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectedListener != null) {
                    onSelectedListener.onItemClick(position);
                }
            }
        });
        // The listener gets the state to switch to, not the current one: a row whose item reports
        // isPlay true passes false, and a stopped row passes true. The icon is not changed here;
        // it follows item.isPlay() on the next bind.
        playerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectedListener != null) {
                    onSelectedListener.onPlayClick(position, itemRadio,!item.isPlay());
                }
            }
        });
    }


    public void setRadioOnSelectedListener(OnRadioSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }


    /**
     * onSelected reports every checkbox change made after a bind, whether from the user or from
     * code, with the position captured at that bind.
     */
    public interface OnRadioSelectedListener {
        void onSelected(boolean isSelected, int position);

        void onItemClick(int position);

        void onPlayClick(int position, Radio radio, boolean isPlay);
    }
}
