/*
 * Defines the asynchronous search requests. Their results reach callers through a CacheCallback
 * instead of a return value, and CommonApiSourceImp implements them.
 */
package cn.garvetro.http.newland.common;

import cn.garvetro.http.newland.common.bean.CommonHotSearchBean;
import cn.garvetro.model.XMSuggessKeyWordBean;

import com.belrivel.http.remote.cache.CacheCallback;

import java.util.List;

/**
 * Every method returns void, so the callback is the only place a result appears.
 */
public interface CommonRemoteDataSource {

    /*
     * 获取热门搜索
     * */
    void getHotSearchList(CacheCallback<List<CommonHotSearchBean.DataBean>> callBack);

    /*
     * 获取搜索推荐
     * */
    void getRecommendSearchList(int size, String city, CacheCallback<List<String>> callBack);

    /*
     * 获取喜马拉雅关键字匹配
     * */
    void getSuggestKeyWord(boolean pageFilter, String keyWord, CacheCallback<XMSuggessKeyWordBean> callBack);
}
