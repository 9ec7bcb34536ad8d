/*
 * Builds OkHttp requests that carry the session header and runs them asynchronously on one shared
 * client. A successful body is parsed with Gson on OkHttp's worker thread, and the outcome goes to
 * Result on the main thread through mainHandler. get and post only build the Request. enqueue owns
 * the call: it ties the call to the lifecycle when invoked on the main thread, and sends every
 * outcome through either the success post or fail. Each callback path first removes the lifecycle
 * observer and then checks alive, so an answer that arrives after destruction is dropped.
 */
package cn.garvetro.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import cn.garvetro.cache.UserCache;
import cn.garvetro.utils.LogUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's OkHttp client: GET with query parameters and POST of JSON, answered through a
 * {@link Result} on the main thread. A request made for a Lifecycle is cancelled when that
 * lifecycle is destroyed, and its answer is then dropped.
 */
public class HttpClientImp {
    /**
     * Content type of every post body; MediaType.parse reads it on each post.
     */
    public static final String JSON_TYPE = "application/json; charset=utf-8";
    /**
     * Created eagerly when the class loads, so every caller shares one client, connection pool and
     * dispatcher.
     */
    public static final HttpClientImp instance = new HttpClientImp();

    /**
     * Public so other code can reuse this configured client; callCncel clears the dispatcher it
     * owns.
     */
    public final OkHttpClient httpClient;
    private final Gson gson = new Gson();
    /**
     * Bound to the main looper, so onSuccess and onError always run on the main thread, whichever
     * thread made the request.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Each limit is 15 seconds, counted separately for connecting, reading and writing.
     */
    private HttpClientImp() {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    public static HttpClientImp getInstance() {
        return instance;
    }

    /**
     * The logged-in user's session as the Authorization header carries it, "" when logged out.
     */
    public String getSession() {
        // NO_WRAP keeps the Base64 text on one line, because a header value may not contain a line
        // break; for example, session "abc" gives "session_YWJj". getBytes() uses the platform
        // default charset.
        if (UserCache.getUser() != null && !TextUtils.isEmpty(UserCache.getUser().getSession())) {
            return "session_" + Base64.encodeToString(UserCache.getUser().getSession().getBytes(), Base64.NO_WRAP);
        }
        return "";
    }

    public <T> void get(Lifecycle lifecycle, String url, Map<String, ?> params, Result<T> result) {
        // HttpUrl.parse returns null for anything that is not a well-formed http or https URL; the
        // caller then gets onError with no exception instead of a crash.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            fail(lifecycle, result, "bad url " + url, null);
            return;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Values go through String.valueOf, so a null value is sent as the text "null";
                // for example, {page=2, q=null} adds page=2&q=null. addQueryParameter
                // percent-encodes names and values.
                urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // The Authorization header is always added, with an empty value when logged out; the tag
        // is the url string as given, without the query parameters.
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("Authorization", getSession())
                .get()
                .tag(url)
                .build();
        enqueue(lifecycle, request, result);
    }

    /**
     * Posts json as the body; result may be null when the answer is of no interest.
     */
    public <T> void post(Lifecycle lifecycle, String url, String json, Result<T> result) {
        // url has no null check as in get: Request.Builder.url throws IllegalArgumentException on
        // the caller's thread for a string it can't parse. A null json is posted as an empty body.
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", getSession())
                .post(RequestBody.create(MediaType.parse(JSON_TYPE), json == null ? "" : json))
                .tag(url)
                .build();
        enqueue(lifecycle, request, result);
    }

    /**
     * Cancels every request that is waiting or running.
     */
    public void callCncel() {
        // Cancelled calls fail with an IOException, so each Result still gets onError unless its
        // lifecycle is destroyed.
        httpClient.dispatcher().cancelAll();
    }

    private <T> void enqueue(Lifecycle lifecycle, Request request, Result<T> result) {
        // A request for a lifecycle that is already destroyed is never sent, and its Result is
        // never called.
        if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Call call = httpClient.newCall(request);
        LifecycleEventObserver observer = null;
        // The observer is added only from the main thread; a request made on another thread is not
        // cancelled on destroy, though alive still drops its answer.
        if (lifecycle != null && Looper.myLooper() == Looper.getMainLooper()) {
            observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    call.cancel();
                }
            };
            lifecycle.addObserver(observer);
        }
        // Effectively final copy so the callbacks can capture it; they pass it on so that the
        // observer is removed once the call ends.
        LifecycleEventObserver finalObserver = observer;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Also reached when ON_DESTROY cancels the call; the posted fail then finds the
                // lifecycle destroyed and calls nothing.
                LogUtils.e("request failed: " + request.url() + " " + e.getMessage());
                fail(lifecycle, result, e.getMessage(), e, finalObserver);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                T data;
                // try-with-resources closes the body on every path, including the early returns.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A status outside 2xx reports, for example, "HTTP 404" with no exception.
                        fail(lifecycle, result, "HTTP " + response.code(), null, finalObserver);
                        return;
                    }
                    String json = body.string();
                    // Parsing runs here on OkHttp's thread, not on the main thread. With no Result
                    // the body is still read but not parsed.
                    data = result == null ? null : gson.fromJson(json, result.getClazz());
                } catch (IOException e) {
                    fail(lifecycle, result, e.getMessage(), e, finalObserver);
                    return;
                } catch (RuntimeException e) {
                    fail(lifecycle, result, e.getMessage(), null, finalObserver);
                    return;
                }
                mainHandler.post(() -> {
                    // The observer is removed before alive is checked, so it goes away even when
                    // the answer is dropped. alive is checked here on the main thread because the
                    // lifecycle can be destroyed while the post waits.
                    removeObserver(lifecycle, finalObserver);
                    if (result != null && alive(lifecycle)) {
                        result.onSuccess(data);
                    }
                });
            }
        });
    }

    /**
     * For failures before a call exists, when no observer has been added.
     */
    private <T> void fail(Lifecycle lifecycle, Result<T> result, String msg, IOException e) {
        fail(lifecycle, result, msg, e, null);
    }

    private <T> void fail(Lifecycle lifecycle, Result<T> result, String msg, IOException e, LifecycleEventObserver observer) {
        mainHandler.post(() -> {
            removeObserver(lifecycle, observer);
            if (result != null && alive(lifecycle)) {
                // A null message becomes "", so onError never receives a null msg.
                result.onError(msg == null ? "" : msg, e);
            }
        });
    }

    /**
     * No lifecycle counts as alive, so requests not tied to one always get their answer.
     */
    private static boolean alive(Lifecycle lifecycle) {
        return lifecycle == null || lifecycle.getCurrentState() != Lifecycle.State.DESTROYED;
    }

    private static void removeObserver(Lifecycle lifecycle, LifecycleEventObserver observer) {
        if (lifecycle != null && observer != null) {
            lifecycle.removeObserver(observer);
        }
    }
}
