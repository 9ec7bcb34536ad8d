/*
 * Shows the user's collected albums in a swipeable list, with selection and deletion in an edit
 * mode that the host screen toggles. Rows come from the local database when the user is not logged
 * in, or from the server when logged in. analyzeCollectData turns the records into CollectAlumBean
 * rows in myCollectedAlbumList, and two batch requests fill in album and famous-book details
 * afterwards. Every change to that list is followed by notifyDataSetChanged on the adapter it was
 * handed to. Loading runs on resume, on pull-to-refresh and on a sticky update event. When the
 * page becomes visible, a QingTing-based recommendation dialog is requested unless a stored flag
 * says it was already shown.
 */
package cn.garvetro.activitys.mylisten.collect;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garvetro.R;
import cn.garvetro.activitys.MainActivity;
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.activitys.mine.LoginManager;
import cn.garvetro.activitys.mylisten.CollectActivity;
import cn.garvetro.activitys.playdetails.AlbumDetailActivity;
import cn.garvetro.adcontroll.AdController;
import cn.garvetro.adcontroll.bean.AdContent;
import cn.garvetro.adcontroll.bean.GlobalConfig;
import cn.garvetro.adcontroll.exception.NoConfigAdException;
import cn.garvetro.adcontroll.view.BannerView;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.database.AlbumCollectDB;
import cn.garvetro.database.DBManager;
import cn.garvetro.dialog.CollectRadioContentWarnDialog;
import cn.garvetro.entitiy.CollectAlumBean;
import cn.garvetro.entitiy.FamousBookBean;
import cn.garvetro.event.CollectActionEvent;
import cn.garvetro.event.UpdateCollectionAlbumEvent;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.http.NoCacheCallback;
import cn.garvetro.http.newland.radio.RadioRemoteDataSource;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import cn.garvetro.http.newland.radio.bean.QtCollectAlbumRecBean;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.utils.EmptyUtils;
import cn.garvetro.utils.ToastUtil;
import cn.garvetro.view.MySmartRefreshLayout;

import com.android.baseLib.BaseFragment;
import com.android.baseLib.dialog.MessageDialog;
import com.android.baseLib.http.Result;
import com.android.baseLib.manager.MyActivityManager;
import com.android.baseLib.view.FindViewId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.BatchAlbumList;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Acts both as the pull-to-refresh listener and as the host's edit-button listener, so the host
 * can switch rows in and out of edit mode.
 */
public class CollectAlbumFragment extends BaseFragment implements OnRefreshLoadMoreListener, MyCollectFragment.OnEditClickListener {

    @FindViewId(id = R.id.refreshLayout)
    private MySmartRefreshLayout mRefreshLayout;
    @FindViewId(id = R.id.swipeRecycler)
    private SwipeRecyclerView swipeRecyclerView;
    private CollectAlbumAdapter mAlbumAdapter;

    /**
     * The same list object is given to the adapter in initView, and the code only changes it in
     * place (clear, add, removeAll) before notifying the adapter.
     */
    private List<CollectAlumBean> myCollectedAlbumList = new ArrayList<>();
    /**
     * Toggled by onEditListener; analyzeCollectData copies it into each new row's showBtn, so rows
     * built by a reload keep the current mode.
     */
    private boolean isEdit = false;
    @FindViewId(id = R.id.ll_bottom_view)
    private View bottomView;
    @FindViewId(id = R.id.tv_selected_all)
    private TextView selecteAllTv;
    @FindViewId(id = R.id.tv_delected)
    private TextView delectTv;
    /**
     * Built once in initView; the delete button sets its left and right click listeners again each
     * time it opens the dialog.
     */
    private MessageDialog messageDialog;
    private View footView;
    private FrameLayout adFrameLayout;

    private RadioRemoteDataSource radioRemoteDataSource = RadioRemoteDataSourceImp.getInstance();
    /**
     * Created on the first successful recommendation response and reused for every later show, so
     * it keeps the list it was built with.
     */
    private CollectRadioContentWarnDialog mDialog;

