package cn.zalretro.adsuyi.core.net;

import java.util.Map;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.core.net.callback.ApiCallback;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
/* The SDK's server is not there: every request answers a failure, posted to the main looper. */
public class ApiRequestManager {
    private static final ApiRequestManager INSTANCE = new ApiRequestManager();

    public static ApiRequestManager getInstance() {
        return INSTANCE;
    }

    public void request(String path, Map<String, Object> params, ApiCallback callback) {
        if (callback != null) {
            ADSuyiSdk.getInstance().post(() -> callback.onFailed(-1, "no server for " + path));
        }
    }
}
