package cn.garvetro;

// Resource identifier constants for the attr, array and anim resource types.
public final class R2 {

    /**
     * Attribute identifiers. There are 290 values running without a gap from 0x47b (1147) to 0x59c
     * (1436), one per field, in the same order as the names. The whole range sits above every anim
     * and array value in this file (1 to 159), so no attr value equals one of theirs. Every field
     * is a static final int with a constant initializer, so Java copies the number into each class
     * that reads it. A class compiled against an older value keeps that old number until it is
     * recompiled, even after this file changes.
     */
    public static final class attr {
        /**
         * This is the first attr value. A field's offset in the block is its value minus 0x47b.
         * For example, tabPaddingStart is 0x500 = 1280, and 1280 - 1147 = 133, so it is the 134th
         * field. Reusing a value, or giving one outside 0x47b..0x59c, breaks both this mapping and
         * the rule that the values are distinct.
         */
        public static final int showDividers                 = 0x47b;
        public static final int showMotionSpec               = 0x47c;
        public static final int showPaths                    = 0x47d;
        public static final int showText                     = 0x47e;
        public static final int showTitle                    = 0x47f;
        public static final int shrinkMotionSpec             = 0x480;
        public static final int simple_scale                 = 0x481;
        public static final int singleChoiceItemLayout       = 0x482;
        public static final int singleLine                   = 0x483;
        public static final int singleSelection              = 0x484;
        public static final int sizePercent                  = 0x485;
        public static final int sliderStyle                  = 0x486;
        public static final int snackbarButtonStyle          = 0x487;
        public static final int snackbarStyle                = 0x488;
        public static final int snackbarTextViewStyle        = 0x489;
        public static final int spanCount                    = 0x48a;
        public static final int spinBars                     = 0x48b;
        public static final int spinnerDropDownItemStyle     = 0x48c;
        public static final int spinnerStyle                 = 0x48d;
        public static final int splitTrack                   = 0x48e;
        public static final int srcCompat                    = 0x48f;
        public static final int srlAccentColor               = 0x490;
        public static final int srlAnimatingColor            = 0x491;
        public static final int srlClassicsSpinnerStyle      = 0x492;
        public static final int srlDisableContentWhenLoading = 0x493;
        public static final int srlDisableContentWhenRefresh = 0x494;
        public static final int srlDragRate                  = 0x495;
        public static final int srlDrawableArrow             = 0x496;
        public static final int srlDrawableArrowSize         = 0x497;
        public static final int srlDrawableMarginRight       = 0x498;
        public static final int srlDrawableProgress          = 0x499;
        public static final int srlDrawableProgressSize      = 0x49a;
        public static final int srlDrawableSize              = 0x49b;
        public static final int srlEnableAutoLoadMore        = 0x49c;
        /**
         * The longest names push the '=' out of column. The alignment is only layout; each value
         * is fixed by its position in the sequence, not by where it is written on the line.
         */
        public static final int srlEnableClipFooterWhenFixedBehind = 0x49d;
        public static final int srlEnableClipHeaderWhenFixedBehind = 0x49e;
        public static final int srlEnableFooterFollowWhenLoadFinished = 0x49f;
        public static final int srlEnableFooterTranslationContent = 0x4a0;
        public static final int srlEnableHeaderTranslationContent = 0x4a1;
        public static final int srlEnableHorizontalDrag      = 0x4a2;
        public static final int srlEnableLastTime            = 0x4a3;
        public static final int srlEnableLoadMore            = 0x4a4;
        public static final int srlEnableLoadMoreWhenContentNotFull = 0x4a5;
        public static final int srlEnableNestedScrolling     = 0x4a6;
        public static final int srlEnableOverScrollBounce    = 0x4a7;
        public static final int srlEnableOverScrollDrag      = 0x4a8;
        public static final int srlEnablePreviewInEditMode   = 0x4a9;
        public static final int srlEnablePullToCloseTwoLevel = 0x4aa;
        public static final int srlEnablePureScrollMode      = 0x4ab;
        public static final int srlEnableRefresh             = 0x4ac;
        public static final int srlEnableScrollContentWhenLoaded = 0x4ad;
        public static final int srlEnableScrollContentWhenRefreshed = 0x4ae;
        public static final int srlEnableTwoLevel            = 0x4af;
        public static final int srlFinishDuration            = 0x4b0;
        public static final int srlFixedFooterViewId         = 0x4b1;
        public static final int srlFixedHeaderViewId         = 0x4b2;
        public static final int srlFloorDuration             = 0x4b3;
        public static final int srlFloorRage                 = 0x4b4;
        public static final int srlFooterHeight              = 0x4b5;
        public static final int srlFooterInsetStart          = 0x4b6;
        public static final int srlFooterMaxDragRate         = 0x4b7;
        public static final int srlFooterTranslationViewId   = 0x4b8;
        public static final int srlFooterTriggerRate         = 0x4b9;
        public static final int srlHeaderHeight              = 0x4ba;
        public static final int srlHeaderInsetStart          = 0x4bb;
        public static final int srlHeaderMaxDragRate         = 0x4bc;
        public static final int srlHeaderTranslationViewId   = 0x4bd;
        public static final int srlHeaderTriggerRate         = 0x4be;
        public static final int srlMaxRage                   = 0x4bf;
        public static final int srlNormalColor               = 0x4c0;
        public static final int srlPrimaryColor              = 0x4c1;
        public static final int srlReboundDuration           = 0x4c2;
        public static final int srlRefreshRage               = 0x4c3;
        public static final int srlTextSizeTime              = 0x4c4;
        public static final int srlTextSizeTitle             = 0x4c5;
        public static final int srlTextTimeMarginTop         = 0x4c6;
        /**
         * srp_max follows srlTextTimeMarginTop because 'l' sorts before 'p'. The srl and srp
         * fields form one unbroken run of values with no gap between the two prefixes.
         */
        public static final int srp_max                      = 0x4c7;
        public static final int srp_progressColor            = 0x4c8;
        public static final int srp_progressWidth            = 0x4c9;
        public static final int srp_roundColor               = 0x4ca;
        public static final int srp_roundWidth               = 0x4cb;
        public static final int srp_startAngle               = 0x4cc;
        public static final int srp_style                    = 0x4cd;
        public static final int stackFromEnd                 = 0x4ce;
        public static final int staggered                    = 0x4cf;
        public static final int startIconCheckable           = 0x4d0;
        public static final int startIconContentDescription  = 0x4d1;
        public static final int startIconDrawable            = 0x4d2;
        public static final int startIconTint                = 0x4d3;
        public static final int startIconTintMode            = 0x4d4;
        /**
         * state_above_anchor follows startIconTintMode because "star" sorts before "stat". A
         * shared prefix does not form its own group: statusBarBackground comes after state_lifted
         * only because 'e' sorts before 'u'.
         */
        public static final int state_above_anchor           = 0x4d5;
        public static final int state_collapsed              = 0x4d6;
        public static final int state_collapsible            = 0x4d7;
        public static final int state_dragged                = 0x4d8;
        public static final int state_liftable               = 0x4d9;
        public static final int state_lifted                 = 0x4da;
        public static final int statusBarBackground          = 0x4db;
        public static final int statusBarForeground          = 0x4dc;
        public static final int statusBarScrim               = 0x4dd;
        public static final int strokeColor                  = 0x4de;
        public static final int strokeWidth                  = 0x4df;
        public static final int subMenuArrow                 = 0x4e0;
        public static final int submitBackground             = 0x4e1;
        public static final int subtitle                     = 0x4e2;
        public static final int subtitleTextAppearance       = 0x4e3;
        public static final int subtitleTextColor            = 0x4e4;
        public static final int subtitleTextStyle            = 0x4e5;
        public static final int suffixText                   = 0x4e6;
        public static final int suffixTextAppearance         = 0x4e7;
        public static final int suffixTextColor              = 0x4e8;
        public static final int suggestionRowLayout          = 0x4e9;
        public static final int switchMinWidth               = 0x4ea;
        public static final int switchPadding                = 0x4eb;
        public static final int switchStyle                  = 0x4ec;
        public static final int switchTextAppearance         = 0x4ed;
        public static final int tabBackground                = 0x4ee;
        public static final int tabContentStart              = 0x4ef;
        public static final int tabGravity                   = 0x4f0;
        public static final int tabIconTint                  = 0x4f1;
        public static final int tabIconTintMode              = 0x4f2;
        public static final int tabIndicator                 = 0x4f3;
        public static final int tabIndicatorAnimationDuration = 0x4f4;
        public static final int tabIndicatorColor            = 0x4f5;
        public static final int tabIndicatorFullWidth        = 0x4f6;
        public static final int tabIndicatorGravity          = 0x4f7;
        public static final int tabIndicatorHeight           = 0x4f8;
        public static final int tabInlineLabel               = 0x4f9;
        public static final int tabMaxWidth                  = 0x4fa;
        public static final int tabMinWidth                  = 0x4fb;
        public static final int tabMode                      = 0x4fc;
        public static final int tabPadding                   = 0x4fd;
        public static final int tabPaddingBottom             = 0x4fe;
        public static final int tabPaddingEnd                = 0x4ff;
        /**
         * Crossing from 0x4ff to 0x500 is only a carry in hex, not a gap. tabPaddingEnd and
         * tabPaddingStart are still adjacent values, 1279 and 1280.
         */
        public static final int tabPaddingStart              = 0x500;
        public static final int tabPaddingTop                = 0x501;
        public static final int tabRippleColor               = 0x502;
        public static final int tabSelectedTextColor         = 0x503;
        public static final int tabStyle                     = 0x504;
        public static final int tabTextAppearance            = 0x505;
        public static final int tabTextColor                 = 0x506;
        public static final int tabUnboundedRipple           = 0x507;
        public static final int tag_gravity                  = 0x508;
        public static final int targetId                     = 0x509;
        public static final int telltales_tailColor          = 0x50a;
        public static final int telltales_tailScale          = 0x50b;
        public static final int telltales_velocityMode       = 0x50c;
        public static final int textAllCaps                  = 0x50d;
        public static final int textAppearanceBody1          = 0x50e;
        public static final int textAppearanceBody2          = 0x50f;
        public static final int textAppearanceButton         = 0x510;
        public static final int textAppearanceCaption        = 0x511;
        public static final int textAppearanceHeadline1      = 0x512;
        public static final int textAppearanceHeadline2      = 0x513;
        public static final int textAppearanceHeadline3      = 0x514;
        public static final int textAppearanceHeadline4      = 0x515;
        public static final int textAppearanceHeadline5      = 0x516;
        public static final int textAppearanceHeadline6      = 0x517;
        public static final int textAppearanceLargePopupMenu = 0x518;
        public static final int textAppearanceLineHeightEnabled = 0x519;
        public static final int textAppearanceListItem       = 0x51a;
        public static final int textAppearanceListItemSecondary = 0x51b;
        public static final int textAppearanceListItemSmall  = 0x51c;
        public static final int textAppearanceOverline       = 0x51d;
        public static final int textAppearancePopupMenuHeader = 0x51e;
        public static final int textAppearanceSearchResultSubtitle = 0x51f;
        public static final int textAppearanceSearchResultTitle = 0x520;
        public static final int textAppearanceSmallPopupMenu = 0x521;
        public static final int textAppearanceSubtitle1      = 0x522;
        public static final int textAppearanceSubtitle2      = 0x523;
        public static final int textColorAlertDialogListItem = 0x524;
        public static final int textColorSearchUrl           = 0x525;
        public static final int textEndPadding               = 0x526;
        public static final int textInputLayoutFocusedRectEnabled = 0x527;
        public static final int textInputStyle               = 0x528;
        public static final int textLocale                   = 0x529;
        public static final int textStartPadding             = 0x52a;
        /**
         * Names sort by character code. Uppercase letters come before the underscore, and the
         * underscore comes before lowercase letters, so the order is textStartPadding, then
         * text_and_indicator_distance, then theme. A name placed by a case-insensitive or locale
         * collation would land at a different value and shift its neighbours.
         */
        public static final int text_and_indicator_distance  = 0x52b;
        public static final int theme                        = 0x52c;
        public static final int themeLineHeight              = 0x52d;
        public static final int thickness                    = 0x52e;
        public static final int thumbColor                   = 0x52f;
        public static final int thumbElevation               = 0x530;
        public static final int thumbRadius                  = 0x531;
        public static final int thumbTextPadding             = 0x532;
        public static final int thumbTint                    = 0x533;
        public static final int thumbTintMode                = 0x534;
        public static final int tianmu_radius                = 0x535;
        public static final int tianmu_shimmer_auto_start    = 0x536;
        public static final int tianmu_shimmer_base_alpha    = 0x537;
        public static final int tianmu_shimmer_base_color    = 0x538;
        public static final int tianmu_shimmer_clip_to_children = 0x539;
        public static final int tianmu_shimmer_colored       = 0x53a;
        public static final int tianmu_shimmer_direction     = 0x53b;
        public static final int tianmu_shimmer_dropoff       = 0x53c;
        public static final int tianmu_shimmer_duration      = 0x53d;
        public static final int tianmu_shimmer_fixed_height  = 0x53e;
        public static final int tianmu_shimmer_fixed_width   = 0x53f;
        public static final int tianmu_shimmer_height_ratio  = 0x540;
        public static final int tianmu_shimmer_highlight_alpha = 0x541;
        public static final int tianmu_shimmer_highlight_color = 0x542;
        public static final int tianmu_shimmer_intensity     = 0x543;
        public static final int tianmu_shimmer_repeat_count  = 0x544;
        public static final int tianmu_shimmer_repeat_delay  = 0x545;
        public static final int tianmu_shimmer_repeat_mode   = 0x546;
        public static final int tianmu_shimmer_shape         = 0x547;
        public static final int tianmu_shimmer_tilt          = 0x548;
        public static final int tianmu_shimmer_width_ratio   = 0x549;
        public static final int tickColor                    = 0x54a;
        public static final int tickColorActive              = 0x54b;
        public static final int tickColorInactive            = 0x54c;
        public static final int tickMark                     = 0x54d;
        public static final int tickMarkTint                 = 0x54e;
        public static final int tickMarkTintMode             = 0x54f;
        public static final int tint                         = 0x550;
        public static final int tintMode                     = 0x551;
        public static final int title                        = 0x552;
        public static final int titleEnabled                 = 0x553;
        public static final int titleMargin                  = 0x554;
        public static final int titleMarginBottom            = 0x555;
        public static final int titleMarginEnd               = 0x556;
        public static final int titleMarginStart             = 0x557;
        public static final int titleMarginTop               = 0x558;
        public static final int titleMargins                 = 0x559;
        public static final int titleTextAppearance          = 0x55a;
        public static final int titleTextColor               = 0x55b;
        public static final int titleTextStyle               = 0x55c;
        /**
         * title_background follows titleTextStyle for the same reason as at
         * text_and_indicator_distance: 'T' sorts before '_'. The title_ fields therefore come
         * after every titleX field rather than next to title.
         */
        public static final int title_background             = 0x55d;
        public static final int title_height                 = 0x55e;
        public static final int title_textcolor              = 0x55f;
        public static final int title_textsize               = 0x560;
        public static final int toolbarId                    = 0x561;
        public static final int toolbarNavigationButtonStyle = 0x562;
        public static final int toolbarStyle                 = 0x563;
        public static final int tooltipForegroundColor       = 0x564;
        public static final int tooltipFrameBackground       = 0x565;
        public static final int tooltipStyle                 = 0x566;
        public static final int tooltipText                  = 0x567;
        public static final int touchAnchorId                = 0x568;
        public static final int touchAnchorSide              = 0x569;
        public static final int touchRegionId                = 0x56a;
        public static final int track                        = 0x56b;
        public static final int trackColor                   = 0x56c;
        public static final int trackColorActive             = 0x56d;
        public static final int trackColorInactive           = 0x56e;
        public static final int trackHeight                  = 0x56f;
        public static final int trackTint                    = 0x570;
        public static final int trackTintMode                = 0x571;
        public static final int transitionDisable            = 0x572;
        public static final int transitionEasing             = 0x573;
        public static final int transitionFlags              = 0x574;
        public static final int transitionPathRotate         = 0x575;
        public static final int transitionShapeAppearance    = 0x576;
        public static final int triggerId                    = 0x577;
        public static final int triggerReceiver              = 0x578;
        public static final int triggerSlack                 = 0x579;
        public static final int ttcIndex                     = 0x57a;
        public static final int type                         = 0x57b;
        public static final int useCompatPadding             = 0x57c;
        public static final int useDefaultControls           = 0x57d;
        public static final int useDefaultMargins            = 0x57e;
        public static final int useMaterialThemeColors       = 0x57f;
        public static final int useTextureViewBacking        = 0x580;
        public static final int values                       = 0x581;
        public static final int verticalOffset               = 0x582;
        /**
         * vertivalSpace keeps its spelling here. Its value, 0x583, follows verticalOffset because
         * 'c' sorts before 'v' at the fifth character.
         */
        public static final int vertivalSpace                = 0x583;
        public static final int videoScale                   = 0x584;
        public static final int videoViewApiImpl             = 0x585;
        public static final int videoViewApiImplLegacy       = 0x586;
        public static final int viewInflaterClass            = 0x587;
        public static final int visibilityMode               = 0x588;
        public static final int voiceIcon                    = 0x589;
        public static final int warmth                       = 0x58a;
        public static final int waveDecay                    = 0x58b;
        public static final int waveOffset                   = 0x58c;
        public static final int wavePeriod                   = 0x58d;
        public static final int waveShape                    = 0x58e;
        public static final int waveVariesBy                 = 0x58f;
        public static final int windowActionBar              = 0x590;
        public static final int windowActionBarOverlay       = 0x591;
        public static final int windowActionModeOverlay      = 0x592;
        public static final int windowFixedHeightMajor       = 0x593;
        public static final int windowFixedHeightMinor       = 0x594;
        public static final int windowFixedWidthMajor        = 0x595;
        public static final int windowFixedWidthMinor        = 0x596;
        public static final int windowMinWidthMajor          = 0x597;
        public static final int windowMinWidthMinor          = 0x598;
        public static final int windowNoTitle                = 0x599;
        public static final int yearSelectedStyle            = 0x59a;
        public static final int yearStyle                    = 0x59b;
        /**
         * This is the last attr value, 0x59c. An entry appended after it takes 0x59d and keeps the
         * block contiguous. An entry inserted earlier by name shifts every later attr value up by
         * one, which stale callers will not see.
         */
        public static final int yearTodayStyle               = 0x59c;
    }

