package cn.garvetro;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * A class compiled against an old value keeps that value until it is recompiled, so change a
 * number only together with a rebuild of every user.
 */
public final class R2 {
  /**
   * Within this class no two constants share a value, and none of the numbers follow from their
   * names, so each must be looked up by name. Being constant expressions, they are valid as case
   * labels and annotation arguments. Two equal values used as labels in one switch would not
   * compile, so a new entry must not reuse any number below.
   */
  public static final class styleable {
    public static final int CardView_contentPaddingBottom = 8307;

    public static final int CardView_contentPaddingLeft = 8308;

    public static final int CardView_contentPaddingRight = 8309;

    public static final int CardView_contentPaddingTop = 8310;

    /**
     * Declaration order differs from value order here. This entry is declared first among the
     * Chip_android_ fields yet holds 8316, the highest of them. Code that walks these fields in
     * source order will not see ascending numbers.
     */
    public static final int Chip_android_checkable = 8316;

    public static final int Chip_android_ellipsize = 8313;

    public static final int Chip_android_maxWidth = 8314;

    public static final int Chip_android_text = 8315;

    /**
     * Although declared fifth, this is the lowest Chip value (8311). The Chip range runs 8311 to
     * 8351, and its first entry is not the first one declared.
     */
    public static final int Chip_android_textAppearance = 8311;

    public static final int Chip_android_textColor = 8312;

    public static final int Chip_checkedIcon = 8317;

    public static final int Chip_checkedIconEnabled = 8318;

    public static final int Chip_checkedIconTint = 8319;

    public static final int Chip_checkedIconVisible = 8320;

    public static final int Chip_chipBackgroundColor = 8321;

    public static final int Chip_chipCornerRadius = 8322;

    public static final int Chip_chipEndPadding = 8323;

    public static final int Chip_chipIcon = 8324;

    public static final int Chip_chipIconEnabled = 8325;

    public static final int Chip_chipIconSize = 8326;

    public static final int Chip_chipIconTint = 8327;

    public static final int Chip_chipIconVisible = 8328;

    public static final int Chip_chipMinHeight = 8329;

    public static final int Chip_chipMinTouchTargetSize = 8330;

    public static final int Chip_chipStartPadding = 8331;

    public static final int Chip_chipStrokeColor = 8332;

    public static final int Chip_chipStrokeWidth = 8333;

    public static final int Chip_chipSurfaceColor = 8334;

    public static final int Chip_closeIcon = 8335;

    public static final int Chip_closeIconEnabled = 8336;

    public static final int Chip_closeIconEndPadding = 8337;

    public static final int Chip_closeIconSize = 8338;

    public static final int Chip_closeIconStartPadding = 8339;

    public static final int Chip_closeIconTint = 8340;

    public static final int Chip_closeIconVisible = 8341;

    public static final int Chip_ensureMinTouchTargetSize = 8342;

    public static final int Chip_hideMotionSpec = 8343;

    public static final int Chip_iconEndPadding = 8344;

    public static final int Chip_iconStartPadding = 8345;

    public static final int Chip_rippleColor = 8346;

    public static final int Chip_shapeAppearance = 8347;

    public static final int Chip_shapeAppearanceOverlay = 8348;

    public static final int Chip_showMotionSpec = 8349;

    public static final int Chip_textEndPadding = 8350;

    public static final int Chip_textStartPadding = 8351;

    public static final int ChipGroup_checkedChip = 8352;

    public static final int ChipGroup_chipSpacing = 8353;

    public static final int ChipGroup_chipSpacingHorizontal = 8354;

    public static final int ChipGroup_chipSpacingVertical = 8355;

    public static final int ChipGroup_selectionRequired = 8356;

    public static final int ChipGroup_singleLine = 8357;

    public static final int ChipGroup_singleSelection = 8358;

    public static final int CircleImageView_border_color = 8359;

    public static final int CircleImageView_border_width = 8360;

