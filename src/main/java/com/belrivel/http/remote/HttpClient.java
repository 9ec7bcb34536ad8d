/*
 * Singleton that builds Retrofit instances over OkHttp for three base URLs: init for the default
 * API, init2 for a test endpoint and init3 for a third service. Every client gets the same
 * interceptor, which appends device and app query parameters, adds sys, version and Cache-Control
 * headers and, when a session is available, a Base64 Authorization header. Clients from init and
 * init2 are registered with ProxyManger so the control screen can switch their proxy; the init3
 * client is not. Each getter needs its init call first, and only getRetrofit builds lazily.
 */
package com.belrivel.http.remote;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.belrivel.control.ProxyManger;
import com.belrivel.http.remote.gson.GsonArraySafeAdapter;
import com.belrivel.http.remote.gson.GsonBooleanSafeAdapter;
import com.belrivel.http.remote.user.SessionInterface;
import com.belrivel.http.remote.utils.PackageUtil;
import com.belrivel.mcabtest.support.utils.MachineManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络模块基类
 */

public class HttpClient {

    //超时时间
    private static final long TIME_OUT = 3L;

    /**
     * Read by the interceptor on every request for the package name, version name and machine
     * value; each init call overwrites it.
     */
    private Application application;

    //默认域名使用的retrofit
    private Retrofit retrofit;
    //接口测试使用节点
    private Retrofit retrofitTest;
    private Retrofit retrofitXMLY;
    /**
     * Holds only the client from init; init2 and init3 build their own local clients.
     */
    OkHttpClient okHttpClient;
    private SessionInterface mSessionManager = null;
    //init2与init3共用的磁盘缓存
    private Cache sharedCache;

    //单例的保存变量
    private volatile static HttpClient INSTANCE;

