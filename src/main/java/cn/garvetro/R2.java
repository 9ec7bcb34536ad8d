/*
 * Declares integer constants only, sorted into nested classes named styleable, style, string,
 * layout, plurals, id, integer, bool, color, attr, array and anim. There are no methods, so
 * callers do nothing with R2 but read fields by their qualified name. Each nested class owns its
 * own numeric range, and the ranges do not overlap: anim holds 1 to 156, array 157 to 159, attr
 * 160 to 1436 and bool 1437 to 1440, rising to styleable at 8307 to 9652. Sorted by value, the
 * classes fall in the alphabetical order of their names, not in the order they are written here.
 * Every field is a static final int set from a literal, so it is a compile-time constant that
 * javac copies into each class that reads it; a value changed here reaches a caller only once that
 * caller is recompiled.
 */
package cn.garvetro;

/**
 * R2 declares no constructor, so Java supplies a public no-argument one, but an instance would
 * hold nothing because every member is static. Always read a field through its nested class,
 * because the same simple name can appear in two classes with unrelated values: app_name is 6705
 * in string and 3852 in id, and night_mode_overlay is 7931 in style but 1712 in color.
 */
public final class R2 {
  /**
   * The largest nested class: 1346 constants covering 8307 to 9652, which is exactly 1346 numbers.
   * Values rise group by group, and a group name that is the start of a longer one is numbered
   * first. So the Constraint_ fields take 8424 to 8533, ahead of ConstraintLayout_ and
   * ConstraintSet_, even though they are written after both. The line above a field is therefore
   * not always its neighbour in value, and the whole class must be searched before a value is
   * reused.
   */
  public static final class styleable {
    /**
     * The four CardView_ paddings take 8307 to 8310 in the order written, bottom, left, right and
     * top; 8307 is the lowest value in this class.
     */
    public static final int CardView_contentPaddingBottom = 8307;

    public static final int CardView_contentPaddingLeft = 8308;

    public static final int CardView_contentPaddingRight = 8309;

    public static final int CardView_contentPaddingTop = 8310;

    /**
     * Chip_ holds 41 constants, 8311 to 8351. Its six android_ entries fill 8311 to 8316, but not
     * in the order written: textAppearance is 8311 and textColor 8312 although they are listed
     * last, while checkable, listed first, is 8316. The same android_checkable suffix is 9130 in
     * MaterialButton, 9168 in MaterialCardView and 9206 in MenuItem, so each group must use its
     * own field.
     */
    public static final int Chip_android_checkable = 8316;

    public static final int Chip_android_ellipsize = 8313;

    public static final int Chip_android_maxWidth = 8314;

    public static final int Chip_android_text = 8315;

    public static final int Chip_android_textAppearance = 8311;

    public static final int Chip_android_textColor = 8312;

    /**
     * From checkedIcon at 8317 onward, the Chip_ values rise by one per written line up to
     * textStartPadding at 8351: 35 lines for the 35 values 8317 to 8351. MaterialCardView has its
     * own checkedIcon at 9170.
     */
    public static final int Chip_checkedIcon = 8317;

    public static final int Chip_checkedIconEnabled = 8318;

    /**
     * checkedIconTint is 8319 here and 9171 in MaterialCardView; the value belongs to the group,
     * not to the suffix.
     */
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

    /**
     * closeIcon is 8335 in Chip_ and 9355 in SearchView_.
     */
    public static final int Chip_closeIcon = 8335;

    public static final int Chip_closeIconEnabled = 8336;

    public static final int Chip_closeIconEndPadding = 8337;

    public static final int Chip_closeIconSize = 8338;

    public static final int Chip_closeIconStartPadding = 8339;

    public static final int Chip_closeIconTint = 8340;

    public static final int Chip_closeIconVisible = 8341;

    /**
     * ensureMinTouchTargetSize is 8342 in Chip_ and 8817 in FloatingActionButton_.
     */
    public static final int Chip_ensureMinTouchTargetSize = 8342;

    /**
     * hideMotionSpec appears under three groups with three values: 8343 here, 8785 in
     * ExtendedFloatingActionButton and 8820 in FloatingActionButton.
     */
    public static final int Chip_hideMotionSpec = 8343;

    public static final int Chip_iconEndPadding = 8344;

    public static final int Chip_iconStartPadding = 8345;

    /**
     * rippleColor is 8346 here; FloatingActionButton uses 8824, MaterialButton 9141 and
     * MaterialCardView 9172.
     */
    public static final int Chip_rippleColor = 8346;

    /**
     * shapeAppearance and its Overlay take 8347 and 8348 here. The same pair recurs in
     * FloatingActionButton (8825, 8826), MaterialButton (9142, 9143), MaterialCardView (9173,
     * 9174), MaterialShape (9182, 9183), ShapeableImageView (9394, 9395) and TextInputLayout
     * (9613, 9614).
     */
    public static final int Chip_shapeAppearance = 8347;

    public static final int Chip_shapeAppearanceOverlay = 8348;

    /**
     * showMotionSpec is 8349 here, while attr.showMotionSpec is 0x47c, or 1148. An attr constant
     * and the styleable constant with the same name are different numbers and cannot stand in for
     * each other.
     */
    public static final int Chip_showMotionSpec = 8349;

    /**
     * textEndPadding is 8350 here, while attr.textEndPadding is 0x526, or 1318.
     */
    public static final int Chip_textEndPadding = 8350;

    /**
     * textStartPadding ends the Chip_ run at 8351; attr.textStartPadding is 0x52a, or 1322.
     * ChipGroup_ starts at 8352 on the next line.
     */
    public static final int Chip_textStartPadding = 8351;

    /**
     * Seven ChipGroup_ constants, 8352 to 8358, in the order written. They come after Chip_ in
     * value because the shorter group name, Chip, is numbered first.
     */
    public static final int ChipGroup_checkedChip = 8352;

    public static final int ChipGroup_chipSpacing = 8353;

    public static final int ChipGroup_chipSpacingHorizontal = 8354;

    public static final int ChipGroup_chipSpacingVertical = 8355;

    /**
     * selectionRequired is 8356 here and 9147 in MaterialButtonToggleGroup.
     */
    public static final int ChipGroup_selectionRequired = 8356;

    public static final int ChipGroup_singleLine = 8357;

    /**
     * singleSelection is 8358 here and 9148 in MaterialButtonToggleGroup; attr.singleSelection is
     * 0x484, or 1156.
     */
    public static final int ChipGroup_singleSelection = 8358;

    /**
     * Six CircleImageView_ constants, 8359 to 8364. border_color (8359) and border_width (8360)
     * are separate fields from civ_border_color (8361) and civ_border_width (8363); reading the
     * civ_ field where the plain one is meant gives a different number. border_color and
     * border_width also exist in NiceImageView (9276, 9277) and RoundImageView (9326, 9327).
     */
    public static final int CircleImageView_border_color = 8359;

    public static final int CircleImageView_border_width = 8360;

    public static final int CircleImageView_civ_border_color = 8361;

    public static final int CircleImageView_civ_border_overlay = 8362;

    public static final int CircleImageView_civ_border_width = 8363;

    public static final int CircleImageView_civ_fill_color = 8364;

    /**
     * Eight CircleProgress_ constants, 8365 to 8372, in the order written. DonutProgress has
     * similarly suffixed fields with its own values: donut_finished_color is 8759, against
     * circle_finished_color at 8365.
     */
    public static final int CircleProgress_circle_finished_color = 8365;

    public static final int CircleProgress_circle_max = 8366;

    public static final int CircleProgress_circle_prefix_text = 8367;

    public static final int CircleProgress_circle_progress = 8368;

    public static final int CircleProgress_circle_suffix_text = 8369;

    public static final int CircleProgress_circle_text_color = 8370;

    public static final int CircleProgress_circle_text_size = 8371;

    public static final int CircleProgress_circle_unfinished_color = 8372;

    /**
     * ClassicsFooter_ holds 11 constants, 8373 to 8383. ClassicsHeader_ below holds 14: the same
     * 11 suffixes plus srlEnableLastTime, srlTextSizeTime and srlTextTimeMarginTop. srlAccentColor
     * is 8373 here, 8384 in the header and 9424 in SmartRefreshLayout, and attr.srlAccentColor is
     * 0x490, or 1168.
     */
    public static final int ClassicsFooter_srlAccentColor = 8373;

    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 8374;

    public static final int ClassicsFooter_srlDrawableArrow = 8375;

    public static final int ClassicsFooter_srlDrawableArrowSize = 8376;

    public static final int ClassicsFooter_srlDrawableMarginRight = 8377;

    public static final int ClassicsFooter_srlDrawableProgress = 8378;

    public static final int ClassicsFooter_srlDrawableProgressSize = 8379;

    public static final int ClassicsFooter_srlDrawableSize = 8380;

    /**
     * srlFinishDuration is 8381 in the footer and 8393 in the header; attr.srlFinishDuration is
     * 0x4b0, or 1200.
     */
    public static final int ClassicsFooter_srlFinishDuration = 8381;

    /**
     * srlPrimaryColor is 8382 here, 8394 in ClassicsHeader and 9456 in SmartRefreshLayout.
     */
    public static final int ClassicsFooter_srlPrimaryColor = 8382;

    /**
     * srlTextSizeTitle ends the footer at 8383. The header's is 8396, and attr.srlTextSizeTitle is
     * 0x4c5, or 1221.
     */
    public static final int ClassicsFooter_srlTextSizeTitle = 8383;

    /**
     * ClassicsHeader_ runs from 8384 to 8397, 14 constants, one per written line.
     */
    public static final int ClassicsHeader_srlAccentColor = 8384;

    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 8385;

    public static final int ClassicsHeader_srlDrawableArrow = 8386;

    public static final int ClassicsHeader_srlDrawableArrowSize = 8387;

    public static final int ClassicsHeader_srlDrawableMarginRight = 8388;

    public static final int ClassicsHeader_srlDrawableProgress = 8389;

    public static final int ClassicsHeader_srlDrawableProgressSize = 8390;

    public static final int ClassicsHeader_srlDrawableSize = 8391;

    /**
     * srlEnableLastTime is one of the three header-only suffixes; it is 8392 here, and
     * attr.srlEnableLastTime is 0x4a3, or 1187.
     */
    public static final int ClassicsHeader_srlEnableLastTime = 8392;

    public static final int ClassicsHeader_srlFinishDuration = 8393;

    public static final int ClassicsHeader_srlPrimaryColor = 8394;

    public static final int ClassicsHeader_srlTextSizeTime = 8395;

    public static final int ClassicsHeader_srlTextSizeTitle = 8396;

    public static final int ClassicsHeader_srlTextTimeMarginTop = 8397;

    /**
     * CollapsingToolbarLayout_ takes 17 values, 8398 to 8414, in the order written. Its _Layout_
     * pair follows at 8415 and 8416.
     */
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

    /**
     * statusBarScrim is 8411; attr.statusBarScrim is 0x4dd, or 1245.
     */
    public static final int CollapsingToolbarLayout_statusBarScrim = 8411;

    /**
     * title is 8412 here, while attr.title is 0x552, or 1362.
     */
    public static final int CollapsingToolbarLayout_title = 8412;

    /**
     * titleEnabled is 8413. attr.titleEnabled is 0x553, one above attr.title, just as 8413 is one
     * above 8412 here.
     */
    public static final int CollapsingToolbarLayout_titleEnabled = 8413;