    /**
     * The civ_ entries and the unprefixed border_ entries above are separate constants with
     * different numbers. For example, border_color is 8359 and civ_border_color is 8361, so one
     * cannot stand in for the other.
     */
    public static final int CircleImageView_civ_border_color = 8361;

    public static final int CircleImageView_civ_border_overlay = 8362;

    public static final int CircleImageView_civ_border_width = 8363;

    public static final int CircleImageView_civ_fill_color = 8364;

    public static final int CircleProgress_circle_finished_color = 8365;

    public static final int CircleProgress_circle_max = 8366;

    public static final int CircleProgress_circle_prefix_text = 8367;

    public static final int CircleProgress_circle_progress = 8368;

    public static final int CircleProgress_circle_suffix_text = 8369;

    public static final int CircleProgress_circle_text_color = 8370;

    public static final int CircleProgress_circle_text_size = 8371;

    public static final int CircleProgress_circle_unfinished_color = 8372;

    /**
     * Footer and header carry many of the same attribute suffixes, but there is no fixed offset
     * between the two groups. srlAccentColor is 8373 here and 8384 in the header, a gap of 11.
     * srlTextSizeTitle is 8383 here and 8396 in the header, a gap of 13, because the header has
     * extra entries in between.
     */
    public static final int ClassicsFooter_srlAccentColor = 8373;

    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 8374;

    public static final int ClassicsFooter_srlDrawableArrow = 8375;

    public static final int ClassicsFooter_srlDrawableArrowSize = 8376;

    public static final int ClassicsFooter_srlDrawableMarginRight = 8377;

    public static final int ClassicsFooter_srlDrawableProgress = 8378;

    public static final int ClassicsFooter_srlDrawableProgressSize = 8379;

    public static final int ClassicsFooter_srlDrawableSize = 8380;

    public static final int ClassicsFooter_srlFinishDuration = 8381;

    public static final int ClassicsFooter_srlPrimaryColor = 8382;

    public static final int ClassicsFooter_srlTextSizeTitle = 8383;

    /**
     * The header group has four entries the footer lacks (srlEnableLastTime, srlTextSizeTime,
     * srlTextTimeMarginTop, and its own srlTextSizeTitle position). A footer value therefore
     * cannot be mapped to a header value by arithmetic.
     */
    public static final int ClassicsHeader_srlAccentColor = 8384;

    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 8385;

    public static final int ClassicsHeader_srlDrawableArrow = 8386;

    public static final int ClassicsHeader_srlDrawableArrowSize = 8387;

    public static final int ClassicsHeader_srlDrawableMarginRight = 8388;

    public static final int ClassicsHeader_srlDrawableProgress = 8389;

    public static final int ClassicsHeader_srlDrawableProgressSize = 8390;

    public static final int ClassicsHeader_srlDrawableSize = 8391;

    public static final int ClassicsHeader_srlEnableLastTime = 8392;

    public static final int ClassicsHeader_srlFinishDuration = 8393;

    public static final int ClassicsHeader_srlPrimaryColor = 8394;

    public static final int ClassicsHeader_srlTextSizeTime = 8395;

    public static final int ClassicsHeader_srlTextSizeTitle = 8396;

    public static final int ClassicsHeader_srlTextTimeMarginTop = 8397;

    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 8398;

    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 8399;

    public static final int CollapsingToolbarLayout_contentScrim = 8400;

    public static final int CollapsingToolbarLayout_expandedTitleGravity = 8401;

    public static final int CollapsingToolbarLayout_expandedTitleMargin = 8402;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 8403;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 8404;

    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 8405;

    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 8406;

    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 8407;

    public static final int CollapsingToolbarLayout_maxLines = 8408;

    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 8409;

    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 8410;

    public static final int CollapsingToolbarLayout_statusBarScrim = 8411;

    public static final int CollapsingToolbarLayout_title = 8412;

    public static final int CollapsingToolbarLayout_titleEnabled = 8413;

    public static final int CollapsingToolbarLayout_toolbarId = 8414;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8415;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8416;

    public static final int ColorStateListItem_android_color = 8417;

