/*
 * Holds the app's request addresses as string constants, most of them built by appending a
 * relative path to HOST when the class loads. Each one is a compile-time constant expression, so
 * Retrofit annotations such as those in AlbumApi can use them directly as @GET values. A few
 * entries are written as full literal addresses and do not depend on HOST at all. Nothing here is
 * computed at runtime, so changing an address means editing this class and rebuilding.
 */
package cn.garvetro.http;

/**
 *  网络请求URL类
 */

public class URL {

    /**
     * Base for nearly every constant below. It ends with a slash, so each path is appended with no
     * separator. It must stay a literal, or the derived constants stop being compile-time
     * constants and can no longer appear in annotations.
     */
    public static final String HOST = "http://fm.example/";
    //正式
    public static final String HOST_REAL = "http://fm.example/";

    /**
     * The derived constants are built from HOST, not from this value, so sending requests to this
     * address means changing what HOST holds.
     */
    public static final String HOST_TEST = "http://192.168.1.84:8761/";
    public static final String YM_HOST = "http://tunnel.example/";
    public static final String YM_FIND_HOST = "https://find-tunnel.example/";
    //IP定位
    public static final String GET_IP = "https://apis.map.qq.com/ws/location/v1/ip?key=YOUR_QQ_MAP_KEY";

    //图片地址
    public static final String IMAGE_HEAD = "https://app.example/images/";

    public static final String URL_BANNER_PIC = HOST + "pub/banner/all";

    /**
     * 配置参数
     */
    public static final String URL_CONFIG = HOST + "pub/app/config"; //请求地址

    /**
     * app功能配置
     */
    public static final String URL_DATA_CONFIG = HOST + "pub/appfuncs/all";

    /**
     * 发现——猜你喜欢数据
     */
    public static final String URL_FIND_CAINIXIHUAN_DATA = HOST + "pub/guess/you/like";
    public static final String URL_FIND_GUESS_LIKE_DATA_FROM = HOST + "pub/app/like/datasource";

    /**
     * 发现——没有推荐分类数据
     * 发现——中部分类相关
     */
    public static final String URL_FIND_WITHYOUTUIJIAN_DATA = HOST + "pub/recommend/to/you";
    public static final String URL_FIND_CATEGORY = HOST + "pub/discover/category/listings";
    public static final String URL_FIND_CATEGORY_DETAIL = HOST + "pub/discover/son/module";
    public static final String URL_FIND_DRAGONFLY_CATEGORY = HOST + "pub/discover/qt/category/list";

    /**
     * 搜索相关
     */
    public static final String GET_HOT_SEARCH_V3 = HOST + "pub/radio/hot/words/v3";/* 热门搜索v3 */

    public static final String POST_REAL_SEARCH_RESULT_V2 =  HOST + "pub/recommend/search/words/v2";  /* 搜索结果v2 */

    /**
     * 登录与绑定
     */
    public static final String BIND_MOBILE = HOST + "usr/phone/bind"; //绑定手机号
    public static final String LOGIN_WITH_CODE = HOST + "pub/auth/mobile/code/login/v2"; //验证码登录的v2接口
    public static final String URL_GET_MOBILE_CODE =  HOST + "pub/auth/mobile/code/send/v2"; //发送验证码V2


    // 一键登录
    public static final String URL_LOGIN_ONE_KEY =   HOST + "pub/auth/mobile/auto";
    /**
     * The paths split into a pub/ prefix and a usr/ prefix. The usr/ ones cover logout, user
     * detail, phone binding, collections, payment signing and order cancelling.
     */
    public static final String URL_USER_LOGOUT =   HOST + "usr/logout";
    public static final String URL_USER_INFO_DETAIL =   HOST + "usr/detail"; //用户详情

    /**
     * 同步收藏记录
     */
    public static final String POST_UPDATE_COLLECTION =   HOST + "usr/synchronization/collect/data";//同步收藏

