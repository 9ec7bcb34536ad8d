/*
 * Builds the personal-center screen: it binds the profile header, counters and menu rows, and
 * wires each row to an activity, a share sheet, a store page, an update check or a
 * privacy-revocation dialog. Profile and collection count come from getUserInfo and
 * getCollectData, which run at view creation and again on login, logout, mobile-binding and
 * collection events from EventBus. Download, history and collection counters are also refreshed on
 * each resume and whenever the fragment is shown again. The update dialog is built once in
 * initView and reused by the version check and onActivityResult.
 */
package cn.garvetro.activitys.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrivel.xcspostersdk.XCSPosterSDK;
import cn.belrivel.xcspostersdk.model.PosterBean;
import cn.garvetro.R;
import cn.garvetro.activitys.ListenRecentlyActivity;
import cn.garvetro.activitys.MainActivity;
import cn.garvetro.activitys.PrivacySettingActivity;
import cn.garvetro.activitys.SplashActivity;
import cn.garvetro.activitys.mylisten.DownloadActivity;
import cn.garvetro.activitys.search.NewWebViewActivity;
import cn.garvetro.adcontroll.utils.FormatUtils;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.cache.UserCache;
import cn.garvetro.database.DBManager;
import cn.garvetro.dialog.UpdateDialog;
import cn.garvetro.entitiy.UserBean;
import cn.garvetro.entitiy.UserInfoDetailBean;
import cn.garvetro.entitiy.VersionBean;
import cn.garvetro.event.BindMobileEvent;
import cn.garvetro.event.CollectActionEvent;
import cn.garvetro.event.LoginEvent;
import cn.garvetro.event.LogoutEvent;
import cn.garvetro.event.RadioCollectChangedEvent;
import cn.garvetro.event.UnCollectRadioListEvent;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.EmptyUtils;
import cn.garvetro.utils.ThemeUtil;
import cn.garvetro.utils.ToastUtil;

import com.dalletia.android.manage.notify.ui.NotificationConfigActivity;
import com.dalletia.olduserandcompliance.util.SPUtils;
import com.android.baseLib.BaseFragment;
import com.android.baseLib.http.Result;
import com.android.baseLib.util.VersionCompareUtil;
import com.android.baseLib.view.FindViewId;
import com.bumptech.glide.Glide;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;
import com.ximalaya.ting.android.sdkdownloader.model.XmDownloadAlbum;

import gdut.bsx.share2.Share2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe: 我的
 */
public class MineFragment extends BaseFragment {


    /**
     * click
     */
    private View.OnClickListener click = new View.OnClickListener() {
        // One listener is shared by the menu rows, so the branch is chosen by comparing the
        // clicked view with the bound fields by reference.
        @Override
        public void onClick(View v) {

            // The survey screen gets a fixed title and an empty intent_url extra, then the tap is
            // tracked.
            if (v == questionView) {
                //问卷调查
                Intent intent = new Intent(mActivity, QuestionSurveyActivity.class);
                intent.putExtra("title", "问卷调查");
                intent.putExtra("intent_url", "");
                startActivity(intent);

                TrackHelper.track(requireContext(), "mine_question");
            } else if (v == toFriendView) {
                //推荐给朋友
                ToFriendMethod();
            } else if (v == goodView) {
                //给个好评
                GoodMethod();
                // Tracked after GoodMethod returns, so the event is recorded even when no store
                // app opened.
                TrackHelper.track(requireContext(), "mine_good");
            } else if (v == terribleView) {
                //吐槽
                startActivity(new Intent(mActivity, TerribleActivity.class));
                TrackHelper.track(requireContext(), "mine_bad");
            } else if (v == aboutUsView) {
                //关于我们
                startActivity(new Intent(mActivity, AboutUsActivity.class));
                TrackHelper.track(requireContext(), "mine_about");
            } else if (v == checkUpdataView) {
                //检查版本更新
                CheckUpdata();
                TrackHelper.track(requireContext(), "mine_check_update");
            } else if (v == myListenerView) {
                //我的听
            }
        }
    };

