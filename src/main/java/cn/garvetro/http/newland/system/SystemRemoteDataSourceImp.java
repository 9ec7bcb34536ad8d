/*
 * Singleton implementation of SystemRemoteDataSource that builds each request from a Retrofit
 * SystemApi proxy, wraps the Call in a CacheCall and enqueues it. Every method therefore returns
 * at once, and results arrive later on the caller's CacheCallback.
 */
package cn.garvetro.http.newland.system;

import cn.garvetro.entitiy.BannerPicEntity;
import cn.garvetro.entitiy.VersionBean;
import cn.garvetro.http.newland.system.bean.GetAppConfigBean;
import cn.garvetro.http.newland.system.bean.GetAppFeatureConfigBean;

import com.belrivel.http.remote.HttpClient;
import com.belrivel.http.remote.cache.CacheCall;
import com.belrivel.http.remote.cache.CacheCallback;

import java.util.List;

public class SystemRemoteDataSourceImp implements SystemRemoteDataSource {

    private static volatile SystemRemoteDataSourceImp instance;
    /**
     * Created when the singleton is first built, so HttpClient's Retrofit must already be
     * configured by then; the proxy stays bound to the Retrofit instance returned at that moment.
     */
    private SystemApi mSystemApi = HttpClient.getInstance().getRetrofit().create(SystemApi.class);

    public static SystemRemoteDataSourceImp getInstance() {
        if (instance == null) {
            synchronized (SystemRemoteDataSourceImp.class) {
                if (instance == null) {
                    instance = new SystemRemoteDataSourceImp();
                }
            }
        }
        return instance;
    }

    @Override
    public void getAppFeatureConfig(CacheCallback<List<GetAppFeatureConfigBean>> callback) {
        // A fresh Call is made on every invocation because a Retrofit Call can be executed only
        // once; the builder is used with its default options.
        new CacheCall.Builder<>(mSystemApi.getAppFeatureConfig()).build().enqueue(callback);
    }

    @Override
    public void getHomeBannerConfig(String s, CacheCallback<List<BannerPicEntity>> callback) {
        new CacheCall.Builder<>(mSystemApi.getHomeBannerConfig(s)).build().enqueue(callback);
    }

    @Override
    public void checkUpdate(CacheCallback<VersionBean> callback) {
        new CacheCall.Builder<>(mSystemApi.checkUpdate()).build().enqueue(callback);
    }

    @Override
    public void getAppConfig(CacheCallback<GetAppConfigBean> callback) {
        new CacheCall.Builder<>(mSystemApi.getAppConfig()).build().enqueue(callback);
    }
}
