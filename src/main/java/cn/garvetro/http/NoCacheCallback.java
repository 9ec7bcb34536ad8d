/*
 * Callback for Retrofit calls that reports network errors to tracking and ignores cached data, so
 * subclasses handle only live results.
 */
package cn.garvetro.http;

import cn.garvetro.base.MyApplication;
import cn.garvetro.track.TrackHelperV2;

import com.belrivel.http.remote.bean.ServerResponse;
import com.belrivel.http.remote.cache.CacheCallback;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public abstract class NoCacheCallback<T> implements CacheCallback<T> {

    @Override
    public void onNetError(String error, Call<ServerResponse<T>> call) {
        // getPath keeps the leading slash, so e.g. a usr/detail request is tracked as /usr/detail,
        // unlike the prefix-stripped url that MyResultCallBack records under the same event name.
        String path = call.request().url().url().getPath();
        Map<String, Object> map = new HashMap<>();
        map.put("url", path);
        map.put("err", error); //错误原因
        TrackHelperV2.track(MyApplication.getContext(), "dev_api_request_fail", map);
    }

    /**
     * Final and empty, so subclasses cannot react to cached values; only network results reach
     * them.
     */
    @Override
    public final void onCacheSuccess(T cache) {

    }
}