    //qtfm
    public static final String GET_QTFM_ALBUM_CATEGORY_LIST =  HOST + "/pub/qt/album/list"; //根据二级分类获取精品专辑列表
    public static final String GET_QTFM_ALBUM_PROGRAM_LIST =  HOST + "pub/album/program/list"; //根据专辑id获取节目列表
    public static final String GET_QTFM_ALBUM_DESC_ =  HOST + "/pub/album/desc"; //根据专辑id获取专辑详情
    public static final String GET_QTFM_ALBUM_PROGRAM_URL =  HOST + "pub/album/program/play/url"; //根据节目id获取节目url
    public static final String GET_QTFM_RADIO_PROGRAM_LIST =  HOST + "pub/radio/program/list"; //获取电台节目列表
    public static final String GET_QTFM_RADIO_PROGRAM_URL =  HOST + "pub/radio/program/play/url"; //根据节目id获取节目url
    public static final String GET_QTFM_RADIO_PLAY_URL =  HOST + "pub/radio/play/url"; //根据电台id获取播放地址

    /**
     * 热门分类
     */
    public static final String URL_GET_CATEGORY =  HOST + "pub/category/listings";/* 分类列表 */
    /**
     * The v2 listing and URL_GET_CATEGORY exist side by side, so callers pick the version by which
     * constant they pass.
     */
    public static final String URL_GET_CATEGORY_V2 =  HOST + "pub/category/listings/v2";/* 分类列表v2 */

    /**
     * Hot words come in three versions here: this one, the v2 below and GET_HOT_SEARCH_V3.
     * CommonApi requests the v3 path through its own literal, not through these constants.
     */
    public static final String URL_GET_HOT_KEYWORD = HOST + "pub/radio/hot/words"; /* 请求热点关键词 */
    public static final String URL_GET_HOT_KEYWORD_V2 = HOST + "pub/radio/hot/words/v2";/* 热门搜索v2 */

    /**
     * Same path as POST_REAL_SEARCH_RESULT_V2 without the /v2 suffix.
     */
    public static final String URL_GET_CLASS_DETAILS =   HOST +"pub/recommend/search/words";/*  电台按照分类查询 */

    /**
     * 获取秒听内容相关
     */
    public static final String GET_RANDOM_LISTENER_MUSIC_LIST = HOST + "pub/random/listen/list"; //请求刷新秒听列表
    public static final String GET_RANDOM_USER_IS_LIKE_STATUS = HOST +  "pub/song/like/status";  //查询喜欢的秒听音乐状态
    public static final String GET_RANDOM_USER_SET_LIKE_STATUS = HOST + "pub/son/like/operation"; //设置喜欢状态
    public static final String GET_RANDOM_USER_LIKE_MUSIC_LIST = HOST + "pub/like/son/list"; //获得最近喜欢秒听列表

    /**
     * The popup constants differ only in the segment before popup: none, radio, collect/radio or
     * collect/album.
     */
    public static final String GET_PUB_RECENTLY_QINGTING_REC = HOST +  "pub/popup"; //最近播放推荐
    public static final String GET_PUB_RECENTLY_RADIO_QINGTING_REC = HOST +  "pub/radio/popup"; //最近播放电台推荐
    public static final String GET_PUB_COLLECT_RADIO_QINGTING_REC = HOST +  "pub/collect/radio/popup"; //收藏电台推荐
    public static final String GET_PUB_COLLECT_ALBUM_QINGTING_REC = HOST +  "pub/collect/album/popup"; //收藏专辑推荐
    public static final String GET_PUB_COLLECT_ALBUM_QINGTING_REC_BY_IDS = HOST +  "pub/get/album/list"; //按id获取专辑列表

    public static final String GET_PUB_SHARE_CONTENT = HOST +"pub/share/query/content";/*  获取分享内容  */


    public static final String URL_BIND_MOBILE_ONE_KEY = HOST + "usr/phone/bind/auto"; //一键绑定手机号

    public static final String URL_USER_ID = HOST + "pub/user/create"; //获取用户唯一ID
    public static final String URL_CHECK_DEVICE_CREATE =   HOST + "pub/ur/s"; //检查用户是否已经创建