    /**
     * toolbarId ends the group at 8414; attr.toolbarId is 0x561, or 1377.
     */
    public static final int CollapsingToolbarLayout_toolbarId = 8414;

    /**
     * Two CollapsingToolbarLayout_Layout_ constants, 8415 and 8416. They are numbered right after
     * the 17 CollapsingToolbarLayout_ ones because the longer group name follows the shorter.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8415;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8416;

    /**
     * ColorStateListItem_ has three values, 8417 to 8419. alpha is present twice, as android_alpha
     * at 8418 and as plain alpha at 8419, and the two are not interchangeable.
     */
    public static final int ColorStateListItem_android_color = 8417;

    public static final int ColorStateListItem_android_alpha = 8418;

    public static final int ColorStateListItem_alpha = 8419;

    /**
     * CompoundButton_ covers 8420 to 8423. buttonTint is 8422 here, 9178 in MaterialCheckBox and
     * 9180 in MaterialRadioButton.
     */
    public static final int CompoundButton_android_button = 8420;

    public static final int CompoundButton_buttonCompat = 8421;

    public static final int CompoundButton_buttonTint = 8422;

    public static final int CompoundButton_buttonTintMode = 8423;

    /**
     * ConstraintLayout_Layout_ starts at 8534 even though the line above ends at 8423. The values
     * 8424 to 8533 belong to the Constraint_ fields written further down. The 14 android_ entries
     * here take 8534 to 8547.
     */
    public static final int ConstraintLayout_Layout_android_orientation = 8534;

    public static final int ConstraintLayout_Layout_android_padding = 8535;

    /**
     * paddingStart (8545) and paddingEnd (8546) are written among the other paddings but numbered
     * after minHeight at 8544, so written order and value order differ here.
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

    /**
     * android_elevation, 8547, is the last android_ value in this group; the other fields start at
     * 8548 on the next line.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 8547;

    /**
     * From barrierAllowsGoneWidgets at 8548, the values rise by one per line up to
     * layout_optimizationLevel at 8624: 77 lines for 77 values.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 8548;

    /**
     * barrierDirection has four values in four groups: 8549 here, 8453 in Constraint, 8658 in
     * ConstraintSet and 9026 in Layout.
     */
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

    /**
     * layoutDescription is 8573 here and 9243 in MotionLayout.
     */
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

    /**
     * layout_optimizationLevel, 8624, ends the ConstraintLayout_Layout_ run; the placeholder pair
     * continues at 8625.
     */
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 8624;

    /**
     * ConstraintLayout_placeholder_ holds 8625 and 8626; ConstraintSet_ starts at 8627 on the next
     * line.
     */
    public static final int ConstraintLayout_placeholder_content = 8625;

    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 8626;

    /**
     * ConstraintSet_ holds 112 constants, 8627 to 8738. Its 29 android_ entries take 8627 to 8655
     * in the order written, which is not alphabetical: orientation, id and visibility come before
     * the layout sizes and margins.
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

    /**
     * pivotX (8640) and pivotY (8641) exist in ConstraintSet but have no Constraint_ counterpart.
     * From here on, the two groups' android_ entries are offset differently: alpha is 8642 here
     * and 8437 in Constraint, 205 apart, while android_id is 8628 against 8425, only 203 apart.
     */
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

    public static final int ConstraintSet_android_elevation = 8655;

    /**
     * Past the android_ block, the values run one per line from animate_relativeTo at 8656.
     * deriveConstraintsFrom at 8663 is a field only ConstraintSet has, which shifts the later
     * pairs again.
     */
    public static final int ConstraintSet_animate_relativeTo = 8656;

    public static final int ConstraintSet_barrierAllowsGoneWidgets = 8657;

    public static final int ConstraintSet_barrierDirection = 8658;

    public static final int ConstraintSet_barrierMargin = 8659;

    public static final int ConstraintSet_chainUseRtl = 8660;

    public static final int ConstraintSet_constraint_referenced_ids = 8661;

    public static final int ConstraintSet_constraint_referenced_tags = 8662;

    /**
     * deriveConstraintsFrom, 8663, has no Constraint_ twin. As a result drawPath is 8664 here
     * while Constraint_drawPath is 8458, 206 apart.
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

    public static final int ConstraintSet_layout_goneMarginEnd = 8728;

    public static final int ConstraintSet_layout_goneMarginLeft = 8729;
    public static final int ConstraintSet_layout_goneMarginRight = 8730;
    public static final int ConstraintSet_layout_goneMarginStart = 8731;
    public static final int ConstraintSet_layout_goneMarginTop = 8732;
    /**
     * motionProgress has many homes: 8733 here, 8527 in Constraint, 8950 in KeyAttribute, 8966 in
     * KeyCycle, 8998 in KeyTimeCycle, 9245 in MotionLayout and 9309 in PropertySet.
     */
    public static final int ConstraintSet_motionProgress = 8733;
    public static final int ConstraintSet_motionStagger = 8734;
    public static final int ConstraintSet_pathMotionArc = 8735;
    public static final int ConstraintSet_pivotAnchor = 8736;
    /**
     * transitionEasing is 8737 here. Constraint uses 8531, KeyAttribute 8952, KeyCycle 8968,
     * KeyPosition 8985, KeyTimeCycle 9000 and Motion 9238, and attr.transitionEasing is 0x573, or
     * 1395.
     */
    public static final int ConstraintSet_transitionEasing = 8737;
    /**
     * transitionPathRotate ends ConstraintSet_ at 8738; attr.transitionPathRotate is 0x575, or
     * 1397. In value the next field is CoordinatorLayout_ at 8739, while the next written line
     * drops back to 8424.
     */
    public static final int ConstraintSet_transitionPathRotate = 8738;
    /**
     * Constraint_ holds 110 constants, 8424 to 8533, numbered before ConstraintLayout_ and
     * ConstraintSet_ although written after them. Compared with ConstraintSet_ it has one field
     * more, visibilityMode, and three fewer, pivotX, pivotY and deriveConstraintsFrom; 110 plus 3
     * minus 1 gives ConstraintSet_'s 112.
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
    /**
     * alpha follows minHeight directly here, 8436 then 8437, because this group has no pivotX or
     * pivotY.
     */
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
    public static final int Constraint_layout_goneMarginBottom = 8521;
    public static final int Constraint_layout_goneMarginEnd = 8522;
    public static final int Constraint_layout_goneMarginLeft = 8523;
    public static final int Constraint_layout_goneMarginRight = 8524;
    public static final int Constraint_layout_goneMarginStart = 8525;
    public static final int Constraint_layout_goneMarginTop = 8526;
    /**
     * motionProgress is 8527 here, which is ConstraintSet_motionProgress (8733) minus 206, the
     * offset left by the three ConstraintSet-only fields.
     */
    public static final int Constraint_motionProgress = 8527;
    public static final int Constraint_motionStagger = 8528;
    public static final int Constraint_pathMotionArc = 8529;
    public static final int Constraint_pivotAnchor = 8530;
    public static final int Constraint_transitionEasing = 8531;
    public static final int Constraint_transitionPathRotate = 8532;
    /**
     * visibilityMode, 8533, is the field only Constraint_ has, and it ends the group;
     * ConstraintLayout_Layout_android_orientation takes the next value, 8534.
     * PropertySet_visibilityMode is 9310, and attr.visibilityMode is 0x588, or 1416.
     */
    public static final int Constraint_visibilityMode = 8533;
    /**
     * CoordinatorLayout_ takes 8739 and 8740, directly after ConstraintSet_ ends at 8738.
     */
    public static final int CoordinatorLayout_keylines = 8739;
    /**
     * statusBarBackground is 8740; attr.statusBarBackground is 0x4db, or 1243.
     */
    public static final int CoordinatorLayout_statusBarBackground = 8740;
    /**
     * Seven CoordinatorLayout_Layout_ constants, 8741 to 8747, follow the two plain
     * CoordinatorLayout_ ones in value.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 8741;
    public static final int CoordinatorLayout_Layout_layout_anchor = 8742;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 8743;
    public static final int CoordinatorLayout_Layout_layout_behavior = 8744;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 8745;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 8746;
    public static final int CoordinatorLayout_Layout_layout_keyline = 8747;
    /**
     * Nine CustomAttribute_ constants, 8748 to 8756, one per line.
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
     * DonutProgress_ covers 8757 to 8774, 18 constants in the order written.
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
    /**
     * DrawerArrowToggle_ covers 8775 to 8782, eight values.
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 8775;
    public static final int DrawerArrowToggle_arrowShaftLength = 8776;
    public static final int DrawerArrowToggle_barLength = 8777;
    public static final int DrawerArrowToggle_color = 8778;
    public static final int DrawerArrowToggle_drawableSize = 8779;
    public static final int DrawerArrowToggle_gapBetweenBars = 8780;
    /**
     * spinBars is 8781; attr.spinBars is 0x48b, or 1163.
     */
    public static final int DrawerArrowToggle_spinBars = 8781;
    /**
     * thickness is 8782; attr.thickness is 0x52e, or 1326.
     */
    public static final int DrawerArrowToggle_thickness = 8782;
    /**
     * ExtendedFloatingActionButton_ has five constants, 8783 to 8787, and its Behavior_Layout_
     * pair takes 8788 and 8789. elevation is 8783 here, 8816 in FloatingActionButton, 9134 in
     * MaterialButton, 9258 in NavigationView and 9469 in SnackbarLayout.
     */
    public static final int ExtendedFloatingActionButton_elevation = 8783;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 8784;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 8785;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 8786;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 8787;
    /**
     * behavior_autoHide is 8788 here and 8829 under FloatingActionButton_Behavior_Layout_.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 8788;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 8789;
    /**
     * FlexboxLayout_ has 12 constants, 8790 to 8801, and FlexboxLayout_Layout_ has 10 more, 8802
     * to 8811.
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
    /**
     * FlexboxLayout_Layout_ runs from 8802 to 8811 in the order written.
     */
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
     * FloatingActionButton_ holds 17 constants, 8812 to 8828, with android_enabled first at 8812.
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
    /**
     * useCompatPadding is 8828; attr.useCompatPadding is 0x57c, or 1404.
     */
    public static final int FloatingActionButton_useCompatPadding = 8828;
    /**
     * The one FloatingActionButton_Behavior_Layout_ constant, 8829, follows the 17 plain ones.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 8829;
    /**
     * FlowLayout_ has two values, 8830 and 8831.
     */
    public static final int FlowLayout_itemSpacing = 8830;
    public static final int FlowLayout_lineSpacing = 8831;
    /**
     * FontFamily_ covers 8832 to 8837, six constants.
     */
    public static final int FontFamily_fontProviderAuthority = 8832;
    public static final int FontFamily_fontProviderCerts = 8833;
    public static final int FontFamily_fontProviderFetchStrategy = 8834;
    public static final int FontFamily_fontProviderFetchTimeout = 8835;
    public static final int FontFamily_fontProviderPackage = 8836;
    public static final int FontFamily_fontProviderQuery = 8837;
    /**
     * FontFamilyFont_ has ten constants, 8838 to 8847: five suffixes, each present twice. The
     * android_ five take 8838 to 8842 in the order font, fontWeight, fontStyle, ttcIndex,
     * fontVariationSettings; the plain five take 8843 to 8847 alphabetically. So fontStyle is 8840
     * in one set and 8844 in the other.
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
    /**
     * The plain ttcIndex is 8847, against android_ttcIndex at 8841; attr.ttcIndex is 0x57a, or
     * 1402.
     */
    public static final int FontFamilyFont_ttcIndex = 8847;
    /**
     * ForegroundLinearLayout_ covers 8848 to 8850.
     */
    public static final int ForegroundLinearLayout_android_foreground = 8848;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 8849;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 8850;
    /**
     * GradientColor_ has 12 android_ constants, 8851 to 8862, in the order written, which is not
     * alphabetical.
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
    /**
     * GradientColorItem_ holds 8863 and 8864. Its android_color is 8863, while
     * ColorStateListItem_android_color is 8417.
     */
    public static final int GradientColorItem_android_color = 8863;
    public static final int GradientColorItem_android_offset = 8864;
    /**
     * GridLayout_ has seven constants, 8865 to 8871.
     */
    public static final int GridLayout_alignmentMode = 8865;
    public static final int GridLayout_columnCount = 8866;
    public static final int GridLayout_columnOrderPreserved = 8867;
    public static final int GridLayout_orientation = 8868;
    public static final int GridLayout_rowCount = 8869;
    public static final int GridLayout_rowOrderPreserved = 8870;
    /**
     * useDefaultMargins is 8871; attr.useDefaultMargins is 0x57e, or 1406.
     */
    public static final int GridLayout_useDefaultMargins = 8871;
    /**
     * GridLayout_Layout_ has 14 constants, 8872 to 8885; its seven android_ ones come first, at
     * 8872 to 8878.
     */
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
    /**
     * ImageFilterView_ covers 8886 to 8894, nine values.
     */
    public static final int ImageFilterView_altSrc = 8886;
    public static final int ImageFilterView_brightness = 8887;
    public static final int ImageFilterView_contrast = 8888;
    public static final int ImageFilterView_crossfade = 8889;
    public static final int ImageFilterView_overlay = 8890;
    public static final int ImageFilterView_round = 8891;
    public static final int ImageFilterView_roundPercent = 8892;
    public static final int ImageFilterView_saturation = 8893;
    /**
     * warmth is 8894; attr.warmth is 0x58a, or 1418.
     */
    public static final int ImageFilterView_warmth = 8894;
    /**
     * IndicatorSeekBar_ holds 38 constants, 8895 to 8932, rising one per written line.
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
     * Insets_ has three constants, 8933 to 8935.
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 8933;
    public static final int Insets_paddingLeftSystemWindowInsets = 8934;
    public static final int Insets_paddingRightSystemWindowInsets = 8935;
    /**
     * KeyAttribute_ has 18 constants, 8936 to 8953. Its twelve android_ fields are written
     * alphabetically but numbered in another order: alpha 8936, transformPivotX and Y 8937 and
     * 8938, translationX and Y 8939 and 8940, scaleX and Y 8941 and 8942, rotation, rotationX and
     * rotationY 8943 to 8945, translationZ 8946 and elevation 8947.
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
     * From curveFit at 8948 to transitionPathRotate at 8953, the values follow the written order.
     * curveFit is also 8964 in KeyCycle, 8974 in KeyPosition and 8996 in KeyTimeCycle.
     */
    public static final int KeyAttribute_curveFit = 8948;
    public static final int KeyAttribute_framePosition = 8949;
    public static final int KeyAttribute_motionProgress = 8950;
    public static final int KeyAttribute_motionTarget = 8951;
    public static final int KeyAttribute_transitionEasing = 8952;
    public static final int KeyAttribute_transitionPathRotate = 8953;
    /**
     * KeyCycle_ has 20 constants, 8954 to 8973. Its android_ values are alpha 8954, translationX
     * 8955, translationY 8956, scaleX and Y 8957 and 8958, rotation to rotationY 8959 to 8961,
     * translationZ 8962 and elevation 8963. translationY is written apart from the others, after
     * elevation, though its value falls between translationX and scaleX.
     */
    public static final int KeyCycle_android_alpha = 8954;
    public static final int KeyCycle_android_translationX = 8955;
    public static final int KeyCycle_android_scaleX = 8957;
    public static final int KeyCycle_android_scaleY = 8958;
    public static final int KeyCycle_android_rotation = 8959;
    public static final int KeyCycle_android_rotationX = 8960;
    public static final int KeyCycle_android_rotationY = 8961;
    public static final int KeyCycle_android_elevation = 8963;

