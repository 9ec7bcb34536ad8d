/*
 * Asynchronous contract for the radio data layer: every method except uploadPlayRecord starts a
 * request and hands the parsed result to a CacheCallback instead of returning it. Callers
 * therefore handle both success and failure inside that callback. RadioRemoteDataSourceImp
 * implements it on top of RadioApi.
 */
package cn.garvetro.http.newland.radio;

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

import com.belrivel.http.remote.cache.CacheCallback;

import java.util.List;

public interface RadioRemoteDataSource {
    /**
     * When no province and city are cached, the implementation runs an address lookup before
     * sending this request.
     */
    void getHomeConfig(CacheCallback<GetHomeConfigBean> callback);

    /**
     * Alternate entry to the home layout; the implementation forwards it to getHomeConfigV2.
     */
    void getHomeConfigSelectAb(CacheCallback<GetHomeConfigBean> callback);

    void getHomeConfigV2(CacheCallback<GetHomeConfigBean> callback);


    /**
     * isCollected gives the current state, so true removes the radio and false adds it.
     */
    void collectAction(String rid, boolean isCollected, CacheCallback<Object> callback);

    void getCollectionList(CacheCallback<List<RadioBean>> callback);

    void getCollectionList2(CacheCallback<List<RadioBean>> callback);


    void isCollect(String rid, CacheCallback<CheckCollectBean> callback);


    /**
     * pg is the page number; the implementation fixes the page size at 10.
     */
    void getCityRadioList(String cId, int pg, CacheCallback<List<RadioBean>> callback);

    void getCategoryList(CacheCallback<List<CategoryBean>> callback);

    void getCategoryRadioList(String cId, String name, String city, int pg, CacheCallback<List<RadioBean>> callback);

    /**
     * sourceType is forwarded as given, unlike getCategoryRadioList, which always sends 2.
     */
    void getCategoryRadioListV2(String key, String cId, String name, String city, String province, int pg, int sourceType, CacheCallback<List<RadioBean>> callback);

    /**
     * Same arguments as getCategoryRadioListV2, to which the implementation delegates.
     */
    void getCategoryRadioListSelector(String key, String cId, String name, String city, String province, int pg, int sourceType, CacheCallback<List<RadioBean>> callback);


    void searchRadio(String key, int pg, CacheCallback<List<RadioBean>> callback);

    void feedbackRadio(String rid, String name, String content, CacheCallback<Object> callback);

    void getProgramList(String rid, CacheCallback<List<ProgramBean>> callback);

    /**
     * A null key requests the unfiltered list; any other value is sent as a province name filter.
     */
    void getProvinceList(String key, CacheCallback<List<CategoryBean>> callback);


    /**
     * Both pg and pn are supplied by the caller here, unlike the fixed-size listings.
     */
    void getRecommendRadioList(String rid, int pg, int pn, CacheCallback<List<RadioBean>> callback);

    void getCategoryRadioList2(String type, String provinceName, String cityName, int page, CacheCallback<List<RadioBean>> callback);

    /**
     * Takes no callback, so the result never reaches the caller.
     */
    void uploadPlayRecord(String radioId);

    void getRadioListByIds(String rIds, CacheCallback<List<RadioBean>> callback);

    void getRadioDetailByXmId(String xId, CacheCallback<RadioBean> callback);

    void getCategoryMoreList(String province, String city, CacheCallback<List<GetHomeConfigBean.RadioTypeBean>> callback);

    /**
     * The five leading arguments fill the title, albumId, trackId, image and pCount query keys, in
     * that order.
     */
    void upUserAlbumDetail(String track_title, String track_id, String chapter_id, String chapter_sharelink, long now, CacheCallback<Object> callback);

    void upUserAlbumDetail2(String track_title, String track_id, String chapter_id, String chapter_sharelink, long now, String source, String playCount, String chapterTotal, String desc, CacheCallback<Object> callback);

    /**
     * Caller-supplied page and page size.
     */
    void getListenAlbumList(int pg, int pn, CacheCallback<List<ListenRecentlyAlbumBean.DataBean>> callback);

    /**
     * The Qt methods read popup feeds from a separate host named by absolute URLs in RadioApi.
     */
    void getQtRecentlyRec(CacheCallback<QtRecentRecBean> callback);

    void getQtRadioRecentlyRec(CacheCallback<QtRecentRadiaRecBean> callback);

    void getQtRadioCollectRec(CacheCallback<QtCollectRadioRecBean> callback);

    void getQtAlbumCollectRec(CacheCallback<QtCollectAlbumRecBean> callback);

    void getQtAlbumCollectRecByIds(String albumIds, CacheCallback<QtAlbumCollectByIdBean> callback);
}
