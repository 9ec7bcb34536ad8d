/*
 * Holds the app's analytics event ids and sends tracked events to two sinks. String constants name
 * each event id. maps links registered ids to a UmengEventBean that holds the id, a readable
 * description and an event type of "0" (multi-parameter) or "1" (count). Both track overloads send
 * the event to MobclickAgent, using MyApplication.getContext() when the caller passes no context.
 * For ids found in maps, they also write a debug log line and pass the id and its description to
 * ADMobEv. maps is built during class initialization, so it is filled before either track method
 * can read it.
 */
package cn.garvetro.track;

import android.content.Context;
import android.util.Log;

import cn.garvetro.base.MyApplication;
import cn.garvetro.utils.LogUtils;

import com.admob.admobevwindow.ADMobEv;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Static-only helper with no instance state. Callers pass one of the constants below as eventCode.
 * Only the string value matters, because lookups in maps and the ids sent to MobclickAgent use
 * that value, not the constant's name.
 */
public class TrackHelperV2 {

    /*---[1_1]-------------------统计用户行为数常量埋点---------------------------------------------------------------------*/
    //发现页
    //发现页进来
    public static final String EVENT_PAGE_FIND_SHOW = "page_find_show";
    /**
     * The plain and _V2 ids share the same description in maps but differ in type: the first is
     * registered as a count event, the _V2 one as multi-parameter. They are reported as two
     * separate events.
     */
    public static final String RENYIGUANGBODIANJICISHU_PLAY = "android_click_radiolist_playbtn";
    public static final String RENYIGUANGBODIANJICISHU_PLAY_V2 = "android_click_radiolist_playbtn_v2";
    /**
     * Registered as multi-parameter, so callers are expected to use the track overload that takes
     * a parameter map.
     */
    public static final String HOME_ANY_RADIO_LIST_CLASSIFY_OPEN = "home_any_radio_list_classify_open";
    public static final String RADIO_CLASS_LIST_RIGHT_TOP_SEARCH_CLICK = "radio_class_list_right_top_search_click";

    /**
     * The find-page ids mix both types in maps. For example, the album click, refresh, list PV/UV
     * and back-button ids are multi-parameter, while the centre "more" click is a count.
     */
    public static final String FIND_PAGE_ZHUANJI_CLICK_COUNT = "find_page_zhuanji_click_count";
    public static final String FIND_PAGE_CENTER_MORE_CLICK_COUNT = "find_page_center_more_click_count";
    public static final String FIND_PAGE_REFRESH_COUNT = "find_page_refresh_count";
    /**
     * The value says pv_uv, but the code records one event per track call. Any page-view versus
     * unique-visitor split is left to the analytics side.
     */
    public static final String FIND_PAGE_ALBUM_LIST_PAGE_PV_UV = "find_page_album_list_page_pv_uv";
    public static final String FIND_PAGE_ALBUM_DETAIL_BACK_COUNT = "find_page_album_detail_back_count";
    /**
     * Every album play page id from here down to the recommend-radio click is registered as a
     * count event. They fit the two-argument track overload.
     */
    public static final String ALBUM_PLAY_PAGE_PV_UV = "album_play_page_pv_uv";
    public static final String ALBUM_PLAY_PAGE_LEFT_BACK_CLICK_COUNT = "album_play_page_left_back_click_count";
    public static final String ALBUM_PLAY_PAGE_RIGHT_COLLECTION_COUNT = "album_play_page_right_collection_count";
    public static final String ALBUM_PLAY_PAGE_PROGRESS_TD_COUNT = "album_play_page_progress_td_count";
    public static final String ALBUM_PLAY_PAGE_PLAY_BTN_CLICK_COUNT = "album_play_page_play_btn_click_count";
    public static final String ALBUM_PLAY_PAGE_SHANGYIGE_CLICK_COUNT = "album_play_page_shangyige_click_count";
    public static final String ALBUM_PLAY_PAGE_NEXT_CLICK_COUNT = "album_play_page_next_click_count";
    public static final String ALBUM_PLAY_PAGE_SHOW_LIST_CLICK_COUNT = "album_play_page_show_list_click_count";
    public static final String ALBUM_PLAY_PAGE_SHOW_TIMER_CLICK_COUNT = "album_play_page_show_timer_click_count";
    public static final String ALBUM_PLAY_PAGE_SHOW_XIANGSHANGHUADONG_CLICK_COUNT = "album_play_page_show_xiangshanghuadong_click_count";
    public static final String ALBUM_PLAY_PAGE_ANY_RECOMMEND_RADIO_CLICK_COUNT = "album_play_page_any_recommend_radio_click_count";

    //开放网络信息上报

    public static final String DEV_RADIO_CAN_NOT_PLAY = "dev_radio_can_not_play_v2";
    /**
     * This id has no entry in maps. track sends it to MobclickAgent only and skips the debug log
     * and ADMobEv. DEV_RADIO_CAN_NOT_PLAY above carries the value "dev_radio_can_not_play_v2", so
     * the plain, V3 and V4 constants are three distinct event ids.
     */
    public static final String DEV_RADIO_CAN_NOT_PLAY_V4 = "dev_radio_can_not_play_v4";
    public static final String DEV_RADIO_ZJ_CLICK = "dev_radio_zj_click";
    public static final String DEV_RADIO_LOCAL_NO_DATA = "dev_radio_local_no_data";
    public static final String LOCAL_RADIO_OPEN_COUNT = "local_radio_open_count";
    public static final String LOCAL_RADIO_PLAY_ACT_OPEN_FROM = "local_radio_play_act_open_from";
    public static final String ALL_RADIO_PLAY_ACT_OPEN_FROM = "all_radio_play_act_open_from";
    public static final String FIND_ALBUM_JIEMU_OPEN = "find_album_jiemu_open";
    /**
     * The BD and FX search-word ids are multi-parameter in maps, so the search keyword travels in
     * the parameter map rather than in the id.
     */
    public static final String DEV_BD_SEARCH_WORD = "dev_bd_search_word";
    public static final String DEV_FX_SEARCH_WORD = "dev_fx_search_word";
    public static final String DEV_HOME_NOVEL_TAB_CLICKED = "dev_home_novel_tab_clicked";
    public static final String DEV_BDT_CHANGE_CITY_BTN_CLICKED = "dev_bdt_change_city_btn_clicked";
    public static final String DEV_AB_NEW_ZZXB_RES = "dev_ab_new_zzxb_res";
    /**
     * The constant's name differs from its value "dev_api_request_fail". Search for the value when
     * matching reports to code. It is registered as multi-parameter.
     */
    public static final String NET_INFO_ERROR_FEEDBACK = "dev_api_request_fail";
    /**
     * Both play-success ids are count events; the new-user and all-user split comes only from
     * which constant the caller picks.
     */
    public static final String DEV_BD_PLAY_SUC_NEW = "dev_bd_play_suc_new";
    public static final String DEV_BD_PLAY_SUC_ALL = "dev_bd_play_suc_all";
    /**
     * The page-show id is a count event, while the matching function-tap id is multi-parameter, so
     * taps can carry which function was pressed.
     */
    public static final String DEV_HOME_R_MORE_PAGE_SHOW = "dev_home_r_more_page_show";
    public static final String DEV_HOME_R_MORE_FUNC_TAP = "dev_home_r_more_func_tap";
    /**
     * These _V2 ids are separate events from any unsuffixed ids with similar names. Only the
     * banner click and the header tab dropdown among them are count events.
     */
    public static final String AB_FIND_SEARCH_INPUT_CLICK_COUNT_V2 = "ab_find_search_input_click_count_v2";
    public static final String BOTTOM_FIND_NAVIGATOR_CLICK_COUNT_V2 = "bottom_find_navigator_click_count_v2";
    public static final String FIND_PAGE_HEADER_TAB_DROPDOWN_CLICK_COUNT_V2 = "find_page_header_tab_dropdown_click_count_v2";
    public static final String FIND_PAGE_HEADER_EVERY_CATEGORY_CLICK_COUNT_V2 = "find_page_header_every_category_click_count_v2";
    public static final String FIND_PAGE_BANNER_CLICK_COUNT_V2 = "find_page_banner_click_count_v2";

