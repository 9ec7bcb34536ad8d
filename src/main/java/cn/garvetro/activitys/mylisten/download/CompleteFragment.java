/*
 * Lists the albums that XmDownloadManager reports as downloaded, and lets the user open one,
 * delete one with a swipe menu, or switch on an edit mode to select several and delete them after
 * a confirmation dialog. onCreateView fetches the manager and registers this fragment with the
 * host DownloadActivity as its edit listener. It then runs initView before initData, because
 * initData appends to myDownloadAlbums and notifies the adapter that initView creates. The
 * DownloadAlubmBean items carry the showBtn and selected flags that editComplecte and the checkbox
 * callbacks write and CompleteAdapter reads. Each successful album clear refreshes the host's
 * storage display through initMemoryView.
 */
package cn.garvetro.activitys.mylisten.download;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garvetro.R;
import cn.garvetro.activitys.MainActivity;
import cn.garvetro.activitys.mylisten.DownloadActivity;
import cn.garvetro.entitiy.xmlybean.DownloadAlubmBean;
import cn.garvetro.utils.ToastUtil;

import com.android.baseLib.BaseFragment;
import com.android.baseLib.dialog.MessageDialog;
import com.android.baseLib.manager.MyActivityManager;
import com.android.baseLib.view.FindViewId;
import com.google.gson.Gson;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.IDoSomethingProgress;
import com.ximalaya.ting.android.sdkdownloader.exception.BaseRuntimeException;
import com.ximalaya.ting.android.sdkdownloader.model.XmDownloadAlbum;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CompleteFragment extends BaseFragment implements DownloadActivity.OnEditCompClickListener {

    @FindViewId(id = R.id.tv_selected_all)
    private TextView selecteAllTv;
    @FindViewId(id = R.id.tv_delected)
    private TextView delectTv;
    @FindViewId(id = R.id.swipeRecycler)
    private SwipeRecyclerView swipeRecyclerView;
    @FindViewId(id = R.id.ll_bottom_view)
    private View bottomView;

    @FindViewId(id = R.id.ll_state)
    private View llState;

    private CompleteAdapter mAdapter;

    private MessageDialog messageDialog;

    private XmDownloadManager xmDownloadManager;

    private DownloadActivity mDownloadActivity;

    /**
     * This exact list object is handed to CompleteAdapter, so it is only ever changed in place
     * (add, remove, removeAll). If the field were reassigned, the adapter would keep the old list.
     */
    private List<DownloadAlubmBean> myDownloadAlbums = new ArrayList<>();  //适配器数据源

    /**
     * Reassigned in initData from the manager and used only there to build the beans.
     */
    private List<XmDownloadAlbum> xmDownloadAlbums = new ArrayList<>();       // 从喜马拉雅sdk获取的下载数据对象


    /**
     * Flipped only by editComplecte. It stays false while the list is empty, because editComplecte
     * does nothing then.
     */
    private boolean isEdit = false;  //控制编辑/完成按钮的状态


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView(inflater, R.layout.fragment_download, container, false);
        llState.setVisibility(View.GONE);
        xmDownloadManager = XmDownloadManager.getInstance();
        // The cast requires the host activity to be a DownloadActivity; any other host throws
        // ClassCastException here.
        mDownloadActivity = (DownloadActivity) getActivity();
        mDownloadActivity.setmOnEditCompClickListener(this);
        // Order matters: initData calls mAdapter.notifyDataSetChanged, and mAdapter only exists
        // after initView.
        initView();
        initData();
        return view;
    }

    /**
     * 设置已下载的展示列表
     */
    private void initView() {
        messageDialog = new MessageDialog(mActivity, mActivity.getResources().getString(R.string.confirm_delected));

        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);  //设置左滑编辑按钮
        swipeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);

        mAdapter = new CompleteAdapter(R.layout.item_info_download, myDownloadAlbums);

        swipeRecyclerView.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_empty, null);    //设置当数据为空时展示的页面
        mAdapter.bindToRecyclerView(swipeRecyclerView);
        // The empty view is shown while myDownloadAlbums has no items, for example after the last
        // album is deleted.
        mAdapter.setEmptyView(emptyView);

        // 获得子页面TextView,并设置点击事件
        TextView tvHint = (TextView) emptyView.findViewById(R.id.tv_hint);
        tvHint.setText("没有下载内容~");
        TextView tvGoto = (TextView) emptyView.findViewById(R.id.tv_goto_watch);
        tvGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity is looked up by class in MyActivityManager and used without a null
                // check, so it must still be registered there when the empty view's button is
                // tapped.
                MainActivity mainActivity = (MainActivity) MyActivityManager.getActivity().get(MainActivity.class);
                mainActivity.gobackMainActivity(1);
            }
        });

        mAdapter.setOnClickcompleteItem(new CompleteAdapter.OnClickcompleteItem() {
            @Override
            public void onSelected(boolean selected, int position) {
                // The range check drops positions outside the list, such as -1, which
                // getAdapterPosition returns for a row without a current position.
                if (position >= 0 && position <= myDownloadAlbums.size() - 1) {
                    myDownloadAlbums.get(position).setSelected(selected);
                    // The count is rebuilt over every bean rather than adjusted by one. For
                    // example, with four albums of which two are selected, the delete label reads
                    // 删除(2).
                    int selectedNum = 0;
                    for (int i = 0; i < myDownloadAlbums.size(); i++) {
                        if (myDownloadAlbums.get(i).isSelected()) {
                            selectedNum++;
                        }
                    }
                    delectTv.setText("删除(" + selectedNum + ")");
                    delectTv.setTextColor(Color.parseColor("#FA4B48"));
                }
            }

            @Override
            public void onItemClick(int position) {
                if (position >= 0 && position <= myDownloadAlbums.size() - 1) {
                    Intent intent = new Intent(mActivity, DownloadDetailActivity.class);
                    // The whole bean goes through Gson as JSON under the key "intent_img", and
                    // DownloadDetailActivity parses that key back into a DownloadAlubmBean.
                    intent.putExtra("intent_img", new Gson().toJson(myDownloadAlbums.get(position)));
                    startActivity(intent);
                }
            }
        });

        selecteAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only selects every album; nothing here deselects them. The label count is
                // the full list size, for example 5 for five albums.
                for (int i = 0; i < myDownloadAlbums.size(); i++) {
                    myDownloadAlbums.get(i).setSelected(true);
                }
                mAdapter.notifyDataSetChanged();
                delectTv.setText("删除(" + myDownloadAlbums.size() + ")");
                delectTv.setTextColor(Color.parseColor("#FA4B48"));
            }
        });

        delectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both dialog buttons get new listeners on every delete tap, replacing those from
                // the previous tap.
                messageDialog.show();
                messageDialog.setTvLeftClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        messageDialog.dismiss();
                    }
                });

                messageDialog.setTvRightClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Selected beans are gathered first and removed with removeAll after the
                        // loop, so no index shifts while the list is being scanned.
                        List<DownloadAlubmBean> removeDownloadAlbums = new ArrayList<>();
                        for (int i = 0; i < myDownloadAlbums.size(); i++) {
                            if (myDownloadAlbums.get(i).isSelected()) {
                                removeDownloadAlbums.add(myDownloadAlbums.get(i));
                            }
                        }
                        for (int i = 0; i < removeDownloadAlbums.size(); i++) {
                            long selectedAlbumid = removeDownloadAlbums.get(i).getXmDownloadAlbum().getAlbumId();
                            // Each selected album is cleared separately. success refreshes the
                            // host's storage view once per album, and fail only shows a toast. The
                            // rows are removed below whatever each clear reports.
                            xmDownloadManager.clearDownloadedAlbum(selectedAlbumid, new IDoSomethingProgress() {
                                @Override
                                public void begin() {

                                }

                                @Override
                                public void success() {
                                    mDownloadActivity.initMemoryView();
                                }

                                @Override
                                public void fail(BaseRuntimeException e) {
                                    ToastUtil.show("删除失败，请重试");
                                }
                            });

                        }
                        myDownloadAlbums.removeAll(removeDownloadAlbums);
                        // After deletion the label shows how many albums remain, not a selection
                        // count, and it turns grey.
                        delectTv.setText("删除(" + myDownloadAlbums.size() + ")");
                        delectTv.setTextColor(Color.parseColor("#A8A8A8"));
                        mAdapter.notifyDataSetChanged();
                    }
                });

            }
        });

    }

    /**
     * 设置编辑左拉按钮，和点击事件
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // A new delete item is built each time the library asks for a row's menus.
            SwipeMenuItem rightItem = new SwipeMenuItem(mActivity)
                    .setBackground(R.color.recycler_delete_menu_color)
                    .setImage(null)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(250)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // With an empty list no right menu item is added, so swiping a row opens nothing.
            if (myDownloadAlbums.size() > 0) {
                swipeRightMenu.addMenuItem(rightItem);
            }
        }
    };

    /**
     * 左滑删除点击事件
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
            menuBridge.closeMenu();
            // The value 0 matches the single delete item that mSwipeMenuCreator adds to the right
            // menu.
            int direction = menuBridge.getPosition();
            if (direction == 0) {
                // The album id and the position are read when the menu is tapped. The row at that
                // position is removed only in success.
                final long albumId = myDownloadAlbums.get(position).getXmDownloadAlbum().getAlbumId();
                xmDownloadManager.clearDownloadedAlbum(albumId, new IDoSomethingProgress() {
                    @Override
                    public void begin() {

                    }

                    @Override
                    public void success() {
                        mDownloadActivity.initMemoryView();
                        // Removal waits for success, so a failed clear leaves the row in place and
                        // shows a toast.
                        myDownloadAlbums.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void fail(BaseRuntimeException e) {
                        ToastUtil.show("删除失败，请重试");
                    }
                });

            }
        }
    };


    private void initData() {
        xmDownloadAlbums = xmDownloadManager.getDownloadAlbums(true);
        for (int i = 0; i < xmDownloadAlbums.size(); i++) {
            DownloadAlubmBean downloadAlubmBean = new DownloadAlubmBean();
            downloadAlubmBean.setShowBtn(false);
            downloadAlubmBean.setSelected(false);
            downloadAlubmBean.setXmDownloadAlbum(xmDownloadAlbums.get(i));
            // The intro uses the announcer nickname of the album's first downloaded track, so
            // get(0) needs every listed album to have at least one such track.
            String anchorName = xmDownloadManager.getDownloadTrackInAlbum(xmDownloadAlbums.get(i).getAlbumId(), true).get(0).getAnnouncer().getNickname();
            downloadAlubmBean.setIntro("上传者:" + anchorName);
            long size = downloadAlubmBean.getXmDownloadAlbum().getDownloadTrackSize();
            // The byte count becomes readable text; for example, about 1,500,000 bytes gives
            // roughly "1.5 MB".
            downloadAlubmBean.setDataSize(Formatter.formatFileSize(mActivity, size));
            myDownloadAlbums.add(downloadAlubmBean);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Called by DownloadActivity through OnEditCompClickListener. Each call switches edit mode,
     * shows or hides every checkbox and the bottom bar, and leaves each bean's selected flag as it
     * was.
     */
    @Override
    public void editComplecte() {
        if (myDownloadAlbums.size() > 0) {
            isEdit = !isEdit;
            for (int i = 0; i < myDownloadAlbums.size(); i++) {
                myDownloadAlbums.get(i).setShowBtn(isEdit);
            }
            bottomView.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }

}
