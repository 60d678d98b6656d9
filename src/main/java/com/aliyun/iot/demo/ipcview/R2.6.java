package com.aliyun.iot.demo.ipcview;

/**
 * All members are compile-time constants (static final int with literal initializers). Javac
 * copies their values into every class that reads them, so a caller compiled against old values
 * keeps those numbers until it is recompiled. The same property is what lets them appear as
 * annotation values and switch case labels; making any of them non-final or computed would break
 * such uses.
 */
public final class R2 {

	/**
	 * Values run 0x2fa to 0x477, one step per entry, with no gaps or repeats: 0x477 - 0x2fa + 1 =
	 * 0x17e = 382 names. The range does not overlap the array (0x42 to 0x66) or anim (0x1 to 0x41)
	 * values, so an int from any of the three tables here identifies its table by range alone.
	 */
	public static final class attr {
		/**
		 * Names are ordered by plain character code, not case-insensitively, and each value is one
		 * above the previous line's value. Adding a name in the middle while keeping the one-step
		 * run would shift every value after it. Any stored or inlined copy of those later values
		 * would then point at a different name.
		 */
		public static final int qrcv_borderColor = 0x2fa;
		public static final int qrcv_borderSize = 0x2fb;
		public static final int qrcv_cornerColor = 0x2fc;
		public static final int qrcv_cornerDisplayType = 0x2fd;
		public static final int qrcv_cornerLength = 0x2fe;
		public static final int qrcv_cornerSize = 0x2ff;
		public static final int qrcv_customGridScanLineDrawable = 0x300;
		public static final int qrcv_customScanLineDrawable = 0x301;
		public static final int qrcv_isAutoZoom = 0x302;
		public static final int qrcv_isBarcode = 0x303;
		public static final int qrcv_isOnlyDecodeScanBoxArea = 0x304;
		public static final int qrcv_isScanLineReverse = 0x305;
		public static final int qrcv_isShowDefaultGridScanLineDrawable = 0x306;
		public static final int qrcv_isShowDefaultScanLineDrawable = 0x307;
		public static final int qrcv_isShowLocationPoint = 0x308;
		public static final int qrcv_isShowTipBackground = 0x309;
		public static final int qrcv_isShowTipTextAsSingleLine = 0x30a;
		public static final int qrcv_isTipTextBelowRect = 0x30b;
		public static final int qrcv_maskColor = 0x30c;
		public static final int qrcv_qrCodeTipText = 0x30d;
		public static final int qrcv_rectWidth = 0x30e;
		public static final int qrcv_scanLineColor = 0x30f;
		public static final int qrcv_scanLineMargin = 0x310;
		public static final int qrcv_scanLineSize = 0x311;
		public static final int qrcv_tipBackgroundColor = 0x312;
		public static final int qrcv_tipTextColor = 0x313;
		public static final int qrcv_tipTextMargin = 0x314;
		public static final int qrcv_tipTextSize = 0x315;
		public static final int qrcv_toolbarHeight = 0x316;
		public static final int qrcv_topOffset = 0x317;
		public static final int qrcv_verticalBias = 0x318;
		/**
		 * queryBackground follows the qrcv_ block because 'r' (0x72) sorts before 'u' (0x75) at
		 * the second character. So 0x318 to 0x319 is where the prefix changes, not a new group.
		 */
		public static final int queryBackground = 0x319;
		public static final int queryHint = 0x31a;
		public static final int radioButtonStyle = 0x31b;
		public static final int radius = 0x31c;
		public static final int ratingBarStyle = 0x31d;
		public static final int ratingBarStyleIndicator = 0x31e;
		public static final int ratingBarStyleSmall = 0x31f;
		public static final int rectBorderColor = 0x320;
		public static final int rectBorderWidth = 0x321;
		public static final int refresh_complete_delay_duration = 0x322;
		public static final int refresh_complete_to_default_scrolling_duration = 0x323;
		public static final int refresh_enabled = 0x324;
		public static final int refresh_final_drag_offset = 0x325;
		public static final int refresh_trigger_offset = 0x326;
		public static final int release_to_loading_more_scrolling_duration = 0x327;
		public static final int release_to_refreshing_scrolling_duration = 0x328;
		public static final int repeat_toggle_modes = 0x329;
		public static final int resize_mode = 0x32a;
		public static final int retryImage = 0x32b;
		public static final int retryImageScaleType = 0x32c;
		public static final int reverseLayout = 0x32d;
		public static final int rewind_increment = 0x32e;
		public static final int rightViewId = 0x32f;
		/**
		 * right_color comes after rightViewId because uppercase 'V' (0x56) sorts before '_'
		 * (0x5f). Entries that look alike by eye can sit far apart in value for this reason.
		 */
		public static final int right_color = 0x330;
		public static final int right_icon_text = 0x331;
		public static final int right_img = 0x332;
		public static final int right_img2 = 0x333;
		public static final int right_text = 0x334;
		public static final int right_text1 = 0x335;
		public static final int right_text_color = 0x336;
		public static final int rippleColor = 0x337;
		public static final int roundAsCircle = 0x338;
		public static final int roundBottomEnd = 0x339;
		public static final int roundBottomLeft = 0x33a;
		public static final int roundBottomRight = 0x33b;
		public static final int roundBottomStart = 0x33c;
		public static final int roundTopEnd = 0x33d;
		public static final int roundTopLeft = 0x33e;
		public static final int roundTopRight = 0x33f;
		public static final int roundTopStart = 0x340;
		public static final int roundWithOverlayColor = 0x341;
		/**
		 * roundedCornerRadius (0x342) follows roundWithOverlayColor (0x341) because 'W' (0x57)
		 * sorts before 'e' (0x65). The lowercase-suffixed name lands after all capitalised
		 * round... names.
		 */
		public static final int roundedCornerRadius = 0x342;
		public static final int roundingBorderColor = 0x343;
		public static final int roundingBorderPadding = 0x344;
		public static final int roundingBorderWidth = 0x345;
		public static final int scale = 0x346;
		public static final int schemaOrgProperty = 0x347;
		public static final int schemaOrgType = 0x348;
		public static final int scheme_lunar_text_color = 0x349;
		public static final int scheme_month_text_color = 0x34a;
		public static final int scheme_text = 0x34b;
		public static final int scheme_text_color = 0x34c;
		public static final int scheme_theme_color = 0x34d;
		public static final int scopeUris = 0x34e;
		public static final int scrimAnimationDuration = 0x34f;
		public static final int scrimBackground = 0x350;
		public static final int scrimVisibleHeightTrigger = 0x351;
		public static final int scrubber_color = 0x352;
		public static final int scrubber_disabled_size = 0x353;
		public static final int scrubber_dragged_size = 0x354;
		public static final int scrubber_drawable = 0x355;
		public static final int scrubber_enabled_size = 0x356;
		public static final int searchDropdownBackground = 0x357;
		public static final int searchEnabled = 0x358;
		public static final int searchHintIcon = 0x359;
		public static final int searchIcon = 0x35a;
		public static final int searchLabel = 0x35b;
		public static final int searchResultListItemHeight = 0x35c;
		public static final int searchViewAutoCompleteTextView = 0x35d;
		public static final int searchViewCloseIcon = 0x35e;
		public static final int searchViewEditQuery = 0x35f;
		public static final int searchViewEditQueryBackground = 0x360;
		public static final int searchViewGoIcon = 0x361;
		public static final int searchViewSearchIcon = 0x362;
		public static final int searchViewStyle = 0x363;
		public static final int searchViewTextField = 0x364;
		public static final int searchViewTextFieldRight = 0x365;
		public static final int searchViewVoiceIcon = 0x366;
		public static final int sectionContent = 0x367;
		public static final int sectionFormat = 0x368;
		public static final int sectionId = 0x369;
		public static final int sectionType = 0x36a;
		public static final int sectionWeight = 0x36b;
		public static final int seekBarStyle = 0x36c;
		public static final int select_mode = 0x36d;
		public static final int selectableItemBackground = 0x36e;
		public static final int selectableItemBackgroundBorderless = 0x36f;
		public static final int selectedItemBackgroundColor = 0x370;
		public static final int selectedTextColor = 0x371;
		public static final int selectedTextSize = 0x372;
		public static final int selected_lunar_text_color = 0x373;
		public static final int selected_text_color = 0x374;
		public static final int selected_theme_color = 0x375;
		public static final int semanticallySearchable = 0x376;
		public static final int settingsDescription = 0x377;
		public static final int shadowColor = 0x378;
		public static final int shadowRadius = 0x379;
		public static final int shadowX = 0x37a;
		public static final int shadowY = 0x37b;
		public static final int shadow_bottom = 0x37c;
		public static final int shadow_left = 0x37d;
		public static final int shadow_right = 0x37e;
		public static final int showAsAction = 0x37f;
		public static final int showDividers = 0x380;
		public static final int showMotionSpec = 0x381;
		public static final int showText = 0x382;
		public static final int showTitle = 0x383;
		public static final int show_buffering = 0x384;
		public static final int show_shuffle_button = 0x385;
		public static final int show_timeout = 0x386;
		public static final int shutter_background_color = 0x387;
		public static final int sidebarBackgroundColor = 0x388;
		public static final int sidebarItemHeight = 0x389;
		public static final int sidebarTextColor = 0x38a;
		public static final int sidebarTextColorChoose = 0x38b;
		public static final int sidebarTextSize = 0x38c;
		public static final int sidebarTextSizeChoose = 0x38d;
		public static final int signalCount = 0x38e;
		public static final int signalHighColor = 0x38f;
		public static final int signalLowColor = 0x390;
		public static final int signalMiddleColor = 0x391;
		public static final int signalRectInterval = 0x392;
		public static final int signalTypeTextColor = 0x393;
		public static final int signalTypeTextSize = 0x394;
		public static final int singleChoiceItemLayout = 0x395;
		public static final int singleLine = 0x396;
		public static final int singleSelection = 0x397;
		public static final int slv_infoarea_loading_background = 0x398;
		public static final int slv_infoarea_loading_height = 0x399;
		public static final int slv_infoarea_loading_size = 0x39a;
		public static final int slv_infoarea_tip_background = 0x39b;
		public static final int slv_infoarea_tip_size = 0x39c;
		public static final int slv_loading_icon = 0x39d;
		public static final int slv_loading_icon_size = 0x39e;
		public static final int slv_loadtip_icon = 0x39f;
		public static final int slv_loadtip_icon_roate_duration = 0x3a0;
		public static final int slv_loadtip_icon_size = 0x3a1;
		public static final int slv_loadview_location = 0x3a2;
		public static final int slv_tip2icon_space = 0x3a3;
		public static final int slv_tip_color = 0x3a4;
		public static final int slv_tip_text = 0x3a5;
		public static final int slv_tip_textsize = 0x3a6;
		public static final int slv_tipview_location = 0x3a7;
		public static final int snackbarButtonStyle = 0x3a8;
		public static final int snackbarStyle = 0x3a9;
		public static final int sourceClass = 0x3aa;
		public static final int spanCount = 0x3ab;
		public static final int spinBars = 0x3ac;
		public static final int spinnerDropDownItemStyle = 0x3ad;
		public static final int spinnerMode = 0x3ae;
		public static final int spinnerStyle = 0x3af;
		public static final int splitTrack = 0x3b0;
		public static final int srcCompat = 0x3b1;
		public static final int stackFromEnd = 0x3b2;
		public static final int state_above_anchor = 0x3b3;
		public static final int state_collapsed = 0x3b4;
		public static final int state_collapsible = 0x3b5;
		public static final int state_liftable = 0x3b6;
		public static final int state_lifted = 0x3b7;
		public static final int statusBarBackground = 0x3b8;
		public static final int statusBarScrim = 0x3b9;
		public static final int strokeColor = 0x3ba;
		public static final int strokeWidth = 0x3bb;
		public static final int subMenuArrow = 0x3bc;
		public static final int submitBackground = 0x3bd;
		public static final int subsectionSeparator = 0x3be;
		public static final int subtitle = 0x3bf;
		public static final int subtitleTextAppearance = 0x3c0;
		public static final int subtitleTextColor = 0x3c1;
		public static final int subtitleTextStyle = 0x3c2;
		public static final int suffix = 0x3c3;
		public static final int suffixPadding = 0x3c4;
		public static final int suggestionRowLayout = 0x3c5;
		public static final int surface_type = 0x3c6;
		public static final int swipeEnable = 0x3c7;
		public static final int swipe_style = 0x3c8;
		public static final int swiping_to_load_more_to_default_scrolling_duration = 0x3c9;
		public static final int swiping_to_refresh_to_default_scrolling_duration = 0x3ca;
		public static final int switchAnimationDuration = 0x3cb;
		public static final int switchBackground = 0x3cc;
		public static final int switchMinWidth = 0x3cd;
		public static final int switchPadding = 0x3ce;
		public static final int switchStyle = 0x3cf;
		public static final int switchTextAppearance = 0x3d0;
		public static final int switchThumb = 0x3d1;
		public static final int switchThumbPadding = 0x3d2;
		public static final int tabBackground = 0x3d3;
		public static final int tabContentStart = 0x3d4;
		public static final int tabGravity = 0x3d5;
		public static final int tabIconTint = 0x3d6;
		public static final int tabIconTintMode = 0x3d7;
		public static final int tabIndicator = 0x3d8;
		public static final int tabIndicatorAnimationDuration = 0x3d9;
		public static final int tabIndicatorColor = 0x3da;
		public static final int tabIndicatorFullWidth = 0x3db;
		public static final int tabIndicatorGravity = 0x3dc;
		public static final int tabIndicatorHeight = 0x3dd;
		public static final int tabInlineLabel = 0x3de;
		public static final int tabMaxWidth = 0x3df;
		public static final int tabMinWidth = 0x3e0;
		public static final int tabMode = 0x3e1;
		public static final int tabPadding = 0x3e2;
		public static final int tabPaddingBottom = 0x3e3;
		public static final int tabPaddingEnd = 0x3e4;
		public static final int tabPaddingStart = 0x3e5;
		public static final int tabPaddingTop = 0x3e6;
		public static final int tabRippleColor = 0x3e7;
		public static final int tabSelectedTextColor = 0x3e8;
		public static final int tabStyle = 0x3e9;
		public static final int tabTextAppearance = 0x3ea;
		public static final int tabTextColor = 0x3eb;
		public static final int tabUnboundedRipple = 0x3ec;
		/**
		 * text, text1, text2 and text3 take 0x3ed to 0x3f0 in that order, since a shorter name
		 * sorts before any longer name it prefixes. The same rule places right_img (0x332) before
		 * right_img2 (0x333).
		 */
		public static final int text = 0x3ed;
		public static final int text1 = 0x3ee;
		public static final int text2 = 0x3ef;
		public static final int text3 = 0x3f0;
		public static final int textAllCaps = 0x3f1;
		public static final int textAppearanceBody1 = 0x3f2;
		public static final int textAppearanceBody2 = 0x3f3;
		public static final int textAppearanceButton = 0x3f4;
		public static final int textAppearanceCaption = 0x3f5;
		public static final int textAppearanceHeadline1 = 0x3f6;
		public static final int textAppearanceHeadline2 = 0x3f7;
		public static final int textAppearanceHeadline3 = 0x3f8;
		public static final int textAppearanceHeadline4 = 0x3f9;
		public static final int textAppearanceHeadline5 = 0x3fa;
		public static final int textAppearanceHeadline6 = 0x3fb;
		public static final int textAppearanceLargePopupMenu = 0x3fc;
		public static final int textAppearanceListItem = 0x3fd;
		public static final int textAppearanceListItemSecondary = 0x3fe;
		public static final int textAppearanceListItemSmall = 0x3ff;
		public static final int textAppearanceOverline = 0x400;
		public static final int textAppearancePopupMenuHeader = 0x401;
		public static final int textAppearanceSearchResultSubtitle = 0x402;
		public static final int textAppearanceSearchResultTitle = 0x403;
		public static final int textAppearanceSmallPopupMenu = 0x404;
		public static final int textAppearanceSubtitle1 = 0x405;
		public static final int textAppearanceSubtitle2 = 0x406;
		public static final int textColorAlertDialogListItem = 0x407;
		public static final int textColorError = 0x408;
		public static final int textColorSearchUrl = 0x409;
		public static final int textEndPadding = 0x40a;
		public static final int textInputStyle = 0x40b;
		public static final int textLocale = 0x40c;
		public static final int textStartPadding = 0x40d;
		public static final int theme = 0x40e;
		public static final int thickness = 0x40f;
		public static final int thumbTextPadding = 0x410;
		public static final int thumbTint = 0x411;
		public static final int thumbTintMode = 0x412;
		public static final int tickDensity = 0x413;
		public static final int tickMark = 0x414;
		public static final int tickMarkTint = 0x415;
		public static final int tickMarkTintMode = 0x416;
		public static final int tickWidth = 0x417;
		public static final int tint = 0x418;
		public static final int tintMode = 0x419;
		public static final int title = 0x41a;
		public static final int titleEnabled = 0x41b;
		public static final int titleMargin = 0x41c;
		public static final int titleMarginBottom = 0x41d;
		public static final int titleMarginEnd = 0x41e;
		public static final int titleMarginStart = 0x41f;
		public static final int titleMarginTop = 0x420;
		public static final int titleMargins = 0x421;
		public static final int titleTextAppearance = 0x422;
		public static final int titleTextColor = 0x423;
		public static final int titleTextStyle = 0x424;
		public static final int title_name = 0x425;
		public static final int title_text = 0x426;
		public static final int title_text_color = 0x427;
		public static final int toAddressesSection = 0x428;
		public static final int toolbarId = 0x429;
		public static final int toolbarNavigationButtonStyle = 0x42a;
		public static final int toolbarStyle = 0x42b;
		public static final int toolbarTextColorStyle = 0x42c;
		public static final int tooltipForegroundColor = 0x42d;
		public static final int tooltipFrameBackground = 0x42e;
		public static final int tooltipText = 0x42f;
		public static final int topBottomBarArrowSize = 0x430;
		public static final int touch_target_height = 0x431;
		public static final int track = 0x432;
		public static final int trackTint = 0x433;
		public static final int trackTintMode = 0x434;
		public static final int trimmable = 0x435;
		public static final int ttcIndex = 0x436;
		public static final int uiCompass = 0x437;
		public static final int uiMapToolbar = 0x438;
		public static final int uiRotateGestures = 0x439;
		public static final int uiScrollGestures = 0x43a;
		public static final int uiTiltGestures = 0x43b;
		public static final int uiZoomControls = 0x43c;
		public static final int uiZoomGestures = 0x43d;
		public static final int unitHeight = 0x43e;
		public static final int unplayed_color = 0x43f;
		public static final int unprogresColor = 0x440;
		public static final int useCompatPadding = 0x441;
		public static final int useViewLifecycle = 0x442;
		public static final int use_artwork = 0x443;
		public static final int use_controller = 0x444;
		public static final int userInputSection = 0x445;
		public static final int userInputTag = 0x446;
		public static final int userInputValue = 0x447;
		public static final int viewAspectRatio = 0x448;
		public static final int viewInflaterClass = 0x449;
		public static final int visibleItemNum = 0x44a;
		public static final int voiceIcon = 0x44b;
		public static final int week_background = 0x44c;
		public static final int week_bar_height = 0x44d;
		public static final int week_bar_view = 0x44e;
		public static final int week_line_background = 0x44f;
		public static final int week_line_margin = 0x450;
		public static final int week_start_with = 0x451;
		public static final int week_text_color = 0x452;
		public static final int week_text_size = 0x453;
		public static final int week_view = 0x454;
		public static final int week_view_scrollable = 0x455;
		public static final int wheelview_dividerColor = 0x456;
		public static final int wheelview_gravity = 0x457;
		public static final int wheelview_lineSpacingMultiplier = 0x458;
		public static final int wheelview_textColorCenter = 0x459;
		public static final int wheelview_textColorOut = 0x45a;
		public static final int wheelview_textSize = 0x45b;
		public static final int windowActionBar = 0x45c;
		public static final int windowActionBarOverlay = 0x45d;
		public static final int windowActionModeOverlay = 0x45e;
		public static final int windowFixedHeightMajor = 0x45f;
		public static final int windowFixedHeightMinor = 0x460;
		public static final int windowFixedWidthMajor = 0x461;
		public static final int windowFixedWidthMinor = 0x462;
		public static final int windowMinWidthMajor = 0x463;
		public static final int windowMinWidthMinor = 0x464;
		public static final int windowNoTitle = 0x465;
		public static final int windowSplitActionBar = 0x466;
		public static final int windowTransitionStyle = 0x467;
		public static final int year_view = 0x468;
		public static final int year_view_background = 0x469;
		public static final int year_view_day_text_color = 0x46a;
		public static final int year_view_day_text_size = 0x46b;
		public static final int year_view_month_height = 0x46c;
		public static final int year_view_month_margin_bottom = 0x46d;
		public static final int year_view_month_margin_top = 0x46e;
		public static final int year_view_month_text_color = 0x46f;
		public static final int year_view_month_text_size = 0x470;
		public static final int year_view_padding = 0x471;
		public static final int year_view_scheme_color = 0x472;
		public static final int year_view_scrollable = 0x473;
		public static final int year_view_week_height = 0x474;
		public static final int year_view_week_text_color = 0x475;
		public static final int year_view_week_text_size = 0x476;
		/**
		 * Last attr value, 0x477. A new attr name sorting after zOrderOnTop would take 0x478 and
		 * leave every earlier value unchanged.
		 */
		public static final int zOrderOnTop = 0x477;
	}