    /** Indices of attributes within their styleable attribute arrays. */
    public static final int KeyCycle_android_translationY = 8956;
    public static final int KeyCycle_android_translationZ = 8962;
    public static final int KeyCycle_curveFit = 8964;
    public static final int KeyCycle_framePosition = 8965;
    public static final int KeyCycle_motionProgress = 8966;
    public static final int KeyCycle_motionTarget = 8967;
    public static final int KeyCycle_transitionEasing = 8968;
    public static final int KeyCycle_transitionPathRotate = 8969;
    /**
     * waveOffset is 8970 here and 9003 in KeyTimeCycle; attr.waveOffset is 0x58c, or 1420.
     */
    public static final int KeyCycle_waveOffset = 8970;
    public static final int KeyCycle_wavePeriod = 8971;
    /**
     * waveShape is 8972 here and 9005 in KeyTimeCycle; attr.waveShape is 0x58e, or 1422.
     */
    public static final int KeyCycle_waveShape = 8972;
    /**
     * waveVariesBy, 8973, ends KeyCycle_, and KeyTimeCycle_ has no field with this suffix;
     * attr.waveVariesBy is 0x58f, or 1423.
     */
    public static final int KeyCycle_waveVariesBy = 8973;
    /**
     * KeyPosition_ has 12 constants, 8974 to 8985, in the order written.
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
    /**
     * sizePercent is 8984; attr.sizePercent is 0x485, or 1157.
     */
    public static final int KeyPosition_sizePercent = 8984;
    public static final int KeyPosition_transitionEasing = 8985;
    /**
     * KeyTimeCycle_ has 20 constants, 8986 to 9005. Unlike KeyAttribute it has no transformPivot
     * fields, so its ten android_ values fill 8986 to 8995: alpha 8986, translationX and Y 8987
     * and 8988, scaleX and Y 8989 and 8990, rotation to rotationY 8991 to 8993, translationZ 8994
     * and elevation 8995.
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
    /**
     * From curveFit at 8996, the values rise one per line to waveShape at 9005.
     */
    public static final int KeyTimeCycle_curveFit = 8996;
    public static final int KeyTimeCycle_framePosition = 8997;
    public static final int KeyTimeCycle_motionProgress = 8998;
    public static final int KeyTimeCycle_motionTarget = 8999;
    public static final int KeyTimeCycle_transitionEasing = 9000;
    public static final int KeyTimeCycle_transitionPathRotate = 9001;
    /**
     * waveDecay, 9002, appears in KeyTimeCycle_ but not in KeyCycle_; attr.waveDecay is 0x58b, or
     * 1419.
     */
    public static final int KeyTimeCycle_waveDecay = 9002;
    public static final int KeyTimeCycle_waveOffset = 9003;
    public static final int KeyTimeCycle_wavePeriod = 9004;
    public static final int KeyTimeCycle_waveShape = 9005;
    /**
     * KeyTrigger_ holds ten constants, 9006 to 9015.
     */
    public static final int KeyTrigger_framePosition = 9006;
    public static final int KeyTrigger_motionTarget = 9007;
    public static final int KeyTrigger_motion_postLayoutCollision = 9008;
    public static final int KeyTrigger_motion_triggerOnCollision = 9009;
    public static final int KeyTrigger_onCross = 9010;
    public static final int KeyTrigger_onNegativeCross = 9011;
    public static final int KeyTrigger_onPositiveCross = 9012;
    /**
     * triggerId is 9013; attr.triggerId is 0x577, or 1399.
     */
    public static final int KeyTrigger_triggerId = 9013;
    public static final int KeyTrigger_triggerReceiver = 9014;
    /**
     * triggerSlack ends KeyTrigger_ at 9015; attr.triggerSlack is 0x579, or 1401. Layout_ starts
     * at 9016.
     */
    public static final int KeyTrigger_triggerSlack = 9015;
    /**
     * Layout_ covers 68 values, 9016 to 9083. Its nine android_ fields are written alphabetically
     * but numbered orientation 9016, layout_width 9017 and layout_height 9018, then marginLeft,
     * marginTop, marginRight, marginBottom, marginStart and marginEnd at 9019 to 9024. Orientation
     * is written last of the nine but holds the lowest value.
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
     * From barrierAllowsGoneWidgets at 9025 to layout_goneMarginTop at 9079, the values rise one
     * per line, 55 in all.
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
    /**
     * maxHeight, maxWidth, minHeight and minWidth take 9080 to 9083 without an android_ prefix.
     * ConstraintLayout_Layout_ has android_ forms of the same four sizes at 8541 to 8544.
     */
    public static final int Layout_maxHeight = 9080;
    public static final int Layout_maxWidth = 9081;
    public static final int Layout_minHeight = 9082;
    public static final int Layout_minWidth = 9083;
    /**
     * The four LinearLayoutCompat_Layout_ constants, 9093 to 9096, are written before the
     * LinearLayoutCompat_ ones but numbered after them; those take 9084 to 9092. Within this group
     * gravity is 9093, width 9094, height 9095 and weight 9096, which is not the written order.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 9093;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 9095;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 9096;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 9094;
    /**
     * The five android_ fields of LinearLayoutCompat_ are numbered gravity 9084, orientation 9085,
     * baselineAligned 9086, baselineAlignedChildIndex 9087 and weightSum 9088; divider through
     * showDividers then run from 9089 to 9092.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 9086;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 9087;
    public static final int LinearLayoutCompat_android_gravity = 9084;
    public static final int LinearLayoutCompat_android_orientation = 9085;
    public static final int LinearLayoutCompat_android_weightSum = 9088;
    public static final int LinearLayoutCompat_divider = 9089;
    public static final int LinearLayoutCompat_dividerPadding = 9090;
    public static final int LinearLayoutCompat_measureWithLargestChild = 9091;
    /**
     * showDividers is 9092; attr.showDividers is 0x47b, which is 4 × 256 + 7 × 16 + 11 = 1147.
     */
    public static final int LinearLayoutCompat_showDividers = 9092;
    /**
     * ListPopupWindow_ holds 9097 and 9098.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 9097;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 9098;
    /**
     * LottieAnimationView_ has 16 constants, 9099 to 9114, one per line.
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
    /**
     * MaterialAlertDialog_ takes 9115 to 9118, and MaterialAlertDialogTheme_ takes the next five,
     * 9119 to 9123.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 9115;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 9116;
    public static final int MaterialAlertDialog_backgroundInsetStart = 9117;
    public static final int MaterialAlertDialog_backgroundInsetTop = 9118;
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 9119;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 9120;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 9121;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 9122;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 9123;
    /**
     * MaterialAutoCompleteTextView_ has one constant, 9124; SearchView_android_inputType, a field
     * with the same suffix, is 9353.
     */
    public static final int MaterialAutoCompleteTextView_android_inputType = 9124;
    /**
     * MaterialButton_ holds 21 constants, 9125 to 9145. Its android_ values are background 9125,
     * insetLeft 9126, insetRight 9127, insetTop 9128, insetBottom 9129 and checkable 9130,
     * although checkable and insetBottom are written first.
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
    /**
     * strokeColor is 9144 here, 9176 in MaterialCardView and 9396 in ShapeableImageView;
     * attr.strokeColor is 0x4de, or 1246.
     */
    public static final int MaterialButton_strokeColor = 9144;
    public static final int MaterialButton_strokeWidth = 9145;
    /**
     * MaterialButtonToggleGroup_ takes 9146 to 9148.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 9146;
    public static final int MaterialButtonToggleGroup_selectionRequired = 9147;
    public static final int MaterialButtonToggleGroup_singleSelection = 9148;
    /**
     * MaterialCalendar_ has nine constants, 9149 to 9157.
     */
    public static final int MaterialCalendar_android_windowFullscreen = 9149;
    public static final int MaterialCalendar_dayInvalidStyle = 9150;
    public static final int MaterialCalendar_daySelectedStyle = 9151;
    public static final int MaterialCalendar_dayStyle = 9152;
    public static final int MaterialCalendar_dayTodayStyle = 9153;
    public static final int MaterialCalendar_rangeFillColor = 9154;
    /**
     * yearSelectedStyle is 9155; attr.yearSelectedStyle is 0x59a, or 1434.
     */
    public static final int MaterialCalendar_yearSelectedStyle = 9155;
    public static final int MaterialCalendar_yearStyle = 9156;
    /**
     * yearTodayStyle is 9157; attr.yearTodayStyle is 0x59c, or 1436, the highest attr value
     * written.
     */
    public static final int MaterialCalendar_yearTodayStyle = 9157;
    /**
     * MaterialCalendarItem_ has ten constants, 9158 to 9167. Its insets are numbered left 9158,
     * right 9159, top 9160 and bottom 9161, though bottom is written first. MaterialButton numbers
     * its insets in the same order, at 9126 to 9129.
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
    /**
     * MaterialCardView_ holds ten constants, 9168 to 9177.
     */
    public static final int MaterialCardView_android_checkable = 9168;
    public static final int MaterialCardView_cardForegroundColor = 9169;
    public static final int MaterialCardView_checkedIcon = 9170;
    public static final int MaterialCardView_checkedIconTint = 9171;
    public static final int MaterialCardView_rippleColor = 9172;
    public static final int MaterialCardView_shapeAppearance = 9173;
    public static final int MaterialCardView_shapeAppearanceOverlay = 9174;
    /**
     * state_dragged is 9175; attr.state_dragged is 0x4d8, or 1240.
     */
    public static final int MaterialCardView_state_dragged = 9175;
    public static final int MaterialCardView_strokeColor = 9176;
    public static final int MaterialCardView_strokeWidth = 9177;
    /**
     * MaterialCheckBox_ (9178, 9179) and MaterialRadioButton_ (9180, 9181) carry the same two
     * suffixes with different values. SwitchMaterial_useMaterialThemeColors is 9503, and
     * attr.useMaterialThemeColors is 0x57f, or 1407.
     */
    public static final int MaterialCheckBox_buttonTint = 9178;
    public static final int MaterialCheckBox_useMaterialThemeColors = 9179;
    public static final int MaterialRadioButton_buttonTint = 9180;
    public static final int MaterialRadioButton_useMaterialThemeColors = 9181;
    /**
     * MaterialShape_ takes 9182 and 9183.
     */
    public static final int MaterialShape_shapeAppearance = 9182;
    public static final int MaterialShape_shapeAppearanceOverlay = 9183;
    /**
     * lineHeight has four fields across these two groups: MaterialTextAppearance_ has the android_
     * and plain forms at 9184 and 9185, and MaterialTextView_ has them at 9187 and 9188.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 9184;
    public static final int MaterialTextAppearance_lineHeight = 9185;
    /**
     * MaterialTextView_android_textAppearance is 9186, lower than android_lineHeight at 9187
     * although it is written after it.
     */
    public static final int MaterialTextView_android_lineHeight = 9187;
    public static final int MaterialTextView_android_textAppearance = 9186;
    public static final int MaterialTextView_lineHeight = 9188;
    /**
     * MenuGroup_ covers 9189 to 9194. checkableBehavior is written first but is the highest, at
     * 9194; enabled 9189, id 9190, visible 9191, menuCategory 9192 and orderInCategory 9193 make
     * up the rest.
     */
    public static final int MenuGroup_android_checkableBehavior = 9194;
    public static final int MenuGroup_android_enabled = 9189;
    public static final int MenuGroup_android_id = 9190;
    public static final int MenuGroup_android_menuCategory = 9192;
    public static final int MenuGroup_android_orderInCategory = 9193;
    public static final int MenuGroup_android_visible = 9191;
    /**
     * MenuItem_ has 23 constants, 9195 to 9217. The 13 android_ fields take 9195 to 9207 and the
     * 10 others take 9208 to 9217, yet four of the others, actionLayout to alphabeticModifiers,
     * are written before the android_ block. The android_ numbers start with icon 9195, enabled
     * 9196, id 9197, checked 9198 and visible 9199.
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
    /**
     * android_id is 9197 here; MenuGroup uses 9190, Constraint 8425, ConstraintSet 8628 and State
     * 9476.
     */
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
    /**
     * tooltipText ends MenuItem_ at 9217; attr.tooltipText is 0x567, or 1383.
     */
    public static final int MenuItem_tooltipText = 9217;
    /**
     * MenuView_ covers 9218 to 9226. windowAnimationStyle is written last among the android_
     * fields but is the lowest, at 9218. It is followed by itemTextAppearance 9219,
     * horizontalDivider 9220, verticalDivider 9221, headerBackground 9222, itemBackground 9223 and
     * itemIconDisabledAlpha 9224.
     */
    public static final int MenuView_android_headerBackground = 9222;
    public static final int MenuView_android_horizontalDivider = 9220;
    public static final int MenuView_android_itemBackground = 9223;
    public static final int MenuView_android_itemIconDisabledAlpha = 9224;
    public static final int MenuView_android_itemTextAppearance = 9219;
    public static final int MenuView_android_verticalDivider = 9221;
    public static final int MenuView_android_windowAnimationStyle = 9218;
    public static final int MenuView_preserveIconSpacing = 9225;
    /**
     * subMenuArrow is 9226; attr.subMenuArrow is 0x4e0, or 1248.
     */
    public static final int MenuView_subMenuArrow = 9226;
    /**
     * MockView_ holds six constants, 9227 to 9232.
     */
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
    public static final int PopupWindow_android_popupAnimationStyle = 9303;
    public static final int PopupWindow_android_popupBackground = 9302;
    public static final int PopupWindow_overlapAnchor = 9304;
    public static final int PopupWindowBackgroundState_state_above_anchor = 9305;
    public static final int PropertySet_android_alpha = 9307;
    public static final int PropertySet_android_visibility = 9306;
    public static final int PropertySet_layout_constraintTag = 9308;
    public static final int PropertySet_motionProgress = 9309;
    public static final int PropertySet_visibilityMode = 9310;
    public static final int RangeSlider_values = 9311;
    public static final int RecycleListView_paddingBottomNoButtons = 9312;
    public static final int RecycleListView_paddingTopNoTitle = 9313;
    public static final int RecyclerView_android_clipToPadding = 9315;
    public static final int RecyclerView_android_descendantFocusability = 9316;
    public static final int RecyclerView_android_orientation = 9314;
    public static final int RecyclerView_fastScrollEnabled = 9317;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9318;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9319;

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
    public static final int SearchView_android_focusable = 9351;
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
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 9458;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 9459;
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
    public static final int SnackbarLayout_actionTextColorAlpha = 9464;
    public static final int SnackbarLayout_android_maxWidth = 9463;
    public static final int SnackbarLayout_animationMode = 9465;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 9466;
    public static final int SnackbarLayout_backgroundTint = 9467;
    public static final int SnackbarLayout_backgroundTintMode = 9468;
    public static final int SnackbarLayout_elevation = 9469;
    public static final int SnackbarLayout_maxActionInlineWidth = 9470;
    public static final int Spinner_android_dropDownWidth = 9474;
    public static final int Spinner_android_entries = 9471;
    public static final int Spinner_android_popupBackground = 9472;
    public static final int Spinner_android_prompt = 9473;
    public static final int Spinner_popupTheme = 9475;
    public static final int StateListDrawableItem_android_drawable = 9484;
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

