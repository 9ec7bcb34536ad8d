/*
 * Decides, per ad slot, whether ads come from the server configuration, from an SDK, or not at
 * all, and forwards ad events for statistics. A single instance holds a global mode in
 * mGlobalAdType, and the getters check that mode before looking up a slot by id in the
 * interface-wide configMap. init counts app launches, asks the server whether ads are off for this
 * user and registers for login and logout events, which repeat that check. The stored launch count
 * decides which ad of a slot getSingleAdContent returns.
 */
package cn.garvetro.adcontroll;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.util.Pair;

import cn.garvetro.adcontroll.bean.AdContent;
import cn.garvetro.adcontroll.bean.AdControllerServerBean;
import cn.garvetro.adcontroll.bean.CommonParams;
import cn.garvetro.adcontroll.bean.Config;
import cn.garvetro.adcontroll.bean.GlobalConfig;
import cn.garvetro.adcontroll.exception.NoConfigAdException;
import cn.garvetro.adcontroll.model.AdControllerRepository;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.cache.UserCache;
import cn.garvetro.entitiy.CheckFreeAdStateBean;
import cn.garvetro.entitiy.UserBean;
import cn.garvetro.event.LoginEvent;
import cn.garvetro.event.LogoutEvent;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.utils.EmptyUtils;

import com.android.baseLib.http.Result;
import com.google.gson.Gson;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 控制类
 */
public class AdController implements IAdController {

    /**
     * Slot ids passed as configId to the getters and matched against config ids in configMap.
     */
    public static final String SWIPE_BANNER_ID = "1004";
    public static final String FIND_BANNER_ID = "1039";
    public static final String LIST_TOP_IMG_ID = "1040";
    public static final String PLAY_DETAIL_BANNER_ID = "1041";
    public static final String PLAY_DETAIL_INFO_ID = "1042";
    public static final String COLLECTION_ID = "1043";
    public static final String SPLASH_ID = "1044";
    public static final String ALBUM_DETAIL_ID = "1045";
    public static final String SEARCH_TAG_ID = "1046";

    /**
     * Values for the type argument of uploadAdContent; uploadInstallAdContent always sends
     * UPLOAD_TYPE_INSTALL.
     */
    public static final int UPLOAD_TYPE_EXPORE = 0;
    public static final int UPLOAD_TYPE_CLICK = 1;
    public static final int UPLOAD_TYPE_INSTALL = 2;

    /**
     * Compared with AdContent.getFlag(); analyze indexes ads flagged AD_TYPE_APK by their target
     * package.
     */
    public static final int AD_TYPE_NORMAL = 0;
    public static final int AD_TYPE_APK = 1;

    /**
     * Starts as SDK, so until the mode changes the getters answer SDK with no content and never
     * read configMap.
     */
    private GlobalConfig mGlobalAdType = GlobalConfig.SDK;

    private Map<String, AdContent> mGuideAdMap = new HashMap<>();

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialization makes that happen once across threads.
     */
    private static class Holder {
        private static AdController instance = new AdController();
    }

    public static AdController getInstance() {
        return Holder.instance;
    }