    /**
     * All five MAODOU ids are count events. The plain album-tap id and its _V2 are kept apart, and
     * their descriptions in maps distinguish the home recently-played list from its "more" page.
     */
    public static final String MAODOU_PLAY_REMIND_SHOW = "maodou_play_remind_show";
    public static final String MAODOU_PLAY_REMIND_CLICK = "maodou_play_remind_click";
    public static final String MAODOU_PLAY_REMIND_SUCCESS = "maodou_play_remind_success";
    public static final String MAODOU_HOME_ZJST_ALBUM_TAP = "maodou_home_zjst_album_tap";
    public static final String MAODOU_HOME_ZJST_ALBUM_TAP_V2 = "maodou_home_zjst_album_tap_v2";


    //搜索页
    public static final String SEARCH_PV_AND_UV_V2 = "search_pv_and_uv_v2";
    /**
     * The search PV/UV, enter, result-click, no-data and no-result related-click ids are all
     * multi-parameter in maps.
     */
    public static final String SEARCH_ENTER_CLICK_V2 = "search_enter_click_v2";
    public static final String SEARCH_ARBITRARILY_RESULT_CLICK_V2 = "search_arbitrarily_result_click_v2";
    public static final String SEARCH_NODATA_COUNT = "search_nodata_count";
    public static final String SEARCH_NO_RESULT_RELEVANT_INFO_CLICK_V2 = "search_no_result_relevant_info_click_v2";//搜索结果页-无结果-相关搜索点击次数
    /**
     * Despite the SEARCHPAGE prefix, its maps description places this tag click in the broadcast
     * channel under the top search box. It is registered as multi-parameter.
     */
    public static final String SEARCHPAGE_SEARCH_UNDER_TAGS_CLICK = "searchpage_search_under_tags_click"; //广播频道-顶部搜索框下方-任一推荐搜索标签点击次数（多参）
    public static final String SEARCHPAGE_HOT_SEARCH_CONTENT_CLICK = "searchpage_hot_search_content_click_v2"; //搜索页-任一热搜内容点击次数_多参数
    /**
     * The association click and display ids are count events, while the hot-search click just
     * above is multi-parameter.
     */
    public static final String SEARCHPAGE_INPUTTING_ASSOCIATION_CLICK = "searchpage_inputting_association_click";//搜索页-输入关键词-任一联想词点击次数
    public static final String SEARCHPAGE_INPUTTING_ASSOCIATION_DISPLAY = "searchpage_inputting_association_display";//搜索页-输入关键词-联想词列表展示次数
    /**
     * The two dwell-time ids are multi-parameter, so the duration is expected in the parameter
     * map. This class does no timing itself.
     */
    public static final String SEARCHPAGE_USER_BROWSE_SECOND = "searchpage_user_browse_second";//搜索页停留时长分布
    public static final String SEARCHPAGE_USER_RESULT_BROWSE_SECOND = "searchpage_user_result_browse_second";//搜索结果页停留时长分布

    //开放网络信息上报
    public static final String DEV_SST_SEARCH_CLICKED = "dev_sst_search_clicked"; //省市台左上角搜索按钮点击次数
    /**
     * DEV_ALL_SEARCH_BD_FAIL and the two AB-result ids below are multi-parameter.
     * DEV_SST_SEARCH_CLICKED above is a count event.
     */
    public static final String DEV_ALL_SEARCH_BD_FAIL = "dev_all_search_bd_fail";//统计搜索页面全部搜索广播失败
    public static final String DEV_FM_SEARCH_OP_OLD_AB_RES = "dev_fm_search_op_old_ab_res";//老用户使用搜索页面的实验变量
    public static final String DEV_FM_SEARCH_OP_NEW_AB_RES = "dev_fm_search_op_new_ab_res";//新用户使用搜索页的实验变量


