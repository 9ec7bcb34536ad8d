/*
 * Shows an album's tracks in a bottom dialog, fetching pages through CommonRequest.getTracks and
 * appending each page to mTrackList, which backs the adapter and is also handed to the player.
 * Load-more from the refresh layout requests the next page. Each row gets its title colour from
 * the player's current track and its icon from the download manager's state. Tapping a title
 * notifies the listener, starts playback of the whole loaded list at that row and closes the
 * dialog. Tapping the icon starts a download and registers one status listener that redraws the
 * list until the dialog is dismissed.
 */
package cn.garvetro.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.base.MyApplication;
import cn.garvetro.player.FmPlayerManagerContext;
import cn.garvetro.utils.ToastUtil;
import cn.garvetro.view.MySmartRefreshLayout;

import com.android.baseLib.BaseActivity;
import com.android.baseLib.BaseDialog;
import com.android.baseLib.view.FindViewId;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.IDoSomethingProgress;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.IXmDownloadTrackCallBack;
import com.ximalaya.ting.android.sdkdownloader.exception.AddDownloadException;
import com.ximalaya.ting.android.sdkdownloader.task.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专辑详情-节目列表弹窗
 */
public class AlbumProgramListDialog extends BaseDialog implements OnRefreshLoadMoreListener {
    /**
     * Like the other injected views, this is read only after setContentView has run in the
     * constructor.
     */
    @FindViewId(id = R.id.recycler)
    private RecyclerView recyclerView;
    private BaseQuickAdapter<Track, BaseViewHolder> mAdapter;

    @FindViewId(id = R.id.refreshLayout)
    private MySmartRefreshLayout mRefreshLayout;
    @FindViewId(id = R.id.close)
    private TextView closeTv;

    /**
     * Page of the most recent request; loadData increments it before asking, so the first request
     * is page 1, and onError steps it back.
     */
    private int pageNum = 0;
    /**
     * Only a threshold for deciding there is no more data; the request itself asks for 200 tracks
     * per page.
     */
    private int pageSize = 10;
    /**
     * Set from the size of the last page received and passed to the refresh layout when load-more
     * finishes.
     */
    private boolean isNoMoreData = false;

    private XmPlayerManager xmPlayerManager;
    private XmDownloadManager xmDownloadManager;

    /**
     * Pages are appended here in arrival order and never removed after the constructor's clear.
     */
    private List<Track> mTrackList = new ArrayList<>();//专辑节目列表

    private OnMyClickItemListener onMyClickItemListener;
    /**
     * Null until the first download tap; afterwards it holds the one listener registered with the
     * download manager, which the dismiss listener removes.
     */
    private IXmDownloadTrackCallBack mDownloadStatusListener;

    private String albumId;
    private String rankType;//排序方式

    public AlbumProgramListDialog(BaseActivity mActivity, String albumId, String rankType, XmPlayerManager xmPlayerManager, XmDownloadManager xmDownloadManager) {
        super(mActivity);
        this.albumId = albumId;
        this.rankType = rankType;
        this.xmPlayerManager = xmPlayerManager;
        this.xmDownloadManager = xmDownloadManager;

        setContentView(R.layout.dialog_program_album, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.BOTTOM);

        // The first page is requested here, before initRecyclerView; its callback notifies
        // mAdapter when the result arrives.
        mTrackList.clear();
        loadData();

        mRefreshLayout.setOnLoadMoreListener(this);

        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The list is refreshed when the dialog is shown again, so its status listener goes with it.
        setOnDismissListener(dialog -> xmDownloadManager.removeDownloadStatueListener(mDownloadStatusListener));

        // Builds the adapter over mTrackList.
        initRecyclerView();
    }