    @Override
    public void init(final Callback callback) {
        // The counter is bumped first, so the rotation in getSingleAdContent already sees this
        // launch.
        countAppOpenTimer();
        // Asynchronous; the callback fires from checkCode once a status is known, either from the
        // server or from the cached value.
        checkIsRemoveAd(callback);
        if (!UserCache.isLogin()) {
            // Only for guests: if the server returns user data for this device, it is cached as
            // the current user.
            HttpBo.checkDeviceIsCreate(new MyResultCallBack() {
                @Override
                public void onResultSuccess(int what, Result result) {
                    if (result.isSuccess()) {
                        //返回注册信息
                        UserBean data = result.getObj(UserBean.class);
                        if (data != null) {
                            //保存用户信息
                            UserCache.putUser(data);
                        }
                    }
                }
            });
        }
        // This guard keeps repeated init calls from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void release() {
        // Install uploads made after release find no entry until the index is rebuilt.
        mGuideAdMap.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveLoginEvent(LoginEvent event) {
        // Passing null means a re-check after login or logout can close ads but does not fire
        // initSuccess again.
        this.checkIsRemoveAd(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveLogutEvent(LogoutEvent event) {
        this.checkIsRemoveAd(null);
    }

    private void checkIsRemoveAd(final Callback initCallback) {
        HttpBo.checkIsFreeAd(new MyResultCallBack() {
            @Override
            public void onResultSuccess(int what, Result result) {
                if (result.isSuccess()) {
                    CheckFreeAdStateBean bean = new Gson().fromJson(result.getData(), CheckFreeAdStateBean.class);
                    if (bean != null) {
                        // The status is cached so that later parse or network failures can fall
                        // back to it.
                        SPUtil.putString("last_open_ad_status", bean.getStatus());
                        // 闭广告
                        checkCode(bean.getStatus(), initCallback);
                    } else {
                        // If the body parses to no bean, or the request fails, the last cached
                        // status is used, and with nothing cached the default branch is taken.
                        checkCode(SPUtil.getString("last_open_ad_status", ""), initCallback);
                    }
                } else {
                    checkCode(SPUtil.getString("last_open_ad_status", ""), initCallback);
                }

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                checkCode(SPUtil.getString("last_open_ad_status", ""), initCallback);
            }
        });
    }

    /**
     * 闭广告
     */
    private void checkCode(String status, Callback callback) {
        // Each branch calls initSuccess when a callback is given; only "1" also sets the mode to
        // NO_AD, and within this class only analyze assigns another mode.
        switch (status) {
            case "-1":
                if (callback != null) {
                    callback.initSuccess();
                }
                break;
            case "0":
                if (callback != null) {
                    callback.initSuccess();
                }
                break;
            case "1": // 闭广告
                closeAllAd();
                if (callback != null) {
                    callback.initSuccess();
                }
                break;
            default:
                if (callback != null) {
                    callback.initSuccess();
                }
                break;
        }
    }

    /**
     * 统计App打开次数，主要用于轮询展示广告
     */
    private void countAppOpenTimer() {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("sp_table_ad_controller", Context
                .MODE_PRIVATE);
        // Defaults to 1, so the first launch stores 2, the next 3, and so on.
        int times = sp.getInt("column_open_times", 1);
        times++;
        sp.edit().putInt("column_open_times", times).apply();
    }

    private void analyze(AdControllerServerBean serverBean) {
        // A null response falls back to SDK and leaves configMap and the package index as they
        // were.
        if (serverBean == null) {
            mGlobalAdType = GlobalConfig.SDK;
            return;
        }
        // The package index is rebuilt on each non-null response; configMap is only added to, with
        // entries of the same id replaced.
        mGuideAdMap = new HashMap<>();
        if (!serverBean.isOpen()) {
            mGlobalAdType = GlobalConfig.NO_AD;
        } else {
            if (EmptyUtils.assertEmpty(serverBean.getConfigList())) {
                mGlobalAdType = GlobalConfig.SDK;
            } else {
                mGlobalAdType = GlobalConfig.SERVER;
                List<Config> configList = serverBean.getConfigList();
                for (Config config : configList) {
                    configMap.put(config.getId(), config);
                    // 提取引导下载广告
                    for (AdContent adContent : config.getAdList()) {
                        // Download-guide ads get a CommonParams copied from their slot, so an
                        // install upload can report the slot's id, title and size.
                        if (adContent.getFlag() == AD_TYPE_APK) {
                            CommonParams params = new CommonParams();
                            params.setTitle(config.getTitle());
                            params.setWidth(config.getWidth());
                            params.setHeight(config.getHeight());
                            params.setOpen(config.isOpen());
                            params.setId(config.getId());
                            adContent.setCommonParams(params);
                            mGuideAdMap.put(adContent.getTargetPackage(), adContent);
                        }
                    }
                }
            }
        }
    }

    @Override
    public Pair<GlobalConfig, AdContent> getSingleAdContent(String configId) throws NoConfigAdException {
        if (mGlobalAdType == GlobalConfig.NO_AD) {
            return new Pair<>(GlobalConfig.NO_AD, null);
        }
        if (mGlobalAdType == GlobalConfig.SDK) {
            return new Pair<>(GlobalConfig.SDK, null);
        }
        // A slot id missing from configMap throws instead of returning a mode, so callers must
        // handle NoConfigAdException.
        Config config = configMap.get(configId);
        if (config == null) {
            throw new NoConfigAdException();
        }
        if (!config.isOpen()) {
            return new Pair<>(GlobalConfig.NO_AD, null);
        }
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("sp_table_ad_controller", Context
                .MODE_PRIVATE);
        int times = sp.getInt("column_open_times", 1);
        int size = config.getAdList().size();
        // Rotates one ad per launch: with 3 ads, times 2 gives (2+3-1)%3 = 1, times 3 gives 2, and
        // times 4 gives 0.
        int index = (times + size - 1) % size;
        AdContent adContent = config.getAdContent(index);
        return new Pair<>(GlobalConfig.SERVER, adContent);
    }

    @Override
    public Pair<GlobalConfig, List<AdContent>> getAdContentList(String configId) throws NoConfigAdException {
        if (mGlobalAdType == GlobalConfig.NO_AD) {
            return new Pair<>(GlobalConfig.NO_AD, null);
        }
        if (mGlobalAdType == GlobalConfig.SDK) {
            return new Pair<>(GlobalConfig.SDK, null);
        }
        Config config = configMap.get(configId);
        if (config == null) {
            throw new NoConfigAdException();
        }
        if (!config.isOpen()) {
            return new Pair<>(GlobalConfig.NO_AD, null);
        }
        // Parameters are set on the elements of the list returned by getAdList, and that same list
        // object is returned.
        List<AdContent> adList = config.getAdList();
        for (AdContent adContent : adList) {
            CommonParams params = new CommonParams();
            params.setId(config.getId());
            params.setOpen(config.isOpen());
            params.setHeight(config.getHeight());
            params.setWidth(config.getWidth());
            params.setTitle(config.getTitle());
            adContent.setCommonParams(params);
        }
        return new Pair<>(GlobalConfig.SERVER, adList);
    }

    @Override
    public void closeAllAd() {
        mGlobalAdType = GlobalConfig.NO_AD;
    }

    @Override
    public void uploadAdContent(AdContent adContent, int type) {
        AdControllerRepository.uploadRecord(adContent, type);
    }

    @Override
    public void uploadInstallAdContent(String packageName) {
        // A package not in the index yields null, which is passed to the repository unchanged.
        AdControllerRepository.uploadRecord(mGuideAdMap.get(packageName), AdController
                .UPLOAD_TYPE_INSTALL);
    }
}