    //广播页
    public static final String EVENT_PAGE_BROADCAST_SHOW_v2 = "page_broadcast_show";
    /**
     * The four *_like_hold_collection values are all multi-parameter. Per their descriptions, a
     * parameter separates three user groups shown the collect, like or save button. The constant
     * names do not match the values, so search by value.
     */
    public static final String PAGE_BROADCAST_PLAY_SHOW = "page_broadcast_play_show_like_hold_collection";
    public static final String BOTTOM_TAB_AB_CLERK_DISPLAY = "bottom_tab_ab_clerk_display_like_hold_collection";
    public static final String RADIO_PAGE_AB_CLERK_CLICK = "radio_page_ab_clerk_click_like_hold_collection";
    public static final String BOTTOM_TAB_AB_CLERK_CLICK = "bottom_tab_ab_clerk_click_like_hold_collection";
    /**
     * Count event for a tap on the free-novel button in the broadcast channel.
     */
    public static final String RADIO_CHANNEL_NOVEL_CLICK = "radio_channel_novel_click";
    public static final String ANDROID_CLICK_LISTENBACK = "android_click_listenback";
    /**
     * Unlike most ids, this value starts with a capital letter and uses hyphens. Map lookups
     * compare the exact string, so it must be passed unchanged.
     */
    public static final String BROADCAST_PAGE_LISTENBACK_LIST_DISPLAY = "Broadcast-page-listenback-list-display";
    public static final String DEV_RADIO_CAN_NOT_PLAY_V3 = "dev_radio_can_not_play_v3";
    /**
     * These four ids start with a capital letter and are all multi-parameter. Their descriptions
     * cover new-user play count, plays, play ranking and collect ranking.
     */
    public static final String USER_NEW_PLAY_COUNT = "User_new_play_count";
    public static final String CONTENT_NEW_USER_PLAY = "Content_new_user_play";
    public static final String RANKING_PLAY_NEW_USER_COUNT = "Ranking_play_new_user_count";
    public static final String RANKING_COLLECT_NEW_USER_COUNT = "Ranking_collect_new_user_count";

    //专辑频道
    public static final String ALBUM_CHANNEL_UNFOLD = "Album_channel_unfold";
    public static final String ALBUM_CHANNEL_BANNR_CLICK = "Album_channel_bannr_click";
    public static final String ALBUM_CHANNEL_RECOMMEND_BANNR_CLICK = "Album_channel_recommend_bannr_click";
    public static final String ALBUM_CHANNEL_RELATED_UNFOLD = "Album_channel_related_unfold";
    public static final String ALBUM_CHANNEL_RELATED_CLICK = "Album_channel_related_click";
    public static final String ALBUM_CHANNEL_RECOMMEND_DISPLAY = "Album_channel_recommend_display";
    public static final String ALBUM_CHANNEL_RECOMMEND_CLICK = "Album_channel_recommend_click";

    //广播页运营位
    public static final String HOME_PAGE_CAROUSEL_CLICK = "home_page_carousel_click";
    /**
     * The value reads "settings_page_banner_click", with an s the constant name lacks.
     */
    public static final String SETTING_PAGE_BANNER_CLICK = "settings_page_banner_click";
    /**
     * Count event, registered together with the home carousel and settings banner ids under the
     * broadcast-page operating slot group.
     */
    public static final String VIDEO_PLAY_PAGE_ICON_CLICK = "video_play_page_icon_click";

    //限时领福利
    public static final String Welfare_page_unfold = "Welfare_page_unfold";
    /**
     * The login-button click is a count event, while Welfare_page_unfold just above is
     * multi-parameter.
     */
    public static final String Welfare_page_login_button_click = "Welfare_page_login_button_click";
    /**
     * The value "Registieredusers_judge" is used exactly as written. The entry is multi-parameter
     * and is described as whether the user is registered.
     */
    public static final String REGISTIER_USER_JUDEG = "Registieredusers_judge";
    public static final String SIGNUP_VERIFICA_CODE_GET = "Signup_verificationcode_acquisition";
    public static final String SIGNUP_BUTTON_CLICK = "Signup_button_click";
    public static final String SIGNUP_PRIVACY_CLICK = "Signup_privacy_click";
    /**
     * Signup_status is the only multi-parameter id among the signup ids. The verification-code,
     * button and privacy ids are counts.
     */
    public static final String SIGNUP_STATUS = "Signup_status";
    /**
     * The constant is named LANDING_LOGIN_PAGE, but its value is "landing_page_unfold". It is a
     * count event.
     */
    public static final String LANDING_LOGIN_PAGE = "landing_page_unfold";

    //分享
    public static final String PLAY_PAGE_SHARE_CLICK = "play_page_share_button_click";
    /**
     * The constant name is spelled SHAE, but the value reads "play_page_share_type_button_click".
     * All three ids in this share group are count events.
     */
    public static final String PLAY_PAGE_SHAE_TYPE_CLICK = "play_page_share_type_button_click";
    public static final String PLAY_PAGE_VOLUME_CLICK = "play_page_volume_button_click";

    //奖励
    public static final String REWARD_POPUP_SHOW = "Reward_popup_show";
    /**
     * Both reward popup ids and both sign-in popup ids are count events, one each for showing and
     * clicking.
     */
    public static final String REWARD_POPUP_CLICK = "Reward_popup_click";
    public static final String SIGN_IN_NOTICE_POPUP_SHOW = "Sign_in_notice_popup_show";
    public static final String SIGN_IN_NOTICE_POPUP_CLICK = "Sign_in_notice_popup_click";

    //新版功能点击次数埋点
    public static final String HOME_PAGE_WELFARE_ICON_CLICK = "home_page_welfare_icon_click";
    /**
     * Both home-page icon ids are count events; nothing distinguishes which icon was tapped.
     */
    public static final String HOME_PAGE_TYPE_ICON_CLICK = "home_page_type_icon_click";

    //专辑tab页
    public static final String ALBUM_TOP_TAB_SHOW = "album_top_tab_show";
    /**
     * The tab show id is a count event, while the album click id is multi-parameter, so the
     * clicked album can be passed.
     */
    public static final String ALBUM_TOP_TAB_ALBUM_CLICK = "album_top_tab_album_click";

    //ab 测试
    public static final String FM_HOME_D_RE_AB_TEST_OLD = "fm_home_d_re_ab_test_old";
    /**
     * The old and new home AB ids and both GCW AB ids are multi-parameter, so the experiment
     * variant is expected in the parameter map.
     */
    public static final String FM_HOME_D_RE_AB_TEST_NEW = "fm_home_d_re_ab_test_new";
    public static final String DEV_GCW_AB_D_TEST = "dev_gcw_ab_d_test";
    public static final String DEV_GCW_AB_D_TEST_NEW = "dev_gcw_ab_d_test_new";


    /*-[2_1]  事件类型---------------------------------------------------------------------------------------------------------------*/
    //参数
    public static final String EVENT_TYPE_MULTI_PARAMETER = "0";
    //计数
    public static final String EVENT_TYPE_COUNT = "1";



    /*[3_1]  统计的数据内容描述-------------------------------------------------------------------------------------------------------------------------------*/
    //    event_id和描述:

    public static Map<String, UmengEventBean> maps = new LinkedHashMap<String, UmengEventBean>() {{
        // maps is filled by an instance initializer in an anonymous LinkedHashMap subclass, so
        // iteration follows insertion order. Each key is the same constant passed as the bean's
        // first argument, so a lookup returns the bean for that exact id. A put with a repeated
        // key would replace the earlier bean. Neither track method reads the bean's type ("0"
        // multi-parameter or "1" count); they use only getEventName().
        put(FIND_PAGE_HEADER_EVERY_CATEGORY_CLICK_COUNT_V2, new UmengEventBean(FIND_PAGE_HEADER_EVERY_CATEGORY_CLICK_COUNT_V2, "发现页_顶部各分类tab-点击次数", EVENT_TYPE_MULTI_PARAMETER));
        put(FIND_PAGE_HEADER_TAB_DROPDOWN_CLICK_COUNT_V2, new UmengEventBean(FIND_PAGE_HEADER_TAB_DROPDOWN_CLICK_COUNT_V2, "发现页_顶部分类tab下拉图标-点击次数", EVENT_TYPE_COUNT));

        // Both AB find-page ids below are multi-parameter, while the banner click after them is a
        // count event.
        put(AB_FIND_SEARCH_INPUT_CLICK_COUNT_V2, new UmengEventBean(AB_FIND_SEARCH_INPUT_CLICK_COUNT_V2, "ab测-发现页_搜索框点击次数-点击次数", EVENT_TYPE_MULTI_PARAMETER));
        put(BOTTOM_FIND_NAVIGATOR_CLICK_COUNT_V2, new UmengEventBean(BOTTOM_FIND_NAVIGATOR_CLICK_COUNT_V2, "ab测-底部导航栏发现Tab-点击次数", EVENT_TYPE_MULTI_PARAMETER));
        put(FIND_PAGE_BANNER_CLICK_COUNT_V2, new UmengEventBean(FIND_PAGE_BANNER_CLICK_COUNT_V2, "发现页_banner点击次数-点击次数", EVENT_TYPE_COUNT));
        put(FIND_PAGE_ZHUANJI_CLICK_COUNT, new UmengEventBean(FIND_PAGE_ZHUANJI_CLICK_COUNT, "ab测-发现页_任意专辑点击次数-点击次数", EVENT_TYPE_MULTI_PARAMETER));
        put(FIND_PAGE_CENTER_MORE_CLICK_COUNT, new UmengEventBean(FIND_PAGE_CENTER_MORE_CLICK_COUNT, "发现页_中部更多-点击次数", EVENT_TYPE_COUNT));
        put(FIND_PAGE_REFRESH_COUNT, new UmengEventBean(FIND_PAGE_REFRESH_COUNT, "ab测-发现页_下拉刷新次数-点击次数", EVENT_TYPE_MULTI_PARAMETER));
        put(FIND_PAGE_ALBUM_LIST_PAGE_PV_UV, new UmengEventBean(FIND_PAGE_ALBUM_LIST_PAGE_PV_UV, "ab测-发现页_各分类音频专辑列表页_PV+UV-点击次数", EVENT_TYPE_MULTI_PARAMETER));
        put(FIND_PAGE_ALBUM_DETAIL_BACK_COUNT, new UmengEventBean(FIND_PAGE_ALBUM_DETAIL_BACK_COUNT, "ab测-发现页_各分类音频专辑列表页_返回按钮-点击次数", EVENT_TYPE_MULTI_PARAMETER));
        // From here through the recommend-radio click, every album play page entry uses
        // EVENT_TYPE_COUNT.
        put(ALBUM_PLAY_PAGE_PV_UV, new UmengEventBean(ALBUM_PLAY_PAGE_PV_UV, "各专辑音频播放页PV-Uv", EVENT_TYPE_COUNT));
        put(ALBUM_PLAY_PAGE_LEFT_BACK_CLICK_COUNT, new UmengEventBean(ALBUM_PLAY_PAGE_LEFT_BACK_CLICK_COUNT, "专辑音频播放页_左上角返回图标点击", EVENT_TYPE_COUNT));
        put(ALBUM_PLAY_PAGE_RIGHT_COLLECTION_COUNT, new UmengEventBean(ALBUM_PLAY_PAGE_RIGHT_COLLECTION_COUNT, "专辑音频播放页_右上角收藏图标点击", EVENT_TYPE_COUNT));
        put(ALBUM_PLAY_PAGE_PROGRESS_TD_COUNT, new UmengEventBean(ALBUM_PLAY_PAGE_PROGRESS_TD_COUNT, "专辑音频播放页_播放进度条拖动次数", EVENT_TYPE_COUNT));
        put(ALBUM_PLAY_PAGE_PLAY_BTN_CLICK_COUNT, new UmengEventBean(ALBUM_PLAY_PAGE_PLAY_BTN_CLICK_COUNT, "专辑音频播放页_播放按钮点击", EVENT_TYPE_COUNT));
        put(ALBUM_PLAY_PAGE_SHANGYIGE_CLICK_COUNT, new UmengEventBean(ALBUM_PLAY_PAGE_SHANGYIGE_CLICK_COUNT, "专辑音频播放页_上一个点击", EVENT_TYPE_COUNT));
        put(ALBUM_PLAY_PAGE_NEXT_CLICK_COUNT, new UmengEventBean(ALBUM_PLAY_PAGE_NEXT_CLICK_COUNT, "专辑音频播放页下一个点击", EVENT_TYPE_COUNT));
        put(ALBUM_PLAY_PAGE_SHOW_LIST_CLICK_COUNT, new UmengEventBean(ALBUM_PLAY_PAGE_SHOW_LIST_CLICK_COUNT, "专辑音频播放页_进度条下方列表图标点击", EVENT_TYPE_COUNT));
        put(ALBUM_PLAY_PAGE_SHOW_TIMER_CLICK_COUNT, new UmengEventBean(ALBUM_PLAY_PAGE_SHOW_TIMER_CLICK_COUNT, "专辑音频播放页_定时图标点击次数", EVENT_TYPE_COUNT));
        put(ALBUM_PLAY_PAGE_SHOW_XIANGSHANGHUADONG_CLICK_COUNT, new UmengEventBean(ALBUM_PLAY_PAGE_SHOW_XIANGSHANGHUADONG_CLICK_COUNT, "专辑音频播放页_向上滑动次数", EVENT_TYPE_COUNT));
        put(ALBUM_PLAY_PAGE_ANY_RECOMMEND_RADIO_CLICK_COUNT, new UmengEventBean(ALBUM_PLAY_PAGE_ANY_RECOMMEND_RADIO_CLICK_COUNT, "专辑音频播放页_任意热门推荐广播点击次数", EVENT_TYPE_COUNT));

        // Several descriptions in this block end with a trailing space. The string passed to
        // ADMobEv comes from getEventName(), which presumably returns this text, including any
        // padding.
        put(DEV_RADIO_CAN_NOT_PLAY, new UmengEventBean(DEV_RADIO_CAN_NOT_PLAY, "上报电台无法播放 ", EVENT_TYPE_MULTI_PARAMETER));
        put(DEV_RADIO_ZJ_CLICK, new UmengEventBean(DEV_RADIO_ZJ_CLICK, "最近收听分类里面电台点击播放次数", EVENT_TYPE_COUNT));
        put(DEV_RADIO_LOCAL_NO_DATA, new UmengEventBean(DEV_RADIO_LOCAL_NO_DATA, "上报本地台更多没有获取到数据列表情况次数", EVENT_TYPE_COUNT));
        put(LOCAL_RADIO_OPEN_COUNT, new UmengEventBean(LOCAL_RADIO_OPEN_COUNT, "本地电台列表列表的界面打开次数", EVENT_TYPE_COUNT));
        put(LOCAL_RADIO_PLAY_ACT_OPEN_FROM, new UmengEventBean(LOCAL_RADIO_PLAY_ACT_OPEN_FROM, "本地电台的播放界面打开数据来源埋点 ", EVENT_TYPE_MULTI_PARAMETER));
        put(ALL_RADIO_PLAY_ACT_OPEN_FROM, new UmengEventBean(ALL_RADIO_PLAY_ACT_OPEN_FROM, "所有电台的播放界面打开数据来源埋点 ", EVENT_TYPE_MULTI_PARAMETER));
        put(FIND_ALBUM_JIEMU_OPEN, new UmengEventBean(FIND_ALBUM_JIEMU_OPEN, "所有发现页的节目的播放界面打开数据埋点", EVENT_TYPE_COUNT));
        put(DEV_BD_SEARCH_WORD, new UmengEventBean(DEV_BD_SEARCH_WORD, "统计用户广播界面进入搜索的搜索关键字 ", EVENT_TYPE_MULTI_PARAMETER));
        put(DEV_FX_SEARCH_WORD, new UmengEventBean(DEV_FX_SEARCH_WORD, "统计发现页界面进入搜索的搜索关键字 ", EVENT_TYPE_MULTI_PARAMETER));
        put(DEV_HOME_NOVEL_TAB_CLICKED, new UmengEventBean(DEV_HOME_NOVEL_TAB_CLICKED, "统计首页去看小说点击次数", EVENT_TYPE_COUNT));
        put(DEV_SST_SEARCH_CLICKED, new UmengEventBean(DEV_SST_SEARCH_CLICKED, "省市台左上角搜索按钮点击次数", EVENT_TYPE_COUNT));
        put(DEV_BDT_CHANGE_CITY_BTN_CLICKED, new UmengEventBean(DEV_BDT_CHANGE_CITY_BTN_CLICKED, "本地台右上角切换城市按钮点击上报", EVENT_TYPE_COUNT));
        put(DEV_AB_NEW_ZZXB_RES, new UmengEventBean(DEV_AB_NEW_ZZXB_RES, "上报用户是否开启了显示正在直播 ", EVENT_TYPE_MULTI_PARAMETER));
        put(DEV_FM_SEARCH_OP_NEW_AB_RES, new UmengEventBean(DEV_FM_SEARCH_OP_NEW_AB_RES, "统计新用户使用搜索页面的实验变量 ", EVENT_TYPE_MULTI_PARAMETER));
        put(DEV_FM_SEARCH_OP_OLD_AB_RES, new UmengEventBean(DEV_FM_SEARCH_OP_OLD_AB_RES, "统计老用户使用的实验变量 ", EVENT_TYPE_MULTI_PARAMETER));
        put(DEV_ALL_SEARCH_BD_FAIL, new UmengEventBean(DEV_ALL_SEARCH_BD_FAIL, "统计搜索页面全部搜索广播失败 ", EVENT_TYPE_MULTI_PARAMETER));

        // The same description is registered under two ids with different types. A reader of the
        // ADMobEv records sees both ids under one label.
        put(RENYIGUANGBODIANJICISHU_PLAY, new UmengEventBean(RENYIGUANGBODIANJICISHU_PLAY, "广播频道-任一广播播放按钮点击次数", EVENT_TYPE_COUNT));
        put(RENYIGUANGBODIANJICISHU_PLAY_V2, new UmengEventBean(RENYIGUANGBODIANJICISHU_PLAY_V2, "广播频道-任一广播播放按钮点击次数", EVENT_TYPE_MULTI_PARAMETER));

        put(EVENT_PAGE_FIND_SHOW, new UmengEventBean(EVENT_PAGE_FIND_SHOW, "发现界面打开次数", EVENT_TYPE_COUNT));
        put(HOME_ANY_RADIO_LIST_CLASSIFY_OPEN, new UmengEventBean(HOME_ANY_RADIO_LIST_CLASSIFY_OPEN, "首页任一广播分类列表打开次数 多参数 ", EVENT_TYPE_MULTI_PARAMETER));
        put(RADIO_CLASS_LIST_RIGHT_TOP_SEARCH_CLICK, new UmengEventBean(RADIO_CLASS_LIST_RIGHT_TOP_SEARCH_CLICK, "任一广播分类列表-右上角搜索按钮点击次数 多参数 ", EVENT_TYPE_MULTI_PARAMETER));

        // The descriptions in this search block include a "多参数" (multi-parameter) note that
        // matches their EVENT_TYPE_MULTI_PARAMETER type.
        put(SEARCH_PV_AND_UV_V2, new UmengEventBean(SEARCH_PV_AND_UV_V2, "搜索页_PV+UV 多参数 ", EVENT_TYPE_MULTI_PARAMETER));
        put(SEARCH_ENTER_CLICK_V2, new UmengEventBean(SEARCH_ENTER_CLICK_V2, "搜索页_搜索次数 多参数 ", EVENT_TYPE_MULTI_PARAMETER));
        put(SEARCH_ARBITRARILY_RESULT_CLICK_V2, new UmengEventBean(SEARCH_ARBITRARILY_RESULT_CLICK_V2, "搜索页_任意搜索结果点击 多参数 ", EVENT_TYPE_MULTI_PARAMETER));
        put(SEARCH_NODATA_COUNT, new UmengEventBean(SEARCH_NODATA_COUNT, "搜索结果页-无结果次数（多参数，广播，专辑 ）多参数 ", EVENT_TYPE_MULTI_PARAMETER));

        put(SEARCH_NO_RESULT_RELEVANT_INFO_CLICK_V2, new UmengEventBean(SEARCH_NO_RESULT_RELEVANT_INFO_CLICK_V2, "搜索页_无结果_相关搜索点击 多参数 ", EVENT_TYPE_MULTI_PARAMETER));
        // The description starts with a space. The id is NET_INFO_ERROR_FEEDBACK's value,
        // "dev_api_request_fail".
        put(NET_INFO_ERROR_FEEDBACK, new UmengEventBean(NET_INFO_ERROR_FEEDBACK, " 统计服务器网络请求访问失败 多参数 ", EVENT_TYPE_MULTI_PARAMETER));

        // Count events. track for these ids needs no parameter map and normally uses the
        // two-argument overload.
        put(DEV_BD_PLAY_SUC_NEW, new UmengEventBean(DEV_BD_PLAY_SUC_NEW, " 统计新用户广播有效播放  ", EVENT_TYPE_COUNT));
        put(DEV_BD_PLAY_SUC_ALL, new UmengEventBean(DEV_BD_PLAY_SUC_ALL, " 统计所有用户广播有效播放  ", EVENT_TYPE_COUNT));

        put(FM_HOME_D_RE_AB_TEST_NEW, new UmengEventBean(FM_HOME_D_RE_AB_TEST_NEW, " 统计新用户home数据ab 多参数 ", EVENT_TYPE_MULTI_PARAMETER));
        put(FM_HOME_D_RE_AB_TEST_OLD, new UmengEventBean(FM_HOME_D_RE_AB_TEST_OLD, " 统计老用户home数据ab 多参数 ", EVENT_TYPE_MULTI_PARAMETER));

        // Multi-parameter entry for GCW AB test values. The _NEW variant is registered a few lines
        // below under its own id.
        put(DEV_GCW_AB_D_TEST, new UmengEventBean(DEV_GCW_AB_D_TEST, " 上报该 SDK 返回的实验变量值", EVENT_TYPE_MULTI_PARAMETER));

        put(DEV_HOME_R_MORE_PAGE_SHOW, new UmengEventBean(DEV_HOME_R_MORE_PAGE_SHOW, "分类界面展现次数", EVENT_TYPE_COUNT));

        put(DEV_HOME_R_MORE_FUNC_TAP, new UmengEventBean(DEV_HOME_R_MORE_FUNC_TAP, " 分类界面按钮点击次数", EVENT_TYPE_MULTI_PARAMETER));

        put(DEV_GCW_AB_D_TEST_NEW, new UmengEventBean(DEV_GCW_AB_D_TEST_NEW, "新用户启动APP进入首页后通过AB实验", EVENT_TYPE_MULTI_PARAMETER));

        // Only V3 of the can't-play ids is registered here besides the _v2-valued one. V4 has no
        // entry.
        put(DEV_RADIO_CAN_NOT_PLAY_V3, new UmengEventBean(DEV_RADIO_CAN_NOT_PLAY_V3, "电台无法播放上报", EVENT_TYPE_MULTI_PARAMETER));

        // All MAODOU entries use EVENT_TYPE_COUNT.
        put(MAODOU_PLAY_REMIND_SHOW, new UmengEventBean(MAODOU_PLAY_REMIND_SHOW, "继续播提示出现次数 ", EVENT_TYPE_COUNT));
        put(MAODOU_PLAY_REMIND_CLICK, new UmengEventBean(MAODOU_PLAY_REMIND_CLICK, "继续播提示点击次数 ", EVENT_TYPE_COUNT));
        put(MAODOU_PLAY_REMIND_SUCCESS, new UmengEventBean(MAODOU_PLAY_REMIND_SUCCESS, "上报当显示了提示框时用户点击继续播放-点击了提示框也算在里面", EVENT_TYPE_COUNT));
        put(MAODOU_HOME_ZJST_ALBUM_TAP, new UmengEventBean(MAODOU_HOME_ZJST_ALBUM_TAP, "上报用户在首页最近收听里面点击了专辑内容进行播放", EVENT_TYPE_COUNT));
        put(MAODOU_HOME_ZJST_ALBUM_TAP_V2, new UmengEventBean(MAODOU_HOME_ZJST_ALBUM_TAP_V2, "首页最近收听更多里面点击了专辑内容进行播放", EVENT_TYPE_COUNT));

        put(SEARCHPAGE_HOT_SEARCH_CONTENT_CLICK, new UmengEventBean(SEARCHPAGE_HOT_SEARCH_CONTENT_CLICK, "搜索页-任一热搜内容点击次数_多参数", EVENT_TYPE_MULTI_PARAMETER));
        put(SEARCHPAGE_INPUTTING_ASSOCIATION_CLICK, new UmengEventBean(SEARCHPAGE_INPUTTING_ASSOCIATION_CLICK, "搜索页-输入关键词-任一联想词点击次数", EVENT_TYPE_COUNT));
        put(SEARCHPAGE_INPUTTING_ASSOCIATION_DISPLAY, new UmengEventBean(SEARCHPAGE_INPUTTING_ASSOCIATION_DISPLAY, "搜索页-输入关键词-联想词列表展示次数", EVENT_TYPE_COUNT));
        // Multi-parameter, despite sitting among the search page entries. Its description refers
        // to the broadcast channel's search box.
        put(SEARCHPAGE_SEARCH_UNDER_TAGS_CLICK, new UmengEventBean(SEARCHPAGE_SEARCH_UNDER_TAGS_CLICK, "广播频道-顶部搜索框下方-任一推荐搜索标签点击次数多参）", EVENT_TYPE_MULTI_PARAMETER));
        put(SEARCHPAGE_USER_BROWSE_SECOND, new UmengEventBean(SEARCHPAGE_USER_BROWSE_SECOND, "搜索页停留时长分布", EVENT_TYPE_MULTI_PARAMETER));
        put(SEARCHPAGE_USER_RESULT_BROWSE_SECOND, new UmengEventBean(SEARCHPAGE_USER_RESULT_BROWSE_SECOND, "搜索结果页停留时长分布", EVENT_TYPE_MULTI_PARAMETER));

        // These four AB entries are all multi-parameter. The description text is reused on the
        // last three, so only the id tells display and click apart in ADMobEv records.
        put(RADIO_PAGE_AB_CLERK_CLICK, new UmengEventBean(RADIO_PAGE_AB_CLERK_CLICK, "播放页“收藏/喜欢/保存”按钮，三组用户分别点击次数；", EVENT_TYPE_MULTI_PARAMETER));
        put(PAGE_BROADCAST_PLAY_SHOW, new UmengEventBean(PAGE_BROADCAST_PLAY_SHOW, "播放页“收藏/喜欢/保存”按钮，三组用户分别展示次数；", EVENT_TYPE_MULTI_PARAMETER));
        put(BOTTOM_TAB_AB_CLERK_DISPLAY, new UmengEventBean(BOTTOM_TAB_AB_CLERK_DISPLAY, "播放页“收藏/喜欢/保存”按钮，三组用户分别展示次数；", EVENT_TYPE_MULTI_PARAMETER));
        put(BOTTOM_TAB_AB_CLERK_CLICK, new UmengEventBean(BOTTOM_TAB_AB_CLERK_CLICK, "播放页“收藏/喜欢/保存”按钮，三组用户分别展示次数；", EVENT_TYPE_MULTI_PARAMETER));
        put(RADIO_CHANNEL_NOVEL_CLICK, new UmengEventBean(RADIO_CHANNEL_NOVEL_CLICK, "广播频道-右上角免费小说按钮点击次数", EVENT_TYPE_COUNT));
        put(EVENT_PAGE_BROADCAST_SHOW_v2, new UmengEventBean(EVENT_PAGE_BROADCAST_SHOW_v2, "广播频道打开次数-开放免费小说入口-关闭免费小说入口", EVENT_TYPE_MULTI_PARAMETER));
        put(ANDROID_CLICK_LISTENBACK, new UmengEventBean(ANDROID_CLICK_LISTENBACK, "广播播放页-回听内容点击次数-昨天-今天", EVENT_TYPE_MULTI_PARAMETER));
        put(BROADCAST_PAGE_LISTENBACK_LIST_DISPLAY, new UmengEventBean(BROADCAST_PAGE_LISTENBACK_LIST_DISPLAY, "广播播放页-回听列表展示次数-昨天-今天", EVENT_TYPE_MULTI_PARAMETER));
        // These four new-user entries are multi-parameter, so group or content details go in the
        // parameter map.
        put(USER_NEW_PLAY_COUNT, new UmengEventBean(USER_NEW_PLAY_COUNT, "新用户播放人数", EVENT_TYPE_MULTI_PARAMETER));
        put(CONTENT_NEW_USER_PLAY, new UmengEventBean(CONTENT_NEW_USER_PLAY, "新用户播放次数", EVENT_TYPE_MULTI_PARAMETER));
        put(RANKING_PLAY_NEW_USER_COUNT, new UmengEventBean(RANKING_PLAY_NEW_USER_COUNT, "新用户播放排行", EVENT_TYPE_MULTI_PARAMETER));
        put(RANKING_COLLECT_NEW_USER_COUNT, new UmengEventBean(RANKING_COLLECT_NEW_USER_COUNT, "新用户收藏排行", EVENT_TYPE_MULTI_PARAMETER));
        //专辑频道
        put(ALBUM_CHANNEL_UNFOLD, new UmengEventBean(ALBUM_CHANNEL_UNFOLD, "专辑频道打开次数 ", EVENT_TYPE_MULTI_PARAMETER));
        put(ALBUM_CHANNEL_BANNR_CLICK, new UmengEventBean(ALBUM_CHANNEL_BANNR_CLICK, "专辑频道-banner点击次数 ", EVENT_TYPE_MULTI_PARAMETER));
        put(ALBUM_CHANNEL_RECOMMEND_BANNR_CLICK, new UmengEventBean(ALBUM_CHANNEL_RECOMMEND_BANNR_CLICK, "专辑频道-推荐栏目banner点击次数 ", EVENT_TYPE_MULTI_PARAMETER));
        put(ALBUM_CHANNEL_RELATED_UNFOLD, new UmengEventBean(ALBUM_CHANNEL_RELATED_UNFOLD, "专辑频道-推荐栏打开次数 ", EVENT_TYPE_MULTI_PARAMETER));
        put(ALBUM_CHANNEL_RELATED_CLICK, new UmengEventBean(ALBUM_CHANNEL_RELATED_CLICK, "专辑频道-推荐栏目猜你喜欢内容点击次数 ", EVENT_TYPE_MULTI_PARAMETER));
        put(ALBUM_CHANNEL_RECOMMEND_DISPLAY, new UmengEventBean(ALBUM_CHANNEL_RECOMMEND_DISPLAY, "专辑频道-为你推荐区域曝光次数 ", EVENT_TYPE_MULTI_PARAMETER));
        put(ALBUM_CHANNEL_RECOMMEND_CLICK, new UmengEventBean(ALBUM_CHANNEL_RECOMMEND_CLICK, "专辑频道-为你推荐区域内容点击次数 ", EVENT_TYPE_MULTI_PARAMETER));
        //广播页运营位
        put(HOME_PAGE_CAROUSEL_CLICK, new UmengEventBean(HOME_PAGE_CAROUSEL_CLICK, "广播页轮播banner点击", EVENT_TYPE_MULTI_PARAMETER));
        put(SETTING_PAGE_BANNER_CLICK, new UmengEventBean(SETTING_PAGE_BANNER_CLICK, "我的页banner点击", EVENT_TYPE_COUNT));
        put(VIDEO_PLAY_PAGE_ICON_CLICK, new UmengEventBean(VIDEO_PLAY_PAGE_ICON_CLICK, "播放器icon运营位点击", EVENT_TYPE_COUNT));

        //限时领福利
        put(Welfare_page_unfold, new UmengEventBean(Welfare_page_unfold, "打开任务主页", EVENT_TYPE_MULTI_PARAMETER));
        put(Welfare_page_login_button_click, new UmengEventBean(Welfare_page_login_button_click, "任务主页点击去登陆按钮", EVENT_TYPE_COUNT));
        put(REGISTIER_USER_JUDEG, new UmengEventBean(REGISTIER_USER_JUDEG, "是否是注册用户", EVENT_TYPE_MULTI_PARAMETER));
        put(SIGNUP_VERIFICA_CODE_GET, new UmengEventBean(SIGNUP_VERIFICA_CODE_GET, "注册登录_获取验证码", EVENT_TYPE_COUNT));
        put(SIGNUP_BUTTON_CLICK, new UmengEventBean(SIGNUP_BUTTON_CLICK, "注册登录_按钮点击次数", EVENT_TYPE_COUNT));
        put(SIGNUP_PRIVACY_CLICK, new UmengEventBean(SIGNUP_PRIVACY_CLICK, "注册登录_用户协议勾选", EVENT_TYPE_COUNT));
        put(SIGNUP_STATUS, new UmengEventBean(SIGNUP_STATUS, "注册登录_登录状态", EVENT_TYPE_MULTI_PARAMETER));
        put(LANDING_LOGIN_PAGE, new UmengEventBean(LANDING_LOGIN_PAGE, "打开登录注册页面", EVENT_TYPE_COUNT));

        //分享
        put(PLAY_PAGE_SHARE_CLICK, new UmengEventBean(PLAY_PAGE_SHARE_CLICK, "播放页分享按钮点击", EVENT_TYPE_COUNT));
        put(PLAY_PAGE_SHAE_TYPE_CLICK, new UmengEventBean(PLAY_PAGE_SHAE_TYPE_CLICK, "播放页分享方式按钮点击", EVENT_TYPE_COUNT));
        put(PLAY_PAGE_VOLUME_CLICK, new UmengEventBean(PLAY_PAGE_VOLUME_CLICK, "播放页音量调节按钮点击", EVENT_TYPE_COUNT));

        //奖励
        put(REWARD_POPUP_SHOW, new UmengEventBean(REWARD_POPUP_SHOW, "奖励弹窗展示", EVENT_TYPE_COUNT));
        put(REWARD_POPUP_CLICK, new UmengEventBean(REWARD_POPUP_CLICK, "奖励弹窗点击", EVENT_TYPE_COUNT));
        put(SIGN_IN_NOTICE_POPUP_SHOW, new UmengEventBean(SIGN_IN_NOTICE_POPUP_SHOW,"签到提醒弹窗展示",EVENT_TYPE_COUNT));
        put(SIGN_IN_NOTICE_POPUP_CLICK, new UmengEventBean(SIGN_IN_NOTICE_POPUP_CLICK,"签到提醒弹窗点击",EVENT_TYPE_COUNT));

        //新版功能点击次数埋点
        put(HOME_PAGE_WELFARE_ICON_CLICK, new UmengEventBean(HOME_PAGE_WELFARE_ICON_CLICK,"首页-福利入口点击",EVENT_TYPE_COUNT));
        put(HOME_PAGE_TYPE_ICON_CLICK, new UmengEventBean(HOME_PAGE_TYPE_ICON_CLICK,"首页金刚区图标点击",EVENT_TYPE_COUNT));


        //专辑tab页_顶部分页曝光
        put(ALBUM_TOP_TAB_SHOW, new UmengEventBean(ALBUM_TOP_TAB_SHOW,"专辑tab页_顶部分页曝光",EVENT_TYPE_COUNT));
        put(ALBUM_TOP_TAB_ALBUM_CLICK,new UmengEventBean(ALBUM_TOP_TAB_ALBUM_CLICK,"专辑tab页_顶部分页点击专辑",EVENT_TYPE_MULTI_PARAMETER));


    }};


