package com.aliyun.iot.demo.ipcview;

/**
 * Holds only compile-time int constants, nested one level down in styleable. Each field is static
 * final and initialized with a literal, so the Java compiler copies its value into every class
 * that reads it. After a number here changes, every class using it must be recompiled, or it keeps
 * the old value.
 */
public final class R2 {

    /**
     * Every field is a constant expression, so these names can appear as case labels in a switch
     * or as annotation arguments; a non-final or computed field could not. No two fields here
     * share a value, so a switch that lists several of them compiles without duplicate-label
     * errors. Giving two names the same number would break any such switch.
     */
    public static final class styleable {

        /**
         * The run starts at 8968. From here each entry is exactly one more than the entry above
         * it, up to the gap before the ThemeEnforcement_ group. For example,
         * QRCodeView_qrcv_verticalBias is 8968 + 7 = 8975.
         */
        public static final int QRCodeView_qrcv_scanLineSize = 8968;

        public static final int QRCodeView_qrcv_tipBackgroundColor = 8969;

        public static final int QRCodeView_qrcv_tipTextColor = 8970;

        public static final int QRCodeView_qrcv_tipTextMargin = 8971;

        public static final int QRCodeView_qrcv_tipTextSize = 8972;

        public static final int QRCodeView_qrcv_toolbarHeight = 8973;

        public static final int QRCodeView_qrcv_topOffset = 8974;

        public static final int QRCodeView_qrcv_verticalBias = 8975;

        public static final int QuickSideBarView_sidebarBackgroundColor = 8976;

        public static final int QuickSideBarView_sidebarItemHeight = 8977;

        public static final int QuickSideBarView_sidebarTextColor = 8978;

        public static final int QuickSideBarView_sidebarTextColorChoose = 8979;

        public static final int QuickSideBarView_sidebarTextSize = 8980;

        public static final int QuickSideBarView_sidebarTextSizeChoose = 8981;

        /**
         * RNContainer sorts ahead of RadioGroupView because ordering within this list is
         * case-sensitive: uppercase 'N' comes before lowercase 'a'. Keep this in mind when placing
         * a new entry by name.
         */
        public static final int RNContainer_debuggable = 8982;

        public static final int RadioGroupView_text1 = 8983;

        public static final int RadioGroupView_text2 = 8984;

        public static final int RadioGroupView_text3 = 8985;

        public static final int RecycleListView_paddingBottomNoButtons = 8986;

        public static final int RecycleListView_paddingTopNoTitle = 8987;

        public static final int RecyclerView_android_descendantFocusability = 8988;

        public static final int RecyclerView_android_orientation = 8989;

        public static final int RecyclerView_fastScrollEnabled = 8990;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8991;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8992;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8993;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8994;

        public static final int RecyclerView_layoutManager = 8995;

        public static final int RecyclerView_reverseLayout = 8996;

        public static final int RecyclerView_spanCount = 8997;

        public static final int RecyclerView_stackFromEnd = 8998;

        public static final int ScrimInsetsFrameLayout_insetForeground = 8999;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9000;

        public static final int SearchView_android_focusable = 9001;

        public static final int SearchView_android_imeOptions = 9002;

        public static final int SearchView_android_inputType = 9003;

        public static final int SearchView_android_maxWidth = 9004;

        public static final int SearchView_closeIcon = 9005;

        public static final int SearchView_commitIcon = 9006;

        public static final int SearchView_defaultQueryHint = 9007;

        public static final int SearchView_goIcon = 9008;

        public static final int SearchView_iconifiedByDefault = 9009;

        public static final int SearchView_layout = 9010;

        public static final int SearchView_queryBackground = 9011;

        public static final int SearchView_queryHint = 9012;

        public static final int SearchView_searchHintIcon = 9013;

        public static final int SearchView_searchIcon = 9014;

        public static final int SearchView_submitBackground = 9015;

        public static final int SearchView_suggestionRowLayout = 9016;

        public static final int SearchView_voiceIcon = 9017;

        public static final int Section_indexPrefixes = 9018;

        public static final int Section_noIndex = 9019;

        public static final int Section_schemaOrgProperty = 9020;

