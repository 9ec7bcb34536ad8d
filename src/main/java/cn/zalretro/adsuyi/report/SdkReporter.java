/*
 * Static helpers for SDK-level server calls. initSdk requests the init endpoint and adds a
 * first-request parameter only while the static firstRequest flag is set. reportError builds one
 * error record holding the app version, OS version, network, time and the given detail, and sends
 * it to the error-report endpoint without a callback.
 */
package cn.zalretro.adsuyi.report;

import android.content.Context;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.core.device.DeviceInfo;
import cn.zalretro.adsuyi.core.net.ApiRequestManager;
import cn.zalretro.adsuyi.core.net.callback.ApiCallback;
import cn.zalretro.adsuyi.core.util.TimeUtil2;
import cn.zalretro.adsuyi.util.ADSuyiPackageUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SdkReporter {

    /**
     * Shared by all callers; calling setFirstRequest(true) makes the next initSdk call carry the
     * first-request parameter again.
     */
    private static boolean firstRequest = true;

    /**
     * 请求初始化接口
     */
    public static void initSdk(ApiCallback callback) {
        Map<String, Object> params = null;
        // The flag is cleared before the request is sent, so only this one call carries it even if
        // the request fails; later calls pass null params.
        if (firstRequest) {
            //首次请求，init接口中需要携带是首次请求的参数
            setFirstRequest(false);
            params = new HashMap<>();
            params.put("INIT_FIRST_REQUEST", true);
        }
        ApiRequestManager.getInstance().request(ApiUrls.INIT, params, callback);
    }

    /**
     * 上传错误信息
     */
    public static void reportError(String detail) {
        final Context context = ADSuyiSdk.getInstance().getContext();
        // Without an SDK context the app version and network cannot be read, so nothing is sent.
        if (context == null) {
            return;
        }
        // Exceptions while building or sending the report are swallowed and not passed on to the
        // caller.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sdkVersion", "3.7.8.08181");
            jsonObject.put("appVersion", ADSuyiPackageUtil.getAppVersion(context));
            jsonObject.put("osVersion", DeviceInfo.getInstance().getOsVersion());
            jsonObject.put("network", DeviceInfo.getInstance().getNetwork(context));
            jsonObject.put("time", TimeUtil2.now());
            jsonObject.put("detail", detail);
            // The single record is wrapped in a JSON array and sent as the string value of the
            // items parameter.
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject);
            Map<String, Object> params = new HashMap<>();
            params.put("items", jsonArray.toString());
            ApiRequestManager.getInstance().request(ApiUrls.ERROR_REPORT, params, null);
        } catch (Exception se) {
            //ignore
        }
    }

    public static void setFirstRequest(boolean b) {
        SdkReporter.firstRequest = b;
    }
}
