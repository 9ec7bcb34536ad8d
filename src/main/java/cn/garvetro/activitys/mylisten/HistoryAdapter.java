/*
 * Binds history entries to the item_radio row layout and reports row taps to the hosting screen
 * through OnClickItemListener. For each entry, convert picks a branch by type and source and reads
 * the data the activity attached to it: QTAlbumData, Album, FamousBookBean or RadioBean. An entry
 * whose data is still missing gets no text, image or click handler set. setNewData sorts the given
 * list in place, newest creation time first, before passing it on. Every refresh from
 * HistoryActivity therefore also reorders the list that activity keeps.
 */
package cn.garvetro.activitys.mylisten;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.garvetro.R;
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.entitiy.FamousBookBean;
import cn.garvetro.entitiy.HistoryItemBean;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.utils.GlideUtil;
import cn.garvetro.utils.NumberUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HistoryItemBean, BaseViewHolder> {

    private boolean isShowPlayBtn;

    /**
     * Null until setOnClickItemListener is called. Every click handler checks for null, so taps
     * before then do nothing.
     */
    private OnClickItemListener onClickItemListener;

    /**
     * There is one callback per kind of detail screen, plus onPlayRadio, which convert never
     * calls.
     */
    public interface OnClickItemListener {
        void onDetailRadio(int position, RadioBean radio);

        void onDetailAlbum(int position, Album album);

        void onDetailFBook(int position, FamousBookBean album);

        void onDetailQTAlbum(int position, HistoryItemBean.QTAlbumData album);

        void onPlayRadio(boolean play, int position, Radio itemRadio);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public HistoryAdapter(int layoutResId, @Nullable List<HistoryItemBean> data, boolean isShowPlayBtn) {
        super(layoutResId, data);
        this.isShowPlayBtn = isShowPlayBtn;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryItemBean item) {
        // The position is captured when the row is bound and passed to the click callbacks. The
        // shown HistoryActivity callbacks ignore it.
        final int position = helper.getAdapterPosition();
        if (item != null) {
            // Entries are dispatched by their hisType string. QingTing albums are recognised by
            // source and drawn from the locally built QTAlbumData, because they never get an Album
            // from the batch lookup.
            if (item.getHisType().equals("ALBUM")) {
                if (DataSourceFrom.Companion.getQingTing().equals(item.getSource())) {
                    final HistoryItemBean.QTAlbumData itemRadio = item.getQtAlbumData();
                    if (itemRadio != null) {
                        ImageView img = helper.getView(R.id.item_img);
                        GlideUtil.loadImage(mContext, img, itemRadio.getCover());
                        helper.setText(R.id.item_title, itemRadio.getTitle() + "");
                        // QingTing albums have no count, play number or intro. Those views are set
                        // to GONE, and the intro is set invisible.
                        helper.getView(R.id.item_count).setVisibility(View.GONE);
                        helper.getView(R.id.player).setVisibility(View.GONE);
                        helper.getView(R.id.item_play_num).setVisibility(View.GONE);
                        helper.setVisible(R.id.item_intro, false);
                        helper.getView(R.id.item_rl).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (onClickItemListener != null) {
                                    onClickItemListener.onDetailQTAlbum(position, itemRadio);
                                }
                            }
                        });
                    }
                } else {
                    final Album itemAlbum = item.getHisAlbum();
                    if (itemAlbum != null) {
                        ImageView img = helper.getView(R.id.item_img);
                        // A missing cover falls back to icon_nomal_radio. A URL containing ".gif"
                        // is loaded through Glide's asGif so it animates, and any other URL goes
                        // through GlideUtil.
                        if (TextUtils.isEmpty(itemAlbum.getCoverUrlLarge())) {
                            img.setImageResource(R.mipmap.icon_nomal_radio);
                        } else {
                            if (itemAlbum.getCoverUrlLarge().contains(".gif")) {
                                Glide.with(mContext).asGif().load(itemAlbum.getCoverUrlLarge()).into(img);
                            } else {
                                GlideUtil.loadImage(mContext, img, itemAlbum.getCoverUrlLarge());
                            }
                        }
                        helper.setText(R.id.item_title, itemAlbum.getAlbumTitle() + "");
                        helper.setText(R.id.item_intro, itemAlbum.getAlbumIntro());
                        helper.setVisible(R.id.item_intro, true);
                        helper.getView(R.id.item_play_num).setVisibility(View.VISIBLE);
                        // The play count is formatted by NumberUtils.numberCount, and the track
                        // count gets the 集 suffix.
                        helper.setText(R.id.item_play_num, NumberUtils.numberCount(itemAlbum.getPlayCount()) + "");
                        helper.setText(R.id.item_count, itemAlbum.getIncludeTrackCount() + "集");
                        helper.getView(R.id.item_count).setVisibility(View.VISIBLE);
                        helper.getView(R.id.player).setVisibility(View.GONE);
                        helper.getView(R.id.item_rl).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (onClickItemListener != null) {
                                    onClickItemListener.onDetailAlbum(position, itemAlbum);
                                }
                            }
                        });
                    }
                }
            } else if (item.getHisType().equals("FAMOUS_BOOK")) {
                final FamousBookBean itemFbook = item.getFamousBookBean();
                if (itemFbook != null) {
                    ImageView img = helper.getView(R.id.item_img);
                    if (TextUtils.isEmpty(itemFbook.getImage())) {
                        img.setImageResource(R.mipmap.icon_nomal_radio);
                    } else {
                        if (itemFbook.getImage().contains(".gif")) {
                            GlideUtil.loadImage(mContext, img, itemFbook.getImage());
                        } else {
                            GlideUtil.loadImage(mContext, img, itemFbook.getImage());
                        }
                    }
                    helper.setText(R.id.item_title, itemFbook.getName() + "");
                    helper.setText(R.id.item_intro, itemFbook.getDesc());
                    helper.setVisible(R.id.item_intro, true);
                    helper.getView(R.id.item_play_num).setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_play_num, NumberUtils.numberCount(itemFbook.getWatch_num()) + "");
                    // The chapter count is shown with the 集 suffix, the same way albums show their
                    // track count.
                    helper.setText(R.id.item_count, itemFbook.getChapter_num() + "集");
                    helper.getView(R.id.item_count).setVisibility(View.VISIBLE);
                    helper.getView(R.id.player).setVisibility(View.GONE);
                    helper.getView(R.id.item_rl).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onClickItemListener != null) {
                                onClickItemListener.onDetailFBook(position, itemFbook);
                            }
                        }
                    });
                }
            } else if (item.getHisType().equals("NEW_RADIO")) {
                final RadioBean itemRadio = item.getHisRadio();
                if (itemRadio != null) {
                    ImageView img = helper.getView(R.id.item_img);
                    if (TextUtils.isEmpty(itemRadio.getCover_url_large())) {
                        img.setImageResource(R.mipmap.icon_nomal_radio);
                    } else {
                        if (itemRadio.getCover_url_large().contains(".gif")) {
                            Glide.with(mContext).asGif().load(itemRadio.getCover_url_large()).into(img);
                        } else {
                            GlideUtil.loadImage(mContext, img, itemRadio.getCover_url_large());
                        }
                    }
                    helper.setText(R.id.item_title, itemRadio.getName() + "");
                    helper.setText(R.id.item_intro, itemRadio.getDesc());
                    helper.setVisible(R.id.item_intro, true);
                    helper.getView(R.id.item_play_num).setVisibility(View.VISIBLE);
                    // For QingTing radios the shown number comes from NumberUtils.getRandom with
                    // bounds 66000 and 100000, not from the bean. Other radios show
                    // getRadio_play_count.
                    if (DataSourceFrom.Companion.getQingTing().equals(item.getSource())) {
                        helper.setText(R.id.item_play_num, NumberUtils.numberCount(NumberUtils.getRandom(66000, 100000)) + "");
                    } else {
                        helper.setText(R.id.item_play_num, NumberUtils.numberCount(itemRadio.getRadio_play_count()) + "");
                    }

                    // Radios have no episode count, so item_count is hidden.
                    helper.getView(R.id.item_count).setVisibility(View.GONE);
                    helper.getView(R.id.item_rl).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onClickItemListener != null) {
                                onClickItemListener.onDetailRadio(position, itemRadio);
                            }
                        }
                    });
                }
            }
            // The player view is hidden for every item, including entries whose data is missing.
            helper.getView(R.id.player).setVisibility(View.GONE);
        }
    }

    @Override
    public void setNewData(@Nullable List<HistoryItemBean> data) {
        //按创建时间降序排序
        for (int i = 0; i < data.size(); i++) {
            for (int j = i + 1; j < data.size(); j++) {
                HistoryItemBean bean1 = data.get(i);
                HistoryItemBean bean2 = data.get(j);
                if (bean1.getCreateTime() < bean2.getCreateTime()) {
                    data.set(i, bean2);
                    data.set(j, bean1);
                }
            }
        }
        // The sorted list itself becomes the adapter data, so the activity's later edits to it
        // show after a notify.
        super.setNewData(data);
    }
}
