/*
 * Fetches which splash-ad strategy to use from a remote endpoint and hands it to the caller
 * through OnGetSplashAdCallback. A successful reply has its "ad" field turned into a strategy by
 * SplashAdFactory, and that type is stored with SPUtil. A failed request, an unsuccessful result
 * or an unparsable reply instead rebuilds the strategy from the last stored type, so the callback
 * gets a strategy on every path.
 */
package cn.garvetro.adcontroll.splash;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import cn.garvetro.cache.SPUtil;
import cn.garvetro.http.MyHttpParams;
import cn.garvetro.http.MyResultCallBack;
import cn.brisafen.adadapter_controller.splash.BaseSplashAdStrategy;

import com.android.baseLib.http.BaseHttp;
import com.android.baseLib.http.Result;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class SplashAdController {

    private static final String TAG = "SplashAdController";

    public static final String URL_SPLASH_AD_CONTROLLER = "http://fm.radio-app.example/pub/ad/c";

    /**
     * SPUtil key holding the last type the server returned; it is read back only when a later
     * request fails.
     */
    private static final String KEY_SPLASH_AD_TYPE = "KEY_SPLASH_AD_TYPE";

    public interface OnGetSplashAdCallback {
        void onObtain(BaseSplashAdStrategy strategy);
    }

    /**
     * 获取开屏广告策略
     */
    public static void getSplashAdConfig(Activity activity, ViewGroup adContainer, OnGetSplashAdCallback callback) {
        MyHttpParams params = new MyHttpParams();
        BaseHttp.getBaseHttp().get(0, URL_SPLASH_AD_CONTROLLER, params, new MyResultCallBack() {
            @Override
            public void onResultSuccess(int what, Result ret) {
                if (ret.isSuccess() && ret.getData() != null) {
                    try {
                        // A body that is not a JSON object or has no "ad" field throws here, which
                        // ends in the catch and falls back to the cached type.
                        String type = new JSONObject(ret.getData()).getString("ad");
                        BaseSplashAdStrategy strategy = SplashAdFactory.getSplashStrategy(type, activity, adContainer);
                        if (callback != null) {
                            callback.onObtain(strategy);
                        }
                        Log.e(TAG, "onResultSuccess: " + type + " " + strategy.getClass().getCanonicalName());
                        // Stored only after a reply has parsed, so a bad reply never overwrites
                        // the last good type.
                        SPUtil.putString(KEY_SPLASH_AD_TYPE, type);
                    } catch (Exception e) {
                        onFailed(-1, null);
                    }
                } else {
                    onFailed(what, null);
                }
            }

            @Override
            public void onFailed(int what, Response<String> ret) {
                // 请求失败时使用上次缓存的广告类型
                String type = SPUtil.getString(KEY_SPLASH_AD_TYPE);
                if (callback != null) {
                    callback.onObtain(SplashAdFactory.getSplashStrategy(type, activity, adContainer));
                }
            }
        });
    }

}
