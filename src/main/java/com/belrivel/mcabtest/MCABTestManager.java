/*
 * Keeps one shared manager that holds the application context and an optional server host, and
 * turns A/B experiment lookups into parameter maps for AdApi. There are two request paths. The
 * BaseHttpCallback path converts the parsed bean's data to JSON before calling ABTestCallback. The
 * OkHttp path forwards AdApi's OkHttpCallback events unchanged. Overloads without an explicit
 * version fill "value" with the app's versionName, read from the stored context, so init must run
 * before any request; AdApi also throws when no context has been set.
 */
package com.belrivel.mcabtest;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.belrivel.mcabtest.support.entity.AbTestConfigBean;
import com.belrivel.mcabtest.support.net.AdApi;
import com.belrivel.mcabtest.support.net.BaseHttpCallback;
import com.belrivel.mcabtest.support.net.okhttp.OkHttpCallback;
import com.belrivel.mcabtest.support.net.okhttp.OkHttpDisposable;
import cn.belrivel.xcspostersdk.utils.GsonManager;
import com.belrivel.simple.http.task.Disposable;

import java.util.HashMap;
import java.util.Map;

public class MCABTestManager {

    private static final String TAG = "MCABTestManager";

    /**
     * Volatile so that the double-checked locking in instance() never hands out a partly
     * constructed manager.
     */
    private static volatile MCABTestManager sBelrivelManager;

    private boolean isInit;
    /**
     * Static so the static request helpers and context() can reach it without an instance. It
     * stays null until an init overload runs.
     */
    private static Context sContext;
    /**
     * Host prefix that AdApi uses instead of its built-in base URL. It stays null unless the
     * two-argument init is called.
     */
    private String mBaseUrl;

    private MCABTestManager() {
    }

    /**
     * The unlocked check keeps the common path lock-free. The second check inside the lock stops
     * two racing threads from each creating a manager.
     */
    public static MCABTestManager instance() {
        if (sBelrivelManager == null) {
            synchronized (MCABTestManager.class) {
                if (sBelrivelManager == null) {
                    sBelrivelManager = new MCABTestManager();
                }
            }
        }
        return sBelrivelManager;
    }

    public void init(Application application) {
        // The context is replaced before the isInit check, so every later call still swaps it in.
        sContext = application;
        if (isInit) {
            return;
        }
        isInit = true;
    }


    /**
     * Stores the host on every call, even after isInit is set. AdApi joins the host directly to
     * the request path, so a trailing slash in host gives a doubled slash in the URL.
     */
    public void init(Application application, String host) {
        sContext = application;
        mBaseUrl = host;
        if (isInit) {
            return;
        }
        isInit = true;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    /**
     * The whole map, including the "KEY_USE_CACHE" flag, later becomes the request form. AdApi
     * reads "experimentTag" as the cache key and "KEY_USE_CACHE" to turn caching on.
     */
    public static void getAbTestConfig(String experimentTag, String abVersion, boolean useCache, MCABTestManager.ABTestCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("experimentTag", experimentTag);
        params.put("value", abVersion);
        params.put("KEY_USE_CACHE", useCache);
        MCABTestManager.getAbTestConfig(params, callback);
    }

    public static void getAbTestConfig(String experimentTag, boolean useCache, ABTestCallback callback) {
        // If the package lookup fails, getAppVersionName returns null and that null is sent as
        // "value".
        String app_version = getAppVersionName(sContext);
        getAbTestConfig(experimentTag, app_version, useCache, callback);
    }

    /**
     * Only bean.getData() is serialised with the shared Gson, so the caller never sees the
     * response code or message. On error the numeric code is dropped and only the message is
     * passed on. A null callback turns every event into a no-op.
     */
    public static void getAbTestConfig(Map<String, Object> map, final ABTestCallback callback) {
        AdApi.getAbTestConfig(map, new BaseHttpCallback<AbTestConfigBean>(AbTestConfigBean.class) {
            @Override
            public void success(AbTestConfigBean bean) {
                if (callback != null) {
                    callback.onSuccess(GsonManager.instance().getGson().toJson(bean.getData()));
                }
            }

            @Override
            public void error(int code, String message) {
                if (callback != null) {
                    callback.onError(message);
                }
            }

            @Override
            public void onStart(Disposable httpDisposable) {
                if (callback != null) {
                    callback.onStart(httpDisposable);
                }
            }
        });
    }


    /**
     * Callback contract for the BaseHttpCallback path. onStart hands over the request's
     * Disposable; onSuccess receives the data section as a JSON string.
     */
    public interface ABTestCallback {
        void onStart(Disposable httpDisposable);

        void onSuccess(String data);

        void onError(String message);
    }


    public static Context context() {
        return sContext;
    }

    /**
     * Returns null instead of throwing when the package is not found, so the request still goes
     * out with a null version.
     */
    private static String getAppVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo != null ? packageInfo.versionName : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Also sets "KEY_IF_CACHE_ERROR_THEN_USE_NETWORK", which AdApi reads to decide whether an
     * empty or unreadable cache falls back to the network reply or is reported as an error.
     */
    public static void getOkHttpAbTestConfig(String experimentTag, String abVersion, boolean useCache, boolean ifCacheErrorThenUseNetwork, OkHttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("experimentTag", experimentTag);
        params.put("value", abVersion);
        params.put("KEY_USE_CACHE", useCache);
        params.put("KEY_IF_CACHE_ERROR_THEN_USE_NETWORK", ifCacheErrorThenUseNetwork);
        MCABTestManager.getOkHttpAbTestConfig(params, callback);
    }

    public static void getOkHttpAbTestConfig(String experimentTag, boolean useCache, boolean ifCacheErrorThenUseNetwork, OkHttpCallback callback) {
        String app_version = getAppVersionName(sContext);
        getOkHttpAbTestConfig(experimentTag, app_version, useCache, ifCacheErrorThenUseNetwork, callback);
    }

    public static void getOkHttpAbTestConfig(String experimentTag, String abVersion, boolean useCache, OkHttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("experimentTag", experimentTag);
        params.put("value", abVersion);
        params.put("KEY_USE_CACHE", useCache);
        MCABTestManager.getOkHttpAbTestConfig(params, callback);
    }

    public static void getOkHttpAbTestConfig(String experimentTag, boolean useCache, OkHttpCallback callback) {
        String app_version = getAppVersionName(sContext);
        getOkHttpAbTestConfig(experimentTag, app_version, useCache, callback);
    }

    /**
     * Wraps the caller's callback so that a null callback is tolerated. Every event, including the
     * JSON data string that AdApi has already extracted, is forwarded unchanged.
     */
    public static void getOkHttpAbTestConfig(Map<String, Object> map, final OkHttpCallback callback) {
        AdApi.getOkHttpAbTestConfig(map, new OkHttpCallback() {
            @Override
            public void onStart(OkHttpDisposable disposable) {
                if (callback != null) {
                    callback.onStart(disposable);
                }
            }

            @Override
            public void onSuccess(String data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(String message) {
                if (callback != null) {
                    callback.onError(message);
                }
            }
        });
    }

}
