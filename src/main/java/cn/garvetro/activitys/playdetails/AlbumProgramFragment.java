/*
 * Shows one album's tracks as a paged list, drives a bottom play/pause control, and starts
 * playback or downloads for single tracks. onCreateView reads the album arguments, initView wires
 * the adapter, listeners and player, then loadData requests page 1 and checkEnterPlayState sets
 * the control; later pages arrive through load-more. Each successful page is appended to
 * mTrackList, which is handed to the player, and to mTrackDownList, which backs the adapter, in
 * the same order, so the two lists stay index-aligned until a sort toggle clears both. Player and
 * download listeners registered in initView redraw the control and rows and are removed in
 * onDestroy. Loading page 1 also reports browse records with a device id that OnOaidAvalid stores.
 */
package cn.garvetro.activitys.playdetails;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.base.MyApplication;
import cn.garvetro.base.OaidHelper;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.database.AlbumPlayRecordDB;
import cn.garvetro.database.DBManager;
import cn.garvetro.entitiy.xmlybean.DownloadTrack;
import cn.garvetro.http.HttpBo;
import cn.garvetro.model.XmlyUpdata;
import cn.garvetro.player.FmPlayerManagerContext;
import cn.garvetro.utils.ToastUtil;
import cn.garvetro.view.LinearLayoutManagerWrapper;
import cn.garvetro.view.MySmartRefreshLayout;

import com.android.baseLib.BaseFragment;
import com.android.baseLib.manager.MyActivityManager;
import com.android.baseLib.util.TimeUtil;
import com.android.baseLib.view.FindViewId;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.PostResponse;
import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;
import com.ximalaya.ting.android.opensdk.model.track.LastPlayTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;
import com.ximalaya.ting.android.opensdk.util.SharedPreferencesUtil;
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
 * Implements the load-more listener so the list pages, and the id updater so a device id delivered
 * later is kept for the browse report.
 */
public class AlbumProgramFragment extends BaseFragment implements OnRefreshLoadMoreListener, OaidHelper.AppIdsUpdater {
    private String TAG = "AlbumProgramFragment_BANNERAD";
    @FindViewId(id = R.id.refreshLayout)
    private MySmartRefreshLayout mRefreshLayout;
    @FindViewId(id = R.id.recycler)
    private RecyclerView recyclerView;
    /**
     * Built on mTrackDownList in initView; rows change by editing that list and then calling
     * notifyDataSetChanged.
     */
    private BaseQuickAdapter<DownloadTrack,BaseViewHolder> mAdapter;
    /**
     * Set through setXmPlayerManager or, if still null in initView, taken from the host activity;
     * every play-state check reads it, so it must be set before checkEnterPlayState runs.
     */
    private XmPlayerManager xmPlayerManager;
    /**
     * pageNum is the last requested page and starts at 0 because loadData increments before
     * requesting, so the first request asks for page 1. pageSize must agree with the "20" count
     * sent in loadData, since a shorter page is what marks the end.
     */
    private int pageNum=0,pageSize=20;
    private boolean isNoMoreData=false;
    private String albumId;
    /**
     * Parsed from the arguments; it becomes 0 when missing or unparsable, which makes showItemView
     * fall back to ascending numbering.
     */
    private int albumTrackCount; //专辑总集数
    private XmDownloadManager xmDownloadManager;
    /**
     * Holds one wrapper per track for the adapter; mTrackList below holds the same tracks in the
     * same order for playback.
     */
    private List<DownloadTrack> mTrackDownList = new ArrayList<>();
    private List<Track> mTrackList = new ArrayList<>();
    @FindViewId(id = R.id.rank_img)
    private ImageView rankImg;
    @FindViewId(id = R.id.rank_type)
    private TextView rankTv;
    @FindViewId(id = R.id.ll_rank)
    private View rankLl;

    //底部播放
    @FindViewId(id = R.id.ll_play_all)
    private View playAllView;
    @FindViewId(id = R.id.tv_play_all)
    private TextView playAllTv;
    @FindViewId(id = R.id.img_play_type)
    private ImageView playTypeImg;

