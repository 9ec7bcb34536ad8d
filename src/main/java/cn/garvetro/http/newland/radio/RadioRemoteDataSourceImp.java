/*
 * Implements the radio data source. Most methods turn a request into a RadioApi Call, wrap it in a
 * CacheCall and enqueue it with the caller's callback. A shared instance from getInstance holds
 * Retrofit proxies built from the HttpClient singleton. The two home layout methods need a cached
 * province and city in CacheAddressData. When either is missing, they run an address lookup, save
 * its result and send the request from the lookup's finish callback. Several listings fill in a
 * page size of 10 and source type 2 so callers pass only the page, and uploadPlayRecord handles
 * its own result by posting a sticky refresh event.
 */
package cn.garvetro.http.newland.radio;

import android.text.TextUtils;

import cn.garvetro.cache.CacheAddressData;
import cn.garvetro.event.RefreshHomeDataEvent;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.http.NoCacheCallback;
import cn.garvetro.http.newland.radio.bean.CategoryBean;
import cn.garvetro.http.newland.radio.bean.CheckCollectBean;
import cn.garvetro.http.newland.radio.bean.GetHomeConfigBean;
import cn.garvetro.http.newland.radio.bean.ProgramBean;
import cn.garvetro.http.newland.radio.bean.QtAlbumCollectByIdBean;
import cn.garvetro.http.newland.radio.bean.QtCollectAlbumRecBean;
import cn.garvetro.http.newland.radio.bean.QtCollectRadioRecBean;
import cn.garvetro.http.newland.radio.bean.QtRecentRadiaRecBean;
import cn.garvetro.http.newland.radio.bean.QtRecentRecBean;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.model.ListenRecentlyAlbumBean;
import cn.garvetro.model.LocationNetBean;

