/*
 * Declares the Retrofit endpoints of the radio service: home layout, radio collections, city,
 * category and search listings, program schedules, province lists, play and album listening logs,
 * and a set of popup recommendation feeds. Every endpoint is a GET that builds its query from the
 * @Query arguments. Each response body is parsed into a ServerResponse wrapping the bean type
 * named in the return type. RadioRemoteDataSourceImp creates one proxy of this interface, wraps
 * the Calls it returns in CacheCall and enqueues them.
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

import com.belrivel.http.remote.bean.ServerResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RadioApi {

    /**
     * Takes a single 'city' query, but the implementation fills it with the cached province name
     * rather than the city.
     */
    @GET("/pub/bc/home/data")
    Call<ServerResponse<GetHomeConfigBean>> getHomeConfig(@Query("city") String cityName);

    /**
     * Variant of the home layout request with separate city, province and sourceType queries; both
     * calls in the implementation pass sourceType 2.
     */
    @GET("/pub/bc/home/data/3")
    Call<ServerResponse<GetHomeConfigBean>> getHomeConfigV2(@Query("city") String cityName,
                                                            @Query("province") String province,
                                                            @Query("sourceType") int type);

    /**
     * Adds a radio to the collection; the id goes under lowercase 'rid', while the check and
     * remove endpoints spell the key 'rId'.
     */
    @GET("/usr/r/c/ins/v2")
    Call<ServerResponse<Object>> collect(@Query("rid") String rid);

    /**
     * Reports whether the radio with this id is collected, parsed as a CheckCollectBean.
     */
    @GET("/usr/r/c/de")
    Call<ServerResponse<CheckCollectBean>> isCollect(@Query("rId") String rid);

    /**
     * Two collection list endpoints on different paths, both returning radio beans and neither
     * taking a query.
     */
    @GET("/usr/r/c/l")
    Call<ServerResponse<List<RadioBean>>> getCollectionList();

    @GET("/usr/radio/collection/list")
    Call<ServerResponse<List<RadioBean>>> getCollectionList2();

    /**
     * Removes a radio from the collection; collectAction picks this when the radio is already
     * collected.
     */
    @GET("/usr/r/c/d")
    Call<ServerResponse<Object>> unCollect(@Query("rId") String rid);

    /**
     * Here each argument matches its own key: the implementation passes 10 as 'pn' and the
     * caller's page as 'pg'.
     */
    @GET("/pub/r/ct/l")
    Call<ServerResponse<List<RadioBean>>> getCityRadioList(@Query("cId") String cID,
                                                           @Query("pn") int pn,
                                                           @Query("pg") int pg);

    @GET("/pub/r/ca/l")
    Call<ServerResponse<List<CategoryBean>>> getCategoryList();

    /**
     * The argument named pn is sent under key 'pg' and the one named pg under 'pn'. The
     * implementation passes the page first and 10 second, so 'pg' carries the page and 'pn'
     * carries 10.
     */
    @GET("/pub/r/ca/r/l")
    Call<ServerResponse<List<RadioBean>>> getCategoryRadioList(@Query("cid") String cId,
                                                               @Query("name") String name,
                                                               @Query("city") String city,
                                                               @Query("pg") int pn,
                                                               @Query("pn") int pg,
                                                               @Query("sourceType") int sourceType);

    /**
     * Same as the category list above plus a 'province' query, with the same crossed key order:
     * page first, then size.
     */
    @GET("/pub/r/ca/r/l/2")
    Call<ServerResponse<List<RadioBean>>> getCategoryRadioListV2(@Query("cid") String cId,
                                                                 @Query("name") String name,
                                                                 @Query("city") String city,
                                                                 @Query("province") String province,
                                                                 @Query("pg") int pn,
                                                                 @Query("pn") int pg,
                                                                 @Query("sourceType") int sourceType);


    /**
     * Searches radios by the 's' keyword; the first int goes out as 'pg' and the second as 'pn',
     * and the implementation passes the page first and 10 second.
     */
    @GET("/pub/r/sa")
    Call<ServerResponse<List<RadioBean>>> searchRadio(@Query("s") String key,
                                                      @Query("pg") int pn,
                                                      @Query("pn") int pg);


    /**
     * Sends the feedback text, radio id and radio name as query parameters of a GET, so the text
     * travels in the URL.
     */
    @GET("/pub/radio/fd")
    Call<ServerResponse<Object>> feedbackRadio(@Query("content") String content,
                                               @Query("rid") String rid,
                                               @Query("rName") String rName);

    /**
     * Program schedule for one radio id.
     */
    @GET("/pub/r/sc/l")
    Call<ServerResponse<List<ProgramBean>>> getProgramList(@Query("rid") String rid);

    /**
     * Overloads on different paths: with no argument this one is used, and with a province name
     * the next one; the implementation chooses by whether its key is null.
     */
    @GET("/pub/ct/l")
    Call<ServerResponse<List<CategoryBean>>> getProvinceList();

    @GET("/pub/province/list")
    Call<ServerResponse<List<CategoryBean>>> getProvinceList(@Query("provinceName") String provinceName);

    /**
     * Looks up a single radio by the 'xId' identifier and returns one bean, not a list.
     */
    @GET("/pub/r/xm/s")
    Call<ServerResponse<RadioBean>> getRadioDetailByXmId(@Query("xId") String xId);

    /**
     * Argument names match their keys here, and both values come straight from the caller.
     */
    @GET("/pub/r/rec")
    Call<ServerResponse<List<RadioBean>>> getRecommendRadioList(@Query("rid") String rid,
                                                                @Query("pg") int pg,
                                                                @Query("pn") int pn);

    /**
     * Uses 'page' and 'size' keys instead of pg and pn; the implementation sends size 10 and
     * sourceType 2.
     */
    @GET("/pub/home/find/radio")
    Call<ServerResponse<List<RadioBean>>> getCategoryRadioList2(@Query("type") String type,
                                                                @Query("provinceName") String provinceName,
                                                                @Query("cityName") String cityName, @Query("page") int page,
                                                                @Query("size") int size,
                                                                @Query("sourceType") int sourceType);
    /**
     * Logs a listen for a radio; on success the implementation posts a sticky home refresh event.
     */
    @GET("/pub/r/listen/i")
    Call<ServerResponse<Object>> uploadPlayRecord(@Query("radioId") String id);

    /**
     * Fetches radio beans for the ids packed into the single 'rIds' string.
     */
    @GET("/pub/r/de/s")
    Call<ServerResponse<List<RadioBean>>> getRadioListByIds(@Query("rIds") String rIds);

    /**
     * Returns category modules as home-config type beans and takes no query.
     */
    @GET("/pub/r/c/modules")
    Call<ServerResponse<List<GetHomeConfigBean.RadioTypeBean>>> getCategoryMoreList(); //获取更多分类

    /**
     * Records an album listen; upUserAlbum2 calls the same path with four more fields.
     */
    @GET("/pub/album/listen/log/in")
    Call<ServerResponse<Object>> upUserAlbum(@Query("title") String title, @Query("albumId") String albumId, @Query("trackId") String trackId, @Query("image") String image, @Query("pCount") long pCount);

    /**
     * Albums the user has listened to, paged by 'pg' and 'pn' exactly as passed.
     */
    @GET("/pub/album/listen/log")
    Call<ServerResponse<List<ListenRecentlyAlbumBean.DataBean>>> getLSAlbum(@Query("pg") int pg, @Query("pn") int pn); // 听过

    @GET("/pub/album/listen/log/in")
    Call<ServerResponse<Object>> upUserAlbum2(@Query("title") String title,
                                              @Query("albumId") String albumId,
                                              @Query("trackId") String trackId,
                                              @Query("image") String image,
                                              @Query("pCount") long pCount,
                                              @Query("source") String source,
                                              @Query("playCount") String playCount,
                                              @Query("chapterTotal") String chapterTotal,
                                              @Query("desc") String desc);

    /**
     * This endpoint and the four below use absolute URLs, which Retrofit requests directly instead
     * of resolving against the client's base URL; each returns a single bean rather than a list.
     */
    @GET("http://api.radioservice.example/pub/popup")
    Call<ServerResponse<QtRecentRecBean>> getQtRecentlyRec(); //获取最近听了专辑

    @GET("http://api.radioservice.example/pub/radio/popup")
    Call<ServerResponse<QtRecentRadiaRecBean>> getQtRadioRecentlyRec(); //获取正在收听电台

    @GET("http://api.radioservice.example/pub/collect/radio/popup")
    Call<ServerResponse<QtCollectRadioRecBean>> getQtRadioCollectRec(); //获取电台收藏

    @GET("http://api.radioservice.example/pub/collect/album/popup")
    Call<ServerResponse<QtCollectAlbumRecBean>> getQtAlbumCollectRec(); //专辑收藏

    /**
     * Same host as the popup feeds; takes album ids as one 'albumIds' string.
     */
    @GET("http://api.radioservice.example/pub/get/album/list")
    Call<ServerResponse<QtAlbumCollectByIdBean>> getQtAlbumCollectRecByIds(@Query("albumIds") String albumIds); //专辑收藏
}
