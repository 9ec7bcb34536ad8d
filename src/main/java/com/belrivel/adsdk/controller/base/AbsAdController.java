/*
 * Fetches an ordered list of ad positions for the subclass's ad type and index and tries them one
 * at a time until one loads. The list comes from the local AdConfig when a matching entry exists,
 * otherwise from AdApi. prepareLoadAd validates the list and reports it upstream; if SDKIniter's
 * platforms are not ready, it waits on SDKIniter's observable. startLoadAd skips positions whose
 * platform initer is missing or not initialized, and asks the subclass to build a concrete
 * controller, which reports failures back through onLoadAdFailed to move on. Controllers that load
 * are kept until destroy, which also cancels pending requests and the init wait.
 */
package com.belrivel.adsdk.controller.base;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.belrivel.adsdk.BelrivelAdManager;
import com.belrivel.adsdk.controller.factory.BaseAdControllerFactory;
import com.belrivel.adsdk.controller.factory.PlatformAdControllerFactory;
import com.belrivel.adsdk.support.SDKIniter;
import com.belrivel.adsdk.support.base.BelrivelBaseAdController;
import com.belrivel.adsdk.support.base.IAdPlatformIniter;
import com.belrivel.adsdk.support.entity.AdConfig;
import com.belrivel.adsdk.support.entity.AdLocalPlatformConfig;
import com.belrivel.adsdk.support.entity.AdPositionBean;
import com.belrivel.adsdk.support.entity.AdPositionWrapperBean;
import com.belrivel.adsdk.support.net.AdApi;
import com.belrivel.adsdk.support.net.BaseHttpCallback;
import com.belrivel.adsdk.support.observable.Observer;
import com.belrivel.adsdk.support.test.EventManager;
import com.belrivel.adsdk.support.utils.JsonuUtils;
import com.belrivel.adsdk.support.utils.LogUtils;
import com.belrivel.simple.http.task.CompositeDisposable;
import com.belrivel.simple.http.task.Disposable;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告业务模块基类
 */

public abstract class AbsAdController {

    private static final String TAG = "AbsAdController==>>";

    /**
     * Set only after a list passes validation; until then notifyAdLoadFailed sends no aggregate
     * event.
     */
    private List<AdPositionBean> mAdPositionBeans;

    /**
     * Ad slot index, 0 by default; it is matched against local config keys and sent with network
     * requests.
     */
    private int index;

    private Activity activity;

    /**
     * Collects each request's disposable from onStart so destroy can cancel requests still in
     * flight.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Maps a platform name to its initer; taken from SDKIniter once, at construction.
     */
    private Map<String, IAdPlatformIniter> mPlatformIniterMap;

    /**
     * Controllers that reported success; as a set, adding the same instance twice keeps one entry.
     */
    private Set<BelrivelBaseAdController> mSuccessAdControllerSet;

    /**
     * Held only so destroy can unregister a wait that has not fired yet.
     */
    private Observer mInitObserver;

    public AbsAdController(Activity activity) {
        this(activity, 0);
    }

    public AbsAdController(Activity activity, int index) {
        this.activity = activity;
        this.index = index;

        mCompositeDisposable = new CompositeDisposable();
        mPlatformIniterMap = SDKIniter.instance().getIniterMap();
        mSuccessAdControllerSet = new HashSet<>();
    }

