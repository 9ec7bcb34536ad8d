package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ximalaya.ting.android.opensdk.model.PostResponse;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.album.BatchAlbumList;
import com.ximalaya.ting.android.opensdk.model.album.GussLikeAlbumList;
import com.ximalaya.ting.android.opensdk.model.album.RelativeAlbums;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioListById;
import com.ximalaya.ting.android.opensdk.model.live.schedule.ScheduleList;
import com.ximalaya.ting.android.opensdk.model.track.BatchTrackList;
import com.ximalaya.ting.android.opensdk.model.track.LastPlayTrackList;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.model.word.HotWordList;
import com.ximalaya.ting.android.opensdk.model.word.SuggestWords;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the audio content SDK's CommonRequest: each call asks the content server
 * (http://api.ximalaya.com/...) over HTTP with the caller's parameters, parses the JSON answer
 * into the SDK model with Gson and hands it to the IDataCallBack on the main thread. Network,
 * HTTP and parse failures come through onError(code, message).
 */
public class CommonRequest {
    /**
     * Requests carry only the caller's parameters, unsigned; the SDK adds its app key and a
     * signature to each.
     */
    private static final String HOST = "http://api.ximalaya.com";
    /** Code given to onError when the server cannot be reached. */
    private static final int ERROR_NETWORK = 604;
    /** Code given to onError when the answer cannot be parsed. */
    private static final int ERROR_PARSE = 1007;

    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger GENERATION = new AtomicInteger();
    private static OkHttpClient client;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static void getTracks(Map<String, String> params, IDataCallBack<TrackList> callBack) {
        get("/albums/browse", params, callBack, TrackList.class);
    }

    public static void getLastPlayTracks(Map<String, String> params, IDataCallBack<LastPlayTrackList> callBack) {
        get("/tracks/get_last_play_tracks", params, callBack, LastPlayTrackList.class);
    }

    public static void getBatchTracks(Map<String, String> params, IDataCallBack<BatchTrackList> callBack) {
        get("/tracks/get_batch", params, callBack, BatchTrackList.class);
    }

    public static void getBatch(Map<String, String> params, IDataCallBack<BatchAlbumList> callBack) {
        get("/albums/get_batch", params, callBack, BatchAlbumList.class);
    }

    public static void getAlbumList(Map<String, String> params, IDataCallBack<AlbumList> callBack) {
        get("/albums/list", params, callBack, AlbumList.class);
    }

    public static void getSearchedAlbums(Map<String, String> params, IDataCallBack<SearchAlbumList> callBack) {
        get("/search/albums", params, callBack, SearchAlbumList.class);
    }

    public static void getGuessLikeAlbum(Map<String, String> params, IDataCallBack<GussLikeAlbumList> callBack) {
        get("/albums/guess_like", params, callBack, GussLikeAlbumList.class);
    }

    public static void getRelativeAlbums(Map<String, String> params, IDataCallBack<RelativeAlbums> callBack) {
        get("/albums/relative_album", params, callBack, RelativeAlbums.class);
    }

    public static void getSuggestWord(Map<String, String> params, IDataCallBack<SuggestWords> callBack) {
        get("/search/suggest_words", params, callBack, SuggestWords.class);
    }

    public static void getHotWords(Map<String, String> params, IDataCallBack<HotWordList> callBack) {
        get("/search/hot_words", params, callBack, HotWordList.class);
    }

    public static void getRadiosByIds(Map<String, String> params, IDataCallBack<RadioListById> callBack) {
        get("/live/get_radios_by_ids", params, callBack, RadioListById.class);
    }

    public static void getRankRadios(Map<String, String> params, IDataCallBack<RadioList> callBack) {
        get("/live/rank_radios", params, callBack, RadioList.class);
    }

    public static void getSchedules(Map<String, String> params, IDataCallBack<ScheduleList> callBack) {
        get("/live/schedules", params, callBack, ScheduleList.class);
    }

    /** Posts the caller's play records (device_id, browse_records) to the server. */
    public static void albumBrowseRecords(Map<String, String> params, IDataCallBack<PostResponse> callBack) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    form.add(e.getKey(), e.getValue());
                }
            }
        }
        Request request = new Request.Builder().url(HOST + "/albums/upload_browse_records").post(form.build()).build();
        send(request, callBack, json -> GSON.fromJson(json, PostResponse.class));
    }

    /** GET on a full URL; the caller's parser turns the body into its model. */
    public static <T> void baseGetRequest(String url, Map<String, String> params, IDataCallBack<T> callBack,
                                          BaseRequest.IRequestCallBack<T> parser) {
        HttpUrl base = HttpUrl.parse(url);
        if (base == null) {
            deliverError(callBack, GENERATION.get(), ERROR_NETWORK, "bad url: " + url);
            return;
        }
        send(new Request.Builder().url(withParams(base, params)).get().build(), callBack, parser);
    }

    /** Cancels the requests in flight; their callbacks are not called any more. */
    public static void release() {
        GENERATION.incrementAndGet();
        if (client != null) {
            client.dispatcher().cancelAll();
        }
    }

    private static <T> void get(String path, Map<String, String> params, IDataCallBack<T> callBack, Class<T> type) {
        Request request = new Request.Builder().url(withParams(HttpUrl.parse(HOST + path), params)).get().build();
        send(request, callBack, json -> GSON.fromJson(json, type));
    }

    private static HttpUrl withParams(HttpUrl base, Map<String, String> params) {
        HttpUrl.Builder builder = base.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    builder.addQueryParameter(e.getKey(), e.getValue());
                }
            }
        }
        return builder.build();
    }

    private static <T> void send(Request request, IDataCallBack<T> callBack, BaseRequest.IRequestCallBack<T> parser) {
        final int generation = GENERATION.get();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callBack, generation, ERROR_NETWORK, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    body = response.body() != null ? response.body().string() : "";
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    int code = response.code();
                    String message = response.message();
                    try {
                        JsonObject err = JsonParser.parseString(body).getAsJsonObject();
                        if (err.has("error_no")) code = err.get("error_no").getAsInt();
                        if (err.has("error_desc")) message = err.get("error_desc").getAsString();
                    } catch (RuntimeException ignored) {
                        // not a JSON error body: keep the HTTP status
                    }
                    deliverError(callBack, generation, code, message);
                    return;
                }
                final T result;
                try {
                    result = parser.success(body);
                } catch (Exception e) {
                    deliverError(callBack, generation, ERROR_PARSE, "parse error: " + e.getMessage());
                    return;
                }
                MAIN.post(() -> {
                    if (callBack != null && generation == GENERATION.get()) {
                        callBack.onSuccess(result);
                    }
                });
            }
        });
    }

    private static void deliverError(IDataCallBack<?> callBack, int generation, int code, String message) {
        MAIN.post(() -> {
            if (callBack != null && generation == GENERATION.get()) {
                callBack.onError(code, message);
            }
        });
    }
}