        public static final int Section_sectionFormat = 9021;

        public static final int Section_sectionId = 9022;

        public static final int Section_sectionWeight = 9023;

        public static final int Section_subsectionSeparator = 9024;

        /**
         * SectionFeature_ entries follow every Section_ entry, even though 'F' sorts before '_' in
         * ASCII. Entries are grouped by the name before the attribute part, with a shorter group
         * name such as Section ahead of a longer one that extends it. Values keep rising across
         * groups in that order. The same holds for Snackbar and SnackbarLayout, StateListDrawable
         * and StateListDrawableItem, and Theme and ThemeEnforcement.
         */
        public static final int SectionFeature_featureType = 9025;

        public static final int SettingTitleView_text = 9026;

        public static final int SignInButton_buttonSize = 9027;

        public static final int SignInButton_colorScheme = 9028;

        public static final int SignInButton_scopeUris = 9029;

        public static final int SignalView_rectBorderColor = 9030;

        public static final int SignalView_rectBorderWidth = 9031;

        public static final int SignalView_signalCount = 9032;

        public static final int SignalView_signalHighColor = 9033;

        public static final int SignalView_signalLowColor = 9034;

        public static final int SignalView_signalMiddleColor = 9035;

        public static final int SignalView_signalRectInterval = 9036;

        public static final int SignalView_signalTypeTextColor = 9037;

        public static final int SignalView_signalTypeTextSize = 9038;

        public static final int SimpleDraweeView_actualImageResource = 9039;

        public static final int SimpleDraweeView_actualImageScaleType = 9040;

        public static final int SimpleDraweeView_actualImageUri = 9041;

        public static final int SimpleDraweeView_backgroundImage = 9042;

        public static final int SimpleDraweeView_fadeDuration = 9043;

        public static final int SimpleDraweeView_failureImage = 9044;

        public static final int SimpleDraweeView_failureImageScaleType = 9045;

        public static final int SimpleDraweeView_overlayImage = 9046;

        public static final int SimpleDraweeView_placeholderImage = 9047;

        public static final int SimpleDraweeView_placeholderImageScaleType = 9048;

        public static final int SimpleDraweeView_pressedStateOverlayImage = 9049;

        public static final int SimpleDraweeView_progressBarAutoRotateInterval = 9050;

        public static final int SimpleDraweeView_progressBarImage = 9051;

        public static final int SimpleDraweeView_progressBarImageScaleType = 9052;

        public static final int SimpleDraweeView_retryImage = 9053;

        public static final int SimpleDraweeView_retryImageScaleType = 9054;

        public static final int SimpleDraweeView_roundAsCircle = 9055;

        public static final int SimpleDraweeView_roundBottomEnd = 9056;

        public static final int SimpleDraweeView_roundBottomLeft = 9057;

        public static final int SimpleDraweeView_roundBottomRight = 9058;

        public static final int SimpleDraweeView_roundBottomStart = 9059;

        public static final int SimpleDraweeView_roundTopEnd = 9060;

        public static final int SimpleDraweeView_roundTopLeft = 9061;

        public static final int SimpleDraweeView_roundTopRight = 9062;

        public static final int SimpleDraweeView_roundTopStart = 9063;

        /**
         * roundWithOverlayColor comes before roundedCornerRadius for the same case-sensitive
         * reason: 'W' precedes 'e'. Placing it by a case-insensitive order would break the
         * one-per-line rise in values.
         */
        public static final int SimpleDraweeView_roundWithOverlayColor = 9064;

        public static final int SimpleDraweeView_roundedCornerRadius = 9065;

        public static final int SimpleDraweeView_roundingBorderColor = 9066;

        public static final int SimpleDraweeView_roundingBorderPadding = 9067;

        public static final int SimpleDraweeView_roundingBorderWidth = 9068;

        public static final int SimpleDraweeView_viewAspectRatio = 9069;

        public static final int Snackbar_snackbarButtonStyle = 9070;

        public static final int Snackbar_snackbarStyle = 9071;

        public static final int SnackbarLayout_android_maxWidth = 9072;

        public static final int SnackbarLayout_elevation = 9073;

        public static final int SnackbarLayout_maxActionInlineWidth = 9074;