    /**
     * 点赞、收藏相关请求
     */
    //收藏电台
    public static final String URL_COLLECT_RADIO =   HOST + "usr/audio/collection/ins"; //收藏电台
    /**
     * Radio collection paths use the short usr/audio/c/ form for checking, listing, single removal
     * and batch removal, while adding uses usr/audio/collection/ins.
     */
    public static final String URL_CHECK_RADIO_COLLECT_STATE =   HOST + "usr/audio/c/detail"; //检查电台是否已经收藏
    public static final String URL_GET_RADIO_COLLECTION_LIST =   HOST + "usr/audio/c/list"; //获取收藏列表
    public static final String URL_UNCOLLECT_RADIO =   HOST + "usr/audio/c/d"; //取消收藏电台
    public static final String URL_UNCOLLECT_RADIO_LIST =   HOST + "usr/Audio/c/ds"; //批量取消收藏
    public static final String URL_UPLOAD_RADIO_COLLECTION =   HOST + "usr/audio/collection/ins/list"; //批量上传收藏
    //收藏专辑
    public static final String URL_COLLECT_ALBUM =   HOST + "usr/Album/collection/ins"; //收藏专辑
    public static final String URL_CHECK_ALBUM_COLLECT_STATE =   HOST + "usr/album/c/detail"; //检查该专辑是否被收藏
    public static final String URL_GET_ALBUM_COLLECTION_LIST =   HOST + "usr/Album/c/list"; //获取专辑列表
    public static final String URL_UNCOLLECT_ALBUM =   HOST + "usr/album/c/d"; //取消专辑收藏
    public static final String URL_UNCOLLECT_ALBUM_LIST =   HOST + "usr/album/c/ds"; //批量取消收藏专辑
    public static final String URL_UPLOAD_ALBUM_COLLECTION =   HOST + "usr/audio/collection/ins/list"; //批量上传收藏

    /**
     * 请求番外专辑列表
     */
    public static final String URL_FAMOUS_BOOK_LIST =   HOST + "pub/book/recommend"; //首页的专辑列表展示
    public static final String URL_FAMOUS_BOOK_MORE_LIST =   HOST + "pub/book/all"; //更多专辑列表
    public static final String URL_FAMOUS_BOOK_RELATIVE_RECOMMEND =   HOST + "pub/book/relative"; //番外书籍相关推荐
    public static final String URL_FAMOUS_BOOK_DETAIL =   HOST + "pub/book/detail"; //书籍详情
    public static final String URL_FAMOUS_BOOK_WATCH =   HOST + "pub/book/watch"; //书籍播放、浏览量统计
    public static final String URL_FAMOUS_BOOK_SEC_ALL =   HOST + "pub/book/chapters"; //所有章节列表
    public static final String URL_FAMOUS_BOOK_SEC_CONTENT =   HOST + "pub/chapter/content"; //小节内容

    /**
     * 搜索联想词上报
     */
    public static final String UR_UPDATE_XMLY_SUGGEST_KW_URL =   HOST + "pub/search/associative/words/report"; //上传用户搜索数据

    /**
     * 广告内容汇报
     */
    public static final String URL_ADVERTISING_CONTENT_REPORT_ =   "http://203.0.113.10:8012/pub/advertising/content/report"; //广告内容汇报

    public static final String URL_GET_VERSION =   HOST + "pub/app/lasted/version";
    public static final String URL_CHECK_FREE_AD_STATE =   HOST + "pub/ad/detail/v2"; //查看是否允许显示广告

    /**
     * A full address on a different host. CommonApi's getSuggestKeyWord requests the same
     * /suggest/v2/2.3 path, resolved against the Retrofit instance that CommonApiSourceImp takes
     * from getRetrofitXMLY.
     */
    public static final String GET_XMLY_SUGGEST_KW_URL =   "http://search.ximalaya.com/suggest/v2/2.3"; //喜马拉雅搜索联想

    /**
     * Written out in full instead of HOST plus a path, so changing HOST leaves this address
     * unchanged.
     */
    public static final String STATISTICS_VIDEO_WATCH =   "http://fm.example/pub/audio/watch/add"; //音频播放统计

    /**
     * 机器统计
     */
    public static final String GET_IUPDATE_MACHINE_URL =   HOST + "/pub/machine/statistics/update"; //更新机器

    public static final String GET_IS_NEW_MACHINE_URL =   HOST + "/pub/machine/judge"; //是否新机器


    public static final String GET_PAY_SIGN =   HOST + "usr/pay/sign"; //获取支付签名

    public static final String GET_RECOMMEND_NO_DATA_RADIO =   HOST + "pub/recommended/six/radio"; //获取无数据的推荐电台

    public static final String CANCEL_PAY =   HOST + "usr/order/cancel"; //取消订单


}
