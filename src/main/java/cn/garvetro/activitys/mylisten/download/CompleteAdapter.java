/*
 * Binds each downloaded-album bean to a list row: cover image, album title, intro text, size text
 * and track count, plus a checkbox that is shown only while the bean's showBtn flag is set. Row
 * taps and checkbox changes are passed, with the row's bound position, to the one
 * OnClickcompleteItem given to setOnClickcompleteItem. Without a listener they are ignored. The
 * showBtn and selected flags are read again on every bind, so callers change the beans and then
 * refresh the adapter instead of touching row views.
 */
package cn.garvetro.activitys.mylisten.download;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import cn.garvetro.R;
import cn.garvetro.entitiy.xmlybean.DownloadAlubmBean;

import com.android.baseLib.bitmap.BaseBitmap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ximalaya.ting.android.sdkdownloader.model.XmDownloadAlbum;

import java.util.List;

public class CompleteAdapter extends BaseQuickAdapter<DownloadAlubmBean, BaseViewHolder> {

    private OnClickcompleteItem onClickcompleteItem;

    public CompleteAdapter(int layoutResourId, List<DownloadAlubmBean> data) {
        super(layoutResourId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadAlubmBean item) {
        // The callbacks below report this value, which is the position when the row was bound.
        // After items are removed, the adapter must be refreshed so that rows are rebound with
        // current positions.
        final int position = helper.getAdapterPosition();
        if (item != null) {
            final XmDownloadAlbum xmDownloadAlbum = item.getXmDownloadAlbum();
            BaseBitmap.displayRound(mContext, (ImageView) helper.getView(R.id.item_img), xmDownloadAlbum.getCoverUrlLarge(),4);
            final View itemRl = helper.getView(R.id.item_rl);
            // Concatenating with an empty string turns a null title into the text "null" instead
            // of passing null to setText.
            helper.setText(R.id.item_title, xmDownloadAlbum.getAlbumTitle() + "");

            helper.setText(R.id.item_intro, item.getIntro() + "");
            helper.setText(R.id.item_play_num, item.getDataSize() + "");
            helper.setText(R.id.item_count, xmDownloadAlbum.getTrackCount() + "集");
            CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
            if (item.isShowBtn()) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }

            // The old listener is cleared before setChecked. Otherwise restoring a recycled row's
            // state would fire the previous binding's listener and report a selection change for
            // the wrong position.
            checkBox.setOnCheckedChangeListener(null);
            if (item.isSelected()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (onClickcompleteItem != null) {
                        onClickcompleteItem.onSelected(b,position);
                    }
                }
            });
            itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickcompleteItem != null) {
                        onClickcompleteItem.onItemClick(position);
                    }
                }
            });
        }
    }

    public void setOnClickcompleteItem(OnClickcompleteItem onClickcompleteItem){
        this.onClickcompleteItem = onClickcompleteItem;
    }

    /**
     * onSelected gets the checkbox's new state and the bound position. onItemClick gets the bound
     * position of the tapped item_rl area.
     */
    public interface OnClickcompleteItem {
        void onSelected(boolean selected,int positon);

        void onItemClick(int position);
    }
}
