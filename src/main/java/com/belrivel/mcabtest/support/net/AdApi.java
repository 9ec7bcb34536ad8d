/*
 * Fetches an experiment configuration by POSTing the parameter map to the experiment path, with an
 * optional cache in SPUtil keyed by experimentTag. Each public method first checks that the SDK
 * context exists, then reads the cache on a worker thread. It records in UseCacheConfig whether
 * caching is on and whether the caller has already been answered from the cache, then issues the
 * network request. That recorded flag decides which later network events still reach the caller,
 * while a successful reply refreshes the cache. The OkHttp path also decrypts the reply, checks
 * its code, and posts every callback to the UI thread.
 */
package com.belrivel.mcabtest.support.net;

import android.text.TextUtils;

import com.belrivel.mcabtest.MCABTestManager;
import com.belrivel.mcabtest.support.entity.AbTestConfigBean;
import com.belrivel.mcabtest.support.entity.UseCacheConfig;
import com.belrivel.mcabtest.support.net.okhttp.OkHttpCallback;
import com.belrivel.mcabtest.support.net.okhttp.OkHttpDisposable;
import com.belrivel.mcabtest.support.net.okhttp.OkHttpManager;
import com.belrivel.mcabtest.support.utils.ABTestThreadManager;
import com.belrivel.mcabtest.support.utils.AESCipher;
import cn.belrivel.xcspostersdk.utils.GsonManager;
import com.belrivel.mcabtest.support.utils.LogUtils;
import com.belrivel.mcabtest.support.utils.SPUtil;
import com.brisafen.http.bean.Response;
import com.brisafen.http.net.OnHttpCallback;
import com.belrivel.simple.http.task.Disposable;

import java.util.Map;

public class AdApi {

    private static final String BASE_URL = "http://203.0.113.10:9099";
    private static final String PATH = "/pub/experiment/version/v/3/s";
    /**
     * Default endpoint, used only when MCABTestManager has no host set.
     */
    private static final String GET_AB_TEST_CONFIG_WITH_AES = BASE_URL + PATH;