    /**
     * 获取实例的单例模式, 同一个Application只会保有一个实例
     *
     * @return HttpClient的实例
     */
    public static HttpClient getInstance() {
        if (null == INSTANCE) {
            synchronized (HttpClient.class) {
                if (null == INSTANCE) {
                    INSTANCE = new HttpClient();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 网络初始化
     */
    public HttpClient init(Application application, String baseUrl) {
        this.application = application;
        // The explicit Proxy.NO_PROXY means that when init runs before init2, the first registered
        // client has a non-null proxy and proxyStatus reports false.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .addInterceptor(getInterceptor())
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS);
        // Without an Application there is no disk cache; otherwise it lives in "cache2", apart
        // from the directory shared by init2 and init3, capped at 100 * 1024 * 1024 = 104857600
        // bytes.
        if (application != null) {
            File httpCacheDirectory = new File(application.getCacheDir(), "cache2");
            builder.cache(new Cache(httpCacheDirectory, 100 * 1024 * 1024));
        }

        Type listString = new TypeToken<List<String>>() {
        }.getType();
        // Safe adapters cover List<String> and both Boolean forms, dates use the yyyy-MM-dd
        // HH:mm:ss pattern, and null fields are written out when serializing.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(listString, new GsonArraySafeAdapter())
                .registerTypeAdapter(Boolean.class, new GsonBooleanSafeAdapter())
                .registerTypeAdapter(boolean.class, new GsonBooleanSafeAdapter())
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create();
        okHttpClient = builder.build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
        // Registration is what lets the control screen switch this client's proxy later.
        ProxyManger.getInstance().add(okHttpClient);
        return this;
    }

    public HttpClient init2(Application application, String baseUrl) {
        this.application = application;
        // Unlike init, application must be non-null here because getCacheDir is called on it
        // directly.
        File httpCacheDirectory = new File(application.getCacheDir(), "cache");
        // getSharedCache hands back one Cache for both init2 and init3; once it exists, the
        // directory passed on later calls is ignored.
        Cache cache = getSharedCache(httpCacheDirectory);//100Mb
        // No proxy is set on this builder, so proxy() is null until ProxyManger changes it; if
        // init2 registers before init, proxyStatus reports true.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .cache(cache)
                .addInterceptor(getInterceptor())
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS);

        Type listString = new TypeToken<List<String>>() {
        }.getType();
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(listString, new GsonArraySafeAdapter())
                .registerTypeAdapter(Boolean.class, new GsonBooleanSafeAdapter())
                .registerTypeAdapter(boolean.class, new GsonBooleanSafeAdapter())
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create();
        OkHttpClient okHttpClient = builder.build();
        retrofitTest = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
        ProxyManger.getInstance().add(okHttpClient);

        return this;
    }

    public HttpClient init3(Application application, String baseUrl) {
        this.application = application;
        File httpCacheDirectory = new File(application.getCacheDir(), "cache");
        Cache cache = getSharedCache(httpCacheDirectory);//100Mb
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .cache(cache)
                .addInterceptor(getInterceptor())
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS);

        Type listString = new TypeToken<List<String>>() {
        }.getType();
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(listString, new GsonArraySafeAdapter())
                .registerTypeAdapter(Boolean.class, new GsonBooleanSafeAdapter())
                .registerTypeAdapter(boolean.class, new GsonBooleanSafeAdapter())
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create();
        // This client is never passed to ProxyManger, so the proxy toggle does not reach it.
        retrofitXMLY = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(builder.build())
                .build();
        return this;
    }


    /**
     * Synchronized so two concurrent init2 and init3 calls cannot each create a Cache on the same
     * directory.
     */
    private synchronized Cache getSharedCache(File directory) {
        if (sharedCache == null) {
            sharedCache = new Cache(directory, 100 * 1024 * 1024);
        }
        return sharedCache;
    }

    public void setSessionManager(SessionInterface sessionInterface) {
        this.mSessionManager = sessionInterface;
    }

    private Interceptor getInterceptor() {
         return chain -> {
            Request request = chain.request();
            // The six parameters are appended after any query the caller already set, on every
            // request from all three clients.
            HttpUrl httpUrl = request.url().newBuilder()
                    .addQueryParameter("machine", MachineManager.instance().getMachine(application))
                    .addQueryParameter("device", Build.BRAND)
                    .addQueryParameter("sys_version", Build.VERSION.RELEASE)
                    .addQueryParameter("app", application.getPackageName())
                    .addQueryParameter("app_version", PackageUtil.getVersionName(application))
                    .addQueryParameter("sys", "android")
                    .build();
            Log.d("config ", "app = " + application.getPackageName() + "  app_version = " + PackageUtil.getVersionName(application));
            String cacheControl = request.cacheControl().toString();
            // A request with no Cache-Control of its own is sent with "public, max-age=60", so a
            // cached response up to 60 seconds old can be used.
            if (TextUtils.isEmpty(cacheControl)) {
                cacheControl = "public, max-age=60";
            }
            Request.Builder builder;

            builder = request.newBuilder()
                    .url(httpUrl);
            builder.addHeader("sys", "android");
            builder.addHeader("version", PackageUtil.getVersionName(application));
            // The session is fetched once and used only when non-empty; header() replaces any
            // Authorization the caller set, e.g. session "abc" is sent as "YWJj".
            String session = mSessionManager != null ? mSessionManager.getSession() : null;
            if (mSessionManager != null && session != null && !session.isEmpty()) {
                builder.header("Authorization", Base64.encodeToString(session.getBytes(), Base64.NO_WRAP).trim());
            }
            return chain.proceed(builder.addHeader("Cache-Control", cacheControl).build());
        };
    }

    /**
     * 获取Retrofit
     *
     * @return Retrofit
     */
    public Retrofit getRetrofit() {
        if (null == retrofit) {
            // Lazy fallback that builds the default client with whatever Application was stored,
            // which is null unless init2 or init3 ran first.
            init(application, "https://api.example/");
        }
        return retrofit;
    }

    /**
     * 获取Retrofit
     *
     * @return Retrofit
     */
    public Retrofit getRetrofitTest() {
        // Stays null until init2 has been called.
        return retrofitTest;
    }

    public Retrofit getRetrofitXMLY() {
        // Stays null until init3 has been called.
        return retrofitXMLY;
    }

    public Application getApplication() {
        return application;
    }
}
