/*
 * Binds a downloading-track bean to a row: title from getIntro, state text, downloaded/total size
 * text with a progress bar, and a checkbox shown only while the bean's showBtn flag is set.
 * Checkbox changes go, with the bound position, to the optional OnClickDownloadingItem listener.
 * The bean's showBtn and selected flags are read on every bind, so callers change them and refresh
 * the adapter.
 */
package cn.garvetro.activitys.mylisten.download;

import android.app.Activity;
import android.graphics.Color;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.garvetro.R;
import cn.garvetro.entitiy.xmlybean.DownloadTrackBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DownloadingAdapter extends BaseQuickAdapter<DownloadTrackBean, BaseViewHolder> {

    private OnClickDownloadingItem onClickDownloadingItem;

    /**
     * Used only as the Context that Formatter needs to format sizes.
     */
    private Activity mActivity;

    public DownloadingAdapter(int layoutResourId, List<DownloadTrackBean> data, Activity activity) {
        super(layoutResourId, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadTrackBean item) {
        final int position = helper.getAdapterPosition();
        if (item != null) {
            helper.setText(R.id.tv_title, item.getIntro());
            TextView tv_state = (TextView) helper.getView(R.id.tv_state);
            tv_state.setText(item.getState());
            // Only an exact match with "正在下载" gets the highlight color, and any other state text
            // is grey. getState must not be null here, because equals is called on it.
            if (item.getState().equals("正在下载")) {
                tv_state.setTextColor(Color.parseColor("#FA4B48"));
            } else {
                tv_state.setTextColor(Color.parseColor("#A8A8A8"));
            }
            // For example, 1,000,000 of 4,000,000 bytes shows each value through Formatter, joined
            // as downloaded/total.
            String size = Formatter.formatFileSize(mActivity, item.getDownloadedSize()) + "/" + Formatter.formatFileSize(mActivity, item.getDataSize());
            helper.setText(R.id.tv_download_progress, size + "");

            ProgressBar progressBar = (ProgressBar) helper.getView(R.id.progress_bar);
            // Both sizes are cast to int for the ProgressBar. In the example above the bar is a
            // quarter full, and values must stay below 2^31 bytes for the casts to keep them.
            progressBar.setMax((int) item.getDataSize());
            progressBar.setProgress((int) item.getDownloadedSize());

            CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
            if (item.isShowBtn()) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }

            // The previous binding's listener is removed before the saved state is restored, so a
            // recycled row does not report a change for another position.
            checkBox.setOnCheckedChangeListener(null);
            if (item.isSelected()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (onClickDownloadingItem != null) {
                        onClickDownloadingItem.onSelected(b,position);
                    }
                }
            });
        }


    }

    public void setOnClickDownloadingItem(OnClickDownloadingItem onClickDownloadingItem){
        this.onClickDownloadingItem = onClickDownloadingItem;
    }

    public interface OnClickDownloadingItem {
        void onSelected(boolean selected,int position);
    }
}
