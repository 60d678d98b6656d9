package com.aliyun.iot.demo.ipcview;

/**
 * Every field below is a static final int with a constant initializer, so it is a compile-time
 * constant. javac copies the value into each class that reads it, so a changed number does not
 * reach callers that are already compiled; they must be rebuilt as well. Because they are
 * constants, these fields can serve as switch case labels and annotation arguments, which a
 * non-final field could not.
 */
public final class R2 {
  /**
   * Fields are grouped per styleable, each group under a heading comment, with groups in
   * alphabetical order. Within this listing the numbers rise by one from field to field. Each name
   * is <Styleable>_<attribute>. Attributes from the android namespace carry an android_ infix and
   * sort by that spelled-out name; in MenuItem, for example, android_alphabeticShortcut (8872)
   * comes after alphabeticModifiers (8871). Keep every value distinct: two equal constants used as
   * case labels in one switch will not compile, and a comparison could not tell the two attributes
   * apart.
   */
  public static final class styleable {
    // Styleable: FloatingActionButton
    public static final int FloatingActionButton_borderWidth = 8627;
    public static final int FloatingActionButton_elevation = 8628;
    public static final int FloatingActionButton_fabCustomSize = 8629;
    public static final int FloatingActionButton_fabSize = 8630;
    public static final int FloatingActionButton_hideMotionSpec = 8631;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 8632;
    public static final int FloatingActionButton_maxImageSize = 8633;
    public static final int FloatingActionButton_pressedTranslationZ = 8634;
    public static final int FloatingActionButton_rippleColor = 8635;
    public static final int FloatingActionButton_showMotionSpec = 8636;
    /**
     * This group ends at 8637 and FlowLayout starts at 8639, and no field in this class holds
     * 8638. The sequence therefore has a gap, so no constant should be computed from another by
     * adding or subtracting an offset.
     */
    public static final int FloatingActionButton_useCompatPadding = 8637;
    // Styleable: FlowLayout
    public static final int FlowLayout_itemSpacing = 8639;
    public static final int FlowLayout_lineSpacing = 8640;
    // Styleable: FontFamily
    public static final int FontFamily_fontProviderAuthority = 8641;
    public static final int FontFamily_fontProviderCerts = 8642;
    public static final int FontFamily_fontProviderFetchStrategy = 8643;
    public static final int FontFamily_fontProviderFetchTimeout = 8644;
    public static final int FontFamily_fontProviderPackage = 8645;
    public static final int FontFamily_fontProviderQuery = 8646;
    // Styleable: FontFamilyFont
    public static final int FontFamilyFont_android_font = 8647;
    public static final int FontFamilyFont_android_fontStyle = 8648;
    public static final int FontFamilyFont_android_fontVariationSettings = 8649;
    public static final int FontFamilyFont_android_fontWeight = 8650;
    public static final int FontFamilyFont_android_ttcIndex = 8651;
    public static final int FontFamilyFont_font = 8652;
    public static final int FontFamilyFont_fontStyle = 8653;
    public static final int FontFamilyFont_fontVariationSettings = 8654;
    public static final int FontFamilyFont_fontWeight = 8655;
    public static final int FontFamilyFont_ttcIndex = 8656;
    // Styleable: ForegroundLinearLayout
    public static final int ForegroundLinearLayout_android_foreground = 8657;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 8658;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 8659;
    // Styleable: Fragment
    public static final int Fragment_android_id = 8660;
    /**
     * The same attribute name under a different styleable is a separate constant.
     * Fragment_android_name is 8661, while FragmentContainerView_android_name is 8663. Always
     * choose the field by its styleable prefix, never by the attribute part alone.
     */
    public static final int Fragment_android_name = 8661;
    public static final int Fragment_android_tag = 8662;
    // Styleable: FragmentContainerView
    public static final int FragmentContainerView_android_name = 8663;
    public static final int FragmentContainerView_android_tag = 8664;
    // Styleable: GenericDraweeHierarchy
    public static final int GenericDraweeHierarchy_actualImageScaleType = 8665;
    public static final int GenericDraweeHierarchy_backgroundImage = 8666;
    public static final int GenericDraweeHierarchy_fadeDuration = 8667;
    public static final int GenericDraweeHierarchy_failureImage = 8668;
    public static final int GenericDraweeHierarchy_failureImageScaleType = 8669;
    public static final int GenericDraweeHierarchy_overlayImage = 8670;
    public static final int GenericDraweeHierarchy_placeholderImage = 8671;
    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 8672;
    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 8673;
    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 8674;
    public static final int GenericDraweeHierarchy_progressBarImage = 8675;
    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 8676;
    public static final int GenericDraweeHierarchy_retryImage = 8677;
    public static final int GenericDraweeHierarchy_retryImageScaleType = 8678;
    public static final int GenericDraweeHierarchy_roundAsCircle = 8679;
    public static final int GenericDraweeHierarchy_roundBottomEnd = 8680;
    public static final int GenericDraweeHierarchy_roundBottomLeft = 8681;
    public static final int GenericDraweeHierarchy_roundBottomRight = 8682;
    public static final int GenericDraweeHierarchy_roundBottomStart = 8683;
    public static final int GenericDraweeHierarchy_roundTopEnd = 8684;
    public static final int GenericDraweeHierarchy_roundTopLeft = 8685;
    public static final int GenericDraweeHierarchy_roundTopRight = 8686;
    public static final int GenericDraweeHierarchy_roundTopStart = 8687;
    public static final int GenericDraweeHierarchy_roundWithOverlayColor = 8688;
    public static final int GenericDraweeHierarchy_roundedCornerRadius = 8689;
    public static final int GenericDraweeHierarchy_roundingBorderColor = 8690;
    public static final int GenericDraweeHierarchy_roundingBorderPadding = 8691;
    public static final int GenericDraweeHierarchy_roundingBorderWidth = 8692;
    public static final int GenericDraweeHierarchy_viewAspectRatio = 8693;
    // Styleable: GlobalSearch
    public static final int GlobalSearch_defaultIntentAction = 8694;
    public static final int GlobalSearch_defaultIntentActivity = 8695;
    public static final int GlobalSearch_defaultIntentData = 8696;
    public static final int GlobalSearch_searchEnabled = 8697;
    public static final int GlobalSearch_searchLabel = 8698;
    public static final int GlobalSearch_settingsDescription = 8699;
    // Styleable: GlobalSearchCorpus
    public static final int GlobalSearchCorpus_allowShortcuts = 8700;
    // Styleable: GlobalSearchSection
    public static final int GlobalSearchSection_sectionContent = 8701;
    public static final int GlobalSearchSection_sectionType = 8702;
    // Styleable: GradientColor
    public static final int GradientColor_android_centerColor = 8703;
    public static final int GradientColor_android_centerX = 8704;
    public static final int GradientColor_android_centerY = 8705;
    public static final int GradientColor_android_endColor = 8706;
    public static final int GradientColor_android_endX = 8707;
    public static final int GradientColor_android_endY = 8708;
    public static final int GradientColor_android_gradientRadius = 8709;
    public static final int GradientColor_android_startColor = 8710;
    public static final int GradientColor_android_startX = 8711;
    public static final int GradientColor_android_startY = 8712;
    public static final int GradientColor_android_tileMode = 8713;
    public static final int GradientColor_android_type = 8714;
    // Styleable: GradientColorItem
    public static final int GradientColorItem_android_color = 8715;
    public static final int GradientColorItem_android_offset = 8716;
    // Styleable: ILopWheelView
    public static final int ILopWheelView_autoAdjustTextSize = 8717;
    public static final int ILopWheelView_cyclic = 8718;
    public static final int ILopWheelView_decimalDigitsNumber = 8719;
    public static final int ILopWheelView_dividerColor = 8720;
    public static final int ILopWheelView_dividerHeight = 8721;
    public static final int ILopWheelView_fixSpringBack = 8722;
    public static final int ILopWheelView_friction = 8723;
    public static final int ILopWheelView_integerFormat = 8724;
    public static final int ILopWheelView_normalTextColor = 8725;
    public static final int ILopWheelView_normalTextSize = 8726;
    public static final int ILopWheelView_selectedItemBackgroundColor = 8727;
    public static final int ILopWheelView_selectedTextColor = 8728;
    public static final int ILopWheelView_selectedTextSize = 8729;
    public static final int ILopWheelView_visibleItemNum = 8730;
    // Styleable: IMECorpus
    public static final int IMECorpus_inputEnabled = 8731;
    public static final int IMECorpus_sourceClass = 8732;
    public static final int IMECorpus_toAddressesSection = 8733;
    public static final int IMECorpus_userInputSection = 8734;
    public static final int IMECorpus_userInputTag = 8735;
    public static final int IMECorpus_userInputValue = 8736;
    // Styleable: ItemView
    public static final int ItemView_desc_text = 8737;
    public static final int ItemView_desc_text_color = 8738;
    public static final int ItemView_hide_desc = 8739;
    public static final int ItemView_hide_enter = 8740;
    public static final int ItemView_icon = 8741;
    public static final int ItemView_line_show = 8742;
    public static final int ItemView_right_text1 = 8743;
    public static final int ItemView_right_text_color = 8744;
    public static final int ItemView_title_text = 8745;
    public static final int ItemView_title_text_color = 8746;
    // Styleable: LinearConstraintLayout
    public static final int LinearConstraintLayout_android_orientation = 8747;
    // Styleable: LinearLayoutCompat
    public static final int LinearLayoutCompat_android_baselineAligned = 8748;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 8749;
    public static final int LinearLayoutCompat_android_gravity = 8750;
    public static final int LinearLayoutCompat_android_orientation = 8751;
    public static final int LinearLayoutCompat_android_weightSum = 8752;
    public static final int LinearLayoutCompat_divider = 8753;
    public static final int LinearLayoutCompat_dividerPadding = 8754;
    public static final int LinearLayoutCompat_measureWithLargestChild = 8755;
    public static final int LinearLayoutCompat_showDividers = 8756;
    // Styleable: LinearLayoutCompat_Layout
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8757;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 8758;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 8759;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 8760;
    // Styleable: LinearLayoutICS
    public static final int LinearLayoutICS_divider = 8761;
    /**
     * LinearLayoutICS_dividerPadding (8762) and LinearLayoutCompat_dividerPadding (8754) differ
     * even though the attribute name matches. Swapping one for the other still compiles, but it
     * refers to a different constant.
     */
    public static final int LinearLayoutICS_dividerPadding = 8762;
    public static final int LinearLayoutICS_showDividers = 8763;
    // Styleable: LinkSimpleLoadView
    public static final int LinkSimpleLoadView_slv_infoarea_loading_background = 8764;
    public static final int LinkSimpleLoadView_slv_infoarea_loading_height = 8765;
    public static final int LinkSimpleLoadView_slv_infoarea_loading_size = 8766;
    public static final int LinkSimpleLoadView_slv_infoarea_tip_background = 8767;
    public static final int LinkSimpleLoadView_slv_infoarea_tip_size = 8768;
    public static final int LinkSimpleLoadView_slv_loading_icon = 8769;
    public static final int LinkSimpleLoadView_slv_loading_icon_size = 8770;
    public static final int LinkSimpleLoadView_slv_loadtip_icon = 8771;
    public static final int LinkSimpleLoadView_slv_loadtip_icon_roate_duration = 8772;
    public static final int LinkSimpleLoadView_slv_loadtip_icon_size = 8773;
    public static final int LinkSimpleLoadView_slv_loadview_location = 8774;
    public static final int LinkSimpleLoadView_slv_tip2icon_space = 8775;
    public static final int LinkSimpleLoadView_slv_tip_color = 8776;
    public static final int LinkSimpleLoadView_slv_tip_text = 8777;
    public static final int LinkSimpleLoadView_slv_tip_textsize = 8778;
    public static final int LinkSimpleLoadView_slv_tipview_location = 8779;
    // Styleable: LinkSwitchButton
    public static final int LinkSwitchButton_switchAnimationDuration = 8780;
    public static final int LinkSwitchButton_switchBackground = 8781;
    public static final int LinkSwitchButton_switchThumb = 8782;
    public static final int LinkSwitchButton_switchThumbPadding = 8783;
    // Styleable: ListPopupWindow
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8784;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 8785;
    // Styleable: LoadingImageView
    public static final int LoadingImageView_circleCrop = 8786;
    public static final int LoadingImageView_imageAspectRatio = 8787;
    public static final int LoadingImageView_imageAspectRatioAdjust = 8788;
    // Styleable: MapAttrs
    public static final int MapAttrs_ambientEnabled = 8789;
    public static final int MapAttrs_cameraBearing = 8790;
    public static final int MapAttrs_cameraMaxZoomPreference = 8791;
    public static final int MapAttrs_cameraMinZoomPreference = 8792;
    public static final int MapAttrs_cameraTargetLat = 8793;
    public static final int MapAttrs_cameraTargetLng = 8794;
    public static final int MapAttrs_cameraTilt = 8795;
    public static final int MapAttrs_cameraZoom = 8796;
    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 8797;
    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 8798;
    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 8799;
    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 8800;
    public static final int MapAttrs_liteMode = 8801;
    public static final int MapAttrs_mapType = 8802;
    public static final int MapAttrs_uiCompass = 8803;
    public static final int MapAttrs_uiMapToolbar = 8804;
    public static final int MapAttrs_uiRotateGestures = 8805;
    public static final int MapAttrs_uiScrollGestures = 8806;
    public static final int MapAttrs_uiTiltGestures = 8807;
    public static final int MapAttrs_uiZoomControls = 8808;
    public static final int MapAttrs_uiZoomGestures = 8809;
    public static final int MapAttrs_useViewLifecycle = 8810;
    public static final int MapAttrs_zOrderOnTop = 8811;
    // Styleable: MaterialButton
    public static final int MaterialButton_android_insetBottom = 8812;
    public static final int MaterialButton_android_insetLeft = 8813;
    public static final int MaterialButton_android_insetRight = 8814;
    public static final int MaterialButton_android_insetTop = 8815;
    public static final int MaterialButton_backgroundTint = 8816;
    public static final int MaterialButton_backgroundTintMode = 8817;
    public static final int MaterialButton_cornerRadius = 8818;
    public static final int MaterialButton_icon = 8819;
    public static final int MaterialButton_iconGravity = 8820;
    public static final int MaterialButton_iconPadding = 8821;
    public static final int MaterialButton_iconSize = 8822;
    public static final int MaterialButton_iconTint = 8823;
    public static final int MaterialButton_iconTintMode = 8824;
    /**
     * MaterialButton_rippleColor is 8825, while FloatingActionButton_rippleColor is 8635. The two
     * are not interchangeable, despite the shared attribute name.
     */
    public static final int MaterialButton_rippleColor = 8825;
    /**
     * MaterialButton_strokeColor/strokeWidth (8826/8827) and
     * MaterialCardView_strokeColor/strokeWidth (8828/8829) sit next to each other but are four
     * separate values. A copy-paste across the group boundary silently picks the wrong one.
     */
    public static final int MaterialButton_strokeColor = 8826;
    public static final int MaterialButton_strokeWidth = 8827;
    // Styleable: MaterialCardView
    public static final int MaterialCardView_strokeColor = 8828;
    public static final int MaterialCardView_strokeWidth = 8829;
    // Styleable: MaterialComponentsTheme
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 8830;
    public static final int MaterialComponentsTheme_bottomSheetStyle = 8831;
    public static final int MaterialComponentsTheme_chipGroupStyle = 8832;
    public static final int MaterialComponentsTheme_chipStandaloneStyle = 8833;
    public static final int MaterialComponentsTheme_chipStyle = 8834;
    public static final int MaterialComponentsTheme_colorAccent = 8835;
    public static final int MaterialComponentsTheme_colorBackgroundFloating = 8836;
    public static final int MaterialComponentsTheme_colorPrimary = 8837;
    public static final int MaterialComponentsTheme_colorPrimaryDark = 8838;
    public static final int MaterialComponentsTheme_colorSecondary = 8839;
    public static final int MaterialComponentsTheme_editTextStyle = 8840;
    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 8841;
    public static final int MaterialComponentsTheme_materialButtonStyle = 8842;
    public static final int MaterialComponentsTheme_materialCardViewStyle = 8843;
    public static final int MaterialComponentsTheme_navigationViewStyle = 8844;
    public static final int MaterialComponentsTheme_scrimBackground = 8845;
    public static final int MaterialComponentsTheme_snackbarButtonStyle = 8846;
    public static final int MaterialComponentsTheme_tabStyle = 8847;
    public static final int MaterialComponentsTheme_textAppearanceBody1 = 8848;
    public static final int MaterialComponentsTheme_textAppearanceBody2 = 8849;
    public static final int MaterialComponentsTheme_textAppearanceButton = 8850;
    public static final int MaterialComponentsTheme_textAppearanceCaption = 8851;
    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 8852;
    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 8853;
    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 8854;
    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 8855;
    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 8856;
    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 8857;
    public static final int MaterialComponentsTheme_textAppearanceOverline = 8858;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 8859;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 8860;
    public static final int MaterialComponentsTheme_textInputStyle = 8861;
    // Styleable: MenuGroup
    public static final int MenuGroup_android_checkableBehavior = 8862;
    public static final int MenuGroup_android_enabled = 8863;
    public static final int MenuGroup_android_id = 8864;
    public static final int MenuGroup_android_menuCategory = 8865;
    public static final int MenuGroup_android_orderInCategory = 8866;
    public static final int MenuGroup_android_visible = 8867;
    // Styleable: MenuItem
    public static final int MenuItem_actionLayout = 8868;
    public static final int MenuItem_actionProviderClass = 8869;
    public static final int MenuItem_actionViewClass = 8870;
    public static final int MenuItem_alphabeticModifiers = 8871;
    public static final int MenuItem_android_alphabeticShortcut = 8872;
    public static final int MenuItem_android_checkable = 8873;
    public static final int MenuItem_android_checked = 8874;
    public static final int MenuItem_android_enabled = 8875;
    public static final int MenuItem_android_icon = 8876;
    /**
     * MenuItem_android_id (8877) differs from MenuGroup_android_id (8864) and from
     * Fragment_android_id (8660). Each styleable carries its own copy of the android_id constant.
     */
    public static final int MenuItem_android_id = 8877;
    public static final int MenuItem_android_menuCategory = 8878;
    public static final int MenuItem_android_numericShortcut = 8879;
    public static final int MenuItem_android_onClick = 8880;
    public static final int MenuItem_android_orderInCategory = 8881;
    public static final int MenuItem_android_title = 8882;
    public static final int MenuItem_android_titleCondensed = 8883;
    public static final int MenuItem_android_visible = 8884;
    public static final int MenuItem_contentDescription = 8885;
    /**
     * MenuItem_iconTint (8886) and MaterialButton_iconTint (8823) share an attribute name but not
     * a value. The same holds for the iconTintMode pair (8887 and 8824).
     */
    public static final int MenuItem_iconTint = 8886;
    public static final int MenuItem_iconTintMode = 8887;
    public static final int MenuItem_numericModifiers = 8888;
    public static final int MenuItem_showAsAction = 8889;
    public static final int MenuItem_tooltipText = 8890;
    // Styleable: MenuView
    public static final int MenuView_android_headerBackground = 8891;
    public static final int MenuView_android_horizontalDivider = 8892;
    public static final int MenuView_android_itemBackground = 8893;
    public static final int MenuView_android_itemIconDisabledAlpha = 8894;
    public static final int MenuView_android_itemTextAppearance = 8895;
    public static final int MenuView_android_preserveIconSpacing = 8896;
    public static final int MenuView_android_verticalDivider = 8897;
    public static final int MenuView_android_windowAnimationStyle = 8898;
    public static final int MenuView_preserveIconSpacing = 8899;
    public static final int MenuView_subMenuArrow = 8900;
    // Styleable: NavigationView
    public static final int NavigationView_android_background = 8901;
    public static final int NavigationView_android_fitsSystemWindows = 8902;
    public static final int NavigationView_android_maxWidth = 8903;
    /**
     * NavigationView_elevation (8904) and FloatingActionButton_elevation (8628) are distinct
     * constants for the same attribute name.
     */
    public static final int NavigationView_elevation = 8904;
    public static final int NavigationView_headerLayout = 8905;
    public static final int NavigationView_itemBackground = 8906;
    public static final int NavigationView_itemHorizontalPadding = 8907;
    public static final int NavigationView_itemIconPadding = 8908;
    public static final int NavigationView_itemIconTint = 8909;
    public static final int NavigationView_itemTextAppearance = 8910;
    public static final int NavigationView_itemTextColor = 8911;
    public static final int NavigationView_menu = 8912;
    // Styleable: PasswordLevelView
    public static final int PasswordLevelView_password_level = 8913;
    // Styleable: PlayerControlView
    public static final int PlayerControlView_controller_layout_id = 8914;
    public static final int PlayerControlView_fastforward_increment = 8915;
    public static final int PlayerControlView_repeat_toggle_modes = 8916;
    public static final int PlayerControlView_rewind_increment = 8917;
    public static final int PlayerControlView_show_shuffle_button = 8918;
    public static final int PlayerControlView_show_timeout = 8919;
    // Styleable: PlayerView
    public static final int PlayerView_auto_show = 8920;
    /**
     * PlayerView repeats several PlayerControlView attribute names, each with its own value.
     * controller_layout_id is 8921 here and 8914 there. The other repeats are
     * fastforward_increment (8923 and 8915), repeat_toggle_modes (8928 and 8916), rewind_increment
     * (8930 and 8917), show_shuffle_button (8932 and 8918), and show_timeout (8933 and 8919). Code
     * handling both styleables must use the constant that matches the one it is reading.
     */
    public static final int PlayerView_controller_layout_id = 8921;
    public static final int PlayerView_default_artwork = 8922;
    public static final int PlayerView_fastforward_increment = 8923;
    public static final int PlayerView_hide_during_ads = 8924;
    public static final int PlayerView_hide_on_touch = 8925;
    public static final int PlayerView_keep_content_on_player_reset = 8926;
    public static final int PlayerView_player_layout_id = 8927;
    public static final int PlayerView_repeat_toggle_modes = 8928;
    public static final int PlayerView_resize_mode = 8929;
    public static final int PlayerView_rewind_increment = 8930;
    public static final int PlayerView_show_buffering = 8931;
    public static final int PlayerView_show_shuffle_button = 8932;
    public static final int PlayerView_show_timeout = 8933;
    public static final int PlayerView_shutter_background_color = 8934;
    public static final int PlayerView_surface_type = 8935;
    public static final int PlayerView_use_artwork = 8936;
    public static final int PlayerView_use_controller = 8937;
    // Styleable: PopupWindow
    public static final int PopupWindow_android_popupAnimationStyle = 8938;
    public static final int PopupWindow_android_popupBackground = 8939;
    public static final int PopupWindow_overlapAnchor = 8940;
    // Styleable: PopupWindowBackgroundState
    public static final int PopupWindowBackgroundState_state_above_anchor = 8941;
    // Styleable: QRCodeView
    public static final int QRCodeView_qrcv_animTime = 8942;
    public static final int QRCodeView_qrcv_barCodeTipText = 8943;
    public static final int QRCodeView_qrcv_barcodeRectHeight = 8944;
    public static final int QRCodeView_qrcv_borderColor = 8945;
    public static final int QRCodeView_qrcv_borderSize = 8946;
    public static final int QRCodeView_qrcv_cornerColor = 8947;
    public static final int QRCodeView_qrcv_cornerDisplayType = 8948;
    public static final int QRCodeView_qrcv_cornerLength = 8949;
    public static final int QRCodeView_qrcv_cornerSize = 8950;
    public static final int QRCodeView_qrcv_customGridScanLineDrawable = 8951;
    public static final int QRCodeView_qrcv_customScanLineDrawable = 8952;
    public static final int QRCodeView_qrcv_isAutoZoom = 8953;
    public static final int QRCodeView_qrcv_isBarcode = 8954;
    public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 8955;
    public static final int QRCodeView_qrcv_isScanLineReverse = 8956;
    public static final int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 8957;
    public static final int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 8958;
    public static final int QRCodeView_qrcv_isShowLocationPoint = 8959;
    public static final int QRCodeView_qrcv_isShowTipBackground = 8960;
    public static final int QRCodeView_qrcv_isShowTipTextAsSingleLine = 8961;
    public static final int QRCodeView_qrcv_isTipTextBelowRect = 8962;
    public static final int QRCodeView_qrcv_maskColor = 8963;
    public static final int QRCodeView_qrcv_qrCodeTipText = 8964;
    public static final int QRCodeView_qrcv_rectWidth = 8965;
    public static final int QRCodeView_qrcv_scanLineColor = 8966;
    /**
     * This is the highest value in the class, 8967. A field appended here would continue the
     * rising sequence only if it keeps the alphabetical group order and does not reuse any
     * existing number.
     */
    public static final int QRCodeView_qrcv_scanLineMargin = 8967;
  }
}