    /**
     * android_alpha (8418) and the unprefixed alpha just below (8419) are distinct constants.
     * Matching on one does not catch the other.
     */
    public static final int ColorStateListItem_android_alpha = 8418;

    public static final int ColorStateListItem_alpha = 8419;

    public static final int CompoundButton_android_button = 8420;

    public static final int CompoundButton_buttonCompat = 8421;

    public static final int CompoundButton_buttonTint = 8422;

    public static final int CompoundButton_buttonTintMode = 8423;

    /**
     * The numbering is not contiguous from the previous group: CompoundButton ends at 8423 and
     * this group starts at 8534. Anything that assumes consecutive values across groups, such as a
     * size computed from first and last, would be wrong.
     */
    public static final int ConstraintLayout_Layout_android_orientation = 8534;

    public static final int ConstraintLayout_Layout_android_padding = 8535;

    /**
     * paddingStart and paddingEnd are declared right after padding, but their values (8545, 8546)
     * come after minHeight (8544). Ranges taken by value and ranges taken by declaration cover
     * different fields here.
     */
    public static final int ConstraintLayout_Layout_android_paddingStart = 8545;

    public static final int ConstraintLayout_Layout_android_paddingEnd = 8546;

    public static final int ConstraintLayout_Layout_android_paddingLeft = 8536;

    public static final int ConstraintLayout_Layout_android_paddingTop = 8537;

    public static final int ConstraintLayout_Layout_android_paddingRight = 8538;

    public static final int ConstraintLayout_Layout_android_paddingBottom = 8539;

    public static final int ConstraintLayout_Layout_android_visibility = 8540;

    public static final int ConstraintLayout_Layout_android_maxWidth = 8541;

    public static final int ConstraintLayout_Layout_android_maxHeight = 8542;

    public static final int ConstraintLayout_Layout_android_minWidth = 8543;

    public static final int ConstraintLayout_Layout_android_minHeight = 8544;

    public static final int ConstraintLayout_Layout_android_elevation = 8547;

    /**
     * ConstraintLayout_Layout and ConstraintSet share many suffixes but not their numbers, and the
     * offset between them varies. barrierAllowsGoneWidgets is 8548 here and 8657 in ConstraintSet,
     * a gap of 109. flow_firstHorizontalBias is 8555 here and 8665 there, a gap of 110.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 8548;

    public static final int ConstraintLayout_Layout_barrierDirection = 8549;

    public static final int ConstraintLayout_Layout_barrierMargin = 8550;

    public static final int ConstraintLayout_Layout_chainUseRtl = 8551;

    public static final int ConstraintLayout_Layout_constraintSet = 8552;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 8553;

    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 8554;

    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 8555;

    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 8556;

    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 8557;

    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 8558;

    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 8559;

    public static final int ConstraintLayout_Layout_flow_horizontalBias = 8560;

    public static final int ConstraintLayout_Layout_flow_horizontalGap = 8561;

    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 8562;

    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 8563;

    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 8564;

    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 8565;

    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 8566;

    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 8567;

    public static final int ConstraintLayout_Layout_flow_verticalAlign = 8568;

    public static final int ConstraintLayout_Layout_flow_verticalBias = 8569;

    public static final int ConstraintLayout_Layout_flow_verticalGap = 8570;

    public static final int ConstraintLayout_Layout_flow_verticalStyle = 8571;

    public static final int ConstraintLayout_Layout_flow_wrapMode = 8572;

    public static final int ConstraintLayout_Layout_layoutDescription = 8573;

    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 8574;

    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 8575;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 8576;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 8577;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 8578;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 8579;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 8580;

    public static final int ConstraintLayout_Layout_layout_constraintCircle = 8581;

    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 8582;

    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 8583;

    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 8584;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 8585;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 8586;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 8587;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 8588;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 8589;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 8590;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 8591;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 8592;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 8593;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 8594;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 8595;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 8596;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 8597;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 8598;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 8599;

    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 8600;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 8601;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 8602;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 8603;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 8604;

    public static final int ConstraintLayout_Layout_layout_constraintTag = 8605;

    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 8606;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 8607;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 8608;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 8609;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 8610;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 8611;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 8612;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 8613;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 8614;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 8615;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 8616;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 8617;

    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 8618;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 8619;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 8620;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 8621;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 8622;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 8623;

    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 8624;

    /**
     * The placeholder entries continue the same run of numbers directly after
     * ConstraintLayout_Layout (8624, then 8625 and 8626), although their name prefix is different.
     */
    public static final int ConstraintLayout_placeholder_content = 8625;

    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 8626;