    /**
     * Sends one event with parameters. MobclickAgent receives the map itself; ADMobEv receives its
     * toString() form. Example: track(null, SEARCH_ENTER_CLICK_V2, {k=v}) swaps in the application
     * context, finds the bean, logs it and calls addEv("search_enter_click_v2", its description,
     * "{k=v}"), then calls onEventObject. Every step runs inside one try, so an exception before
     * onEventObject means MobclickAgent never gets the event.
     */
    public static void track(Context context, String eventCode, Map<String, Object> maps) {
        try {
            // Reassigns the parameter so both later calls use the same non-null context when
            // MyApplication provides one.
            if (context == null) {
                context = MyApplication.getContext();
            }
            // The parameter named maps shadows the static table, so the table must be reached as
            // TrackHelperV2.maps. Unqualified maps here means the caller's parameters. Ids absent
            // from the table, such as DEV_RADIO_CAN_NOT_PLAY_V4, skip the log and ADMobEv.
            if ( TrackHelperV2.maps.get(eventCode) !=null ){
                // Logs under the tag "yumi" with the description, event id and parameter map.
                // maps.toString() is evaluated here and again on the next line.
                Log.d("yumi", "埋点事件名: " + TrackHelperV2.maps.get(eventCode).getEventName()+ "事件参数"+eventCode+"  埋点参数 :"+maps.toString());
                // The three-argument addEv passes the id, the registered description and the
                // parameters flattened to one string, so ADMobEv gets no structured map.
                ADMobEv.getInstance().addEv(eventCode,TrackHelperV2.maps.get(eventCode).getEventName(),maps.toString());
            }
            // Runs whether or not the id is registered, so MobclickAgent receives every id that
            // reaches this line, including ones absent from maps.
            MobclickAgent.onEventObject(context, eventCode, maps);
        } catch (Exception e) {
            // Writes a fixed message through LogUtils and drops the exception, so the caller never
            // sees a failure.
            LogUtils.d("埋点事件名: error ");
        }
    }

    /**
     * Sends a parameterless event. Unlike the other overload, MobclickAgent is called first,
     * before the table lookup. An exception from the log or from ADMobEv therefore cannot stop the
     * MobclickAgent report. Any exception is swallowed with no logging.
     */
    public static void track(Context context, String eventCode) {
        try {
            // Chooses the context inline instead of reassigning the parameter, because nothing
            // after this call uses the context.
            if (context == null) {
                MobclickAgent.onEvent(MyApplication.getContext(), eventCode);
            } else {
                MobclickAgent.onEvent(context, eventCode);
            }
            // Only registered ids reach the debug log and ADMobEv. For example,
            // FIND_PAGE_CENTER_MORE_CLICK_COUNT is registered and gets both, while an id with no
            // entry in maps is reported to MobclickAgent alone.
            if ( TrackHelperV2.maps.get(eventCode) !=null ){
                Log.d("yumi", "埋点事件名: " + TrackHelperV2.maps.get(eventCode).getEventName()+ "事件参数"+eventCode);
                // The two-argument addEv carries only the id and the description; no parameter
                // string is attached.
                ADMobEv.getInstance().addEv(eventCode,TrackHelperV2.maps.get(eventCode).getEventName());
            }
        } catch (Exception e) {
        }
    }

}
