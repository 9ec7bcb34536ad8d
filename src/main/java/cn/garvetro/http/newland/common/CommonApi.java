/*
 * Declares the Retrofit calls for hot searches, search recommendations and suggested keywords,
 * each answered as a ServerResponse.
 */
package cn.garvetro.http.newland.common;

import cn.garvetro.http.newland.common.bean.CommonHotSearchBean;
import cn.garvetro.model.XMSuggessKeyWordBean;

import com.belrivel.http.remote.bean.ServerResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The paths begin with a slash, so Retrofit resolves each one from the root of the host in the
 * creating instance's base URL. CommonApiSourceImp creates one binding from each of two instances.
 */
public interface CommonApi {
    /*
     * 获取热门搜索
     * */
    @GET("/pub/radio/hot/words/v3")
    Call<ServerResponse<List<CommonHotSearchBean.DataBean>>> getHotSearchList();

    /*
     * 获取搜索推荐
     * */
    @GET("/pub/recommended/search/words")
    Call<ServerResponse<List<String>>> getRecommendSearchList(
            @Query("size") int size, @Query("city") String city);

    /*
     * 调用喜马拉雅的
     * */
    @GET("/suggest/v2/2.3")
    Call<ServerResponse<XMSuggessKeyWordBean>> getSuggestKeyWord(@Query("paidFilter") boolean paidFilter, @Query("kw") String kw);

}