    /**
     * true sends "asc" with every track request and false sends "desc"; the same value is passed
     * to the detail screen.
     */
    private boolean rankType=true; //默认正序
    /**
     * 0 for refresh and 1 for load more; passed unchanged to mRefreshLayout.finish after each
     * load.
     */
    private int mLoadType=0;
    /**
     * Null when the album has no saved record; that picks the play-all label and makes resumePlay
     * start from the first loaded track.
     */
    private AlbumPlayRecordDB albumPlayRecordDB; //专辑断点播放记录
    /**
     * Decides whether the bottom control pauses or resumes; only the two state checks write it.
     */
    private boolean isPlayState; //true:播放，false:暂停
    private View adMobGenBannerView; //用以展示的视图

    public void setXmPlayerManager(XmPlayerManager xmPlayerManager) {
        this.xmPlayerManager = xmPlayerManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root=setContentView(inflater,R.layout.fragment_album_program_main,container,false);
        albumId=getArguments().getString("intent_id");
        // A missing or non-numeric count is caught here so the screen still opens with numbering
        // from the start.
        try {
            albumTrackCount=Integer.parseInt(getArguments().getString("intent_track_count"));
        } catch (Exception e) {
            albumTrackCount=0;
            e.printStackTrace();
        }

        // Order matters: initView sets xmPlayerManager and albumPlayRecordDB, which
        // checkEnterPlayState reads, and creates mAdapter, which loadData's callback notifies.
        initView();
        loadData();
        checkEnterPlayState(); //默认进入需要检查一次播放状态
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the two listeners added in initView; both managers are reached through
        // getInstance, so this stops them calling back into a destroyed fragment.
        FmPlayerManagerContext.getInstance().removePlayerStatusListener(mPlayerListener);
        xmDownloadManager.removeDownloadStatueListener(mDownloadCallBack);
    }

    /**
     * Shows the playing state only when the player is playing a Track whose album id, compared as
     * a string, equals albumId. Example: albumId "123" and a playing track of album 123 gives the
     * pause control; a track without an album yields -1, which only matches if albumId is "-1".
     */
    private void checkEnterPlayState(){
        isPlayState=false;
        PlayableModel model = xmPlayerManager.getCurrSound();
        if (model instanceof Track) { //不为空 考虑是否同一个专辑
            SubordinatedAlbum album = ((Track) model).getAlbum();
            long currAlbumId = album == null ? -1 : album.getAlbumId();
            boolean isSameAlbum=albumId.equals(String.valueOf(currAlbumId));
            if (xmPlayerManager.isPlaying() && isSameAlbum){
                isPlayState=true;
                showPlayingState();
            } else { //未在播放或非本专辑
                // Not playing or another album: the resume label appears only when this album has
                // a saved record.
                showPauseState(albumPlayRecordDB!=null);
            }
        }else{ //音频为空的情况
            // No current sound, or one that is not a Track: always the play-all label.
            showPauseState(false);
        }
    }

    /**
     * Start, pause, stop, completion and switch events all go to checkPlayState; buffering,
     * progress and prepare are ignored, and onError returns false.
     */
    private IXmPlayerStatusListener mPlayerListener=new IXmPlayerStatusListener() {
        @Override
        public void onPlayStart() {
            checkPlayState();
        }

        @Override
        public void onPlayPause() {
            checkPlayState();
        }

        @Override
        public void onPlayStop() {
            checkPlayState();
        }

        @Override
        public void onSoundPlayComplete() {
            checkPlayState();
        }

        @Override
        public void onSoundPrepared() {
        }

        @Override
        public void onSoundSwitch(PlayableModel playableModel, PlayableModel playableModel1) {
            checkPlayState();
            // A switch also rebinds the rows so the title highlight in showItemView moves to the
            // new current track.
            if (mAdapter!=null) mAdapter.notifyDataSetChanged();
        }


        @Override
        public void onBufferingStart() {
        }

        @Override
        public void onBufferingStop() {
        }

        @Override
        public void onBufferProgress(int i) {
        }

        @Override
        public void onPlayProgress(int i, int i1) {
        }

        @Override
        public boolean onError(XmPlayerException e) {
            return false;
        }
    };

    /**
     * 检测播放状态,更新底部按钮
     */
    private void checkPlayState(){
        // Reset first, so any status other than 3 leaves isPlayState false even when the button is
        // not redrawn.
        isPlayState=false;
        int playState=xmPlayerManager.getPlayerStatus();
        // Status 3 sets isPlayState and shows the pause control; 4 and 5 show the resume label;
        // any other status leaves the button unchanged.
        switch (playState){
            case 5:
                showPauseState(true);
                break;
            case 3:
                isPlayState=true;
                showPlayingState();
                break;

            case 4:
                showPauseState(true);
                break;
        }
    }