import com.android.baseLib.http.BaseHttp;
import com.android.baseLib.http.Result;
import com.belrivel.http.remote.HttpClient;
import com.belrivel.http.remote.bean.ServerResponse;
import com.belrivel.http.remote.cache.CacheCall;
import com.belrivel.http.remote.cache.CacheCallback;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class RadioRemoteDataSourceImp implements RadioRemoteDataSource {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile RadioRemoteDataSourceImp instance;
    /**
     * Proxy built from the main Retrofit of HttpClient; every request in this class is created
     * through it.
     */
    private RadioApi mRadioApi;
    private RadioApi mRadioApiTest;

    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static RadioRemoteDataSourceImp getInstance() {
        if (instance == null) {
            synchronized (RadioRemoteDataSourceImp.class) {
                if (instance == null) {
                    instance = new RadioRemoteDataSourceImp();
                }
            }
        }
        return instance;
    }

    /**
     * Public, so code can still create further instances beside the shared one, each building its
     * own proxies.
     */
    public RadioRemoteDataSourceImp() {
        mRadioApi = HttpClient.getInstance().getRetrofit().create(RadioApi.class);
        mRadioApiTest = HttpClient.getInstance().getRetrofitTest().create(RadioApi.class);
    }

    @Override
    public void getHomeConfig(CacheCallback<GetHomeConfigBean> callback) {
        // Both province and city must be non-empty to skip the lookup; with a province cached but
        // an empty city, the lookup still runs.
        if (!TextUtils.isEmpty(CacheAddressData.getProvince()) && !TextUtils.isEmpty(CacheAddressData.getCity())) {
            CacheCall<GetHomeConfigBean> call = new CacheCall.Builder<>(mRadioApi.getHomeConfig(CacheAddressData.getProvince())).build();
            call.enqueue(callback);
        } else {
            // No usable address yet, so the lookup runs first and the request is deferred to
            // onFinish.
            HttpBo.getNetIpToAddress(new MyResultCallBack() {
                @Override
                public void onFinish(int mark) {
                    // Reads the cache at this moment, so it uses the address saved by
                    // onResultSuccess only if that has already run; otherwise it sends whatever
                    // province is cached, possibly empty.
                    CacheCall<GetHomeConfigBean> call = new CacheCall.Builder<>(mRadioApi.getHomeConfig(CacheAddressData.getProvince())).build();
                    call.enqueue(callback);
                    BaseHttp.getBaseHttp().stop();
                }

                @Override
                public void onResultSuccess(int mark, Result result) {
                    // A null result or a code of -1 skips parsing and leaves the cache untouched.
                    if (result != null && result.getCode() != -1) {
                        Gson gson = new Gson();
                        // A parse failure is dropped here, leaving the address unsaved.
                        try {
                            LocationNetBean locationNetBean = gson.fromJson(result.getJson(), LocationNetBean.class);
                            // The nested result and ad_info objects must both be present before an
                            // address is saved.
                            if (locationNetBean != null && locationNetBean.getResult() != null && locationNetBean.getResult().getAd_info() != null) {
                                // Stored as province and city joined by '&'; for example, province
                                // P and city C give "P&C".
                                CacheAddressData.saveAddress(locationNetBean.getResult().getAd_info().getProvince() + "&" + locationNetBean.getResult().getAd_info().getCity());
                            }
                        } catch (Exception e) {
                        }
                    }
                    // Stops BaseHttp here as in onFinish, whether or not parsing succeeded.
                    BaseHttp.getBaseHttp().stop();
                }
            });
        }
    }

    @Override
    public void getHomeConfigSelectAb(CacheCallback<GetHomeConfigBean> callback) {
        // Forwards to getHomeConfigV2 unchanged.
        getHomeConfigV2(callback);
    }

    @Override
    public void getHomeConfigV2(CacheCallback<GetHomeConfigBean> callback) {
        // Same address gate as getHomeConfig, but city and province go to their own query keys and
        // sourceType is fixed at 2.
        if (!TextUtils.isEmpty(CacheAddressData.getProvince()) && !TextUtils.isEmpty(CacheAddressData.getCity())) {
            CacheCall<GetHomeConfigBean> call = new CacheCall.Builder<>(mRadioApi.getHomeConfigV2(CacheAddressData.getCity(), CacheAddressData.getProvince(), 2)).build();
            call.enqueue(callback);
        } else {
            HttpBo.getNetIpToAddress(new MyResultCallBack() {
                @Override
                public void onFinish(int mark) {
                    // Like getHomeConfig, the deferred request reads the cache when the lookup
                    // finishes, not when it starts.
                    CacheCall<GetHomeConfigBean> call = new CacheCall.Builder<>(mRadioApi.getHomeConfigV2(CacheAddressData.getCity(), CacheAddressData.getProvince(), 2)).build();
                    call.enqueue(callback);
                }

                @Override
                public void onResultSuccess(int mark, Result result) {
                    // Guard with the same rule as getHomeConfig: a null result or code -1 saves
                    // nothing.
                    if (result == null || result.getCode() == -1) return;
                    Gson gson = new Gson();
                    try {
                        LocationNetBean locationNetBean = gson.fromJson(result.getJson(), LocationNetBean.class);
                        if (locationNetBean != null && locationNetBean.getResult() != null && locationNetBean.getResult().getAd_info() != null) {
                            CacheAddressData.saveAddress(locationNetBean.getResult().getAd_info().getProvince() + "&" + locationNetBean.getResult().getAd_info().getCity());
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    @Override
    public void collectAction(String rid, boolean isCollected, CacheCallback<Object> callback) {
        CacheCall<Object> call;
        // isCollected is the current state, so the call toggles it: true sends unCollect and false
        // sends collect.
        if (isCollected) {
            call = new CacheCall.Builder<>(mRadioApi.unCollect(rid)).build();
        } else {
            call = new CacheCall.Builder<>(mRadioApi.collect(rid)).build();
        }
        call.enqueue(callback);
    }

    @Override
    public void getCollectionList(CacheCallback<List<RadioBean>> callback) {
        CacheCall<List<RadioBean>> call = new CacheCall.Builder<>(mRadioApi.getCollectionList()).build();
        call.enqueue(callback);
    }

    @Override
    public void getCollectionList2(CacheCallback<List<RadioBean>> callback) {
        CacheCall<List<RadioBean>> call = new CacheCall.Builder<>(mRadioApi.getCollectionList2()).build();
        call.enqueue(callback);
    }

    @Override
    public void isCollect(String rid, CacheCallback<CheckCollectBean> callback) {
        CacheCall<CheckCollectBean> call = new CacheCall.Builder<>(mRadioApi.isCollect(rid)).build();
        call.enqueue(callback);
    }

    @Override
    public void getCityRadioList(String cId, int pg, CacheCallback<List<RadioBean>> callback) {
        // Page size 10 goes to 'pn' and the caller's pg to 'pg'; for example, pg 3 sends pn=10 and
        // pg=3.
        CacheCall<List<RadioBean>> call = new CacheCall.Builder<>(mRadioApi.getCityRadioList(cId, 10, pg)).build();
        call.enqueue(callback);
    }

    @Override
    public void getCategoryList(CacheCallback<List<CategoryBean>> callback) {
        CacheCall<List<CategoryBean>> call = new CacheCall.Builder<>(mRadioApi.getCategoryList()).build();
        call.enqueue(callback);
    }

    @Override
    public void getCategoryRadioList(String cId, String name, String city, int pg, CacheCallback<List<RadioBean>> callback) {
        // Sends the caller's page as 'pg', 10 as 'pn' and sourceType 2.
        CacheCall<List<RadioBean>> call = new CacheCall.Builder<>(mRadioApi.getCategoryRadioList(cId, name, city, pg, 10, 2)).build();
        call.enqueue(callback);
    }

    @Override
    public void getCategoryRadioListV2(String key, String cId, String name, String city, String province, int pg, int sourceType, CacheCallback<List<RadioBean>> callback) {
        // Like getCategoryRadioList, but it adds a province and sends the caller's sourceType
        // instead of 2.
        CacheCall<List<RadioBean>> call = new CacheCall.Builder<>(mRadioApi.getCategoryRadioListV2(cId, name, city, province, pg, 10, sourceType)).build();
        call.enqueue(callback);
    }

    @Override
    public void getCategoryRadioListSelector(String key, String cId, String name, String city, String province, int pg, int sourceType, CacheCallback<List<RadioBean>> callback) {
        // Plain delegation with the same arguments.
        getCategoryRadioListV2(key, cId, name, city, province, pg, sourceType, callback);
    }

    @Override
    public void searchRadio(String key, int pg, CacheCallback<List<RadioBean>> callback) {
        // For example, searchRadio("x", 2, cb) sends s=x, pg=2 and pn=10.
        CacheCall<List<RadioBean>> call = new CacheCall.Builder<>(mRadioApi.searchRadio(key, pg, 10)).build();
        call.enqueue(callback);
    }

    @Override
    public void feedbackRadio(String rid, String name, String content, CacheCallback<Object> callback) {
        // Arguments are reordered to match RadioApi: content first, then rid and name.
        CacheCall<Object> call = new CacheCall.Builder<>(mRadioApi.feedbackRadio(content, rid, name)).build();
        call.enqueue(callback);
    }

    @Override
    public void getProgramList(String rid, CacheCallback<List<ProgramBean>> callback) {
        CacheCall<List<ProgramBean>> call = new CacheCall.Builder<>(mRadioApi.getProgramList(rid)).build();
        call.enqueue(callback);
    }

    @Override
    public void getProvinceList(String key, CacheCallback<List<CategoryBean>> callback) {
        // Only null picks the unfiltered endpoint; any non-null key, empty included, is sent as
        // provinceName.
        if (key == null) {
            CacheCall<List<CategoryBean>> call = new CacheCall.Builder<>(mRadioApi.getProvinceList()).build();
            call.enqueue(callback);
            return;
        }
        CacheCall<List<CategoryBean>> call = new CacheCall.Builder<>(mRadioApi.getProvinceList(key)).build();
        call.enqueue(callback);
    }

    @Override
    public void getRecommendRadioList(String rid, int pg, int pn, CacheCallback<List<RadioBean>> callback) {
        // Both page values come from the caller; nothing is fixed here.
        new CacheCall.Builder<>(mRadioApi.getRecommendRadioList(rid, pg, pn)).build().enqueue(callback);
    }

    @Override
    public void getCategoryRadioList2(String type, String provinceName, String cityName, int page, CacheCallback<List<RadioBean>> callback) {
        // Sends the caller's page as 'page', size 10 and sourceType 2.
        CacheCall<List<RadioBean>> call = new CacheCall.Builder<>(mRadioApi.getCategoryRadioList2(type, provinceName, cityName, page, 10, 2)).build();
        call.enqueue(callback);
    }

    @Override
    public void uploadPlayRecord(String radioId) {
        // Uses its own callback because the caller supplies none.
        CacheCall<Object> call = new CacheCall.Builder<>(mRadioApi.uploadPlayRecord(radioId)).build();
        call.enqueue(new NoCacheCallback<Object>() {
            @Override
            public void onNetSuccess(Object data) {
                // A sticky post keeps the last RefreshHomeDataEvent in EventBus, so subscribers
                // that register after the upload still receive it when they register.
                EventBus.getDefault().postSticky(new RefreshHomeDataEvent());
            }

            // Failures are ignored and no refresh event is posted.
            @Override
            public void onNetError(String errorMsg) {

            }

            @Override
            public void onStart(Call call) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void getRadioListByIds(String rIds, CacheCallback<List<RadioBean>> callback) {
        new CacheCall.Builder<>(mRadioApi.getRadioListByIds(rIds)).build().enqueue(callback);
    }

    @Override
    public void getRadioDetailByXmId(String xId, CacheCallback<RadioBean> callback) {
        new CacheCall.Builder<>(mRadioApi.getRadioDetailByXmId(xId)).build().enqueue(callback);
    }

    @Override
    public void getCategoryMoreList(String province, String city, CacheCallback<List<GetHomeConfigBean.RadioTypeBean>> callback) {
        // The endpoint takes no query, so province and city have no effect on the request.
        new CacheCall.Builder<>(mRadioApi.getCategoryMoreList()).build().enqueue(callback);
    }

    @Override
    public void upUserAlbumDetail(String track_title, String track_id, String chapter_id, String chapter_sharelink, long now, CacheCallback<Object> callback) {
        // Mapping to query keys: track_title goes to title, track_id to albumId, chapter_id to
        // trackId, chapter_sharelink to image and now to pCount.
        Call<ServerResponse<Object>> call = mRadioApi.upUserAlbum(track_title, track_id, chapter_id, chapter_sharelink, now);
        new CacheCall.Builder<>(call).build().enqueue(callback);
    }

    @Override
    public void upUserAlbumDetail2(String track_title, String track_id, String chapter_id, String chapter_sharelink, long now, String source, String playCount, String chapterTotal, String desc, CacheCallback<Object> callback) {
        // Same mapping as upUserAlbumDetail, plus source, playCount, chapterTotal and desc under
        // their own keys.
        Call<ServerResponse<Object>> call = mRadioApi.upUserAlbum2(track_title, track_id, chapter_id, chapter_sharelink, now, source, playCount, chapterTotal, desc);
        new CacheCall.Builder<>(call).build().enqueue(callback);
    }

    @Override
    public void getListenAlbumList(int pg, int pn, CacheCallback<List<ListenRecentlyAlbumBean.DataBean>> callback) {
        // pg and pn pass through unchanged.
        Call<ServerResponse<List<ListenRecentlyAlbumBean.DataBean>>> call = mRadioApi.getLSAlbum(pg, pn);
        new CacheCall.Builder<>(call).build().enqueue(callback);
    }

    @Override
    public void getQtRecentlyRec(CacheCallback<QtRecentRecBean> callback) {
        // The Qt requests use absolute URLs in RadioApi, so they reach that host regardless of the
        // base URL of mRadioApi's Retrofit.
        Call<ServerResponse<QtRecentRecBean>> call = mRadioApi.getQtRecentlyRec();
        new CacheCall.Builder<>(call).build().enqueue(callback);
    }

    @Override
    public void getQtRadioRecentlyRec(CacheCallback<QtRecentRadiaRecBean> callback) {
        Call<ServerResponse<QtRecentRadiaRecBean>> call = mRadioApi.getQtRadioRecentlyRec();
        new CacheCall.Builder<>(call).build().enqueue(callback);
    }

    @Override
    public void getQtRadioCollectRec(CacheCallback<QtCollectRadioRecBean> callback) {
        Call<ServerResponse<QtCollectRadioRecBean>> call = mRadioApi.getQtRadioCollectRec();
        new CacheCall.Builder<>(call).build().enqueue(callback);
    }

    @Override
    public void getQtAlbumCollectRec(CacheCallback<QtCollectAlbumRecBean> callback) {
        Call<ServerResponse<QtCollectAlbumRecBean>> call = mRadioApi.getQtAlbumCollectRec();
        new CacheCall.Builder<>(call).build().enqueue(callback);
    }

    @Override
    public void getQtAlbumCollectRecByIds(String albumIds, CacheCallback<QtAlbumCollectByIdBean> callback) {
        // albumIds is sent as one string under the 'albumIds' key.
        Call<ServerResponse<QtAlbumCollectByIdBean>> call = mRadioApi.getQtAlbumCollectRecByIds(albumIds);
        new CacheCall.Builder<>(call).build().enqueue(callback);
    }
}