    /**
     * ConstraintSet starts a new run at 8627. Its android_orientation is 8627, while
     * ConstraintLayout_Layout_android_orientation is 8534, so the two are not interchangeable.
     */
    public static final int ConstraintSet_android_orientation = 8627;

    public static final int ConstraintSet_android_id = 8628;

    public static final int ConstraintSet_android_visibility = 8629;

    public static final int ConstraintSet_android_layout_width = 8630;

    public static final int ConstraintSet_android_layout_height = 8631;

    public static final int ConstraintSet_android_layout_marginLeft = 8632;

    public static final int ConstraintSet_android_layout_marginTop = 8633;

    public static final int ConstraintSet_android_layout_marginRight = 8634;

    public static final int ConstraintSet_android_layout_marginBottom = 8635;

    public static final int ConstraintSet_android_maxWidth = 8636;

    public static final int ConstraintSet_android_maxHeight = 8637;

    public static final int ConstraintSet_android_minWidth = 8638;

    public static final int ConstraintSet_android_minHeight = 8639;

    public static final int ConstraintSet_android_pivotX = 8640;

    public static final int ConstraintSet_android_pivotY = 8641;

    public static final int ConstraintSet_android_alpha = 8642;

    public static final int ConstraintSet_android_transformPivotX = 8643;

    public static final int ConstraintSet_android_transformPivotY = 8644;

    public static final int ConstraintSet_android_translationX = 8645;

    public static final int ConstraintSet_android_translationY = 8646;

    public static final int ConstraintSet_android_scaleX = 8647;

    public static final int ConstraintSet_android_scaleY = 8648;

    public static final int ConstraintSet_android_rotation = 8649;

    public static final int ConstraintSet_android_rotationX = 8650;

    public static final int ConstraintSet_android_rotationY = 8651;

    public static final int ConstraintSet_android_layout_marginStart = 8652;

    public static final int ConstraintSet_android_layout_marginEnd = 8653;

    public static final int ConstraintSet_android_translationZ = 8654;

    /**
     * android_elevation is declared after the margin entries and holds 8655. Its
     * ConstraintLayout_Layout counterpart is 8547, declared after minHeight. The position of a
     * suffix within each group also differs.
     */
    public static final int ConstraintSet_android_elevation = 8655;

    public static final int ConstraintSet_animate_relativeTo = 8656;

    public static final int ConstraintSet_barrierAllowsGoneWidgets = 8657;

    public static final int ConstraintSet_barrierDirection = 8658;

    public static final int ConstraintSet_barrierMargin = 8659;

    public static final int ConstraintSet_chainUseRtl = 8660;

    public static final int ConstraintSet_constraint_referenced_ids = 8661;

    public static final int ConstraintSet_constraint_referenced_tags = 8662;

    /**
     * deriveConstraintsFrom and drawPath (8663, 8664) appear only in ConstraintSet. Nothing in
     * ConstraintLayout_Layout carries those suffixes.
     */
    public static final int ConstraintSet_deriveConstraintsFrom = 8663;

    public static final int ConstraintSet_drawPath = 8664;

    public static final int ConstraintSet_flow_firstHorizontalBias = 8665;

    public static final int ConstraintSet_flow_firstHorizontalStyle = 8666;

    public static final int ConstraintSet_flow_firstVerticalBias = 8667;

    public static final int ConstraintSet_flow_firstVerticalStyle = 8668;

    public static final int ConstraintSet_flow_horizontalAlign = 8669;

    public static final int ConstraintSet_flow_horizontalBias = 8670;

