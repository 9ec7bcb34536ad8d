/*
 * Shows the tracks that are still downloading and lets the user pause or resume them all, delete
 * them, and switch into edit mode. onCreateView registers the fragment with the hosting
 * DownloadActivity for edit clicks and with the shared XmDownloadManager for status callbacks. It
 * then copies the manager's unfinished tracks into myDownloadTracks, which the adapter shows
 * directly. The status callbacks and the user actions all change that one list and then call
 * notifyDataSetChanged. Status callbacks find rows by track title. The status listener is removed
 * in onDestroyView.
 */
package cn.garvetro.activitys.mylisten.download;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garvetro.R;
import cn.garvetro.activitys.MainActivity;
import cn.garvetro.activitys.mylisten.DownloadActivity;
import cn.garvetro.entitiy.xmlybean.DownloadTrackBean;
import cn.garvetro.utils.ToastUtil;

import com.android.baseLib.BaseFragment;
import com.android.baseLib.dialog.MessageDialog;
import com.android.baseLib.manager.MyActivityManager;
import com.android.baseLib.view.FindViewId;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.IDoSomethingProgress;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.IXmDownloadTrackCallBack;
import com.ximalaya.ting.android.sdkdownloader.exception.BaseRuntimeException;
import com.ximalaya.ting.android.sdkdownloader.task.Callback;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 正在下载
 */