    /**
     * 刷新数据
     */
    public void onRefreshData() {
        // Only rebinds the rows already loaded, re-reading play highlight and download state,
        // without requesting anything.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    private void loadData() {
        // Example: the first call moves pageNum from 0 to 1 and asks for page "1" with count
        // "200".
        pageNum += 1;
        Map<String, String> map = new HashMap<String, String>();
        map.put("album_id", albumId);
        map.put("sort", rankType);
        map.put("page", pageNum + "");
        map.put("count", "200");

        CommonRequest.getTracks(map, new IDataCallBack<TrackList>() {
            @Override
            public void onSuccess(TrackList trackList) {

                //加载更多
                if (trackList.getTracks().size() < pageSize) {
                    isNoMoreData = true;
                } else {
                    isNoMoreData = false;
                }
                // The adapter was given mTrackList, so appending then notifying makes the new rows
                // appear.
                mTrackList.addAll(trackList.getTracks());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int i, String s) {
                // Rolling the page back makes the next load-more ask for the same page again.
                pageNum -= 1;
                ToastUtil.show("加载失败");

            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // The adapter receives mTrackList itself, which loadData appends to before each notify.
        mAdapter = new BaseQuickAdapter<Track, BaseViewHolder>(R.layout.item_album_program_list, mTrackList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Track item) {
                showItemView(helper, item);
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    private void showItemView(BaseViewHolder helper, Track item) {
        if (item == null) {
            return;
        }
        // Position is captured when the row is bound, and both click handlers below use this
        // value.
        final int position = helper.getAdapterPosition();

        final TextView tv_program_name = helper.getView(R.id.tv_program_name);
        tv_program_name.setText(item.getTrackTitle());

        final ImageView img_download = helper.getView(R.id.img_download);
        // Rows are recycled, so the icon, colour and visibilities are reset on every bind rather
        // than kept from a previous track.
        img_download.setImageResource(R.mipmap.ic_download);

        final ProgressBar progress_bar = helper.getView(R.id.progress_bar);
        ImageView img_download_success = helper.getView(R.id.img_download_success);

        tv_program_name.setTextColor(Color.parseColor("#333333"));
        //正在播放且标题相同的节目高亮显示
        int playIndex = xmPlayerManager.getCurrentIndex();
        // The highlight needs a current index above zero, a playing player and a track at that
        // index; matching is by title, so every row with an equal title turns red.
        if (playIndex > 0 && xmPlayerManager.isPlaying() && null != xmPlayerManager.getTrack(playIndex)) {
            Track t = xmPlayerManager.getTrack(playIndex);
            if (t.getTrackTitle().equals(item.getTrackTitle())) {
                tv_program_name.setTextColor(Color.parseColor("#FA4B48"));
            }
        }

        // Download state is read in two steps: a lookup with false that finds a track shows the
        // progress bar; otherwise a lookup with true that finds one shows the success mark; if
        // neither finds it, the download icon is shown.
        Track track = xmDownloadManager.getDownloadInfo(item.getDataId(), false);
        progress_bar.setVisibility(View.GONE);
        if (track != null) {//正在进行下载
            img_download.setVisibility(View.GONE);
            progress_bar.setVisibility(View.VISIBLE);
        } else {//已经下载或者准备下载的节目
            progress_bar.setVisibility(View.GONE);
            track = xmDownloadManager.getDownloadInfo(item.getDataId(), true);
            if (track != null) {//已经下载成功
                img_download.setVisibility(View.GONE);
                img_download_success.setVisibility(View.VISIBLE);
            } else {//准备下载
                img_download.setVisibility(View.VISIBLE);
                img_download_success.setVisibility(View.GONE);
            }
        }

        tv_program_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens unless a listener was set; with one set, the steps run in order:
                // notify it, redraw, start playback of the whole loaded list from this row, then
                // dismiss.
                if (onMyClickItemListener != null) {
                    onMyClickItemListener.playTrack(position, item);

                    mAdapter.notifyDataSetChanged();

                    // Passing the whole list lets playback go on past the tapped row into the rest
                    // of the loaded tracks.
                    FmPlayerManagerContext.getInstance().playList(mTrackList, position);

                    AlbumProgramListDialog.this.dismiss();
                }
            }
        });

        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMyClickItemListener != null) {
                    // The listener call and the analytics event both come before the isCanDownload
                    // check, so they are recorded even for a track that cannot be downloaded.
                    onMyClickItemListener.downloadTrack(position, item);

                    MobclickAgent.onEvent(mActivity, "android_click_albumdownload_btn");

                    if (!item.isCanDownload()) {
                        Toast.makeText(MyApplication.getContext(), "该专辑暂不支持下载！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    xmDownloadManager.downloadSingleTrack(item.getDataId(), true, new IDoSomethingProgress<AddDownloadException>() {
                        @Override
                        public void begin() {

                        }

                        @Override
                        public void success() {

                        }

                        @Override
                        public void fail(AddDownloadException e) {
                            ToastUtil.show("");
                        }
                    });

                    // Each download tap replaces the status listener, so one listener refreshes
                    // the list.
                    xmDownloadManager.removeDownloadStatueListener(mDownloadStatusListener);
                    // Redraws happen on start, success, error and cancel; waiting, progress and
                    // removal do not redraw, so a row shows only the plain progress bar and no
                    // per-byte change.
                    xmDownloadManager.addDownloadStatueListener(mDownloadStatusListener = new IXmDownloadTrackCallBack() {
                        @Override
                        public void onWaiting(Track track) {

                        }

                        @Override
                        public void onStarted(Track track) {
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onSuccess(Track track) {
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onProgress(Track track, long loadedSize, long totalSize) {

                        }

                        @Override
                        public void onError(Track track, Throwable throwable) {
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onRemoved() {

                        }

                        @Override
                        public void onCancelled(Track track, Callback.CancelledException e) {
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });


    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The animation is finished with the flag from the previous page before the next page is
        // requested.
        mRefreshLayout.finish(1, true, isNoMoreData);
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only finishes the refresh state; the constructor registers a load-more listener and no
        // refresh fetch exists.
        mRefreshLayout.finish(0, true, isNoMoreData);
    }

    /**
     * Callbacks for a row tap, each called with the row position captured at bind time and that
     * row's Track.
     */
    public interface OnMyClickItemListener {
        void playTrack(int pos, Track featuredBeanData);

        void downloadTrack(int pos, Track featuredBeanData);

    }

    public void setOnMyClickItemListener(OnMyClickItemListener onMyClickItemListener) {
        this.onMyClickItemListener = onMyClickItemListener;
    }
}
