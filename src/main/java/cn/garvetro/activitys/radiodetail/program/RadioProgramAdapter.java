/*
 * Fills each item_radio_program row from a ProgramBean. It shows the "playing" icon only for live
 * items, sets the name and time texts, and always hides the state label.
 */
package cn.garvetro.activitys.radiodetail.program;

import android.view.View;
import android.widget.ImageView;

import cn.garvetro.R;
import cn.garvetro.http.newland.radio.bean.ProgramBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RadioProgramAdapter extends BaseQuickAdapter<ProgramBean, BaseViewHolder> {
    public RadioProgramAdapter() {
        super(R.layout.item_radio_program);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProgramBean item) {
        ImageView imgProgramPlaying = helper.getView(R.id.img_program_playing);
        // Both branches set the visibility, because a recycled row may still hold the visibility
        // left by its previous item.
        if (item.isLive()) {
            imgProgramPlaying.setVisibility(View.VISIBLE);
        } else {
            imgProgramPlaying.setVisibility(View.GONE);
        }
        // setGone with false hides tv_program_state on every row.
        helper.setText(R.id.tv_program_name, item.getSc())
                .setText(R.id.tv_program_time, item.getTime())
                .setGone(R.id.tv_program_state, false);
    }
}