    /**
     * questionView 调查问卷
     * toFriendView 推荐给朋友
     * goodView 给个好评
     * terribleView 吐槽
     * aboutUsView 关于我们
     * checkUpdataView 检查版本更新
     */
    @FindViewId(id = R.id.ll_question)
    private View questionView;
    /**
     * Each field is filled from the inflated layout by the FindViewId binding, which initView
     * relies on being done before it calls setOnClickListener.
     */
    @FindViewId(id = R.id.ll_tofriend)
    private View toFriendView;
    @FindViewId(id = R.id.ll_good)
    private View goodView;
    @FindViewId(id = R.id.ll_terrible)
    private View terribleView;
    @FindViewId(id = R.id.ll_about_us)
    private View aboutUsView;
    @FindViewId(id = R.id.ll_check_updata)
    private View checkUpdataView;
    @FindViewId(id = R.id.ll_mylisten)
    private View myListenerView;
    @FindViewId(id = R.id.ll_push_setting)
    private LinearLayout mLayoutPushSetting;
    @FindViewId(id = R.id.tv_history_amount)
    private TextView mTvHistoryAmount;
    @FindViewId(id = R.id.ll_history)
    private LinearLayout mLayoutHistory;
    @FindViewId(id = R.id.tv_download_amount)
    private TextView mTvDownloadAmount;
    @FindViewId(id = R.id.ll_download)
    private LinearLayout mLayoutDownload;
    /**
     * Opens the confirmation dialog held in recallDialog.
     */
    @FindViewId(id = R.id.ll_cancel_authorize)
    private View mLayoutCancelAuthorize;
    @FindViewId(id = R.id.ll_privacy_setting)
    private View mLayoutPrivacy;

    @FindViewId(id = R.id.img_avatar)
    private ImageView mImgAvatar;
    @FindViewId(id = R.id.tv_nickname)
    private TextView tvNickName;
    @FindViewId(id = R.id.tv_desc)
    private TextView tvDesc;
    @FindViewId(id = R.id.tv_bind_mobile)
    private TextView tvBindMobile;

    @FindViewId(id = R.id.tv_collect_amount)
    private TextView mTvCollectAmount;

    @FindViewId(id = R.id.ll_collect)
    private LinearLayout mLayoutCollect;

    /**
     * Stays in its layout state until the poster request answers, then is shown with the image or
     * hidden.
     */
    @FindViewId(id = R.id.img_poster)
    private ImageView mImgPoster;

    @FindViewId(id = R.id.ll_free_ad)
    private View mLayoutFreeAd;

