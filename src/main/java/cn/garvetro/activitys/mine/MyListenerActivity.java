/*
 * Shows the "my listening" screen: a horizontal list of downloaded albums and entry rows for
 * downloads, collections and history, each with a count. On every resume initView re-reads the
 * download albums and builds a new adapter, then initDataView uses that list to show or hide the
 * list and fills in the counts. Taps on the three rows are logged as analytics events before the
 * matching activity opens.
 */
package cn.garvetro.activitys.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.activitys.mylisten.DownloadActivity;
import cn.garvetro.activitys.mylisten.HistoryActivity;
import cn.garvetro.activitys.mylisten.MyListenerAdapter;
import cn.garvetro.base.MyActivity;
import cn.garvetro.database.DBManager;

import com.android.baseLib.view.FindViewId;
import com.umeng.analytics.MobclickAgent;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;
import com.ximalaya.ting.android.sdkdownloader.model.XmDownloadAlbum;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 我的听
 */
public class MyListenerActivity extends MyActivity {

    private XmDownloadManager xmDownloadManager;
    private MyListenerAdapter mAdapter;
    /**
     * Replaced by the download manager's album list each time initView runs; initDataView reads it
     * to decide list visibility.
     */
    private List<XmDownloadAlbum> xmDownloadAlbumList = new ArrayList<>();


    /**
     * recyclerView
     * myCollectView 我的收藏
     * myDownloadView 我的下载
     * myHistoryView   我的历史
     */
    @FindViewId(id = R.id.recycler)
    private RecyclerView recyclerView;
    @FindViewId(id = R.id.rl_mycollect)
    private View myCollectView;
    @FindViewId(id = R.id.rl_mydownload)
    private View myDownloadView;
    @FindViewId(id = R.id.rl_myhistory)
    private View myHistoryView;

    @FindViewId(id = R.id.tv_collocted_count)
    private TextView colloctedCountTv;
    @FindViewId(id =R.id.tv_download_count)
    private TextView downloadCountTv;
    @FindViewId(id = R.id.tv_history_count )
    private TextView hisCountTv;

    /**
     * click
     */
    private View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each branch logs its own analytics event before starting the matching screen.
            if(view==myDownloadView){
                //我的下载
                MobclickAgent.onEvent(mActivity,"android_click_mylisten_download");
                startActivity(new Intent(mActivity, DownloadActivity.class));
            }else if(view==myCollectView){
                //我的收藏
                MobclickAgent.onEvent(mActivity,"android_click_mylisten_collect");
                startActivity(new Intent(mActivity, cn.garvetro.activitys.mylisten.CollectActivity.class));
            }else if(view == myHistoryView){
                //我的历史
                MobclickAgent.onEvent(mActivity,"android_click_mylisten_history");
                startActivity(new Intent(mActivity, HistoryActivity.class));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mylistener);
        xmDownloadManager= XmDownloadManager.getInstance();
        initView();
    }

    /**
     * void
     * initView
     */
    private void initView() {

        // Re-reads the albums on each call, and onResume calls initView again, so returning to the
        // screen picks up new downloads.
        xmDownloadAlbumList=xmDownloadManager.getDownloadAlbums(true);



        mAdapter = new MyListenerAdapter(R.layout.item_info_mylistener_download_item,xmDownloadAlbumList, mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        myDownloadView.setOnClickListener(click);
        myCollectView.setOnClickListener(click);
        myHistoryView.setOnClickListener(click);


    }
   private void initDataView(){


       // The list is hidden when there are no albums, whether the list is null or empty.
       if(xmDownloadAlbumList==null||xmDownloadAlbumList.size()==0){
           recyclerView.setVisibility(View.GONE);
       }else {
           recyclerView.setVisibility(View.VISIBLE);
       }

       // Counts downloaded tracks rather than albums; for example 4 tracks show "( 4 )" and 0
       // shows an empty label.
       int downloadCount=xmDownloadManager.getDownloadTrackCount(true);
       if(downloadCount>0){
           downloadCountTv.setText("( "+downloadCount+" )");
       }else {
           downloadCountTv.setText("");
       }

       int colloctedCountAlbum= DBManager.getInstance().getAllCollectAlbum().size();
       int colloctedCountRadio=DBManager.getInstance().getAllCollectRadio().size();
       // Collected albums and radios are summed, so 2 albums and 1 radio show "( 3 )".
       int colloctedCount=colloctedCountAlbum+colloctedCountRadio;
        if(colloctedCount>0){
            colloctedCountTv.setText("( "+colloctedCount+" )");
        }else {
            colloctedCountTv.setText("");
        }

       if(DBManager.getInstance().getAllHistory().size()>0){
           hisCountTv.setText("( "+DBManager.getInstance().getAllHistory().size()+" )");
       }else {
           // An empty history shows a single space rather than an empty string.
           hisCountTv.setText(" ");
       }


   }

    @Override
    public void onResume() {
        super.onResume();
        // initView must run first so initDataView checks the freshly loaded album list.
        initView();
        initDataView();
    }
}