    /**
     * The local map is checked first: the first key matching both ad type and index whose value is
     * non-null is passed to success synchronously with no network call. If no key matches, or
     * every match maps to null, the list is requested through AdApi.
     */
    protected void loadAdPosIdLists() {
        final BaseHttpCallback<AdPositionWrapperBean> httpCallback = new BaseHttpCallback<AdPositionWrapperBean>(AdPositionWrapperBean.class) {

            @Override
            public void success(AdPositionWrapperBean result) {
                prepareLoadAd(result, this);
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                notifyAdLoadFailed("-1",
                        "\u5e7f\u544a\u5e8f\u53f7\u5217\u8868\u52a0\u8f7d\u5931\u8d25");
            }

            @Override
            public void onStart(Disposable disposable) {
                mCompositeDisposable.add(disposable);
            }
        };
        AdConfig adConfig = BelrivelAdManager.instance().getAdConfig();
        if (adConfig != null && adConfig.hasAdPositionLocalMap()) {
            Map<AdLocalPlatformConfig.AdPositionLocalKey, AdPositionWrapperBean> adPositionMap = adConfig.getAdPositionMap();
            Set<AdLocalPlatformConfig.AdPositionLocalKey> adPositionLocalKeys = adPositionMap.keySet();
            for (AdLocalPlatformConfig.AdPositionLocalKey key : adPositionLocalKeys) {
                if (getAdType().equals(key.getAdType()) && index == key.getAdIndex()) {
                    AdPositionWrapperBean adPositionWrapperBean = adPositionMap.get(key);
                    if (adPositionWrapperBean != null) {
                        httpCallback.success(adPositionWrapperBean);
                        return;
                    }
                }
            }
        }
        AdApi.getPlatformAdPosIds(getAdType(), index, httpCallback);
    }

    protected void prepareLoadAd(AdPositionWrapperBean wrapperBean, BaseHttpCallback httpCallback) {
        // Any code other than "0" is routed to error, which in loadAdPosIdLists ignores both
        // arguments and reports a fixed "-1" failure.
        if (!TextUtils.equals(wrapperBean.getCode(), "0")) {
            httpCallback.error(Integer.parseInt(wrapperBean.getCode()), wrapperBean.getMsg());
            return;
        }
        List<AdPositionBean> adPositionLists = wrapperBean.getData();
        if (adPositionLists == null || adPositionLists.size() == 0) {
            httpCallback.error(
                    Integer.parseInt("-1"),
                    "\u5e7f\u544a\u5e8f\u53f7\u5217\u8868\u4e3a\u7a7a");
            return;
        }
        mAdPositionBeans = adPositionLists;

        // The list is reported upstream through upAdReqList unless the message equals one fixed
        // string.
        if (!"\u6211\u662f\u672c\u5730\u7684\u5e7f\u544a\u914d\u7f6e".equals(wrapperBean.getMsg())) {
            upAdReqList(adPositionLists);
        }

        // 先等待SDK初始化完成
        if (!SDKIniter.isPlatformInit) {
            // The observer unregisters itself before loading, so a later change notification
            // cannot start a second walk.
            mInitObserver = new Observer() {
                @Override
                public void onChanged() {
                    SDKIniter.instance().removeObservable(this);
                    startLoadAd(0, adPositionLists);
                }
            };
            SDKIniter.instance().addObservable(mInitObserver);
            LogUtils.e(TAG, "等待SDK初始化");
            return;
        }
        startLoadAd(0, adPositionLists);
    }

    /**
     * Walks the list recursively. For example, with three positions whose platforms are all
     * uninitialized, the calls go 0, 1, 2, 3, and index 3 reports failure. Because onLoadAdFailed
     * handles the end of the list itself, this end branch is reached only after skipping
     * uninitialized positions.
     */
    private void startLoadAd(int position, List<AdPositionBean> adPositionLists) {
        if (position >= adPositionLists.size()) {
            notifyAdLoadFailed("-1",
                    "\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25");
            return;
        }
        AdPositionBean positionBean = adPositionLists.get(position);
        if (!isPlatformSDKInit(positionBean.getPlatform())) {
            startLoadAd(position + 1, adPositionLists);
            LogUtils.e(TAG, positionBean.getPlatform() + "未初始化");
            return;
        }
        BaseAdControllerFactory baseAdControllerFactory = PlatformAdControllerFactory.getFactory(positionBean.getPlatform());
        // An exception thrown synchronously while the subclass builds or starts a controller
        // counts as this position failing, so the walk goes on.
        try {
            initConcreteAdController(activity, baseAdControllerFactory, position, adPositionLists);
        } catch (Exception e) {
            onLoadAdFailed(positionBean.getPlatform(), position, adPositionLists, "-1", e.getMessage());
        }
    }

