package cn.garvetro.manager;

/**
 * @Description: 埋点常量
 */
public class YMClikckDataManager {
    //播放详情打开
    public static final String ALBUM_PLAY_DETAIL_OPEN = "album_play_detail_open";
    //播放名著详情---打开
    public static final String FAMOUS_BOOK_PLAY_DETAIL = "famous_book_play_open";
    //打开名著相关分类列表页
    public static final String OPEN_FBOOK_LIST_ACT = "open_fbook_list_act";
    //播放名著
    public static final String PLAY_FBOOK_NUMBER = "play_fbook_number";
    //搜索成功
    public static final String SEARCH_SUCCESS = "SEARCH_SUCCESS";
    //搜索失败
    public static final String SEARCH_FAIL = "SEARCH_FAIL";
}