  public static final class style {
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

    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 7859;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 7856;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 7857;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 7858;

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

    public static final int view_line_f7 = 7975;
  }

  public static final class string {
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

    public static final int notongyi = 6863;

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
    public static final int status_bar_notification_info_overflow=7013;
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
    public static final int support_recycler_click_load_more=7038;
    public static final int support_recycler_data_empty=7039;
    public static final int support_recycler_load_error=7040;
    public static final int support_recycler_load_more_message=7041;
    public static final int support_recycler_more_not=7042;
    public static final int text_size=7043;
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
    public static final int tips_first_chapter=7075;
    public static final int tips_last_add_shelf=7076;
    public static final int tips_last_chapter=7077;
    public static final int total_chapter_info_finished=7078;
    public static final int total_chapter_info_ing=7079;
    public static final int total_chapter_info_num=7080;
    public static final int translation=7081;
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
    public static final int zhe_icp=7156;
  }

  public static final class layout {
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
    public static final int admobevwindow_item=6103;
    public static final int admobevwindow_movent_popup_widget=6104;
    public static final int dalletia_lottery_activity_lottery=6105;
    public static final int adsuiy_dialog_inner_notice_style1=6106;
    public static final int adsuiy_dialog_inner_notice_style1_dark=6107;
    public static final int adsuiy_dialog_inner_notice_style2=6108;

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
    public static final int view_notify_dark_play = 6636;
    public static final int view_notify_dark_play_big = 6637;
    public static final int view_notify_play = 6638;
    public static final int view_notify_play_big = 6639;
    public static final int view_updateversion = 6640;
    public static final int voice_setting_layout = 6641;
    public static final int widget_splash_view = 6642;
    public static final int widget_swipe_banner = 6643;
  }

  public static final class plurals {
    public static final int mtrl_badge_content_description=6644;
  }

  public static final class id {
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
    public static final int _bridge_view_tag_ = 3720;
    public static final int abstract_text = 3721;
    public static final int accelerate = 3722;
    public static final int accessibility_action_clickable_span = 3723;
    public static final int accessibility_custom_action_0 = 3724;
    public static final int accessibility_custom_action_1 = 3725;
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
    public static final int customPanel = 3996;


