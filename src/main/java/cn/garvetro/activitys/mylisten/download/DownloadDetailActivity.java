/*
 * Shows one downloaded album, received as JSON in the "intent_img" extra, with header details and
 * a list of that album's downloaded tracks from XmDownloadManager. Tapping the header opens the
 * album detail page, and tapping a track opens its play detail page. Each row's delete icon
 * removes the track from the list and from the manager. initView fills myTrackList from the
 * manager before attaching the anonymous BaseAdapter, which reads that field on each call.
 */
package cn.garvetro.activitys.mylisten.download;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.garvetro.R;
import cn.garvetro.activitys.playdetails.AlbumDetailActivity;
import cn.garvetro.activitys.playdetails.AlbumPlayDetailActivity;
import cn.garvetro.base.MyActivity;
import cn.garvetro.entitiy.xmlybean.DownloadAlubmBean;

import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.util.TimeUtil;
import com.android.baseLib.view.FindViewId;
import com.google.gson.Gson;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 已下载fragment专辑详情页面
 */
public class DownloadDetailActivity extends MyActivity {

    @FindViewId(id = R.id.title)
    private TextView titleTv;
    @FindViewId(id = R.id.img_logo)
    private ImageView logoImg;
    @FindViewId(id = R.id.tv_album_name)
    private TextView albumTv;
    @FindViewId(id = R.id.tv_intro)
    private TextView introTv;
    @FindViewId(id = R.id.memory_size)
    private TextView memorySizeTv;

    @FindViewId(id = R.id.listview)
    private ListView listView;

    @FindViewId(id = R.id.rl_detail)
    private View rlDetail;


    private XmDownloadManager xmDownloadManager;

    /**
     * Replaced in initView by the manager's list, and shrunk in place by the row delete icon.
     */
    private List<Track> myTrackList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_detail);
        xmDownloadManager = XmDownloadManager.getInstance();
        String jsonStr = getIntent().getStringExtra("intent_img");
        // If the extra is missing, Gson returns null for the null string, and the page keeps its
        // empty layout.
        DownloadAlubmBean downloadAlubmBean = new Gson().fromJson(jsonStr, DownloadAlubmBean.class);
        if (downloadAlubmBean != null) {
            initView(downloadAlubmBean);
            if (downloadAlubmBean.getXmDownloadAlbum() != null) {
                final String albumID = downloadAlubmBean.getXmDownloadAlbum().getAlbumId() + "";
                // The header click handler is only set when the bean holds an album, since the
                // album id comes from it.
                rlDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlbumDetailActivity.startAlbumDetailActivity(mActivity, albumID + "");
                    }
                });
            }
        }

    }

    private void initView(DownloadAlubmBean downloadAlubmBean) {
        titleTv.setText(downloadAlubmBean.getXmDownloadAlbum().getAlbumTitle() + "");
        BaseBitmap.displayLoadRound(mActivity, logoImg, downloadAlubmBean.getXmDownloadAlbum().getCoverUrlLarge(), R.mipmap.ic_bg_gray_loadfail,4);
        albumTv.setText(downloadAlubmBean.getXmDownloadAlbum().getAlbumTitle() + "");
        introTv.setText(downloadAlubmBean.getIntro() + "");
        // Concatenation turns a null data size into the text "null", which is why the check below
        // compares against that literal as well as emptiness.
        String size = downloadAlubmBean.getDataSize() + "";
        String content = downloadAlubmBean.getXmDownloadAlbum().getTrackCount() + "  个节目   ";
        if (size != null && !size.equals("null") && !TextUtils.isEmpty(size)) {
            // For example, 12 tracks with a data size of "3.2 MB" give "12  个节目   3.2 MB". Without
            // a size, only the count part is shown.
            content = downloadAlubmBean.getXmDownloadAlbum().getTrackCount() + "  个节目   " + downloadAlubmBean.getDataSize();
        }
        memorySizeTv.setText(content + "");
        // This is the same track query CompleteFragment uses for the intro, with the same true
        // argument.
        myTrackList = xmDownloadManager.getDownloadTrackInAlbum(downloadAlubmBean.getXmDownloadAlbum().getAlbumId(), true);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click index is used directly in myTrackList, so row positions and list
                // indices must stay aligned.
                AlbumPlayDetailActivity.startAlbumPlayDetailActivity(mActivity, myTrackList.get(i), "asc");
            }
        });
    }

    private BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return myTrackList.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position rather than the Track, so callers read myTrackList directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }


        // Caches a row's child views, stored as the row's tag so that recycled rows skip
        // findViewById.
        class ViewHolder {
            private ImageView delectedImg;
            private TextView titleTv;
            private TextView timeTv;
            private TextView fileTv;
            private TextView stateTv;

            public ViewHolder(View view) {
                titleTv = view.findViewById(R.id.tv_title);
                timeTv = view.findViewById(R.id.tv_time);
                fileTv = view.findViewById(R.id.tv_file);
                stateTv = view.findViewById(R.id.tv_state);
                delectedImg = view.findViewById(R.id.img_delected);

            }
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            final ViewHolder viewHolder;
            if (view == null) {
                view = mInflater.inflate(R.layout.item_download_detail, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            final Track track = myTrackList.get(position);
            // Track details are fetched again from the manager by data id and used without a null
            // check. Each listed track must therefore still be known to the manager with the true
            // flag.
            final Track myTrack = xmDownloadManager.getDownloadInfo(track.getDataId(), true);  //根据下载id和是否下载成功进行筛选
            // Positions are one-based and padded to two digits: position 0 gives "01", 8 gives
            // "09", and 9 gives "10".
            String positions = position < 9 ?  ("0"+(position + 1)) : (position + 1) + "";
            viewHolder.titleTv.setText(positions+" " + myTrack.getTrackTitle());
            viewHolder.timeTv.setText(TimeUtil.int2Str(myTrack.getDuration()));
            viewHolder.fileTv.setText(Formatter.formatFileSize(mActivity, myTrack.getDownloadedSize()));
            viewHolder.stateTv.setVisibility(View.GONE);
            viewHolder.delectedImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured position is where the row was bound. notifyDataSetChanged
                    // rebinds every visible row, so each delete icon picks up its current position
                    // before the next tap.
                    myTrackList.remove(position);
                    xmDownloadManager.clearDownloadedTrack(myTrack.getDataId());
                    adapter.notifyDataSetChanged();
                }
            });
            return view;
        }
    };

}
