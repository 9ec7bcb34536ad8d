package cn.garvetro;

/**
 * Every field is a static final int set from a literal, so Java treats it as a compile-time
 * constant and copies the value into each class that reads it. Changing a number here has no
 * effect on already compiled readers until they are rebuilt as well.
 */
public final class R2 {
  /** Indices of attributes within their styleable attribute arrays. */
  public static final class styleable {
    /**
     * The values run on from one group to the next instead of restarting at zero for each prefix.
     * The same attribute name appears under several prefixes with different values. For example,
     * curveFit is 8964 under KeyCycle, 8974 under KeyPosition and 8996 under KeyTimeCycle. A read
     * must use the constant whose prefix matches the attribute set being read, because a constant
     * from another prefix points at a different slot.
     */
    public static final int KeyCycle_android_translationY = 8956;
    public static final int KeyCycle_android_translationZ = 8962;
    public static final int KeyCycle_curveFit = 8964;
    public static final int KeyCycle_framePosition = 8965;
    public static final int KeyCycle_motionProgress = 8966;
    public static final int KeyCycle_motionTarget = 8967;
    public static final int KeyCycle_transitionEasing = 8968;
    public static final int KeyCycle_transitionPathRotate = 8969;
    public static final int KeyCycle_waveOffset = 8970;
    public static final int KeyCycle_wavePeriod = 8971;
    public static final int KeyCycle_waveShape = 8972;
    public static final int KeyCycle_waveVariesBy = 8973;
    /**
     * KeyPosition occupies 8974 through 8985 with no gaps, twelve fields. Its values follow the
     * alphabetical order of the names.
     */
    public static final int KeyPosition_curveFit = 8974;
    public static final int KeyPosition_drawPath = 8975;
    public static final int KeyPosition_framePosition = 8976;
    public static final int KeyPosition_keyPositionType = 8977;
    public static final int KeyPosition_motionTarget = 8978;
    public static final int KeyPosition_pathMotionArc = 8979;
    public static final int KeyPosition_percentHeight = 8980;
    public static final int KeyPosition_percentWidth = 8981;
    public static final int KeyPosition_percentX = 8982;
    public static final int KeyPosition_percentY = 8983;
    public static final int KeyPosition_sizePercent = 8984;
    public static final int KeyPosition_transitionEasing = 8985;
    /**
     * In this group the platform-namespaced entries take the lowest values, 8986 to 8995, ahead of
     * every custom attribute. Among themselves they are not in name order: alpha is 8986,
     * translationX 8987, translationY 8988 and scaleX 8989, while elevation comes last at 8995.
     * Renumbering by name would change which slot each constant refers to.
     */
    public static final int KeyTimeCycle_android_alpha = 8986;
    public static final int KeyTimeCycle_android_elevation = 8995;
    public static final int KeyTimeCycle_android_rotation = 8991;
    public static final int KeyTimeCycle_android_rotationX = 8992;
    public static final int KeyTimeCycle_android_rotationY = 8993;
    public static final int KeyTimeCycle_android_scaleX = 8989;
    public static final int KeyTimeCycle_android_scaleY = 8990;
    public static final int KeyTimeCycle_android_translationX = 8987;
    public static final int KeyTimeCycle_android_translationY = 8988;
    public static final int KeyTimeCycle_android_translationZ = 8994;
    public static final int KeyTimeCycle_curveFit = 8996;
    public static final int KeyTimeCycle_framePosition = 8997;
    public static final int KeyTimeCycle_motionProgress = 8998;
    public static final int KeyTimeCycle_motionTarget = 8999;
    public static final int KeyTimeCycle_transitionEasing = 9000;
    public static final int KeyTimeCycle_transitionPathRotate = 9001;
    public static final int KeyTimeCycle_waveDecay = 9002;
    public static final int KeyTimeCycle_waveOffset = 9003;
    public static final int KeyTimeCycle_wavePeriod = 9004;
    public static final int KeyTimeCycle_waveShape = 9005;
    /**
     * KeyTrigger spans 9006 to 9015, ten consecutive values.
     */
    public static final int KeyTrigger_framePosition = 9006;
    public static final int KeyTrigger_motionTarget = 9007;
    public static final int KeyTrigger_motion_postLayoutCollision = 9008;
    public static final int KeyTrigger_motion_triggerOnCollision = 9009;
    public static final int KeyTrigger_onCross = 9010;
    public static final int KeyTrigger_onNegativeCross = 9011;
    public static final int KeyTrigger_onPositiveCross = 9012;
    public static final int KeyTrigger_triggerId = 9013;
    public static final int KeyTrigger_triggerReceiver = 9014;
    public static final int KeyTrigger_triggerSlack = 9015;
    /**
     * The Layout group runs from 9016 to 9083, sixty-eight consecutive values. Its first nine
     * belong to android_ attributes in the order orientation 9016, width 9017, height 9018, then
     * the margins 9019 to 9024. So layout_height sits above layout_width even though it is
     * declared first.
     */
    public static final int Layout_android_layout_height = 9018;
    public static final int Layout_android_layout_marginBottom = 9022;
    public static final int Layout_android_layout_marginEnd = 9024;
    public static final int Layout_android_layout_marginLeft = 9019;
    public static final int Layout_android_layout_marginRight = 9021;
    public static final int Layout_android_layout_marginStart = 9023;
    public static final int Layout_android_layout_marginTop = 9020;
    public static final int Layout_android_layout_width = 9017;
    public static final int Layout_android_orientation = 9016;
    /**
     * Custom Layout attributes start at 9025, directly after the last platform margin, and from
     * here on ascend in declaration order.
     */
    public static final int Layout_barrierAllowsGoneWidgets = 9025;
    public static final int Layout_barrierDirection = 9026;
    public static final int Layout_barrierMargin = 9027;
    public static final int Layout_chainUseRtl = 9028;
    public static final int Layout_constraint_referenced_ids = 9029;
    public static final int Layout_constraint_referenced_tags = 9030;
    public static final int Layout_layout_constrainedHeight = 9031;
    public static final int Layout_layout_constrainedWidth = 9032;
    public static final int Layout_layout_constraintBaseline_creator = 9033;
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 9034;
    public static final int Layout_layout_constraintBottom_creator = 9035;
    public static final int Layout_layout_constraintBottom_toBottomOf = 9036;
    public static final int Layout_layout_constraintBottom_toTopOf = 9037;
    public static final int Layout_layout_constraintCircle = 9038;
    public static final int Layout_layout_constraintCircleAngle = 9039;
    public static final int Layout_layout_constraintCircleRadius = 9040;
    public static final int Layout_layout_constraintDimensionRatio = 9041;
    public static final int Layout_layout_constraintEnd_toEndOf = 9042;
    public static final int Layout_layout_constraintEnd_toStartOf = 9043;
    public static final int Layout_layout_constraintGuide_begin = 9044;
    public static final int Layout_layout_constraintGuide_end = 9045;
    public static final int Layout_layout_constraintGuide_percent = 9046;
    public static final int Layout_layout_constraintHeight_default = 9047;
    public static final int Layout_layout_constraintHeight_max = 9048;
    public static final int Layout_layout_constraintHeight_min = 9049;
    public static final int Layout_layout_constraintHeight_percent = 9050;
    public static final int Layout_layout_constraintHorizontal_bias = 9051;
    public static final int Layout_layout_constraintHorizontal_chainStyle = 9052;
    public static final int Layout_layout_constraintHorizontal_weight = 9053;
    public static final int Layout_layout_constraintLeft_creator = 9054;
    public static final int Layout_layout_constraintLeft_toLeftOf = 9055;
    public static final int Layout_layout_constraintLeft_toRightOf = 9056;
    public static final int Layout_layout_constraintRight_creator = 9057;
    public static final int Layout_layout_constraintRight_toLeftOf = 9058;
    public static final int Layout_layout_constraintRight_toRightOf = 9059;
    public static final int Layout_layout_constraintStart_toEndOf = 9060;
    public static final int Layout_layout_constraintStart_toStartOf = 9061;
    public static final int Layout_layout_constraintTop_creator = 9062;
    public static final int Layout_layout_constraintTop_toBottomOf = 9063;
    public static final int Layout_layout_constraintTop_toTopOf = 9064;
    public static final int Layout_layout_constraintVertical_bias = 9065;
    public static final int Layout_layout_constraintVertical_chainStyle = 9066;
    public static final int Layout_layout_constraintVertical_weight = 9067;
    public static final int Layout_layout_constraintWidth_default = 9068;
    public static final int Layout_layout_constraintWidth_max = 9069;
    public static final int Layout_layout_constraintWidth_min = 9070;
    public static final int Layout_layout_constraintWidth_percent = 9071;
    public static final int Layout_layout_editor_absoluteX = 9072;
    public static final int Layout_layout_editor_absoluteY = 9073;
    public static final int Layout_layout_goneMarginBottom = 9074;
    public static final int Layout_layout_goneMarginEnd = 9075;
    public static final int Layout_layout_goneMarginLeft = 9076;
    public static final int Layout_layout_goneMarginRight = 9077;
    public static final int Layout_layout_goneMarginStart = 9078;
    public static final int Layout_layout_goneMarginTop = 9079;
    public static final int Layout_maxHeight = 9080;
    public static final int Layout_maxWidth = 9081;
    public static final int Layout_minHeight = 9082;
    public static final int Layout_minWidth = 9083;
    /**
     * The LinearLayoutCompat_Layout entries are declared before the LinearLayoutCompat ones but
     * carry higher values. The container attributes take 9084 to 9092, and these per-child
     * attributes follow at 9093 to 9096. Within the child block the order is gravity 9093, width
     * 9094, height 9095, weight 9096.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 9093;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 9095;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 9096;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 9094;
    /**
     * Among the container attributes gravity is lowest at 9084 and orientation 9085, even though
     * both are declared after baselineAligned.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 9086;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 9087;
    public static final int LinearLayoutCompat_android_gravity = 9084;
    public static final int LinearLayoutCompat_android_orientation = 9085;
    public static final int LinearLayoutCompat_android_weightSum = 9088;
    public static final int LinearLayoutCompat_divider = 9089;
    public static final int LinearLayoutCompat_dividerPadding = 9090;
    public static final int LinearLayoutCompat_measureWithLargestChild = 9091;
    public static final int LinearLayoutCompat_showDividers = 9092;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 9097;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 9098;
    /**
     * LottieAnimationView uses sixteen consecutive values, 9099 to 9114, in name order.
     */
    public static final int LottieAnimationView_lottie_autoPlay = 9099;
    public static final int LottieAnimationView_lottie_cacheComposition = 9100;
    public static final int LottieAnimationView_lottie_colorFilter = 9101;
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 9102;
    public static final int LottieAnimationView_lottie_fallbackRes = 9103;
    public static final int LottieAnimationView_lottie_fileName = 9104;
    public static final int LottieAnimationView_lottie_imageAssetsFolder = 9105;
    public static final int LottieAnimationView_lottie_loop = 9106;
    public static final int LottieAnimationView_lottie_progress = 9107;
    public static final int LottieAnimationView_lottie_rawRes = 9108;
    public static final int LottieAnimationView_lottie_renderMode = 9109;
    public static final int LottieAnimationView_lottie_repeatCount = 9110;
    public static final int LottieAnimationView_lottie_repeatMode = 9111;
    public static final int LottieAnimationView_lottie_scale = 9112;
    public static final int LottieAnimationView_lottie_speed = 9113;
    public static final int LottieAnimationView_lottie_url = 9114;
    public static final int MaterialAlertDialog_backgroundInsetBottom = 9115;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 9116;
    public static final int MaterialAlertDialog_backgroundInsetStart = 9117;
    public static final int MaterialAlertDialog_backgroundInsetTop = 9118;
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 9119;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 9120;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 9121;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 9122;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 9123;
    public static final int MaterialAutoCompleteTextView_android_inputType = 9124;
    /**
     * MaterialButton spans 9125 to 9145, twenty-one values. The six platform attributes fill 9125
     * to 9130 in their own order: background, insetLeft, insetRight, insetTop, insetBottom,
     * checkable. The custom ones start at backgroundTint 9131.
     */
    public static final int MaterialButton_android_background = 9125;
    public static final int MaterialButton_android_checkable = 9130;
    public static final int MaterialButton_android_insetBottom = 9129;
    public static final int MaterialButton_android_insetLeft = 9126;
    public static final int MaterialButton_android_insetRight = 9127;
    public static final int MaterialButton_android_insetTop = 9128;
    public static final int MaterialButton_backgroundTint = 9131;
    public static final int MaterialButton_backgroundTintMode = 9132;
    public static final int MaterialButton_cornerRadius = 9133;
    public static final int MaterialButton_elevation = 9134;
    public static final int MaterialButton_icon = 9135;
    public static final int MaterialButton_iconGravity = 9136;
    public static final int MaterialButton_iconPadding = 9137;
    public static final int MaterialButton_iconSize = 9138;
    public static final int MaterialButton_iconTint = 9139;
    public static final int MaterialButton_iconTintMode = 9140;
    public static final int MaterialButton_rippleColor = 9141;
    public static final int MaterialButton_shapeAppearance = 9142;
    public static final int MaterialButton_shapeAppearanceOverlay = 9143;
    public static final int MaterialButton_strokeColor = 9144;
    public static final int MaterialButton_strokeWidth = 9145;
    public static final int MaterialButtonToggleGroup_checkedButton = 9146;
    public static final int MaterialButtonToggleGroup_selectionRequired = 9147;
    public static final int MaterialButtonToggleGroup_singleSelection = 9148;
    public static final int MaterialCalendar_android_windowFullscreen = 9149;
    public static final int MaterialCalendar_dayInvalidStyle = 9150;
    public static final int MaterialCalendar_daySelectedStyle = 9151;
    public static final int MaterialCalendar_dayStyle = 9152;
    public static final int MaterialCalendar_dayTodayStyle = 9153;
    public static final int MaterialCalendar_rangeFillColor = 9154;
    public static final int MaterialCalendar_yearSelectedStyle = 9155;
    public static final int MaterialCalendar_yearStyle = 9156;
    public static final int MaterialCalendar_yearTodayStyle = 9157;
    /**
     * As in MaterialButton, the insets here run left 9158, right 9159, top 9160, bottom 9161, not
     * in declaration order.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 9161;
    public static final int MaterialCalendarItem_android_insetLeft = 9158;
    public static final int MaterialCalendarItem_android_insetRight = 9159;
    public static final int MaterialCalendarItem_android_insetTop = 9160;
    public static final int MaterialCalendarItem_itemFillColor = 9162;
    public static final int MaterialCalendarItem_itemShapeAppearance = 9163;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 9164;
    public static final int MaterialCalendarItem_itemStrokeColor = 9165;
    public static final int MaterialCalendarItem_itemStrokeWidth = 9166;
    public static final int MaterialCalendarItem_itemTextColor = 9167;
    public static final int MaterialCardView_android_checkable = 9168;
    public static final int MaterialCardView_cardForegroundColor = 9169;
    public static final int MaterialCardView_checkedIcon = 9170;
    public static final int MaterialCardView_checkedIconTint = 9171;
    public static final int MaterialCardView_rippleColor = 9172;
    public static final int MaterialCardView_shapeAppearance = 9173;
    public static final int MaterialCardView_shapeAppearanceOverlay = 9174;
    public static final int MaterialCardView_state_dragged = 9175;
    public static final int MaterialCardView_strokeColor = 9176;
    public static final int MaterialCardView_strokeWidth = 9177;
    public static final int MaterialCheckBox_buttonTint = 9178;
    public static final int MaterialCheckBox_useMaterialThemeColors = 9179;
    public static final int MaterialRadioButton_buttonTint = 9180;
    public static final int MaterialRadioButton_useMaterialThemeColors = 9181;
    public static final int MaterialShape_shapeAppearance = 9182;
    public static final int MaterialShape_shapeAppearanceOverlay = 9183;
    /**
     * MaterialTextAppearance and MaterialTextView each have their own lineHeight pair, 9184 and
     * 9185 here, 9187 and 9188 below. The two pairs are not interchangeable.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 9184;
    public static final int MaterialTextAppearance_lineHeight = 9185;
    /**
     * textAppearance is declared after lineHeight but holds the lower value, 9186.
     */
    public static final int MaterialTextView_android_lineHeight = 9187;
    public static final int MaterialTextView_android_textAppearance = 9186;
    public static final int MaterialTextView_lineHeight = 9188;
    /**
     * MenuGroup covers 9189 to 9194. checkableBehavior is declared first but comes last at 9194,
     * and enabled is lowest at 9189.
     */
    public static final int MenuGroup_android_checkableBehavior = 9194;
    public static final int MenuGroup_android_enabled = 9189;
    public static final int MenuGroup_android_id = 9190;
    public static final int MenuGroup_android_menuCategory = 9192;
    public static final int MenuGroup_android_orderInCategory = 9193;
    public static final int MenuGroup_android_visible = 9191;
    /**
     * MenuItem spans 9195 to 9217. The thirteen android_ entries take 9195 to 9207, starting with
     * icon at 9195. The custom entries take 9208 to 9217, even though actionLayout,
     * actionProviderClass, actionViewClass and alphabeticModifiers sort before the android_ names.
     */
    public static final int MenuItem_actionLayout = 9208;
    public static final int MenuItem_actionProviderClass = 9209;
    public static final int MenuItem_actionViewClass = 9210;
    public static final int MenuItem_alphabeticModifiers = 9211;
    public static final int MenuItem_android_alphabeticShortcut = 9204;
    public static final int MenuItem_android_checkable = 9206;
    public static final int MenuItem_android_checked = 9198;
    public static final int MenuItem_android_enabled = 9196;
    public static final int MenuItem_android_icon = 9195;
    public static final int MenuItem_android_id = 9197;
    public static final int MenuItem_android_menuCategory = 9200;
    public static final int MenuItem_android_numericShortcut = 9205;
    public static final int MenuItem_android_onClick = 9207;
    public static final int MenuItem_android_orderInCategory = 9201;
    public static final int MenuItem_android_title = 9202;
    public static final int MenuItem_android_titleCondensed = 9203;
    public static final int MenuItem_android_visible = 9199;
    public static final int MenuItem_contentDescription = 9212;
    public static final int MenuItem_iconTint = 9213;
    public static final int MenuItem_iconTintMode = 9214;
    public static final int MenuItem_numericModifiers = 9215;
    public static final int MenuItem_showAsAction = 9216;
    public static final int MenuItem_tooltipText = 9217;
    /**
     * MenuView starts at windowAnimationStyle 9218. headerBackground, declared first, is 9222, and
     * the two custom entries close the group at 9225 and 9226.
     */
    public static final int MenuView_android_headerBackground = 9222;
    public static final int MenuView_android_horizontalDivider = 9220;
    public static final int MenuView_android_itemBackground = 9223;
    public static final int MenuView_android_itemIconDisabledAlpha = 9224;
    public static final int MenuView_android_itemTextAppearance = 9219;
    public static final int MenuView_android_verticalDivider = 9221;
    public static final int MenuView_android_windowAnimationStyle = 9218;
    public static final int MenuView_preserveIconSpacing = 9225;
    public static final int MenuView_subMenuArrow = 9226;
    public static final int MockView_mock_diagonalsColor = 9227;
    public static final int MockView_mock_label = 9228;
    public static final int MockView_mock_labelBackgroundColor = 9229;
    public static final int MockView_mock_labelColor = 9230;
    public static final int MockView_mock_showDiagonals = 9231;
    public static final int MockView_mock_showLabel = 9232;
    public static final int Motion_animate_relativeTo = 9233;
    public static final int Motion_drawPath = 9234;
    public static final int Motion_motionPathRotate = 9235;
    public static final int Motion_motionStagger = 9236;
    public static final int Motion_pathMotionArc = 9237;
    public static final int Motion_transitionEasing = 9238;
    public static final int MotionHelper_onHide = 9239;
    public static final int MotionHelper_onShow = 9240;
    public static final int MotionLayout_applyMotionScene = 9241;
    public static final int MotionLayout_currentState = 9242;
    public static final int MotionLayout_layoutDescription = 9243;
    public static final int MotionLayout_motionDebug = 9244;
    public static final int MotionLayout_motionProgress = 9245;
    public static final int MotionLayout_showPaths = 9246;
    public static final int MotionScene_defaultDuration = 9247;
    public static final int MotionScene_layoutDuringTransition = 9248;
    public static final int MotionTelltales_telltales_tailColor = 9249;
    public static final int MotionTelltales_telltales_tailScale = 9250;
    public static final int MotionTelltales_telltales_velocityMode = 9251;
    public static final int MyTablayout_default_text_color = 9252;
    public static final int MyTablayout_default_text_size = 9253;
    public static final int MyTablayout_selected_text_color = 9254;
    /**
     * NavigationView spans 9255 to 9275, twenty-one values. The three platform attributes come
     * first at 9255 to 9257.
     */
    public static final int NavigationView_android_background = 9255;
    public static final int NavigationView_android_fitsSystemWindows = 9256;
    public static final int NavigationView_android_maxWidth = 9257;
    public static final int NavigationView_elevation = 9258;
    public static final int NavigationView_headerLayout = 9259;
    public static final int NavigationView_itemBackground = 9260;
    public static final int NavigationView_itemHorizontalPadding = 9261;
    public static final int NavigationView_itemIconPadding = 9262;
    public static final int NavigationView_itemIconSize = 9263;
    public static final int NavigationView_itemIconTint = 9264;
    public static final int NavigationView_itemMaxLines = 9265;
    public static final int NavigationView_itemShapeAppearance = 9266;
    public static final int NavigationView_itemShapeAppearanceOverlay = 9267;
    public static final int NavigationView_itemShapeFillColor = 9268;
    public static final int NavigationView_itemShapeInsetBottom = 9269;
    public static final int NavigationView_itemShapeInsetEnd = 9270;
    public static final int NavigationView_itemShapeInsetStart = 9271;
    public static final int NavigationView_itemShapeInsetTop = 9272;
    public static final int NavigationView_itemTextAppearance = 9273;
    public static final int NavigationView_itemTextColor = 9274;
    public static final int NavigationView_menu = 9275;
    public static final int NiceImageView_border_color = 9276;
    public static final int NiceImageView_border_width = 9277;
    public static final int NiceImageView_corner_bottom_left_radius = 9278;
    public static final int NiceImageView_corner_bottom_right_radius = 9279;
    public static final int NiceImageView_corner_radius = 9280;
    public static final int NiceImageView_corner_top_left_radius = 9281;
    public static final int NiceImageView_corner_top_right_radius = 9282;
    public static final int NiceImageView_inner_border_color = 9283;
    public static final int NiceImageView_inner_border_width = 9284;
    public static final int NiceImageView_is_circle = 9285;
    public static final int NiceImageView_is_cover_src = 9286;
    public static final int NiceImageView_mask_color = 9287;
    public static final int OnClick_clickAction = 9288;
    public static final int OnClick_targetId = 9289;
    public static final int OnSwipe_dragDirection = 9290;
    public static final int OnSwipe_dragScale = 9291;
    public static final int OnSwipe_dragThreshold = 9292;
    public static final int OnSwipe_limitBoundsTo = 9293;
    public static final int OnSwipe_maxAcceleration = 9294;
    public static final int OnSwipe_maxVelocity = 9295;
    public static final int OnSwipe_moveWhenScrollAtTop = 9296;
    public static final int OnSwipe_nestedScrollFlags = 9297;
    public static final int OnSwipe_onTouchUp = 9298;
    public static final int OnSwipe_touchAnchorId = 9299;
    public static final int OnSwipe_touchAnchorSide = 9300;
    public static final int OnSwipe_touchRegionId = 9301;
    /**
     * popupBackground, declared second, is the lowest value in this group at 9302, ahead of
     * popupAnimationStyle at 9303.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 9303;
    public static final int PopupWindow_android_popupBackground = 9302;
    public static final int PopupWindow_overlapAnchor = 9304;
    public static final int PopupWindowBackgroundState_state_above_anchor = 9305;
    /**
     * visibility takes 9306 and alpha 9307, the reverse of declaration order.
     */
    public static final int PropertySet_android_alpha = 9307;
    public static final int PropertySet_android_visibility = 9306;
    public static final int PropertySet_layout_constraintTag = 9308;
    public static final int PropertySet_motionProgress = 9309;
    public static final int PropertySet_visibilityMode = 9310;
    /**
     * RangeSlider, like MaterialAutoCompleteTextView and PopupWindowBackgroundState, has a single
     * entry here.
     */
    public static final int RangeSlider_values = 9311;
    public static final int RecycleListView_paddingBottomNoButtons = 9312;
    public static final int RecycleListView_paddingTopNoTitle = 9313;
    /**
     * orientation is the lowest RecyclerView value at 9314, followed by clipToPadding at 9315 and
     * descendantFocusability at 9316, before the custom fastScroll entries.
     */
    public static final int RecyclerView_android_clipToPadding = 9315;
    public static final int RecyclerView_android_descendantFocusability = 9316;
    public static final int RecyclerView_android_orientation = 9314;
    public static final int RecyclerView_fastScrollEnabled = 9317;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9318;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9319;
  }
}