    public static final int ksad_image_container = 4494;
    public static final int ksad_info_container = 4495;
    public static final int ksad_inside_circle = 4496;
    public static final int ksad_install_cancel = 4497;
    public static final int ksad_install_tips_close = 4498;
    public static final int ksad_install_tips_content = 4499;
    public static final int ksad_install_tips_icon = 4500;
    public static final int ksad_install_tips_install = 4501;
    public static final int ksad_install_tv = 4502;
    public static final int ksad_interstitial_aggregate_convert = 4503;
    public static final int ksad_interstitial_aggregate_cut = 4504;
    public static final int ksad_interstitial_aggregate_refresh = 4505;
    public static final int ksad_interstitial_auto_close = 4506;
    public static final int ksad_interstitial_close_outer = 4507;
    public static final int ksad_interstitial_count_down = 4508;
    public static final int ksad_interstitial_desc = 4509;
    public static final int ksad_interstitial_download_btn = 4510;
    public static final int ksad_interstitial_full_bg = 4511;
    public static final int ksad_interstitial_intercept_app_icon = 4512;
    public static final int ksad_interstitial_intercept_app_title = 4513;
    public static final int ksad_interstitial_intercept_dialog_btn_continue = 4514;
    public static final int ksad_interstitial_intercept_dialog_btn_deny = 4515;
    public static final int ksad_interstitial_intercept_dialog_desc = 4516;
    public static final int ksad_interstitial_intercept_dialog_detail = 4517;
    public static final int ksad_interstitial_logo = 4518;
    public static final int ksad_interstitial_mute = 4519;
    public static final int ksad_interstitial_name = 4520;
    public static final int ksad_interstitial_native = 4521;
    public static final int ksad_interstitial_native_container = 4522;
    public static final int ksad_interstitial_native_video_container = 4523;
    public static final int ksad_interstitial_play_end = 4524;
    public static final int ksad_interstitial_playable_timer = 4525;
    public static final int ksad_interstitial_playing = 4526;
    public static final int ksad_interstitial_tail_frame = 4527;
    public static final int ksad_interstitial_toast_container = 4528;
    public static final int ksad_interstitial_video_blur = 4529;
    public static final int ksad_js_bottom = 4530;
    public static final int ksad_js_container = 4531;
    public static final int ksad_js_full_card = 4532;
    public static final int ksad_js_interact = 4533;
    public static final int ksad_js_live_card = 4534;
    public static final int ksad_js_middle = 4535;
    public static final int ksad_js_reward_card = 4536;
    public static final int ksad_js_reward_image_card = 4537;
    public static final int ksad_js_task = 4538;
    public static final int ksad_js_tk_back_dialog = 4539;
    public static final int ksad_js_top = 4540;
    public static final int ksad_js_topfloor = 4541;
    public static final int ksad_kwad_titlebar = 4542;
    public static final int ksad_kwad_titlebar_title = 4543;
    public static final int ksad_kwad_web_navi_back = 4544;
    public static final int ksad_kwad_web_navi_close = 4545;
    public static final int ksad_kwad_web_title_bar = 4546;
    public static final int ksad_land_page_logo = 4547;
    public static final int ksad_land_page_root = 4548;
    public static final int ksad_landing_page_container = 4549;
    public static final int ksad_landing_page_root = 4550;
    public static final int ksad_landing_page_webview = 4551;
    public static final int ksad_left_slide = 4552;
    public static final int ksad_live_actionbar_btn = 4553;
    public static final int ksad_live_author_icon = 4554;
    public static final int ksad_live_bg_img = 4555;
    public static final int ksad_live_container = 4556;
    public static final int ksad_live_end_bg_mantle = 4557;
    public static final int ksad_live_end_bottom_action_btn = 4558;
    public static final int ksad_live_end_bottom_des_btn = 4559;
    public static final int ksad_live_end_bottom_divider = 4560;
    public static final int ksad_live_end_bottom_title = 4561;
    public static final int ksad_live_end_detail_layout = 4562;
    public static final int ksad_live_end_detail_like_person_count = 4563;
    public static final int ksad_live_end_detail_watch_person_count = 4564;
    public static final int ksad_live_end_detail_watch_time = 4565;
    public static final int ksad_live_end_page_author_icon = 4566;
    public static final int ksad_live_end_page_bg = 4567;
    public static final int ksad_live_end_page_close_btn = 4568;
    public static final int ksad_live_end_page_layout_root = 4569;
    public static final int ksad_live_end_text = 4570;
    public static final int ksad_live_end_top_divider = 4571;
    public static final int ksad_live_end_txt = 4572;
    public static final int ksad_live_subscribe_dialog_btn_close = 4573;
    public static final int ksad_live_subscribe_dialog_btn_continue = 4574;
    public static final int ksad_live_subscribe_dialog_btn_deny = 4575;
    public static final int ksad_live_subscribe_dialog_content = 4576;
    public static final int ksad_live_subscribe_dialog_content_txt = 4577;
    public static final int ksad_live_subscribe_dialog_icon = 4578;
    public static final int ksad_live_subscribe_dialog_title = 4579;
    public static final int ksad_live_subscribe_dialog_vide_detail = 4580;
    public static final int ksad_live_subscribe_end_btn_close = 4581;
    public static final int ksad_live_subscribe_end_btn_subscribe = 4582;
    public static final int ksad_live_subscribe_end_icon = 4583;
    public static final int ksad_live_subscribe_end_root = 4584;
    public static final int ksad_live_subscribe_end_start_time = 4585;
    public static final int ksad_live_subscribe_end_subscribe_count = 4586;
    public static final int ksad_live_subscribe_end_title = 4587;
    public static final int ksad_live_video_container = 4588;
    public static final int ksad_logo_container = 4589;
    public static final int ksad_logo_icon = 4590;
    public static final int ksad_logo_text = 4591;
    public static final int ksad_manual_tips_view = 4592;
    public static final int ksad_message_toast_txt = 4593;
    public static final int ksad_middle_end_card = 4594;
    public static final int ksad_middle_end_card_webview_container = 4595;
    public static final int ksad_multi_ad_container = 4596;
    public static final int ksad_multi_ad_indicator = 4597;
    public static final int ksad_native_container_stub = 4598;
    public static final int ksad_no_title_common_content_layout = 4599;
    public static final int ksad_no_title_common_content_text = 4600;
    public static final int ksad_no_title_common_dialog_layout = 4601;
    public static final int ksad_no_title_common_negative_btn = 4602;
    public static final int ksad_no_title_common_positive_btn = 4603;
    public static final int ksad_normal_text = 4604;
    public static final int ksad_origin_live_bottom_layout = 4605;
    public static final int ksad_origin_live_bottom_text = 4606;
    public static final int ksad_outside_circle = 4607;
    public static final int ksad_play_detail_top_toolbar = 4608;
    public static final int ksad_play_end_top_toolbar = 4609;
    public static final int ksad_play_end_web_card_container = 4610;
    public static final int ksad_play_right_area = 4611;
    public static final int ksad_play_right_area_bg_img = 4612;
    public static final int ksad_play_right_area_container = 4613;
    public static final int ksad_play_web_card_webView = 4614;
    public static final int ksad_playabale_end_blur_img = 4615;
    public static final int ksad_playabale_end_btn_action = 4616;
    public static final int ksad_playabale_end_btn_container = 4617;
    public static final int ksad_playabale_end_card = 4618;
    public static final int ksad_playabale_end_content = 4619;
    public static final int ksad_playabale_end_desc = 4620;
    public static final int ksad_playabale_end_icon = 4621;
    public static final int ksad_playabale_end_title = 4622;
    public static final int ksad_playabale_logo = 4623;
    public static final int ksad_playabale_middle_divider = 4624;
    public static final int ksad_playabale_try = 4625;
    public static final int ksad_playabel_pre_tips_icon = 4626;
    public static final int ksad_playabel_pre_tips_text = 4627;
    public static final int ksad_playable_activity_root = 4628;
    public static final int ksad_playable_end_stub = 4629;
    public static final int ksad_playable_end_tags = 4630;
    public static final int ksad_playable_pre_tips_root = 4631;
    public static final int ksad_playable_pre_tips_stub = 4632;
    public static final int ksad_playable_webview = 4633;
    public static final int ksad_playend_native_container = 4634;
    public static final int ksad_playend_native_jinniu = 4635;
    public static final int ksad_pre_form_card = 4636;
    public static final int ksad_preload_left_container = 4637;
    public static final int ksad_preload_right_container = 4638;
    public static final int ksad_preview_topbar_close = 4639;
    public static final int ksad_preview_topbar_progress = 4640;
    public static final int ksad_preview_topbar_reward_count = 4641;
    public static final int ksad_preview_topbar_reward_gift_icon = 4642;
    public static final int ksad_preview_topbar_reward_tips = 4643;
    public static final int ksad_preview_webview_container = 4644;
    public static final int ksad_product_price = 4645;
    public static final int ksad_progress_bar = 4646;
    public static final int ksad_progress_bg = 4647;
    public static final int ksad_push_ad_contaiber = 4648;
    public static final int ksad_recycler_container = 4649;
    public static final int ksad_recycler_view = 4650;
    public static final int ksad_reward_apk_info_card_h5 = 4651;
    public static final int ksad_reward_apk_info_card_native_container = 4652;
    public static final int ksad_reward_apk_info_card_root = 4653;
    public static final int ksad_reward_apk_info_desc = 4654;
    public static final int ksad_reward_apk_info_desc_2 = 4655;
    public static final int ksad_reward_apk_info_icon = 4656;
    public static final int ksad_reward_apk_info_install_action = 4657;
    public static final int ksad_reward_apk_info_install_container = 4658;
    public static final int ksad_reward_apk_info_install_start = 4659;
    public static final int ksad_reward_apk_info_name = 4660;
    public static final int ksad_reward_apk_info_score = 4661;
    public static final int ksad_reward_apk_info_stub = 4662;
    public static final int ksad_reward_apk_info_tags = 4663;
    public static final int ksad_reward_app_download_btn = 4664;
    public static final int ksad_reward_btn_for_live_cover = 4665;
    public static final int ksad_reward_close_extend_dialog_btn_continue = 4666;
    public static final int ksad_reward_close_extend_dialog_btn_deny = 4667;
    public static final int ksad_reward_close_extend_dialog_gift = 4668;
    public static final int ksad_reward_close_extend_dialog_play_time_tips = 4669;
    public static final int ksad_reward_deep_task_count_down = 4670;
    public static final int ksad_reward_deep_task_count_down_playend = 4671;
    public static final int ksad_reward_deep_task_sound_switch = 4672;
    public static final int ksad_reward_jinniu_btn_buy = 4673;
    public static final int ksad_reward_jinniu_card = 4674;
    public static final int ksad_reward_jinniu_coupon = 4675;
    public static final int ksad_reward_jinniu_coupon_layout = 4676;
    public static final int ksad_reward_jinniu_coupon_prefix = 4677;
    public static final int ksad_reward_jinniu_desc = 4678;
    public static final int ksad_reward_jinniu_dialog_btn_close = 4679;
    public static final int ksad_reward_jinniu_dialog_btn_continue = 4680;
    public static final int ksad_reward_jinniu_dialog_btn_deny = 4681;
    public static final int ksad_reward_jinniu_dialog_desc = 4682;
    public static final int ksad_reward_jinniu_dialog_detail = 4683;
    public static final int ksad_reward_jinniu_dialog_icon = 4684;
    public static final int ksad_reward_jinniu_dialog_play_time_tips = 4685;
    public static final int ksad_reward_jinniu_dialog_title = 4686;
    public static final int ksad_reward_jinniu_end_btn_buy = 4687;
    public static final int ksad_reward_jinniu_end_btn_vide_detail = 4688;
    public static final int ksad_reward_jinniu_end_card = 4689;
    public static final int ksad_reward_jinniu_end_card_root = 4690;
    public static final int ksad_reward_jinniu_end_desc = 4691;
    public static final int ksad_reward_jinniu_end_icon = 4692;
    public static final int ksad_reward_jinniu_end_price = 4693;
    public static final int ksad_reward_jinniu_end_title = 4694;
    public static final int ksad_reward_jinniu_icon = 4695;
    public static final int ksad_reward_jinniu_light_sweep = 4696;
    public static final int ksad_reward_jinniu_price = 4697;
    public static final int ksad_reward_jinniu_price_layout = 4698;
    public static final int ksad_reward_jinniu_right_label = 4699;
    public static final int ksad_reward_jinniu_root = 4700;
    public static final int ksad_reward_jinniu_text_area = 4701;
    public static final int ksad_reward_jinniu_title = 4702;
    public static final int ksad_reward_land_page_open_colon = 4703;
    public static final int ksad_reward_land_page_open_desc = 4704;
    public static final int ksad_reward_land_page_open_minute = 4705;
    public static final int ksad_reward_land_page_open_second = 4706;
    public static final int ksad_reward_land_page_open_tip = 4707;
    public static final int ksad_reward_live_kwai_logo = 4708;
    public static final int ksad_reward_live_subscribe_badge = 4709;
    public static final int ksad_reward_live_subscribe_btn_follow = 4710;
    public static final int ksad_reward_live_subscribe_count = 4711;
    public static final int ksad_reward_live_subscribe_desc = 4712;
    public static final int ksad_reward_live_subscribe_follower_area = 4713;
    public static final int ksad_reward_live_subscribe_follower_icon1 = 4714;
    public static final int ksad_reward_live_subscribe_follower_icon2 = 4715;
    public static final int ksad_reward_live_subscribe_follower_icon3 = 4716;
    public static final int ksad_reward_live_subscribe_icon = 4717;
    public static final int ksad_reward_live_subscribe_kwai_logo = 4718;
    public static final int ksad_reward_live_subscribe_name = 4719;
    public static final int ksad_reward_live_subscribe_right = 4720;
    public static final int ksad_reward_live_subscribe_root = 4721;
    public static final int ksad_reward_live_subscribe_stub = 4722;
    public static final int ksad_reward_order_btn_buy = 4723;
    public static final int ksad_reward_order_card = 4724;
    public static final int ksad_reward_order_coupon = 4725;
    public static final int ksad_reward_order_coupon_list = 4726;
    public static final int ksad_reward_order_dialog_btn_close = 4727;
    public static final int ksad_reward_order_dialog_btn_deny = 4728;
    public static final int ksad_reward_order_dialog_btn_view_detail = 4729;
    public static final int ksad_reward_order_dialog_desc = 4730;
    public static final int ksad_reward_order_dialog_icon = 4731;
    public static final int ksad_reward_order_end_btn_buy = 4732;
    public static final int ksad_reward_order_end_btn_close = 4733;
    public static final int ksad_reward_order_end_card = 4734;
    public static final int ksad_reward_order_end_card_root = 4735;
    public static final int ksad_reward_order_end_desc = 4736;
    public static final int ksad_reward_order_end_icon = 4737;
    public static final int ksad_reward_order_end_price = 4738;
    public static final int ksad_reward_order_end_title = 4739;
    public static final int ksad_reward_order_icon = 4740;
    public static final int ksad_reward_order_kwai_logo = 4741;
    public static final int ksad_reward_order_price = 4742;
    public static final int ksad_reward_order_root = 4743;
    public static final int ksad_reward_order_text_area = 4744;
    public static final int ksad_reward_order_title = 4745;
    public static final int ksad_reward_origin_live_base1 = 4746;
    public static final int ksad_reward_origin_live_base_stub = 4747;
    public static final int ksad_reward_origin_live_end_page_stub = 4748;
    public static final int ksad_reward_origin_live_relative = 4749;
    public static final int ksad_reward_origin_live_root = 4750;
    public static final int ksad_reward_origin_live_shop_stub = 4751;
    public static final int ksad_reward_play_layout = 4752;
    public static final int ksad_reward_preview_hand_slide = 4753;
    public static final int ksad_reward_preview_hand_slide_container = 4754;
    public static final int ksad_reward_preview_logo = 4755;
    public static final int ksad_reward_preview_topbar = 4756;
    public static final int ksad_reward_right_arrow = 4757;
    public static final int ksad_reward_task_dialog_abandon = 4758;
    public static final int ksad_reward_task_dialog_continue = 4759;
    public static final int ksad_reward_task_dialog_icon = 4760;
    public static final int ksad_reward_task_dialog_steps = 4761;
    public static final int ksad_reward_task_dialog_title = 4762;
    public static final int ksad_reward_task_step_item_icon = 4763;
    public static final int ksad_reward_task_step_item_icon_text = 4764;
    public static final int ksad_reward_task_step_item_text = 4765;
    public static final int ksad_reward_text_aera = 4766;
    public static final int ksad_reward_time_close_dialog_btn_continue = 4767;
    public static final int ksad_reward_time_close_dialog_btn_deny = 4768;
    public static final int ksad_reward_time_close_dialog_desc = 4769;
    public static final int ksad_reward_time_close_dialog_detail = 4770;
    public static final int ksad_reward_time_close_dialog_icon = 4771;
    public static final int ksad_reward_time_close_dialog_play_time_tips = 4772;
    public static final int ksad_reward_time_close_dialog_title = 4773;
    public static final int ksad_right_area_webview = 4774;
    public static final int ksad_right_area_webview_container = 4775;
    public static final int ksad_right_close = 4776;
    public static final int ksad_right_slide = 4777;
    public static final int ksad_root_container = 4778;
    public static final int ksad_rotate_action = 4779;
    public static final int ksad_rotate_layout = 4780;
    public static final int ksad_rotate_root = 4781;
    public static final int ksad_rotate_text = 4782;
    public static final int ksad_rotate_view = 4783;
    public static final int ksad_score_fifth = 4784;
    public static final int ksad_score_fourth = 4785;
    public static final int ksad_shake_action = 4786;
    public static final int ksad_shake_center_circle_area = 4787;
    public static final int ksad_shake_center_circle_area_bg = 4788;
    public static final int ksad_shake_center_icon = 4789;
    public static final int ksad_shake_center_root = 4790;
    public static final int ksad_shake_center_sub_title = 4791;
    public static final int ksad_shake_center_title = 4792;
    public static final int ksad_shake_layout = 4793;
    public static final int ksad_shake_root = 4794;
    public static final int ksad_shake_text = 4795;
    public static final int ksad_shake_tips_label = 4796;
    public static final int ksad_shake_view = 4797;
    public static final int ksad_skip_icon = 4798;
    public static final int ksad_skip_view_area = 4799;
    public static final int ksad_skip_view_divider = 4800;
    public static final int ksad_skip_view_skip = 4801;
    public static final int ksad_skip_view_timer = 4802;
    public static final int ksad_slide_layout = 4803;
    public static final int ksad_space = 4804;
    public static final int ksad_splash_actionbar_full_screen = 4805;
    public static final int ksad_splash_actionbar_native = 4806;
    public static final int ksad_splash_actionbar_native_root = 4807;
    public static final int ksad_splash_actionbar_native_stub = 4808;
    public static final int ksad_splash_actionbar_text = 4809;
    public static final int ksad_splash_background = 4810;
    public static final int ksad_splash_circle_skip_left_view = 4811;
    public static final int ksad_splash_circle_skip_right_view = 4812;
    public static final int ksad_splash_default_desc = 4813;
    public static final int ksad_splash_default_icon = 4814;
    public static final int ksad_splash_default_image_view = 4815;
    public static final int ksad_splash_default_title = 4816;
    public static final int ksad_splash_end_card_giftbox_view = 4817;
    public static final int ksad_splash_end_card_native_bg = 4818;
    public static final int ksad_splash_end_card_native_dialog_root = 4819;
    public static final int ksad_splash_end_card_native_root = 4820;
    public static final int ksad_splash_end_card_native_view = 4821;
    public static final int ksad_splash_endcard_actionbar = 4822;
    public static final int ksad_splash_endcard_close_img = 4823;
    public static final int ksad_splash_endcard_view_stub = 4824;
    public static final int ksad_splash_foreground = 4825;
    public static final int ksad_splash_left_top_root = 4826;
    public static final int ksad_splash_logo_container = 4827;
    public static final int ksad_splash_preload_left_tips = 4828;
    public static final int ksad_splash_preload_right_tips = 4829;
    public static final int ksad_splash_right_top_root = 4830;
    public static final int ksad_splash_root_container = 4831;
    public static final int ksad_splash_skip_left_view = 4832;
    public static final int ksad_splash_skip_right_view = 4833;
    public static final int ksad_splash_slideTouchView = 4834;
    public static final int ksad_splash_slideView = 4835;
    public static final int ksad_splash_slide_actiontext = 4836;
    public static final int ksad_splash_slide_title = 4837;
    public static final int ksad_splash_sound = 4838;
    public static final int ksad_splash_video_player = 4839;
    public static final int ksad_splash_webview_container = 4840;
    public static final int ksad_split_land_ad_feed_video = 4841;
    public static final int ksad_split_mini_close_btn = 4842;
    public static final int ksad_split_texture = 4843;
    public static final int ksad_status_tv = 4844;
    public static final int ksad_tf_h5_ad_desc = 4845;
    public static final int ksad_tf_h5_open_btn = 4846;
    public static final int ksad_title = 4847;
    public static final int ksad_tk_dialog_container = 4848;
    public static final int ksad_tk_root_container = 4849;
    public static final int ksad_tk_view = 4850;
    public static final int ksad_toast_view = 4851;
    public static final int ksad_top_flag_layout = 4852;
    public static final int ksad_top_layout = 4853;
    public static final int ksad_top_left = 4854;
    public static final int ksad_top_toolbar_close_tip = 4855;
    public static final int ksad_total_count_down_text = 4856;
    public static final int ksad_video_app_tail_frame = 4857;
    public static final int ksad_video_blur_bg = 4858;
    public static final int ksad_video_complete_app_container = 4859;
    public static final int ksad_video_complete_app_icon = 4860;
    public static final int ksad_video_complete_h5_container = 4861;
    public static final int ksad_video_container = 4862;
    public static final int ksad_video_control_button = 4863;
    public static final int ksad_video_control_container = 4864;
    public static final int ksad_video_control_fullscreen = 4865;
    public static final int ksad_video_control_fullscreen_container = 4866;
    public static final int ksad_video_control_fullscreen_title = 4867;
    public static final int ksad_video_control_play_button = 4868;
    public static final int ksad_video_control_play_duration = 4869;
    public static final int ksad_video_control_play_status = 4870;
    public static final int ksad_video_control_play_total = 4871;
    public static final int ksad_video_count_down = 4872;
    public static final int ksad_video_cover = 4873;
    public static final int ksad_video_cover_image = 4874;
    public static final int ksad_video_error_container = 4875;
  }

