package cn.garvetro;

/**
 * Every field in this class is a public static final int set from a literal. That makes each one a
 * compile-time constant, so javac copies the number into every class that reads it. If a value
 * here changes, each class that uses it must be recompiled, or it keeps the old number. Because
 * these are constants, they can also be used as annotation arguments and as case labels in a
 * switch.
 */
public final class R2 {
  /**
   * The style entries form one unbroken range, 7830 to 7975: 146 names and 146 numbers, with no
   * gaps and no repeats. A new entry needs a number no other entry in this class uses. Two names
   * with the same number could not be told apart by value, and a duplicate value in one switch
   * gives a compile error.
   */
  public static final class style {
    /**
     * This is the low end of the style range at 7830. Every style number is at least this value,
     * and none reaches into the string range below it.
     */
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 7830;

    public static final int Widget_MaterialComponents_Button_TextButton = 7831;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 7832;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 7833;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 7834;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 7835;

    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 7836;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 7837;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 7838;

    public static final int Widget_MaterialComponents_CardView = 7839;

    public static final int Widget_MaterialComponents_CheckedTextView = 7840;

    public static final int Widget_MaterialComponents_Chip_Action = 7841;

    public static final int Widget_MaterialComponents_Chip_Choice = 7842;

    public static final int Widget_MaterialComponents_Chip_Entry = 7843;

    public static final int Widget_MaterialComponents_Chip_Filter = 7844;

    public static final int Widget_MaterialComponents_ChipGroup = 7845;

    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 7846;

    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 7847;

    public static final int Widget_MaterialComponents_CompoundButton_Switch = 7848;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 7849;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 7850;

    public static final int Widget_MaterialComponents_FloatingActionButton = 7851;

    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 7852;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 7853;

    public static final int Widget_MaterialComponents_MaterialCalendar = 7854;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 7855;

