package cn.garvetro;

/**
 * Every value below is a compile-time constant, so Java copies it into each class that reads it.
 * Changing a number here has no effect on those classes until they are recompiled as well.
 */
public final class R2 {
    /**
     * Each name has the form Group_attribute, and each group's values form one consecutive run.
     * Declaration order does not follow numeric order, so look values up by name, never by their
     * position in this file.
     */
    public static final class styleable {
        /**
         * This ConstraintSet run (8729 to 8738) is declared ahead of the Constraint run, yet its
         * values are about 300 higher. Both orders are deliberate; keep each value with its own
         * name when reordering.
         */
        public static final int ConstraintSet_layout_goneMarginLeft = 8729;
        public static final int ConstraintSet_layout_goneMarginRight = 8730;
        public static final int ConstraintSet_layout_goneMarginStart = 8731;
        public static final int ConstraintSet_layout_goneMarginTop = 8732;
        public static final int ConstraintSet_motionProgress = 8733;
        public static final int ConstraintSet_motionStagger = 8734;
        public static final int ConstraintSet_pathMotionArc = 8735;
        public static final int ConstraintSet_pivotAnchor = 8736;
        public static final int ConstraintSet_transitionEasing = 8737;
        public static final int ConstraintSet_transitionPathRotate = 8738;
        /**
         * The Constraint run covers 8424 to 8533, which is 8533 - 8424 + 1 = 110 names with no
         * gaps. The android_ names come first and the plain attribute names follow from 8451.
         */
        public static final int Constraint_android_orientation = 8424;
        public static final int Constraint_android_id = 8425;
        public static final int Constraint_android_visibility = 8426;
        public static final int Constraint_android_layout_width = 8427;
        public static final int Constraint_android_layout_height = 8428;
        public static final int Constraint_android_layout_marginLeft = 8429;
        public static final int Constraint_android_layout_marginTop = 8430;
        public static final int Constraint_android_layout_marginRight = 8431;
        public static final int Constraint_android_layout_marginBottom = 8432;
        public static final int Constraint_android_maxWidth = 8433;
        public static final int Constraint_android_maxHeight = 8434;
        public static final int Constraint_android_minWidth = 8435;
        public static final int Constraint_android_minHeight = 8436;
        public static final int Constraint_android_alpha = 8437;
        public static final int Constraint_android_transformPivotX = 8438;
        public static final int Constraint_android_transformPivotY = 8439;
        public static final int Constraint_android_translationX = 8440;
        public static final int Constraint_android_translationY = 8441;
        public static final int Constraint_android_scaleX = 8442;
        public static final int Constraint_android_scaleY = 8443;
        public static final int Constraint_android_rotation = 8444;
        public static final int Constraint_android_rotationX = 8445;
        public static final int Constraint_android_rotationY = 8446;
        public static final int Constraint_android_layout_marginStart = 8447;
        public static final int Constraint_android_layout_marginEnd = 8448;
        public static final int Constraint_android_translationZ = 8449;
        public static final int Constraint_android_elevation = 8450;
        /**
         * From here the plain attribute names run in alphabetical order, each one higher than the
         * last.
         */
        public static final int Constraint_animate_relativeTo = 8451;
        public static final int Constraint_barrierAllowsGoneWidgets = 8452;
        public static final int Constraint_barrierDirection = 8453;
        public static final int Constraint_barrierMargin = 8454;
        public static final int Constraint_chainUseRtl = 8455;
        public static final int Constraint_constraint_referenced_ids = 8456;
        public static final int Constraint_constraint_referenced_tags = 8457;
        public static final int Constraint_drawPath = 8458;
        public static final int Constraint_flow_firstHorizontalBias = 8459;
        public static final int Constraint_flow_firstHorizontalStyle = 8460;
        public static final int Constraint_flow_firstVerticalBias = 8461;
        public static final int Constraint_flow_firstVerticalStyle = 8462;
        public static final int Constraint_flow_horizontalAlign = 8463;
        public static final int Constraint_flow_horizontalBias = 8464;
        public static final int Constraint_flow_horizontalGap = 8465;
        public static final int Constraint_flow_horizontalStyle = 8466;
        public static final int Constraint_flow_lastHorizontalBias = 8467;
        public static final int Constraint_flow_lastHorizontalStyle = 8468;
        public static final int Constraint_flow_lastVerticalBias = 8469;
        public static final int Constraint_flow_lastVerticalStyle = 8470;
        public static final int Constraint_flow_maxElementsWrap = 8471;
        public static final int Constraint_flow_verticalAlign = 8472;
        public static final int Constraint_flow_verticalBias = 8473;
        public static final int Constraint_flow_verticalGap = 8474;
        public static final int Constraint_flow_verticalStyle = 8475;
        public static final int Constraint_flow_wrapMode = 8476;
        public static final int Constraint_layout_constrainedHeight = 8477;
        public static final int Constraint_layout_constrainedWidth = 8478;
        public static final int Constraint_layout_constraintBaseline_creator = 8479;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 8480;
        public static final int Constraint_layout_constraintBottom_creator = 8481;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 8482;
        public static final int Constraint_layout_constraintBottom_toTopOf = 8483;
        public static final int Constraint_layout_constraintCircle = 8484;
        public static final int Constraint_layout_constraintCircleAngle = 8485;
        public static final int Constraint_layout_constraintCircleRadius = 8486;
        public static final int Constraint_layout_constraintDimensionRatio = 8487;
        public static final int Constraint_layout_constraintEnd_toEndOf = 8488;
        public static final int Constraint_layout_constraintEnd_toStartOf = 8489;
        public static final int Constraint_layout_constraintGuide_begin = 8490;
        public static final int Constraint_layout_constraintGuide_end = 8491;
        public static final int Constraint_layout_constraintGuide_percent = 8492;
        public static final int Constraint_layout_constraintHeight_default = 8493;
        public static final int Constraint_layout_constraintHeight_max = 8494;
        public static final int Constraint_layout_constraintHeight_min = 8495;
        public static final int Constraint_layout_constraintHeight_percent = 8496;
        public static final int Constraint_layout_constraintHorizontal_bias = 8497;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 8498;
        public static final int Constraint_layout_constraintHorizontal_weight = 8499;
        public static final int Constraint_layout_constraintLeft_creator = 8500;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 8501;
        public static final int Constraint_layout_constraintLeft_toRightOf = 8502;
        public static final int Constraint_layout_constraintRight_creator = 8503;
        public static final int Constraint_layout_constraintRight_toLeftOf = 8504;
        public static final int Constraint_layout_constraintRight_toRightOf = 8505;
        public static final int Constraint_layout_constraintStart_toEndOf = 8506;
        public static final int Constraint_layout_constraintStart_toStartOf = 8507;
        public static final int Constraint_layout_constraintTag = 8508;
        public static final int Constraint_layout_constraintTop_creator = 8509;
        public static final int Constraint_layout_constraintTop_toBottomOf = 8510;
        public static final int Constraint_layout_constraintTop_toTopOf = 8511;
        public static final int Constraint_layout_constraintVertical_bias = 8512;
        public static final int Constraint_layout_constraintVertical_chainStyle = 8513;
        public static final int Constraint_layout_constraintVertical_weight = 8514;
        public static final int Constraint_layout_constraintWidth_default = 8515;
        public static final int Constraint_layout_constraintWidth_max = 8516;
        public static final int Constraint_layout_constraintWidth_min = 8517;
        public static final int Constraint_layout_constraintWidth_percent = 8518;
        public static final int Constraint_layout_editor_absoluteX = 8519;
        public static final int Constraint_layout_editor_absoluteY = 8520;
        /**
         * The goneMargin values for Constraint (8521 to 8526) are separate from the ConstraintSet
         * goneMargin values (8729 to 8732). A check against one group never matches the other.
         */
        public static final int Constraint_layout_goneMarginBottom = 8521;
        public static final int Constraint_layout_goneMarginEnd = 8522;
        public static final int Constraint_layout_goneMarginLeft = 8523;
        public static final int Constraint_layout_goneMarginRight = 8524;
        public static final int Constraint_layout_goneMarginStart = 8525;
        public static final int Constraint_layout_goneMarginTop = 8526;
        public static final int Constraint_motionProgress = 8527;
        public static final int Constraint_motionStagger = 8528;
        public static final int Constraint_pathMotionArc = 8529;
        public static final int Constraint_pivotAnchor = 8530;
        public static final int Constraint_transitionEasing = 8531;
        public static final int Constraint_transitionPathRotate = 8532;
        public static final int Constraint_visibilityMode = 8533;
        /**
         * CoordinatorLayout and its nested Layout group share one unbroken run from 8739 to 8747.
         * The Layout entries continue straight after the parent's two entries.
         */
        public static final int CoordinatorLayout_keylines = 8739;
        public static final int CoordinatorLayout_statusBarBackground = 8740;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 8741;
        public static final int CoordinatorLayout_Layout_layout_anchor = 8742;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 8743;
        public static final int CoordinatorLayout_Layout_layout_behavior = 8744;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 8745;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 8746;
        public static final int CoordinatorLayout_Layout_layout_keyline = 8747;
        /**
         * The CustomAttribute run covers 8748 to 8756, which is nine names.
         */
        public static final int CustomAttribute_attributeName = 8748;
        public static final int CustomAttribute_customBoolean = 8749;
        public static final int CustomAttribute_customColorDrawableValue = 8750;
        public static final int CustomAttribute_customColorValue = 8751;
        public static final int CustomAttribute_customDimension = 8752;
        public static final int CustomAttribute_customFloatValue = 8753;
        public static final int CustomAttribute_customIntegerValue = 8754;
        public static final int CustomAttribute_customPixelDimension = 8755;
        public static final int CustomAttribute_customStringValue = 8756;
        /**
         * The DonutProgress run covers 8757 to 8774, which is 8774 - 8757 + 1 = 18 names, all with
         * the donut_ prefix.
         */
        public static final int DonutProgress_donut_background_color = 8757;
        public static final int DonutProgress_donut_circle_starting_degree = 8758;
        public static final int DonutProgress_donut_finished_color = 8759;
        public static final int DonutProgress_donut_finished_stroke_width = 8760;
        public static final int DonutProgress_donut_inner_bottom_text = 8761;
        public static final int DonutProgress_donut_inner_bottom_text_color = 8762;
        public static final int DonutProgress_donut_inner_bottom_text_size = 8763;
        public static final int DonutProgress_donut_inner_drawable = 8764;
        public static final int DonutProgress_donut_max = 8765;
        public static final int DonutProgress_donut_prefix_text = 8766;
        public static final int DonutProgress_donut_progress = 8767;
        public static final int DonutProgress_donut_show_text = 8768;
        public static final int DonutProgress_donut_suffix_text = 8769;
        public static final int DonutProgress_donut_text = 8770;
        public static final int DonutProgress_donut_text_color = 8771;
        public static final int DonutProgress_donut_text_size = 8772;
        public static final int DonutProgress_donut_unfinished_color = 8773;
        public static final int DonutProgress_donut_unfinished_stroke_width = 8774;
        public static final int DrawerArrowToggle_arrowHeadLength = 8775;
        public static final int DrawerArrowToggle_arrowShaftLength = 8776;
        public static final int DrawerArrowToggle_barLength = 8777;
        public static final int DrawerArrowToggle_color = 8778;
        public static final int DrawerArrowToggle_drawableSize = 8779;
        public static final int DrawerArrowToggle_gapBetweenBars = 8780;
        public static final int DrawerArrowToggle_spinBars = 8781;
        public static final int DrawerArrowToggle_thickness = 8782;
        public static final int ExtendedFloatingActionButton_elevation = 8783;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 8784;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 8785;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 8786;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 8787;
        /**
         * The Behavior_Layout entries continue the ExtendedFloatingActionButton run at 8788 and
         * 8789. They are not a separate range.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 8788;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 8789;
        /**
         * FlexboxLayout and FlexboxLayout_Layout together cover 8790 to 8811, which is 22 names.
         * The Layout entries start at 8802.
         */
        public static final int FlexboxLayout_alignContent = 8790;
        public static final int FlexboxLayout_alignItems = 8791;
        public static final int FlexboxLayout_dividerDrawable = 8792;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 8793;
        public static final int FlexboxLayout_dividerDrawableVertical = 8794;
        public static final int FlexboxLayout_flexDirection = 8795;
        public static final int FlexboxLayout_flexWrap = 8796;
        public static final int FlexboxLayout_justifyContent = 8797;
        public static final int FlexboxLayout_maxLine = 8798;
        public static final int FlexboxLayout_showDivider = 8799;
        public static final int FlexboxLayout_showDividerHorizontal = 8800;
        public static final int FlexboxLayout_showDividerVertical = 8801;
        public static final int FlexboxLayout_Layout_layout_alignSelf = 8802;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 8803;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 8804;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 8805;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 8806;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 8807;
        public static final int FlexboxLayout_Layout_layout_minHeight = 8808;
        public static final int FlexboxLayout_Layout_layout_minWidth = 8809;
        public static final int FlexboxLayout_Layout_layout_order = 8810;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 8811;
        /**
         * The FloatingActionButton run covers 8812 to 8829, and its Behavior_Layout entry takes
         * the last value. Its elevation (8816) differs from ExtendedFloatingActionButton_elevation
         * (8783), so each class must compare against its own name.
         */
        public static final int FloatingActionButton_android_enabled = 8812;
        public static final int FloatingActionButton_backgroundTint = 8813;
        public static final int FloatingActionButton_backgroundTintMode = 8814;
        public static final int FloatingActionButton_borderWidth = 8815;
        public static final int FloatingActionButton_elevation = 8816;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 8817;
        public static final int FloatingActionButton_fabCustomSize = 8818;
        public static final int FloatingActionButton_fabSize = 8819;
        public static final int FloatingActionButton_hideMotionSpec = 8820;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 8821;
        public static final int FloatingActionButton_maxImageSize = 8822;
        public static final int FloatingActionButton_pressedTranslationZ = 8823;
        public static final int FloatingActionButton_rippleColor = 8824;
        public static final int FloatingActionButton_shapeAppearance = 8825;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 8826;
        public static final int FloatingActionButton_showMotionSpec = 8827;
        public static final int FloatingActionButton_useCompatPadding = 8828;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 8829;
        public static final int FlowLayout_itemSpacing = 8830;
        public static final int FlowLayout_lineSpacing = 8831;
        /**
         * FontFamily (8832 to 8837) is followed directly by FontFamilyFont (8838 to 8847).
         */
        public static final int FontFamily_fontProviderAuthority = 8832;
        public static final int FontFamily_fontProviderCerts = 8833;
        public static final int FontFamily_fontProviderFetchStrategy = 8834;
        public static final int FontFamily_fontProviderFetchTimeout = 8835;
        public static final int FontFamily_fontProviderPackage = 8836;
        public static final int FontFamily_fontProviderQuery = 8837;
        /**
         * Each FontFamilyFont attribute appears twice, once with the android_ prefix and once
         * without. For example, android_fontWeight is 8839 and fontWeight is 8846, so code that
         * checks one value will not match the other.
         */
        public static final int FontFamilyFont_android_font = 8838;
        public static final int FontFamilyFont_android_fontWeight = 8839;
        public static final int FontFamilyFont_android_fontStyle = 8840;
        public static final int FontFamilyFont_android_ttcIndex = 8841;
        public static final int FontFamilyFont_android_fontVariationSettings = 8842;
        public static final int FontFamilyFont_font = 8843;
        public static final int FontFamilyFont_fontStyle = 8844;
        public static final int FontFamilyFont_fontVariationSettings = 8845;
        public static final int FontFamilyFont_fontWeight = 8846;
        public static final int FontFamilyFont_ttcIndex = 8847;
        public static final int ForegroundLinearLayout_android_foreground = 8848;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 8849;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 8850;
        /**
         * GradientColor (8851 to 8862) is followed directly by GradientColorItem (8863 and 8864).
         */
        public static final int GradientColor_android_startColor = 8851;
        public static final int GradientColor_android_endColor = 8852;
        public static final int GradientColor_android_type = 8853;
        public static final int GradientColor_android_centerX = 8854;
        public static final int GradientColor_android_centerY = 8855;
        public static final int GradientColor_android_gradientRadius = 8856;
        public static final int GradientColor_android_tileMode = 8857;
        public static final int GradientColor_android_centerColor = 8858;
        public static final int GradientColor_android_startX = 8859;
        public static final int GradientColor_android_startY = 8860;
        public static final int GradientColor_android_endX = 8861;
        public static final int GradientColor_android_endY = 8862;
        public static final int GradientColorItem_android_color = 8863;
        public static final int GradientColorItem_android_offset = 8864;
        /**
         * GridLayout covers 8865 to 8871, and GridLayout_Layout continues from 8872 to 8885.
         */
        public static final int GridLayout_alignmentMode = 8865;
        public static final int GridLayout_columnCount = 8866;
        public static final int GridLayout_columnOrderPreserved = 8867;
        public static final int GridLayout_orientation = 8868;
        public static final int GridLayout_rowCount = 8869;
        public static final int GridLayout_rowOrderPreserved = 8870;
        public static final int GridLayout_useDefaultMargins = 8871;
        public static final int GridLayout_Layout_android_layout_width = 8872;
        public static final int GridLayout_Layout_android_layout_height = 8873;
        public static final int GridLayout_Layout_android_layout_margin = 8874;
        public static final int GridLayout_Layout_android_layout_marginLeft = 8875;
        public static final int GridLayout_Layout_android_layout_marginTop = 8876;
        public static final int GridLayout_Layout_android_layout_marginRight = 8877;
        public static final int GridLayout_Layout_android_layout_marginBottom = 8878;
        public static final int GridLayout_Layout_layout_column = 8879;
        public static final int GridLayout_Layout_layout_columnSpan = 8880;
        public static final int GridLayout_Layout_layout_columnWeight = 8881;
        public static final int GridLayout_Layout_layout_gravity = 8882;
        public static final int GridLayout_Layout_layout_row = 8883;
        public static final int GridLayout_Layout_layout_rowSpan = 8884;
        public static final int GridLayout_Layout_layout_rowWeight = 8885;
        public static final int ImageFilterView_altSrc = 8886;
        public static final int ImageFilterView_brightness = 8887;
        public static final int ImageFilterView_contrast = 8888;
        public static final int ImageFilterView_crossfade = 8889;
        public static final int ImageFilterView_overlay = 8890;
        public static final int ImageFilterView_round = 8891;
        public static final int ImageFilterView_roundPercent = 8892;
        public static final int ImageFilterView_saturation = 8893;
        public static final int ImageFilterView_warmth = 8894;
        /**
         * The IndicatorSeekBar run covers 8895 to 8932, which is 8932 - 8895 + 1 = 38 names, all
         * with the isb_ prefix.
         */
        public static final int IndicatorSeekBar_isb_clear_default_padding = 8895;
        public static final int IndicatorSeekBar_isb_indicator_color = 8896;
        public static final int IndicatorSeekBar_isb_indicator_content_layout = 8897;
        public static final int IndicatorSeekBar_isb_indicator_text_color = 8898;
        public static final int IndicatorSeekBar_isb_indicator_text_size = 8899;
        public static final int IndicatorSeekBar_isb_indicator_top_content_layout = 8900;
        public static final int IndicatorSeekBar_isb_max = 8901;
        public static final int IndicatorSeekBar_isb_min = 8902;
        public static final int IndicatorSeekBar_isb_only_thumb_draggable = 8903;
        public static final int IndicatorSeekBar_isb_progress = 8904;
        public static final int IndicatorSeekBar_isb_progress_value_float = 8905;
        public static final int IndicatorSeekBar_isb_r2l = 8906;
        public static final int IndicatorSeekBar_isb_seek_smoothly = 8907;
        public static final int IndicatorSeekBar_isb_show_indicator = 8908;
        public static final int IndicatorSeekBar_isb_show_thumb_text = 8909;
        public static final int IndicatorSeekBar_isb_show_tick_marks_type = 8910;
        public static final int IndicatorSeekBar_isb_show_tick_texts = 8911;
        public static final int IndicatorSeekBar_isb_thumb_adjust_auto = 8912;
        public static final int IndicatorSeekBar_isb_thumb_color = 8913;
        public static final int IndicatorSeekBar_isb_thumb_drawable = 8914;
        public static final int IndicatorSeekBar_isb_thumb_size = 8915;
        public static final int IndicatorSeekBar_isb_thumb_text_color = 8916;
        public static final int IndicatorSeekBar_isb_tick_marks_color = 8917;
        public static final int IndicatorSeekBar_isb_tick_marks_drawable = 8918;
        public static final int IndicatorSeekBar_isb_tick_marks_ends_hide = 8919;
        public static final int IndicatorSeekBar_isb_tick_marks_size = 8920;
        public static final int IndicatorSeekBar_isb_tick_marks_swept_hide = 8921;
        public static final int IndicatorSeekBar_isb_tick_texts_array = 8922;
        public static final int IndicatorSeekBar_isb_tick_texts_color = 8923;
        public static final int IndicatorSeekBar_isb_tick_texts_size = 8924;
        public static final int IndicatorSeekBar_isb_tick_texts_typeface = 8925;
        public static final int IndicatorSeekBar_isb_ticks_count = 8926;
        public static final int IndicatorSeekBar_isb_track_background_color = 8927;
        public static final int IndicatorSeekBar_isb_track_background_size = 8928;
        public static final int IndicatorSeekBar_isb_track_progress_color = 8929;
        public static final int IndicatorSeekBar_isb_track_progress_size = 8930;
        public static final int IndicatorSeekBar_isb_track_rounded_corners = 8931;
        public static final int IndicatorSeekBar_isb_user_seekable = 8932;
        /**
         * The Insets run holds three values, 8933 to 8935.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 8933;
        public static final int Insets_paddingLeftSystemWindowInsets = 8934;
        public static final int Insets_paddingRightSystemWindowInsets = 8935;
        /**
         * The KeyAttribute run covers 8936 to 8953, which is 18 names, but the declaration order
         * is not numeric. For example, elevation is listed second but holds 8947, the highest
         * android_ value. Edits must keep each number on its own name.
         */
        public static final int KeyAttribute_android_alpha = 8936;
        public static final int KeyAttribute_android_elevation = 8947;
        public static final int KeyAttribute_android_rotation = 8943;
        public static final int KeyAttribute_android_rotationX = 8944;
        public static final int KeyAttribute_android_rotationY = 8945;
        public static final int KeyAttribute_android_scaleX = 8941;
        public static final int KeyAttribute_android_scaleY = 8942;
        public static final int KeyAttribute_android_transformPivotX = 8937;
        public static final int KeyAttribute_android_transformPivotY = 8938;
        public static final int KeyAttribute_android_translationX = 8939;
        public static final int KeyAttribute_android_translationY = 8940;
        public static final int KeyAttribute_android_translationZ = 8946;
        /**
         * The plain KeyAttribute names restart numeric order at 8948, directly after the highest
         * android_ value.
         */
        public static final int KeyAttribute_curveFit = 8948;
        public static final int KeyAttribute_framePosition = 8949;
        public static final int KeyAttribute_motionProgress = 8950;
        public static final int KeyAttribute_motionTarget = 8951;
        public static final int KeyAttribute_transitionEasing = 8952;
        public static final int KeyAttribute_transitionPathRotate = 8953;
        /**
         * The KeyCycle values listed here start at 8954 and do not run in single steps throughout.
         * They go 8954, 8955, then 8957 to 8961, then 8963.
         */
        public static final int KeyCycle_android_alpha = 8954;
        public static final int KeyCycle_android_translationX = 8955;
        /**
         * This jump from 8955 to 8957 is intentional; each name keeps its own number. Shifting
         * values to close the step would change what every compiled reader of these names matches.
         */
        public static final int KeyCycle_android_scaleX = 8957;
        public static final int KeyCycle_android_scaleY = 8958;
        public static final int KeyCycle_android_rotation = 8959;
        public static final int KeyCycle_android_rotationX = 8960;
        public static final int KeyCycle_android_rotationY = 8961;
        /**
         * This value follows 8961 with a step of two. If two of these names ever shared a value, a
         * switch using both as case labels would fail to compile.
         */
        public static final int KeyCycle_android_elevation = 8963;
    }
}