	/**
	 * Values run 0x42 to 0x66: 0x66 - 0x42 + 1 = 0x25 = 37 names. The first value, 0x42, is
	 * exactly one above the last anim value, 0x41, so these two tables form one unbroken run.
	 */
	public static final class array {
		/**
		 * Each ...Value name here is exactly one above the name it pairs with; for example,
		 * AlarmFrequencyLevel 0x42 and AlarmFrequencyLevelValue 0x43. That holds only because the
		 * two names sort next to each other. Deriving one ID from the other by adding one would
		 * break if a name sorting between them were added.
		 */
		public static final int AlarmFrequencyLevel = 0x42;
		public static final int AlarmFrequencyLevelValue = 0x43;
		public static final int DayNightMode = 0x44;
		public static final int DayNightModeValue = 0x45;
		public static final int ImageFlipState = 0x46;
		public static final int ImageFlipStateValue = 0x47;
		public static final int InfrarredMode = 0x48;
		public static final int InfrarredModeValue = 0x49;
		public static final int Light = 0x4a;
		public static final int LightValue = 0x4b;
		public static final int MotionDetectSensitivity = 0x4c;
		public static final int MotionDetectSensitivityValue = 0x4d;
		public static final int StorageRecordMode = 0x4e;
		public static final int StorageRecordModeValue = 0x4f;
		public static final int StorageStatus = 0x50;
		public static final int StorageStatusValue = 0x51;
		public static final int StreamVideoQuality = 0x52;
		public static final int StreamVideoQualityValue = 0x53;
		public static final int SubStreamVideoQuality = 0x54;
		public static final int SubStreamVideoQualityValue = 0x55;
		public static final int VoiceDetectionSensitivity = 0x56;
		public static final int VoiceDetectionSensitivityValue = 0x57;
		/**
		 * arr_publication_resolution comes after every capitalised name because uppercase letters
		 * (0x41 to 0x5a) sort before lowercase (0x61 to 0x7a). This is why the lowercase names
		 * start at 0x58 rather than mixing in alphabetically.
		 */
		public static final int arr_publication_resolution = 0x58;
		public static final int cast_expanded_controller_default_control_buttons = 0x59;
		public static final int cast_mini_controller_default_control_buttons = 0x5a;
		public static final int day_name = 0x5b;
		public static final int lunar_first_of_month = 0x5c;
		public static final int lunar_str = 0x5d;
		public static final int month_string_array = 0x5e;
		public static final int quickSideBarLetters = 0x5f;
		public static final int solar_festival = 0x60;
		public static final int solar_term = 0x61;
		public static final int special_festivals = 0x62;
		public static final int time_zone_name = 0x63;
		public static final int tradition_festival = 0x64;
		public static final int week_string_array = 0x65;
		/**
		 * Last array value, 0x66. The next attr value shown starts at 0x2fa, so the values between
		 * 0x67 and 0x2f9 belong to no table in this file.
		 */
		public static final int year_view_week_string_array = 0x66;
	}

