/*
 * Wraps the three ad-server endpoints, all sent through HttpManager.post. getPlatformAppIds parses
 * the platform list through BaseHttpCallback and turns a non-"0" code or an empty list into error,
 * which also sends a failure analytics event. getPlatformAdPosIds first serves a response cached
 * in SPUtil under "type-index" when one exists, always still requests fresh data, and saves every
 * successful raw response under that key for the next call. upAdReqPosition sends a report with no
 * callback.
 */
package com.belrivel.adsdk.support.net;

import android.text.TextUtils;
import android.util.Log;

import com.belrivel.adsdk.BelrivelAdManager;
import com.belrivel.adsdk.support.entity.AdPlatformWrapperBean;
import com.belrivel.adsdk.support.entity.AdPositionWrapperBean;
import com.belrivel.adsdk.support.test.EventManager;
import com.belrivel.adsdk.support.utils.BelrivelAdThreadManager;
import com.belrivel.adsdk.support.utils.LogUtils;
import com.belrivel.adsdk.support.utils.SPUtil;
import com.brisafen.http.bean.Response;
import com.brisafen.http.net.OnHttpCallback;
import com.belrivel.simple.http.task.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 广告接口
 */
public class AdApi {

    private static final String BASE_URL = "http://203.0.113.10:9999";

    //初始化接口
    private static final String GET_PLATFORM_APPIDS = BASE_URL + "/pub/adv/init/v/3/s";

    //获取广告ID接口
    private static final String GET_AD_POSIDS = BASE_URL + "/pub/adv/position/v/4/s";

    //上传广告位请求序列接口
    //请求参数 type: splash ,index: 1  currentSequence:1,2,3,4,5,6
    private static final String UP_AD_REQ_POSITION= BASE_URL + "/pub/adv/position/up";

    /**
     * @Description: 获取广告平台AppId接口
     * @param: callback 回调
     */
    public static void getPlatformAppIds(final BaseHttpCallback<AdPlatformWrapperBean> callback) {
        // Starts empty; HttpManager adds the common app, system, machine and version parameters.
        Map<String, Object> map = new HashMap<>();
        HttpManager.post(GET_PLATFORM_APPIDS, map, new BaseHttpCallback<AdPlatformWrapperBean>(AdPlatformWrapperBean.class) {
            @Override
            public void onStart(Disposable disposable) {
                if (callback != null) {
                    callback.onStart(disposable);
                }
            }

            @Override
            public void success(AdPlatformWrapperBean adAppIdWrapper) {
                // Any code other than "0" is parsed with Integer.parseInt and passed to error, so
                // a failing code must be numeric text.
                if (!TextUtils.equals(adAppIdWrapper.getCode(), "0")) {
                    error(Integer.parseInt(adAppIdWrapper.getCode()), adAppIdWrapper.getMsg());
                    return;
                }
                if (adAppIdWrapper.getData() != null) {
                    // A null list and an empty list both end in error(-1, ...), so
                    // callback.success always receives at least one platform.
                    if (adAppIdWrapper.getData().size() == 0) {
                        error(-1, "广告平台为空");
                        return;
                    }
                    if (callback != null) {
                        callback.success(adAppIdWrapper);
                    }
                } else {
                    error(-1, "广告平台为空");
                }
            }

            @Override
            public void error(int code, String message) {
                if (callback != null) {
                    callback.error(code, message);
                }
                Log.e("TAG==>>ERROR", message);
                EventManager.getInstance().sendEvent(BelrivelAdManager.context(), "event_request_init_failed", "error " + message);
            }
        });
    }


    /**
     * @Description: 获取优先级广告平台的广告ID接口
     * type: 广告位类型, splash(开屏)|banner(横幅)|inflow(信息流)|interstitial(插页)|reward(激励)
     * index 默认为 0，表示同一个类型的广告位中，不同的广告位索引
     * @param: callback 回调
     */
    public static void getPlatformAdPosIds(String type, int index, final BaseHttpCallback<AdPositionWrapperBean> callback) {
        BelrivelAdThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                // A one-element array so the anonymous callbacks created later in this run can
                // read the flag.
                final boolean[] isUseCache = {false};
                // Cache key, e.g. type "splash" with index 0 gives "splash-0".
                final String key = type + "-" + index;
                final String posIds = SPUtil.getString(key);
                try {
                    // The throw jumps to the empty catch, so a missing entry, or a failure while
                    // replaying it, leaves isUseCache false and the network result is delivered
                    // instead.
                    if (TextUtils.isEmpty(posIds)) {
                        throw new Exception();
                    }

                    // The stored raw body is replayed through the same onSuccess path as a network
                    // response, so BaseHttpCallback parses it exactly like fresh data.
                    Response response = Response.create(posIds.getBytes("UTF-8"), "UTF-8");
                    callback.onSuccess(response);
                    isUseCache[0] = true;
                    // 使用缓存的数据
                    LogUtils.i("CACHE", "USE-CACHE-" + key);

                } catch (Exception e) {

                }

                 final Map<String, Object> map = new HashMap<>();
                map.put("type", type);//广告位类型, splash(开屏)|banner(横幅)|inflow(信息流)|interstitial(插页)|reward(激励) 都需要传
                map.put("index", index);//索引，默认为0
                HttpManager.post(GET_AD_POSIDS, map, new OnHttpCallback() {
                    @Override
                    public void onStart(Disposable disposable) {
                        if (callback != null) {
                            callback.onStart(disposable);
                        }
                    }

                    @Override
                    public void onSuccess(final Response response) {

                        // If the cache was already delivered, the fresh response is only stored,
                        // and it takes effect on the next call for this key.
                        if (callback != null && !isUseCache[0]) {
                            callback.onSuccess(response);
                        }
                        //缓存
                        BelrivelAdThreadManager.getInstance().runOnWorkThread(new Runnable() {
                            @Override
                            public void run() {
                                final String resultJSON = response.getString();
                                SPUtil.putString(key, resultJSON);
                            }
                        });


                    }

                    @Override
                    public void onFailed(int code, String message) {

                        // A network failure is hidden when cached data was served, so the caller
                        // sees only one outcome per request.
                        if (callback != null && !isUseCache[0]) {
                            callback.onFailed(code, message);
                        }

                    }
                });
            }
        });
    }


    /**
     * @Description: 上传广告请求序列
     * type: 广告位类型, splash(开屏)|banner(横幅)|inflow(信息流)|interstitial(插页)|reward(激励)
     * index 默认为 0，表示同一个类型的广告位中，不同的广告位索引
     * currentSequence 为广告序列
     */
    public static void upAdReqPosition(String type, int index,String currentSequence) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("index", index);
        map.put("currentSequence",currentSequence);
        // A null listener is skipped by HttpManager.post, so the server's answer is ignored.
        HttpManager.post(UP_AD_REQ_POSITION, map, null);
    }






}
