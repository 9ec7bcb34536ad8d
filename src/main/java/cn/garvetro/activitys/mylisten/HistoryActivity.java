/*
 * Shows the listening history as a swipe-to-delete list. initData reads every history row from
 * DBManager and builds one HistoryItemBean per row, at the same index. Display data comes from
 * different places: radios through RadioRemoteDataSourceImp, albums through the opensdk
 * CommonRequest.getBatch, and famous books through HttpBo, each matched by comma-joined ids.
 * QingTing radios and albums are filled from stored columns instead. myHistoryList is the same
 * list object HistoryAdapter shows, so every callback that edits it and calls setNewData or
 * notifyDataSetChanged refreshes the screen. initBtnView has to run before initData so the
 * currently playing item can be marked.
 */
package cn.garvetro.activitys.mylisten;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garvetro.R;
import cn.garvetro.activitys.MainActivity;
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumInfoActivity;
import cn.garvetro.activitys.playdetails.AlbumDetailActivity;
import cn.garvetro.activitys.radiodetail.RadioDetailActivity;
import cn.garvetro.base.MyActivity;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.database.DBManager;
import cn.garvetro.database.HistoryDB;
import cn.garvetro.entitiy.FamousBookBean;
import cn.garvetro.entitiy.HistoryItemBean;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.http.NoCacheCallback;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.utils.ToastUtil;
import cn.garvetro.view.CircleImageView;
import cn.garvetro.view.SimpleRoundProgress;