        public static final int Spinner_android_background = 9075;

        public static final int Spinner_android_dropDownHorizontalOffset = 9076;

        public static final int Spinner_android_dropDownSelector = 9077;

        public static final int Spinner_android_dropDownVerticalOffset = 9078;

        public static final int Spinner_android_dropDownWidth = 9079;

        public static final int Spinner_android_entries = 9080;

        public static final int Spinner_android_gravity = 9081;

        public static final int Spinner_android_popupBackground = 9082;

        public static final int Spinner_android_prompt = 9083;

        public static final int Spinner_disableChildrenWhenDisabled = 9084;

        public static final int Spinner_popupPromptView = 9085;

        public static final int Spinner_popupTheme = 9086;

        public static final int Spinner_prompt = 9087;

        public static final int Spinner_spinnerMode = 9088;

        public static final int StateListDrawable_android_constantSize = 9089;

        public static final int StateListDrawable_android_dither = 9090;

        public static final int StateListDrawable_android_enterFadeDuration = 9091;

        public static final int StateListDrawable_android_exitFadeDuration = 9092;

        public static final int StateListDrawable_android_variablePadding = 9093;

        public static final int StateListDrawable_android_visible = 9094;

        public static final int StateListDrawableItem_android_drawable = 9095;

        public static final int SwipeBackLayout_edge_flag = 9096;

        public static final int SwipeBackLayout_edge_size = 9097;

        public static final int SwipeBackLayout_shadow_bottom = 9098;

        public static final int SwipeBackLayout_shadow_left = 9099;

        public static final int SwipeBackLayout_shadow_right = 9100;

        public static final int SwipeMenuLayout_contentViewId = 9101;

        public static final int SwipeMenuLayout_ios = 9102;

        public static final int SwipeMenuLayout_leftSwipe = 9103;

        public static final int SwipeMenuLayout_leftViewId = 9104;

        public static final int SwipeMenuLayout_rightViewId = 9105;

        public static final int SwipeMenuLayout_swipeEnable = 9106;

        public static final int SwipeToLoadLayout_default_to_loading_more_scrolling_duration = 9107;

        public static final int SwipeToLoadLayout_default_to_refreshing_scrolling_duration = 9108;

        public static final int SwipeToLoadLayout_drag_ratio = 9109;

        public static final int SwipeToLoadLayout_load_more_complete_delay_duration = 9110;

        public static final int SwipeToLoadLayout_load_more_complete_to_default_scrolling_duration = 9111;

        public static final int SwipeToLoadLayout_load_more_enabled = 9112;

        public static final int SwipeToLoadLayout_load_more_final_drag_offset = 9113;

        public static final int SwipeToLoadLayout_load_more_trigger_offset = 9114;

        public static final int SwipeToLoadLayout_refresh_complete_delay_duration = 9115;

        public static final int SwipeToLoadLayout_refresh_complete_to_default_scrolling_duration = 9116;

        public static final int SwipeToLoadLayout_refresh_enabled = 9117;

        public static final int SwipeToLoadLayout_refresh_final_drag_offset = 9118;

        public static final int SwipeToLoadLayout_refresh_trigger_offset = 9119;

        public static final int SwipeToLoadLayout_release_to_loading_more_scrolling_duration = 9120;

        public static final int SwipeToLoadLayout_release_to_refreshing_scrolling_duration = 9121;

        public static final int SwipeToLoadLayout_swipe_style = 9122;

        public static final int SwipeToLoadLayout_swiping_to_load_more_to_default_scrolling_duration = 9123;

        public static final int SwipeToLoadLayout_swiping_to_refresh_to_default_scrolling_duration = 9124;

        public static final int SwitchCompat_android_textOff = 9125;

        public static final int SwitchCompat_android_textOn = 9126;

        public static final int SwitchCompat_android_thumb = 9127;

        public static final int SwitchCompat_showText = 9128;

        public static final int SwitchCompat_splitTrack = 9129;

        public static final int SwitchCompat_switchMinWidth = 9130;

        public static final int SwitchCompat_switchPadding = 9131;

        public static final int SwitchCompat_switchTextAppearance = 9132;