public class DownloadingFragment extends BaseFragment implements DownloadActivity.OnEditDownClickListener, IXmDownloadTrackCallBack {
    @FindViewId(id = R.id.swipeRecycler)
    private SwipeRecyclerView swipeRecyclerView;
    private DownloadingAdapter mAdapter;
    @FindViewId(id = R.id.ll_bottom_view)
    private View bottomView;
    @FindViewId(id = R.id.tv_selected_all)
    private TextView selecteAllTv;
    @FindViewId(id = R.id.tv_delected)
    private TextView delectTv;
    @FindViewId(id = R.id.ll_state)
    private View llState;
    @FindViewId(id = R.id.img_state)
    private ImageView stateImg;
    @FindViewId(id = R.id.tv_state)
    private TextView stateTv;
    private DownloadActivity mDownloadActivity;
    private MessageDialog messageDialog;
    //下载中的文件
    private XmDownloadManager xmDownloadManager;
    /**
     * True means downloads are treated as running, so the bar offers "pause all". It starts from
     * haveDowningTask() and is flipped by each tap on llState.
     */
    private boolean isDownload = false; //全部暂停与开始
    /**
     * The adapter is given this same list object, so any add or remove here followed by
     * notifyDataSetChanged changes the rows on screen.
     */
    private List<DownloadTrackBean> myDownloadTracks = new ArrayList<>();
    /**
     * Flipped only by editDownloading. When true, each row shows its select button and the bottom
     * delete bar is visible.
     */
    private boolean isEdit = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound views are used straight after this call, starting with llState on the next
        // line, so they must be set up here first.
        View rootView = setContentView(inflater,R.layout.fragment_download,container,false);
        llState.setVisibility(View.VISIBLE);
        // The cast needs the fragment to be hosted by DownloadActivity; any other host throws
        // ClassCastException here.
        mDownloadActivity = (DownloadActivity) getActivity();
        mDownloadActivity.setmOnEditDownClickListener(DownloadingFragment.this);
        xmDownloadManager = XmDownloadManager.getInstance();
        // The manager keeps this fragment as a listener until onDestroyView removes it.
        xmDownloadManager.addDownloadStatueListener(DownloadingFragment.this);
        isDownload = xmDownloadManager.haveDowningTask();
        // initView must run before initDownloadData, because it creates mAdapter and
        // initDownloadData calls notifyDataSetChanged on it.
        initView();
        initDownloadData();
        return rootView;
    }

    private void initView(){
        messageDialog = new MessageDialog(mActivity,mActivity.getResources().getString(R.string.confirm_delected));
        //设置RecyclerView管理器
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // 设置菜单创建器
        swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        // 注册菜单点击监听。
        swipeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        mAdapter = new DownloadingAdapter(R.layout.item_downloading,myDownloadTracks,mActivity);
        swipeRecyclerView.setAdapter(mAdapter);

        // The list shows this view instead of rows when it is empty. Its link goes back to the
        // main screen.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_empty, null);
        mAdapter.bindToRecyclerView(swipeRecyclerView);
        mAdapter.setEmptyView(emptyView);
        TextView textView = emptyView.findViewById(R.id.tv_hint); //空列表提示文字
        textView.setText("没有正在下载内容~");
        TextView textView1 = emptyView.findViewById(R.id.tv_goto_watch); //去听首页显示并点击点击去听首页
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gets the running MainActivity from the activity manager and assumes it is still
                // there.
                MainActivity mainActivity = (MainActivity) MyActivityManager.getActivity().get(MainActivity.class);
                mainActivity.gobackMainActivity(1);
            }
        });
        // The label names the action a tap will do: while downloads run it offers "pause all", and
        // while paused it offers "resume all".
        stateImg.setImageResource(isDownload ? R.mipmap.ic_album_stop : R.mipmap.ic_album_play_all);
        stateTv.setText(isDownload ? "全部暂停" : "全部开始");
        llState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and label change at once, before the manager acts. The progress
                // callbacks below are left empty, so success or failure does not change the UI.
                isDownload = !isDownload;
                stateImg.setImageResource(isDownload ? R.mipmap.ic_album_stop : R.mipmap.ic_album_play_all);
                stateTv.setText(isDownload ? "全部暂停" : "全部开始");
                if (isDownload) {
                    xmDownloadManager.resumeAllDownloads(new IDoSomethingProgress() {
                        @Override
                        public void success() {

                        }

                        @Override
                        public void begin() {

                        }

                        @Override
                        public void fail(BaseRuntimeException e) {

                        }
                    });

                } else {
                    xmDownloadManager.pauseAllDownloads(new IDoSomethingProgress() {
                        @Override
                        public void success() {

                        }

                        @Override
                        public void begin() {

                        }

                        @Override
                        public void fail(BaseRuntimeException e) {

                        }
                    });
                }
                // Every row's state text is rewritten at once to waiting or paused; it does not
                // wait for SDK callbacks.
                downloadState();
            }
        });
        // At this point the list is still empty, so this call changes no rows. The first state
        // strings come from initDownloadData.
        downloadState();
        mAdapter.setOnClickDownloadingItem(new DownloadingAdapter.OnClickDownloadingItem() {
            @Override
            public void onSelected(boolean checked, int position) {
                // The count comes from a full scan rather than a running counter, so unchecking
                // also lowers it. For example, 5 rows with 2 checked shows "删除(2)".
                myDownloadTracks.get(position).setSelected(checked);
                int temp = 0;
                for (int i = 0; i < myDownloadTracks.size(); i++) {
                    if (myDownloadTracks.get(i).isSelected()) {
                        temp += 1;
                    }
                }
                delectTv.setText("删除(" + temp + ")");
                delectTv.setTextColor(Color.parseColor("#FA4B48"));
            }

        });
        selecteAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks every row as selected, so the count is simply the list size.
                for (int i = 0; i < myDownloadTracks.size(); i++) {
                    myDownloadTracks.get(i).setSelected(true);
                }
                mAdapter.notifyDataSetChanged();
                delectTv.setText("删除(" + myDownloadTracks.size() + ")");
                delectTv.setTextColor(Color.parseColor("#FA4B48"));
            }
        });
        delectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's button handlers are set again on each tap. Each new handler reads
                // the list as it is at confirm time.
                messageDialog.show();
                messageDialog.setTvLeftClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messageDialog.dismiss();
                    }
                });
                messageDialog.setTvRightClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collects the SDK ids and the matching beans in one pass, so both lists
                        // hold the same selected rows in the same order.
                        List<Long> ids = new ArrayList<>();
                        List<DownloadTrackBean> temp = new ArrayList<>();
                        for (int i = 0; i < myDownloadTracks.size(); i++) {
                            if (myDownloadTracks.get(i).isSelected()) {
                                ids.add(myDownloadTracks.get(i).getTrack().getDataId());
                                temp.add(myDownloadTracks.get(i));
                            }
                        }
                        // Rows are removed at once below, not inside success(). A failure only
                        // shows a toast, and the removed rows stay off the screen.
                        xmDownloadManager.batchCancelDownloadTracks(ids, new IDoSomethingProgress() {
                            @Override
                            public void success() {

                            }

                            @Override
                            public void begin() {

                            }

                            @Override
                            public void fail(BaseRuntimeException e) {
                                ToastUtil.show("删除失败，请重试");
                            }
                        });
                        // removeAll matches by equals on the beans collected above, so only the
                        // confirmed selection is removed.
                        myDownloadTracks.removeAll(temp);
                        showDownloadBtn(myDownloadTracks);
                        // After deleting, the label shows how many rows remain, in grey rather
                        // than the red used for active selection.
                        delectTv.setText("删除(" + myDownloadTracks.size() + ")");
                        delectTv.setTextColor(Color.parseColor("#A8A8A8"));
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }
    /**
     * Wraps each Track from getDownloadTracks(false) in a bean that starts unselected, with its
     * select button hidden. Each track must have a non-null album.
     */
    private void initDownloadData() {
        List<Track> tracks = xmDownloadManager.getDownloadTracks(false);
        for (int i = 0; i < tracks.size(); i++) {
            DownloadTrackBean downloadTrackBean = new DownloadTrackBean();
            downloadTrackBean.setAlbumId(tracks.get(i).getAlbum().getAlbumId() + "");
            downloadTrackBean.setSelected(false);
            downloadTrackBean.setShowBtn(false);
            downloadTrackBean.setIntro(tracks.get(i).getTrackTitle());
            downloadTrackBean.setTrack(tracks.get(i));
            downloadTrackBean.setDataSize(tracks.get(i).getDownloadSize());
            downloadTrackBean.setDownloadedSize(tracks.get(i).getDownloadedSize());
            // The first state text is the SDK's per-track status turned into a string. Later,
            // downloadState or onProgress replace it with fixed texts.
            downloadTrackBean.setState(xmDownloadManager.getSingleTrackDownloadStatus(tracks.get(i).getDataId()).toString());
            myDownloadTracks.add(downloadTrackBean);
        }
        showDownloadBtn(myDownloadTracks);
        mAdapter.notifyDataSetChanged();
    }
    /**
     * The pause/resume bar shows only while at least one download is listed. For example, after
     * the last row goes, it hides.
     */
    private void showDownloadBtn(List<DownloadTrackBean> data){
        if(data.size()>0){
            llState.setVisibility(View.VISIBLE);
        }else{
            llState.setVisibility(View.GONE);
        }
    }
    private void downloadState(){
        for(int i=0;i<myDownloadTracks.size();i++){
            myDownloadTracks.get(i).setState(isDownload?"等待下载":"已暂停");
        }
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Called by DownloadActivity. With an empty list it does nothing, so isEdit stays false and
     * the bottom bar stays hidden.
     */
    @Override
    public void editDownloading() {
        if(myDownloadTracks.size()>0){
            isEdit = !isEdit;
            for(int i=0;i<myDownloadTracks.size();i++){
                myDownloadTracks.get(i).setShowBtn(isEdit);
            }
            bottomView.setVisibility(isEdit?View.VISIBLE:View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The delete item, 250 pixels wide, is added only when the list has rows at the time the menu
     * is built.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                    .setBackground(R.color.recycler_delete_menu_color)
                    .setImage(null)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(250)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            if(myDownloadTracks.size()>0){
                rightMenu.addMenuItem(deleteItem);
            }
        }
    };

    // 菜单点击监听。
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed before the row is removed, so it is not left open on a row that
            // is gone.
            menuBridge.closeMenu();

            // 被点击的菜单项位置：
            int menuPosition = menuBridge.getPosition();
                // Index 0 is the single delete item added by mSwipeMenuCreator.
                if (menuPosition == 0) {
                //从集合移除
                long id = myDownloadTracks.get(position).getTrack().getDataId();
                // The SDK task is cancelled by its id, then the row is removed by its adapter
                // position.
                xmDownloadManager.cancelDownloadSingleTrack(id);//单条删除
                myDownloadTracks.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    //下载
    @Override
    public void onCancelled(Track track, Callback.CancelledException cex) {

    }

    /**
     * Removes only the first row whose title equals the failed track's title. Rows are not matched
     * by id, so another track with the same title could be removed instead.
     */
    @Override
    public void onError(Track  track, Throwable ex) {
        for(int i=0;i<myDownloadTracks.size();i++){
            if(myDownloadTracks.get(i).getTrack().getTrackTitle().equals(track.getTrackTitle())){
                myDownloadTracks.remove(i);
                break;
            }
        }
        showDownloadBtn(myDownloadTracks);
        mAdapter.notifyDataSetChanged();
        ToastUtil.show(track.getTrackTitle()+"下载失败");
    }

    @Override
    public void onProgress(Track  track, long totalSize, long downloadedSize) {
        // Finds the row by title, sets it to "正在下载" and stores the new downloaded byte count.
        // totalSize is not used. Every progress callback redraws the whole list.
        for(int i=0;i<myDownloadTracks.size();i++){
            if(myDownloadTracks.get(i).getTrack().getTrackTitle().equals(track.getTrackTitle())){
                myDownloadTracks.get(i).setState("正在下载");
                myDownloadTracks.get(i).setDownloadedSize(downloadedSize);
                break;
            }
        }
        showDownloadBtn(myDownloadTracks);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRemoved() {

    }

    @Override
    public void onWaiting(Track  track) {
    }

    @Override
    public void onStarted(Track  track) {
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away, so later callbacks do not reach views that no
        // longer exist.
        if (xmDownloadManager != null) {
            xmDownloadManager.removeDownloadStatueListener(DownloadingFragment.this);
        }
        super.onDestroyView();
    }

    @Override
    public void onSuccess(Track  track) {
        // A finished download leaves this list. Like onError, it removes the first row whose title
        // matches.
        for(int i=0;i<myDownloadTracks.size();i++){
            if(myDownloadTracks.get(i).getTrack().getTrackTitle().equals(track.getTrackTitle())){
                myDownloadTracks.remove(i);
                break;
            }
        }
        showDownloadBtn(myDownloadTracks);
        mAdapter.notifyDataSetChanged();
    }

}
