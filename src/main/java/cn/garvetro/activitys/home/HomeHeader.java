/*
 * Builds the home list's header: an auto-scrolling image banner above a five-column grid of radio
 * category icons. The constructor inflates the layout and binds the views, then initView sets up
 * the grid. The owner feeds data through setBanner and setRadioTypeData and drives banner autoplay
 * through resume, pause and release. It calls unBinder once when done. Banner taps and category
 * taps both record analytics events and then open a target through SchemeManager.
 */
package cn.garvetro.activitys.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.garvetro.R;
import cn.garvetro.activitys.CheckGameSdkFragment;
import cn.garvetro.activitys.SchemeManager;
import cn.garvetro.activitys.playdetails.AlbumDetailActivity;
import cn.garvetro.adcontroll.utils.FormatUtils;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.CacheFrom;
import cn.garvetro.entitiy.BannerPicEntity;
import cn.garvetro.event.NavigateMainFragmentEvent;
import cn.garvetro.http.newland.radio.bean.GetHomeConfigBean;
import cn.garvetro.service.ApkDownloadService;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.track.TrackHelperV2;

import com.android.baseLib.bitmap.BaseBitmap;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

class HomeHeader {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recycler_radio_type)
    RecyclerView recyclerRadioType;

    private Unbinder mUnbinder;
    private View view;
    private RadioTypeAdapter mRadioTypeAdapter;


    HomeHeader(ViewGroup parent) {
        // Inflated with no root, so the root's layout_ attributes are not applied here; the parent
        // only supplies the context.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.header_home, null, false);

        // Binding must come before initView, which uses recyclerRadioType.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        recyclerRadioType.setLayoutManager(new GridLayoutManager(view.getContext(), 5));
        mRadioTypeAdapter = new RadioTypeAdapter();
        mRadioTypeAdapter.bindToRecyclerView(recyclerRadioType);
        // The lambda's view parameter is the tapped cell and hides the field of the same name; it
        // is used only for its context.
        mRadioTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            MobclickAgent.onEvent(view.getContext(), "android_click_radiotop_item_" + position);
            GetHomeConfigBean.RadioTypeBean radioTypeBean = mRadioTypeAdapter.getData().get(position);
            Map<String, Object> param = new HashMap<>(1);
            param.put("name", radioTypeBean.getTitle());
            TrackHelper.track(view.getContext(), "home_page_type_icon_click", param);

            // A String switch throws on a null title. The four fixed category titles (national,
            // provincial, network, foreign) mark CacheFrom.allRadioFrom as "classify"; any other
            // title leaves it as it was, though every tap still opens the item's scheme.
            switch (radioTypeBean.getTitle()) {
                case "国家台":
                    TrackHelper.track(view.getContext(), "home_national_radio_click_count");
                    CacheFrom.allRadioFrom = "classify";
                    break;
                case "省市台":
                    TrackHelper.track(view.getContext(), "home_provincial_radio_station_click_count");
                    CacheFrom.allRadioFrom = "classify";
                    break;
                case "网络台":
                    TrackHelper.track(view.getContext(), "home_network_radio_click_count");
                    CacheFrom.allRadioFrom = "classify";
                    break;
                case "外国台":
                    TrackHelper.track(view.getContext(), "home_foreign_radio_stations_click_count");
                    CacheFrom.allRadioFrom = "classify";
                    break;
                default:
                    break;

            }

            Map<String, Object> map = new HashMap<>();
            map.put("name", radioTypeBean.getTitle());
            TrackHelperV2.track(view.getContext(), "home_any_radio_list_classify_open", map);

            SchemeManager.getInstance().jumpTo(view.getContext(), radioTypeBean.getScheme());
        });
    }


    void setBanner(List<BannerPicEntity> bannerList) {
        // A null or empty list does nothing, so the banner is neither configured nor started by
        // this call.
        if ((bannerList != null && !bannerList.isEmpty())) {
            // When the reward tab flag is "1", an entry holding only the reward scheme is
            // prepended to the caller's list, which must therefore be mutable. For example, three
            // entries become four with the reward entry first. The click handler reads this same
            // list.
            if ("1".equals(MyApplication.AppRewardTab)) {
                BannerPicEntity bannerPicEntity = new BannerPicEntity();
                bannerPicEntity.setScheme("mcfm://reward/tab");
                bannerList.add(0, bannerPicEntity);
            }

            banner.setBannerStyle(1);
            banner.setIndicatorGravity(6);
            banner.setImages(bannerList);
            banner.setDelayTime(3000);
            // Entries with the reward scheme draw a bundled image; others load their formatted
            // image id, both with corner value 8. Any path that is not a BannerPicEntity leaves
            // the image view untouched.
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    if (path instanceof BannerPicEntity) {
                        BannerPicEntity bannerPicEntity = (BannerPicEntity) path;

                        if ("mcfm://reward/tab".equals(bannerPicEntity.getScheme())) {
                            BaseBitmap.displayRound(context, imageView,
                                    R.drawable.icon_home_reward_banner, 8);
                        } else {
                            BaseBitmap.displayRound(context, imageView,
                                    FormatUtils.formatImageUrl(bannerPicEntity.getImageid()), 8);
                        }
                    }

                }
            });
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
//                        打点事件
                    MobclickAgent.onEvent(view.getContext(), "android_click_banner_" + position);
                    Map<String, Object> params = new HashMap<>(1);
                    params.put("order", position + "");
                    TrackHelperV2.track(view.getContext(), "home_page_carousel_click", params);
                    clickBanner(bannerList.get(position));
                }
            });
            banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Reports each page that becomes selected, whether by autoplay or by swiping,
                    // with that page's position.
                    TrackHelper.track(view.getContext(), "broadcast_banner_show", new ArrayMap<String, Object>() {
                        {
                            put("position", position);
                        }
                    });
                }
            });
            banner.start();
        }
    }

    /**
     * Handles the scheme-specific action first and then always passes the scheme to SchemeManager
     * as well. A banner with a null scheme is treated as a plain image and does nothing.
     */
    private void clickBanner(BannerPicEntity bannerPicEntity) {
        if (bannerPicEntity.getScheme() == null) {
            return;
        }
        //跳转至激励申请页
        if ("mcfm://reward/tab".equals(bannerPicEntity.getScheme())) {
            // Switches the main screen to CheckGameSdkFragment through an EventBus event; the jump
            // with the reward scheme below still runs afterwards.
            EventBus.getDefault()
                    .post(new NavigateMainFragmentEvent(CheckGameSdkFragment.class, null));
        } else if (bannerPicEntity.getScheme().equals("mcfm://web")) {
            // Web entries open their url through SchemeManager, and then the shared jump below
            // opens the web scheme too, so SchemeManager is called twice.
            SchemeManager.getInstance().jumpTo(view.getContext(), bannerPicEntity.getUrl());
        } else if (bannerPicEntity.getScheme().equals("mcfm://apk/download")) {
            if (!TextUtils.isEmpty(bannerPicEntity.getUrl())) {
                // Install permission check: on API 26 and above flag comes from
                // canRequestPackageInstalls, on 24 and 25 it stays true, and below 24 the else
                // branch downloads directly. An empty url skips all of it.
                if (Build.VERSION.SDK_INT >= 24) {
                    boolean flag = true;
                    if (Build.VERSION.SDK_INT >= 26) {
                        flag = view.getContext().getPackageManager().canRequestPackageInstalls();
                    }
                    if (!flag) {   //跳转设置页
                        //提示用户去设置页允许安装
                        startInstallPermissionSettingActivity();
                    } else {   //具备权限
                        //已打开权限，下载
                        downloadApk(bannerPicEntity.getUrl());
                    }
                } else {    //7.0以下，直接下载
                    downloadApk(bannerPicEntity.getUrl());
                }
            }
        } else if (bannerPicEntity.getScheme().equals("mcfm://audio/playOrPause")
                || bannerPicEntity.getScheme().equals("mcfm://video/playOrPause")) {
            // 由下方统一跳转处理
        } else if (bannerPicEntity.getScheme().equals("mcfm://xmly/aduio")) {
            // The extra string goes to the album detail screen; the mz branch below does the same
            // with the "famous_book" argument, and both skip when extra is empty.
            if (!TextUtils.isEmpty(bannerPicEntity.getExtra())) {
                AlbumDetailActivity.startAlbumDetailActivity(view.getContext(), bannerPicEntity.getExtra());
            }
        } else if (bannerPicEntity.getScheme().equals("mcfm://mz/playOrPause")) {
            if (!TextUtils.isEmpty(bannerPicEntity.getExtra())) {
                AlbumDetailActivity.startAlbumDetailActivity(view.getContext(), bannerPicEntity.getExtra(), "famous_book");
            }
        }

//        统一跳转scheme
        SchemeManager.getInstance().jumpTo(view.getContext(), bannerPicEntity.getScheme());
    }

    /**
     * 下载应用
     */
    private void downloadApk(String url) {
        // Hands the download to ApkDownloadService, passing the address under the "URL" extra key.
        Intent intent = new Intent(view.getContext(), ApkDownloadService.class);
        intent.putExtra("URL", url);
        view.getContext().startService(intent);
    }

    /**
     * 安卓8.0以上想安装第三方应用 需要手动开启一个允许安装权限
     */
    private void startInstallPermissionSettingActivity() {
        Context context = view.getContext();
        // The package URI points the settings screen at this app's own entry.
        Uri packageURI = Uri.parse("package:" + view.getContext().getPackageName());
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // Only an Activity context can start the screen for a result. With any other context
        // nothing opens. The result reaches the Activity's onActivityResult under request code
        // 10086.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 10086);
        }
    }

    void setRadioTypeData(List<GetHomeConfigBean.RadioTypeBean> radioTypeBeans) {
        // Replaces the grid's items, which redraws the category icons.
        mRadioTypeAdapter.setNewData(radioTypeBeans);
    }

    View getView() {
        return view;
    }

    public void resumeBanner() {
        // banner is null after unBinder, so this method and the two below do nothing once the
        // header is unbound.
        if (this.banner != null) {
            this.banner.startAutoPlay();
        }
    }

    public void pauseBanner() {
        if (this.banner != null) {
            this.banner.stopAutoPlay();
        }
    }

    public void releaseBanner() {
        if (this.banner != null) {
            this.banner.releaseBanner();
        }
    }

    void unBinder() {
        // A second call reaches the binding's unbind again, which throws IllegalStateException.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Each grid cell shows the item's main title and loads its icon and tag image from formatted
     * image ids with Glide.
     */
    private static class RadioTypeAdapter extends BaseQuickAdapter<GetHomeConfigBean.RadioTypeBean, BaseViewHolder> {

        public RadioTypeAdapter() {
            super(R.layout.item_home_header_radio);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetHomeConfigBean.RadioTypeBean item) {
            helper.setText(R.id.tv_radio_type, item.getMainTitle());
            ImageView imgRadioType = helper.getView(R.id.img_radio_type);

            Glide.with(mContext).load(FormatUtils.formatImageUrl(item.getImageId())).into(imgRadioType);
            ImageView imgTag = helper.getView(R.id.img_tag);
            Glide.with(mContext).load(FormatUtils.formatImageUrl(item.getTagImg())).into(imgTag);
        }
    }
}