    private boolean isPlatformSDKInit(String platform) {
        IAdPlatformIniter adPlatformIniter = mPlatformIniterMap.get(platform);
        // A platform with no registered initer counts as not initialized.
        return adPlatformIniter != null && adPlatformIniter.isInit();
    }

    protected abstract BelrivelBaseAdController initConcreteAdController(Activity activity, BaseAdControllerFactory baseAdControllerFactory, int position, List<AdPositionBean> adPositionLists)throws Exception;

    /**
     * At the end of the list, the last failure's code is reported, with the platform prefixed to
     * the message; for example, platform "x" with message "timeout" gives "x timeout".
     */
    protected void onLoadAdFailed(String platform, int position, List<AdPositionBean> adPositionLists, String code, String msg) {
        LogUtils.e(TAG, String.format("platform = %s code = %s message = %s", platform, code, msg));
        int nextPosition = position + 1;
        if (nextPosition >= adPositionLists.size()) {
            notifyAdLoadFailed(code, String.format("%s %s", platform, msg));
            return;
        }
        startLoadAd(nextPosition, adPositionLists);
    }

    protected void addSuccessAdController(BelrivelBaseAdController concreteController) {
        if (concreteController == null) {
            return;
        }
        mSuccessAdControllerSet.add(concreteController);
    }

    /**
     * The base version only sends the analytics event; subclasses call super and then notify their
     * own listeners.
     */
    protected void notifyAdLoadFailed(String code, String error) {
        if (mAdPositionBeans != null) {
            String allAdPosList = getPlatformLoadList(mAdPositionBeans);
            Map<String, Object> map = new ArrayMap<>(3);
            map.put("adPosLists", allAdPosList);
            map.put("adType", getAdType());
            map.put("isAllPlatformFailed", true);
            // 通知平台都加载失败
            EventManager.getInstance().sendAdLoadFailedEvent(activity, getAdType(), "all", JsonuUtils.toJson(map));
        }
    }

    /**
     * Sent once per failed platform, separately from the aggregate event sent when every platform
     * has failed.
     */
    protected void sendEachAdLoadFailedEvent(String adType, String adPlatform, String error) {
        Map<String, Object> map = new ArrayMap<>(3);
        map.put("adType", adType);
        map.put("adPlatform", adPlatform);
        map.put("error", error);
        EventManager.getInstance().sendAdLoadFailedEvent(activity, adType, adPlatform, JsonuUtils.toJson(map));
    }

    protected void notifyAdLoadSuccess(String adPlatform, String adType) {
        EventManager.getInstance().sendAdLoadSuccessEvent(activity, adType, adPlatform);
    }

    public int getAdIndex() {
        return index;
    }

    /**
     * Cancels pending requests, drops an init wait that has not fired yet, and then destroys the
     * controllers that loaded.
     */
    public void destroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        if (mInitObserver != null) {
            SDKIniter.instance().removeObservable(mInitObserver);
            mInitObserver = null;
        }
        releaseAdControllers();
    }

    private void releaseAdControllers() {
        for (BelrivelBaseAdController controller : mSuccessAdControllerSet) {
            // Controllers that already report isDestroy are skipped.
            if (controller != null && !controller.isDestroy()) {
                controller.destroy();
            }
        }
        mSuccessAdControllerSet.clear();
    }

    private void upAdReqList(List<AdPositionBean> adPositionLists) {
        String allAdPosList = getPlatformLoadList(adPositionLists);
        AdApi.upAdReqPosition(getAdType(), getAdIndex(), allAdPosList);
    }

    /**
     * Joins platform names with commas in list order; for example, entries a, b, c give "a,b,c",
     * and an empty list gives "".
     */
    private String getPlatformLoadList(List<AdPositionBean> adPositionLists) {
        StringBuilder allPosSb = new StringBuilder();
        for (int i = 0; i < adPositionLists.size(); i++) {
            AdPositionBean adPositionBean = adPositionLists.get(i);
            allPosSb.append(adPositionBean.getPlatform()).append(i == adPositionLists.size() - 1 ? "" : ",");
        }
        return allPosSb.toString();
    }

    /**
     * This value selects the local config entries, is sent with position requests, and tags every
     * event.
     */
    public abstract String getAdType();

}
