/*
 * Provides the search requests through a lazily created singleton. It binds CommonApi twice, once
 * to HttpClient's main Retrofit and once to its XMLY Retrofit. Each method wraps a new Call in a
 * CacheCall and enqueues it, so results arrive only through the given callback.
 */
package cn.garvetro.http.newland.common;

import cn.garvetro.http.newland.common.bean.CommonHotSearchBean;
import cn.garvetro.model.XMSuggessKeyWordBean;

import com.belrivel.http.remote.HttpClient;
import com.belrivel.http.remote.cache.CacheCall;
import com.belrivel.http.remote.cache.CacheCallback;

import java.util.List;

public class CommonApiSourceImp implements CommonRemoteDataSource {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile CommonApiSourceImp instance = null;

    private CommonApi mCommonApi = HttpClient.getInstance()
            .getRetrofit()
            .create(CommonApi.class);

    /**
     * Only getSuggestKeyWord uses this binding, so only that request goes to the XMLY host.
     */
    private CommonApi mXMLYApi = HttpClient.getInstance()
            .getRetrofitXMLY()
            .create(CommonApi.class);

    public static CommonApiSourceImp getInstance() {
        if (instance == null) {
            synchronized (CommonApiSourceImp.class) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one instance.
                if (instance == null) {
                    instance = new CommonApiSourceImp();
                }
            }
        }
        return instance;
    }

    @Override
    public void getHotSearchList(CacheCallback<List<CommonHotSearchBean.DataBean>> callBack) {
        // A Retrofit Call runs only once, so every request builds a new one.
        new CacheCall.Builder<>(mCommonApi.getHotSearchList())
                .build()
                .enqueue(callBack);
    }

    @Override
    public void getRecommendSearchList(int size, String city, CacheCallback<List<String>> callBack) {
        new CacheCall.Builder<>(mCommonApi.getRecommendSearchList(size, city))
                .build()
                .enqueue(callBack);
    }

    @Override
    public void getSuggestKeyWord(boolean pageFilter, String keyWord, CacheCallback<XMSuggessKeyWordBean> callBack) {
        // pageFilter goes out as the paidFilter query parameter and keyWord as kw.
        new CacheCall.Builder<>(mXMLYApi.getSuggestKeyWord(pageFilter, keyWord))
                .build()
                .enqueue(callBack);
    }
}
