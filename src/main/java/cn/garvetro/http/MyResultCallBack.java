/*
 * Base callback for BaseHttp requests: successes are forwarded to onResultSuccess, and failures on
 * the app's own API are reported as tracking events.
 */
package cn.garvetro.http;

import cn.garvetro.base.MyApplication;
import cn.garvetro.track.TrackHelperV2;

import com.android.baseLib.http.Result;
import com.android.baseLib.http.ResultCallBack;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

public abstract class MyResultCallBack extends ResultCallBack {

    private static final String KEY = "ISRETURN";

    @Override
    public void onSuccess(int what, Result result) {
        // Every delivered Result is forwarded whatever its status, so implementations check
        // isSuccess themselves, as the collection uploads do.
        onResultSuccess(what, result);
    }


    @Override
    public void onFailed(int what, Response<String> response) {
        // The parent handling runs first; only then is a failure tracked, and only for requests to
        // the app API prefix.
        super.onFailed(what, response);
        if (response == null) return;
        if (response.request().url().contains("http://api.example/")) {
            // The prefix is stripped so the event records a relative path, e.g. a failed
            // usr/detail request is tracked with url usr/detail.
            String url = response.request().url().replace("http://api.example/", "");
            Map<String, Object> map = new HashMap<>();
            map.put("url", url);
            map.put("err", response.getException().getMessage()); //错误原因
            TrackHelperV2.track(MyApplication.getContext(), "dev_api_request_fail", map);
        }
    }

    public abstract void onResultSuccess(int what, Result result);

}