    /**
     * The numbers here do not follow the order of declaration. DayTextView is declared before
     * Day_Invalid, Day_Selected and Day_Today but holds 7859, one above all three of them (7856 to
     * 7858). Do not renumber these four by their position in the file. Each name must keep the
     * exact number it has now.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 7859;

    /**
     * Day_Invalid (7856), Day_Selected (7857) and Day_Today (7858) are numbered as a run right
     * after Day (7855). Only then comes DayTextView (7859). So when these entries are sorted by
     * name, the names in this run and their numbers do not line up one for one.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 7856;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 7857;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 7858;

    /**
     * After the Day group, declaration order and numbering agree again. Fullscreen takes 7860, the
     * next number after DayTextView.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 7860;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 7861;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 7862;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 7863;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 7864;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 7865;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 7866;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 7867;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 7868;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 7869;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 7870;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 7871;

    public static final int Widget_MaterialComponents_NavigationView = 7872;

    public static final int Widget_MaterialComponents_PopupMenu = 7873;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 7874;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 7875;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 7876;

    public static final int Widget_MaterialComponents_ShapeableImageView = 7877;

    public static final int Widget_MaterialComponents_Slider = 7878;

    public static final int Widget_MaterialComponents_Snackbar = 7879;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 7880;

    public static final int Widget_MaterialComponents_Snackbar_TextView = 7881;

    public static final int Widget_MaterialComponents_TabLayout = 7882;

    public static final int Widget_MaterialComponents_TabLayout_Colored = 7883;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 7884;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 7885;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 7886;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 7887;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 7888;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 7889;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 7890;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 7891;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 7892;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 7893;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 7894;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 7895;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 7896;

    public static final int Widget_MaterialComponents_TextView = 7897;

    public static final int Widget_MaterialComponents_Toolbar = 7898;

    public static final int Widget_MaterialComponents_Toolbar_Primary = 7899;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 7900;

    public static final int Widget_MaterialComponents_Toolbar_Surface = 7901;

    public static final int Widget_MaterialComponents_Tooltip = 7902;

    public static final int Widget_Support_CoordinatorLayout = 7903;

    public static final int YM_bottom_dialog_anim = 7904;

    public static final int activityAnim = 7905;

    public static final int adsuyi_alpha_enter_exit = 7906;

    public static final int adsuyi_common_dialog = 7907;

    public static final int adsuyi_gdt_DownloadConfirmDialogAnimationRight = 7908;

    public static final int adsuyi_gdt_DownloadConfirmDialogAnimationUp = 7909;

    public static final int adsuyi_gdt_DownloadConfirmDialogFullScreen = 7910;

    public static final int adsuyi_gdt_alpha_enter_exit = 7911;

    public static final int adsuyi_gdt_common_dialog = 7912;

    public static final int adsuyi_gdt_notice_dialog = 7913;

    public static final int adsuyi_notice_dialog = 7914;

    public static final int adsuyi_tianmu_alpha_enter_exit = 7915;

    public static final int adsuyi_tianmu_notice_dialog = 7916;

    public static final int back_view = 7917;

    public static final int bottom_sheet_anime = 7918;

    public static final int commerce_dialog_dim_non_enter_animation = 7919;

    public static final int common_button = 7920;

    public static final int dialogfragmentBottom = 7921;

    public static final int ec_plugin_progress_dialog = 7922;

    public static final int ec_sku_prerender_dialog_anim = 7923;

    public static final int ksad_Base_V14_Widget_Design_KSAppBarLayout = 7924;

    public static final int ksad_LiveSubscriberAvatar = 7925;

    public static final int ksad_RewardCardBtnInstall = 7926;

    public static final int ksad_RewardCardTag = 7927;

    public static final int ksad_RewardCardTagWhite = 7928;

    public static final int lottery_common_dialog = 7929;

    public static final int main_activity_rb = 7930;

    public static final int night_mode_overlay = 7931;

    public static final int novel_sdk_anim_novel_channel_dialog = 7932;

    public static final int novel_sdk_channel_dialog = 7933;

    public static final int sha_NormalDialogStyle = 7934;

    public static final int sha_def_switch_view = 7935;

    public static final int sha_tabLayout_style = 7936;

    public static final int splash = 7937;

    public static final int text_on_button = 7938;

    public static final int tianmu_DownloadConfirmDialogAnimationRight = 7939;

    public static final int tianmu_DownloadConfirmDialogAnimationUp = 7940;

    public static final int tianmu_DownloadConfirmDialogFullScreen = 7941;

    public static final int tianmu_ad_source_base_style = 7942;

    public static final int tianmu_ad_target_base_style = 7943;

    public static final int tianmu_alpha_enter_exit = 7944;

    public static final int tianmu_common_dialog = 7945;

    public static final int tianmu_interstitial_activity = 7946;

    public static final int tianmu_notice_progress_bar = 7947;

    public static final int tianmu_reward_common_dialog = 7948;

    public static final int tianmu_translucent_activity = 7949;

    public static final int tianmu_video_no_status = 7950;

    public static final int tianmu_widget_interaction_tips_style = 7951;

    public static final int tianmu_widget_reward_action_bar_btn = 7952;

    public static final int title_bar_button = 7953;

    public static final int title_bar_style = 7954;

    public static final int title_layout = 7955;

    public static final int title_layout_alpha = 7956;

    public static final int title_text_style = 7957;

    public static final int tt_appdownloader_style_detail_download_progress_bar = 7958;

    public static final int tt_appdownloader_style_notification_text = 7959;

    public static final int tt_appdownloader_style_notification_title = 7960;

    public static final int tt_appdownloader_style_progress_bar = 7961;

    public static final int tt_appdownloader_style_progress_bar_new = 7962;

    public static final int ttdownloader_translucent_dialog = 7963;

    public static final int ttlive_PopupWindowAnimationStyle = 7964;

    public static final int ttlive_bottom_dialog_anim = 7965;

    public static final int ttlive_bottom_dialog_anim_fast = 7966;

    public static final int ttlive_bottom_dialog_anim_normal = 7967;

    public static final int ttlive_comb_dialog_anim = 7968;

    public static final int ttlive_dialog_popup_animation = 7969;

    public static final int ttlive_right_dialog_anim = 7970;

    public static final int user_info_item_layout = 7971;

    public static final int user_info_item_title = 7972;

    public static final int view_line = 7973;

    public static final int view_line20 = 7974;

    /**
     * This is the high end of the style range at 7975. The next number, 7976, is not used by
     * either class. A new style added at the end can take it without clashing with any string
     * entry.
     */
    public static final int view_line_f7 = 7975;
  }

