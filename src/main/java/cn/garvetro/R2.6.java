package cn.garvetro;

/**
 * Holds int constants keyed by name, one nested class per kind. Every field is static final and
 * set from a literal, so each is a compile-time constant. That lets a caller use it in a switch
 * case label or an annotation attribute, where a value read at run time would not compile. Java
 * inlines such constants into each class that reads them, so a changed number reaches a caller
 * only when that caller is compiled again.
 */
public final class R2 {
    /**
     * Values here run one by one from 5995 to 6108 with no gaps, in the same order as the names.
     * That is 6108 - 5995 + 1 = 114 entries, one per field, so no two layout names share a number.
     */
    public static final class layout {
        /**
         * First and lowest layout value. The later fields count up from here by exactly one each.
         */
        public static final int abc_action_bar_title_item=5995;
        public static final int abc_action_bar_up_container=5996;
        public static final int abc_action_menu_item_layout=5997;
        public static final int abc_action_menu_layout=5998;
        public static final int abc_action_mode_bar=5999;
        public static final int abc_action_mode_close_item_material=6000;
        public static final int abc_activity_chooser_view=6001;
        public static final int abc_activity_chooser_view_list_item=6002;
        public static final int abc_alert_dialog_button_bar_material=6003;
        public static final int abc_alert_dialog_material=6004;
        public static final int abc_alert_dialog_title_material=6005;
        public static final int abc_cascading_menu_item_layout=6006;
        public static final int abc_dialog_title_material=6007;
        public static final int abc_expanded_menu_layout=6008;
        public static final int abc_list_menu_item_checkbox=6009;
        public static final int abc_list_menu_item_icon=6010;
        public static final int abc_list_menu_item_layout=6011;
        public static final int abc_list_menu_item_radio=6012;
        public static final int abc_popup_menu_header_item_layout=6013;
        public static final int abc_popup_menu_item_layout=6014;
        public static final int abc_screen_content_include=6015;
        public static final int abc_screen_simple=6016;
        public static final int abc_screen_simple_overlay_action_mode=6017;
        public static final int abc_screen_toolbar=6018;
        public static final int abc_search_dropdown_item_icons_2line=6019;
        public static final int abc_search_view=6020;
        public static final int abc_select_dialog_material=6021;
        public static final int abc_tooltip=6022;
        /**
         * The list is sorted by name, so an "act_" prefix sorts before "activity_" because '_'
         * comes before 'i'. A name added here must take its sorted slot and shift the numbers
         * after it to keep the run unbroken.
         */
        public static final int act_new_webview=6023;
        public static final int act_testdemo=6024;
        public static final int activity_about_us=6025;
        public static final int activity_album_detail=6026;
        public static final int activity_album_play_detail=6027;
        public static final int activity_category_more=6028;
        public static final int activity_cbgdfgdf=6029;
        public static final int activity_collect=6030;
        public static final int activity_collection=6031;
        public static final int activity_d_i_control=6032;
        public static final int activity_download_detail=6033;
        public static final int activity_dragonfly_album_info=6034;
        public static final int activity_dragonfly_album_play_detail=6035;
        public static final int activity_famousbook_list=6036;
        public static final int activity_free_ad=6037;
        public static final int activity_history=6038;
        public static final int activity_listen_recently=6039;
        public static final int activity_login=6040;
        public static final int activity_main=6041;
        public static final int activity_mylistener=6042;
        public static final int activity_new_add_dragonfly_search=6043;
        public static final int activity_new_novel_page=6044;
        public static final int activity_new_search=6045;
        public static final int activity_new_web=6046;
        public static final int activity_privacy_setting=6047;
        public static final int activity_province_radio_list=6048;
        public static final int activity_question_survey=6049;
        public static final int activity_radio_detail=6050;
        public static final int activity_radio_list=6051;
        public static final int activity_radio_play_detail=6052;
        public static final int activity_radiolist=6053;
        public static final int activity_radiolist_city=6054;
        public static final int activity_random_music=6055;
        public static final int activity_recommend_radio=6056;
        public static final int activity_reward_video_ad=6057;
        public static final int activity_search=6058;
        public static final int activity_sha_eat=6059;
        public static final int activity_sha_red_paper=6060;
        public static final int activity_simulate=6061;
        public static final int activity_splash=6062;
        public static final int activity_terrible=6063;
        public static final int activity_tourist=6064;
        public static final int activity_user_info=6065;
        public static final int activity_webview=6066;
        /**
         * The "ad_" entries sort ahead of "adapter_" because '_' comes before 'a'. Names are used
         * as they stand, so the "complicance" spelling at 6076 sorts after "compliance" and falls
         * last in this group.
         */
        public static final int ad_compliance_act_webview=6067;
        public static final int ad_compliance_dialog_permissinon_info=6068;
        public static final int ad_compliance_dialog_permission_tip=6069;
        public static final int ad_compliance_dialog_tip_layout=6070;
        public static final int ad_compliance_dialog_tourist_tip_layout=6071;
        public static final int ad_compliance_protocol_check_dialog=6072;
        public static final int ad_compliance_protocol_dialog=6073;
        public static final int ad_compliance_title_view=6074;
        public static final int ad_compliance_titlebar=6075;
        public static final int ad_complicance_dialog_permission_sub_tip=6076;
        /**
         * Names are keys as written, spelling included. Renaming one changes every reference to
         * it, and the new name's sorted place may move its number.
         */
        public static final int adapter_categroy_list_item=6077;
        public static final int adapter_find_category_detail_item=6078;
        public static final int adapter_find_dragonfly_item_layout=6079;
        public static final int adapter_find_hot_item=6080;
        public static final int adapter_find_keyword_item=6081;
        public static final int adapter_find_lovely_item=6082;
        public static final int adapter_find_popupwin_item=6083;
        public static final int adapter_find_recommend_item=6084;
        public static final int adapter_footer_view_layout=6085;
        public static final int adapter_item_album_program=6086;
        public static final int adapter_item_new_search_history=6087;
        public static final int adapter_item_new_search_history_img_zk=6088;
        public static final int adapter_new_banner_item=6089;
        public static final int adapter_new_hot_search_item=6090;
        public static final int adapter_new_search_all_no_date_xmlayout=6091;
        public static final int adapter_new_search_all_no_date_xmlayoutv2=6092;
        public static final int adapter_new_search_no_data_item_empty=6093;
        public static final int adapter_new_search_result_data_item=6094;
        public static final int adapter_new_search_result_no_data_header_list=6095;
        public static final int adapter_no_search_data_header_item=6096;
        public static final int adapter_no_search_data_related_recommend_item=6097;
        public static final int adapter_no_search_data_related_words_item=6098;
        public static final int adapter_nodata_recommend_radio_layout=6099;
        public static final int adapter_real_search_result_album_item=6100;
        public static final int adapter_real_search_result_radio_item=6101;
        public static final int adapter_suggess_keyword_layout_item=6102;
        /**
         * The "admob" and "adsuiy" prefixes sort after "adapter_" letter by letter ('m' and 's'
         * after 'a'), which places them at the end of this block.
         */
        public static final int admobevwindow_item=6103;
        public static final int admobevwindow_movent_popup_widget=6104;
        public static final int dalletia_lottery_activity_lottery=6105;
        public static final int adsuiy_dialog_inner_notice_style1=6106;
        public static final int adsuiy_dialog_inner_notice_style1_dark=6107;
        /**
         * Last and highest layout value. Any new layout number above it must stay clear of the
         * values used in the other nested classes shown here.
         */
        public static final int adsuiy_dialog_inner_notice_style2=6108;
    }
    /**
     * Holds one entry. 6644 lies between the last layout value (6108) and the first string value
     * (6864), so it collides with neither block.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description=6644;
    }
/**
 * Values here run one by one from 6864 to 7156 with no gaps, in name order. That is 7156 - 6864 +
 * 1 = 293 entries, each with its own number. The block starts above the plurals entry (6644) and
 * does not overlap the layout block.
 */
public static final class string {
        /**
         * First and lowest string value.
         */
        public static final int novel_cancel_auto_pay=6864;
        public static final int novel_disable_auto_pay_toast=6865;
        public static final int novel_encourage_message=6866;
        public static final int novel_loading_error_tip=6867;
        public static final int novel_native_reader_author=6868;
        public static final int novel_native_reader_channel_dialog_hint=6869;
        public static final int novel_native_reader_channel_dialog_tip=6870;
        public static final int novel_native_reader_close_parse=6871;
        public static final int novel_native_reader_gift=6872;
        public static final int novel_native_reader_shelf=6873;
        public static final int novel_native_reader_source_page=6874;
        public static final int novel_purchase_bottom_dialog_tip=6875;
        public static final int novel_reader_day_mode=6876;
        public static final int novel_reader_descending=6877;
        public static final int novel_reader_error_tip=6878;
        public static final int novel_reader_night_mode=6879;
        public static final int novel_shelf_tip=6880;
        public static final int novel_shelf_wording=6881;
        /**
         * Single-word names such as "page_turning", "playing" and "search" sit among the prefixed
         * groups by plain letter order, not in a group of their own.
         */
        public static final int page_turning=6882;
        public static final int password_toggle_content_description=6883;
        public static final int path_password_eye=6884;
        public static final int path_password_eye_mask_strike_through=6885;
        public static final int path_password_eye_mask_visible=6886;
        public static final int path_password_strike_through=6887;
        public static final int playing=6888;
        public static final int playlistcore_default_notification_channel_description=6889;
        public static final int playlistcore_default_notification_channel_name=6890;
        public static final int playlistcore_default_notification_next=6891;
        public static final int playlistcore_default_notification_pause=6892;
        public static final int playlistcore_default_notification_play=6893;
        public static final int playlistcore_default_notification_previous=6894;
        public static final int read_watch_video_get_money_task_complete=6895;
        public static final int read_watch_video_remove_ad=6896;
        public static final int read_watch_video_remove_ad_effect_of=6897;
        public static final int read_watch_video_remove_ad_effect_of_tip=6898;
        public static final int read_watch_video_remove_ad_task_complete=6899;
        public static final int reader_audio_play_current_page=6900;
        public static final int reader_cover_abstract_title=6901;
        public static final int reader_cover_reader_count_description=6902;
        public static final int reader_cover_reader_count_unit=6903;
        public static final int reader_cover_score_unit=6904;
        public static final int reader_cover_tag=6905;
        public static final int reader_cover_tips_left=6906;
        public static final int reader_cover_tips_up=6907;
        public static final int reader_cover_word_count_unit=6908;
        public static final int reader_eye_protection=6909;
        public static final int reader_lib_app_name=6910;
        public static final int reader_lib_more_settings=6911;
        /**
         * "screen_brightness", "sdk_list" and "search" sort by their second letter ('c' < 'd' <
         * 'e'), so they come before the "setting" and "sha_" groups.
         */
        public static final int screen_brightness=6912;
        public static final int sdk_list=6913;
        public static final int search=6914;
        public static final int search_menu_title=6915;
        public static final int setting=6916;
        public static final int setting_auto_read=6917;
        public static final int sha_eat_title=6918;
        public static final int sha_is_get_cash_reward=6919;
        public static final int sha_share_invite_user=6920;
        public static final int sha_share_sleep=6921;
        public static final int sha_sign_apt_notify=6922;
        public static final int sha_sign_calendar_des=6923;
        public static final int sha_sign_calendar_title=6924;
        public static final int sha_sign_cancel_suc=6925;
        public static final int sha_sign_hint_des=6926;
        public static final int sha_sign_hint_title=6927;
        public static final int sha_sleep_finished=6928;
        public static final int sha_sleep_hint_color=6929;
        public static final int sha_sleep_is_can_get=6930;
        public static final int sha_sleep_is_get=6931;
        public static final int sha_sleep_is_un_finish=6932;
        public static final int sha_sleep_title=6933;
        public static final int sha_sleep_zaiguo=6934;
        public static final int sha_string_box_click_tv=6935;
        public static final int sha_string_box_reward=6936;
        public static final int sha_string_box_reward_add=6937;
        public static final int sha_string_cash_get_suc=6938;
        public static final int sha_string_cash_reward_suc=6939;
        public static final int sha_string_coin_confirm=6940;
        public static final int sha_string_dialog_sing_hint_title=6941;
        public static final int sha_string_dialog_sleep_title=6942;
        public static final int sha_string_draw_cs_reward=6943;
        public static final int sha_string_eat_reward_is_get=6944;
        public static final int sha_string_eat_today_is_get=6945;
        public static final int sha_string_gao=6946;
        public static final int sha_string_get_cash_info=6947;
        public static final int sha_string_home_hint_me=6948;
        public static final int sha_string_home_title=6949;
        public static final int sha_string_lottery_fail_tv=6950;
        public static final int sha_string_red_paper_click_tv=6951;
        public static final int sha_string_red_paper_hint=6952;
        public static final int sha_string_share_hint=6953;
        public static final int sha_string_sleep_reward=6954;
        public static final int sha_string_yuan=6955;
        public static final int sha_string_zui=6956;
        public static final int sha_tv_bind_wx_title=6957;
        public static final int sha_tv_cancel_notify=6958;
        public static final int sha_tv_complete_red_paper=6959;
        public static final int sha_tv_doubt_hint=6960;
        public static final int sha_tv_error=6961;
        public static final int sha_tv_format_left_day=6962;
        public static final int sha_tv_format_red_pro=6963;
        public static final int sha_tv_get=6964;
        public static final int sha_tv_get_eat_reward=6965;
        public static final int sha_tv_get_red_paper=6966;
        public static final int sha_tv_get_red_paper_hint=6967;
        public static final int sha_tv_go_ad=6968;
        public static final int sha_tv_go_sleep=6969;
        public static final int sha_tv_happy=6970;
        public static final int sha_tv_invite_hint=6971;
        public static final int sha_tv_not_re_sign_hint=6972;
        public static final int sha_tv_notify_format=6973;
        public static final int sha_tv_notify_format2=6974;
        public static final int sha_tv_re_sign_hint=6975;
        public static final int sha_tv_red_paper_rules=6976;
        public static final int sha_tv_task_go=6977;
        public static final int sha_tv_task_is_finish=6978;
        public static final int sha_un_login=6979;
        public static final int sha_un_sleep=6980;
        /**
         * The "sig_" entries sort after every "sha_" entry because 'i' comes after 'h'. Within the
         * group, "sig_close_ad_*" comes before "sig_close_args" because '_' sorts before 'r'.
         */
        public static final int sig_ad=6981;
        public static final int sig_back=6982;
        public static final int sig_close=6983;
        public static final int sig_close_ad_cancel=6984;
        public static final int sig_close_ad_message=6985;
        public static final int sig_close_ad_ok=6986;
        public static final int sig_close_ad_title=6987;
        public static final int sig_close_args=6988;
        public static final int sig_skip_ad_args=6989;
        public static final int sig_skip_args_1=6990;
        public static final int sig_skip_args_2=6991;
        public static final int simulation=6992;
        public static final int sliding_page=6993;
        public static final int slow=6994;
        public static final int srl_component_falsify=6995;
        public static final int srl_content_empty=6996;
        public static final int srl_footer_failed=6997;
        public static final int srl_footer_finish=6998;
        public static final int srl_footer_loading=6999;
        public static final int srl_footer_nothing=7000;
        public static final int srl_footer_pulling=7001;
        public static final int srl_footer_refreshing=7002;
        public static final int srl_footer_release=7003;
        public static final int srl_header_failed=7004;
        public static final int srl_header_finish=7005;
        public static final int srl_header_loading=7006;
        public static final int srl_header_pulling=7007;
        public static final int srl_header_refreshing=7008;
        public static final int srl_header_release=7009;
        public static final int srl_header_secondary=7010;
        public static final int srl_header_update=7011;
        public static final int standard=7012;
        /**
         * Sorting is by character code, not by case-folded letters. "status_bar..." comes before
         * "strNetwork..." because 'a' < 'r'. Inside the "str" names, uppercase 'N', 'T' and 'U'
         * order the groups the same way: Network, Notification, Toast, Upgrade.
         */
        public static final int status_bar_notification_info_overflow=7013;
        /**
         * This mixed-case name is a key exactly as written. A caller must match its case, because
         * Java field names are case sensitive.
         */
        public static final int strNetworkTipsCancelBtn=7014;
        public static final int strNetworkTipsConfirmBtn=7015;
        public static final int strNetworkTipsMessage=7016;
        public static final int strNetworkTipsTitle=7017;
        public static final int strNotificationClickToContinue=7018;
        public static final int strNotificationClickToInstall=7019;
        public static final int strNotificationClickToRetry=7020;
        public static final int strNotificationClickToView=7021;
        public static final int strNotificationDownloadError=7022;
        public static final int strNotificationDownloadSucc=7023;
        public static final int strNotificationDownloading=7024;
        public static final int strNotificationHaveNewVersion=7025;
        public static final int strToastCheckUpgradeError=7026;
        public static final int strToastCheckingUpgrade=7027;
        public static final int strToastYourAreTheLatestVersion=7028;
        public static final int strUpgradeDialogCancelBtn=7029;
        public static final int strUpgradeDialogContinueBtn=7030;
        public static final int strUpgradeDialogFeatureLabel=7031;
        public static final int strUpgradeDialogFileSizeLabel=7032;
        public static final int strUpgradeDialogInstallBtn=7033;
        public static final int strUpgradeDialogRetryBtn=7034;
        public static final int strUpgradeDialogUpdateTimeLabel=7035;
        public static final int strUpgradeDialogUpgradeBtn=7036;
        public static final int strUpgradeDialogVersionLabel=7037;
        /**
         * "support_" follows "strUpgrade..." because 'u' comes after 't' at the second letter.
         * Under character-code sorting, the uppercase letters later in "str..." never move it
         * ahead.
         */
        public static final int support_recycler_click_load_more=7038;
        public static final int support_recycler_data_empty=7039;
        public static final int support_recycler_load_error=7040;
        public static final int support_recycler_load_more_message=7041;
        public static final int support_recycler_more_not=7042;
        public static final int text_size=7043;
        /**
         * Within this prefix, "custom_ad" sorts before "interaction", "reward", "slide" and
         * "video", and the numbers follow that same order. A name ending in "2" comes right after
         * its base name, because the base name is shorter and otherwise identical.
         */
        public static final int tianmu_custom_ad_ad_target=7044;
        public static final int tianmu_custom_ad_application_permissions=7045;
        public static final int tianmu_custom_ad_check_details=7046;
        public static final int tianmu_custom_ad_content=7047;
        public static final int tianmu_custom_ad_download_give_up=7048;
        public static final int tianmu_custom_ad_download_now=7049;
        public static final int tianmu_custom_ad_download_now2=7050;
        public static final int tianmu_custom_ad_download_status_pause=7051;
        public static final int tianmu_custom_ad_download_status_start=7052;
        public static final int tianmu_custom_ad_platform_target=7053;
        public static final int tianmu_custom_ad_privacy_policy=7054;
        public static final int tianmu_custom_ad_title=7055;
        public static final int tianmu_custom_ad_video_continue_exit=7056;
        public static final int tianmu_custom_ad_video_keep_watch=7057;
        public static final int tianmu_interaction_jump_tips=7058;
        public static final int tianmu_interaction_shake_the_phone=7059;
        public static final int tianmu_interaction_slide_up=7060;
        public static final int tianmu_interaction_slide_up2=7061;
        public static final int tianmu_interaction_turn_the_phone=7062;
        public static final int tianmu_interaction_turn_the_phone2=7063;
        public static final int tianmu_reward_achieve=7064;
        public static final int tianmu_reward_achieve_count_down=7065;
        public static final int tianmu_slide_to_learn_more=7066;
        public static final int tianmu_slide_to_right_check=7067;
        public static final int tianmu_slide_to_right_check2=7068;
        public static final int tianmu_slide_to_see_details=7069;
        public static final int tianmu_video_continue_play=7070;
        public static final int tianmu_video_error_message=7071;
        public static final int tianmu_video_replay=7072;
        public static final int tianmu_video_retry=7073;
        public static final int tianmu_video_wifi_tip=7074;
        /**
         * The "tips_", "total_" and "translation" names sort by their second letter and beyond
         * ('i' < 'o' < 'r'), so they come before the "tt_" and "tv_" groups.
         */
        public static final int tips_first_chapter=7075;
        public static final int tips_last_add_shelf=7076;
        public static final int tips_last_chapter=7077;
        public static final int total_chapter_info_finished=7078;
        public static final int total_chapter_info_ing=7079;
        public static final int total_chapter_info_num=7080;
        public static final int translation=7081;
        /**
         * Inside the "tt_" prefix, "appdownloader" entries all come before "mediation" entries.
         * Each group is internally sorted, and its numbers follow that order without gaps.
         */
        public static final int tt_appdownloader_button_cancel_download=7082;
        public static final int tt_appdownloader_button_queue_for_wifi=7083;
        public static final int tt_appdownloader_button_start_now=7084;
        public static final int tt_appdownloader_download_percent=7085;
        public static final int tt_appdownloader_download_remaining=7086;
        public static final int tt_appdownloader_download_unknown_title=7087;
        public static final int tt_appdownloader_duration_hours=7088;
        public static final int tt_appdownloader_duration_minutes=7089;
        public static final int tt_appdownloader_duration_seconds=7090;
        public static final int tt_appdownloader_jump_unknown_source=7091;
        public static final int tt_appdownloader_label_cancel=7092;
        public static final int tt_appdownloader_label_cancel_directly=7093;
        public static final int tt_appdownloader_label_ok=7094;
        public static final int tt_appdownloader_label_reserve_wifi=7095;
        public static final int tt_appdownloader_notification_download=7096;
        public static final int tt_appdownloader_notification_download_complete_open=7097;
        public static final int tt_appdownloader_notification_download_complete_with_install=7098;
        public static final int tt_appdownloader_notification_download_complete_without_install=7099;
        public static final int tt_appdownloader_notification_download_continue=7100;
        public static final int tt_appdownloader_notification_download_delete=7101;
        public static final int tt_appdownloader_notification_download_failed=7102;
        public static final int tt_appdownloader_notification_download_install=7103;
        public static final int tt_appdownloader_notification_download_open=7104;
        public static final int tt_appdownloader_notification_download_pause=7105;
        public static final int tt_appdownloader_notification_download_restart=7106;
        public static final int tt_appdownloader_notification_download_resume=7107;
        public static final int tt_appdownloader_notification_download_space_failed=7108;
        public static final int tt_appdownloader_notification_download_waiting_net=7109;
        public static final int tt_appdownloader_notification_download_waiting_wifi=7110;
        public static final int tt_appdownloader_notification_downloading=7111;
        public static final int tt_appdownloader_notification_install_finished_open=7112;
        public static final int tt_appdownloader_notification_insufficient_space_error=7113;
        public static final int tt_appdownloader_notification_need_wifi_for_size=7114;
        public static final int tt_appdownloader_notification_no_internet_error=7115;
        public static final int tt_appdownloader_notification_no_wifi_and_in_net=7116;
        public static final int tt_appdownloader_notification_paused_in_background=7117;
        public static final int tt_appdownloader_notification_pausing=7118;
        public static final int tt_appdownloader_notification_prepare=7119;
        public static final int tt_appdownloader_notification_request_btn_no=7120;
        public static final int tt_appdownloader_notification_request_btn_yes=7121;
        public static final int tt_appdownloader_notification_request_message=7122;
        public static final int tt_appdownloader_notification_request_title=7123;
        public static final int tt_appdownloader_notification_waiting_download_complete_handler=7124;
        public static final int tt_appdownloader_resume_in_wifi=7125;
        public static final int tt_appdownloader_tip=7126;
        public static final int tt_appdownloader_wifi_recommended_body=7127;
        public static final int tt_appdownloader_wifi_recommended_title=7128;
        public static final int tt_appdownloader_wifi_required_body=7129;
        public static final int tt_appdownloader_wifi_required_title=7130;
        public static final int tt_mediation_format_adapter_name=7131;
        public static final int tt_mediation_format_error_msg=7132;
        public static final int tt_mediation_format_no_ad_error_msg=7133;
        public static final int tt_mediation_format_setting_error_msg=7134;
        public static final int tt_mediation_format_show_success_msg=7135;
        public static final int tt_mediation_format_success_msg=7136;
        public static final int tt_mediation_label_cancel=7137;
        public static final int tt_mediation_label_ok=7138;
        public static final int tt_mediation_permission_denied=7139;
        public static final int tt_mediation_request_permission_descript_external_storage=7140;
        public static final int tt_mediation_request_permission_descript_location=7141;
        public static final int tt_mediation_request_permission_descript_read_phone_state=7142;
        /**
         * The "tv_" entries come after all "tt_" entries because 'v' comes after 't' at the second
         * letter.
         */
        public static final int tv_cancel=7143;
        public static final int tv_confirm=7144;
        public static final int tv_confirm_bind=7145;
        public static final int tv_content_update=7146;
        public static final int tv_radio_alarm=7147;
        public static final int tv_radio_program=7148;
        public static final int tv_radio_sound=7149;
        public static final int tv_rec=7150;
        public static final int tv_record_coin_hint=7151;
        public static final int up_and_down=7152;
        public static final int xmly_music_name=7153;
        public static final int xmly_nick_name=7154;
        public static final int ysxy=7155;
        /**
         * Last and highest string value. Adding a name that sorts after it extends the run to 7157
         * and beyond. Adding one that sorts earlier renumbers every string after its slot, and
         * callers compiled against the old numbers keep the old values until they are compiled
         * again.
         */
        public static final int zhe_icp=7156;
    }

}
