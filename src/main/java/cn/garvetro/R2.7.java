package cn.garvetro;

// This file is an excerpt of the R2 class. It holds the nested constant classes for layout, integer and id resource values.
public final class R2 {
    /**
     * Each field holds one id value, from ALT = 3695 up to customPanel = 3996, with no gaps. That
     * makes 302 fields and 302 distinct numbers. Every field is static final int with a literal
     * initializer, so each one is a constant expression. It can serve as a switch case label or an
     * annotation element value, and javac copies the number into every class that reads it. If a
     * value here changes, code compiled against the old number keeps using it until that code is
     * recompiled.
     */
    public static final class id {
        /**
         * Values rise in strict name order by character code. Uppercase names come first (ALT
         * through Translate, 3695 to 3719). The underscore name comes next, then the lowercase
         * names. If a field is inserted and the run is kept contiguous and sorted, every later
         * value moves up by one. Callers compiled earlier would then resolve to a different field.
         */
        public static final int ALT = 3695;
        public static final int BOTTOM_END = 3696;
        public static final int BOTTOM_START = 3697;
        public static final int BaseQuickAdapter_databinding_support = 3698;
        public static final int BaseQuickAdapter_dragging_support = 3699;
        public static final int BaseQuickAdapter_swiping_support = 3700;
        public static final int BaseQuickAdapter_viewholder_support = 3701;
        public static final int CTRL = 3702;
        public static final int FILL = 3703;
        public static final int FUNCTION = 3704;
        public static final int FixedBehind = 3705;
        public static final int FixedFront = 3706;
        public static final int META = 3707;
        public static final int MatchLayout = 3708;
        public static final int NO_DEBUG = 3709;
        public static final int SHIFT = 3710;
        public static final int SHOW_ALL = 3711;
        public static final int SHOW_PATH = 3712;
        public static final int SHOW_PROGRESS = 3713;
        public static final int STROKE = 3714;
        public static final int SYM = 3715;
        public static final int Scale = 3716;
        public static final int TOP_END = 3717;
        public static final int TOP_START = 3718;
        public static final int Translate = 3719;
        /**
         * This name sits between Translate (3719) and abstract_text (3721). An underscore's
         * character code is above every uppercase letter and below every lowercase one.
         */
        public static final int _bridge_view_tag_ = 3720;
        public static final int abstract_text = 3721;
        public static final int accelerate = 3722;
        public static final int accessibility_action_clickable_span = 3723;
        public static final int accessibility_custom_action_0 = 3724;
        public static final int accessibility_custom_action_1 = 3725;
        /**
         * Digit suffixes sort as text, not as numbers. The order runs 0, 1, 10 through 19, 2, 20
         * through 29, 3, 30, 31, 4 through 9. So accessibility_custom_action_2 is 3736, not 3726,
         * and value minus 3724 does not give the suffix. Look each name up; don't compute it from
         * its number.
         */
        public static final int accessibility_custom_action_10 = 3726;
        public static final int accessibility_custom_action_11 = 3727;
        public static final int accessibility_custom_action_12 = 3728;
        public static final int accessibility_custom_action_13 = 3729;
        public static final int accessibility_custom_action_14 = 3730;
        public static final int accessibility_custom_action_15 = 3731;
        public static final int accessibility_custom_action_16 = 3732;
        public static final int accessibility_custom_action_17 = 3733;
        public static final int accessibility_custom_action_18 = 3734;
        public static final int accessibility_custom_action_19 = 3735;
        public static final int accessibility_custom_action_2 = 3736;
        public static final int accessibility_custom_action_20 = 3737;
        public static final int accessibility_custom_action_21 = 3738;
        public static final int accessibility_custom_action_22 = 3739;
        public static final int accessibility_custom_action_23 = 3740;
        public static final int accessibility_custom_action_24 = 3741;
        public static final int accessibility_custom_action_25 = 3742;
        public static final int accessibility_custom_action_26 = 3743;
        public static final int accessibility_custom_action_27 = 3744;
        public static final int accessibility_custom_action_28 = 3745;
        public static final int accessibility_custom_action_29 = 3746;
        public static final int accessibility_custom_action_3 = 3747;
        public static final int accessibility_custom_action_30 = 3748;
        public static final int accessibility_custom_action_31 = 3749;
        public static final int accessibility_custom_action_4 = 3750;
        public static final int accessibility_custom_action_5 = 3751;
        public static final int accessibility_custom_action_6 = 3752;
        public static final int accessibility_custom_action_7 = 3753;
        public static final int accessibility_custom_action_8 = 3754;
        public static final int accessibility_custom_action_9 = 3755;
        /**
         * action0 (3756) comes before action_bar (3757) because '0' sorts before '_'.
         */
        public static final int action0 = 3756;
        public static final int action_bar = 3757;
        public static final int action_bar_activity_content = 3758;
        public static final int action_bar_container = 3759;
        public static final int action_bar_root = 3760;
        public static final int action_bar_spinner = 3761;
        public static final int action_bar_subtitle = 3762;
        public static final int action_bar_title = 3763;
        public static final int action_container = 3764;
        public static final int action_context_bar = 3765;
        public static final int action_divider = 3766;
        public static final int action_image = 3767;
        public static final int action_menu_divider = 3768;
        public static final int action_menu_presenter = 3769;
        public static final int action_mode_bar = 3770;
        public static final int action_mode_bar_stub = 3771;
        public static final int action_mode_close_button = 3772;
        public static final int action_text = 3773;
        public static final int actions = 3774;
        public static final int activity_chooser_view_content = 3775;
        public static final int adBanner = 3776;
        public static final int ad_compliance_protocol_check_confirm = 3777;
        public static final int ad_compliance_protocol_check_msg = 3778;
        public static final int ad_container = 3779;
        public static final int ad_framelayout = 3780;
        public static final int ad_title = 3781;
        public static final int add = 3782;
        public static final int add_bookshelf = 3783;
        public static final int admobevwindow_current_page = 3784;
        public static final int admobevwindow_current_update = 3785;
        public static final int adsuyi_click_container = 3786;
        public static final int adsuyi_gdt_ad_info_background = 3787;
        public static final int adsuyi_gdt_ad_info_container = 3788;
        public static final int adsuyi_gdt_ad_info_view = 3789;
        public static final int adsuyi_gdt_btn_download = 3790;
        public static final int adsuyi_gdt_btn_download_text = 3791;
        public static final int adsuyi_gdt_click_container = 3792;
        public static final int adsuyi_gdt_custom_container = 3793;
        public static final int adsuyi_gdt_download_confirm_close = 3794;
        public static final int adsuyi_gdt_download_confirm_confirm = 3795;
        public static final int adsuyi_gdt_download_confirm_content = 3796;
        public static final int adsuyi_gdt_download_confirm_holder = 3797;
        public static final int adsuyi_gdt_download_confirm_progress_bar = 3798;
        public static final int adsuyi_gdt_download_confirm_reload_button = 3799;
        public static final int adsuyi_gdt_gdt_media_view = 3800;
        public static final int adsuyi_gdt_img_1 = 3801;
        public static final int adsuyi_gdt_img_2 = 3802;
        public static final int adsuyi_gdt_img_3 = 3803;
        public static final int adsuyi_gdt_img_logo = 3804;
        public static final int adsuyi_gdt_img_logo_download = 3805;
        public static final int adsuyi_gdt_img_poster = 3806;
        public static final int adsuyi_gdt_iv_image = 3807;
        public static final int adsuyi_gdt_native_3img = 3808;
        public static final int adsuyi_gdt_native_3img_ad_container = 3809;
        public static final int adsuyi_gdt_native_3img_desc = 3810;
        public static final int adsuyi_gdt_native_3img_title = 3811;
        public static final int adsuyi_gdt_native_ad_container = 3812;
        public static final int adsuyi_gdt_native_container = 3813;
        public static final int adsuyi_gdt_notice_ad_container = 3814;
        public static final int adsuyi_gdt_text_desc = 3815;
        public static final int adsuyi_gdt_text_title = 3816;
        public static final int adsuyi_gdt_tv_des = 3817;
        public static final int adsuyi_gdt_tv_title = 3818;
        public static final int adsuyi_id_view_expose_tag = 3819;
        public static final int adsuyi_id_view_response = 3820;
        public static final int adsuyi_iv_image = 3821;
        public static final int adsuyi_iv_target = 3822;
        public static final int adsuyi_kuaishou_id_view_splash = 3823;
        public static final int adsuyi_ll_content = 3824;
        public static final int adsuyi_notice_ad_container = 3825;
        public static final int adsuyi_tianmu_click_container = 3826;
        public static final int adsuyi_tianmu_fl_click = 3827;
        public static final int adsuyi_tianmu_iv_image = 3828;
        public static final int adsuyi_tianmu_iv_target = 3829;
        public static final int adsuyi_tianmu_notice_ad_container = 3830;
        public static final int adsuyi_tianmu_tv_action_button = 3831;
        public static final int adsuyi_tianmu_tv_des = 3832;
        public static final int adsuyi_tianmu_tv_title = 3833;
        public static final int adsuyi_tv_action_button = 3834;
        public static final int adsuyi_tv_des = 3835;
        public static final int adsuyi_tv_title = 3836;
        public static final int agree_tv = 3837;
        public static final int album_cover = 3838;
        public static final int album_desc = 3839;
        public static final int album_intro = 3840;
        public static final int album_rb = 3841;
        public static final int album_title = 3842;
        public static final int alertTitle = 3843;
        public static final int alignBounds = 3844;
        public static final int alignMargins = 3845;
        public static final int aligned = 3846;
        public static final int all = 3847;
        public static final int always = 3848;
        public static final int animateToEnd = 3849;
        public static final int animateToStart = 3850;
        public static final int app_bar_layout = 3851;
        public static final int app_name = 3852;
        public static final int appbar = 3853;
        public static final int asConfigured = 3854;
        public static final int asdasdasdasd = 3855;
        public static final int async = 3856;
        public static final int audio_layout = 3857;
        public static final int author_name = 3858;
        public static final int auto = 3859;
        public static final int autoComplete = 3860;
        public static final int autoCompleteToEnd = 3861;
        public static final int autoCompleteToStart = 3862;
        public static final int automatic = 3863;
        public static final int autor_name = 3864;
        public static final int back = 3865;
        public static final int back_button = 3866;
        public static final int back_container = 3867;
        public static final int background = 3868;
        public static final int banner = 3869;
        public static final int bannerContainer = 3870;
        public static final int bannerDefaultImage = 3871;
        public static final int bannerTitle = 3872;
        public static final int bannerViewPager = 3873;
        public static final int banner_cover = 3874;
        public static final int banner_view = 3875;
        public static final int bar_layout = 3876;
        public static final int barrier = 3877;
        public static final int baseline = 3878;
        public static final int bc_station_rb = 3879;
        public static final int beginOnFirstDraw = 3880;
        public static final int beginning = 3881;
        public static final int bf_state_text = 3882;
        public static final int bg_icon = 3883;
        public static final int bg_stroke = 3884;
        public static final int bg_view = 3885;
        public static final int black = 3886;
        public static final int blocking = 3887;
        public static final int bold = 3888;
        public static final int book_abstract = 3889;
        public static final int book_author = 3890;
        public static final int book_cover = 3891;
        public static final int book_cover_img = 3892;
        public static final int book_detail = 3893;
        public static final int book_name = 3894;
        public static final int bottom = 3895;
        public static final int bottom_area = 3896;
        public static final int bottom_audio_play = 3897;
        public static final int bottom_audio_play_tr = 3898;
        public static final int bottom_audio_toast_close = 3899;
        public static final int bottom_audio_toast_divider = 3900;
        public static final int bottom_audio_toast_tip = 3901;
        public static final int bottom_auto_buy_switch = 3902;
        public static final int bottom_close_search_parse = 3903;
        public static final int bottom_container = 3904;
        public static final int bottom_container_inner = 3905;
        public static final int bottom_debug_setting = 3906;
        public static final int bottom_layout = 3907;
        public static final int bottom_line = 3908;
        public static final int bottom_menu_layout = 3909;
        public static final int bottom_to_top = 3910;
        public static final int bounce = 3911;
        public static final int bt_tv = 3912;
        public static final int btn = 3913;
        public static final int btn_ad = 3914;
        public static final int btn_cancel = 3915;
        public static final int btn_commit = 3916;
        public static final int btn_external = 3917;
        public static final int btn_message = 3918;
        public static final int btn_phone = 3919;
        public static final int btn_play = 3920;
        public static final int btn_proxy = 3921;
        public static final int btn_track = 3922;
        public static final int buttonPanel = 3923;
        public static final int cache_measures = 3924;
        public static final int cancel = 3925;
        public static final int cancel_action = 3926;
        public static final int cancel_button = 3927;
        public static final int cancel_tv = 3928;
        public static final int catalog = 3929;
        public static final int catalog_item_divider = 3930;
        public static final int catalog_list_view = 3931;
        public static final int catalog_test = 3932;
        public static final int category_title = 3933;
        public static final int cbSwitch = 3934;
        public static final int center = 3935;
        /**
         * Camel-case and underscore spellings are separate fields with separate values: centerCrop
         * is 3936 and center_crop is 3938. Passing one where the other is expected refers to a
         * different id. An uppercase letter sorts before '_', so centerCrop and centerInside come
         * before center_crop.
         */
        public static final int centerCrop = 3936;
        public static final int centerInside = 3937;
        public static final int center_crop = 3938;
        public static final int center_horizontal = 3939;
        public static final int center_inside = 3940;
        public static final int center_vertical = 3941;
        public static final int chain = 3942;
        public static final int chains = 3943;
        public static final int chapter_sort = 3944;
        public static final int checkbox = 3945;
        public static final int checked = 3946;
        public static final int child_task_child = 3947;
        public static final int child_task_hint = 3948;
        public static final int chip = 3949;
        /**
         * chip1 to chip3 (3950 to 3952) come before chip_group (3953) because digits sort before
         * '_'. chip alone (3949) is first, since a name that is a prefix of another sorts ahead of
         * it.
         */
        public static final int chip1 = 3950;
        public static final int chip2 = 3951;
        public static final int chip3 = 3952;
        public static final int chip_group = 3953;
        public static final int chronometer = 3954;
        public static final int circle = 3955;
        public static final int circleIndicator = 3956;
        public static final int circular_bubble = 3957;
        public static final int clChange = 3958;
        public static final int clamp = 3959;
        public static final int classify_rv = 3960;
        public static final int clear_text = 3961;
        public static final int clip_horizontal = 3962;
        public static final int clip_vertical = 3963;
        public static final int close = 3964;
        public static final int collapseActionView = 3965;
        public static final int collection_text = 3966;
        public static final int column = 3967;
        public static final int column_reverse = 3968;
        public static final int component_novel_shelf_choose_wording = 3969;
        public static final int component_novel_shelf_close = 3970;
        public static final int component_novel_shelf_tip = 3971;
        public static final int component_shelf_add_icon = 3972;
        public static final int component_shelf_container = 3973;
        public static final int confirm = 3974;
        public static final int confirm_button = 3975;
        public static final int confirm_tv = 3976;
        public static final int cons = 3977;
        public static final int constraintLayout = 3978;
        public static final int constraintLayout2 = 3979;
        public static final int container = 3980;
        public static final int container_view_pager = 3981;
        public static final int content = 3982;
        public static final int contentPanel = 3983;
        public static final int contentSize = 3984;
        public static final int content_layout = 3985;
        public static final int content_parent_view = 3986;
        public static final int content_recyclerview = 3987;
        public static final int content_tv = 3988;
        public static final int content_view = 3989;
        public static final int control_bar = 3990;
        public static final int coordinator = 3991;
        public static final int cos = 3992;
        public static final int cover_divider = 3993;
        public static final int cover_img = 3994;
        public static final int custom = 3995;
        /**
         * This is the last id value in this class. The next value in the file starts the integer
         * class at 5965, so no id here shares a number with a field in integer or layout.
         */
        public static final int customPanel = 3996;
    }