    /**
     * 开启缓存且有缓存时先返回缓存结果，网络结果只用于更新缓存；网络失败时再次返回缓存结果。
     * 没有缓存时返回网络请求结果。
     */
    public static void getAbTestConfig(final Map<String, Object> params, final BaseHttpCallback<AbTestConfigBean> callback) {

        // Checked on the calling thread before any work is queued, so a missing init fails
        // immediately instead of inside the worker.
        if (MCABTestManager.context() == null) {
            throw new RuntimeException("SDK未初始化");
        }
        ABTestThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                boolean useCache = false;
                String cacheKey = "";
                boolean hasCache = false;
                Response response = null;
                // Without the key, caching stays off. When present, the value must be a Boolean,
                // or the cast throws inside the worker.
                if (params.containsKey("KEY_USE_CACHE")) {
                    useCache = (boolean) params.get("KEY_USE_CACHE");
                }
                if (useCache) {
                    // The cache key is the tag alone, so requests with the same tag but a
                    // different "value" share one cache entry.
                    cacheKey = params.get("experimentTag").toString();
                    String result = SPUtil.getString(cacheKey);
                    try {
                        // An empty cache throws into the empty catch, which leaves hasCache false,
                        // so the network reply becomes the caller's answer.
                        if (TextUtils.isEmpty(result)) {
                            throw new Exception("缓存为空");
                        } else {
                            // The cached text is wrapped as a Response so the callback parses it
                            // exactly like a network reply. This delivery runs on the worker
                            // thread, not the UI thread.
                            response = Response.create(result.getBytes("UTF-8"), "UTF-8");
                            callback.onSuccess(response);
                            // Set only after onSuccess returns. If the callback throws, the catch
                            // leaves hasCache false and the network result is delivered as well.
                            hasCache = true;
                            LogUtils.d("CACHE", "USE-CACHE-" + cacheKey);
                        }
                    } catch (Exception e) {}
                }

                // response carries the cached reply, or null, into the internal method so that a
                // network failure can replay it.
                final UseCacheConfig config = new UseCacheConfig(useCache, hasCache, cacheKey);
                getAbTestConfigInternal(params, response, config, callback);
            }
        });
    }

    private static void getAbTestConfigInternal(Map<String, Object> params, final Response response,
                                                final UseCacheConfig config, final BaseHttpCallback<AbTestConfigBean> callback) {
        String url;
        // A configured host takes priority. For example, host "h" gives "h" + PATH; otherwise the
        // default endpoint is used.
        if (MCABTestManager.instance().getBaseUrl() != null) {
            url = MCABTestManager.instance().getBaseUrl() + PATH;
        } else {
            url = GET_AB_TEST_CONFIG_WITH_AES;
        }
        // HttpManager posts each of these events to the UI thread.
        HttpManager.post(url, params, new OnHttpCallback() {
            @Override
            public void onStart(Disposable httpDisposable) {
                if (callback != null) {
                    callback.onStart(httpDisposable);
                }
            }

            @Override
            public void onSuccess(Response response1) {
                // When the cache already answered, the network result is only stored, not
                // reported.
                if (callback != null && !config.isHasCache()) {
                    callback.onSuccess(response1);
                }

                // The raw reply is written whatever its content, and even when a cached copy
                // existed. The write runs on a worker thread so it stays off the UI thread.
                if (config.isUsCacheEnable()) {
                    ABTestThreadManager.getInstance().runOnWorkThread(new Runnable() {
                        @Override
                        public void run() {
                            String result = response1.getString();
                            SPUtil.putString(config.getCacheKey(), result);
                        }
                    });
                }
            }

            @Override
            public void onFailed(int code, String result) {
                if (callback != null) {
                    if (config.isHasCache() && response != null) {
                        callback.onSuccess(response);
                    } else {
                        // Only when no cached reply exists does the failure code reach the caller.
                        callback.onFailed(code, result);
                    }
                }
            }
        });
    }

    /**
     * 开启缓存且读取缓存成功时先返回缓存结果，网络结果只用于更新缓存；
     * 缓存为空且未允许改走网络时返回错误，网络结果同样只用于更新缓存；
     * 其余情况返回网络请求结果。
     */
    public static void getOkHttpAbTestConfig(final Map<String, Object> params, final OkHttpCallback callback) {

        // Fails fast on the calling thread, as in the BaseHttpCallback path.
        if (MCABTestManager.context() == null) {
            throw new RuntimeException("SDK未初始化");
        }
        ABTestThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                boolean useCache = false;
                String cacheKey = "";
                boolean hasCache = false;
                // Stays false unless the caller sets it. An empty or unparseable cache is then
                // reported as an error instead of waiting for the network.
                boolean ifCacheErrorThenUseNetwork = false;

                if (params.containsKey("KEY_USE_CACHE")) {
                    useCache = (boolean) params.get("KEY_USE_CACHE");
                }
                if (params.containsKey("KEY_IF_CACHE_ERROR_THEN_USE_NETWORK")) {
                    ifCacheErrorThenUseNetwork = (boolean) params.get("KEY_IF_CACHE_ERROR_THEN_USE_NETWORK");
                }

                if (useCache) {
                    cacheKey = params.get("experimentTag").toString();
                    String result = SPUtil.getString(cacheKey);
                    try {
                        if (TextUtils.isEmpty(result)) {
                            // Here hasCache marks that the caller has already had its one answer,
                            // an error with an empty message. Later network events are held back,
                            // and a successful reply only refills the cache.
                            if (!ifCacheErrorThenUseNetwork) {
                                onCallbackError(callback, "");
                                hasCache = true;
                            }
                        } else {
                            // The cache holds the full decrypted response written by
                            // postSuccessDealWith. It is parsed back into the bean, and only its
                            // data is returned, matching what the network path returns.
                            AbTestConfigBean bean = GsonManager.instance().getGson()
                                    .fromJson(result, AbTestConfigBean.class);
                            if (bean == null) {
                                if (!ifCacheErrorThenUseNetwork) {
                                    onCallbackError(callback, "");
                                    hasCache = true;
                                }
                            } else {
                                String json = GsonManager.instance().getGson().toJson(bean.getData());
                                onCallbackSuccess(callback, json);
                                hasCache = true;
                                LogUtils.d("CACHE", "USE-CACHE-" + cacheKey);
                            }
                        }
                    } catch (Exception e) {
                        // This error leaves hasCache false, so the network reply may still reach
                        // the caller afterwards, whatever ifCacheErrorThenUseNetwork says.
                        onCallbackError(callback, "");
                    }
                }

                final UseCacheConfig config = new UseCacheConfig(useCache, hasCache, cacheKey);
                getOkHttpAbTestConfigInternal(params, config, callback);
            }
        });
    }

    private static void getOkHttpAbTestConfigInternal(Map<String, Object> params,
                                                      final UseCacheConfig config, final OkHttpCallback callback) {
        String url;
        if (MCABTestManager.instance().getBaseUrl() != null) {
            url = MCABTestManager.instance().getBaseUrl() + PATH;
        } else {
            url = GET_AB_TEST_CONFIG_WITH_AES;
        }
        // The result arriving here is still encrypted. postSuccessDealWith decrypts it.
        OkHttpManager.post(url, params, new OkHttpCallback() {
            @Override
            public void onStart(OkHttpDisposable disposable) {
                // hasCache is set only when caching is on, so this condition forwards the
                // disposable whenever the caller has not already been answered from the cache.
                if ((callback != null && !config.isUsCacheEnable()) || !config.isHasCache()) {
                    onCallbackDispose(callback, disposable);
                }
            }

            @Override
            public void onSuccess(final String result) {
                postSuccessDealWith(callback, config, result);
            }

            @Override
            public void onError(String result) {
                if (callback != null) {
                    // Same rule as for success: errors are reported only when the caller has had
                    // no cached answer.
                    if (!config.isUsCacheEnable() || !config.isHasCache()) {
                        onCallbackError(callback, result);
                    }
                }
            }
        });
    }

    /**
     * Runs on a worker thread because decryption, parsing and the cache write are all done here.
     * Results reach the caller through the UI-thread helpers.
     */
    private static void postSuccessDealWith(final OkHttpCallback callback, final UseCacheConfig config,
                                            final String encryptResult) {
        ABTestThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("OnHttpResultCallback", "onSuccess: " + encryptResult);
                try {
                    // Decryption comes before parsing. A failure in either step, or a null bean,
                    // lands in the catch.
                    String decryptResult = AESCipher.aesDecryptString(encryptResult, "YOUR_AES_KEY_16B");
                    LogUtils.d("OnHttpResultCallback", "onSuccess: de" + decryptResult);
                    AbTestConfigBean bean = GsonManager.instance().getGson()
                            .fromJson(decryptResult, AbTestConfigBean.class);
                    // Only code "0" counts as success. Any other code becomes an error carrying
                    // the server message, or "网络异常" when that message is empty.
                    if ("0".equals(bean.getCode())) {

                        if (!config.isUsCacheEnable()) {
                            String json = GsonManager.instance().getGson().toJson(bean.getData());
                            onCallbackSuccess(callback, json);
                        } else {
                            if (!config.isHasCache()) {
                                String json = GsonManager.instance().getGson().toJson(bean.getData());
                                onCallbackSuccess(callback, json);
                            }
                            // Only successful replies are cached here, unlike the BaseHttpCallback
                            // path, and the whole decrypted response is stored so the cache reader
                            // can parse it as a bean.
                            SPUtil.putString(config.getCacheKey(), decryptResult);
                        }
                    } else {
                        if (!config.isUsCacheEnable() || !config.isHasCache()) {
                            onCallbackError(callback, TextUtils.isEmpty(bean.getMsg()) ? "网络异常" : bean.getMsg());
                        }
                    }
                } catch (Exception e) {
                    if (!config.isUsCacheEnable() || !config.isHasCache()) {
                        onCallbackError(callback, "数据解析异常");
                    }
                }
            }
        });
    }

    /**
     * This helper and the two below post to the UI thread, so starts, cache hits, network results
     * and errors all reach the caller there. Each one tolerates a null callback.
     */
    private static void onCallbackDispose(final OkHttpCallback callback, final OkHttpDisposable disposable) {
        ABTestThreadManager.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStart(disposable);
                }
            }
        });
    }

    private static void onCallbackError(final OkHttpCallback callback, final String error) {
        ABTestThreadManager.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    private static void onCallbackSuccess(final OkHttpCallback callback, final String result) {
        ABTestThreadManager.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }

}