    /**
     * Array identifiers. They start at 0x9d (157), one past the last anim value, and the three
     * values are consecutive. This block therefore depends on the anim block's size: adding an
     * anim entry without moving these three values makes two fields share a number.
     */
    public static final class array {
        /**
         * The three names differ only in their last word, so by name they sort as descs,
         * permissions, titles. They take 0x9d, 0x9e and 0x9f in that order.
         */
        public static final int manager_notify_permission_descs       = 0x9d;
        public static final int manager_notify_permission_permissions = 0x9e;
        public static final int manager_notify_permission_titles      = 0x9f;
    }

    /**
     * Animation identifiers. The 156 values start at 1 and rise by one per field, so each value
     * equals the field's 1-based position. For example, abc_fade_in is 1, none is 0x57 = 87, and
     * ttlive_slide_out_top is 0x9c = 156.
     */
    public static final class anim {
        /**
         * Values begin at 1, not 0, and no field in any of the three blocks has the value 0.
         */
        public static final int abc_fade_in                              = 0x1;
        public static final int abc_fade_out                             = 0x2;
        public static final int abc_grow_fade_in_from_bottom             = 0x3;
        public static final int abc_popup_enter                          = 0x4;
        public static final int abc_popup_exit                           = 0x5;
        public static final int abc_shrink_fade_out_from_bottom          = 0x6;
        public static final int abc_slide_in_bottom                      = 0x7;
        public static final int abc_slide_in_top                         = 0x8;
        public static final int abc_slide_out_bottom                     = 0x9;
        public static final int abc_slide_out_top                        = 0xa;
        public static final int abc_tooltip_enter                        = 0xb;
        public static final int abc_tooltip_exit                         = 0xc;
        public static final int adsuyi_alpha_enter                       = 0xd;
        public static final int adsuyi_alpha_exit                        = 0xe;
        public static final int adsuyi_gdt_alpha_enter                   = 0xf;
        public static final int adsuyi_gdt_alpha_exit                    = 0x10;
        public static final int adsuyi_gdt_download_confirm_dialog_slide_right_in = 0x11;
        public static final int adsuyi_gdt_download_confirm_dialog_slide_up = 0x12;
        public static final int adsuyi_tianmu_alpha_enter                = 0x13;
        public static final int adsuyi_tianmu_alpha_exit                 = 0x14;
        public static final int anim_bottom_dialog_enter_v2              = 0x15;
        public static final int anim_bottom_dialog_exit_v2               = 0x16;
        /**
         * anim_in follows anim_bottom_dialog_enter_v2 and anim_bottom_dialog_exit_v2 because 'i'
         * sorts after 'b'. baseanim_ entries follow all anim_ entries because 'a' sorts before 'b'
         * at the first character.
         */
        public static final int anim_in                                  = 0x17;
        public static final int anim_out                                 = 0x18;
        public static final int baseanim_bottom_dialog_enter_v2          = 0x19;
        public static final int baseanim_bottom_dialog_exit_v2           = 0x1a;
        public static final int bottom_enter                             = 0x1b;
        public static final int bottom_exit                              = 0x1c;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x1d;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x1e;
        public static final int btn_checkbox_to_checked_icon_null_animation = 0x1f;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x20;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x21;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x22;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x23;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x24;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x25;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x26;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x27;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x28;
        public static final int bullet_bottom_dialog_enter                = 0x29;
        public static final int bullet_bottom_dialog_exit                 = 0x2a;
        public static final int cj_pay_activity_add_in_animation          = 0x2b;
        public static final int cj_pay_activity_fade_in_animation         = 0x2c;
        public static final int cj_pay_activity_fade_out_animation        = 0x2d;
        public static final int cj_pay_activity_remove_out_animation      = 0x2e;
        public static final int cj_pay_expo_easeout_interpolator          = 0x2f;
        public static final int cj_pay_fragment_down_out_animation        = 0x30;
        public static final int cj_pay_fragment_up_in_animation           = 0x31;
        public static final int cj_pay_quadratic_easein_interpolator      = 0x32;
        public static final int cj_pay_slide_in_from_bottom_with_bezier   = 0x33;
        public static final int cj_pay_slide_out_to_bottom_with_bezier    = 0x34;
        public static final int cj_pay_slide_right_in                     = 0x35;
        public static final int dark_fade_in                              = 0x36;
        public static final int dark_fade_out                             = 0x37;
        public static final int design_bottom_sheet_slide_in              = 0x38;
        public static final int design_bottom_sheet_slide_out             = 0x39;
        public static final int design_snackbar_in                        = 0x3a;
        public static final int design_snackbar_out                       = 0x3b;
        public static final int ec_alpha_in                               = 0x3c;
        public static final int ec_alpha_out                              = 0x3d;
        public static final int ec_base_enter                             = 0x3e;
        public static final int ec_base_exit                              = 0x3f;
        public static final int ec_bottom_in                              = 0x40;
        public static final int ec_bottom_out                             = 0x41;
        public static final int ec_commerce_activity_in                   = 0x42;
        public static final int ec_commerce_activity_out                  = 0x43;
        public static final int ec_commerce_pre_out                       = 0x44;
        public static final int ec_pop_bottom_in                          = 0x45;
        public static final int ec_pop_bottom_out                         = 0x46;
        public static final int ec_pop_slide_in                           = 0x47;
        public static final int ec_pop_slide_out                          = 0x48;
        public static final int ec_slide_in                               = 0x49;
        public static final int ec_slide_out                              = 0x4a;
        public static final int ec_zoom_in                                = 0x4b;
        public static final int ec_zoom_out                               = 0x4c;
        /**
         * expo_easeout_interpolator sits after the ec_ entries because 'c' sorts before 'x'. The
         * similarly named cj_pay_expo_easeout_interpolator is a separate field with its own value,
         * 0x2f.
         */
        public static final int expo_easeout_interpolator                 = 0x4d;
        public static final int fade_in_100                               = 0x4e;
        public static final int fade_out_100                              = 0x4f;
        public static final int half_fade_in                              = 0x50;
        public static final int half_fade_in_with_bezier                  = 0x51;
        public static final int half_fade_out                             = 0x52;
        public static final int half_fade_out_with_bezier                 = 0x53;
        public static final int mtrl_bottom_sheet_slide_in                = 0x54;
        public static final int mtrl_bottom_sheet_slide_out               = 0x55;
        public static final int mtrl_card_lowers_interpolator             = 0x56;
        /**
         * none is an ordinary field name, not a marker for "no animation". It sorts between
         * mtrl_card_lowers_interpolator and novel_fade_out, and its value 0x57 is as live as any
         * other.
         */
        public static final int none                                      = 0x57;
        public static final int novel_fade_out                            = 0x58;
        public static final int novel_sdk_fade_in                         = 0x59;
        public static final int page_stay                                 = 0x5a;
        public static final int phone_input_activity_login_enter          = 0x5b;
        public static final int phone_input_activity_login_exit           = 0x5c;
        public static final int phone_input_activity_login_exit2          = 0x5d;
        public static final int picture_fade_in                           = 0x5e;
        public static final int picture_slide_out_bottom                  = 0x5f;
        public static final int popup_window_anim                         = 0x60;
        public static final int popup_window_anim_hidden                  = 0x61;
        public static final int push_bottom_in                            = 0x62;
        public static final int push_bottom_out                           = 0x63;
        public static final int quadratic_easein_interpolator             = 0x64;
        public static final int rotate_anim                               = 0x65;
        public static final int scale_in_normal                           = 0x66;
        public static final int scale_in_with_bezier                      = 0x67;
        public static final int scale_out_normal                          = 0x68;
        public static final int scale_out_with_bezier                     = 0x69;
        public static final int sha_anim_bottom_in                        = 0x6a;
        public static final int sha_anim_bottom_out                       = 0x6b;
        public static final int sha_anim_top_in                           = 0x6c;
        public static final int sha_anim_top_out                          = 0x6d;
        public static final int sha_translatein                           = 0x6e;
        public static final int sha_translateout                          = 0x6f;
        public static final int shopping_popup_fade_in                    = 0x70;
        public static final int shopping_popup_fade_out                   = 0x71;
        /**
         * This entry and the next use a slightly different padding before '='. This has no effect:
         * they still take 0x72 and 0x73 in name order after shopping_popup_fade_out.
         */
        public static final int sigmob_dialog_slide_in_bottom              = 0x72;
        public static final int sigmob_dialog_slide_out_bottom             = 0x73;
        /**
         * sine_easeout_interpolator comes before all the slide_ entries because the whole name is
         * compared character by character, and 'n' in "sin" sorts before 'l'... wait, 'i' in "sin"
         * sorts before 'l' in "sli". The part before the first underscore gets no special weight.
         */
        public static final int sine_easeout_interpolator                 = 0x74;
        public static final int slide_in_from_bottom_quick                = 0x75;
        public static final int slide_in_from_bottom_with_bezier          = 0x76;
        public static final int slide_in_left                             = 0x77;
        public static final int slide_in_left_top                         = 0x78;
        public static final int slide_in_right                            = 0x79;
        public static final int slide_in_right_bottom                     = 0x7a;
        public static final int slide_in_right_new                        = 0x7b;
        public static final int slide_in_right_with_bezier                = 0x7c;
        public static final int slide_out_left                            = 0x7d;
        public static final int slide_out_left_top                        = 0x7e;
        public static final int slide_out_right                           = 0x7f;
        public static final int slide_out_right_bottom                    = 0x80;
        public static final int slide_out_right_new                       = 0x81;
        public static final int slide_out_right_with_bezier               = 0x82;
        public static final int slide_out_to_bottom_quick                 = 0x83;
        public static final int slide_out_to_bottom_with_bezier           = 0x84;
        public static final int slide_right_in                            = 0x85;
        public static final int slide_up                                  = 0x86;
        public static final int tianmu_alpha_enter                        = 0x87;
        public static final int tianmu_alpha_exit                         = 0x88;
        public static final int tianmu_download_confirm_dialog_slide_right_in = 0x89;
        public static final int tianmu_download_confirm_dialog_slide_up   = 0x8a;
        public static final int ttlive_alpha_in                           = 0x8b;
        public static final int ttlive_alpha_out                          = 0x8c;
        public static final int ttlive_dialog_popup_enter                 = 0x8d;
        public static final int ttlive_dialog_popup_exit                  = 0x8e;
        public static final int ttlive_popup_enter                        = 0x8f;
        public static final int ttlive_popup_exit                         = 0x90;
        public static final int ttlive_slide_in_bottom                    = 0x91;
        public static final int ttlive_slide_in_bottom_fast               = 0x92;
        public static final int ttlive_slide_in_bottom_normal             = 0x93;
        public static final int ttlive_slide_in_left                      = 0x94;
        public static final int ttlive_slide_in_right                     = 0x95;
        public static final int ttlive_slide_in_top                       = 0x96;
        public static final int ttlive_slide_out_bottom                   = 0x97;
        public static final int ttlive_slide_out_bottom_fast              = 0x98;
        public static final int ttlive_slide_out_bottom_normal            = 0x99;
        public static final int ttlive_slide_out_left                     = 0x9a;
        public static final int ttlive_slide_out_right                    = 0x9b;
        /**
         * This is the last anim value, 0x9c. The array block already uses 0x9d to 0x9f, so giving
         * a new anim entry the next number would make it equal to manager_notify_permission_descs.
         * A switch that used both as case labels would then fail to compile with a duplicate
         * label, and a lookup keyed by value could no longer tell them apart.
         */
        public static final int ttlive_slide_out_top                      = 0x9c;
    }
}