    /**
     * Each field holds an identifier for an integer resource, not the integer itself. The run goes
     * from 5965 to 5994 with no gaps, 30 fields in name order. Like the ids, these are constant
     * expressions that callers copy in when compiled. Reading a field gives the identifier number,
     * never the configured amount.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 5965;
        public static final int abc_config_activityShortDur = 5966;
        public static final int app_bar_elevation_anim_duration = 5967;
        public static final int bottom_sheet_slide_duration = 5968;
        public static final int cancel_button_image_alpha = 5969;
        /**
         * config_slideAnimTime (5970) comes before its suffixed forms because a name that is a
         * prefix of another sorts first.
         */
        public static final int config_slideAnimTime = 5970;
        /**
         * The numeric suffix is only part of the name. This field's value is 5971, and the seven
         * suffixed fields run 5971 to 5977 in suffix order. The values have no arithmetic link to
         * the suffixes.
         */
        public static final int config_slideAnimTime_150 = 5971;
        public static final int config_slideAnimTime_180 = 5972;
        public static final int config_slideAnimTime_200 = 5973;
        public static final int config_slideAnimTime_240 = 5974;
        public static final int config_slideAnimTime_280 = 5975;
        public static final int config_slideAnimTime_450 = 5976;
        public static final int config_slideAnimTime_500 = 5977;
        public static final int config_tooltipAnimTime = 5978;
        public static final int design_snackbar_text_max_lines = 5979;
        public static final int design_tab_indicator_anim_duration_ms = 5980;
        public static final int hide_password_duration = 5981;
        public static final int min_screen_width_bucket = 5982;
        /**
         * The numbers in mtrl_ names ending in _ms or _count describe the resource. The field
         * value, here 5983, is an identifier like every other field in this class.
         */
        public static final int mtrl_badge_max_character_count = 5983;
        public static final int mtrl_btn_anim_delay_ms = 5984;
        public static final int mtrl_btn_anim_duration_ms = 5985;
        public static final int mtrl_calendar_header_orientation = 5986;
        public static final int mtrl_calendar_selection_text_lines = 5987;
        public static final int mtrl_calendar_year_selector_span = 5988;
        public static final int mtrl_card_anim_delay_ms = 5989;
        public static final int mtrl_card_anim_duration_ms = 5990;
        public static final int mtrl_chip_anim_duration = 5991;
        public static final int mtrl_tab_indicator_anim_duration_ms = 5992;
        public static final int show_password_duration = 5993;
        public static final int status_bar_notification_info_maxnum = 5994;
    }

    /**
     * Each field holds a layout identifier, from 6521 to 6643 with no gaps: 123 fields in name
     * order. None of these values falls inside the id range (3695 to 3996) or the integer range
     * (5965 to 5994). A layout number passed where an id is expected won't match any id field
     * here.
     */
    public static final class layout {
        /**
         * sha_dialog_sign_cancel_hint_layout (6521) comes before sha_dialog_sign_hint_layout
         * (6522) because 'c' sorts before 'h' after the shared prefix.
         */
        public static final int sha_dialog_sign_cancel_hint_layout = 6521;
        public static final int sha_dialog_sign_hint_layout = 6522;
        public static final int sha_dialog_sign_layout = 6523;
        public static final int sha_dialog_sleep_complete_layout = 6524;
        public static final int sha_dialog_task_finish = 6525;
        public static final int sha_fragment_list_layout = 6526;
        public static final int sha_fragment_sha_poster = 6527;
        public static final int sha_item_cash_type_layout = 6528;
        public static final int sha_item_eat_layout = 6529;
        public static final int sha_item_re_sign_list_foot = 6530;
        public static final int sha_item_re_sign_normal_list = 6531;
        public static final int sha_item_share_list = 6532;
        public static final int sha_item_share_user_layout = 6533;
        public static final int sha_item_sign_list = 6534;
        public static final int sha_item_sleep_layout = 6535;
        public static final int sha_item_task_list = 6536;
        public static final int sha_mutil_check_layout = 6537;
        public static final int sha_poster_home_header = 6538;
        public static final int sha_poster_home_sign = 6539;
        public static final int sha_titlebar = 6540;
        public static final int sha_widget_child_task = 6541;
        /**
         * Names are ordered across prefixes too: every sha_ field comes before support_, and
         * support_ comes before test_. Adding a sha_ layout would move every later value, tianmu_
         * and view_ included.
         */
        public static final int support_recycler_view_item = 6542;
        public static final int support_recycler_view_load_more = 6543;
        public static final int support_simple_spinner_dropdown_item = 6544;
        public static final int test_action_chip = 6545;
        public static final int test_chip_zero_corner_radius = 6546;
        public static final int test_design_checkbox = 6547;
        public static final int test_design_radiobutton = 6548;
        public static final int test_reflow_chipgroup = 6549;
        public static final int test_toolbar = 6550;
        public static final int test_toolbar_custom_background = 6551;
        public static final int test_toolbar_elevation = 6552;
        public static final int test_toolbar_surface = 6553;
        /**
         * Five text_view_ names share the prefix text_view_with, and text_view_without_line_height
         * is last. The '_' after "with" sorts before 'o', so all the text_view_with_ names come
         * first.
         */
        public static final int text_view_with_line_height_from_appearance = 6554;
        public static final int text_view_with_line_height_from_layout = 6555;
        public static final int text_view_with_line_height_from_style = 6556;
        public static final int text_view_with_theme_line_height = 6557;
        public static final int text_view_without_line_height = 6558;
        public static final int tianmu_activity_app_permissions = 6559;
        public static final int tianmu_activity_detail = 6560;
        public static final int tianmu_activity_download_list = 6561;
        public static final int tianmu_activity_interstitial = 6562;
        public static final int tianmu_activity_normal_web = 6563;
        public static final int tianmu_activity_reward_vod = 6564;
        public static final int tianmu_banner_template_style_left_pic = 6565;
        public static final int tianmu_banner_template_style_pic = 6566;
        public static final int tianmu_download_confirm_dialog_landscape = 6567;
        public static final int tianmu_download_confirm_dialog_portrait = 6568;
        /**
         * tianmu_include_interaction_tips_view (6569) comes before the same name with a 2 appended
         * (6570). The shorter name is a prefix of the longer one.
         */
        public static final int tianmu_include_interaction_tips_view = 6569;
        public static final int tianmu_include_interaction_tips_view2 = 6570;
        public static final int tianmu_include_normal_action_bar = 6571;
        public static final int tianmu_include_reward_vod_action_bar = 6572;
        public static final int tianmu_interstitial_app_info = 6573;
        public static final int tianmu_interstitial_template_style_action_bar = 6574;
        public static final int tianmu_interstitial_template_style_envelope = 6575;
        public static final int tianmu_interstitial_template_style_envelope_paper = 6576;
        public static final int tianmu_interstitial_template_style_pic = 6577;
        public static final int tianmu_interstitial_template_style_pic_landscape = 6578;
        public static final int tianmu_interstitial_template_style_top_pic = 6579;
        public static final int tianmu_interstitial_template_style_top_pic_landscape = 6580;
        public static final int tianmu_interstitial_template_style_video = 6581;
        public static final int tianmu_interstitial_template_style_video_landscape = 6582;
        public static final int tianmu_item_download_task = 6583;
        public static final int tianmu_layout_download_status = 6584;
        public static final int tianmu_layout_interstitial_end_card = 6585;
        public static final int tianmu_layout_reward_detention_dialog = 6586;
        public static final int tianmu_layout_reward_vod_dialog = 6587;
        public static final int tianmu_native_template_style_bottom_pic_flow = 6588;
        public static final int tianmu_native_template_style_left_pic_flow = 6589;
        public static final int tianmu_native_template_style_pic_flow = 6590;
        public static final int tianmu_native_template_style_right_pic_flow = 6591;
        public static final int tianmu_native_template_style_top_pic_flow = 6592;
        public static final int tianmu_notice_download_progress = 6593;
        public static final int tianmu_notice_install_remind = 6594;
        public static final int tianmu_splash_view = 6595;
        public static final int tianmu_splash_view_hot_area = 6596;
        public static final int tianmu_video_layout_complete_view = 6597;
        public static final int tianmu_video_layout_error_view = 6598;
        public static final int tianmu_video_layout_pause_view = 6599;
        public static final int tianmu_video_layout_prepare_view = 6600;
        public static final int tianmu_video_layout_sound_view = 6601;
        public static final int tianmu_video_layout_standard_controller = 6602;
        public static final int tianmu_view_native_adapter_splash = 6603;
        public static final int tianmu_widget_give_polish = 6604;
        public static final int tianmu_widget_shake_view = 6605;
        public static final int tianmu_widget_skip_view = 6606;
        public static final int tianmu_widget_slide_animal_view = 6607;
        public static final int tianmu_widget_slide_circle_view = 6608;
        public static final int tianmu_widget_slide_four_direction_view = 6609;
        public static final int tianmu_widget_slide_view = 6610;
        public static final int tianmu_widget_splash_arc_view = 6611;
        public static final int tianmu_widget_swag_view = 6612;
        public static final int tianmu_widget_teetertotter_view = 6613;
        public static final int tianmu_widget_teetertotter_view_landscape = 6614;
        public static final int title_bar = 6615;
        public static final int tomato_loading_layout = 6616;
        public static final int tomato_web_error_layout = 6617;
        /**
         * tt_appdownloader_notification_layout (6618) comes before
         * ttdownloader_activity_app_detail_info (6619) because '_' sorts before 'd'.
         */
        public static final int tt_appdownloader_notification_layout = 6618;
        public static final int ttdownloader_activity_app_detail_info = 6619;
        public static final int ttdownloader_activity_app_privacy_policy = 6620;
        public static final int ttdownloader_dialog_appinfo = 6621;
        public static final int ttdownloader_dialog_select_operation = 6622;
        public static final int ttdownloader_item_permission = 6623;
        public static final int view_admob_banner = 6624;
        public static final int view_admob_info = 6625;
        public static final int view_admob_info_collect = 6626;
        public static final int view_album_type = 6627;
        public static final int view_apk_download = 6628;
        public static final int view_back = 6629;
        public static final int view_back_white = 6630;
        public static final int view_black_back = 6631;
        public static final int view_empty = 6632;
        public static final int view_flipper_hot_search_item = 6633;
        public static final int view_fold_btn_layout = 6634;
        public static final int view_guess_you_like = 6635;
        /**
         * view_notify_dark_play (6636) and view_notify_dark_play_big (6637) are separate layouts.
         * So are view_notify_play (6638) and view_notify_play_big (6639). Each shorter name sorts
         * before its _big form, and the dark pair comes before the plain pair because 'd' sorts
         * before 'p'.
         */
        public static final int view_notify_dark_play = 6636;
        public static final int view_notify_dark_play_big = 6637;
        public static final int view_notify_play = 6638;
        public static final int view_notify_play_big = 6639;
        public static final int view_updateversion = 6640;
        public static final int voice_setting_layout = 6641;
        public static final int widget_splash_view = 6642;
        /**
         * This is the last layout value shown, 6643. Because each nested class holds its own
         * numbers, a value here tells which class it came from only when its range is known.
         */
        public static final int widget_swipe_banner = 6643;
    }

}