        public static final int SwitchCompat_thumbTextPadding = 9133;

        public static final int SwitchCompat_thumbTint = 9134;

        public static final int SwitchCompat_thumbTintMode = 9135;

        public static final int SwitchCompat_track = 9136;

        public static final int SwitchCompat_trackTint = 9137;

        public static final int SwitchCompat_trackTintMode = 9138;

        public static final int SwitchView_hasShadow = 9139;

        public static final int SwitchView_isOpened = 9140;

        public static final int SwitchView_primaryColor = 9141;

        public static final int SwitchView_primaryColorDark = 9142;

        public static final int TabItem_android_icon = 9143;

        public static final int TabItem_android_layout = 9144;

        public static final int TabItem_android_text = 9145;

        public static final int TabLayout_tabBackground = 9146;

        public static final int TabLayout_tabContentStart = 9147;

        public static final int TabLayout_tabGravity = 9148;

        public static final int TabLayout_tabIconTint = 9149;

        public static final int TabLayout_tabIconTintMode = 9150;

        public static final int TabLayout_tabIndicator = 9151;

        public static final int TabLayout_tabIndicatorAnimationDuration = 9152;

        public static final int TabLayout_tabIndicatorColor = 9153;

        public static final int TabLayout_tabIndicatorFullWidth = 9154;

        public static final int TabLayout_tabIndicatorGravity = 9155;

        public static final int TabLayout_tabIndicatorHeight = 9156;

        public static final int TabLayout_tabInlineLabel = 9157;

        public static final int TabLayout_tabMaxWidth = 9158;

        public static final int TabLayout_tabMinWidth = 9159;

        public static final int TabLayout_tabMode = 9160;

        public static final int TabLayout_tabPadding = 9161;

        public static final int TabLayout_tabPaddingBottom = 9162;

        public static final int TabLayout_tabPaddingEnd = 9163;

        public static final int TabLayout_tabPaddingStart = 9164;

        public static final int TabLayout_tabPaddingTop = 9165;

        public static final int TabLayout_tabRippleColor = 9166;

        public static final int TabLayout_tabSelectedTextColor = 9167;

        public static final int TabLayout_tabTextAppearance = 9168;

        public static final int TabLayout_tabTextColor = 9169;

        public static final int TabLayout_tabUnboundedRipple = 9170;

        public static final int TextAppearance_android_fontFamily = 9171;

        public static final int TextAppearance_android_shadowColor = 9172;

        public static final int TextAppearance_android_shadowDx = 9173;

        public static final int TextAppearance_android_shadowDy = 9174;

        public static final int TextAppearance_android_shadowRadius = 9175;

        public static final int TextAppearance_android_textColor = 9176;

        public static final int TextAppearance_android_textColorHint = 9177;

        public static final int TextAppearance_android_textColorLink = 9178;

        public static final int TextAppearance_android_textFontWeight = 9179;

        public static final int TextAppearance_android_textSize = 9180;

        public static final int TextAppearance_android_textStyle = 9181;

        public static final int TextAppearance_android_typeface = 9182;

        public static final int TextAppearance_fontFamily = 9183;

        public static final int TextAppearance_fontVariationSettings = 9184;

        public static final int TextAppearance_textAllCaps = 9185;

        public static final int TextAppearance_textLocale = 9186;

        public static final int TextInputLayout_android_hint = 9187;

        public static final int TextInputLayout_android_textColorHint = 9188;

        public static final int TextInputLayout_boxBackgroundColor = 9189;

        public static final int TextInputLayout_boxBackgroundMode = 9190;

        public static final int TextInputLayout_boxCollapsedPaddingTop = 9191;

        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 9192;

        public static final int TextInputLayout_boxCornerRadiusBottomStart = 9193;

        public static final int TextInputLayout_boxCornerRadiusTopEnd = 9194;

        public static final int TextInputLayout_boxCornerRadiusTopStart = 9195;

        public static final int TextInputLayout_boxStrokeColor = 9196;

        public static final int TextInputLayout_boxStrokeWidth = 9197;

        public static final int TextInputLayout_counterEnabled = 9198;

        public static final int TextInputLayout_counterMaxLength = 9199;