	/**
	 * Values run 0x1 to 0x41: 65 names, one step each, starting at 0x1. No entry in any table here
	 * holds 0, so a zero int never matches a name from this file.
	 */
	public static final class anim {
		/**
		 * The abc_ names occupy 0x1 to 0xc because 'a','b','c' sorts before every other prefix in
		 * this table. Inserting any name that sorts before abc_fade_in would move all 65 anim
		 * values and, if the run stayed unbroken, the array values after them.
		 */
		public static final int abc_fade_in = 0x1;
		public static final int abc_fade_out = 0x2;
		public static final int abc_grow_fade_in_from_bottom = 0x3;
		public static final int abc_popup_enter = 0x4;
		public static final int abc_popup_exit = 0x5;
		public static final int abc_shrink_fade_out_from_bottom = 0x6;
		public static final int abc_slide_in_bottom = 0x7;
		public static final int abc_slide_in_top = 0x8;
		public static final int abc_slide_out_bottom = 0x9;
		public static final int abc_slide_out_top = 0xa;
		public static final int abc_tooltip_enter = 0xb;
		public static final int abc_tooltip_exit = 0xc;
		public static final int actionsheet_dialog_in = 0xd;
		public static final int actionsheet_dialog_out = 0xe;
		public static final int activity_push_left_in = 0xf;
		public static final int activity_push_left_out = 0x10;
		public static final int activity_push_right_in = 0x11;
		public static final int activity_push_right_out = 0x12;
		public static final int aliuser_menu_enter = 0x13;
		public static final int aliuser_menu_out = 0x14;
		public static final int alpha_loop = 0x15;
		/**
		 * The btn_checkbox_ and btn_radio_ entries (0x16 to 0x21) are ordered by full name, so
		 * checked/unchecked and on/off variants interleave by spelling rather than grouping by
		 * state. For example, btn_checkbox_to_checked_icon_null_animation (0x18) comes before
		 * btn_checkbox_to_unchecked_box_inner_merged_animation (0x19).
		 */
		public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x16;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x17;
		public static final int btn_checkbox_to_checked_icon_null_animation = 0x18;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x19;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x1a;
		public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x1b;
		public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x1c;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x1d;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x1e;
		public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x1f;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x20;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x21;
		public static final int catalyst_fade_in = 0x22;
		public static final int catalyst_fade_out = 0x23;
		public static final int catalyst_push_up_in = 0x24;
		public static final int catalyst_push_up_out = 0x25;
		public static final int catalyst_slide_down = 0x26;
		public static final int catalyst_slide_up = 0x27;
		public static final int design_bottom_sheet_slide_in = 0x28;
		public static final int design_bottom_sheet_slide_out = 0x29;
		public static final int design_fab_in = 0x2a;
		public static final int design_fab_out = 0x2b;
		public static final int design_snackbar_in = 0x2c;
		public static final int design_snackbar_out = 0x2d;
		public static final int down_to_up_in = 0x2e;
		public static final int down_to_up_out = 0x2f;
		public static final int fragment_fast_out_extra_slow_in = 0x30;
		public static final int left_to_right_in = 0x31;
		public static final int left_to_right_out = 0x32;
		public static final int page_rn_loading_rotate = 0x33;
		public static final int pickerview_dialog_scale_in = 0x34;
		public static final int pickerview_dialog_scale_out = 0x35;
		public static final int pickerview_slide_in_bottom = 0x36;
		public static final int pickerview_slide_out_bottom = 0x37;
		public static final int right_to_left_in = 0x38;
		public static final int right_to_left_out = 0x39;
		public static final int scale_larger = 0x3a;
		public static final int scale_smaller = 0x3b;
		public static final int slide_in_bottom = 0x3c;
		public static final int slide_out_bottom = 0x3d;
		public static final int tooltip_enter = 0x3e;
		public static final int tooltip_exit = 0x3f;
		public static final int up_to_down_in = 0x40;
		/**
		 * Last anim value, 0x41, which is also one below the first array value. Appending an anim
		 * name after up_to_down_out while keeping that run unbroken would collide with
		 * AlarmFrequencyLevel at 0x42.
		 */
		public static final int up_to_down_out = 0x41;
	}
}