    private static final String TAG = "CollectAlbum_ADMob";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = setContentView(inflater, R.layout.fragment_collection_station, container, false);
        // Handles both pull-down refresh and pull-up load-more on the same layout.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The edit button belongs to the page's host: the collect tab, or the my-listen screen.
        if (getParentFragment() instanceof MyCollectFragment) {
            ((MyCollectFragment) getParentFragment()).setOnEditClickListener(this);
        } else {
            ((CollectActivity) requireActivity()).setOnEditClickListener(this::onEditListener);
        }
        initView();

        return v;
    }

    /**
     * Chooses how an ad is shown from the config pair returned for this slot: NO_AD shows nothing,
     * SDK takes the SDK path, and SERVER switches on the content type (1 H5 banner, 2 SDK, 3 API).
     * Any other type does nothing. A missing configuration ends in the catch block, which also
     * takes the SDK path.
     */
    private void getConfigData() {
        AdController adController = AdController.getInstance();
        try {
            Pair<GlobalConfig, AdContent> singleAdContent = adController.getSingleAdContent("1043");
            GlobalConfig globalConfig = singleAdContent.first;
            AdContent adContent = singleAdContent.second;

            if (globalConfig == GlobalConfig.NO_AD) {
                return;
            }

            if (globalConfig == GlobalConfig.SDK) {
                initSdkView();
                return;
            }

            if (globalConfig == GlobalConfig.SERVER) {
                int type = adContent.getType();
                switch (type) {
                    case 1:
                        initH5View(adContent);
                        break;
                    case 2:
                        initSdkView();
                        break;
                    case 3:
                        initApiView();
                        break;
                }
            }

        } catch (NoConfigAdException e) {
            e.printStackTrace();

            initSdkView();
        }
    }

    private void initSdkView() {
    }

    private void initApiView() {

    }

    /**
     * Builds a BannerView from the server-supplied ad content.
     */
    private void initH5View(AdContent adContent) {
        BannerView bannerView = new BannerView(requireContext());
        bannerView.setUp(adContent);
    }

    /**
     * Sets up the list with its swipe delete menu, the adapter with an ad footer and an empty
     * view, and the handlers for row selection, row clicks, select-all and confirmed deletion.
     */
    private void initView() {
        //删除选中提示框
        messageDialog = new MessageDialog(mActivity, mActivity.getResources().getString(R.string.confirm_delected));
        // 声明一个布局管理器。
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        swipeRecyclerView.setLayoutManager(layoutManager);// 布局管理器。
        // 设置菜单创建器。
        swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        // 设置菜单Item点击监听。
        swipeRecyclerView.setItemAnimator(new DefaultItemAnimator());//item添加删除时的效果动画
        swipeRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        //创建adapter
        mAlbumAdapter = new CollectAlbumAdapter(R.layout.item_info_collect, myCollectedAlbumList);
        //footer view,admob
        footView = mInflater.inflate(R.layout.view_admob_info_collect, null);
        mAlbumAdapter.addFooterView(footView);
        adFrameLayout = footView.findViewById(R.id.ad_framelayout);
        swipeRecyclerView.setAdapter(mAlbumAdapter);

        // Shown when the list has no rows: a hint text and a button that leads back to the main
        // screen.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_empty, null);
        mAlbumAdapter.bindToRecyclerView(swipeRecyclerView);
        mAlbumAdapter.setEmptyView(emptyView);
        TextView hintTv = emptyView.findViewById(R.id.tv_hint);
        hintTv.setText("没有收藏内容~");
        TextView gotoWatchTv = emptyView.findViewById(R.id.tv_goto_watch);
        gotoWatchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the running MainActivity through the activity manager and calls
                // gobackMainActivity with 1.
                MainActivity mainActivity = (MainActivity) MyActivityManager.getActivity().get(MainActivity.class);
                mainActivity.gobackMainActivity(1);
            }
        });

        mAlbumAdapter.setOnSelectedListener(new CollectAlbumAdapter.OnSelectedListener() {
            @Override
            public void onSelected(boolean isSeleted, int position) {
                // Positions past the data rows are ignored, as are null rows.
                if (position >= myCollectedAlbumList.size()) {
                    return;
                }
                if (myCollectedAlbumList.get(position) == null){
                    return;
                }
                myCollectedAlbumList.get(position).setSelected(isSeleted);
                // The count is taken over the whole list after each toggle, so the label always
                // shows the total; with three rows of which two are selected it reads 删除(2).
                int selectedNum = 0;
                for (int i = 0; i < myCollectedAlbumList.size(); i++) {
                    if (myCollectedAlbumList.get(i).isSelected()) {
                        selectedNum++;
                    }
                }
                delectTv.setText("删除(" + selectedNum + ")");
                delectTv.setTextColor(Color.parseColor("#FA4B48"));
            }

            @Override
            public void onItemClick(int position) {
                // Rejects both negative positions and positions past the last row.
                if (position < 0 || position > myCollectedAlbumList.size()-1){
                    return;
                }
                if (myCollectedAlbumList.get(position) == null){
                    return;
                }
                CollectAlumBean bean = myCollectedAlbumList.get(position);
                // Rows of the QingTing type open the recommendation dialog instead of a detail
                // page; other rows open the detail page only once their Album has been set, which
                // for plain album rows happens when the batch request returns.
                if (DataSourceFrom.Companion.getQingTing().equals(myCollectedAlbumList.get(position).getType())){
                    showQtRecDialog();
                } else {
                    if (myCollectedAlbumList.get(position).getAlbum() != null) {
                        AlbumDetailActivity.startAlbumDetailActivity(mActivity, "" + myCollectedAlbumList.get(position).getAlbum().getId());
                    }
                }
            }

            @Override
            public void onItemFBClick(int position){
                if (position < 0 || position > myCollectedAlbumList.size()-1){
                    return;
                }
                if (myCollectedAlbumList.get(position) == null){
                    return;
                }
                // Famous-book rows open the detail page with the "famous_book" argument only after
                // their details have been loaded.
                if (myCollectedAlbumList.get(position).getFamousBookBean() != null) {
                    AlbumDetailActivity.startAlbumDetailActivity(mActivity, "" + myCollectedAlbumList.get(position).getFamousBookBean().getId(),"famous_book");
                }
            }
        });

        selecteAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks every row selected, so the label count equals the list size; five rows
                // give 删除(5).
                for (int i = 0; i < myCollectedAlbumList.size(); i++) {
                    myCollectedAlbumList.get(i).setSelected(true);
                }
                mAlbumAdapter.notifyDataSetChanged();
                delectTv.setText("删除(" + myCollectedAlbumList.size() + ")");
                delectTv.setTextColor(Color.parseColor("#FA4B48"));
            }
        });
        delectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is tracked before the confirmation dialog opens.
                TrackHelper.track(requireContext(),"collect_delete_click");
                messageDialog.show();
                //取消删除
                messageDialog.setTvLeftClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messageDialog.dismiss();
                    }
                });
                //确定删除
                messageDialog.setTvRightClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collects the selected rows together with their collection record ids;
                        // unCollectAlbumList sends these ids to the server and uses the rows'
                        // album ids for the local database.
                        List<CollectAlumBean> delectRadioList = new ArrayList<>();
                        List<String> ids = new ArrayList<>();
                        for (int i = 0; i < myCollectedAlbumList.size(); i++) {
                            CollectAlumBean radioBean = myCollectedAlbumList.get(i);
                            if (radioBean.isSelected()) {
                                delectRadioList.add(radioBean);
                                ids.add(radioBean.getId());
                            }
                        }
                        unCollectAlbumList(delectRadioList, ids);
                    }
                });
            }
        });
    }

    /**
     * Removes collection entries in three steps: a server request, which on success posts
     * CollectActionEvent and drops the rows; an immediate row removal when the user is not logged
     * in; and a deletion of the rows' album ids from the local database on every call.
     */
    private void unCollectAlbumList(List<CollectAlumBean> list, List<String> id) {
        // Album ids, not collection ids, are the keys used for the local database deletion at the
        // end.
        List<String> albumIdList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            albumIdList.add(list.get(i).getAlbumId());
        }

        HttpBo.unCollectAlbumList(id, new MyResultCallBack() {
            @Override
            public void onResultSuccess(int code, Result result) {
                // Rows are removed and the delete label is reset to its grey, count-free form only
                // when the server reports success.
                if (result.isSuccess()) {
                    EventBus.getDefault().post(new CollectActionEvent());
                    myCollectedAlbumList.removeAll(list);
                    delectTv.setText("删除");
                    delectTv.setTextColor(Color.parseColor("#A8A8A8"));
                    mAlbumAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish(int requsetCode) {
                super.onFinish(requsetCode);
            }
        });
        // Logged-out users read their list from the local database, so the rows are removed at
        // once without waiting for the server response.
        if (!LoginManager.getInstance().checkLoginV2(getContext())) {
            myCollectedAlbumList.removeAll(list);
            delectTv.setText("删除");
            delectTv.setTextColor(Color.parseColor("#A8A8A8"));
            mAlbumAdapter.notifyDataSetChanged();
        }

        // Runs on every call, whatever the login state or the server result.
        DBManager.getInstance().deleteAlbumCollectionAlbumList(albumIdList);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
        // The refresh indicator is ended right after the load is started, not when the data
        // arrives.
        mRefreshLayout.finish(0, true, false);
    }

    /**
     * The list is cleared first so old rows are dropped at once; analyzeCollectData also clears
     * it before adding rows, so overlapping loads do not duplicate them.
     */
    private void initData() {
        myCollectedAlbumList.clear();
        getAlbumCollectionList();
    }

    /**
     * Logged out: reads every record from the local database and builds rows at once. Logged in:
     * requests the list from the server and builds rows only when the result reports success; on
     * any other result the rows are left as they were.
     */
    private void getAlbumCollectionList() {
        if (!LoginManager.getInstance().checkLoginV2(getContext())) {
            List<AlbumCollectDB> allCollectAlbum = DBManager.getInstance().getAllCollectAlbum();
            analyzeCollectData(allCollectAlbum);

            return;
        }

        HttpBo.getAlbumCollectList(new MyResultCallBack() {
            @Override
            public void onResultSuccess(int code, Result result) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic List<AlbumCollectDB> type
                    // that Gson needs; parsing with a plain List class would give maps instead of
                    // AlbumCollectDB objects.
                    Type type = new TypeToken<List<AlbumCollectDB>>() {
                    }.getType();
                    List<AlbumCollectDB> collectAlbumList = gson.fromJson(result.getData(), type);
                    analyzeCollectData(collectAlbumList);
                }
            }
        });
    }

    /**
     * Turns stored or fetched collection records into list rows. Records with an empty or null
     * list add nothing and only end the refresh. myCollectedAlbumList is cleared before rows are
     * added, so each load replaces the previous rows. Album and famous-book rows are added at once
     * with only ids, and their details are filled in later by the two batch requests below.
     */
    private void analyzeCollectData(List<AlbumCollectDB> collectAlbumList) {
        myCollectedAlbumList.clear();
        if (EmptyUtils.assertNotEmpty(collectAlbumList)) {
            String albumIds = "";
            String famousBookIds = "";
            for (int i = 0; i < collectAlbumList.size(); i++) {
                AlbumCollectDB albumCollectDB = collectAlbumList.get(i);
                CollectAlumBean bean = new CollectAlumBean();
                bean.setShowBtn(isEdit);
                bean.setSelected(false);
                // getId is the collection record id used when un-collecting; getAlbumId is the
                // content id matched against the detail responses.
                bean.setId(String.valueOf(albumCollectDB.getId()));//集合id
                bean.setAlbumId(albumCollectDB.getAlbumId());//真实ID
                // Famous-book records are recognised by their type, QingTing records by their
                // source, and every other record whose type is not the QingTing value is treated
                // as a plain album. A record whose type, but not its source, equals the QingTing
                // value matches no branch and is added with ids only and no type.
                if ("collect_fbook_id".equals(albumCollectDB.getType())) {
                    bean.setType("collect_fbook_id");
                    // Ids are joined with a trailing comma, for example "12,34,", which is cut off
                    // before the request.
                    famousBookIds += albumCollectDB.getAlbumId() + ",";
                } else if (DataSourceFrom.Companion.getQingTing().equals(albumCollectDB.getSource())) {
                    // QingTing rows need no detail request: the Album is built from the title,
                    // cover, play count, description and program count stored in the record.
                    Album album = new Album();
                    bean.setType(DataSourceFrom.Companion.getQingTing());
                    bean.setId(albumCollectDB.getId());
                    bean.setQtProgramTitle(albumCollectDB.getQtProgramTitle());
                    album.setAlbumTitle(albumCollectDB.getTitle());
                    album.setCoverUrlLarge(albumCollectDB.getCover());
                    album.setPlayCount(albumCollectDB.getPlayCount());
                    album.setAlbumIntro(albumCollectDB.getDesc());
                    album.setIncludeTrackCount(albumCollectDB.getProgramNum());
                    bean.setAlbum(album);
                } else if (!DataSourceFrom.Companion.getQingTing().equals(albumCollectDB.getSource())
                        && !DataSourceFrom.Companion.getQingTing().equals(albumCollectDB.getType())) {
                    bean.setType("collect_album_id");
                    albumIds += albumCollectDB.getAlbumId() + ",";
                }

                myCollectedAlbumList.add(bean);
            }

            if (albumIds.length() > 0) {
                // Drops the trailing comma, so "101,202," becomes "101,202".
                albumIds = albumIds.substring(0, albumIds.length() - 1);
                Map<String, String> params = new HashMap<>();
                params.put("ids", "" + albumIds);
                // Sends all plain album ids in one batch under the "ids" key. Each returned album
                // is matched to rows by id string and the collect_album_id type. Rows whose album
                // is not returned keep a null Album and do not open a detail page when clicked.
                CommonRequest.getBatch(params, new IDataCallBack<BatchAlbumList>() {
                    @Override
                    public void onSuccess(BatchAlbumList list) {
                        for (int i = 0; i < list.getAlbums().size(); i++) {
                            String id = "" + list.getAlbums().get(i).getId();
                            for (int j = 0; j < myCollectedAlbumList.size(); j++) {
                                String albumId = myCollectedAlbumList.get(j).getAlbumId();
                                String type = myCollectedAlbumList.get(j).getType();
                                if (id.equals(albumId) && type.equals("collect_album_id")) {
                                    myCollectedAlbumList.get(j).setAlbum(list.getAlbums().get(i));
                                }
                            }
                        }

                        mAlbumAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On failure only a toast is shown; the rows stay in the list without
                        // details.
                        ToastUtil.show("数据获取失败");
                    }
                });
            }

            if (famousBookIds.length() > 0) {
                famousBookIds = famousBookIds.substring(0, famousBookIds.length() - 1);
                List<FamousBookBean> list = new ArrayList<>();
                HttpBo.getFamousBookDetail(famousBookIds, new MyResultCallBack() {

                    @Override
                    public void onResultSuccess(int code, Result result) {
                        // Cleared before filling, so the list holds only this response's books.
                        list.clear();
                        list.addAll(result.getListObj(FamousBookBean.class));
                        for (FamousBookBean bean : list) {
                            for (int i = 0; i < myCollectedAlbumList.size(); i++) {
                                String fId = "" + bean.getId();
                                // A book is attached only to rows whose album id equals its id and
                                // whose type is collect_fbook_id, so an album row with the same id
                                // is not touched.
                                if (myCollectedAlbumList.get(i).getAlbumId().equals(fId) && myCollectedAlbumList.get(i).getType().equals("collect_fbook_id")) {
                                    myCollectedAlbumList.get(i).setFamousBookBean(bean);
                                }
                            }
                        }

                        mAlbumAdapter.notifyDataSetChanged();
                    }
                });
            }
        } else {
            // No records: the list has already been cleared above, and only the refresh indicator
            // is ended.
            mRefreshLayout.finish(0, true, false);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The whole collection is loaded at once, so a load-more request is ended immediately.
        mRefreshLayout.finish(1, true, true);
    }

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // 任何操作必须先关闭菜单，否则不能进行其它操作。
            menuBridge.closeMenu();
            // 这里是左侧或右侧菜单的Position， 不是RecyclerView的Position。
            int direction = menuBridge.getPosition();

            // Only one menu item, the delete item, is ever created, so index 0 un-collects this
            // single row through the same path as a batch delete.
            if (direction == 0) {
                CollectAlumBean collectAlbum = myCollectedAlbumList.get(position);
                unCollectAlbumList(Collections.singletonList(collectAlbum), Collections.singletonList(collectAlbum.getId()));
            }
        }
    };


    private SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, position) -> {
        // Positions past the data rows, such as the ad footer, get no swipe menu.
        if (position > myCollectedAlbumList.size() - 1) {
            return;
        }

        SwipeMenuItem rightItem = new SwipeMenuItem(mActivity)
                .setBackground(R.color.recycler_delete_menu_color)
                .setImage(null)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(250)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        if (myCollectedAlbumList.size() > 0) {
            rightMenu.addMenuItem(rightItem);
        }
    };

    @Override
    public void onEditListener(int position) {

        // An empty list leaves edit mode unchanged, so the bottom bar never opens with nothing to
        // select.
        if (myCollectedAlbumList.size() > 0) {
            isEdit = !isEdit;
            for (int i = 0; i < myCollectedAlbumList.size(); i++) {
                myCollectedAlbumList.get(i).setShowBtn(isEdit);
            }
            // The bottom bar with select-all and delete is visible only in edit mode.
            bottomView.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            mAlbumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on other screens appear when the user comes
        // back.
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded guards against calls made before the fragment is attached, when there is no
        // context to use.
        if (isVisibleToUser && isAdded()) {
            TrackHelper.track(getContext(),"collect_album_show");
            // The dialog is requested only while the stored flag is unset. A logged-out user with
            // no local records gets no request; a logged-in user always gets one. The flag is set
            // only once the dialog is actually shown.
            if (!SPUtil.getBoolean("album_collect_rec")) {//没有显示过才显示
                if (!LoginManager.getInstance().checkLoginV2(getContext())) {//没登陆
                    List<AlbumCollectDB> allCollectAlbum = DBManager.getInstance().getAllCollectAlbum();
                    if (allCollectAlbum.size() == 0){
                        return;
                    }
                }
                showQtRecDialog();
            }
        }
    }

    /**
     * Sticky, so an update posted before this fragment registers is still delivered. The reload
     * replaces the rows already in the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void update(UpdateCollectionAlbumEvent event) {
        getAlbumCollectionList();
    }

    /**
     * Requests recommendations, converts each entry into a RadioBean with type "4", and shows them
     * in the shared dialog. Null or empty responses, and responses arriving after the fragment has
     * lost its activity, show nothing.
     */
    private void showQtRecDialog() {
        radioRemoteDataSource.getQtAlbumCollectRec(new NoCacheCallback<QtCollectAlbumRecBean>() {
            @Override
            public void onStart(Call call) {
                // The call is handed to the fragment's call manager as soon as the request starts.
                getCallManager().add(call);
            }

            @Override
            public void onNetSuccess(QtCollectAlbumRecBean bean) {
                if (bean.getSimilarityXmAsQtContent() == null) {
                    return;
                }
                if (bean.getSimilarityXmAsQtContent().size() == 0) {
                    return;
                }

                List<RadioBean> recList = new ArrayList<>();
                for (int i = 0; i < bean.getSimilarityXmAsQtContent().size(); i++) {
                    RadioBean radioBean1 = new RadioBean();
                    QtCollectAlbumRecBean.SimilarityXmAsQtContentBean bean1 = bean.getSimilarityXmAsQtContent().get(i);
                    radioBean1.setId(bean1.getId().toString());
                    radioBean1.setAlbumId(bean1.getAlbumid());
                    radioBean1.setType("4");
                    radioBean1.setName(bean1.getTitle());
                    radioBean1.setCover_url_large(bean1.getCover());
                    // The play count is narrowed to int with intValue.
                    radioBean1.setRadio_play_count(bean1.getPlay_count().intValue());
                    radioBean1.setSource(bean1.getSource());
                    recList.add(radioBean1);
                }
                if (recList.size() == 0) {
                    return;
                }

                // The dialog needs a live activity, which may be gone by the time the response
                // arrives.
                if (getActivity() == null) {
                    return;
                }
                if (mDialog == null) {
                    mDialog = new CollectRadioContentWarnDialog(getActivity(), recList);
                }
                mDialog.show();
                // After this, setUserVisibleHint no longer requests the dialog on its own; clicks
                // on QingTing rows still do.
                SPUtil.putBoolean("album_collect_rec", true);
            }

            @Override
            public void onNetError(String message) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