    public static final int ConstraintSet_flow_horizontalGap = 8671;

    public static final int ConstraintSet_flow_horizontalStyle = 8672;

    public static final int ConstraintSet_flow_lastHorizontalBias = 8673;

    public static final int ConstraintSet_flow_lastHorizontalStyle = 8674;

    public static final int ConstraintSet_flow_lastVerticalBias = 8675;

    public static final int ConstraintSet_flow_lastVerticalStyle = 8676;

    public static final int ConstraintSet_flow_maxElementsWrap = 8677;

    public static final int ConstraintSet_flow_verticalAlign = 8678;

    public static final int ConstraintSet_flow_verticalBias = 8679;

    public static final int ConstraintSet_flow_verticalGap = 8680;

    public static final int ConstraintSet_flow_verticalStyle = 8681;

    public static final int ConstraintSet_flow_wrapMode = 8682;

    public static final int ConstraintSet_layout_constrainedHeight = 8683;

    public static final int ConstraintSet_layout_constrainedWidth = 8684;

    public static final int ConstraintSet_layout_constraintBaseline_creator = 8685;

    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 8686;

    public static final int ConstraintSet_layout_constraintBottom_creator = 8687;

    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 8688;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 8689;

    public static final int ConstraintSet_layout_constraintCircle = 8690;

    public static final int ConstraintSet_layout_constraintCircleAngle = 8691;

    public static final int ConstraintSet_layout_constraintCircleRadius = 8692;

    public static final int ConstraintSet_layout_constraintDimensionRatio = 8693;

    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 8694;

    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 8695;

    public static final int ConstraintSet_layout_constraintGuide_begin = 8696;

    public static final int ConstraintSet_layout_constraintGuide_end = 8697;

    public static final int ConstraintSet_layout_constraintGuide_percent = 8698;

    public static final int ConstraintSet_layout_constraintHeight_default = 8699;

    public static final int ConstraintSet_layout_constraintHeight_max = 8700;

    public static final int ConstraintSet_layout_constraintHeight_min = 8701;

    public static final int ConstraintSet_layout_constraintHeight_percent = 8702;

    public static final int ConstraintSet_layout_constraintHorizontal_bias = 8703;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 8704;

    public static final int ConstraintSet_layout_constraintHorizontal_weight = 8705;

    public static final int ConstraintSet_layout_constraintLeft_creator = 8706;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 8707;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 8708;

    public static final int ConstraintSet_layout_constraintRight_creator = 8709;

    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 8710;

    public static final int ConstraintSet_layout_constraintRight_toRightOf = 8711;

    public static final int ConstraintSet_layout_constraintStart_toEndOf = 8712;

    public static final int ConstraintSet_layout_constraintStart_toStartOf = 8713;

    public static final int ConstraintSet_layout_constraintTag = 8714;

    public static final int ConstraintSet_layout_constraintTop_creator = 8715;

    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 8716;

    public static final int ConstraintSet_layout_constraintTop_toTopOf = 8717;

    public static final int ConstraintSet_layout_constraintVertical_bias = 8718;

    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 8719;

    public static final int ConstraintSet_layout_constraintVertical_weight = 8720;

    public static final int ConstraintSet_layout_constraintWidth_default = 8721;

    public static final int ConstraintSet_layout_constraintWidth_max = 8722;

    public static final int ConstraintSet_layout_constraintWidth_min = 8723;

    public static final int ConstraintSet_layout_constraintWidth_percent = 8724;

    public static final int ConstraintSet_layout_editor_absoluteX = 8725;

    public static final int ConstraintSet_layout_editor_absoluteY = 8726;

    public static final int ConstraintSet_layout_goneMarginBottom = 8727;

    /**
     * The ConstraintSet run shown here ends at goneMarginEnd (8728). There is no entry for
     * goneMarginLeft, goneMarginRight, goneMarginStart or goneMarginTop, unlike
     * ConstraintLayout_Layout (8618 to 8623).
     */
    public static final int ConstraintSet_layout_goneMarginEnd = 8728;
  }
}
