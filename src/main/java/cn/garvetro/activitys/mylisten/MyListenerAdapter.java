/*
 * Binds downloaded albums into the cards of the horizontal strip, each showing a rounded cover and
 * the album title. Tapping a card opens DownloadDetailActivity and passes the album, wrapped in a
 * DownloadAlubmBean and serialized to JSON under the "intent_img" extra. When the album has
 * downloaded tracks, the bean's intro is set to the uploader label built from the first track's
 * announcer nickname.
 */
package cn.garvetro.activitys.mylisten;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.garvetro.R;
import cn.garvetro.activitys.mylisten.download.DownloadDetailActivity;
import cn.garvetro.entitiy.xmlybean.DownloadAlubmBean;

import com.android.baseLib.bitmap.BaseBitmap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;
import com.ximalaya.ting.android.sdkdownloader.model.XmDownloadAlbum;

import java.util.List;

public class MyListenerAdapter extends BaseQuickAdapter<XmDownloadAlbum, BaseViewHolder> {

    /**
     * Set from the singleton inside convert rather than in the constructor.
     */
    private XmDownloadManager xmDownloadManager;

    /**
     * Used to start the detail screen, so cards launch from the hosting activity.
     */
    private Activity mActivity;

    public MyListenerAdapter(int layoutResId, List<XmDownloadAlbum> data,Activity activity) {
        super(layoutResId, data);
        this.mActivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, XmDownloadAlbum item) {
        if (item != null) {

            BaseBitmap.displayRound(mContext, (ImageView) helper.getView(R.id.img_logo), item.getCoverUrlLarge(), 4);
            // The string concatenation makes a null title show as the text "null".
            helper.setText(R.id.tv_title, item.getAlbumTitle() + "");

            View llTop = helper.getView(R.id.ll_top);

            // A new bean per bind, captured by this card's listener, so each card sends its own
            // album.
            final DownloadAlubmBean mItem = new DownloadAlubmBean();
            mItem.setXmDownloadAlbum(item);
            xmDownloadManager = XmDownloadManager.getInstance();
            // The track list is fetched twice; with no downloaded tracks the intro stays unset.
            if (xmDownloadManager.getDownloadTrackInAlbum(item.getAlbumId(), true).size() > 0) {
                mItem.setIntro("上传者:" + ((Track) xmDownloadManager.getDownloadTrackInAlbum(item.getAlbumId(), true).get(0)).getAnnouncer().getNickname());
            }

            llTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, DownloadDetailActivity.class);
                    // The detail screen receives the whole bean as a JSON string under
                    // "intent_img".
                    intent.putExtra("intent_img",new Gson().toJson(mItem));
                    mActivity.startActivity(intent);
                }
            });
        }
    }
}