import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.http.Result;
import com.android.baseLib.manager.MyActivityManager;
import com.android.baseLib.view.FindViewId;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.BatchAlbumList;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class HistoryActivity extends MyActivity {


    @FindViewId(id = R.id.swipeRecycler)
    private SwipeRecyclerView mRecyclerView;
    @FindViewId(id = R.id.player)
    private CircleImageView playerImg;
    @FindViewId(id = R.id.srp_stroke_inner)
    private SimpleRoundProgress mSimpleRoundProgress;

    private HistoryAdapter historyAdapter;
    /**
     * Comma-joined ids collected in initData for the remote lookups, for example rows 12 and 34
     * give "12,34," before the trailing comma is cut. A type that has no rows keeps its empty
     * string, and no request is sent for it.
     */
    private String radioIds = "";
    private String albumIds = "";
    private String fbookIds = "";
    /**
     * This list is shared with HistoryAdapter: it goes to the adapter's constructor and to every
     * setNewData call. Enrichment, removal and deletion here are therefore what the list shows
     * after a notify.
     */
    private List<HistoryItemBean> myHistoryList = new ArrayList<>();
    /**
     * Rows in database order. initData records positions in this list and reuses them as indexes
     * into myHistoryList, which relies on both lists being built in the same order.
     */
    private List<HistoryDB> historyDBList = new ArrayList<>();
    /**
     * Data id of the track the player is on, set by initBtnView. initData marks the history item
     * with the same id as playing.
     */
    private String playRadioId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // initView must come first because it calls initBtnView, which sets playRadioId before
        // initData compares ids against it. It also creates historyAdapter, which every data
        // callback uses.
        initView();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        showCircleBtnView(playerImg, mSimpleRoundProgress);
    }

    private void initView() {
        initBtnView();
        //菜单
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);

        historyAdapter = new HistoryAdapter(R.layout.item_radio, myHistoryList, true);
        mRecyclerView.setAdapter(historyAdapter);

        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_empty, null);
        // Binding to the RecyclerView before setEmptyView lets the adapter show the inflated hint
        // view in place of rows while myHistoryList is empty.
        historyAdapter.bindToRecyclerView(mRecyclerView);
        historyAdapter.setEmptyView(view);
        TextView tv_hint = (TextView) view.findViewById(R.id.tv_hint);
        tv_hint.setText("没有播放历史~");
        TextView tv_goto_watch = (TextView) view.findViewById(R.id.tv_goto_watch);
        tv_goto_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) MyActivityManager.getActivity().get(MainActivity.class)).gobackMainActivity(0);
            }
        });
        historyAdapter.setOnClickItemListener(new HistoryAdapter.OnClickItemListener() {
            @Override
            public void onDetailRadio(int position, RadioBean itemRadio) {
                RadioDetailActivity.start(mActivity, itemRadio);
            }

            @Override
            public void onDetailAlbum(int position, Album itemAlbum) {
                // Album ids are sent as strings. The "famous_book" tag on the next callback sends
                // book ids to the same detail screen.
                AlbumDetailActivity.startAlbumDetailActivity(mActivity, itemAlbum.getId() + "");
            }

            @Override
            public void onDetailFBook(int position, FamousBookBean itemFbook) {
                AlbumDetailActivity.startAlbumDetailActivity(mActivity, itemFbook.getId() + "", "famous_book");
            }

            @Override
            public void onDetailQTAlbum(int position, HistoryItemBean.QTAlbumData itemRadio) {
                // QingTing albums open with the id, title and cover stored locally, because they
                // are never fetched remotely. The third argument is passed empty.
                DragonflyAlbumInfoActivity.start(mActivity, itemRadio.getAlbumId(), itemRadio.getTitle(), "", itemRadio.getCover());
            }

            // HistoryAdapter.convert never calls onPlayRadio, so nothing is needed here.
            @Override
            public void onPlayRadio(boolean play, int position, Radio itemRadio) {
            }

        });
    }

    private void initData() {

        // Each row becomes one HistoryItemBean appended in the same order, so fmPosition is a
        // valid index into both historyDBList and myHistoryList.
        historyDBList = DBManager.getInstance().getAllHistory();
        List<Integer> qtAlbums = new ArrayList<>();
        List<Integer> qtRadios = new ArrayList<>();
        List<HistoryDB> qtAlbumDb = new ArrayList<>();
        List<Integer> ximSlaaAlbums = new ArrayList<>();
        int fmPosition = 0;
        for (HistoryDB his : historyDBList) {
            HistoryItemBean item = new HistoryItemBean();
            item.setHisType("" + his.getHistoryType());
            item.setId("" + his.getHistoryId());
            item.setSource(his.getSource());
            item.setCreateTime(his.getCreateTime());
            item.setPlay(false);
            // Marks the item whose id equals the current track's data id from initBtnView.
            if (his.getHistoryId().equals(playRadioId)) {
                item.setPlay(true);
            }
            myHistoryList.add(item);
            // Rows are grouped by type and source. QingTing radios and albums are recorded by
            // position for the local fill below. Other radios and albums, and all famous books,
            // are added to comma-joined id strings for remote lookup.
            if (his.getHistoryType().equals("NEW_RADIO")) {
                if (DataSourceFrom.Companion.getQingTing().equals(his.getSource())) {
                    qtRadios.add(fmPosition);
                } else {
                    radioIds += his.getHistoryId() + ",";
                }
            }
            if (his.getHistoryType().equals("ALBUM")) {
                if (DataSourceFrom.Companion.getQingTing().equals(his.getSource())) {
                    qtAlbumDb.add(his);
                    qtAlbums.add(fmPosition);
                } else {
                    ximSlaaAlbums.add(fmPosition);
                    albumIds += his.getHistoryId() + ",";
                }
            }
            if (his.getHistoryType().equals("FAMOUS_BOOK")) {
                fbookIds += his.getHistoryId() + ",";
            }
            ++fmPosition;
        }

        if (radioIds.length() > 0) {
            // Cuts the trailing comma, for example "3,8," becomes "3,8".
            radioIds = radioIds.substring(0, radioIds.length() - 1);
            RadioRemoteDataSourceImp.getInstance().getRadioListByIds(radioIds, new NoCacheCallback<List<RadioBean>>() {
                @Override
                public void onNetSuccess(List<RadioBean> radioBeans) {
                    // Attaches each returned RadioBean to every NEW_RADIO item whose id string
                    // equals the bean id. This takes items times beans comparisons.
                    for (int j = 0; j < radioBeans.size(); j++) {
                        RadioBean bean = radioBeans.get(j);
                        for (int i = 0; i < myHistoryList.size(); i++) {
                            HistoryItemBean item = myHistoryList.get(i);
                            if (item.getId().equals(bean.getId()) && item.getHisType().equals("NEW_RADIO")) {
                                item.setHisRadio(bean);
                            }
                        }
                    }

                    // Removes NEW_RADIO items that still have no RadioBean, such as ids the server
                    // did not return. index-- re-checks the slot the next item shifted into, so
                    // consecutive misses are all removed.
                    for (int index = 0; index < myHistoryList.size(); index++) {
                        if (myHistoryList.get(index).getHisType().equals("NEW_RADIO")) {
                            if (myHistoryList.get(index).getHisRadio() == null) {
                                myHistoryList.remove(index);
                                index--;
                            }
                        }
                    }
                    // sortData only notifies the adapter that the list changed; here that redraws
                    // the list after the removals.
                    sortData(historyDBList, myHistoryList);
                }

                @Override
                public void onNetError(String msg) {
                    ToastUtil.show("数据获取失败");
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onStart(Call call) {

                }
            });
        }

        if (albumIds.length() > 0) {
            albumIds = albumIds.substring(0, albumIds.length() - 1);
            // The opensdk batch request takes the joined ids under the key "ids". Returned albums
            // are matched back to ALBUM items by comparing id strings.
            Map<String, String> map = new HashMap<>();
            map.put("ids", "" + albumIds);
            CommonRequest.getBatch(map, new IDataCallBack<BatchAlbumList>() {
                @Override
                public void onSuccess(BatchAlbumList batchAlbumList) {
                    // A missing or empty album list leaves the items untouched and skips the
                    // refresh.
                    if (batchAlbumList.getAlbums() != null && !batchAlbumList.getAlbums().isEmpty()) {
                        for (int j = 0; j < batchAlbumList.getAlbums().size(); j++) {

                            for (int i = 0; i < myHistoryList.size(); i++) {
                                String id = "" + batchAlbumList.getAlbums().get(j).getId();
                                HistoryItemBean itemAlbum = myHistoryList.get(i);
                                if (itemAlbum.getId().equals(id) && itemAlbum.getHisType().equals("ALBUM")) {
                                    myHistoryList.get(i).setHisAlbum(batchAlbumList.getAlbums().get(j));
                                }
                            }
                        }
                        // setNewData first sorts myHistoryList in place, newest creation time
                        // first, and then shows it.
                        historyAdapter.setNewData(myHistoryList);
                    }
                }

                @Override
                public void onError(int i, String s) {
                    ToastUtil.show("数据获取失败");
                }
            });
        }

        if (fbookIds.length() > 0) {
            fbookIds = fbookIds.substring(0, fbookIds.length() - 1);
            // The list is cleared on each success, so a repeated callback replaces books rather
            // than adding to them.
            final List<FamousBookBean> famousBookList = new ArrayList<>();
            HttpBo.getFamousBookDetail(fbookIds, new MyResultCallBack() {
                @Override
                public void onResultSuccess(int method, Result result) {
                    famousBookList.clear();
                    famousBookList.addAll(result.getListObj(FamousBookBean.class));
                    for (FamousBookBean bean : famousBookList) {
                        for (int i = 0; i < myHistoryList.size(); i++) {
                            String id = "" + bean.getId();
                            HistoryItemBean itemFbook = myHistoryList.get(i);
                            if (itemFbook.getId().equals(id) && itemFbook.getHisType().equals("FAMOUS_BOOK")) {
                                myHistoryList.get(i).setFamousBookBean(bean);
                            }
                        }
                    }
                    historyAdapter.setNewData(myHistoryList);
                }
            });
        }

        // Runs right after the requests are issued. Each QingTing album gets a QTAlbumData built
        // from the stored title, cover and history id. Long.parseLong throws if that id is not
        // numeric.
        for (Integer item : qtAlbums) {
            HistoryDB hisdb = historyDBList.get(item);
            myHistoryList.get(item).setSource(DataSourceFrom.Companion.getQingTing());
            myHistoryList.get(item).setQtAlbumData(new HistoryItemBean.QTAlbumData(hisdb.getAlbumTitle(), Long.parseLong(hisdb.getHistoryId()), hisdb.getAlbumCover()));
        }
        for (Integer item : qtRadios) {
            HistoryDB hisdb = historyDBList.get(item);
            myHistoryList.get(item).setSource(DataSourceFrom.Companion.getQingTing());
            // QingTing radios get a RadioBean assembled from the stored qt columns, with type "5"
            // and the same cover for the small and large image. The adapter's NEW_RADIO branch can
            // then draw them without a network lookup.
            RadioBean bean = new RadioBean();
            bean.setId(hisdb.getQtId());
            bean.setT_radio_id(hisdb.getQt_t_radio_id());
            bean.setName(hisdb.getQtfmTitle());
            bean.setType("5");
            bean.setCover_url_small(hisdb.getQtfmCover());
            bean.setCover_url_large(hisdb.getQtfmCover());
            bean.setSource(DataSourceFrom.Companion.getQingTing());
            myHistoryList.get(item).setHisRadio(bean);
        }
        // Shows the locally available data at once, sorted newest first. The remote callbacks
        // refresh the list again when they complete.
        historyAdapter.setNewData(myHistoryList);
    }

    /**
     * Takes both lists but leaves them unchanged. It only refreshes the adapter, and ordering
     * comes from HistoryAdapter.setNewData.
     */
    private void sortData(List<HistoryDB> historyDBList, List<HistoryItemBean> myHistoryList) {
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * When the player is playing and its current index is above zero, playRadioId becomes that
     * track's data id. The image path kept by CachePreviousPlayData is then loaded into playerImg,
     * with ic_default_player as the fallback.
     */
    private void initBtnView() {
        boolean isPlaying = xmPlayerManager.isPlaying();
        if (isPlaying) {
            int currentIndex = xmPlayerManager.getCurrentIndex();
            if (currentIndex > 0) {
                playRadioId = "" + ((Track) xmPlayerManager.getCommonTrackList().getTracks().get(currentIndex)).getDataId();
            }
        }
        String playPath = CachePreviousPlayData.getPlayerImage();
        BaseBitmap.displayLoad(mActivity, playerImg, playPath, R.mipmap.ic_default_player);
    }

    /**
     * Builds one delete item 250 wide and as tall as the row. It is added only if myHistoryList
     * has items at the moment the menu is created.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int height = 250;
            SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                    .setBackground(R.color.recycler_delete_menu_color)
                    .setImage(null)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(height)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            if (myHistoryList.size() > 0) {
                rightMenu.addMenuItem(deleteItem);
            }
        }
    };


    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();

            // 第一个菜单项为删除
            if (menuBridge.getPosition() == 0) {
                HistoryDB historyDB = new HistoryDB();
                historyDB.setHistoryId(myHistoryList.get(position).getId());
                historyDB.setHistoryType(myHistoryList.get(position).getHisType());
                // The database row is deleted first, then the list item. Because the adapter shows
                // myHistoryList itself, notifyDataSetChanged redraws the list without that item.
                DBManager.getInstance().delHistory(historyDB);
                myHistoryList.remove(position);
                historyAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the player button each time the screen returns. The history list is built only
        // once, in onCreate.
        initBtnView();
    }

}