  /**
   * The string entries form one unbroken range, 6645 to 6863: 219 names and 219 numbers, with no
   * gaps and no repeats. This range lies entirely below the style range (7830 to 7975), so a
   * number from one class never matches a number from the other. Keep it that way when adding
   * entries, or one int could be read as either kind.
   */
  public static final class string {
    /**
     * Apart from the run in the style class, numbers rise by one in the order the fields are
     * declared. This first entry is the low end of the string range. Code that checks whether an
     * int falls inside the string range has to use 6645 as its lower bound.
     */
    public static final int abc_action_bar_home_description = 6645;

    public static final int abc_action_bar_up_description = 6646;

    public static final int abc_action_menu_overflow_description = 6647;

    public static final int abc_action_mode_done = 6648;

    public static final int abc_activity_chooser_view_see_all = 6649;

    public static final int abc_activitychooserview_choose_application = 6650;

    public static final int abc_capital_off = 6651;

    public static final int abc_capital_on = 6652;

    public static final int abc_menu_alt_shortcut_label = 6653;

    public static final int abc_menu_ctrl_shortcut_label = 6654;

    public static final int abc_menu_delete_shortcut_label = 6655;

    public static final int abc_menu_enter_shortcut_label = 6656;

    public static final int abc_menu_function_shortcut_label = 6657;

    public static final int abc_menu_meta_shortcut_label = 6658;

    public static final int abc_menu_shift_shortcut_label = 6659;

    public static final int abc_menu_space_shortcut_label = 6660;

    public static final int abc_menu_sym_shortcut_label = 6661;

    public static final int abc_prepend_shortcut_label = 6662;

    public static final int abc_search_hint = 6663;

    public static final int abc_searchview_description_clear = 6664;

    public static final int abc_searchview_description_query = 6665;

    public static final int abc_searchview_description_search = 6666;

    public static final int abc_searchview_description_submit = 6667;

    public static final int abc_searchview_description_voice = 6668;

    public static final int abc_shareactionprovider_share_with = 6669;

    public static final int abc_shareactionprovider_share_with_application = 6670;

    public static final int abc_toolbar_collapse_description = 6671;

    public static final int ad_com_tv_cancel = 6672;

    public static final int ad_com_tv_delete = 6673;

    public static final int ad_compliance_agree = 6674;

    public static final int ad_compliance_carmera_and_storage_title = 6675;

    public static final int ad_compliance_go_setting = 6676;

    public static final int ad_compliance_gps_title = 6677;

    public static final int ad_compliance_permission_agree = 6678;

    public static final int ad_compliance_permission_info_title = 6679;

    public static final int ad_compliance_permission_refuse = 6680;

    public static final int ad_compliance_phone_state_title = 6681;

    public static final int ad_compliance_protocol_check_confirm = 6682;

    public static final int ad_compliance_protocol_check_msg = 6683;

    public static final int ad_compliance_protocol_check_msg2 = 6684;

    public static final int ad_compliance_protocol_default_content = 6685;

    public static final int ad_compliance_protrol_dialog_title = 6686;

    public static final int ad_compliance_refuse = 6687;

    public static final int ad_compliance_tv_disagree = 6688;

    public static final int ad_compliance_tv_disagree_and_go_tourist = 6689;

    public static final int ad_compliance_tv_disagree_go_tourist = 6690;

    public static final int ad_compliance_tv_exit_app = 6691;

    public static final int ad_compliance_tv_i_dont_know = 6692;

    public static final int ad_compliance_tv_i_know = 6693;

    public static final int ad_compliance_tv_i_tip_content = 6694;

    public static final int ad_compliance_tv_i_tip_title = 6695;

    public static final int ad_compliance_tv_pro = 6696;

    public static final int ad_compliance_tv_third_sdk_pro = 6697;

    public static final int ad_compliance_tv_tourist_hint = 6698;

    public static final int ad_compliance_tv_un_pro = 6699;

    public static final int ad_compliance_tv_un_user = 6700;

    public static final int ad_compliance_tv_user = 6701;

    public static final int ad_compliance_tv_what_mean_tourist = 6702;

    /**
     * Like every other entry in this class, app_id and app_key hold only an int number. The class
     * holds no text, so changing one of these numbers changes which entry is named, not any text
     * value.
     */
    public static final int app_id = 6703;

    public static final int app_key = 6704;

    public static final int app_name = 6705;

    public static final int app_name_ = 6706;

