/*
 * Retrofit endpoint declarations for the system service. Each method returns an unexecuted Call
 * whose body is wrapped in ServerResponse, and SystemRemoteDataSourceImp turns each one into an
 * asynchronous cached request. The banner method sends its argument s as the showLocation query
 * parameter.
 */
package cn.garvetro.http.newland.system;

import cn.garvetro.entitiy.BannerPicEntity;
import cn.garvetro.entitiy.VersionBean;
import cn.garvetro.http.newland.system.bean.GetAppConfigBean;
import cn.garvetro.http.newland.system.bean.GetAppFeatureConfigBean;

import com.belrivel.http.remote.bean.ServerResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SystemApi {
    /**
     * 获取app功能列表
     */
    @GET("/pub/appfuncs/all")
    Call<ServerResponse<List<GetAppFeatureConfigBean>>> getAppFeatureConfig();

    /**
     * 获取首页Banner图
     */
    @GET("/pub/banner/info")
    Call<ServerResponse<List<BannerPicEntity>>> getHomeBannerConfig(@Query("showLocation") String s);

    /**
     * 检查是否需要更新
     */
    @GET("/pub/app/lasted/version")
    Call<ServerResponse<VersionBean>> checkUpdate();

    /**
     * 檢查app配置
     */
    @GET("pub/app/config")
    Call<ServerResponse<GetAppConfigBean>> getAppConfig();

}