        public static final int TextInputLayout_counterOverflowTextAppearance = 9200;

        public static final int TextInputLayout_counterTextAppearance = 9201;

        public static final int TextInputLayout_errorEnabled = 9202;

        public static final int TextInputLayout_errorTextAppearance = 9203;

        public static final int TextInputLayout_helperText = 9204;

        public static final int TextInputLayout_helperTextEnabled = 9205;

        public static final int TextInputLayout_helperTextTextAppearance = 9206;

        public static final int TextInputLayout_hintAnimationEnabled = 9207;

        public static final int TextInputLayout_hintEnabled = 9208;

        public static final int TextInputLayout_hintTextAppearance = 9209;

        public static final int TextInputLayout_passwordToggleContentDescription = 9210;

        public static final int TextInputLayout_passwordToggleDrawable = 9211;

        public static final int TextInputLayout_passwordToggleEnabled = 9212;

        public static final int TextInputLayout_passwordToggleTint = 9213;

        public static final int TextInputLayout_passwordToggleTintMode = 9214;

        public static final int Theme_actionBarDivider = 9215;

        public static final int Theme_actionBarItemBackground = 9216;

        public static final int Theme_actionBarPopupTheme = 9217;

        public static final int Theme_actionBarSize = 9218;

        public static final int Theme_actionBarSplitStyle = 9219;

        public static final int Theme_actionBarStyle = 9220;

        public static final int Theme_actionBarTabBarStyle = 9221;

        public static final int Theme_actionBarTabStyle = 9222;

        public static final int Theme_actionBarTabTextStyle = 9223;

        public static final int Theme_actionBarTheme = 9224;

        public static final int Theme_actionBarWidgetTheme = 9225;

        public static final int Theme_actionButtonStyle = 9226;

        public static final int Theme_actionDropDownStyle = 9227;

        public static final int Theme_actionMenuTextAppearance = 9228;

        public static final int Theme_actionMenuTextColor = 9229;

        public static final int Theme_actionModeBackground = 9230;

        public static final int Theme_actionModeCloseButtonStyle = 9231;

        public static final int Theme_actionModeCloseDrawable = 9232;

        public static final int Theme_actionModeCopyDrawable = 9233;

        public static final int Theme_actionModeCutDrawable = 9234;

        public static final int Theme_actionModeFindDrawable = 9235;

        public static final int Theme_actionModePasteDrawable = 9236;

        public static final int Theme_actionModePopupWindowStyle = 9237;

        public static final int Theme_actionModeSelectAllDrawable = 9238;

        public static final int Theme_actionModeShareDrawable = 9239;

        public static final int Theme_actionModeSplitBackground = 9240;

        public static final int Theme_actionModeStyle = 9241;

        public static final int Theme_actionModeWebSearchDrawable = 9242;

        public static final int Theme_actionOverflowButtonStyle = 9243;

        public static final int Theme_actionOverflowMenuStyle = 9244;

        public static final int Theme_activityChooserViewStyle = 9245;

        public static final int Theme_alertDialogButtonGroupStyle = 9246;

        public static final int Theme_alertDialogCenterButtons = 9247;

        public static final int Theme_alertDialogStyle = 9248;

        public static final int Theme_alertDialogTheme = 9249;

        public static final int Theme_android_windowAnimationStyle = 9250;

        public static final int Theme_android_windowIsFloating = 9251;

        public static final int Theme_autoCompleteTextViewStyle = 9252;

        public static final int Theme_borderlessButtonStyle = 9253;

        public static final int Theme_buttonBarButtonStyle = 9254;

        public static final int Theme_buttonBarNegativeButtonStyle = 9255;

        public static final int Theme_buttonBarNeutralButtonStyle = 9256;

        public static final int Theme_buttonBarPositiveButtonStyle = 9257;

        public static final int Theme_buttonBarStyle = 9258;

        public static final int Theme_buttonStyle = 9259;

        public static final int Theme_buttonStyleSmall = 9260;

        public static final int Theme_checkboxStyle = 9261;

        public static final int Theme_checkedTextViewStyle = 9262;

        public static final int Theme_colorAccent = 9263;