    public static final int appbar_scrolling_view_behavior = 6707;

    public static final int ascending = 6708;

    public static final int auto_pay_chapter_switch = 6709;

    public static final int background = 6710;

    public static final int banner_ad_tip = 6711;

    public static final int bar_name = 6712;

    public static final int bottom_sheet_behavior = 6713;

    public static final int broadcast = 6714;

    public static final int brvah_app_name = 6715;

    public static final int brvah_load_end = 6716;

    public static final int brvah_load_failed = 6717;

    public static final int brvah_loading = 6718;

    public static final int catalog = 6719;

    public static final int character_counter_content_description = 6720;

    public static final int character_counter_overflowed_content_description = 6721;

    public static final int character_counter_pattern = 6722;

    public static final int chip_text = 6723;

    public static final int clear_text_end_icon_content_description = 6724;

    public static final int collection = 6725;

    public static final int come_from_xmly = 6726;

    public static final int confirm_delected = 6727;

    public static final int content_description_novel_loading = 6728;

    public static final int day = 6729;

    public static final int define_roundedimageview = 6730;

    public static final int descending = 6731;

    public static final int detail_collect_suc = 6732;

    public static final int dialog_progress_next = 6733;

    public static final int dialog_progress_pre = 6734;

    public static final int dialog_share_circle = 6735;

    public static final int dialog_share_failed = 6736;

    public static final int dialog_share_friend = 6737;

    public static final int dialog_share_suc = 6738;

    public static final int error_icon_content_description = 6739;

    public static final int exit_auto_read = 6740;

    public static final int exposed_dropdown_menu_content_description = 6741;

    public static final int fab_transformation_scrim_behavior = 6742;

    public static final int fab_transformation_sheet_behavior = 6743;

    public static final int famous_book = 6744;

    public static final int fast = 6745;

    public static final int find = 6746;

    public static final int fwsm = 6747;

    public static final int get_verify_code = 6748;

    public static final int gravity_center = 6749;

    public static final int gravity_left = 6750;

    public static final int gravity_right = 6751;

    public static final int guess_like = 6752;

    public static final int hello_blank_fragment = 6753;

    public static final int hide_bottom_view_on_scroll_behavior = 6754;

    public static final int hot_novel = 6755;

    public static final int hot_search = 6756;

    public static final int hours_ago = 6757;

    public static final int icon_content_description = 6758;

    public static final int info_list = 6759;

    public static final int input_keyword = 6760;

    public static final int item_view_role_description = 6761;

    public static final int just_now = 6762;

    public static final int ksad_ad_default_username_normal = 6763;

    public static final int ksad_card_tips_interested = 6764;

    public static final int ksad_card_tips_pre = 6765;

    public static final int ksad_click_immediate = 6766;

    public static final int ksad_data_error_toast = 6767;

    public static final int ksad_deep_link_dialog_content = 6768;

    public static final int ksad_default_no_more_tip_or_toast_txt = 6769;

    public static final int ksad_download_kwai_waiting = 6770;

    public static final int ksad_half_page_loading_error_tip = 6771;

    public static final int ksad_install_tips = 6772;

    public static final int ksad_launch_tips = 6773;

    public static final int ksad_leave_persist = 6774;

    public static final int ksad_left_slide_to_next = 6775;

    public static final int ksad_live_end = 6776;

    public static final int ksad_network_error_toast = 6777;

    public static final int ksad_no_title_common_dialog_negativebtn_title = 6778;

    public static final int ksad_no_title_common_dialog_positivebtn_title = 6779;

    public static final int ksad_page_load_no_more_tip = 6780;

    public static final int ksad_page_loading_data_error_sub_title = 6781;

    public static final int ksad_page_loading_data_error_title = 6782;

    public static final int ksad_page_loading_error_retry = 6783;

    public static final int ksad_page_loading_network_error_sub_title = 6784;

    public static final int ksad_page_loading_network_error_title = 6785;

    public static final int ksad_request_install_content = 6786;

    public static final int ksad_request_install_nagative = 6787;

    public static final int ksad_request_install_positive = 6788;

    public static final int ksad_request_install_title = 6789;

    public static final int ksad_reward_playable_load_error_toast = 6790;

    public static final int ksad_reward_success_tip = 6791;

    public static final int ksad_right_slide_to_return = 6792;

    public static final int ksad_see_detail = 6793;