    /**
     * 更新Dialog
     */
    private UpdateDialog updateDialog;
    /**
     * Built on the first tap of the cancel-authorization row and reused on later taps, so its
     * listeners are created only once.
     */
    private AlertDialog recallDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy rather than tied to the view, so events
        // keep arriving across view recreation while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(LoginEvent event) {
        // Login, logout and mobile binding all change what the header shows, so each reloads both
        // the profile and the collection count.
        getUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LogoutEvent event) {
        getUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(BindMobileEvent event) {
        getUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collectEvent(CollectActionEvent event) {
        // Collection changes only affect the collection counter, so only getCollectData runs here.
        getCollectData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveRadioCollectChangedEvent(RadioCollectChangedEvent event) {
        getCollectData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUnCollectRadioListEvent(UnCollectRadioListEvent event) {
        getCollectData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setContentView inflates the layout, after which initView and initData can use the bound
        // view fields.
        View view = setContentView(inflater, R.layout.fragment_mine, container, false);
        ThemeUtil.setStatusBarTransparent(getActivity(), true, false);
        initView();
        initData();
        return view;
    }

    /**
     * void
     * setOnClickListener(click)
     * initView
     */
    private void initView() {
        questionView.setOnClickListener(click);
        toFriendView.setOnClickListener(click);
        goodView.setOnClickListener(click);
        terribleView.setOnClickListener(click);
        aboutUsView.setOnClickListener(click);
        checkUpdataView.setOnClickListener(click);
        myListenerView.setOnClickListener(click);
        // Created once per view; the same dialog instance is filled and shown by showDialogUpdata
        // and resumed from onActivityResult.
        updateDialog = new UpdateDialog(mActivity);

        updateDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
            }
        });

        mLayoutFreeAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackHelper.track(requireContext(), "mine_remove_ad_click");
            }
        });

        tvDesc.setOnClickListener(v -> checkLoginAction());
        tvNickName.setOnClickListener(v -> checkLoginAction());
        tvBindMobile.setOnClickListener(v -> {
            // The mobile-binding label goes straight to the login flow instead of through
            // checkLoginAction.
            LoginManager.getInstance().login(requireContext(), false);
        });

        mTvHistoryAmount.setOnClickListener(v -> {
            jump2History();
        });

        mLayoutHistory.setOnClickListener(v -> {

            jump2History();
        });

        mTvDownloadAmount.setOnClickListener(v -> {

            jump2Download();
        });

        mLayoutDownload.setOnClickListener(v -> {

            jump2Download();
        });

        mTvCollectAmount.setOnClickListener(v -> jump2Collect());
        mLayoutCollect.setOnClickListener(v -> jump2Collect());

        mLayoutPushSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NotificationConfigActivity.startNotificationConfigActivity(getActivity());
            }
        });

        mLayoutPrivacy.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), PrivacySettingActivity.class));
        });


        // Requests the poster for the PERSONAL_CENTER slot; only the first entry of the returned
        // data is used, for both the image and the click target.
        XCSPosterSDK.instance().loadPoster(getActivity(), "PERSONAL_CENTER", new XCSPosterSDK.OnPosterCallback() {
            @Override
            public void onSuccess(PosterBean bean) {
                // The callback can arrive after the view is gone, so a null poster field ends it
                // before any view or Glide call.
                if (mImgPoster == null)
                    return;

                // The poster's image id is turned into a loadable address by FormatUtils before
                // Glide loads it.
                String imgUrl = FormatUtils.formatImageUrl(bean.getData().get(0).getImageid());
                mImgPoster.setVisibility(View.VISIBLE);
                Glide.with(requireActivity()).load(imgUrl).into(mImgPoster);
                mImgPoster.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrackHelperV2.track(getActivity(), "settings_page_banner_click");
                        NewWebViewActivity.start(getActivity(), bean.getData().get(0).getUrl(), "");
                    }
                });
            }

            @Override
            public void onFail(String msg) {

                mImgPoster.setVisibility(View.GONE);
            }
        });

        mLayoutCancelAuthorize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (recallDialog == null) {

                    recallDialog = new AlertDialog.Builder(getActivity())
                            .setMessage("如您撤回隐私协议授权，将无法体验应用的全部功能。系统将切换到基本浏览模式。")
                            .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Clears the cached user and posts LogoutEvent, which this
                                    // fragment also receives, so its header switches to the
                                    // logged-out state.
                                    UserCache.clean();
                                    EventBus.getDefault().post(new LogoutEvent());

                                    // The privacy flag and tourist mode are written before
                                    // SplashActivity is started, so they are already stored when
                                    // it launches.
                                    SPUtil.putBoolean("privacy_isArray", false);
                                    SPUtils.setIsGoTourist(true);
                                    SplashActivity.startFromPush(getActivity());

                                    // MainActivity is marked as cancelled-authorization before the
                                    // current activity is finished.
                                    if (getActivity() instanceof MainActivity) {

                                        ((MainActivity) getActivity()).setCancelAuthorize(true);
                                    }
                                    getActivity().finish();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create();
                }

                recallDialog.show();
            }
        });
    }

    /**
     * void
     * jump2Download
     */
    private void jump2Download() {

        startActivity(new Intent(mActivity, DownloadActivity.class));
    }

    private void jump2Collect() {

        CollectActivity.start(requireContext());
    }

    /**
     * void
     * jump2History
     */
    private void jump2History() {
        ListenRecentlyActivity.start(getActivity(), "最近收听");
    }

    private void checkLoginAction() {

        // The profile screen opens only when checkLogin returns true; otherwise nothing more
        // happens here.
        if (LoginManager.getInstance().checkLogin(requireContext())) {
            startActivity(new Intent(requireContext(), UserInfoActivity.class));
        }
    }

    private void initData() {
        getUserInfo();

        //获取系统下载的个数

        List<XmDownloadAlbum> downloadAlbums = XmDownloadManager.getInstance().getDownloadAlbums(true);
        // Shows the number of download albums, not tracks, as returned by getDownloadAlbums(true).
        mTvDownloadAmount.setText(String.valueOf(downloadAlbums.size()));

        mTvHistoryAmount.setText(String.valueOf(DBManager.getInstance().getAllHistory().size()));

    }

    private void getUserInfo() {

        //显示用户昵称头像
        showUserInfo();

        //获取收藏列表
        getCollectData();
    }

    private void getCollectData() {

        // Logged in, the counter waits for the server's coll value; logged out it is set to "0" at
        // once, unlike the resume path, which counts local records.
        if (UserCache.isLogin()) {

            HttpBo.getUserDetails(new MyResultCallBack() {
                @Override
                public void onResultSuccess(int code, Result result) {

                    if (result.isSuccess()) {
                        UserInfoDetailBean bean = result.getObj(UserInfoDetailBean.class);
                        // A successful result without a parsable body leaves the previous counter
                        // text in place.
                        if (bean != null)
                            mTvCollectAmount.setText(bean.getColl());
                    }
                }
            });
        } else {

            mTvCollectAmount.setText("0");
        }

    }

    private void showUserInfo() {

        UserBean user = UserCache.getUser();
        // Needs both a login flag and a cached user; if either is missing the logged-out header is
        // shown.
        if (UserCache.isLogin() && user != null) {

            Glide.with(mActivity)
                    .load(FormatUtils.formaAdImageUrl(user.getAvatar()))
                    .error(R.mipmap.ic_head)

                    .into(mImgAvatar);

            // The bind-mobile label is shown only to logged-in users with no mobile number, and
            // stays INVISIBLE rather than GONE so the layout keeps its space.
            boolean hasMobile = EmptyUtils.assertNotEmpty(user.getMobile());
            tvBindMobile.setVisibility(hasMobile ? View.INVISIBLE : View.VISIBLE);
            tvNickName.setText(user.getNickname());
            tvDesc.setText("你用心说，我用心听");
        } else {

            tvNickName.setText("点击登录");
            tvDesc.setVisibility(View.GONE);
            tvBindMobile.setVisibility(View.INVISIBLE);
            Glide.with(mActivity)
                    .load(R.mipmap.img_no_login_avatar)
                    .into(mImgAvatar);
        }
    }

    /**
     * 推荐给朋友的实现
     */
    private void ToFriendMethod() {

        try {

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_pic);
            // insertImage adds the bitmap to the shared image store and returns its content URI as
            // a string, which Share2 then offers through the system share sheet.
            String path = MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), bitmap, null, null);
            Uri uri = Uri.parse(path);

            Share2.Builder builder = (new Share2.Builder(mActivity))
                    .setContentType("image/*")
                    .setShareFileUri(uri)
                    .setTitle("Share Image");
            Share2 share2 = builder.build();
            share2.shareBySystem();
        } catch (Throwable t) {

        }
    }

    /**
     * 给个好评的实现
     */
    private void GoodMethod() {
        try {
            // Opens this app's store page through a market URI built from the installed package
            // name.
            Uri uri = Uri.parse("market://details?id=" + MyApplication.getPackageInfo().packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show( "您的手机没有安装Android应用市场");
            e.printStackTrace();
        }
    }

    /**
     * 检查版本更新
     */
    private void CheckUpdata() {
        HttpBo.getVersion(new MyResultCallBack() {
            @Override
            public void onResultSuccess(int resultCode, Result result) {

                // A successful response goes to showDialogUpdata; any other result is reported as
                // no update available.
                if (result.isSuccess()) {
                    VersionBean versionBean = result.getObj(VersionBean.class);
                    showDialogUpdata(versionBean);
                } else {

                    ToastUtil.show( "暂无更新");
                }
            }
        });
    }

    private void showDialogUpdata(VersionBean versionbean) {
        //获取当前的版本号
        String LocalVersionName = MyApplication.getPackageInfo().versionName;
        //比较版本号
        if (versionbean == null) {
            return;
        }
        String baseversion = versionbean.getVersion();
        String updateVersion = versionbean.getUpdateVersion();
        // An empty updateVersion means a normal check: the dialog opens only when
        // compareVersion(local, version) returns -1, and any other result shows the up-to-date
        // toast.
        if (updateVersion.equals("")) {
            //版本比较
            if (VersionCompareUtil.compareVersion(LocalVersionName, baseversion) == -1) {
                //需要更新
                updateDialog.setmVersionBean(versionbean);
                updateDialog.show();
            } else {

                ToastUtil.show( "当前已是最新版本");
            }
        } else {
            // A non-empty updateVersion targets one exact local version: with updateVersion
            // "2.1.0", a local "2.1.0" opens the dialog and a local "2.2.0" shows the
            // no-update-needed toast.
            if (LocalVersionName.equals(updateVersion)) {
                //需要更新
                updateDialog.setmVersionBean(versionbean);
                updateDialog.show();
            } else {

                ToastUtil.show( "当前版本无需更新");
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 10086 resumes the update through the existing dialog, if one
        // was created.
        if (requestCode == 10086) {
            if (updateDialog != null) {
                updateDialog.GotoUpdata();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the page view is tracked and the counters re-read each time the
        // fragment returns to the foreground.
        TrackHelper.track(requireContext(), "mine_show");

        getCollectAndDownloadAndHistoryCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // A fragment shown again with show/hide does not get onResume, so the counters are
        // refreshed here when it becomes visible.
        if (!hidden)
            getCollectAndDownloadAndHistoryCount();
    }

    private void getCollectAndDownloadAndHistoryCount() {
        // Each counter is touched only when its field is non-null, so the method does nothing for
        // views not yet bound.
        if (mTvDownloadAmount != null) {

            List<XmDownloadAlbum> downloadAlbums = XmDownloadManager.getInstance().getDownloadAlbums(true);
            mTvDownloadAmount.setText(String.valueOf(downloadAlbums.size()));
        }

        if (mTvHistoryAmount != null) {

            mTvHistoryAmount.setText(String.valueOf(DBManager.getInstance().getAllHistory().size()));
        }

        if (mTvCollectAmount != null) {

            if (UserCache.isLogin()) {

                HttpBo.getUserDetails(new MyResultCallBack() {
                    @Override
                    public void onResultSuccess(int code, Result result) {

                        if (result.isSuccess()) {
                            UserInfoDetailBean bean = result.getObj(UserInfoDetailBean.class);
                            if (bean != null)
                                mTvCollectAmount.setText(bean.getColl());
                        }
                    }
                });
            } else {

                // Logged out, the count is local radios plus collected albums, for example 3
                // radios and 2 albums show "5".
                mTvCollectAmount.setText(DBManager.getInstance().getRadioList().size() + DBManager.getInstance().getAllCollectAlbum().size() + "");
            }
        }
    }
}