  public static final class integer {
    public static final int abc_config_activityDefaultDur = 5965;
    public static final int abc_config_activityShortDur = 5966;
    public static final int app_bar_elevation_anim_duration = 5967;
    public static final int bottom_sheet_slide_duration = 5968;
    public static final int cancel_button_image_alpha = 5969;
    public static final int config_slideAnimTime = 5970;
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

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 1437;
    public static final int abc_allow_stacked_button_bar = 1438;
    public static final int abc_config_actionMenuItemAllCaps = 1439;
    public static final int mtrl_btn_textappearance_all_caps = 1440;
  }

  public static final class color {
    public static final int color_shelf_tip_txt_theme_blue = 1520;
    public static final int color_shelf_tip_txt_theme_green = 1521;
    public static final int color_shelf_tip_txt_theme_white = 1522;
    public static final int color_shelf_tip_txt_theme_yellow = 1523;
    public static final int color_shelf_wording_txt_theme_black = 1524;
    public static final int color_shelf_wording_txt_theme_blue = 1525;
    public static final int color_shelf_wording_txt_theme_green = 1526;
    public static final int color_shelf_wording_txt_theme_white = 1527;
    public static final int color_shelf_wording_txt_theme_yellow = 1528;
    public static final int defaultDivisionLine = 1529;
    public static final int defaultHintText = 1530;
    public static final int defaultLinkText = 1531;
    public static final int defaultMainText = 1532;
    public static final int default_window_bg = 1533;
    public static final int design_bottom_navigation_shadow_color = 1534;
    public static final int design_box_stroke_color = 1535;
    public static final int design_dark_default_color_background = 1536;
    public static final int design_dark_default_color_error = 1537;
    public static final int design_dark_default_color_on_background = 1538;
    public static final int design_dark_default_color_on_error = 1539;
    public static final int design_dark_default_color_on_primary = 1540;
    public static final int design_dark_default_color_on_secondary = 1541;
    public static final int design_dark_default_color_on_surface = 1542;
    public static final int design_dark_default_color_primary = 1543;
    public static final int design_dark_default_color_primary_dark = 1544;
    public static final int design_dark_default_color_primary_variant = 1545;
    public static final int design_dark_default_color_secondary = 1546;
    public static final int design_dark_default_color_secondary_variant = 1547;
    public static final int design_dark_default_color_surface = 1548;
    public static final int design_default_color_background = 1549;
    public static final int design_default_color_error = 1550;
    public static final int design_default_color_on_background = 1551;
    public static final int design_default_color_on_error = 1552;
    public static final int design_default_color_on_primary = 1553;
    public static final int design_default_color_on_secondary = 1554;
    public static final int design_default_color_on_surface = 1555;
    public static final int design_default_color_primary = 1556;
    public static final int design_default_color_primary_dark = 1557;
    public static final int design_default_color_primary_variant = 1558;
    public static final int design_default_color_secondary = 1559;
    public static final int design_default_color_secondary_variant = 1560;
    public static final int design_default_color_surface = 1561;
    public static final int design_error = 1562;
    public static final int design_fab_shadow_end_color = 1563;
    public static final int design_fab_shadow_mid_color = 1564;
    public static final int design_fab_shadow_start_color = 1565;
    public static final int design_fab_stroke_end_inner_color = 1566;
    public static final int design_fab_stroke_end_outer_color = 1567;
    public static final int design_fab_stroke_top_inner_color = 1568;
    public static final int design_fab_stroke_top_outer_color = 1569;
    public static final int design_icon_tint = 1570;
    public static final int design_snackbar_background_color = 1571;
    public static final int dim_foreground_disabled_material_dark = 1572;
    public static final int dim_foreground_disabled_material_light = 1573;
    public static final int dim_foreground_material_dark = 1574;
    public static final int dim_foreground_material_light = 1575;
    public static final int div_color = 1576;
    public static final int divide_gray_color = 1577;
    public static final int ec_store_window_background = 1578;
    public static final int error_color_material_dark = 1579;
    public static final int error_color_material_light = 1580;
    public static final int exomedia_default_controls_button_disabled = 1581;
    public static final int exomedia_default_controls_button_normal = 1582;
    public static final int exomedia_default_controls_button_pressed = 1583;
    public static final int exomedia_default_controls_button_selector = 1584;
    public static final int exomedia_default_controls_leanback_button_selector = 1585;
    public static final int flowcard_btn_color = 1586;
    public static final int foreground_material_dark = 1587;
    public static final int foreground_material_light = 1588;
    public static final int highlighted_text_material_dark = 1589;
    public static final int highlighted_text_material_light = 1590;
    public static final int hot_top_text_dark = 1591;
    public static final int image_border_color = 1592;
    public static final int isb_selector_tick_marks_color = 1593;
    public static final int isb_selector_tick_texts_color = 1594;
    public static final int item_bc_radio_station_text_color = 1595;
    public static final int ksad_88_white = 1596;
    public static final int ksad_99_black = 1597;
    public static final int ksad_99_white = 1598;
    public static final int ksad_black_6c = 1599;
    public static final int ksad_black_alpha100 = 1600;
    public static final int ksad_black_alpha20 = 1601;
    public static final int ksad_black_alpha35 = 1602;
    public static final int ksad_black_alpha50 = 1603;
    public static final int ksad_default_dialog_bg_color = 1604;
    public static final int ksad_default_privacy_link_color = 1605;
    public static final int ksad_default_shake_btn_bg_color = 1606;
    public static final int ksad_gray_9c = 1607;
    public static final int ksad_jinniu_end_origin_color = 1608;
    public static final int ksad_no_title_common_dialog_negativebtn_color = 1609;
    public static final int ksad_no_title_common_dialog_positivebtn_color = 1610;
    public static final int ksad_play_again_horizontal_bg = 1611;
    public static final int ksad_play_again_horizontal_bg_light = 1612;
    public static final int ksad_playable_pre_tips_icon_bg = 1613;
    public static final int ksad_reward_main_color = 1614;
    public static final int ksad_reward_original_price = 1615;
    public static final int ksad_reward_undone_color = 1616;
    public static final int ksad_secondary_btn_color = 1617;
    public static final int ksad_shake_icon_bg_start_color = 1618;
    public static final int ksad_splash_endcard_appdesc_color = 1619;
    public static final int ksad_splash_endcard_appversion_color = 1620;
    public static final int ksad_splash_endcard_bg_color = 1621;
    public static final int ksad_splash_endcard_developer_color = 1622;
    public static final int ksad_splash_endcard_name_color = 1623;
    public static final int ksad_splash_endcard_ompliance_color = 1624;
    public static final int ksad_splash_endcard_title_color = 1625;
    public static final int ksad_text_black_222 = 1626;
    public static final int ksad_translucent = 1627;
    public static final int ksad_white = 1628;
    public static final int ksad_white_alpha_20 = 1629;
    public static final int manage_notify_bar_grey_90 = 1630;
    public static final int manage_notify_color_gray_line = 1631;
    public static final int material_blue_grey_800 = 1632;
    public static final int material_blue_grey_900 = 1633;
    public static final int material_blue_grey_950 = 1634;
    public static final int material_deep_teal_200 = 1635;
    public static final int material_deep_teal_500 = 1636;
    public static final int material_grey_100 = 1637;
    public static final int material_grey_300 = 1638;
    public static final int material_grey_50 = 1639;
    public static final int material_grey_600 = 1640;
    public static final int material_grey_800 = 1641;
    public static final int material_grey_850 = 1642;
    public static final int material_grey_900 = 1643;
    public static final int material_on_background_disabled = 1644;
    public static final int material_on_background_emphasis_high_type = 1645;
    public static final int material_on_background_emphasis_medium = 1646;
    public static final int material_on_primary_disabled = 1647;
    public static final int material_on_primary_emphasis_high_type = 1648;
    public static final int material_on_primary_emphasis_medium = 1649;
    public static final int material_on_surface_disabled = 1650;
    public static final int material_on_surface_emphasis_high_type = 1651;
    public static final int material_on_surface_emphasis_medium = 1652;
    public static final int material_on_surface_stroke = 1653;
    public static final int material_slider_active_tick_marks_color = 1654;
    public static final int material_slider_active_track_color = 1655;
    public static final int material_slider_halo_color = 1656;
    public static final int material_slider_inactive_tick_marks_color = 1657;
    public static final int material_slider_inactive_track_color = 1658;
    public static final int material_slider_thumb_color = 1659;
    public static final int mtrl_bottom_nav_colored_item_tint = 1660;
    public static final int mtrl_bottom_nav_colored_ripple_color = 1661;
    public static final int mtrl_bottom_nav_item_tint = 1662;
    public static final int mtrl_bottom_nav_ripple_color = 1663;
    public static final int mtrl_btn_bg_color_selector = 1664;
    public static final int mtrl_btn_ripple_color = 1665;
    public static final int mtrl_btn_stroke_color_selector = 1666;
    public static final int mtrl_btn_text_btn_bg_color_selector = 1667;
    public static final int mtrl_btn_text_btn_ripple_color = 1668;
    public static final int mtrl_btn_text_color_disabled = 1669;
    public static final int mtrl_btn_text_color_selector = 1670;
    public static final int mtrl_btn_transparent_bg_color = 1671;
    public static final int mtrl_calendar_item_stroke_color = 1672;
    public static final int mtrl_calendar_selected_range = 1673;
    public static final int mtrl_card_view_foreground = 1674;
    public static final int mtrl_card_view_ripple = 1675;
    public static final int mtrl_chip_background_color = 1676;
    public static final int mtrl_chip_close_icon_tint = 1677;
    public static final int mtrl_chip_ripple_color = 1678;
    public static final int mtrl_chip_surface_color = 1679;
    public static final int mtrl_chip_text_color = 1680;
    public static final int mtrl_choice_chip_background_color = 1681;
    public static final int mtrl_choice_chip_ripple_color = 1682;
    public static final int mtrl_choice_chip_text_color = 1683;
    public static final int mtrl_error = 1684;
    public static final int mtrl_fab_bg_color_selector = 1685;
    public static final int mtrl_fab_icon_text_color_selector = 1686;
    public static final int mtrl_fab_ripple_color = 1687;
    public static final int mtrl_filled_background_color = 1688;
    public static final int mtrl_filled_icon_tint = 1689;
    public static final int mtrl_filled_stroke_color = 1690;
    public static final int mtrl_indicator_text_color = 1691;
    public static final int mtrl_navigation_item_background_color = 1692;
    public static final int mtrl_navigation_item_icon_tint = 1693;
    public static final int mtrl_navigation_item_text_color = 1694;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 1695;
    public static final int mtrl_outlined_icon_tint = 1696;
    public static final int mtrl_outlined_stroke_color = 1697;
    public static final int mtrl_popupmenu_overlay_color = 1698;
    public static final int mtrl_scrim_color = 1699;
    public static final int mtrl_tabs_colored_ripple_color = 1700;
    public static final int mtrl_tabs_icon_color_selector = 1701;
    public static final int mtrl_tabs_icon_color_selector_colored = 1702;
    public static final int mtrl_tabs_legacy_text_color_selector = 1703;
    public static final int mtrl_tabs_ripple_color = 1704;
    public static final int mtrl_text_btn_text_color_selector = 1705;
    public static final int mtrl_textinput_default_box_stroke_color = 1706;
    public static final int mtrl_textinput_disabled_color = 1707;
    public static final int mtrl_textinput_filled_box_default_background_color = 1708;
    public static final int mtrl_textinput_focused_box_stroke_color = 1709;
    public static final int mtrl_textinput_hovered_box_stroke_color = 1710;
    public static final int new_status_bar_color_white = 1711;
    public static final int night_mode_overlay = 1712;
    public static final int notification_action_color_filter = 1713;
    public static final int notification_icon_bg_color = 1714;
    public static final int notification_material_background_media_default_color = 1715;
    public static final int novel_encourage_btn_bg = 1716;
    public static final int novel_sdk_channel_dialog_divider = 1717;
    public static final int novel_sdk_color_222222 = 1718;
    public static final int novel_sdk_color_787878 = 1719;
    public static final int novel_sdk_color_888888 = 1720;
    public static final int novel_sdk_color_999999 = 1721;
    public static final int novel_sdk_color_c1c1c1 = 1722;
    public static final int novel_sdk_common_red = 1723;
    public static final int pad_black_color = 1724;
    public static final int pad_gray_color = 1725;
    public static final int pad_white_color = 1726;
    public static final int primary_dark_material_dark = 1727;
    public static final int primary_dark_material_light = 1728;
    public static final int primary_material_dark = 1729;
    public static final int primary_material_light = 1730;
    public static final int primary_text_default_material_dark = 1731;
    public static final int primary_text_default_material_light = 1732;
    public static final int primary_text_disabled_material_dark = 1733;
    public static final int primary_text_disabled_material_light = 1734;
    public static final int radiobutton_themeable_attribute_color = 1735;
    public static final int reader_black_theme_bg = 1736;
    public static final int reader_black_theme_border_color = 1737;
    public static final int reader_black_theme_change_color = 1738;
    public static final int reader_black_theme_light_color = 1739;
    public static final int reader_black_theme_menu_color = 1740;
    public static final int reader_black_theme_text_color = 1741;
    public static final int reader_blue_theme_bg = 1742;
    public static final int reader_blue_theme_light_color = 1743;
    public static final int reader_blue_theme_text_color = 1744;
    public static final int reader_cover_abstract_text_black = 1745;
    public static final int reader_cover_abstract_text_blue = 1746;
    public static final int reader_cover_abstract_text_green = 1747;
    public static final int reader_cover_abstract_text_white = 1748;
    public static final int reader_cover_abstract_text_yellow = 1749;
    public static final int reader_cover_bottom_black = 1750;
    public static final int reader_cover_bottom_blue = 1751;
    public static final int reader_cover_bottom_green = 1752;
    public static final int reader_cover_bottom_white = 1753;
    public static final int reader_cover_bottom_yellow = 1754;
    public static final int reader_cover_divider_black = 1755;
    public static final int reader_cover_divider_blue = 1756;
    public static final int reader_cover_divider_green = 1757;
    public static final int reader_cover_divider_white = 1758;
    public static final int reader_cover_divider_yellow = 1759;
    public static final int reader_cover_item_text_black = 1760;
    public static final int reader_cover_item_text_blue = 1761;
    public static final int reader_cover_item_text_gray_cmp_white = 1762;
    public static final int reader_cover_item_text_green = 1763;
    public static final int reader_cover_item_text_tag_black = 1764;
    public static final int reader_cover_item_text_tag_blue = 1765;
    public static final int reader_cover_item_text_tag_green = 1766;
    public static final int reader_cover_item_text_tag_white = 1767;
    public static final int reader_cover_item_text_tag_yellow = 1768;
    public static final int reader_cover_item_text_white = 1769;
    public static final int reader_cover_item_text_yellow = 1770;
    public static final int reader_cover_stroke_black = 1771;
    public static final int reader_cover_stroke_blue = 1772;
    public static final int reader_cover_stroke_green = 1773;
    public static final int reader_cover_stroke_white = 1774;
    public static final int reader_cover_stroke_yellow = 1775;
    public static final int reader_cover_tag_black = 1776;
    public static final int reader_cover_tag_blue = 1777;
    public static final int reader_cover_tag_green = 1778;
    public static final int reader_cover_tag_white = 1779;
    public static final int reader_cover_tag_yellow = 1780;
    public static final int reader_cover_tip_black = 1781;
    public static final int reader_cover_tip_blue = 1782;
    public static final int reader_cover_tip_green = 1783;
    public static final int reader_cover_tip_white = 1784;
    public static final int reader_cover_tip_yellow = 1785;
    public static final int reader_cover_top_black = 1786;
    public static final int reader_cover_top_blue = 1787;
    public static final int reader_cover_top_green = 1788;
    public static final int reader_cover_top_white = 1789;
    public static final int reader_cover_top_yellow = 1790;
    public static final int reader_drawer_header_background_white = 1791;
    public static final int reader_drawer_header_divider_whiter = 1792;
    public static final int reader_drawer_item_bg_white = 1793;
    public static final int reader_drawer_item_divider_bg_white = 1794;
    public static final int reader_drawer_item_text_halfshow_color_white = 1795;
    public static final int reader_drawer_item_text_select_color_white = 1796;
    public static final int reader_drawer_item_text_unselect_color_white = 1797;
    public static final int reader_error_tip_txt = 1798;
    public static final int reader_eye_protection_color = 1799;
    public static final int reader_green_theme_bg = 1800;
    public static final int reader_green_theme_light_color = 1801;
    public static final int reader_green_theme_text_color = 1802;
    public static final int reader_lib_auto_read_background_black = 1803;
    public static final int reader_lib_auto_read_background_blue = 1804;
    public static final int reader_lib_auto_read_background_green = 1805;
    public static final int reader_lib_auto_read_background_white = 1806;
    public static final int reader_lib_auto_read_background_yellow = 1807;
    public static final int reader_lib_auto_read_main_black = 1808;
    public static final int reader_lib_auto_read_main_blue = 1809;
    public static final int reader_lib_auto_read_main_green = 1810;
    public static final int reader_lib_auto_read_main_white = 1811;
    public static final int reader_lib_auto_read_main_yellow = 1812;
    public static final int reader_lib_split_line_color = 1813;
    public static final int reader_link_color = 1814;
    public static final int reader_white_theme_bg = 1815;
    public static final int reader_white_theme_light_color = 1816;
    public static final int reader_white_theme_text_color = 1817;
    public static final int reader_yellow_theme_bg = 1818;
    public static final int reader_yellow_theme_light_color = 1819;
    public static final int reader_yellow_theme_text_color = 1820;
    public static final int recycler_delete_menu_color = 1821;
    public static final int red = 1822;
    public static final int refresh_bg_color = 1823;
    public static final int refresh_font_color = 1824;
    public static final int ripple_material_dark = 1825;
    public static final int ripple_material_light = 1826;
    public static final int search_tag_0_color = 1827;
    public static final int search_tag_1_color = 1828;
    public static final int search_tag_2_color = 1829;
    public static final int search_tag_3_color = 1830;
    public static final int search_tag_primary = 1831;
    public static final int secondary_text_default_material_dark = 1832;
    public static final int secondary_text_default_material_light = 1833;
    public static final int secondary_text_disabled_material_dark = 1834;
    public static final int secondary_text_disabled_material_light = 1835;
    public static final int selector_login_get_verify = 1836;
    public static final int sha_6ED2D8F8 = 1837;
    public static final int sha_80FF8900 = 1838;
    public static final int sha_99D2D8F8 = 1839;
    public static final int sha_FF333333 = 1840;
    public static final int sha_FF353B4E = 1841;
    public static final int sha_FF666666 = 1842;
    public static final int sha_FF814400 = 1843;
    public static final int sha_FF999999 = 1844;
    public static final int sha_FF9A9A9A = 1845;
    public static final int sha_FFB2ABAD = 1846;
    public static final int sha_FFB5B5B5 = 1847;
    public static final int sha_FFE3949A = 1848;
    public static final int sha_FFEEEEEE = 1849;
    public static final int sha_FFFD3D45 = 1850;
    public static final int sha_FFFD474D = 1851;
    public static final int sha_FFFD5558 = 1852;
    public static final int sha_FFFDEAD0 = 1853;
    public static final int sha_FFFEF3BC = 1854;
    public static final int sha_FFFEF5F8 = 1855;
    public static final int sha_FFFF7E2D = 1856;
    public static final int sha_FFFF8900 = 1857;
    public static final int sha_FFFFBE00 = 1858;
    public static final int sha_FFFFD043 = 1859;
    public static final int sha_FFFFE9B2 = 1860;
    public static final int sha_black = 1861;
    public static final int sha_color = 1862;
    public static final int sha_sub_them_color = 1863;
    public static final int sha_them_color = 1864;
    public static final int sha_white = 1865;
    public static final int shadow_color = 1866;
    public static final int status_bar_color_black = 1867;
    public static final int status_bar_color_gallery = 1868;
    public static final int status_bar_color_mask = 1869;
    public static final int status_bar_color_red = 1870;
    public static final int status_bar_color_transparent = 1871;
    public static final int status_bar_color_white = 1872;
    public static final int super_light_grey = 1873;
    public static final int support_recycler_color_loading_color1 = 1874;
    public static final int support_recycler_color_loading_color2 = 1875;
    public static final int support_recycler_color_loading_color3 = 1876;
    public static final int support_recycler_color_text_gray = 1877;
    public static final int switch_blue = 1878;
    public static final int switch_thumb_disabled_material_dark = 1879;
    public static final int switch_thumb_disabled_material_light = 1880;
    public static final int switch_thumb_material_dark = 1881;
    public static final int switch_thumb_material_light = 1882;
    public static final int switch_thumb_normal_material_dark = 1883;
    public static final int switch_thumb_normal_material_light = 1884;
    public static final int tabColorPrimary = 1885;
    public static final int tabColorPrimaryDark = 1886;
    public static final int tab_text_color = 1887;
    public static final int test_mtrl_calendar_day = 1888;
    public static final int test_mtrl_calendar_day_selected = 1889;
    public static final int text_history_color = 1890;
    public static final int tianmu_splash_download_info_color = 1891;
    public static final int tianmu_splash_title_color1 = 1892;
    public static final int tianmu_splash_title_color2 = 1893;
    public static final int tianmu_splash_title_color3 = 1894;
    public static final int tianmu_video_background_color = 1895;
    public static final int tianmu_video_theme_color = 1896;
    public static final int tianmu_video_theme_color_translucent = 1897;
    public static final int title_layout_bg = 1898;
    public static final int title_text_color = 1899;
    public static final int tooltip_background_dark = 1900;
    public static final int tooltip_background_light = 1901;
    public static final int track_intro = 1902;
    public static final int track_title = 1903;
    public static final int transparent = 1904;
    public static final int tt_appdownloader_notification_material_background_color = 1905;
    public static final int tt_appdownloader_notification_title_color = 1906;
    public static final int tt_appdownloader_s1 = 1907;
    public static final int tt_appdownloader_s13 = 1908;
    public static final int tt_appdownloader_s18 = 1909;
    public static final int tt_appdownloader_s4 = 1910;
    public static final int tt_appdownloader_s8 = 1911;
    public static final int tt_mediation_transparent = 1912;
    public static final int ttdownloader_transparent = 1913;
    public static final int w1 = 1914;
    public static final int w2 = 1915;
    public static final int w3 = 1916;
    public static final int w4 = 1917;
    public static final int w5 = 1918;
    public static final int watch_ad_btn_bg = 1919;
    public static final int white = 1920;
  }

  public static final class attr {
    public static final int actionBarDivider = 160;
    public static final int actionBarItemBackground = 161;
    public static final int actionBarPopupTheme = 162;
    public static final int actionBarSize = 163;
    public static final int actionBarSplitStyle = 164;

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
    public static final int yearTodayStyle               = 0x59c;
  }

  public static final class array {
    public static final int manager_notify_permission_descs       = 0x9d;
    public static final int manager_notify_permission_permissions = 0x9e;
    public static final int manager_notify_permission_titles      = 0x9f;
  }

  public static final class anim {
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
    public static final int sigmob_dialog_slide_in_bottom              = 0x72;
    public static final int sigmob_dialog_slide_out_bottom             = 0x73;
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
    public static final int ttlive_slide_out_top                      = 0x9c;
  }
}