        public static final int Theme_colorButtonNormal = 9264;

        public static final int Theme_colorControlActivated = 9265;

        public static final int Theme_colorControlHighlight = 9266;

        public static final int Theme_colorControlNormal = 9267;

        public static final int Theme_colorPrimary = 9268;

        public static final int Theme_colorPrimaryDark = 9269;

        public static final int Theme_colorSwitchThumbNormal = 9270;

        public static final int Theme_dialogPreferredPadding = 9271;

        public static final int Theme_dialogTheme = 9272;

        public static final int Theme_dividerHorizontal = 9273;

        public static final int Theme_dividerVertical = 9274;

        public static final int Theme_dropDownListViewStyle = 9275;

        public static final int Theme_dropdownListPreferredItemHeight = 9276;

        public static final int Theme_editTextBackground = 9277;

        public static final int Theme_editTextColor = 9278;

        public static final int Theme_editTextStyle = 9279;

        public static final int Theme_homeAsUpIndicator = 9280;

        public static final int Theme_listChoiceBackgroundIndicator = 9281;

        public static final int Theme_listDividerAlertDialog = 9282;

        public static final int Theme_listPopupWindowStyle = 9283;

        public static final int Theme_listPreferredItemHeight = 9284;

        public static final int Theme_listPreferredItemHeightLarge = 9285;

        public static final int Theme_listPreferredItemHeightSmall = 9286;

        public static final int Theme_listPreferredItemPaddingLeft = 9287;

        public static final int Theme_listPreferredItemPaddingRight = 9288;

        public static final int Theme_panelBackground = 9289;

        public static final int Theme_panelMenuListTheme = 9290;

        public static final int Theme_panelMenuListWidth = 9291;

        public static final int Theme_popupMenuStyle = 9292;

        public static final int Theme_popupWindowStyle = 9293;

        public static final int Theme_radioButtonStyle = 9294;

        public static final int Theme_ratingBarStyle = 9295;

        public static final int Theme_searchViewStyle = 9296;

        public static final int Theme_selectableItemBackground = 9297;

        public static final int Theme_selectableItemBackgroundBorderless = 9298;

        public static final int Theme_spinnerDropDownItemStyle = 9299;

        public static final int Theme_spinnerStyle = 9300;

        public static final int Theme_switchStyle = 9301;

        public static final int Theme_textAppearanceLargePopupMenu = 9302;

        public static final int Theme_textAppearanceListItem = 9303;

        public static final int Theme_textAppearanceListItemSmall = 9304;

        public static final int Theme_textAppearanceSearchResultSubtitle = 9305;

        public static final int Theme_textAppearanceSearchResultTitle = 9306;

        public static final int Theme_textAppearanceSmallPopupMenu = 9307;

        public static final int Theme_textColorAlertDialogListItem = 9308;

        public static final int Theme_textColorSearchUrl = 9309;

        public static final int Theme_toolbarNavigationButtonStyle = 9310;

        public static final int Theme_toolbarStyle = 9311;

        public static final int Theme_windowActionBar = 9312;

        public static final int Theme_windowActionBarOverlay = 9313;

        public static final int Theme_windowActionModeOverlay = 9314;

        public static final int Theme_windowFixedHeightMajor = 9315;

        public static final int Theme_windowFixedHeightMinor = 9316;

        public static final int Theme_windowFixedWidthMajor = 9317;

        public static final int Theme_windowFixedWidthMinor = 9318;

        /**
         * Last Theme_ entry. The next group resumes two numbers higher rather than at 9320.
         */
        public static final int Theme_windowMinWidthMajor = 9319;

        /**
         * Values jump from 9319 straight to 9322 here, so 9320 and 9321 belong to no name in this
         * class. Code must not reach one constant by adding an offset to another across this
         * point. Refer to each name directly.
         */
        public static final int ThemeEnforcement_android_textAppearance = 9322;

        public static final int ThemeEnforcement_enforceMaterialTheme = 9323;

        /**
         * 9324 is the largest value in the class. Any value added must differ from every value
         * above, or the distinctness that switch statements rely on is lost.
         */
        public static final int ThemeEnforcement_enforceTextAppearance = 9324;
    }
}
