/*
 * Binds collected items into a list rows adapter, picking the fields by the item's type string:
 * "collect_album_id" reads an Album, "collect_fbook_id" reads a FamousBookBean, and the QingTing
 * source type reads an Album without a play count. Every row has a checkbox used for selection
 * mode and a clickable body. Both report through OnSelectedListener with the position captured at
 * bind time. The listener is optional: each callback is skipped while it is null.
 */
package cn.garvetro.activitys.mylisten.collect;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import cn.garvetro.R;
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.entitiy.CollectAlumBean;
import cn.garvetro.entitiy.FamousBookBean;
import cn.garvetro.utils.NumberUtils;

import com.android.baseLib.bitmap.BaseBitmap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

public class CollectAlbumAdapter extends BaseQuickAdapter<CollectAlumBean, BaseViewHolder> {
    /**
     * Null until setOnSelectedListener is called; every callback checks it first.
     */
    private OnSelectedListener onSelectedListener;

    public CollectAlbumAdapter(int layoutResId, List<CollectAlumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectAlumBean item) {
        // Captured once per bind and used by both callbacks below, so each reports the position
        // the row had when it was bound.
        int position = helper.getAdapterPosition();
        if (item != null) {
            // Rows are recycled, so the episode count is made visible and the player hidden on
            // every bind.
            helper.getView(R.id.item_count).setVisibility(View.VISIBLE);
            helper.getView(R.id.player).setVisibility(View.GONE);
            View itemRl = helper.getView(R.id.item_rl);
            // The type must match and the album must be present; otherwise the next branch is
            // tried.
            if ("collect_album_id".equals(item.getType()) && item.getAlbum() != null) {
                Album album = item.getAlbum();
                BaseBitmap.displayRound(mContext, (ImageView) helper.getView(R.id.item_img), album.getCoverUrlLarge(), 4);
                helper.setText(R.id.item_title, album.getAlbumTitle() + "");
                helper.setText(R.id.item_intro, album.getAlbumIntro());
                helper.getView(R.id.item_play_num).setVisibility(View.VISIBLE);
                helper.setText(R.id.item_play_num, NumberUtils.numberCount(album.getPlayCount()) + "");
                // The track count gets the episode suffix, so 12 tracks show "12集".
                helper.setText(R.id.item_count, album.getIncludeTrackCount() + "集");

            } else if ("collect_fbook_id".equals(item.getType()) && item.getFamousBookBean() != null) {
                FamousBookBean famousBookBean = item.getFamousBookBean();
                BaseBitmap.displayRound(mContext, (ImageView) helper.getView(R.id.item_img), famousBookBean.getImage(), 4);
                helper.setText(R.id.item_title, famousBookBean.getName() + "");
                helper.setText(R.id.item_intro, famousBookBean.getDesc());
                helper.getView(R.id.item_play_num).setVisibility(View.VISIBLE);
                // The book's watch count fills the play-count slot, formatted by NumberUtils like
                // the album branch.
                helper.setText(R.id.item_play_num, NumberUtils.numberCount(famousBookBean.getWatch_num()) + "");
                helper.setText(R.id.item_count, famousBookBean.getChapter_num() + "集");

            } else if (DataSourceFrom.Companion.getQingTing().equals(item.getType())) {
                Album album = item.getAlbum();
                BaseBitmap.displayRound(mContext, (ImageView) helper.getView(R.id.item_img), album.getCoverUrlLarge(), 4);
                helper.setText(R.id.item_title, album.getAlbumTitle() + "");
                helper.setText(R.id.item_intro, album.getAlbumIntro());
                // QingTing rows hide the play count; the other branches show it again.
                helper.getView(R.id.item_play_num).setVisibility(View.GONE);
                helper.setText(R.id.item_count, album.getIncludeTrackCount() + "集");
            }
            CheckBox checkBox = helper.getView(R.id.checkbox);
            // The checkbox is shown only while the item is in selection mode.
            if (item.isShowBtn()) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
            // The previous row's listener is cleared first so that restoring the checked state
            // does not report a selection change for a recycled row.
            checkBox.setOnCheckedChangeListener(null);
            // The checked state always comes from the item; the adapter never writes isSelected
            // itself, so the listener has to record the change.
            if (item.isSelected()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (onSelectedListener != null) {
                        // Reports the new state together with the bound position, e.g. checking
                        // the third row sends (true, 2).
                        onSelectedListener.onSelected(isChecked, position);
                    }
                }
            });
            itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Album and QingTing rows go to onItemClick, book rows to onItemFBClick, and
                    // any other type ignores the tap.
                    if (onSelectedListener != null && ("collect_album_id".equals(item.getType()) || DataSourceFrom.Companion.getQingTing().equals(item.getType()))) {
                        onSelectedListener.onItemClick(position);
                    } else if (onSelectedListener != null && "collect_fbook_id".equals(item.getType())) {
                        onSelectedListener.onItemFBClick(position);
                    }
                }
            });


            View shapeLayout = helper.getView(R.id.shape_layout);
            // The shape layout marks QingTing rows only and is hidden for all others.
            if (DataSourceFrom.Companion.getQingTing().equals(item.getType())) {
                shapeLayout.setVisibility(View.VISIBLE);
            } else {
                shapeLayout.setVisibility(View.GONE);
            }

        }
    }


    /**
     * The row listeners read this field when they fire, so a new listener also applies to rows
     * that are already bound.
     */
    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * Callbacks for selection changes and for taps on album-type or book-type rows.
     */
    public interface OnSelectedListener {
        void onSelected(boolean isChecked, int position);

        void onItemClick(int position);

        void onItemFBClick(int position);
    }

}