    public static final int ksad_skip_text = 6794;

    public static final int ksad_splash_preload_tips_text = 6795;

    public static final int ksad_watch_continue = 6796;

    public static final int label_back = 6797;

    public static final int library_roundedimageview_author = 6798;

    public static final int library_roundedimageview_authorWebsite = 6799;

    public static final int library_roundedimageview_isOpenSource = 6800;

    public static final int library_roundedimageview_libraryDescription = 6801;

    public static final int library_roundedimageview_libraryName = 6802;

    public static final int library_roundedimageview_libraryVersion = 6803;

    public static final int library_roundedimageview_libraryWebsite = 6804;

    public static final int library_roundedimageview_licenseId = 6805;

    public static final int library_roundedimageview_repositoryLink = 6806;

    public static final int login = 6807;

    public static final int login_edittext_hint_input_phone = 6808;

    public static final int login_edittext_hint_input_verify_code = 6809;

    public static final int main_tag_catalog = 6810;

    public static final int main_tag_progress = 6811;

    public static final int manage_notify_accept_push_notifications = 6812;

    public static final int manage_notify_is_close_push = 6813;

    public static final int manage_notify_need_open_location = 6814;

    public static final int manage_notify_permission_setting = 6815;

    public static final int manage_notify_personal_content_recommend = 6816;

    public static final int manage_notify_setting = 6817;

    public static final int material_slider_range_end = 6818;

    public static final int material_slider_range_start = 6819;

    public static final int mine = 6820;

    public static final int minutes_ago = 6821;

    public static final int more = 6822;

    public static final int mtrl_badge_numberless_content_description = 6823;

    public static final int mtrl_chip_close_icon_content_description = 6824;

    public static final int mtrl_exceed_max_badge_number_content_description = 6825;

    public static final int mtrl_exceed_max_badge_number_suffix = 6826;

    public static final int mtrl_picker_a11y_next_month = 6827;

    public static final int mtrl_picker_a11y_prev_month = 6828;

    public static final int mtrl_picker_announce_current_selection = 6829;

    public static final int mtrl_picker_cancel = 6830;

    public static final int mtrl_picker_confirm = 6831;

    public static final int mtrl_picker_date_header_selected = 6832;

    public static final int mtrl_picker_date_header_title = 6833;

    public static final int mtrl_picker_date_header_unselected = 6834;

    public static final int mtrl_picker_day_of_week_column_header = 6835;

    public static final int mtrl_picker_invalid_format = 6836;

    public static final int mtrl_picker_invalid_format_example = 6837;

    public static final int mtrl_picker_invalid_format_use = 6838;

    public static final int mtrl_picker_invalid_range = 6839;

    public static final int mtrl_picker_navigate_to_year_description = 6840;

    public static final int mtrl_picker_out_of_range = 6841;

    public static final int mtrl_picker_range_header_only_end_selected = 6842;

    public static final int mtrl_picker_range_header_only_start_selected = 6843;

    public static final int mtrl_picker_range_header_selected = 6844;

    public static final int mtrl_picker_range_header_title = 6845;

    public static final int mtrl_picker_range_header_unselected = 6846;

    public static final int mtrl_picker_save = 6847;

    public static final int mtrl_picker_text_input_date_hint = 6848;

    public static final int mtrl_picker_text_input_date_range_end_hint = 6849;

    public static final int mtrl_picker_text_input_date_range_start_hint = 6850;

    public static final int mtrl_picker_text_input_day_abbr = 6851;

    public static final int mtrl_picker_text_input_month_abbr = 6852;

    public static final int mtrl_picker_text_input_year_abbr = 6853;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 6854;

    public static final int mtrl_picker_toggle_to_day_selection = 6855;

    public static final int mtrl_picker_toggle_to_text_input_mode = 6856;

    public static final int mtrl_picker_toggle_to_year_selection = 6857;

    public static final int mylisten = 6858;

    public static final int new_user_guide_tip_left = 6859;

    public static final int new_user_guide_tip_middle = 6860;

    public static final int new_user_guide_tip_right = 6861;

    public static final int night = 6862;

    /**
     * This is the high end of the string range at 6863. The next number, 6864, is not used in this
     * class. A new entry added after this one can take it and keep the range unbroken.
     */
    public static final int notongyi = 6863;
  }
}
