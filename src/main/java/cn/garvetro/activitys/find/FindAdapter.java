/*
 * Binds each FindItemBean to a row that is either a category block of up to three album cards or
 * an ad banner. Type 0 rows fill album slots by index from the bean's hot album list, hide unused
 * slots, and report title and card taps to an optional listener. Other types hide the content and
 * move the bean's banner view into the banner container, detaching it from any earlier parent
 * first.
 */
package cn.garvetro.activitys.find;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.garvetro.R;
import cn.garvetro.entitiy.xmlybean.FindItemBean;
import cn.garvetro.utils.NumberUtils;

import com.android.baseLib.bitmap.BaseBitmap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.ArrayList;
import java.util.List;

public class FindAdapter extends BaseQuickAdapter<FindItemBean, BaseViewHolder> {
    private List<FindItemBean> findItemBeanList = new ArrayList<>();
    private FindAdapterOnClickListener mFindClickListener;
    /**
     * Parallel id arrays: index i of each holds the views of album slot i, and there are three
     * slots.
     */
    private final int titleIds[] = {R.id.item_album_title1
            , R.id.item_album_title2, R.id.item_album_title3};
    private final int introIds[] = {R.id.tv_album_intro1
            , R.id.tv_album_intro2, R.id.tv_album_intro3};
    private final int listerNumIds[] = {R.id.tv_listener_number1
            , R.id.tv_listener_number2, R.id.tv_listener_number3};
    private final int countIds[] = {R.id.tv_track_count1
            , R.id.tv_track_count2, R.id.tv_track_count3};
    private final int coverIds[] = {R.id.item_cover1
            , R.id.item_cover2, R.id.item_cover3};
    private final int RlfindItems[] = {R.id.rl_find_item_1
            , R.id.rl_find_item_2, R.id.rl_find_item_3};
    private final int adViewID = R.id.banner_view;

    public void setFindItemBeanList(List<FindItemBean> findItemBeanList) {
        this.findItemBeanList = findItemBeanList;
    }

    public FindAdapter(int layoutResId, List<FindItemBean> data) {
        super(layoutResId, data);
    }

    public void setmFindClickListener(FindAdapterOnClickListener mFindClickListener) {
        this.mFindClickListener = mFindClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindItemBean item) {
        showItemView(helper, item);
    }

    /**
     * item 展示
     *
     * @param holder
     * @param item
     */
    private void showItemView(final BaseViewHolder holder, final FindItemBean item) {
        // Captured at bind time and reported by both click handlers of this row.
        final int position = holder.getAdapterPosition();
        View adMobView = holder.getView(adViewID);
        View itemContent = holder.getView(R.id.content);
        if (item.getType() == 0) {
            itemContent.setVisibility(View.VISIBLE);
            adMobView.setVisibility(View.GONE);
            holder.setText(R.id.tv_title_name1, item.getTagName());
            holder.getView(R.id.find_item_title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFindClickListener != null) {

                        mFindClickListener.OnTitleClick(position, item.getTagName());
                    }
                }
            });
            List<Album> xmAlbumList = item.getHotAlbumList();
            // The cast requires the list to be an ArrayList at runtime; binding expects at most
            // three albums, one per slot.
            ArrayList<Album> hotAlbumIdList = (ArrayList<Album>) xmAlbumList;
            int size = hotAlbumIdList.size();
            for (int i = 0; i < size; i++) {
                final Album xmAlbum = hotAlbumIdList.get(i);
                holder.getView(RlfindItems[i]).setVisibility(View.VISIBLE);
                holder.setText(titleIds[i], xmAlbum.getAlbumTitle());
                holder.setText(introIds[i], xmAlbum.getAlbumIntro());
                // The play count is cast to int before formatting.
                holder.setText(listerNumIds[i], NumberUtils.numberCount((int) xmAlbum.getPlayCount()));
                holder.setText(countIds[i], xmAlbum.getIncludeTrackCount() + "集");
                BaseBitmap.displayLoadRound((Activity) mContext, (ImageView) holder.getView(coverIds[i]), xmAlbum.getMiddleCover(), R.mipmap.ic_bg_gray_loadfail, 4);

                // A per-slot final copy, so each card reports its own slot index.
                final int finalI = i;
                holder.getView(RlfindItems[i]).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mFindClickListener != null) {
                            mFindClickListener.OnDetailClick(position, finalI, xmAlbum);
                        }
                    }
                });
            }
            // Slots without an album are hidden; slots that are filled are set visible above,
            // so a recycled row shows every filled slot.
            if (size < 3) {
                for (int j = size; j < 3; j++) {
                    holder.getView(RlfindItems[j]).setVisibility(View.GONE);
                }
            }
        } else {

            itemContent.setVisibility(View.GONE);
            adMobView.setVisibility(View.VISIBLE);

            View mBannerView = item.getAdMobGenBannerView();
            // With no banner view, the container keeps whatever it already shows.
            if (mBannerView == null) {
                return;
            }
            FrameLayout bannerContainer = holder.getView(R.id.banner_view);
            View currentBannerView = bannerContainer.getChildCount() > 0 ? bannerContainer.getChildAt(0) : null;
            // The same banner is already shown here, so nothing is re-added.
            if (currentBannerView == mBannerView) {

                return;
            }
            if (bannerContainer.getChildCount() > 0) {

                bannerContainer.removeAllViews();
            }
            // A view can have only one parent, so the banner is detached from an earlier
            // container, such as another recycled row, before addView, which would otherwise throw
            // IllegalStateException.
            if (mBannerView.getParent() != null) {

                ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
            }
            bannerContainer.addView(mBannerView);

        }
    }

    /**
     * OnTitleClick gets the row position and tag name; OnDetailClick also gets the tapped slot
     * index and its album.
     */
    public interface FindAdapterOnClickListener {
        void OnTitleClick(int position, String tagName);

        void OnDetailClick(int position, int positionDetail, Album album);
    }
}
