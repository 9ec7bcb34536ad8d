/*
 * Shows the "my listen" screen: a horizontal strip of downloaded albums above three entry rows
 * (downloads, collections, history), each with a count. onCreateView gets the download manager and
 * calls initView, which loads the downloaded albums, builds a fresh adapter for the strip and
 * attaches the shared click listener. onResume, and onHiddenChanged when the fragment becomes
 * visible, run initView and then initDataView, which hides or shows the strip and fills in the
 * three counts. The click listener logs an analytics event and opens the activity for whichever
 * row was tapped.
 */
package cn.garvetro.activitys.mylisten;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.database.DBManager;

import com.android.baseLib.BaseFragment;
import com.android.baseLib.view.FindViewId;
import com.umeng.analytics.MobclickAgent;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;
import com.ximalaya.ting.android.sdkdownloader.model.XmDownloadAlbum;

import java.util.ArrayList;
import java.util.List;

/**
 * 我听
 */
public class MyListenFragment extends BaseFragment {

    /**
     * The three entry rows; the shared click listener tells them apart by object identity, so
     * these fields must hold the exact views it is attached to.
     */
    @FindViewId(id = R.id.rl_mydownload)
    private View myDownloadView;
    @FindViewId(id = R.id.rl_mycollect)
    private View myCollectView;
    @FindViewId(id = R.id.rl_myhistory)
    private View myHistoryView;
    @FindViewId(id = R.id.recycler)
    private RecyclerView recyclerView;

    @FindViewId(id = R.id.tv_download_count)
    private TextView downloadCountTv;
    @FindViewId(id = R.id.tv_collocted_count)
    private TextView colloctedCountTv;
    @FindViewId(id = R.id.tv_history_count)
    private TextView hisCountTv;
    private MyListenerAdapter mAdapter;

    private XmDownloadManager xmDownloadManager;
    /**
     * Overwritten by each initView call with the manager's album list; initDataView checks it for
     * null as well as empty.
     */
    private List<XmDownloadAlbum> xmDownloadAlbumList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = setContentView(inflater, R.layout.fragment_mylistener, container, false);
        // Must be assigned before initView, which reads the downloaded albums from it.
        xmDownloadManager = XmDownloadManager.getInstance();
        initView();
        return view;
    }

    private void initView() {
        xmDownloadAlbumList = xmDownloadManager.getDownloadAlbums(true);

        mAdapter = new MyListenerAdapter(R.layout.item_info_mylistener_download_item, xmDownloadAlbumList, mActivity);
        // A horizontal layout makes the downloads a side-scrolling strip.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        myDownloadView.setOnClickListener(click);
        myCollectView.setOnClickListener(click);
        myHistoryView.setOnClickListener(click);
    }

    private void initDataView() {
        // A null or empty download list hides the whole strip rather than leaving an empty area.
        if (xmDownloadAlbumList == null || xmDownloadAlbumList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }

        int count = xmDownloadManager.getDownloadTrackCount(true);
        if (count > 0) {
            // For example, 3 downloaded tracks show "( 3 )"; zero clears the text.
            downloadCountTv.setText("( " + count + " )");
        } else {
            downloadCountTv.setText("");
        }

        // Collected albums and collected radios share one count, so 2 albums and 1 radio show "( 3
        // )".
        count = DBManager.getInstance().getAllCollectAlbum().size() + DBManager.getInstance().getAllCollectRadio().size();
        if (count > 0) {
            colloctedCountTv.setText("( " + count + " )");
        } else {
            colloctedCountTv.setText("");
        }

        if (CachePreviousPlayData.getHistoryDataSize() > 0) {
            hisCountTv.setText("( " + CachePreviousPlayData.getHistoryDataSize() + " )");
        } else {
            // An empty history sets a single space, unlike the empty strings used for the other
            // two counts.
            hisCountTv.setText(" ");
        }

    }


    /**
     * One listener serves all three rows; a view that matches none of them does nothing.
     */
    private View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == myDownloadView) {
                MobclickAgent.onEvent(mActivity, "android_click_mylisten_download");
                startActivity(new Intent(mActivity, DownloadActivity.class));
            } else if (view == myCollectView) {
                MobclickAgent.onEvent(mActivity, "android_click_mylisten_collect");
                startActivity(new Intent(mActivity, CollectActivity.class));
            } else if (view == myHistoryView) {
                MobclickAgent.onEvent(mActivity, "android_click_mylisten_history");
                startActivity(new Intent(mActivity, HistoryActivity.class));
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding here makes the strip and counts reflect downloads or collections changed on
        // other screens.
        initView();
        initDataView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only refreshes when becoming visible; hiding the fragment does no work.
        if (!hidden) {
            initView();
            initDataView();
        }
    }
}
