/*
 * Callback contract for the four system requests. Each method starts its request and later
 * delivers the unwrapped payload through the given CacheCallback instead of returning it, and
 * SystemRemoteDataSourceImp implements it.
 */
package cn.garvetro.http.newland.system;

import cn.garvetro.entitiy.BannerPicEntity;
import cn.garvetro.entitiy.VersionBean;
import cn.garvetro.http.newland.system.bean.GetAppConfigBean;
import cn.garvetro.http.newland.system.bean.GetAppFeatureConfigBean;

import com.belrivel.http.remote.cache.CacheCallback;

import java.util.List;

public interface SystemRemoteDataSource {
    /**
     * 功能列表
     */
    void getAppFeatureConfig(CacheCallback<List<GetAppFeatureConfigBean>> callback);

    /**
     * 首页
     */
    void getHomeBannerConfig(String s, CacheCallback<List<BannerPicEntity>> callback);

    void checkUpdate(CacheCallback<VersionBean> callback);

    void getAppConfig(CacheCallback<GetAppConfigBean> callback);
}
