package cn.garvetro;

// Styleable attribute id constants for a range of UI views and components.
public final class R2 {
    /**
     * Every field below is a static final int with a literal initializer, so it is a compile-time
     * constant. javac copies the number into each class that reads it, so changing a value here
     * does not reach already compiled callers until they are rebuilt. The 333 fields use each
     * value from 9320 to 9652 exactly once (9652 − 9320 + 1 = 333). A new entry cannot take a
     * number inside that range without sharing it with an existing field.
     */
    public static final class styleable {
        /**
         * Because these are constant expressions, they can serve as switch case labels. Two fields
         * with the same value in one switch would fail to compile, so the one-value-per-field rule
         * above matters to such callers.
         */
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 9320;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9321;
        public static final int RecyclerView_layoutManager = 9322;
        public static final int RecyclerView_reverseLayout = 9323;
        public static final int RecyclerView_spanCount = 9324;
        public static final int RecyclerView_stackFromEnd = 9325;
        public static final int RoundImageView_border_color = 9326;
        public static final int RoundImageView_border_width = 9327;
        public static final int RoundImageView_corner_radius = 9328;
        public static final int RoundImageView_leftBottom_corner_radius = 9329;
        public static final int RoundImageView_leftTop_corner_radius = 9330;
        public static final int RoundImageView_rightBottom_corner_radius = 9331;
        public static final int RoundImageView_rightTop_corner_radius = 9332;
        public static final int RoundImageView_roundHeight = 9333;
        public static final int RoundImageView_roundWidth = 9334;
        public static final int RoundImageView_type = 9335;
        public static final int RoundedImageView_android_scaleType = 9336;
        public static final int RoundedImageView_riv_border_color = 9337;
        public static final int RoundedImageView_riv_border_width = 9338;
        public static final int RoundedImageView_riv_corner_radius = 9339;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 9340;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 9341;
        public static final int RoundedImageView_riv_corner_radius_top_left = 9342;
        public static final int RoundedImageView_riv_corner_radius_top_right = 9343;
        public static final int RoundedImageView_riv_mutate_background = 9344;
        public static final int RoundedImageView_riv_oval = 9345;
        public static final int RoundedImageView_riv_tile_mode = 9346;
        public static final int RoundedImageView_riv_tile_mode_x = 9347;
        public static final int RoundedImageView_riv_tile_mode_y = 9348;
        public static final int ScrimInsetsFrameLayout_insetForeground = 9349;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9350;
        /**
         * Numbers do not always follow the listed order. Here only focusable keeps its place at
         * 9351. maxWidth 9352, inputType 9353 and imeOptions 9354 run backwards against how they
         * are listed. Do not derive one constant from another by position or a fixed offset.
         */
        public static final int SearchView_android_focusable = 9351;
        /**
         * The non-android SearchView entries resume at 9355, after all four android_ entries, even
         * though imeOptions sits just above closeIcon here.
         */
        public static final int SearchView_android_imeOptions = 9354;
        public static final int SearchView_android_inputType = 9353;
        public static final int SearchView_android_maxWidth = 9352;
        public static final int SearchView_closeIcon = 9355;
        public static final int SearchView_commitIcon = 9356;
        public static final int SearchView_defaultQueryHint = 9357;
        public static final int SearchView_goIcon = 9358;
        public static final int SearchView_iconifiedByDefault = 9359;
        public static final int SearchView_layout = 9360;
        public static final int SearchView_queryBackground = 9361;
        public static final int SearchView_queryHint = 9362;
        public static final int SearchView_searchHintIcon = 9363;
        public static final int SearchView_searchIcon = 9364;
        public static final int SearchView_submitBackground = 9365;
        public static final int SearchView_suggestionRowLayout = 9366;
        public static final int SearchView_voiceIcon = 9367;
        public static final int Sha_ArcView_sha_arc_arcHeight = 9368;
        public static final int Sha_ArcView_sha_arc_bgColor = 9369;
        public static final int Sha_ArcView_sha_arc_lgColor = 9370;
        public static final int Sha_MarqueeViewStyle_sha_mvAnimDuration = 9371;
        public static final int Sha_MarqueeViewStyle_sha_mvDirection = 9372;
        public static final int Sha_MarqueeViewStyle_sha_mvFont = 9373;
        public static final int Sha_MarqueeViewStyle_sha_mvGravity = 9374;
        public static final int Sha_MarqueeViewStyle_sha_mvInterval = 9375;
        public static final int Sha_MarqueeViewStyle_sha_mvSingleLine = 9376;
        public static final int Sha_MarqueeViewStyle_sha_mvTextColor = 9377;
        public static final int Sha_MarqueeViewStyle_sha_mvTextSize = 9378;
        public static final int Sha_SwitchView_sha_switch_ball_color = 9379;
        public static final int Sha_SwitchView_sha_switch_bg_color = 9380;
        public static final int Sha_SwitchView_sha_switch_check_color = 9381;
        public static final int Sha_TitleBar_sha_action_title = 9382;
        public static final int Sha_TitleBar_sha_canBack = 9383;
        public static final int ShapeAppearance_cornerFamily = 9384;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 9385;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 9386;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 9387;
        public static final int ShapeAppearance_cornerFamilyTopRight = 9388;
        public static final int ShapeAppearance_cornerSize = 9389;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 9390;
        public static final int ShapeAppearance_cornerSizeBottomRight = 9391;
        public static final int ShapeAppearance_cornerSizeTopLeft = 9392;
        public static final int ShapeAppearance_cornerSizeTopRight = 9393;
        public static final int ShapeableImageView_shapeAppearance = 9394;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 9395;
        public static final int ShapeableImageView_strokeColor = 9396;
        public static final int ShapeableImageView_strokeWidth = 9397;
        public static final int SimpleRoundProgress_srp_max = 9398;
        public static final int SimpleRoundProgress_srp_progressColor = 9399;
        public static final int SimpleRoundProgress_srp_progressWidth = 9400;
        public static final int SimpleRoundProgress_srp_roundColor = 9401;
        public static final int SimpleRoundProgress_srp_roundWidth = 9402;
        public static final int SimpleRoundProgress_srp_startAngle = 9403;
        public static final int SimpleRoundProgress_srp_style = 9404;
        /**
         * Slider_android_value is 9406 and stepSize is 9407. That is swapped relative to the
         * listed order, while valueFrom and valueTo continue at 9408 and 9409.
         */
        public static final int Slider_android_enabled = 9405;
        public static final int Slider_android_stepSize = 9407;
        public static final int Slider_android_value = 9406;
        public static final int Slider_android_valueFrom = 9408;
        public static final int Slider_android_valueTo = 9409;
        public static final int Slider_haloColor = 9410;
        public static final int Slider_haloRadius = 9411;
        public static final int Slider_labelBehavior = 9412;
        public static final int Slider_labelStyle = 9413;
        public static final int Slider_thumbColor = 9414;
        public static final int Slider_thumbElevation = 9415;
        public static final int Slider_thumbRadius = 9416;
        public static final int Slider_tickColor = 9417;
        public static final int Slider_tickColorActive = 9418;
        public static final int Slider_tickColorInactive = 9419;
        public static final int Slider_trackColor = 9420;
        public static final int Slider_trackColorActive = 9421;
        public static final int Slider_trackColorInactive = 9422;
        public static final int Slider_trackHeight = 9423;
        /**
         * The two SmartRefreshLayout_Layout_ constants are listed before the plain
         * SmartRefreshLayout_ ones but hold 9458 and 9459. These come directly after the last
         * plain value, 9457 for srlReboundDuration.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 9458;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 9459;
        /**
         * The plain SmartRefreshLayout_ group spans 9424 to 9457, which is 34 values for 34
         * fields, in listed order.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 9424;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 9425;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 9426;
        public static final int SmartRefreshLayout_srlDragRate = 9427;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 9428;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 9429;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 9430;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 9431;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 9432;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 9433;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 9434;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 9435;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 9436;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 9437;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 9438;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 9439;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 9440;
        public static final int SmartRefreshLayout_srlEnableRefresh = 9441;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 9442;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 9443;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 9444;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 9445;
        public static final int SmartRefreshLayout_srlFooterHeight = 9446;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 9447;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 9448;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 9449;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 9450;
        public static final int SmartRefreshLayout_srlHeaderHeight = 9451;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 9452;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 9453;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 9454;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 9455;
        public static final int SmartRefreshLayout_srlPrimaryColor = 9456;
        public static final int SmartRefreshLayout_srlReboundDuration = 9457;
        public static final int Snackbar_snackbarButtonStyle = 9460;
        public static final int Snackbar_snackbarStyle = 9461;
        public static final int Snackbar_snackbarTextViewStyle = 9462;
        /**
         * SnackbarLayout_android_maxWidth is listed second but is the lowest of its group at 9463.
         * actionTextColorAlpha follows at 9464.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 9464;
        public static final int SnackbarLayout_android_maxWidth = 9463;
        public static final int SnackbarLayout_animationMode = 9465;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 9466;
        public static final int SnackbarLayout_backgroundTint = 9467;
        public static final int SnackbarLayout_backgroundTintMode = 9468;
        public static final int SnackbarLayout_elevation = 9469;
        public static final int SnackbarLayout_maxActionInlineWidth = 9470;
        /**
         * Spinner_android_dropDownWidth is listed first but is numbered last among the android_
         * entries at 9474. entries takes 9471, popupBackground 9472 and prompt 9473.
         */
        public static final int Spinner_android_dropDownWidth = 9474;
        public static final int Spinner_android_entries = 9471;
        public static final int Spinner_android_popupBackground = 9472;
        public static final int Spinner_android_prompt = 9473;
        public static final int Spinner_popupTheme = 9475;
        /**
         * The StateListDrawableItem, StateListDrawable, StateSet and State groups are numbered in
         * a different order from how they are listed. State takes 9476 to 9477, StateListDrawable
         * 9478 to 9483, StateListDrawableItem 9484 and StateSet 9485.
         */
        public static final int StateListDrawableItem_android_drawable = 9484;
        /**
         * Within StateListDrawable the values also differ from the listed order. dither is 9478,
         * visible 9479, variablePadding 9480, constantSize 9481, then the two fade durations at
         * 9482 and 9483.
         */
        public static final int StateListDrawable_android_constantSize = 9481;
        public static final int StateListDrawable_android_dither = 9478;
        public static final int StateListDrawable_android_enterFadeDuration = 9482;
        public static final int StateListDrawable_android_exitFadeDuration = 9483;
        public static final int StateListDrawable_android_variablePadding = 9480;
        public static final int StateListDrawable_android_visible = 9479;
        public static final int StateSet_defaultState = 9485;
        public static final int State_android_id = 9476;
        public static final int State_constraints = 9477;
        public static final int SwipeMenuLayout_contentViewId = 9486;
        public static final int SwipeMenuLayout_leftViewId = 9487;
        public static final int SwipeMenuLayout_rightViewId = 9488;
        /**
         * textOn is 9489 and textOff is 9490, the opposite of their listed order. The remaining
         * SwitchCompat entries run in listed order from 9491 to 9502.
         */
        public static final int SwitchCompat_android_textOff = 9490;
        public static final int SwitchCompat_android_textOn = 9489;
        public static final int SwitchCompat_android_thumb = 9491;
        public static final int SwitchCompat_showText = 9492;
        public static final int SwitchCompat_splitTrack = 9493;
        public static final int SwitchCompat_switchMinWidth = 9494;
        public static final int SwitchCompat_switchPadding = 9495;
        public static final int SwitchCompat_switchTextAppearance = 9496;
        public static final int SwitchCompat_thumbTextPadding = 9497;
        public static final int SwitchCompat_thumbTint = 9498;
        public static final int SwitchCompat_thumbTintMode = 9499;
        public static final int SwitchCompat_track = 9500;
        public static final int SwitchCompat_trackTint = 9501;
        public static final int SwitchCompat_trackTintMode = 9502;
        public static final int SwitchMaterial_useMaterialThemeColors = 9503;
        public static final int TabItem_android_icon = 9504;
        public static final int TabItem_android_layout = 9505;
        public static final int TabItem_android_text = 9506;
        public static final int TabLayout_default_text_color = 9507;
        public static final int TabLayout_default_text_size = 9508;
        public static final int TabLayout_indicator_alignment_text = 9509;
        public static final int TabLayout_indicator_color = 9510;
        public static final int TabLayout_indicator_height = 9511;
        public static final int TabLayout_is_selected_text_bold = 9512;
        public static final int TabLayout_is_show_indicator = 9513;
        public static final int TabLayout_selected_text_color = 9514;
        public static final int TabLayout_simple_scale = 9515;
        public static final int TabLayout_tabBackground = 9516;
        public static final int TabLayout_tabContentStart = 9517;
        public static final int TabLayout_tabGravity = 9518;
        public static final int TabLayout_tabIconTint = 9519;
        public static final int TabLayout_tabIconTintMode = 9520;
        public static final int TabLayout_tabIndicator = 9521;
        public static final int TabLayout_tabIndicatorAnimationDuration = 9522;
        public static final int TabLayout_tabIndicatorColor = 9523;
        public static final int TabLayout_tabIndicatorFullWidth = 9524;
        public static final int TabLayout_tabIndicatorGravity = 9525;
        public static final int TabLayout_tabIndicatorHeight = 9526;
        public static final int TabLayout_tabInlineLabel = 9527;
        public static final int TabLayout_tabMaxWidth = 9528;
        public static final int TabLayout_tabMinWidth = 9529;
        public static final int TabLayout_tabMode = 9530;
        public static final int TabLayout_tabPadding = 9531;
        public static final int TabLayout_tabPaddingBottom = 9532;
        public static final int TabLayout_tabPaddingEnd = 9533;
        public static final int TabLayout_tabPaddingStart = 9534;
        public static final int TabLayout_tabPaddingTop = 9535;
        public static final int TabLayout_tabRippleColor = 9536;
        public static final int TabLayout_tabSelectedTextColor = 9537;
        public static final int TabLayout_tabTextAppearance = 9538;
        public static final int TabLayout_tabTextColor = 9539;
        public static final int TabLayout_tabUnboundedRipple = 9540;
        public static final int TabLayout_text_and_indicator_distance = 9541;
        public static final int TagFlowLayout_max_select = 9542;
        public static final int TagFlowLayout_tag_gravity = 9543;
        /**
         * The TextAppearance android_ entries run from textSize 9544 through typeface, textStyle,
         * the three text colors, the four shadow values and fontFamily, to textFontWeight 9555.
         * This order has no link to how they are listed. The non-android entries follow at 9556 to
         * 9559.
         */
        public static final int TextAppearance_android_fontFamily = 9554;
        public static final int TextAppearance_android_shadowColor = 9550;
        public static final int TextAppearance_android_shadowDx = 9551;
        public static final int TextAppearance_android_shadowDy = 9552;
        public static final int TextAppearance_android_shadowRadius = 9553;
        public static final int TextAppearance_android_textColor = 9547;
        public static final int TextAppearance_android_textColorHint = 9548;
        public static final int TextAppearance_android_textColorLink = 9549;
        public static final int TextAppearance_android_textFontWeight = 9555;
        public static final int TextAppearance_android_textSize = 9544;
        public static final int TextAppearance_android_textStyle = 9546;
        public static final int TextAppearance_android_typeface = 9545;
        public static final int TextAppearance_fontFamily = 9556;
        public static final int TextAppearance_fontVariationSettings = 9557;
        public static final int TextAppearance_textAllCaps = 9558;
        public static final int TextAppearance_textLocale = 9559;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9560;
        /**
         * TextInputLayout_android_hint is 9563 and textColorHint is 9562, swapped against the
         * listed order. boxBackgroundColor resumes the sequence at 9564.
         */
        public static final int TextInputLayout_android_enabled = 9561;
        public static final int TextInputLayout_android_hint = 9563;
        public static final int TextInputLayout_android_textColorHint = 9562;
        public static final int TextInputLayout_boxBackgroundColor = 9564;
        public static final int TextInputLayout_boxBackgroundMode = 9565;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 9566;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 9567;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 9568;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 9569;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 9570;
        public static final int TextInputLayout_boxStrokeColor = 9571;
        public static final int TextInputLayout_boxStrokeErrorColor = 9572;
        public static final int TextInputLayout_boxStrokeWidth = 9573;
        public static final int TextInputLayout_boxStrokeWidthFocused = 9574;
        public static final int TextInputLayout_counterEnabled = 9575;
        public static final int TextInputLayout_counterMaxLength = 9576;
        public static final int TextInputLayout_counterOverflowTextAppearance = 9577;
        public static final int TextInputLayout_counterOverflowTextColor = 9578;
        public static final int TextInputLayout_counterTextAppearance = 9579;
        public static final int TextInputLayout_counterTextColor = 9580;
        public static final int TextInputLayout_endIconCheckable = 9581;
        public static final int TextInputLayout_endIconContentDescription = 9582;
        public static final int TextInputLayout_endIconDrawable = 9583;
        public static final int TextInputLayout_endIconMode = 9584;
        public static final int TextInputLayout_endIconTint = 9585;
        public static final int TextInputLayout_endIconTintMode = 9586;
        public static final int TextInputLayout_errorContentDescription = 9587;
        public static final int TextInputLayout_errorEnabled = 9588;
        public static final int TextInputLayout_errorIconDrawable = 9589;
        public static final int TextInputLayout_errorIconTint = 9590;
        public static final int TextInputLayout_errorIconTintMode = 9591;
        public static final int TextInputLayout_errorTextAppearance = 9592;
        public static final int TextInputLayout_errorTextColor = 9593;
        public static final int TextInputLayout_helperText = 9594;
        public static final int TextInputLayout_helperTextEnabled = 9595;
        public static final int TextInputLayout_helperTextTextAppearance = 9596;
        public static final int TextInputLayout_helperTextTextColor = 9597;
        public static final int TextInputLayout_hintAnimationEnabled = 9598;
        public static final int TextInputLayout_hintEnabled = 9599;
        public static final int TextInputLayout_hintTextAppearance = 9600;
        public static final int TextInputLayout_hintTextColor = 9601;
        public static final int TextInputLayout_passwordToggleContentDescription = 9602;
        public static final int TextInputLayout_passwordToggleDrawable = 9603;
        public static final int TextInputLayout_passwordToggleEnabled = 9604;
        public static final int TextInputLayout_passwordToggleTint = 9605;
        public static final int TextInputLayout_passwordToggleTintMode = 9606;
        public static final int TextInputLayout_placeholderText = 9607;
        public static final int TextInputLayout_placeholderTextAppearance = 9608;
        public static final int TextInputLayout_placeholderTextColor = 9609;
        public static final int TextInputLayout_prefixText = 9610;
        public static final int TextInputLayout_prefixTextAppearance = 9611;
        public static final int TextInputLayout_prefixTextColor = 9612;
        public static final int TextInputLayout_shapeAppearance = 9613;
        public static final int TextInputLayout_shapeAppearanceOverlay = 9614;
        public static final int TextInputLayout_startIconCheckable = 9615;
        public static final int TextInputLayout_startIconContentDescription = 9616;
        public static final int TextInputLayout_startIconDrawable = 9617;
        public static final int TextInputLayout_startIconTint = 9618;
        public static final int TextInputLayout_startIconTintMode = 9619;
        public static final int TextInputLayout_suffixText = 9620;
        public static final int TextInputLayout_suffixTextAppearance = 9621;
        public static final int TextInputLayout_suffixTextColor = 9622;
        public static final int ThemeEnforcement_android_textAppearance = 9623;
        public static final int ThemeEnforcement_enforceMaterialTheme = 9624;
        public static final int ThemeEnforcement_enforceTextAppearance = 9625;
        public static final int Themes_arcProgressStyle = 9626;
        public static final int Themes_circleProgressStyle = 9627;
        public static final int Themes_donutProgressStyle = 9628;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_auto_start = 9629;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_base_alpha = 9630;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_base_color = 9631;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_clip_to_children = 9632;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_colored = 9633;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_direction = 9634;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_dropoff = 9635;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_duration = 9636;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_fixed_height = 9637;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_fixed_width = 9638;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_height_ratio = 9639;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_highlight_alpha = 9640;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_highlight_color = 9641;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_intensity = 9642;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_repeat_count = 9643;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_repeat_delay = 9644;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_repeat_mode = 9645;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_shape = 9646;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_tilt = 9647;
        public static final int TianmuShimmerFrameLayout_tianmu_shimmer_width_ratio = 9648;
        public static final int TianmuTeetertotterProgressBar_tianmu_radius = 9649;
        public static final int TianmuVideoBaseVideoView_enableAudioFocus = 9650;
        public static final int TianmuVideoBaseVideoView_looping = 9651;
        public static final int TianmuVideoBaseVideoView_playerBackgroundColor = 9652;
    }
}