    private void showPlayingState(){
        playTypeImg.setImageResource(R.mipmap.ic_album_stop);
        playAllTv.setText("暂停播放");
    }
    /**
     * hasRecord only picks the resume label over the play-all label; the icon is the same either
     * way.
     */
    private void showPauseState(boolean hasRecord){
        playTypeImg.setImageResource(R.mipmap.ic_album_play_all);
        playAllTv.setText(hasRecord?"继续播放":"全部播放");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only records the load type; pull-to-refresh is switched off in initView and this handler
        // starts no request.
        mLoadType=0;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Marks the load as load-more; loadData then asks for pageNum + 1.
        mLoadType=1;
        loadData();
    }

    private void initView() {
        // Saved resume record for this album, looked up by albumId; may be null.
        albumPlayRecordDB= DBManager.getInstance().getRecord(albumId); //专辑记录
        xmDownloadManager=XmDownloadManager.getInstance();
        // Removed again in onDestroy.
        xmDownloadManager.addDownloadStatueListener(mDownloadCallBack);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getActivity()));

        // Row layout follows each DownloadTrack's type: 0 inflates a track row and 1 a banner row
        // hosting the item's stored banner view. loadData only creates type 0 items.
        mAdapter = new BaseMultiItemQuickAdapter<DownloadTrack, BaseViewHolder>(mTrackDownList) {
            {
                addItemType(0, R.layout.item_album_program);
                addItemType(1, R.layout.view_admob_banner);
            }

            @Override
            protected void convert(BaseViewHolder helper, DownloadTrack dto) {
                switch (helper.getAdapterPosition()) {
                    default:
                        break;
                }

                switch (helper.getItemViewType()) {
                    case 0:
                         showItemView(helper, dto);
                        break;
                    case 1:
                          showItemViewAd(helper,dto.getAdMobGenBannerView());

                    default:
                        break;
                }
            }
        };

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
                                    int position) {
                //播放界面
                AlbumPlayDetailActivity albumPlayDetailActivity=(AlbumPlayDetailActivity) MyActivityManager.getActivity().get(AlbumPlayDetailActivity.class);
                // Closes an already open detail screen, found through the activity manager, before
                // opening a new one for the tapped track.
                if (albumPlayDetailActivity!=null){
                    albumPlayDetailActivity.finish();
                }
                // Nothing opens unless the position lies inside mTrackDownList and the item and
                // its track are non-null.
                if (mTrackDownList.size()>position && mTrackDownList.get(position)!=null && mTrackDownList.get(position).getTrack()!=null){
                    // Passes the current sort as "asc" or "desc", this fragment's "from" argument
                    // and the track's download permission.
                    AlbumPlayDetailActivity.startAlbumPlayDetailActivity(mActivity, mTrackDownList.get(position).getTrack(),
                            rankType?"asc":"desc",getArguments().getString("from"),mTrackDownList.get(position).getTrack().isCanDownload());
                }

            }

        });
        recyclerView.setAdapter(mAdapter);

        // If the host never called setXmPlayerManager, the player is read from the activity, which
        // must then be an AlbumDetailActivity or the cast throws ClassCastException.
        if (xmPlayerManager==null)  {
            xmPlayerManager=((AlbumDetailActivity)getActivity()).xmPlayerManager;
        }

        //排序文字初始化
        initRankllView();
        // Toggling the sort restarts paging: the end-of-data flag is reset, pageNum goes back to
        // 0, both lists are cleared together so they stay aligned, and page 1 is requested in the
        // new order.
        rankLl.setOnClickListener( v->{
            mRefreshLayout.setNoMoreData(false);
            rankType=!rankType;
            pageNum=0;
            mTrackDownList.clear();
            mTrackList.clear();
            mAdapter.notifyDataSetChanged();
            loadData();
            initRankllView();
        });

        playAllView.setOnClickListener(v->{
            // Uses isPlayState from the last state check instead of querying the player.
            if (isPlayState){ //播放则暂停
                xmPlayerManager.pause();
            }else{ //继续播放或者三角
                resumePlay();
            }
        });

        // Registered with the app's player context; removed in onDestroy.
        FmPlayerManagerContext.getInstance().addPlayerStatusListener(mPlayerListener);

    }

    /**
     * 专辑
     * 继续播放 逻辑: 标题与ID匹配则断点播放，否则按记录重新获取；无记录则从头播放
     */
    private void resumePlay(){
        // Searches the loaded tracks for one matching the record by title and by id, the id
        // compared as text; the first match plays from that index, so the queue is the pages
        // loaded so far.
        if (albumPlayRecordDB!=null){
            boolean matchPlayTrack=false; //匹配播放
            for(int i=0;i<mTrackList.size();i++){
                if (albumPlayRecordDB.getTrackTitle().equals(mTrackList.get(i).getTrackTitle())
                        && albumPlayRecordDB.getTrackId().equals(""+mTrackList.get(i).getDataId()) ){
                    playIndexTrack(mTrackList,i);
                    matchPlayTrack=true;
                    break;
                }
            }

            // Recorded track is not among the loaded pages: requests up to 40 tracks keyed by the
            // recorded album and track id in the current sort, then plays the first whose title
            // equals the recorded title; if none matches, nothing plays.
            if (!matchPlayTrack){ //指定顺序，重新加载
                Map<String, String> map = new HashMap<>();
                map.put("album_id", ""+albumPlayRecordDB.getAlbumId());
                map.put("track_id", ""+albumPlayRecordDB.getTrackId());
                map.put("count", "40");
                map.put("sort", rankType?"asc":"desc"); //asc正序 desc逆序
                String playTrackTitle=albumPlayRecordDB.getTrackTitle();
                CommonRequest.getLastPlayTracks(map,new IDataCallBack<LastPlayTrackList>() {
                    @Override
                    public void onSuccess(@Nullable LastPlayTrackList lastPlayTrackList) {
                        for (int i=0;i<lastPlayTrackList.getTracks().size();i++){
                            if (lastPlayTrackList.getTracks().get(i).getTrackTitle().equals(playTrackTitle)){
                                playIndexTrack(lastPlayTrackList.getTracks(),i);
                                break;
                            }
                        }
                    }
                    @Override
                    public void onError(int i, String s) {
                        ToastUtil.show("数据获取失败");
                    }
                });
            }
        }else{
            // No record: starts from the first loaded track; with nothing loaded yet,
            // playIndexTrack does nothing.
            playIndexTrack(mTrackList,0);
        }

    }


    /**
     * The parameter shadows the field, so callers may pass either the loaded list or a fetched
     * one. An index outside the list does nothing; otherwise it reports the album title and id
     * when present, caches the track as last played, and hands the whole list with the start index
     * to the player context so playback continues through that list.
     */
    private void playIndexTrack(List<Track> mTrackList,int index){
        if (mTrackList.size()>index){
            Track indexTrack=mTrackList.get(index);

            SubordinatedAlbum album = indexTrack.getAlbum(); //专辑
            if (album!=null){
                HttpBo.statisticsWatch(album.getAlbumTitle(),String.valueOf(album.getAlbumId()));
            }
            CachePreviousPlayData.saveTrack(indexTrack); //缓存最后播放的音频

            FmPlayerManagerContext.getInstance().playList(mTrackList, index);
        }

    }

    private void showItemView(BaseViewHolder helper,DownloadTrack trackInfo){
        if (trackInfo!=null){
            // Ascending order or an unknown total shows itemPosition + 1; descending with a known
            // total counts down. Example: itemPosition 4 shows "5" ascending, and with
            // albumTrackCount 120 shows "116" descending.
            if ( rankType || albumTrackCount<=0){
                helper.setText(R.id.tv_item_number, "" + (trackInfo.getItemPosition()+1));
            }else{
                helper.setText(R.id.tv_item_number, "" + (albumTrackCount-trackInfo.getItemPosition()));
            }

            TextView tvTitle=helper.getView(R.id.tv_title);
            tvTitle.setText(trackInfo.getTrack().getTrackTitle());
            helper.setText(R.id.tv_time,""+ TimeUtil.int2Str(trackInfo.getTrack().getDuration()));

            //判断是否正在播放的item
            tvTitle.setTextColor(Color.parseColor("#333333"));
            // The color is reset just above because rows are recycled; the highlight then applies
            // only when the current sound is a Track with the same title.
            if (xmPlayerManager.getCurrSound() instanceof Track){
                String currTrackTitle=((Track) xmPlayerManager.getCurrSound()).getTrackTitle();
                if (trackInfo.getTrack().getTrackTitle().equals(currTrackTitle)){
                    tvTitle.setTextColor(Color.parseColor("#FA4B48"));
                }
            }

            //############### 下载
            TextView tvDownload = helper.getView(R.id.tv_download);
            ProgressBar progressBar = helper.getView(R.id.progress_bar);
            ImageView imgDownloadSuccess = helper.getView(R.id.img_download_success);

            // A non-null result from the false lookup is treated as in progress and shows the
            // progress bar; otherwise the true lookup chooses between the completed icon and the
            // download button.
            Track downloadInfo = xmDownloadManager.getDownloadInfo(trackInfo.getTrack().getDataId(), false);
            progressBar.setVisibility(View.GONE);
            if (downloadInfo != null) { //下载中
                tvDownload.setVisibility(View.GONE);
                //正在下载
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);

                Track isDownLoadOk = xmDownloadManager.getDownloadInfo(trackInfo.getTrack().getDataId(), true);
                if (isDownLoadOk != null ){
                    tvDownload.setVisibility(View.GONE); //下载完成
                    imgDownloadSuccess.setVisibility(View.VISIBLE);
                }else{
                    tvDownload.setVisibility(View.VISIBLE);
                    imgDownloadSuccess.setVisibility(View.GONE);
                }

            }

            // Set on every bind so the listener captures this row's trackInfo; it logs an
            // analytics event, then downloads only tracks whose isCanDownload is true and shows a
            // toast for the rest.
            tvDownload.setOnClickListener(v->{
                MobclickAgent.onEvent(mActivity, "android_click_albumdownload_btn");
                if (trackInfo.getTrack().isCanDownload()){ //下载是否锁定
                    // Callbacks here only show toasts; the row itself is redrawn through
                    // mDownloadCallBack.
                    xmDownloadManager.downloadSingleTrack(trackInfo.getTrack().getDataId(), true, new IDoSomethingProgress<AddDownloadException>() {
                        @Override
                        public void success() {
                            ToastUtil.show("下载完成");
                        }

                        @Override
                        public void fail(AddDownloadException e) {
                            ToastUtil.show("");
                        }

                        @Override
                        public void begin() {

                        }
                    });
                }else{
                    ToastUtil.show("该专辑目前不支持下载！");
                }

            });

        }

    }

    /**
     * The banner view can have only one parent. If it is already the frame's first child this
     * returns to avoid re-adding on rebind; otherwise the frame is emptied, since a recycled row
     * may hold another view, and the banner is detached from its old parent, as addView throws
     * IllegalStateException for a view that still has one.
     */
    private void showItemViewAd(BaseViewHolder helper, View adMobGenBannerView){
        if (adMobGenBannerView!=null){
            FrameLayout item_ad_framelayout = (FrameLayout)helper.getView(R.id.ad_framelayout);
            if (item_ad_framelayout.getChildCount() > 0 && item_ad_framelayout.getChildAt(0) == adMobGenBannerView) {
                return;
            }
            if (item_ad_framelayout.getChildCount() > 0) {
                item_ad_framelayout.removeAllViews();
            }
            if (adMobGenBannerView.getParent() != null) {
                ((ViewGroup)adMobGenBannerView.getParent()).removeView(adMobGenBannerView);
            }
            item_ad_framelayout.addView(adMobGenBannerView);
        }

    }

    private void loadData() {
        // Incremented before the request so it names the next page; onError decrements it so the
        // same page is asked for again. Example: pages 1 and 2 loaded, page 3 fails, pageNum
        // returns to 2 and the next load-more asks for 3 again.
        pageNum++;
        Map<String, String> map = new HashMap<>();
        map.put("album_id", albumId);
        map.put("sort", rankType ? "asc" : "desc"); //asc正序 desc逆序
        map.put("page", "" + pageNum);
        map.put("count", "20");
        CommonRequest.getTracks(map, new IDataCallBack<TrackList>() {
            @Override
            public void onSuccess(@Nullable TrackList trackList) {
                // Drops the response once the fragment is detached, since everything after this
                // updates views.
                if (!isAdded()) {
                    return;
                }
                try {
                    // Example: 20 tracks means more may follow; 13 means the end is reached, and
                    // that flag goes to finish.
                    if (trackList.getTracks().size() < pageSize) {
                        isNoMoreData = true;
                    } else {
                        isNoMoreData = false;
                    }

                    mTrackList.addAll(trackList.getTracks());

                    // At page 1 mTrackList holds only the first page; a sort toggle resets
                    // pageNum, so the report is sent again for the new order.
                    if (pageNum == 1) { //首次回传数据
                        uploadData();
                    }

                    for (int i = 0; i < trackList.getTracks().size(); i++) {
                        DownloadTrack downloadTrack = new DownloadTrack();
                        downloadTrack.setTrack(trackList.getTracks().get(i));
                        downloadTrack.setType(0);
                        // The row number comes from the track's order number, not its index in the
                        // list; showItemView derives the shown number from it.
                        downloadTrack.setItemPosition(trackList.getTracks().get(i).getOrderNum());
                        mTrackDownList.add(downloadTrack);
                    }

                    mRefreshLayout.finish(mLoadType, true, isNoMoreData);
                    mAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    // Any exception while handling the page is reported as a failed finish;
                    // pageNum keeps its increment here, so the next load-more asks for the
                    // following page.
                    e.printStackTrace();
                    mRefreshLayout.finish(mLoadType, false, isNoMoreData);
                }

            }

            @Override
            public void onError(int i, String s) {
                pageNum--;
                ToastUtil.show("加载失败");
                mRefreshLayout.finish(mLoadType, false, isNoMoreData);
            }
        });

    }

    /**
     * 数据回传
     */
    private void uploadData(){
        // Device id saved earlier by OnOaidAvalid.
        String deviceId = SharedPreferencesUtil.getInstance(MyApplication.getInstance()).getString("KEY_LAST_OAID");

        if (!mTrackList.isEmpty()){
            long time = System.currentTimeMillis();

            List<XmlyUpdata.AlbumBrowseRecord> browseRecords = new ArrayList<>();
            // Tracks without an album are skipped; every record shares the one timestamp taken
            // before the loop.
            for (Track track : mTrackList) {
                if (track == null || track.getAlbum() == null) continue;
                XmlyUpdata.AlbumBrowseRecord record = new XmlyUpdata.AlbumBrowseRecord();
                record.setAlbum_id(track.getAlbum().getAlbumId()); // 设置专辑ID
                record.setTrack_id(track.getDataId()); // 设置声音ID
                record.setBrowsed_at(time); // 设置浏览时间
                browseRecords.add(record);
            }
            // The records are sent as a JSON array string under "browse_records"; the result is
            // only logged.
            Gson gson = new Gson();
            String jsonBrowseRecords  = gson.toJson(browseRecords);
            // 使用提供的 API 接口回传数据
            Map<String, String> params = new HashMap<>();
            params.put("device_id", deviceId); // 设置设备 ID
            params.put("browse_records", jsonBrowseRecords); // 设置浏览记录数组
            CommonRequest.albumBrowseRecords(params, new IDataCallBack<PostResponse>() {
                @Override
                public void onSuccess(@Nullable PostResponse postResponse) {
                    Log.d("yumi", "xmly数据回传成功");
                }

                @Override
                public void onError(int i, String s) {
                    Log.d("yumi", "s");
                }
            });
        }
    }

    private void initRankllView(){
        // When rankType is true the ic_rank_dx icon and its text are shown, otherwise ic_rank_zx;
        // the sort click handler calls this after toggling so the control shows the new value.
        rankImg.setImageResource(rankType?R.mipmap.ic_rank_dx:R.mipmap.ic_rank_zx);
        String sort=rankType?"倒序":"正序";
        rankTv.setText(sort);
    }

    /**
     * ###############################
     * 下载回调
     * ###############################
     */
    private IXmDownloadTrackCallBack mDownloadCallBack=new IXmDownloadTrackCallBack() {
        // Start, success, error and cancel rebind all rows so showItemView re-reads each track's
        // download state; waiting, progress and removal only log.
        @Override
        public void onWaiting(Track track) {
            Log.d("yumi", "");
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
        public void onError(Track track, Throwable throwable) {
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onCancelled(Track track, Callback.CancelledException e) {
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onProgress(Track track, long l, long l1) {
            Log.d("yumi","");
        }

        @Override
        public void onRemoved() {
            Log.d("yumi", "");
        }

    };

    /**
     * onStart, onStop and setUserVisibleHint only defer to the base class.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void OnOaidAvalid(@NonNull String oaid) {
        // Stored under the key uploadData reads; an id arriving after page 1 was handled is only
        // used by a later report.
        SharedPreferencesUtil.getInstance(MyApplication.getInstance()).saveString("KEY_LAST_OAID",oaid);
    }
}
