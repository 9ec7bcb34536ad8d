/*
 * Bridge object that the lottery page calls from JavaScript and that the native side uses to call
 * back into the page. lottery_ad_config parses the page's ad configuration into a code and a list
 * of ad positions, then hands them on the main thread to the listener registered with
 * LotteryManager. report later checks a native ad event against that stored configuration and
 * forwards it to the page's lottery_ad_report function. setActivity and setPlaceId must run before
 * the page sends its configuration. release drops the view, the activity and the main-thread
 * handler.
 */
package top.dalletia.lottery.web2;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import top.dalletia.lottery.controller.LotteryManager;
import top.dalletia.lottery.entity.AdPos;
import top.dalletia.lottery.entity.ReportType;
import top.dalletia.lottery.entity.SdkType;
import top.dalletia.lottery.listener.LotteryListener;
import top.dalletia.lottery.util.LogUtil;
import top.dalletia.lottery.util.ToastUtil2;
import top.dalletia.lottery.web.BaseLotteryJsInterface;

/**
 * @desc WebView与js交互的类
 */
public class LotteryJsInterface extends BaseLotteryJsInterface {

    /**
     * Time of the last accepted config call; calls arriving within one second of it are ignored.
     */
    private long lastConfigTime = 0L;
    private int placeId;
    private String adCode;
    private List<AdPos> adPosList;

    private LotteryWebView webView;
    private Activity activity;
    /**
     * JavaScript interface methods run off the main thread, so UI work and listener calls are
     * posted through this main-looper handler.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public LotteryJsInterface(LotteryWebView webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    @Override
    public void lottery_ad_config(String json) {
        long now = System.currentTimeMillis();
        // Throttle example: a call at t=0 is handled, one at t=800 ms is dropped, and one at
        // t=1200 ms is handled. The timestamp is taken before parsing, so a malformed payload
        // still uses up the window.
        if (now - lastConfigTime > 1000) {
            lastConfigTime = now;
            LogUtil.debug("lottery_ad_config json : " + json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                // The code is kept for report, which sends it back to the page with every ad
                // event.
                adCode = jsonObject.optString("code");
                if (TextUtils.isEmpty(adCode)) {
                    postToast("获取幸运码失败 : 广告配置下发异常");
                    LogUtil.debug("lottery_ad_config code is empty!");
                    return;
                }
                JSONArray advertisingList = jsonObject.optJSONArray("advertisingList");
                if (advertisingList == null || advertisingList.length() <= 0) {
                    postToast("获取幸运码失败 : 没有广告位配置信息");
                    LogUtil.debug("lottery_ad_config advertisingList is empty!");
                    return;
                }
                // The previous list is replaced before the entries are checked. A config whose
                // entries are all non-objects therefore leaves an empty list, and report then
                // rejects every event.
                adPosList = new ArrayList<>(advertisingList.length());
                for (int i = 0; i < advertisingList.length(); i++) {
                    JSONObject data = advertisingList.optJSONObject(i);
                    if (data == null) {
                        continue;
                    }
                    int id = data.optInt("id");
                    String adPosid = data.optString("adPosid");
                    String adPlatform = data.optString("adPlatform");
                    String sdkType = data.optString("sdkType");
                    // Missing fields fall back to optInt's 0 and optString's empty string, and the
                    // sdkType text is mapped through SdkType.
                    adPosList.add(new AdPos(id, adPosid, adPlatform,  SdkType.getSdkTypeWithType(sdkType)));
                }
                if (adPosList.isEmpty()) {
                    postToast("获取幸运码失败 : 没有广告位配置信息");
                    LogUtil.debug("lottery_ad_config ad pos list is empty!");
                    return;
                }
                if (handler != null) {
                    // The listener and activity are read when the runnable runs, not when the
                    // config arrived, so a release in between skips the callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            LotteryListener listener = LotteryManager.getInstance().getListener();
                            if (listener != null && activity != null) {
                                listener.onAdConfig(placeId, activity, adPosList);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                LogUtil.warn(e.getMessage());
            }
        }
    }

    /**
     * Toasts need the main thread. After release the handler is null and the message is dropped.
     */
    private void postToast(final String message) {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil2.showMessage(message);
                }
            });
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    /**
     * Only events for the place this page was opened with, and for an ad id present in the last
     * received config, are forwarded; anything else is logged and discarded.
     */
    public void report( ReportType reportType, int placeId, int adId) {
        if (this.placeId != placeId) {
            LogUtil.debug("report failed this.placeId != placeId ");
            return;
        }
        if (adPosList == null || adPosList.isEmpty()) {
            LogUtil.debug("report failed currAdPosList is empty");
            return;
        }
        boolean ok = false;
        for (int i = 0; i < adPosList.size(); i++) {
            if (adId == adPosList.get(i).getId()) {
                ok = true;
                break;
            }
        }
        if (!ok) {
            LogUtil.debug("report failed adId is exception");
            return;
        }
        try {
            LogUtil.debug("report reportType : " + reportType
                    + ", placeId : " + placeId
                    + ", adId : " + adId);
            JSONObject content = new JSONObject();
            content.put("id", adId);
            content.put("code", adCode);
            content.put("type", reportType);
            // The payload is inlined as a JSON literal, giving a call such as
            // lottery_ad_report({"id":3,"code":...,"type":...}).
            evaluateScript("lottery_ad_report(" + content.toString() + ")");
        } catch (Exception e) {
            LogUtil.warn(e.getMessage());
        }
    }

    public void release() {
        if (webView != null) {
            webView = null;
        }
        if (activity != null) {
            activity = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Does nothing once release has cleared the view. KitKat and later use evaluateJavascript with
     * no result callback; older releases load a javascript: URL instead.
     */
    public void evaluateScript(String js) {
        if (webView != null
                && js != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript("javascript:" + js, null);
                } else {
                    webView.loadUrl("javascript:" + js);
                }
            } catch (Exception e) {
                LogUtil.warn(e.getMessage());
            }
        }
    }
}
