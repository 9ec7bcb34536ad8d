/*
 * Fetches place information over HTTP, caches it by id, and sends click and display reports for a
 * place. requestPlace answers from the cache when it can; otherwise it issues a GET whose JSON
 * body is parsed into a Place, cached and handed to the listener. Every failure path runs into the
 * same onError, which calls onPlaceFailed. URLs come from buildUrl, which reads the SDK's init
 * config on every call.
 */
package top.dalletia.lottery.controller;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import top.dalletia.lottery.LotterySdk;
import top.dalletia.lottery.callback2.NoopResponseListener;
import top.dalletia.lottery.entity.InitConfig;
import top.dalletia.lottery.entity.Place;
import top.dalletia.lottery.http.HttpClient2;
import top.dalletia.lottery.listener.PlaceListener;
import top.dalletia.lottery.util.LogUtil;

/**
 * @desc LotterySdk场控类
 */
public class PlaceManager {

    private static PlaceManager instance;

    private PlaceManager() {
        httpClient = new HttpClient2();
    }

    public static PlaceManager getInstance() {
        if (instance == null) {
            synchronized (PlaceManager.class) {
                if (instance == null) {
                    instance = new PlaceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Cache of parsed places, keyed by the id field of the response body; nothing here ever
     * removes an entry.
     */
    private final Map<Integer, Place> places = new HashMap<>();
    private final HttpClient2 httpClient;

    /**
     * @desc 请求资源位信息
     */
    public void requestPlace(final int placeId, final PlaceListener placeListener) {
        LogUtil.debug("LotterySdk getPlaceData..." );
        // A cache hit calls the listener synchronously, before requestPlace returns, while a miss
        // answers later from the HTTP callback.
        final Place place = places.get(placeId);
        if (place != null) {
            dispatchPlace(place, placeListener);
            return;
        }
        // The place id is appended after the path, so buildUrl("/place/selectPlace/") followed by
        // 12 ends in "/place/selectPlace/12".
        httpClient.get(buildUrl("/place/selectPlace/") + placeId, null, new NoopResponseListener() {

            @Override
            public void onSuccess(String result) {
                LogUtil.debug("LotterySdk getPlaceData result : " + result);
                if (TextUtils.isEmpty(result)) {
                    onError(-1, "资源位信息为空");
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject data = jsonObject.optJSONObject("data");
                    // A body without a data object is treated as a server error. Its code and
                    // message are passed on, falling back to -1 and a fixed text when they are
                    // absent.
                    if (data == null) {
                        onError(jsonObject.optInt("code", -1), jsonObject.optString("message", "资源位信息Data为空"));
                        return;
                    }
                    int id = data.optInt("id");
                    String icon = data.optString("icon");
                    String desc = data.optString("desc");
                    Place place = new Place(id, icon, desc);
                    // The entry is stored under the returned id rather than the requested placeId,
                    // so later cache hits depend on the two being equal.
                    places.put(id, place);
                    dispatchPlace(place, placeListener);
                } catch (Exception e) {
                    LogUtil.warn(e.getMessage());
                    this.onError(-1, "资源位信息解析失败");
                }
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.debug("LotterySdk getPlaceData failed code : "
                        + code + ", message : " + message);
                if (placeListener != null) {
                    placeListener.onPlaceFailed(code, message);
                }
            }
        });
    }

    private void dispatchPlace(Place place, PlaceListener listener) {
        if (listener != null) {
            listener.onPlaceSuccess(place);
        }
    }

    /**
     * Fire-and-forget: no listener is passed, so the result is neither checked nor retried.
     */
    public void reportPlaceClick(int placeId) {
        httpClient.get(buildUrl("/place/placeEntryClick/") + placeId, null, null);
    }

    public void reportPlaceDisplay(int placeId) {
        httpClient.get(buildUrl("/place/placeEntryDisplay/") + placeId, null, null);
    }

    private String buildUrl(String interfaceName) {
        InitConfig initConfig = LotterySdk.getInstance().getInitConfig();
        // need is true only when a config exists, debug is on, and the host package name equals
        // one fixed value.
        boolean need = initConfig != null
                && initConfig.isDebug()
                && "top.dalletia.lotterydemo".equals(LotterySdk.getInstance().getPackageName());
        return needBdHttp(need) + "http://203.0.113.10/lottery-app/v1/app" + interfaceName;
    }

    // 调试与正式环境目前使用相同的地址前缀
    private String needBdHttp(boolean need) {
        return need ? "" : "";
    }

}
