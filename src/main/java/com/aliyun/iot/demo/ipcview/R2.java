/*
 * Defines named int constants, one per name, split by kind into seven nested classes: attr, anim,
 * array, menu, string, style and styleable. Neither R2 nor its nested classes hold methods or
 * instance state, so code reads a value as R2.kind.name, for example R2.string.record. Every field
 * is a static final int set from a literal, so the compiler copies the value into each class that
 * uses it and the field can serve as a switch case label; a changed value reaches those classes
 * only when they are recompiled. Each nested class numbers its fields upward, in an order set by
 * their names, inside its own range, and the ranges never overlap, so no two fields in R2 share a
 * value.
 */
package com.aliyun.iot.demo.ipcview;

/**
 * Serves purely as a namespace: it declares no members of its own beyond the nested classes, so
 * every value is reached through one of them. Each nested class is its own scope, which is why one
 * identifier can appear in two of them with two different values; wheelview_gravity is 1111
 * (0x457) in attr but 9477 in styleable, so write the class qualifier every time rather than
 * relying on a static import of two classes at once.
 */
public final class R2 {

  /**
   * Holds 382 constants whose values run without a break from 762 (0x2fa) to 1143 (0x477), each
   * one greater than the one before. The run follows the character order of the names, with
   * capital letters before small ones and the underscore after capitals, so rightViewId (0x32f,
   * 815) comes before right_color (0x330, 816). Inserting a new name inside the run would shift
   * every later value by one and leave any class compiled against the old numbers holding stale
   * copies.
   */
  public static final class attr {
    /**
     * The 31 qrcv_ names span 762 to 792 (0x318). The same 31 suffixes, in the same order,
     * reappear in styleable from QRCodeView_qrcv_borderColor (8945) to
     * QRCodeView_qrcv_verticalBias (8975), so inside this group the styleable value is the attr
     * value plus 8183; qrcv_maskColor is 0x30c, which is 780, and its styleable twin is 780 + 8183
     * = 8963. That offset holds only for this group, and nothing in R2 ties the two names together
     * except their spelling.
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
     * queryBackground and queryHint take 793 and 794; their suffixes recur as
     * SearchView_queryBackground and SearchView_queryHint in styleable at 9011 and 9012, which are
     * unrelated numbers reached only by name.
     */
    public static final int queryBackground = 0x319;
    public static final int queryHint = 0x31a;
    /**
     * radioButtonStyle and the three ratingBarStyle names take 795 to 799; of these,
     * radioButtonStyle and ratingBarStyle also appear as Theme_radioButtonStyle (9294) and
     * Theme_ratingBarStyle (9295) in styleable.
     */
    public static final int radioButtonStyle = 0x31b;
    public static final int radius = 0x31c;
    public static final int ratingBarStyle = 0x31d;
    public static final int ratingBarStyleIndicator = 0x31e;
    public static final int ratingBarStyleSmall = 0x31f;
    /**
     * rectBorderColor and rectBorderWidth (800, 801) recur as SignalView_rectBorderColor and
     * SignalView_rectBorderWidth (9030, 9031), where they open the SignalView group ahead of its
     * signal names.
     */
    public static final int rectBorderColor = 0x320;
    public static final int rectBorderWidth = 0x321;
    /**
     * The seven refresh_ and release_ names (802 to 808) keep the same order as SwipeToLoadLayout_
     * entries 9115 to 9121 in styleable, an offset of 8313; swipe_style and the two swiping_ names
     * further down (968 to 970) belong to the same styleable group but at an offset of 8154,
     * because other names fall between them in each list.
     */
    public static final int refresh_complete_delay_duration = 0x322;
    public static final int refresh_complete_to_default_scrolling_duration = 0x323;
    public static final int refresh_enabled = 0x324;
    public static final int refresh_final_drag_offset = 0x325;
    public static final int refresh_trigger_offset = 0x326;
    public static final int release_to_loading_more_scrolling_duration = 0x327;
    public static final int release_to_refreshing_scrolling_duration = 0x328;
    /**
     * repeat_toggle_modes (809), resize_mode (810) and rewind_increment (814) recur as PlayerView_
     * entries, and repeat_toggle_modes and rewind_increment also as PlayerControlView_ entries;
     * retryImage and retryImageScaleType (811, 812) recur in both the GenericDraweeHierarchy and
     * SimpleDraweeView groups, and reverseLayout (813) as RecyclerView_reverseLayout (8996).
     */
    public static final int repeat_toggle_modes = 0x329;
    public static final int resize_mode = 0x32a;
    public static final int retryImage = 0x32b;
    public static final int retryImageScaleType = 0x32c;
    public static final int reverseLayout = 0x32d;
    public static final int rewind_increment = 0x32e;
    /**
     * The eight right names (815 to 822) mix camel case and underscores, and rightViewId sorts
     * first because a capital V precedes the underscore. right_icon_text, right_img, right_img2
     * and right_text recur as TitleView_ entries, right_text1 and right_text_color as ItemView_
     * entries, right_color as snsButton_right_color, and rightViewId as
     * SwipeMenuLayout_rightViewId.
     */
    public static final int rightViewId = 0x32f;
    public static final int right_color = 0x330;
    public static final int right_icon_text = 0x331;
    public static final int right_img = 0x332;
    public static final int right_img2 = 0x333;
    public static final int right_text = 0x334;
    public static final int right_text1 = 0x335;
    public static final int right_text_color = 0x336;
    public static final int rippleColor = 0x337;
    /**
     * The fourteen round names, roundAsCircle through roundingBorderWidth, run from 824 (0x338) to
     * 837 (0x345). The same fourteen suffixes appear in order twice in styleable:
     * GenericDraweeHierarchy 8679 to 8692, an offset of 7855, and SimpleDraweeView 9055 to 9068,
     * an offset of 8231. roundWithOverlayColor (833) sits before roundedCornerRadius (834) because
     * a capital W precedes a small e.
     */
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
    public static final int roundedCornerRadius = 0x342;
    public static final int roundingBorderColor = 0x343;
    public static final int roundingBorderPadding = 0x344;
    public static final int roundingBorderWidth = 0x345;
    /**
     * scale (838) recurs only as WheelView_scale (9408), and schemaOrgProperty (839) as
     * Section_schemaOrgProperty (9020); the five scheme_ names that follow (841 to 845) have no
     * styleable counterpart with the same suffix.
     */
    public static final int scale = 0x346;
    public static final int schemaOrgProperty = 0x347;
    public static final int schemaOrgType = 0x348;
    public static final int scheme_lunar_text_color = 0x349;
    public static final int scheme_month_text_color = 0x34a;
    public static final int scheme_text = 0x34b;
    public static final int scheme_text_color = 0x34c;
    public static final int scheme_theme_color = 0x34d;
    /**
     * scopeUris (846) recurs as SignInButton_scopeUris (9029), and scrimBackground (848) as
     * MaterialComponentsTheme_scrimBackground (8845); the other two scrim names stand alone.
     */
    public static final int scopeUris = 0x34e;
    public static final int scrimAnimationDuration = 0x34f;
    public static final int scrimBackground = 0x350;
    public static final int scrimVisibleHeightTrigger = 0x351;
    /**
     * The five scrubber_ names take 850 to 854 in spelling order, so scrubber_enabled_size follows
     * scrubber_drawable and scrubber_dragged_size rather than sitting next to
     * scrubber_disabled_size.
     */
    public static final int scrubber_color = 0x352;
    public static final int scrubber_disabled_size = 0x353;
    public static final int scrubber_dragged_size = 0x354;
    public static final int scrubber_drawable = 0x355;
    public static final int scrubber_enabled_size = 0x356;
    /**
     * The sixteen search names run 855 to 870. searchEnabled and searchLabel recur as
     * GlobalSearch_ entries (8697, 8698), searchHintIcon and searchIcon as SearchView_ entries
     * (9013, 9014), and searchViewStyle as Theme_searchViewStyle (9296); the searchView names sort
     * after searchResultListItemHeight because V follows R.
     */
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
    /**
     * The five section names (871 to 875) are split in styleable: sectionContent and sectionType
     * go to GlobalSearchSection (8701, 8702), while sectionFormat, sectionId and sectionWeight go
     * to Section (9021 to 9023).
     */
    public static final int sectionContent = 0x367;
    public static final int sectionFormat = 0x368;
    public static final int sectionId = 0x369;
    public static final int sectionType = 0x36a;
    public static final int sectionWeight = 0x36b;
    /**
     * selectedTextColor (881) and selected_text_color (884) are two different fields with
     * different values, as are selectedTextSize and the other selected_ names, so the spelling
     * decides which number a caller gets. selectedTextColor and selectedTextSize recur under both
     * ILopWheelView and WheelView in styleable, at different values in each.
     */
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
    /**
     * settingsDescription (887) recurs as GlobalSearch_settingsDescription (8699);
     * semanticallySearchable (886) has no styleable counterpart by name.
     */
    public static final int semanticallySearchable = 0x376;
    public static final int settingsDescription = 0x377;
    /**
     * shadowColor, shadowRadius, shadowX and shadowY (888 to 891) come before the three shadow_
     * names (892 to 894) because capital letters sort before the underscore; only the shadow_
     * three recur, as SwipeBackLayout_shadow_bottom, shadow_left and shadow_right (9098 to 9100).
     */
    public static final int shadowColor = 0x378;
    public static final int shadowRadius = 0x379;
    public static final int shadowX = 0x37a;
    public static final int shadowY = 0x37b;
    public static final int shadow_bottom = 0x37c;
    public static final int shadow_left = 0x37d;
    public static final int shadow_right = 0x37e;
    /**
     * The show names run 895 to 902. showAsAction recurs as MenuItem_showAsAction, showDividers
     * under both LinearLayoutCompat and LinearLayoutICS, showMotionSpec under
     * FloatingActionButton, showText under SwitchCompat, and the three show_ names under
     * PlayerView; the camel-case ones come first since capitals precede the underscore.
     */
    public static final int showAsAction = 0x37f;
    public static final int showDividers = 0x380;
    public static final int showMotionSpec = 0x381;
    public static final int showText = 0x382;
    public static final int showTitle = 0x383;
    public static final int show_buffering = 0x384;
    public static final int show_shuffle_button = 0x385;
    public static final int show_timeout = 0x386;
    public static final int shutter_background_color = 0x387;
    /**
     * The six sidebar names (904 to 909) match the six QuickSideBarView_ entries in styleable
     * (8976 to 8981) in the same order, an offset of 8072; sidebarTextColorChoose is 0x38b, which
     * is 907, and 907 + 8072 gives QuickSideBarView_sidebarTextColorChoose at 8979.
     */
    public static final int sidebarBackgroundColor = 0x388;
    public static final int sidebarItemHeight = 0x389;
    public static final int sidebarTextColor = 0x38a;
    public static final int sidebarTextColorChoose = 0x38b;
    public static final int sidebarTextSize = 0x38c;
    public static final int sidebarTextSizeChoose = 0x38d;
    /**
     * The seven signal names (910 to 916) match SignalView_signalCount through
     * SignalView_signalTypeTextSize (9032 to 9038) in order, an offset of 8122; signalLowColor is
     * 0x390, which is 912, and 912 + 8122 = 9034.
     */
    public static final int signalCount = 0x38e;
    public static final int signalHighColor = 0x38f;
    public static final int signalLowColor = 0x390;
    public static final int signalMiddleColor = 0x391;
    public static final int signalRectInterval = 0x392;
    public static final int signalTypeTextColor = 0x393;
    public static final int signalTypeTextSize = 0x394;
    /**
     * singleChoiceItemLayout, singleLine and singleSelection take 917 to 919 and have no styleable
     * counterparts by name.
     */
    public static final int singleChoiceItemLayout = 0x395;
    public static final int singleLine = 0x396;
    public static final int singleSelection = 0x397;
    /**
     * The sixteen slv_ names (920 to 935) match the sixteen LinkSimpleLoadView_slv_ entries (8764
     * to 8779) in the same order, so inside this group the styleable value is the attr value plus
     * 7844; slv_tip_color is 0x3a4, which is 932, and its styleable twin is 932 + 7844 = 8776.
     * slv_loadtip_icon_roate_duration keeps its spelling in both places.
     */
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
    /**
     * snackbarButtonStyle and snackbarStyle (936, 937) recur as Snackbar_ entries 9070 and 9071,
     * and snackbarButtonStyle again as MaterialComponentsTheme_snackbarButtonStyle (8846);
     * sourceClass (938) recurs under IMECorpus, spanCount (939) under RecyclerView and spinnerMode
     * (942) under Spinner.
     */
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
    /**
     * The five state_ names take 947 to 951; only state_above_anchor recurs, as
     * PopupWindowBackgroundState_state_above_anchor (8941).
     */
    public static final int state_above_anchor = 0x3b3;
    public static final int state_collapsed = 0x3b4;
    public static final int state_collapsible = 0x3b5;
    public static final int state_liftable = 0x3b6;
    public static final int state_lifted = 0x3b7;
    public static final int statusBarBackground = 0x3b8;
    public static final int statusBarScrim = 0x3b9;
    /**
     * strokeColor and strokeWidth (954, 955) recur in two styleable groups, MaterialButton at 8826
     * and 8827 and MaterialCardView at 8828 and 8829, so the group prefix on the styleable side
     * picks which pair a caller means.
     */
    public static final int strokeColor = 0x3ba;
    public static final int strokeWidth = 0x3bb;
    public static final int subMenuArrow = 0x3bc;
    public static final int submitBackground = 0x3bd;
    public static final int subsectionSeparator = 0x3be;
    /**
     * subtitle, subtitleTextAppearance and subtitleTextColor (959 to 961) recur as Toolbar_
     * entries 9353 to 9355; subtitleTextStyle (962) does not, which is why the offset between the
     * two lists stops at that name.
     */
    public static final int subtitle = 0x3bf;
    public static final int subtitleTextAppearance = 0x3c0;
    public static final int subtitleTextColor = 0x3c1;
    public static final int subtitleTextStyle = 0x3c2;
    /**
     * suffix and suffixPadding (963, 964) recur as WheelView_suffix and WheelView_suffixPadding
     * (9411, 9412).
     */
    public static final int suffix = 0x3c3;
    public static final int suffixPadding = 0x3c4;
    public static final int suggestionRowLayout = 0x3c5;
    public static final int surface_type = 0x3c6;
    /**
     * swipeEnable (967) sorts before swipe_style (968) since a capital E precedes the underscore;
     * in styleable the first belongs to SwipeMenuLayout (9106), while swipe_style and the two
     * swiping_ names belong to SwipeToLoadLayout (9122 to 9124).
     */
    public static final int swipeEnable = 0x3c7;
    public static final int swipe_style = 0x3c8;
    public static final int swiping_to_load_more_to_default_scrolling_duration = 0x3c9;
    public static final int swiping_to_refresh_to_default_scrolling_duration = 0x3ca;
    /**
     * The eight switch names run 971 to 978. switchAnimationDuration, switchBackground,
     * switchThumb and switchThumbPadding recur as LinkSwitchButton_ entries (8780 to 8783);
     * switchMinWidth, switchPadding and switchTextAppearance as SwitchCompat_ entries (9130 to
     * 9132); switchStyle as Theme_switchStyle (9301).
     */
    public static final int switchAnimationDuration = 0x3cb;
    public static final int switchBackground = 0x3cc;
    public static final int switchMinWidth = 0x3cd;
    public static final int switchPadding = 0x3ce;
    public static final int switchStyle = 0x3cf;
    public static final int switchTextAppearance = 0x3d0;
    public static final int switchThumb = 0x3d1;
    public static final int switchThumbPadding = 0x3d2;
    /**
     * The 26 tab names take 979 to 1004. All but tabStyle recur as TabLayout_ entries, and
     * tabStyle sits between tabSelectedTextColor and tabTextAppearance here, so the offset changes
     * there: tabSelectedTextColor 1000 maps to 9167 (plus 8167), but tabTextAppearance 1002 maps
     * to 9168 (plus 8166). tabStyle itself recurs as MaterialComponentsTheme_tabStyle (8847).
     */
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
     * text (1005) and text1 to text3 (1006 to 1008) open the text block; text1 to text3 recur as
     * RadioGroupView_ entries 8983 to 8985, an offset of 7977, and text as SettingTitleView_text
     * (9026).
     */
    public static final int text = 0x3ed;
    public static final int text1 = 0x3ee;
    public static final int text2 = 0x3ef;
    public static final int text3 = 0x3f0;
    public static final int textAllCaps = 0x3f1;
    /**
     * The textAppearance names run 1010 to 1030 (0x3f2 to 0x406). Thirteen of them, Body1, Body2,
     * Button, Caption, Headline1 to Headline6, Overline, Subtitle1 and Subtitle2, recur together
     * as MaterialComponentsTheme_ entries 8848 to 8860, while others such as LargePopupMenu and
     * ListItem recur under Theme_; since this run mixes both sets, no single offset links attr and
     * styleable here.
     */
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
    /**
     * textColorAlertDialogListItem and textColorSearchUrl recur under Theme_, textInputStyle
     * (1035) as MaterialComponentsTheme_textInputStyle (8861) and textLocale (1036) as
     * TextAppearance_textLocale (9186); textColorError, textEndPadding and textStartPadding have
     * no styleable counterpart by name.
     */
    public static final int textColorAlertDialogListItem = 0x407;
    public static final int textColorError = 0x408;
    public static final int textColorSearchUrl = 0x409;
    public static final int textEndPadding = 0x40a;
    public static final int textInputStyle = 0x40b;
    public static final int textLocale = 0x40c;
    public static final int textStartPadding = 0x40d;
    /**
     * theme (1038) recurs as View_theme (9378). thumbTextPadding, thumbTint and thumbTintMode
     * (1040 to 1042) match SwitchCompat_ entries 9133 to 9135, an offset of 8093; the five tick
     * names (1043 to 1047) and tint, tintMode (1048, 1049) stand alone.
     */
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
    /**
     * The title names run 1050 to 1063. title and the titleMargin and titleText names recur as
     * Toolbar_ entries, but titleEnabled (1051) falls between title and titleMargin here, so title
     * maps 1050 to 9356 (plus 8306) while titleMargin maps 1052 to 9357 (plus 8305). title_name
     * recurs under TitleView and title_text, title_text_color under ItemView.
     */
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
    /**
     * toAddressesSection (1064) recurs under IMECorpus, and toolbarNavigationButtonStyle and
     * toolbarStyle (1066, 1067) as Theme_ entries 9310 and 9311; tooltipText (1071) recurs as
     * MenuItem_tooltipText (8890).
     */
    public static final int toAddressesSection = 0x428;
    public static final int toolbarId = 0x429;
    public static final int toolbarNavigationButtonStyle = 0x42a;
    public static final int toolbarStyle = 0x42b;
    public static final int toolbarTextColorStyle = 0x42c;
    public static final int tooltipForegroundColor = 0x42d;
    public static final int tooltipFrameBackground = 0x42e;
    public static final int tooltipText = 0x42f;
    /**
     * track, trackTint and trackTintMode (1074 to 1076) match SwitchCompat_track, trackTint and
     * trackTintMode (9136 to 9138), an offset of 8062. ttcIndex (1078) recurs twice in
     * FontFamilyFont, once bare (8656) and once with android_ (8651).
     */
    public static final int topBottomBarArrowSize = 0x430;
    public static final int touch_target_height = 0x431;
    public static final int track = 0x432;
    public static final int trackTint = 0x433;
    public static final int trackTintMode = 0x434;
    public static final int trimmable = 0x435;
    public static final int ttcIndex = 0x436;
    /**
     * The seven ui names (1079 to 1085) match MapAttrs_uiCompass through MapAttrs_uiZoomGestures
     * (8803 to 8809) in order, an offset of 7724; uiScrollGestures is 0x43a, which is 1082, and
     * 1082 + 7724 = 8806.
     */
    public static final int uiCompass = 0x437;
    public static final int uiMapToolbar = 0x438;
    public static final int uiRotateGestures = 0x439;
    public static final int uiScrollGestures = 0x43a;
    public static final int uiTiltGestures = 0x43b;
    public static final int uiZoomControls = 0x43c;
    public static final int uiZoomGestures = 0x43d;
    /**
     * unitHeight (1086) recurs under WheelView, useCompatPadding (1089) under
     * FloatingActionButton, useViewLifecycle (1090) under MapAttrs, and use_artwork,
     * use_controller (1091, 1092) under PlayerView; useViewLifecycle sorts before use_artwork
     * because a capital V precedes the underscore.
     */
    public static final int unitHeight = 0x43e;
    public static final int unplayed_color = 0x43f;
    public static final int unprogresColor = 0x440;
    public static final int useCompatPadding = 0x441;
    public static final int useViewLifecycle = 0x442;
    public static final int use_artwork = 0x443;
    public static final int use_controller = 0x444;
    /**
     * userInputSection, userInputTag and userInputValue (1093 to 1095) match IMECorpus_ entries
     * 8734 to 8736, an offset of 7641. visibleItemNum (1098) recurs under ILopWheelView and
     * voiceIcon (1099) under SearchView.
     */
    public static final int userInputSection = 0x445;
    public static final int userInputTag = 0x446;
    public static final int userInputValue = 0x447;
    public static final int viewAspectRatio = 0x448;
    public static final int viewInflaterClass = 0x449;
    public static final int visibleItemNum = 0x44a;
    public static final int voiceIcon = 0x44b;
    /**
     * The ten week_ names take 1100 to 1109; week_view precedes week_view_scrollable because a
     * shorter name that is a prefix of a longer one sorts first. None of them has a styleable
     * counterpart by name.
     */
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
    /**
     * The six wheelview_ names (1110 to 1115) match pickerview_wheelview_ entries 9467 to 9472 in
     * styleable in the same order, an offset of 8357. wheelview_gravity here is 1111, while the
     * bare styleable field of the same name is 9477, so only the class qualifier tells them apart.
     */
    public static final int wheelview_dividerColor = 0x456;
    public static final int wheelview_gravity = 0x457;
    public static final int wheelview_lineSpacingMultiplier = 0x458;
    public static final int wheelview_textColorCenter = 0x459;
    public static final int wheelview_textColorOut = 0x45a;
    public static final int wheelview_textSize = 0x45b;
    /**
     * The twelve window names run 1116 to 1127. The first ten, windowActionBar through
     * windowNoTitle, match Theme_windowActionBar through Theme_windowNoTitle (9312 to 9321) at one
     * offset, 8196, even though styleable lists its last two lower down; windowSplitActionBar and
     * windowTransitionStyle have no Theme_ twin.
     */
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
    /**
     * The fifteen year_view names take 1128 to 1142; year_view itself comes first because it is a
     * prefix of all the others.
     */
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
     * zOrderOnTop closes the run at 1143 and recurs as MapAttrs_zOrderOnTop (8811).
     */
    public static final int zOrderOnTop = 0x477;
  }

  /**
   * Holds 65 constants numbered 1 to 65 (0x1 to 0x41) in name order with no break. array starts at
   * 66, so a value added after 65 would collide with array's first field AlarmFrequencyLevel
   * unless array's range moves too.
   */
  public static final class anim {
    /**
     * The twelve abc_ names take 1 to 12; within each pair, _in sorts before _out and _enter
     * before _exit, so abc_fade_in is 1 and abc_fade_out is 2. abc_tooltip_enter (11) and the
     * later tooltip_enter (62) are separate fields with separate values.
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
    /**
     * actionsheet_dialog_in and _out take 13 and 14, the four activity_push names 15 to 18,
     * aliuser_menu_enter and aliuser_menu_out 19 and 20, and alpha_loop 21; aliuser_menu pairs the
     * words enter and out, and keeps that spelling.
     */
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
     * The six btn_checkbox_ names (22 to 27) split into three to_checked names then three
     * to_unchecked names, since c precedes u; the six btn_radio_ names (28 to 33) split the same
     * way into three to_off then three to_on names.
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
    /**
     * The six catalyst_ names take 34 to 39 and the six design_ names 40 to 45, each design_ pair
     * in then out.
     */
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
    /**
     * The direction pairs are each two adjacent values with _in first: down_to_up 46 and 47,
     * left_to_right 49 and 50, right_to_left 56 and 57, up_to_down 64 and 65; unrelated names such
     * as fragment_fast_out_extra_slow_in (48) and page_rn_loading_rotate (51) fall between them by
     * spelling.
     */
    public static final int down_to_up_in = 0x2e;
    public static final int down_to_up_out = 0x2f;
    public static final int fragment_fast_out_extra_slow_in = 0x30;
    public static final int left_to_right_in = 0x31;
    public static final int left_to_right_out = 0x32;
    public static final int page_rn_loading_rotate = 0x33;
    /**
     * The four pickerview_ names take 52 to 55; the two style names picker_view_scale_anim and
     * picker_view_slide_anim echo these, but R2 itself holds no link between them beyond the
     * spelling.
     */
    public static final int pickerview_dialog_scale_in = 0x34;
    public static final int pickerview_dialog_scale_out = 0x35;
    public static final int pickerview_slide_in_bottom = 0x36;
    public static final int pickerview_slide_out_bottom = 0x37;
    public static final int right_to_left_in = 0x38;
    public static final int right_to_left_out = 0x39;
    /**
     * scale_larger and scale_smaller (58, 59) and the two slide_ names (60, 61) fill the span
     * before tooltip_enter and tooltip_exit (62, 63).
     */
    public static final int scale_larger = 0x3a;
    public static final int scale_smaller = 0x3b;
    public static final int slide_in_bottom = 0x3c;
    public static final int slide_out_bottom = 0x3d;
    public static final int tooltip_enter = 0x3e;
    public static final int tooltip_exit = 0x3f;
    public static final int up_to_down_in = 0x40;
    public static final int up_to_down_out = 0x41;
  }

  /**
   * Holds 37 constants from 66 to 102 (0x42 to 0x66), carrying straight on from anim's last value,
   * 65, in name order.
   */
  public static final class array {
    /**
     * The first 22 fields form eleven pairs, a name and the same name plus Value, and the Value
     * name is always exactly one higher because it sorts right after its prefix:
     * AlarmFrequencyLevel is 66 (0x42) and AlarmFrequencyLevelValue is 67 (0x43). Nothing in R2
     * links the two beyond their names, so reaching one by adding 1 to the other works only while
     * this ordering stays as it is. InfrarredMode keeps that spelling.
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
    /**
     * StreamVideoQuality and its Value twin take 82 and 83, and SubStreamVideoQuality and its
     * Value twin take 84 and 85; StreamVideoQuality sorts first because r precedes u.
     */
    public static final int StreamVideoQuality = 0x52;
    public static final int StreamVideoQualityValue = 0x53;
    public static final int SubStreamVideoQuality = 0x54;
    public static final int SubStreamVideoQualityValue = 0x55;
    public static final int VoiceDetectionSensitivity = 0x56;
    public static final int VoiceDetectionSensitivityValue = 0x57;
    /**
     * Capitalised names come first, so the eleven pairs above take 66 to 87 and the small-letter
     * names start here at 88 with arr_publication_resolution, ending with
     * year_view_week_string_array at 102.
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
    public static final int year_view_week_string_array = 0x66;
  }

  /**
   * Holds four constants, 5465 to 5468 (0x1559 to 0x155c), one apart in name order. Each line puts
   * a tab before the equals sign and writes the value in zero-padded hexadecimal; both are layout
   * only and leave the values as plain ints. The next number, 5469, is where string begins.
   */
  public static final class menu {
    public static final int ali_sdk_openaccount_menu	= 0x00001559;
    public static final int aliuser_login_menu	= 0x0000155a;
    public static final int message_menu	= 0x0000155b;
    public static final int navigation_menu	= 0x0000155c;
  }

  /**
   * Holds 450 constants in two unbroken runs: 5469 to 5477 written in decimal, then 6773 (0x1a75)
   * to 7213 (0x1c2d) written in hexadecimal. Between the runs the numbers jump by 1296, so an
   * index computed by subtracting the first value holds only inside one run. Each run keeps name
   * order, and style begins at 7214, one past this class's last value.
   */
  public static final class string {
    /**
     * AI_smart_alarm sorts ahead of the abc_ names because capital letters precede small ones;
     * these nine are decimal literals, 5469 to 5477, and are the same kind of int as the
     * hexadecimal values below.
     */
    public static final int AI_smart_alarm = 5469;
    public static final int abc_action_bar_home_description = 5470;
    public static final int abc_action_bar_home_description_format = 5471;
    public static final int abc_action_bar_home_subtitle_description_format = 5472;
    public static final int abc_action_bar_up_description = 5473;
    public static final int abc_action_menu_overflow_description = 5474;
    public static final int abc_action_mode_done = 5475;
    public static final int abc_activity_chooser_view_see_all = 5476;
    public static final int abc_activitychooserview_choose_application = 5477;
    /**
     * The hexadecimal run opens here at 6773 and is unbroken through 7213; the leading zeros in a
     * literal such as 0x00001a75 add nothing to its value.
     */
    public static final int ptz_vdegree_key	= 0x00001a75;
    public static final int public_key_type_title	= 0x00001a76;
    public static final int publication_steps	= 0x00001a77;
    public static final int publish_address_status_success	= 0x00001a78;
    public static final int pull_stream_error	= 0x00001a79;
    public static final int push_cat_body	= 0x00001a7a;
    public static final int push_cat_head	= 0x00001a7b;
    public static final int push_notification	= 0x00001a7c;
    public static final int push_switch	= 0x00001a7d;
    public static final int push_switch_key	= 0x00001a7e;
    /**
     * quality_h, quality_l and quality_m take 6784, 6785 and 6786 by letter order alone, so their
     * numbers follow the letters h, l and m.
     */
    public static final int qr_code_add	= 0x00001a7f;
    public static final int quality_h	= 0x00001a80;
    public static final int quality_l	= 0x00001a81;
    public static final int quality_m	= 0x00001a82;
    public static final int query_msg_failed	= 0x00001a83;
    public static final int query_pic_time_out	= 0x00001a84;
    public static final int query_url_failed	= 0x00001a85;
    /**
     * receiveFailed (6790) comes before receive_fail2 (6791) because a capital F precedes the
     * underscore; the two names share a stem but are separate fields.
     */
    public static final int receiveFailed	= 0x00001a86;
    public static final int receive_fail2	= 0x00001a87;
    public static final int receive_success2	= 0x00001a88;
    public static final int received_message	= 0x00001a89;
    public static final int record	= 0x00001a8a;
    public static final int record_check	= 0x00001a8b;
    public static final int record_desc	= 0x00001a8c;
    /**
     * The ten record_error names are ordered as text, not as numbers: record_error1 is 0x1a8d
     * (6797), record_error10 is 0x1a8e (6798) and record_error2 is 0x1a8f (6799). So the digit in
     * a name cannot be turned into a value by adding it to record_error1; code that walks these by
     * number has to list the fields itself.
     */
    public static final int record_error1	= 0x00001a8d;
    public static final int record_error10	= 0x00001a8e;
    public static final int record_error2	= 0x00001a8f;
    public static final int record_error3	= 0x00001a90;
    public static final int record_error4	= 0x00001a91;
    public static final int record_error5	= 0x00001a92;
    public static final int record_error6	= 0x00001a93;
    public static final int record_error7	= 0x00001a94;
    public static final int record_error8	= 0x00001a95;
    public static final int record_error9	= 0x00001a96;
    public static final int record_fail	= 0x00001a97;
    public static final int record_mode	= 0x00001a98;
    public static final int record_quality_desc	= 0x00001a99;
    public static final int record_setting	= 0x00001a9a;
    public static final int record_time_short	= 0x00001a9b;
    public static final int record_video_quality	= 0x00001a9c;
    public static final int recording2	= 0x00001a9d;
    public static final int refreshlayout_load_more	= 0x00001a9e;
    public static final int refuse	= 0x00001a9f;
    public static final int region_cancel	= 0x00001aa0;
    public static final int region_china	= 0x00001aa1;
    public static final int region_header_title	= 0x00001aa2;
    public static final int registNew	= 0x00001aa3;
    public static final int remaining_time	= 0x00001aa4;
    public static final int remove_camera	= 0x00001aa5;
    public static final int remove_failed	= 0x00001aa6;
    public static final int remove_ing	= 0x00001aa7;
    public static final int remove_setting	= 0x00001aa8;
    public static final int remove_succeed	= 0x00001aa9;
    public static final int replay	= 0x00001aaa;
    public static final int report_bug	= 0x00001aab;
    public static final int report_bug_continue	= 0x00001aac;
    public static final int report_finish	= 0x00001aad;
    public static final int request_err_code	= 0x00001aae;
    public static final int reset_device	= 0x00001aaf;
    public static final int reset_node_rationale	= 0x00001ab0;
    public static final int reset_node_rationale_summary	= 0x00001ab1;
    public static final int reset_setting	= 0x00001ab2;
    public static final int reset_setting_failed	= 0x00001ab3;
    public static final int reset_setting_succeed	= 0x00001ab4;
    /**
     * The four resolution_summary names follow text order too, 100_m, 100_ms, 10_s and 1_s, taking
     * 6837 to 6840; the order of their numbers says nothing about the sizes their names mention.
     */
    public static final int resolution_summary_100_m	= 0x00001ab5;
    public static final int resolution_summary_100_ms	= 0x00001ab6;
    public static final int resolution_summary_10_s	= 0x00001ab7;
    public static final int resolution_summary_1_s	= 0x00001ab8;
    public static final int restart_camera	= 0x00001ab9;
    public static final int restart_default	= 0x00001aba;
    public static final int restart_dev	= 0x00001abb;
    public static final int restart_dev_failed	= 0x00001abc;
    public static final int restart_dev_succeed	= 0x00001abd;
    public static final int restart_play	= 0x00001abe;
    public static final int retransmit_count	= 0x00001abf;
    public static final int retransmit_interval_steps	= 0x00001ac0;
    /**
     * s4g_add (6849) sorts before safe (6850) because digits precede letters.
     */
    public static final int s4g_add	= 0x00001ac1;
    public static final int safe	= 0x00001ac2;
    /**
     * The short names sat, sun, thu, tue and wed are spread across the run at 6851, 6997, 7042,
     * 7117 and 7197, because placement follows spelling only; any code that needs them in another
     * sequence must list them in that sequence itself.
     */
    public static final int sat	= 0x00001ac3;
    public static final int save	= 0x00001ac4;
    public static final int save2	= 0x00001ac5;
    public static final int save_fail	= 0x00001ac6;
    public static final int scan_qr_tip	= 0x00001ac7;
    public static final int scan_tip	= 0x00001ac8;
    public static final int sd_normal	= 0x00001ac9;
    public static final int sd_playback	= 0x00001aca;
    public static final int search_alog	= 0x00001acb;
    public static final int search_description	= 0x00001acc;
    public static final int search_menu_title	= 0x00001acd;
    public static final int searching	= 0x00001ace;
    public static final int second	= 0x00001acf;
    public static final int see_video_back	= 0x00001ad0;
    public static final int segments_not_received_timed_out	= 0x00001ad1;
    public static final int send_fail	= 0x00001ad2;
    public static final int send_sms_code_failed	= 0x00001ad3;
    public static final int send_success	= 0x00001ad4;
    /**
     * The eight sending_prov_ names (6869 to 6876) all come before sending_provision_confirmation
     * (6877) and the sending_provisioner and sending_provisioning names, because the underscore
     * after prov precedes the small i; the block ends with sending_start_provisioning_pdu at 6884.
     */
    public static final int sending_prov_composition_data_get	= 0x00001ad5;
    public static final int sending_prov_confirmation	= 0x00001ad6;
    public static final int sending_prov_data	= 0x00001ad7;
    public static final int sending_prov_input_complete	= 0x00001ad8;
    public static final int sending_prov_invite	= 0x00001ad9;
    public static final int sending_prov_public_key	= 0x00001ada;
    public static final int sending_prov_random	= 0x00001adb;
    public static final int sending_prov_start	= 0x00001adc;
    public static final int sending_provision_confirmation	= 0x00001add;
    public static final int sending_provisioner_public_key_xy	= 0x00001ade;
    public static final int sending_provisioner_public_key_xy_parts	= 0x00001adf;
    public static final int sending_provisioning_data	= 0x00001ae0;
    public static final int sending_provisioning_data_parts	= 0x00001ae1;
    public static final int sending_provisioning_invite	= 0x00001ae2;
    public static final int sending_provisioning_random	= 0x00001ae3;
    public static final int sending_start_provisioning_pdu	= 0x00001ae4;
    /**
     * setting (6885) precedes settings (6886) because a name that is a prefix of another always
     * sorts first.
     */
    public static final int setting	= 0x00001ae5;
    public static final int settings	= 0x00001ae6;
    public static final int share	= 0x00001ae7;
    public static final int share_confirm_dialog_sure	= 0x00001ae8;
    public static final int share_failed	= 0x00001ae9;
    public static final int share_failed2	= 0x00001aea;
    public static final int share_manage	= 0x00001aeb;
    public static final int share_right_now	= 0x00001aec;
    public static final int share_succeed	= 0x00001aed;
    public static final int share_succeed2	= 0x00001aee;
    public static final int share_user_null_error	= 0x00001aef;
    public static final int share_user_title	= 0x00001af0;
    public static final int smart_alert	= 0x00001af1;
    public static final int smart_alert_tip	= 0x00001af2;
    public static final int sound	= 0x00001af3;
    public static final int sound_light_detection	= 0x00001af4;
    public static final int sound_light_detection_desc	= 0x00001af5;
    public static final int sound_voice_ipc_back_key	= 0x00001af6;
    public static final int sound_voice_ipc_key	= 0x00001af7;
    public static final int speaker	= 0x00001af8;
    public static final int speaker_switch_key	= 0x00001af9;
    public static final int speaker_switch_title	= 0x00001afa;
    public static final int start_below_current_date	= 0x00001afb;
    public static final int start_below_current_time	= 0x00001afc;
    public static final int start_provisioning_pdu_sent	= 0x00001afd;
    public static final int start_record	= 0x00001afe;
    public static final int start_register	= 0x00001aff;
    public static final int start_time	= 0x00001b00;
    /**
     * state (6913) comes just before its ten state_ extensions, 6914 to 6923, for the same prefix
     * rule; these are unrelated to the state_ fields in attr, which hold 947 to 951.
     */
    public static final int state	= 0x00001b01;
    public static final int state_connecting	= 0x00001b02;
    public static final int state_disconnected	= 0x00001b03;
    public static final int state_disconnecting	= 0x00001b04;
    public static final int state_discovering_services	= 0x00001b05;
    public static final int state_discovering_services_completed	= 0x00001b06;
    public static final int state_initializing	= 0x00001b07;
    public static final int state_linkloss_occur	= 0x00001b08;
    public static final int state_scanning	= 0x00001b09;
    public static final int state_scanning_provisioned_node	= 0x00001b0a;
    public static final int state_scanning_provisioned_node_found	= 0x00001b0b;
    public static final int static_oob_type_title	= 0x00001b0c;
    public static final int status_bar_notification_info_overflow	= 0x00001b0d;
    /**
     * The status_ names from status_cannot_bind to status_unspecified_error take 6926 to 6948 and
     * form one block only because they share the prefix; status_light_switch_key and
     * status_light_switch_title sit among them by spelling alone.
     */
    public static final int status_cannot_bind	= 0x00001b0e;
    public static final int status_cannot_remove	= 0x00001b0f;
    public static final int status_cannot_set	= 0x00001b10;
    public static final int status_cannot_update	= 0x00001b11;
    public static final int status_feature_not_supported	= 0x00001b12;
    public static final int status_insufficient_resources	= 0x00001b13;
    public static final int status_invalid_address	= 0x00001b14;
    public static final int status_invalid_appkey_index	= 0x00001b15;
    public static final int status_invalid_model	= 0x00001b16;
    public static final int status_invalid_netkey_index	= 0x00001b17;
    public static final int status_invalid_publish_parameters	= 0x00001b18;
    public static final int status_key_index_already_stored	= 0x00001b19;
    public static final int status_light_switch_key	= 0x00001b1a;
    public static final int status_light_switch_title	= 0x00001b1b;
    public static final int status_not_a_subscribe_model	= 0x00001b1c;
    public static final int status_scene_not_found	= 0x00001b1d;
    public static final int status_scene_register_full	= 0x00001b1e;
    public static final int status_scene_reserved	= 0x00001b1f;
    public static final int status_storage_failure	= 0x00001b20;
    public static final int status_success	= 0x00001b21;
    public static final int status_success_invalid_binding	= 0x00001b22;
    public static final int status_temporarily_unable_to_change_state	= 0x00001b23;
    public static final int status_unspecified_error	= 0x00001b24;
    public static final int stop_record	= 0x00001b25;
    public static final int storage	= 0x00001b26;
    /**
     * key, sum and title sort in that order, so each such triple is three consecutive values:
     * storage_format_key is 0x1b27 (6951), storage_format_sum 6952 and storage_format_title 6953.
     * storage_record_mode_ follows the same pattern, while storage_status_ and
     * storage_total_capacity_ have only key and title, two apart.
     */
    public static final int storage_format_key	= 0x00001b27;
    public static final int storage_format_sum	= 0x00001b28;
    public static final int storage_format_title	= 0x00001b29;
    public static final int storage_record	= 0x00001b2a;
    public static final int storage_record_mode_key	= 0x00001b2b;
    public static final int storage_record_mode_sum	= 0x00001b2c;
    public static final int storage_record_mode_title	= 0x00001b2d;
    public static final int storage_record_quality	= 0x00001b2e;
    public static final int storage_remain	= 0x00001b2f;
    public static final int storage_remain_capacity_key	= 0x00001b30;
    public static final int storage_remaining_capacity_title	= 0x00001b31;
    public static final int storage_setting	= 0x00001b32;
    public static final int storage_status_key	= 0x00001b33;
    public static final int storage_status_title	= 0x00001b34;
    public static final int storage_total	= 0x00001b35;
    public static final int storage_total_capacity_key	= 0x00001b36;
    public static final int storage_total_capacity_title	= 0x00001b37;
    public static final int storage_use	= 0x00001b38;
    public static final int store_picture_message	= 0x00001b39;
    public static final int store_picture_title	= 0x00001b3a;
    /**
     * stream_video_quality_ (0x1b3b to 0x1b3d) and subStream_video_quality_ (0x1b3f to 0x1b41) are
     * separate key, sum, title triples four apart, with strength between them; each triple holds
     * together because the three endings sort together.
     */
    public static final int stream_video_quality_key	= 0x00001b3b;
    public static final int stream_video_quality_sum	= 0x00001b3c;
    public static final int stream_video_quality_title	= 0x00001b3d;
    public static final int strength	= 0x00001b3e;
    public static final int subStream_video_quality_key	= 0x00001b3f;
    public static final int subStream_video_quality_sum	= 0x00001b40;
    public static final int subStream_video_quality_title	= 0x00001b41;
    public static final int subscription_address_format	= 0x00001b42;
    public static final int subtitle_model_configuration	= 0x00001b43;
    public static final int success_confirmations_match	= 0x00001b44;
    /**
     * The summary_ names take consecutive values in spelling order; summary_verion keeps that
     * spelling, and its value follows summary_unicast_address.
     */
    public static final int summary_app_key	= 0x00001b45;
    public static final int summary_app_key_index	= 0x00001b46;
    public static final int summary_app_keys	= 0x00001b47;
    public static final int summary_flags	= 0x00001b48;
    public static final int summary_generate_network_key	= 0x00001b49;
    public static final int summary_global_network_name	= 0x00001b4a;
    public static final int summary_global_ttl	= 0x00001b4b;
    public static final int summary_index	= 0x00001b4c;
    public static final int summary_iv_index	= 0x00001b4d;
    public static final int summary_key	= 0x00001b4e;
    public static final int summary_name	= 0x00001b4f;
    public static final int summary_network_name	= 0x00001b50;
    public static final int summary_src_address	= 0x00001b51;
    public static final int summary_ttl	= 0x00001b52;
    public static final int summary_unicast_address	= 0x00001b53;
    public static final int summary_verion	= 0x00001b54;
    public static final int sun	= 0x00001b55;
    public static final int support_ptz_key	= 0x00001b56;
    public static final int support_recycler_click_load_more	= 0x00001b57;
    public static final int support_recycler_data_empty	= 0x00001b58;
    public static final int support_recycler_load_error	= 0x00001b59;
    public static final int support_recycler_load_more_message	= 0x00001b5a;
    public static final int support_recycler_more_not	= 0x00001b5b;
    public static final int supported_algorithms_title	= 0x00001b5c;
    public static final int supported_input_oob_actions_title	= 0x00001b5d;
    public static final int supported_output_oob_actions_title	= 0x00001b5e;
    public static final int sure_cancel	= 0x00001b5f;
    public static final int sure_clear	= 0x00001b60;
    public static final int sure_clear_s	= 0x00001b61;
    public static final int sure_delete	= 0x00001b62;
    public static final int sure_delete_msg	= 0x00001b63;
    public static final int sure_format	= 0x00001b64;
    public static final int sure_format2	= 0x00001b65;
    public static final int sure_remove	= 0x00001b66;
    public static final int sure_reset	= 0x00001b67;
    public static final int sure_reset_camera	= 0x00001b68;
    public static final int sure_restart	= 0x00001b69;
    public static final int sure_restart_camera	= 0x00001b6a;
    public static final int sure_unbind2	= 0x00001b6b;
    public static final int sync_phone	= 0x00001b6c;
    public static final int sync_phone_time_key	= 0x00001b6d;
    public static final int sync_succeed	= 0x00001b6e;
    public static final int system	= 0x00001b6f;
    public static final int system_default_channel	= 0x00001b70;
    /**
     * The tagmanager_ names, tf_card and the eleven tg_ names fill 7025 to 7040 in spelling order;
     * tg_genie_call_toast_storge_permission keeps that spelling.
     */
    public static final int tagmanager_preview_dialog_button	= 0x00001b71;
    public static final int tagmanager_preview_dialog_message	= 0x00001b72;
    public static final int tagmanager_preview_dialog_title	= 0x00001b73;
    public static final int tf_card	= 0x00001b74;
    public static final int tg_app_update_tip	= 0x00001b75;
    public static final int tg_common_is_refreshing_auth_info	= 0x00001b76;
    public static final int tg_empty_data	= 0x00001b77;
    public static final int tg_genie_call_toast_call_permission	= 0x00001b78;
    public static final int tg_genie_call_toast_caller_permission	= 0x00001b79;
    public static final int tg_genie_call_toast_camera_permission	= 0x00001b7a;
    public static final int tg_genie_call_toast_speaker_permission	= 0x00001b7b;
    public static final int tg_genie_call_toast_storge_permission	= 0x00001b7c;
    public static final int tg_service_downgrade_subtip	= 0x00001b7d;
    public static final int tg_service_downgrade_tip	= 0x00001b7e;
    public static final int tg_string_feedback_success_tips1	= 0x00001b7f;
    public static final int tg_string_feedback_success_tips2	= 0x00001b80;
    public static final int the_date_no_record	= 0x00001b81;
    public static final int thu	= 0x00001b82;
    public static final int time_no_valid	= 0x00001b83;
    public static final int time_setting	= 0x00001b84;
    public static final int timing_alert	= 0x00001b85;
    public static final int timing_alert_tip	= 0x00001b86;
    public static final int tip	= 0x00001b87;
    public static final int tips_not_wifi	= 0x00001b88;
    public static final int tips_not_wifi_cancel	= 0x00001b89;
    public static final int tips_not_wifi_confirm	= 0x00001b8a;
    /**
     * The 58 title_ names run from 7051 to 7108 (0x1b8b to 0x1bc4). title_publish_address (7088)
     * and title_publlish_address (7093) are two different fields; the extra l places the second
     * after title_publish_ttl, so a search by spelling finds whichever one was typed.
     */
    public static final int title_about	= 0x00001b8b;
    public static final int title_added_app_keys	= 0x00001b8c;
    public static final int title_address	= 0x00001b8d;
    public static final int title_app_key	= 0x00001b8e;
    public static final int title_app_key_configuration	= 0x00001b8f;
    public static final int title_app_key_index	= 0x00001b90;
    public static final int title_appkey_status	= 0x00001b91;
    public static final int title_bound_app_keys	= 0x00001b92;
    public static final int title_button_state	= 0x00001b93;
    public static final int title_configuration_compete	= 0x00001b94;
    public static final int title_disconnected_error	= 0x00001b95;
    public static final int title_elements	= 0x00001b96;
    public static final int title_error_provisioning_failed	= 0x00001b97;
    public static final int title_flags	= 0x00001b98;
    public static final int title_friendship_credentials_flag	= 0x00001b99;
    public static final int title_generate_network_key	= 0x00001b9a;
    public static final int title_generic_level_controls	= 0x00001b9b;
    public static final int title_generic_on_off_controls	= 0x00001b9c;
    public static final int title_global_ttl	= 0x00001b9d;
    public static final int title_group_address	= 0x00001b9e;
    public static final int title_interval_steps	= 0x00001b9f;
    public static final int title_iv_index	= 0x00001ba0;
    public static final int title_iv_update_flag	= 0x00001ba1;
    public static final int title_key_index	= 0x00001ba2;
    public static final int title_key_refresh_flag	= 0x00001ba3;
    public static final int title_led_state	= 0x00001ba4;
    public static final int title_manage_app_keys	= 0x00001ba5;
    public static final int title_model_configuration	= 0x00001ba6;
    public static final int title_network_name	= 0x00001ba7;
    public static final int title_node_app_keys	= 0x00001ba8;
    public static final int title_node_configuration	= 0x00001ba9;
    public static final int title_node_details	= 0x00001baa;
    public static final int title_node_element_details	= 0x00001bab;
    public static final int title_node_name	= 0x00001bac;
    public static final int title_publication_parameters	= 0x00001bad;
    public static final int title_publication_resolution	= 0x00001bae;
    public static final int title_publication_settings	= 0x00001baf;
    public static final int title_publish_address	= 0x00001bb0;
    public static final int title_publish_address_configuration	= 0x00001bb1;
    public static final int title_publish_period	= 0x00001bb2;
    public static final int title_publish_period_steps	= 0x00001bb3;
    public static final int title_publish_ttl	= 0x00001bb4;
    public static final int title_publlish_address	= 0x00001bb5;
    public static final int title_publlish_address_status	= 0x00001bb6;
    public static final int title_reset_network	= 0x00001bb7;
    public static final int title_reset_node	= 0x00001bb8;
    public static final int title_retransmission	= 0x00001bb9;
    public static final int title_retransmit_count	= 0x00001bba;
    public static final int title_security_credentials	= 0x00001bbb;
    public static final int title_select_app_key	= 0x00001bbc;
    public static final int title_src_address	= 0x00001bbd;
    public static final int title_subscription_addresses	= 0x00001bbe;
    public static final int title_subscription_addresses_configuration	= 0x00001bbf;
    public static final int title_subscription_status	= 0x00001bc0;
    public static final int title_transaction_failed	= 0x00001bc1;
    public static final int title_ttl	= 0x00001bc2;
    public static final int title_unicast_address	= 0x00001bc3;
    public static final int title_vendor_model_controls	= 0x00001bc4;
    public static final int toast_report_bug_item	= 0x00001bc5;
    public static final int tp_loading	= 0x00001bc6;
    public static final int traffic_manage	= 0x00001bc7;
    public static final int traffic_manager	= 0x00001bc8;
    public static final int trafic_out	= 0x00001bc9;
    public static final int trafic_out_4g	= 0x00001bca;
    public static final int transition_time	= 0x00001bcb;
    public static final int transition_time_interval	= 0x00001bcc;
    public static final int tue	= 0x00001bcd;
    public static final int turn_off	= 0x00001bce;
    public static final int turn_on	= 0x00001bcf;
    /**
     * The ui_navigation_ names (7120 to 7122) come after turn_on because ui sorts after tu; these
     * strings share their stem with the ui__navigationBar styles but not their values.
     */
    public static final int ui_navigation_bar_desc_back	= 0x00001bd0;
    public static final int ui_navigation_bar_divider	= 0x00001bd1;
    public static final int ui_navigation_menu_item_raw	= 0x00001bd2;
    public static final int unavailable	= 0x00001bd3;
    public static final int unbind	= 0x00001bd4;
    public static final int undo	= 0x00001bd5;
    public static final int unknown	= 0x00001bd6;
    public static final int unknown_device	= 0x00001bd7;
    public static final int unread_notification	= 0x00001bd8;
    public static final int unregister_account	= 0x00001bd9;
    public static final int update_setting	= 0x00001bda;
    public static final int upgrade_opt_fail	= 0x00001bdb;
    public static final int upgrade_version_fail	= 0x00001bdc;
    public static final int upgrade_version_success	= 0x00001bdd;
    public static final int upload_files	= 0x00001bde;
    /**
     * The 23 upsdk_ names take 7135 to 7157 (0x1bdf to 0x1bf5) in spelling order, with
     * upsdk_third_app_dl_ names kept together by their shared prefix.
     */
    public static final int upsdk_app_dl_installing	= 0x00001bdf;
    public static final int upsdk_app_download_info_new	= 0x00001be0;
    public static final int upsdk_app_size	= 0x00001be1;
    public static final int upsdk_app_version	= 0x00001be2;
    public static final int upsdk_cancel	= 0x00001be3;
    public static final int upsdk_checking_update_prompt	= 0x00001be4;
    public static final int upsdk_choice_update	= 0x00001be5;
    public static final int upsdk_connect_server_fail_prompt_toast	= 0x00001be6;
    public static final int upsdk_detail	= 0x00001be7;
    public static final int upsdk_getting_message_fail_prompt_toast	= 0x00001be8;
    public static final int upsdk_install	= 0x00001be9;
    public static final int upsdk_no_available_network_prompt_toast	= 0x00001bea;
    public static final int upsdk_ota_app_name	= 0x00001beb;
    public static final int upsdk_ota_cancel	= 0x00001bec;
    public static final int upsdk_ota_force_cancel_new	= 0x00001bed;
    public static final int upsdk_ota_notify_updatebtn	= 0x00001bee;
    public static final int upsdk_ota_title	= 0x00001bef;
    public static final int upsdk_storage_utils	= 0x00001bf0;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex	= 0x00001bf1;
    public static final int upsdk_third_app_dl_install_failed	= 0x00001bf2;
    public static final int upsdk_third_app_dl_sure_cancel_download	= 0x00001bf3;
    public static final int upsdk_update_check_no_new_version	= 0x00001bf4;
    public static final int upsdk_updating	= 0x00001bf5;
    public static final int use_agreement	= 0x00001bf6;
    public static final int use_phone_data	= 0x00001bf7;
    public static final int use_situation	= 0x00001bf8;
    public static final int user_agreement_privacy_policy	= 0x00001bf9;
    public static final int using_yun_present	= 0x00001bfa;
    /**
     * The nineteen va_ names take 7163 to 7181 (0x1bfb to 0x1c0d); va_common_ names precede
     * va_device_auth_failed because c precedes d.
     */
    public static final int va_app_update	= 0x00001bfb;
    public static final int va_common_device_auth_failed	= 0x00001bfc;
    public static final int va_common_user_auth_failed	= 0x00001bfd;
    public static final int va_device_auth_failed	= 0x00001bfe;
    public static final int va_download	= 0x00001bff;
    public static final int va_download_delay	= 0x00001c00;
    public static final int va_exit	= 0x00001c01;
    public static final int va_home_sentence_no_more_data	= 0x00001c02;
    public static final int va_never_notify	= 0x00001c03;
    public static final int va_no_network_tips	= 0x00001c04;
    public static final int va_permission_no	= 0x00001c05;
    public static final int va_permission_setting	= 0x00001c06;
    public static final int va_sure	= 0x00001c07;
    public static final int va_tips_no_network	= 0x00001c08;
    public static final int va_tips_no_network_settings	= 0x00001c09;
    public static final int va_tips_refresh	= 0x00001c0a;
    public static final int va_unable_to_save	= 0x00001c0b;
    public static final int va_update_dialog_title	= 0x00001c0c;
    public static final int va_update_fail_toast	= 0x00001c0d;
    /**
     * video (7182) is followed by video_H (7183) and video_L (7184) and only then by video_back
     * (7185), since capital letters precede small ones.
     */
    public static final int video	= 0x00001c0e;
    public static final int video_H	= 0x00001c0f;
    public static final int video_L	= 0x00001c10;
    public static final int video_back	= 0x00001c11;
    public static final int video_loading_failed	= 0x00001c12;
    public static final int video_save_pic	= 0x00001c13;
    public static final int video_save_pic2	= 0x00001c14;
    public static final int video_voice_title	= 0x00001c15;
    /**
     * voice_detect_sensitivity_key, _sum and _title take 7190 to 7192, another key, sum, title
     * triple in that order.
     */
    public static final int voice_detect_sensitivity_key	= 0x00001c16;
    public static final int voice_detect_sensitivity_sum	= 0x00001c17;
    public static final int voice_detect_sensitivity_title	= 0x00001c18;
    public static final int voice_off	= 0x00001c19;
    public static final int wallet_buy_button_place_holder	= 0x00001c1a;
    public static final int warning_light	= 0x00001c1b;
    public static final int warning_light_status	= 0x00001c1c;
    public static final int wed	= 0x00001c1d;
    public static final int welcome	= 0x00001c1e;
    public static final int wifi	= 0x00001c1f;
    public static final int wifi_add	= 0x00001c20;
    public static final int wifi_list	= 0x00001c21;
    public static final int wifi_name	= 0x00001c22;
    public static final int wifi_pwd	= 0x00001c23;
    public static final int wifi_settings	= 0x00001c24;
    public static final int wireless_key	= 0x00001c25;
    public static final int work_light	= 0x00001c26;
    public static final int year	= 0x00001c27;
    public static final int yes	= 0x00001c28;
    public static final int yes2	= 0x00001c29;
    public static final int yun_no_lingqu	= 0x00001c2a;
    public static final int yun_no_open	= 0x00001c2b;
    public static final int yun_to_open	= 0x00001c2c;
    /**
     * zh_helper_url closes the hexadecimal run at 7213, and style starts at 7214, so a new value
     * placed after this one would land inside style's range.
     */
    public static final int zh_helper_url	= 0x00001c2d;
  }

  /**
   * Holds 456 constants in two unbroken runs: 7214 to 7364 and then 7672 to 7976, each in name
   * order; the step from 7364 to 7672 is the only break. The first run starts one past string's
   * last value, so string and style touch but never overlap.
   */
  public static final class style {
    public static final int AccountDevice = 7214;
    public static final int ActionSheetDialogAnimation = 7215;
    public static final int AlertDialog_AppCompat = 7216;
    public static final int AlertDialog_AppCompat_Light = 7217;
    /**
     * The eleven AliUser names take 7218 to 7228; AliUserMaterialAppThemeBase falls between
     * AliUserFuncTextAppearance and AliUserMenuAnimation because a precedes e after the capital M.
     */
    public static final int AliUserAppThemeBase = 7218;
    public static final int AliUserAppThemeLogin = 7219;
    public static final int AliUserButtonStyle = 7220;
    public static final int AliUserEditParentLayoutStyle = 7221;
    public static final int AliUserEditTextStyle = 7222;
    public static final int AliUserEditTextTheme = 7223;
    public static final int AliUserFuncTextAppearance = 7224;
    public static final int AliUserMaterialAppThemeBase = 7225;
    public static final int AliUserMenuAnimation = 7226;
    public static final int AliUserMenuTextAppearance = 7227;
    public static final int AliUserToolbarMenuTextStyle = 7228;
    /**
     * The five Animation_ styles (7229 to 7233) are a different kind from the fields in anim,
     * which hold 1 to 65, so the two sets never stand in for each other.
     */
    public static final int Animation_AppCompat_Dialog = 7229;
    public static final int Animation_AppCompat_DropDownUp = 7230;
    public static final int Animation_AppCompat_Tooltip = 7231;
    public static final int Animation_Catalyst_RedBox = 7232;
    public static final int Animation_Design_BottomSheetDialog = 7233;
    /**
     * AppTheme (7234) is followed by 130 Base_ names running to 7364; within them
     * Base_ThemeOverlay_ (7291 to 7299) comes before Base_Theme_ (7300 to 7330) because a capital
     * O precedes the underscore.
     */
    public static final int AppTheme = 7234;
    public static final int Base_AlertDialog_AppCompat = 7235;
    public static final int Base_AlertDialog_AppCompat_Light = 7236;
    public static final int Base_Animation_AppCompat_Dialog = 7237;
    public static final int Base_Animation_AppCompat_DropDownUp = 7238;
    public static final int Base_Animation_AppCompat_Tooltip = 7239;
    public static final int Base_CardView = 7240;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 7241;
    public static final int Base_DialogWindowTitle_AppCompat = 7242;
    /**
     * The 48 Base_TextAppearance_ names take 7243 to 7290, with the AppCompat ones ahead of the
     * Widget ones by spelling.
     */
    public static final int Base_TextAppearance_AppCompat = 7243;
    public static final int Base_TextAppearance_AppCompat_Body1 = 7244;
    public static final int Base_TextAppearance_AppCompat_Body2 = 7245;
    public static final int Base_TextAppearance_AppCompat_Button = 7246;
    public static final int Base_TextAppearance_AppCompat_Caption = 7247;
    public static final int Base_TextAppearance_AppCompat_Display1 = 7248;
    public static final int Base_TextAppearance_AppCompat_Display2 = 7249;
    public static final int Base_TextAppearance_AppCompat_Display3 = 7250;
    public static final int Base_TextAppearance_AppCompat_Display4 = 7251;
    public static final int Base_TextAppearance_AppCompat_Headline = 7252;
    public static final int Base_TextAppearance_AppCompat_Inverse = 7253;
    public static final int Base_TextAppearance_AppCompat_Large = 7254;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 7255;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7256;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7257;
    public static final int Base_TextAppearance_AppCompat_Medium = 7258;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 7259;
    public static final int Base_TextAppearance_AppCompat_Menu = 7260;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 7261;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 7262;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 7263;
    public static final int Base_TextAppearance_AppCompat_Small = 7264;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 7265;
    public static final int Base_TextAppearance_AppCompat_Subhead = 7266;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 7267;
    public static final int Base_TextAppearance_AppCompat_Title = 7268;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 7269;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 7270;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 7271;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7272;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7273;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 7274;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7275;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7276;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 7277;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 7278;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7279;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 7280;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 7281;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 7282;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 7283;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 7284;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 7285;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 7286;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7287;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7288;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7289;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7290;
    public static final int Base_ThemeOverlay_AppCompat = 7291;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7292;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 7293;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7294;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 7295;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7296;
    public static final int Base_ThemeOverlay_AppCompat_Light = 7297;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7298;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 7299;
    public static final int Base_Theme_AppCompat = 7300;
    public static final int Base_Theme_AppCompat_CompactMenu = 7301;
    public static final int Base_Theme_AppCompat_Dialog = 7302;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 7303;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 7304;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7305;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7306;
    public static final int Base_Theme_AppCompat_Light = 7307;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7308;
    public static final int Base_Theme_AppCompat_Light_Dialog = 7309;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7310;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7311;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7312;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7313;
    public static final int Base_Theme_MaterialComponents = 7314;
    public static final int Base_Theme_MaterialComponents_Bridge = 7315;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 7316;
    public static final int Base_Theme_MaterialComponents_Dialog = 7317;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 7318;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 7319;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 7320;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 7321;
    public static final int Base_Theme_MaterialComponents_Light = 7322;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 7323;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 7324;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7325;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 7326;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7327;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7328;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7329;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7330;
    /**
     * Base_Translucent (7331) sorts after every Base_Theme name, and the Base_V names after it;
     * their digits sort as text, so Base_V11 (7332) through Base_V28 (7362) come before Base_V7
     * (7363, 7364).
     */
    public static final int Base_Translucent = 7331;
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 7332;
    public static final int Base_V11_Theme_AppCompat_Dialog = 7333;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 7334;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 7335;
    public static final int Base_V12_Widget_AppCompat_EditText = 7336;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 7337;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 7338;
    public static final int Base_V14_Theme_MaterialComponents = 7339;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 7340;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 7341;
    public static final int Base_V14_Theme_MaterialComponents_Light = 7342;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 7343;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7344;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 7345;
    public static final int Base_V14_Widget_Design_AppBarLayout = 7346;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 7347;
    public static final int Base_V21_Theme_AppCompat = 7348;
    public static final int Base_V21_Theme_AppCompat_Dialog = 7349;
    public static final int Base_V21_Theme_AppCompat_Light = 7350;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 7351;
    public static final int Base_V21_Widget_Design_AppBarLayout = 7352;
    public static final int Base_V22_Theme_AppCompat = 7353;
    public static final int Base_V22_Theme_AppCompat_Light = 7354;
    public static final int Base_V23_Theme_AppCompat = 7355;
    public static final int Base_V23_Theme_AppCompat_Light = 7356;
    public static final int Base_V26_Theme_AppCompat = 7357;
    public static final int Base_V26_Theme_AppCompat_Light = 7358;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 7359;
    public static final int Base_V26_Widget_Design_AppBarLayout = 7360;
    public static final int Base_V28_Theme_AppCompat = 7361;
    public static final int Base_V28_Theme_AppCompat_Light = 7362;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 7363;
    public static final int Base_V7_Theme_AppCompat = 7364;
    /**
     * ThemeOverlay_AppCompat_DayNight_ActionBar opens the second run at 7672, 308 past 7364; the
     * sixteen ThemeOverlay_ names end at 7687.
     */
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 7672;
    public static final int ThemeOverlay_AppCompat_Dialog = 7673;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 7674;
    public static final int ThemeOverlay_AppCompat_Light = 7675;
    public static final int ThemeOverlay_MaterialComponents = 7676;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 7677;
    public static final int ThemeOverlay_MaterialComponents_Dark = 7678;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 7679;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 7680;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 7681;
    public static final int ThemeOverlay_MaterialComponents_Light = 7682;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 7683;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 7684;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 7685;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 7686;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 7687;
    /**
     * The 69 Theme_ names take 7688 to 7756. They share the Theme_ prefix with the styleable
     * fields such as Theme_colorAccent, but the two live in different nested classes with disjoint
     * ranges, 7214 to 7976 here and 8627 to 9477 there, so mixing them up gives a number of the
     * wrong kind.
     */
    public static final int Theme_AppCompat = 7688;
    public static final int Theme_AppCompat_Base_CompactMenu = 7689;
    public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 7690;
    public static final int Theme_AppCompat_CompactMenu = 7691;
    public static final int Theme_AppCompat_CompactMenu_Dialog = 7692;
    public static final int Theme_AppCompat_DayNight = 7693;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 7694;
    public static final int Theme_AppCompat_DayNight_Dialog = 7695;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 7696;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 7697;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 7698;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 7699;
    public static final int Theme_AppCompat_Dialog = 7700;
    public static final int Theme_AppCompat_DialogWhenLarge = 7701;
    public static final int Theme_AppCompat_Dialog_Alert = 7702;
    public static final int Theme_AppCompat_Dialog_MinWidth = 7703;
    public static final int Theme_AppCompat_Empty = 7704;
    public static final int Theme_AppCompat_Light = 7705;
    public static final int Theme_AppCompat_Light_DarkActionBar = 7706;
    public static final int Theme_AppCompat_Light_Dialog = 7707;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 7708;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 7709;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 7710;
    public static final int Theme_AppCompat_Light_NoActionBar = 7711;
    public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 7712;
    public static final int Theme_AppCompat_NoActionBar = 7713;
    public static final int Theme_AppInvite_Preview = 7714;
    public static final int Theme_AppInvite_Preview_Base = 7715;
    public static final int Theme_Base = 7716;
    public static final int Theme_Base_AppCompat = 7717;
    public static final int Theme_Base_AppCompat_Light = 7718;
    public static final int Theme_Base_AppCompat_Light_DarkActionBar = 7719;
    public static final int Theme_Base_Light = 7720;
    public static final int Theme_Catalyst = 7721;
    public static final int Theme_Catalyst_RedBox = 7722;
    public static final int Theme_Design = 7723;
    public static final int Theme_Design_BottomSheetDialog = 7724;
    public static final int Theme_Design_Light = 7725;
    public static final int Theme_Design_Light_BottomSheetDialog = 7726;
    public static final int Theme_Design_Light_NoActionBar = 7727;
    public static final int Theme_Design_NoActionBar = 7728;
    public static final int Theme_FullScreenDialog = 7729;
    public static final int Theme_FullScreenDialogAnimatedFade = 7730;
    public static final int Theme_FullScreenDialogAnimatedSlide = 7731;
    public static final int Theme_IAPTheme = 7732;
    public static final int Theme_MaterialComponents = 7733;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 7734;
    public static final int Theme_MaterialComponents_Bridge = 7735;
    public static final int Theme_MaterialComponents_CompactMenu = 7736;
    public static final int Theme_MaterialComponents_Dialog = 7737;
    public static final int Theme_MaterialComponents_DialogWhenLarge = 7738;
    public static final int Theme_MaterialComponents_Dialog_Alert = 7739;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 7740;
    public static final int Theme_MaterialComponents_Light = 7741;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 7742;
    public static final int Theme_MaterialComponents_Light_Bridge = 7743;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 7744;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7745;
    public static final int Theme_MaterialComponents_Light_Dialog = 7746;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 7747;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 7748;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 7749;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 7750;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 7751;
    public static final int Theme_MaterialComponents_NoActionBar = 7752;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 7753;
    public static final int Theme_NoBackgroundAndTitle_Login = 7754;
    public static final int Theme_ReactNative_AppCompat_Light = 7755;
    public static final int Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen = 7756;
    /**
     * TranslucentTheme and TransparentStatusBarTheme (7757, 7758) follow the Theme_ block, and the
     * four WalletFragment names take 7759 to 7762.
     */
    public static final int TranslucentTheme = 7757;
    public static final int TransparentStatusBarTheme = 7758;
    public static final int WalletFragmentDefaultButtonTextAppearance = 7759;
    public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 7760;
    public static final int WalletFragmentDefaultDetailsTextAppearance = 7761;
    public static final int WalletFragmentDefaultStyle = 7762;
    /**
     * The 164 Widget_ names run 7763 to 7926: Widget_AppCompat_ to 7876, Widget_Compat_ at 7877
     * and 7878, Widget_Design_ 7879 to 7889, Widget_MaterialComponents_ 7890 to 7925 and
     * Widget_Support_CoordinatorLayout at 7926.
     */
    public static final int Widget_AppCompat_ActionBar = 7763;
    public static final int Widget_AppCompat_ActionBar_Solid = 7764;
    public static final int Widget_AppCompat_ActionBar_TabBar = 7765;
    public static final int Widget_AppCompat_ActionBar_TabText = 7766;
    public static final int Widget_AppCompat_ActionBar_TabView = 7767;
    public static final int Widget_AppCompat_ActionButton = 7768;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 7769;
    public static final int Widget_AppCompat_ActionButton_Overflow = 7770;
    public static final int Widget_AppCompat_ActionMode = 7771;
    public static final int Widget_AppCompat_ActivityChooserView = 7772;
    public static final int Widget_AppCompat_AutoCompleteTextView = 7773;
    /**
     * The Widget_AppCompat_Base_ names sit inside the Widget_AppCompat_ block, after
     * AutoCompleteTextView, because B sorts after A; they are separate fields from the top-level
     * Base_ styles above.
     */
    public static final int Widget_AppCompat_Base_ActionBar = 7774;
    public static final int Widget_AppCompat_Base_ActionBar_Solid = 7775;
    public static final int Widget_AppCompat_Base_ActionBar_TabBar = 7776;
    public static final int Widget_AppCompat_Base_ActionBar_TabText = 7777;
    public static final int Widget_AppCompat_Base_ActionBar_TabView = 7778;
    public static final int Widget_AppCompat_Base_ActionButton = 7779;
    public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 7780;
    public static final int Widget_AppCompat_Base_ActionButton_Overflow = 7781;
    public static final int Widget_AppCompat_Base_ActionMode = 7782;
    public static final int Widget_AppCompat_Base_ActivityChooserView = 7783;
    public static final int Widget_AppCompat_Base_AutoCompleteTextView = 7784;
    public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 7785;
    public static final int Widget_AppCompat_Base_ListPopupWindow = 7786;
    public static final int Widget_AppCompat_Base_ListView_DropDown = 7787;
    public static final int Widget_AppCompat_Base_ListView_Menu = 7788;
    public static final int Widget_AppCompat_Base_PopupMenu = 7789;
    public static final int Widget_AppCompat_Base_ProgressBar = 7790;
    public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 7791;
    public static final int Widget_AppCompat_Base_Spinner = 7792;
    public static final int Widget_AppCompat_Button = 7793;
    public static final int Widget_AppCompat_ButtonBar = 7794;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 7795;
    public static final int Widget_AppCompat_Button_Borderless = 7796;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 7797;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 7798;
    public static final int Widget_AppCompat_Button_Colored = 7799;
    public static final int Widget_AppCompat_Button_Small = 7800;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 7801;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 7802;
    public static final int Widget_AppCompat_CompoundButton_Switch = 7803;
    public static final int Widget_AppCompat_DrawerArrowToggle = 7804;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 7805;
    public static final int Widget_AppCompat_EditText = 7806;
    public static final int Widget_AppCompat_ImageButton = 7807;
    public static final int Widget_AppCompat_Light_ActionBar = 7808;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 7809;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 7810;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 7811;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 7812;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 7813;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 7814;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 7815;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 7816;
    public static final int Widget_AppCompat_Light_ActionButton = 7817;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 7818;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 7819;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 7820;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 7821;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 7822;
    public static final int Widget_AppCompat_Light_Base_ActionBar = 7823;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 7824;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 7825;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 7826;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 7827;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 7828;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 7829;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 7830;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 7831;
    public static final int Widget_AppCompat_Light_Base_ActionButton = 7832;
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 7833;
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 7834;
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 7835;
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 7836;
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 7837;
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 7838;
    public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 7839;
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 7840;
    public static final int Widget_AppCompat_Light_Base_PopupMenu = 7841;
    public static final int Widget_AppCompat_Light_Base_Spinner = 7842;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 7843;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 7844;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 7845;
    public static final int Widget_AppCompat_Light_PopupMenu = 7846;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 7847;
    public static final int Widget_AppCompat_Light_SearchView = 7848;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 7849;
    public static final int Widget_AppCompat_ListMenuView = 7850;
    public static final int Widget_AppCompat_ListPopupWindow = 7851;
    public static final int Widget_AppCompat_ListView = 7852;
    public static final int Widget_AppCompat_ListView_DropDown = 7853;
    public static final int Widget_AppCompat_ListView_Menu = 7854;
    public static final int Widget_AppCompat_NotificationActionContainer = 7855;
    public static final int Widget_AppCompat_NotificationActionText = 7856;
    public static final int Widget_AppCompat_PopupMenu = 7857;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 7858;
    public static final int Widget_AppCompat_PopupWindow = 7859;
    public static final int Widget_AppCompat_ProgressBar = 7860;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 7861;
    public static final int Widget_AppCompat_RatingBar = 7862;
    public static final int Widget_AppCompat_RatingBar_Indicator = 7863;
    public static final int Widget_AppCompat_RatingBar_Small = 7864;
    public static final int Widget_AppCompat_SearchView = 7865;
    public static final int Widget_AppCompat_SearchView_ActionBar = 7866;
    public static final int Widget_AppCompat_SeekBar = 7867;
    public static final int Widget_AppCompat_SeekBar_Discrete = 7868;
    public static final int Widget_AppCompat_Spinner = 7869;
    public static final int Widget_AppCompat_Spinner_DropDown = 7870;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 7871;
    public static final int Widget_AppCompat_Spinner_Underlined = 7872;
    public static final int Widget_AppCompat_TextView = 7873;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 7874;
    public static final int Widget_AppCompat_Toolbar = 7875;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 7876;
    public static final int Widget_Compat_NotificationActionContainer = 7877;
    public static final int Widget_Compat_NotificationActionText = 7878;
    public static final int Widget_Design_AppBarLayout = 7879;
    public static final int Widget_Design_BottomNavigationView = 7880;
    public static final int Widget_Design_BottomSheet_Modal = 7881;
    public static final int Widget_Design_CollapsingToolbar = 7882;
    public static final int Widget_Design_CoordinatorLayout = 7883;
    public static final int Widget_Design_FloatingActionButton = 7884;
    public static final int Widget_Design_NavigationView = 7885;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 7886;
    public static final int Widget_Design_Snackbar = 7887;
    public static final int Widget_Design_TabLayout = 7888;
    public static final int Widget_Design_TextInputLayout = 7889;
    public static final int Widget_MaterialComponents_BottomAppBar = 7890;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 7891;
    public static final int Widget_MaterialComponents_BottomNavigationView = 7892;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 7893;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 7894;
    public static final int Widget_MaterialComponents_Button = 7895;
    public static final int Widget_MaterialComponents_Button_Icon = 7896;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 7897;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 7898;
    public static final int Widget_MaterialComponents_Button_TextButton = 7899;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 7900;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 7901;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 7902;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 7903;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 7904;
    public static final int Widget_MaterialComponents_CardView = 7905;
    public static final int Widget_MaterialComponents_ChipGroup = 7906;
    public static final int Widget_MaterialComponents_Chip_Action = 7907;
    public static final int Widget_MaterialComponents_Chip_Choice = 7908;
    public static final int Widget_MaterialComponents_Chip_Entry = 7909;
    public static final int Widget_MaterialComponents_Chip_Filter = 7910;
    public static final int Widget_MaterialComponents_FloatingActionButton = 7911;
    public static final int Widget_MaterialComponents_NavigationView = 7912;
    public static final int Widget_MaterialComponents_Snackbar = 7913;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 7914;
    public static final int Widget_MaterialComponents_TabLayout = 7915;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 7916;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 7917;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 7918;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 7919;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 7920;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 7921;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 7922;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 7923;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 7924;
    public static final int Widget_MaterialComponents_Toolbar = 7925;
    public static final int Widget_Support_CoordinatorLayout = 7926;
    /**
     * From here names start with a small letter, so all fifty of them, 7927 to 7976, follow every
     * capitalised name.
     */
    public static final int alert_dialog = 7927;
    public static final int alert_dialog_soft_input = 7928;
    public static final int aliuser_default_bg = 7929;
    public static final int aliuser_login_button_style = 7930;
    public static final int aliuser_text_24 = 7931;
    public static final int aliuser_text_32 = 7932;
    public static final int aliuser_text_dark_gray_32 = 7933;
    public static final int aliuser_text_gray_28 = 7934;
    public static final int aliuser_text_gray_32 = 7935;
    public static final int aliuser_text_light_gray_24 = 7936;
    public static final int aliuser_text_white_28 = 7937;
    public static final int aliuser_text_white_32 = 7938;
    public static final int aliuser_text_white_42 = 7939;
    public static final int app_dialog = 7940;
    public static final int bubble_dialog = 7941;
    /**
     * The eight com_facebook_ names take 7942 to 7949, and commonDialog (7950) follows them
     * because m precedes u in custom.
     */
    public static final int com_facebook_activity_theme = 7942;
    public static final int com_facebook_auth_dialog = 7943;
    public static final int com_facebook_auth_dialog_instructions_textview = 7944;
    public static final int com_facebook_button = 7945;
    public static final int com_facebook_button_like = 7946;
    public static final int com_facebook_button_send = 7947;
    public static final int com_facebook_button_share = 7948;
    public static final int com_facebook_loginview_default_style = 7949;
    public static final int commonDialog = 7950;
    public static final int custom_dialog2 = 7951;
    public static final int dialog_soft_input = 7952;
    public static final int jz_activity_fullscreen = 7953;
    public static final int jz_popup_toast_anim = 7954;
    public static final int jz_style_dialog_progress = 7955;
    public static final int link_loading_fulldialog = 7956;
    public static final int myTheme = 7957;
    public static final int permission_PermissionActivity = 7958;
    public static final int picker_view_scale_anim = 7959;
    public static final int picker_view_slide_anim = 7960;
    /**
     * progress_Dialog (7961) and progress_dialog (7962) differ only in the case of one letter;
     * Java treats them as two fields with two values.
     */
    public static final int progress_Dialog = 7961;
    public static final int progress_dialog = 7962;
    public static final int redboxButton = 7963;
    public static final int style_16dp_black_bold = 7964;
    public static final int tooltip_bubble_text = 7965;
    /**
     * The nine ui__navigationBar names, with their double underscore, take 7966 to 7974; the bare
     * name comes first because it is a prefix of the others.
     */
    public static final int ui__navigationBar = 7966;
    public static final int ui__navigationBar_ContentView = 7967;
    public static final int ui__navigationBar_ImageControl = 7968;
    public static final int ui__navigationBar_MenuView = 7969;
    public static final int ui__navigationBar_NavigationBack = 7970;
    public static final int ui__navigationBar_TextControl = 7971;
    public static final int ui__navigationBar_Title = 7972;
    public static final int ui__navigationBar_TitleTextAppearance = 7973;
    public static final int ui__navigationBar_divider = 7974;
    public static final int upsdkDlDialog = 7975;
    /**
     * window_background closes the second run at 7976.
     */
    public static final int window_background = 7976;
  }

  /**
   * Holds 850 constants between 8627 and 9477, grouped by a leading group name as the Styleable
   * comments show. Values rise by group name first and then by the rest of the name, which departs
   * from the listing in two places: ThemeEnforcement (9322 to 9324) is listed between two parts of
   * Theme (9215 to 9321), and View (9372 to 9378) is listed after ViewBackgroundHelper and
   * ViewStubCompat (9379 to 9384). No value repeats, so a value identifies one field here.
   */
  public static final class styleable {
    // Styleable: FloatingActionButton
    public static final int FloatingActionButton_borderWidth = 8627;
    /**
     * FloatingActionButton takes 8627 to 8637, eleven fields; rippleColor, showMotionSpec and
     * useCompatPadding share their suffixes with attr fields, which hold 823, 897 and 1089.
     */
    public static final int FloatingActionButton_elevation = 8628;
    public static final int FloatingActionButton_fabCustomSize = 8629;
    public static final int FloatingActionButton_fabSize = 8630;
    public static final int FloatingActionButton_hideMotionSpec = 8631;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 8632;
    public static final int FloatingActionButton_maxImageSize = 8633;
    public static final int FloatingActionButton_pressedTranslationZ = 8634;
    public static final int FloatingActionButton_rippleColor = 8635;
    public static final int FloatingActionButton_showMotionSpec = 8636;
    public static final int FloatingActionButton_useCompatPadding = 8637;
    // Styleable: FlowLayout
    public static final int FlowLayout_itemSpacing = 8639;
    /**
     * FlowLayout holds itemSpacing and lineSpacing at 8639 and 8640.
     */
    public static final int FlowLayout_lineSpacing = 8640;
    // Styleable: FontFamily
    public static final int FontFamily_fontProviderAuthority = 8641;
    /**
     * FontFamily takes 8641 to 8646, six fontProvider names in spelling order.
     */
    public static final int FontFamily_fontProviderCerts = 8642;
    public static final int FontFamily_fontProviderFetchStrategy = 8643;
    public static final int FontFamily_fontProviderFetchTimeout = 8644;
    public static final int FontFamily_fontProviderPackage = 8645;
    public static final int FontFamily_fontProviderQuery = 8646;
    // Styleable: FontFamilyFont
    public static final int FontFamilyFont_android_font = 8647;
    /**
     * FontFamilyFont lists five android_ names (8647 to 8651) and then the same five without
     * android_ (8652 to 8656), in the same order, so each bare name is exactly five above its
     * android_ twin; FontFamilyFont_fontWeight is 8650 + 5 = 8655.
     */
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
    /**
     * ForegroundLinearLayout takes 8657 to 8659, two android_ names and then
     * foregroundInsidePadding.
     */
    public static final int ForegroundLinearLayout_android_foregroundGravity = 8658;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 8659;
    // Styleable: Fragment
    public static final int Fragment_android_id = 8660;
    /**
     * Fragment takes 8660 to 8662; its android_name (8661) and FragmentContainerView_android_name
     * (8663) share a suffix but not a value.
     */
    public static final int Fragment_android_name = 8661;
    public static final int Fragment_android_tag = 8662;
    // Styleable: FragmentContainerView
    public static final int FragmentContainerView_android_name = 8663;
    /**
     * FragmentContainerView holds two fields, 8663 and 8664, and sorts after Fragment because it
     * extends that name.
     */
    public static final int FragmentContainerView_android_tag = 8664;
    // Styleable: GenericDraweeHierarchy
    public static final int GenericDraweeHierarchy_actualImageScaleType = 8665;
    /**
     * GenericDraweeHierarchy takes 29 fields, 8665 to 8693. Its fourteen round names (8679 to
     * 8692) match attr's round block in order; SimpleDraweeView below repeats all 29 suffixes plus
     * two more at its own values.
     */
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
    /**
     * GlobalSearch takes 8694 to 8699; searchEnabled, searchLabel and settingsDescription share
     * suffixes with attr fields 856, 857 and 887.
     */
    public static final int GlobalSearch_defaultIntentActivity = 8695;
    public static final int GlobalSearch_defaultIntentData = 8696;
    public static final int GlobalSearch_searchEnabled = 8697;
    public static final int GlobalSearch_searchLabel = 8698;
    public static final int GlobalSearch_settingsDescription = 8699;
    // Styleable: GlobalSearchCorpus
    public static final int GlobalSearchCorpus_allowShortcuts = 8700;
    // Styleable: GlobalSearchSection
    public static final int GlobalSearchSection_sectionContent = 8701;
    /**
     * GlobalSearchCorpus holds only allowShortcuts at 8700, and GlobalSearchSection takes 8701 and
     * 8702, so the three GlobalSearch groups fill 8694 to 8702 in group-name order.
     */
    public static final int GlobalSearchSection_sectionType = 8702;
    // Styleable: GradientColor
    public static final int GradientColor_android_centerColor = 8703;
    /**
     * GradientColor takes twelve android_ fields, 8703 to 8714, and GradientColorItem follows with
     * two at 8715 and 8716.
     */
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
    /**
     * ILopWheelView takes 14 fields, 8717 to 8730. It shares normalTextColor, normalTextSize,
     * selectedTextColor and selectedTextSize with WheelView (9406, 9407, 9409, 9410), but the
     * values differ, and ILopWheelView_cyclic is a different name from WheelView_isCyclic.
     */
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
    /**
     * IMECorpus takes 8731 to 8736; its three userInput names match attr's userInputSection,
     * userInputTag and userInputValue at an offset of 7641.
     */
    public static final int IMECorpus_sourceClass = 8732;
    public static final int IMECorpus_toAddressesSection = 8733;
    public static final int IMECorpus_userInputSection = 8734;
    public static final int IMECorpus_userInputTag = 8735;
    public static final int IMECorpus_userInputValue = 8736;
    // Styleable: ItemView
    public static final int ItemView_desc_text = 8737;
    /**
     * ItemView takes ten fields, 8737 to 8746; desc_text through title_text_color sort by
     * spelling, with icon and line_show between the hide_ names and the right_ names.
     */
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
    /**
     * LinearConstraintLayout's single field, 8747, sits just before this group, and
     * LinearLayoutCompat takes 8748 to 8756. The three android_orientation fields,
     * LinearConstraintLayout at 8747, LinearLayoutCompat at 8751 and RecyclerView at 8989, are
     * three values despite one suffix.
     */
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
    /**
     * LinearLayoutCompat_Layout (8757 to 8760) follows LinearLayoutCompat because its group name
     * extends the shorter one.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_height = 8758;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 8759;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 8760;
    // Styleable: LinearLayoutICS
    public static final int LinearLayoutICS_divider = 8761;
    /**
     * LinearLayoutICS takes 8761 to 8763 with divider, dividerPadding and showDividers, the same
     * suffixes LinearLayoutCompat holds at 8753, 8754 and 8756.
     */
    public static final int LinearLayoutICS_dividerPadding = 8762;
    public static final int LinearLayoutICS_showDividers = 8763;
    // Styleable: LinkSimpleLoadView
    public static final int LinkSimpleLoadView_slv_infoarea_loading_background = 8764;
    /**
     * LinkSimpleLoadView takes 8764 to 8779; its value minus 7844 gives the attr slv_ field with
     * the same suffix, so slv_loading_icon here, 8769, pairs with attr's 925 (0x39d).
     */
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
    /**
     * LinkSwitchButton takes 8780 to 8783, four of attr's eight switch names; the others belong to
     * SwitchCompat and Theme.
     */
    public static final int LinkSwitchButton_switchBackground = 8781;
    public static final int LinkSwitchButton_switchThumb = 8782;
    public static final int LinkSwitchButton_switchThumbPadding = 8783;
    // Styleable: ListPopupWindow
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8784;
    /**
     * ListPopupWindow holds two android_ offsets at 8784 and 8785; Spinner repeats both suffixes
     * at 9076 and 9078.
     */
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 8785;
    // Styleable: LoadingImageView
    public static final int LoadingImageView_circleCrop = 8786;
    /**
     * LoadingImageView takes 8786 to 8788: circleCrop, imageAspectRatio and
     * imageAspectRatioAdjust.
     */
    public static final int LoadingImageView_imageAspectRatio = 8787;
    public static final int LoadingImageView_imageAspectRatioAdjust = 8788;
    // Styleable: MapAttrs
    public static final int MapAttrs_ambientEnabled = 8789;
    /**
     * MapAttrs takes 23 fields, 8789 to 8811; its seven ui names sit at 8803 to 8809, 7724 above
     * attr's, and useViewLifecycle and zOrderOnTop close the group.
     */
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
    /**
     * MaterialButton takes 16 fields, 8812 to 8827, four android_inset names first; its
     * strokeColor and strokeWidth (8826, 8827) are directly followed by MaterialCardView's pair of
     * the same names (8828, 8829).
     */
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
    public static final int MaterialButton_rippleColor = 8825;
    public static final int MaterialButton_strokeColor = 8826;
    public static final int MaterialButton_strokeWidth = 8827;
    // Styleable: MaterialCardView
    public static final int MaterialCardView_strokeColor = 8828;
    /**
     * MaterialCardView holds only strokeColor and strokeWidth.
     */
    public static final int MaterialCardView_strokeWidth = 8829;
    // Styleable: MaterialComponentsTheme
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 8830;
    /**
     * MaterialComponentsTheme takes 32 fields, 8830 to 8861. Its colorAccent (8835), colorPrimary
     * and colorPrimaryDark differ from Theme_colorAccent (9263) and the other Theme_ colour
     * fields, so the group prefix decides the value.
     */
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
    /**
     * MenuGroup takes six android_ fields, 8862 to 8867.
     */
    public static final int MenuGroup_android_enabled = 8863;
    public static final int MenuGroup_android_id = 8864;
    public static final int MenuGroup_android_menuCategory = 8865;
    public static final int MenuGroup_android_orderInCategory = 8866;
    public static final int MenuGroup_android_visible = 8867;
    // Styleable: MenuItem
    public static final int MenuItem_actionLayout = 8868;
    /**
     * MenuItem takes 23 fields, 8868 to 8890; actionLayout, actionProviderClass, actionViewClass
     * and alphabeticModifiers come before its thirteen android_ names because ac and al precede
     * an.
     */
    public static final int MenuItem_actionProviderClass = 8869;
    public static final int MenuItem_actionViewClass = 8870;
    public static final int MenuItem_alphabeticModifiers = 8871;
    public static final int MenuItem_android_alphabeticShortcut = 8872;
    public static final int MenuItem_android_checkable = 8873;
    public static final int MenuItem_android_checked = 8874;
    public static final int MenuItem_android_enabled = 8875;
    public static final int MenuItem_android_icon = 8876;
    public static final int MenuItem_android_id = 8877;
    public static final int MenuItem_android_menuCategory = 8878;
    public static final int MenuItem_android_numericShortcut = 8879;
    public static final int MenuItem_android_onClick = 8880;
    public static final int MenuItem_android_orderInCategory = 8881;
    public static final int MenuItem_android_title = 8882;
    public static final int MenuItem_android_titleCondensed = 8883;
    public static final int MenuItem_android_visible = 8884;
    public static final int MenuItem_contentDescription = 8885;
    public static final int MenuItem_iconTint = 8886;
    public static final int MenuItem_iconTintMode = 8887;
    public static final int MenuItem_numericModifiers = 8888;
    public static final int MenuItem_showAsAction = 8889;
    public static final int MenuItem_tooltipText = 8890;
    // Styleable: MenuView
    public static final int MenuView_android_headerBackground = 8891;
    /**
     * MenuView takes ten fields, 8891 to 8900: eight android_ names, then preserveIconSpacing
     * (8899) and subMenuArrow (8900); MenuView_android_preserveIconSpacing (8896) is a separate
     * field.
     */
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
    /**
     * NavigationView takes twelve fields, 8901 to 8912; its android_maxWidth (8903) differs from
     * SearchView's (9004) and SnackbarLayout's (9072).
     */
    public static final int NavigationView_android_fitsSystemWindows = 8902;
    public static final int NavigationView_android_maxWidth = 8903;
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
    /**
     * PasswordLevelView holds only password_level at 8913; PlayerControlView follows with six
     * fields, 8914 to 8919, every one of whose suffixes recurs in PlayerView at a different value.
     */
    public static final int PlayerControlView_fastforward_increment = 8915;
    public static final int PlayerControlView_repeat_toggle_modes = 8916;
    public static final int PlayerControlView_rewind_increment = 8917;
    public static final int PlayerControlView_show_shuffle_button = 8918;
    public static final int PlayerControlView_show_timeout = 8919;
    // Styleable: PlayerView
    public static final int PlayerView_auto_show = 8920;
    /**
     * PlayerView takes 18 fields, 8920 to 8937; controller_layout_id is 8921 here but 8914 in
     * PlayerControlView.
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
    /**
     * PopupWindow takes 8938 to 8940, and PopupWindowBackgroundState holds its one field,
     * state_above_anchor, at 8941.
     */
    public static final int PopupWindow_android_popupBackground = 8939;
    public static final int PopupWindow_overlapAnchor = 8940;
    // Styleable: PopupWindowBackgroundState
    public static final int PopupWindowBackgroundState_state_above_anchor = 8941;
    // Styleable: QRCodeView
    public static final int QRCodeView_qrcv_animTime = 8942;
    /**
     * QRCodeView takes 34 fields, 8942 to 8975. The first three sit at 8942 to 8944; from
     * qrcv_borderColor at 8945 onward each value is attr's matching qrcv_ value plus 8183, so
     * qrcv_topOffset, 791 in attr, is 8974 here.
     */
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
    public static final int QRCodeView_qrcv_scanLineMargin = 8967;

    public static final int QRCodeView_qrcv_scanLineSize = 8968;

    public static final int QRCodeView_qrcv_tipBackgroundColor = 8969;

    public static final int QRCodeView_qrcv_tipTextColor = 8970;

    public static final int QRCodeView_qrcv_tipTextMargin = 8971;

    public static final int QRCodeView_qrcv_tipTextSize = 8972;

    public static final int QRCodeView_qrcv_toolbarHeight = 8973;

    public static final int QRCodeView_qrcv_topOffset = 8974;

    /**
     * qrcv_verticalBias closes the QRCodeView group at 8975.
     */
    public static final int QRCodeView_qrcv_verticalBias = 8975;

    /**
     * QuickSideBarView takes 8976 to 8981, six sidebar fields in the same order as attr's, 8072
     * above them.
     */
    public static final int QuickSideBarView_sidebarBackgroundColor = 8976;

    public static final int QuickSideBarView_sidebarItemHeight = 8977;

    public static final int QuickSideBarView_sidebarTextColor = 8978;

    public static final int QuickSideBarView_sidebarTextColorChoose = 8979;

    public static final int QuickSideBarView_sidebarTextSize = 8980;

    public static final int QuickSideBarView_sidebarTextSizeChoose = 8981;

    /**
     * RNContainer holds only debuggable, at 8982.
     */
    public static final int RNContainer_debuggable = 8982;

    /**
     * RadioGroupView takes 8983 to 8985; text1 to text3 match attr's text1 to text3 plus 7977.
     */
    public static final int RadioGroupView_text1 = 8983;

    public static final int RadioGroupView_text2 = 8984;

    public static final int RadioGroupView_text3 = 8985;

    /**
     * RecycleListView holds two padding fields at 8986 and 8987; it is a different group from
     * RecyclerView, which follows because l precedes r.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 8986;

    public static final int RecycleListView_paddingTopNoTitle = 8987;

    /**
     * RecyclerView takes eleven fields, 8988 to 8998, with two android_ names first and four
     * fastScroll drawables after them.
     */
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

    /**
     * ScrimInsetsFrameLayout holds insetForeground at 8999, and ScrollingViewBehavior_Layout holds
     * behavior_overlapTop at 9000.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 8999;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9000;

    /**
     * SearchView takes 17 fields, 9001 to 9017: four android_ names first, then thirteen others
     * from closeIcon to voiceIcon. SearchView_layout (9010) differs from TitleView_layout (9327).
     */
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

    /**
     * Section takes seven fields, 9018 to 9024, and SectionFeature follows with featureType at
     * 9025, because the shorter group name sorts first.
     */
    public static final int Section_indexPrefixes = 9018;

    public static final int Section_noIndex = 9019;

    public static final int Section_schemaOrgProperty = 9020;

    public static final int Section_sectionFormat = 9021;

    public static final int Section_sectionId = 9022;

    public static final int Section_sectionWeight = 9023;

    public static final int Section_subsectionSeparator = 9024;

    public static final int SectionFeature_featureType = 9025;

    /**
     * SettingTitleView holds only text, at 9026; attr's text is 1005.
     */
    public static final int SettingTitleView_text = 9026;

    /**
     * SignInButton takes 9027 to 9029: buttonSize, colorScheme and scopeUris.
     */
    public static final int SignInButton_buttonSize = 9027;

    public static final int SignInButton_colorScheme = 9028;

    public static final int SignInButton_scopeUris = 9029;

    /**
     * SignalView takes nine fields, 9030 to 9038; the two rectBorder names come first, then the
     * seven signal names that sit 8122 above attr's.
     */
    public static final int SignalView_rectBorderColor = 9030;

    public static final int SignalView_rectBorderWidth = 9031;

    public static final int SignalView_signalCount = 9032;

    public static final int SignalView_signalHighColor = 9033;

    public static final int SignalView_signalLowColor = 9034;

    public static final int SignalView_signalMiddleColor = 9035;

    public static final int SignalView_signalRectInterval = 9036;

    public static final int SignalView_signalTypeTextColor = 9037;

    public static final int SignalView_signalTypeTextSize = 9038;

    /**
     * SimpleDraweeView takes 31 fields, 9039 to 9069: the 29 suffixes of GenericDraweeHierarchy
     * plus actualImageResource and actualImageUri, which sort on either side of
     * actualImageScaleType. Since those two extra names fall at the front, every shared suffix
     * here has a different offset from its GenericDraweeHierarchy twin than the round names alone
     * would suggest: backgroundImage is 9042 here and 8666 there.
     */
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

    public static final int SimpleDraweeView_roundWithOverlayColor = 9064;

    public static final int SimpleDraweeView_roundedCornerRadius = 9065;

    public static final int SimpleDraweeView_roundingBorderColor = 9066;

    public static final int SimpleDraweeView_roundingBorderPadding = 9067;

    public static final int SimpleDraweeView_roundingBorderWidth = 9068;

    public static final int SimpleDraweeView_viewAspectRatio = 9069;

    /**
     * Snackbar holds snackbarButtonStyle and snackbarStyle at 9070 and 9071, which is attr's 936
     * and 937 plus 8134.
     */
    public static final int Snackbar_snackbarButtonStyle = 9070;

    public static final int Snackbar_snackbarStyle = 9071;

    /**
     * SnackbarLayout takes 9072 to 9074 and follows Snackbar because its group name extends the
     * shorter one.
     */
    public static final int SnackbarLayout_android_maxWidth = 9072;

    public static final int SnackbarLayout_elevation = 9073;

    public static final int SnackbarLayout_maxActionInlineWidth = 9074;

    /**
     * Spinner takes 14 fields, 9075 to 9088: nine android_ names and then five others.
     * Spinner_android_prompt (9083) and Spinner_prompt (9087) are two fields with two values.
     */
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

    /**
     * StateListDrawable takes six android_ fields, 9089 to 9094, and StateListDrawableItem holds
     * android_drawable at 9095.
     */
    public static final int StateListDrawable_android_constantSize = 9089;

    public static final int StateListDrawable_android_dither = 9090;

    public static final int StateListDrawable_android_enterFadeDuration = 9091;

    public static final int StateListDrawable_android_exitFadeDuration = 9092;

    public static final int StateListDrawable_android_variablePadding = 9093;

    public static final int StateListDrawable_android_visible = 9094;

    public static final int StateListDrawableItem_android_drawable = 9095;

    /**
     * SwipeBackLayout takes 9096 to 9100: two edge_ names and three shadow_ names.
     */
    public static final int SwipeBackLayout_edge_flag = 9096;

    public static final int SwipeBackLayout_edge_size = 9097;

    public static final int SwipeBackLayout_shadow_bottom = 9098;

    public static final int SwipeBackLayout_shadow_left = 9099;

    public static final int SwipeBackLayout_shadow_right = 9100;

    /**
     * SwipeMenuLayout takes 9101 to 9106; its rightViewId and swipeEnable share suffixes with attr
     * fields 815 and 967.
     */
    public static final int SwipeMenuLayout_contentViewId = 9101;

    public static final int SwipeMenuLayout_ios = 9102;

    public static final int SwipeMenuLayout_leftSwipe = 9103;

    public static final int SwipeMenuLayout_leftViewId = 9104;

    public static final int SwipeMenuLayout_rightViewId = 9105;

    public static final int SwipeMenuLayout_swipeEnable = 9106;

    /**
     * SwipeToLoadLayout takes 18 fields, 9107 to 9124. The default_to, drag_ratio and load_more
     * names come first, then the refresh_ and release_ names at 9115 to 9121, then swipe_style and
     * the two swiping_ names at 9122 to 9124.
     */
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

    /**
     * SwitchCompat takes 14 fields, 9125 to 9138: three android_ names, then showText, splitTrack,
     * three switch names, three thumb names and three track names.
     */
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

    /**
     * SwitchView takes 9139 to 9142: hasShadow, isOpened, primaryColor and primaryColorDark.
     */
    public static final int SwitchView_hasShadow = 9139;

    public static final int SwitchView_isOpened = 9140;

    public static final int SwitchView_primaryColor = 9141;

    public static final int SwitchView_primaryColorDark = 9142;

    public static final int TabItem_android_icon = 9143;

    public static final int TabItem_android_layout = 9144;

    public static final int TabItem_android_text = 9145;

    /**
     * TabLayout takes 25 fields, 9146 to 9170, the tab names from attr minus tabStyle, so its
     * values are attr's plus 8167 up to tabSelectedTextColor and plus 8166 from tabTextAppearance
     * on.
     */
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

    /**
     * TextAppearance takes 16 fields, 9171 to 9186: twelve android_ names and then fontFamily,
     * fontVariationSettings, textAllCaps and textLocale. TextAppearance_android_fontFamily (9171)
     * and TextAppearance_fontFamily (9183) are twelve apart.
     */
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

    /**
     * TextInputLayout takes 28 fields, 9187 to 9214: two android_ names, nine box names, then
     * counter, error, helper, hint and passwordToggle names in that spelling order.
     */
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

    /**
     * Theme takes 107 fields, 9215 to 9321. The listing splits it: Theme_windowMinWidthMinor
     * (9320) and Theme_windowNoTitle (9321) appear after the ThemeEnforcement fields, though their
     * values come before them. Theme_android_windowAnimationStyle and
     * Theme_android_windowIsFloating (9250, 9251) sit after the alertDialog names because an
     * follows al.
     */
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

    public static final int Theme_windowMinWidthMajor = 9319;

    /**
     * ThemeEnforcement takes 9322 to 9324, directly after Theme's last value, even though it is
     * listed before Theme's last two fields; its place in the listing follows character order,
     * where a capital E precedes the underscore of Theme_.
     */
    public static final int ThemeEnforcement_android_textAppearance = 9322;

    public static final int ThemeEnforcement_enforceMaterialTheme = 9323;

    public static final int ThemeEnforcement_enforceTextAppearance = 9324;
    /**
     * Theme_windowMinWidthMinor and Theme_windowNoTitle close the Theme group at 9320 and 9321,
     * each 8196 above its attr window twin.
     */
    public static final int Theme_windowMinWidthMinor = 9320;
    public static final int Theme_windowNoTitle = 9321;
    /**
     * TitleView takes nine fields, 9325 to 9333; its right names repeat four of attr's right
     * fields and title_name repeats attr's title_name.
     */
    public static final int TitleView_background_color = 9325;
    public static final int TitleView_indicator = 9326;
    public static final int TitleView_layout = 9327;
    public static final int TitleView_left_img = 9328;
    public static final int TitleView_right_icon_text = 9329;
    public static final int TitleView_right_img = 9330;
    public static final int TitleView_right_img2 = 9331;
    public static final int TitleView_right_text = 9332;
    public static final int TitleView_title_name = 9333;
    /**
     * Toolbar takes 31 fields, 9334 to 9364. Toolbar_title (9356) and UINavigationBar_title (9370)
     * share a suffix but not a value, as do their navigationIcon fields (9351 and 9368).
     */
    public static final int Toolbar_android_gravity = 9334;
    public static final int Toolbar_android_minHeight = 9335;
    public static final int Toolbar_bottomDivider = 9336;
    public static final int Toolbar_buttonGravity = 9337;
    public static final int Toolbar_collapseContentDescription = 9338;
    public static final int Toolbar_collapseIcon = 9339;
    public static final int Toolbar_contentInsetEnd = 9340;
    public static final int Toolbar_contentInsetEndWithActions = 9341;
    public static final int Toolbar_contentInsetLeft = 9342;
    public static final int Toolbar_contentInsetRight = 9343;
    public static final int Toolbar_contentInsetStart = 9344;
    public static final int Toolbar_contentInsetStartWithNavigation = 9345;
    public static final int Toolbar_logo = 9346;
    public static final int Toolbar_logoDescription = 9347;
    public static final int Toolbar_maxButtonHeight = 9348;
    public static final int Toolbar_menu = 9349;
    public static final int Toolbar_navigationContentDescription = 9350;
    public static final int Toolbar_navigationIcon = 9351;
    public static final int Toolbar_popupTheme = 9352;
    public static final int Toolbar_subtitle = 9353;
    public static final int Toolbar_subtitleTextAppearance = 9354;
    public static final int Toolbar_subtitleTextColor = 9355;
    public static final int Toolbar_title = 9356;
    public static final int Toolbar_titleMargin = 9357;
    public static final int Toolbar_titleMarginBottom = 9358;
    public static final int Toolbar_titleMarginEnd = 9359;
    public static final int Toolbar_titleMarginStart = 9360;
    public static final int Toolbar_titleMarginTop = 9361;
    public static final int Toolbar_titleMargins = 9362;
    public static final int Toolbar_titleTextAppearance = 9363;
    public static final int Toolbar_titleTextColor = 9364;
    /**
     * UINavigationBar takes seven fields, 9365 to 9371, directly before View's 9372.
     */
    public static final int UINavigationBar_actionImageTintList = 9365;
    public static final int UINavigationBar_actionTextTintList = 9366;
    public static final int UINavigationBar_divider = 9367;
    public static final int UINavigationBar_navigationIcon = 9368;
    public static final int UINavigationBar_navigationText = 9369;
    public static final int UINavigationBar_title = 9370;
    public static final int UINavigationBar_titleTextStyle = 9371;
    /**
     * ViewBackgroundHelper (9379 to 9381) and ViewStubCompat (9382 to 9384) are listed before View
     * but valued after it, because values follow the group name View first.
     * ViewBackgroundHelper_backgroundTint (9380), View_backgroundTint (9374) and
     * MaterialButton_backgroundTint (8816) are three values.
     */
    public static final int ViewBackgroundHelper_android_background = 9379;
    public static final int ViewBackgroundHelper_backgroundTint = 9380;
    public static final int ViewBackgroundHelper_backgroundTintMode = 9381;
    public static final int ViewStubCompat_android_id = 9382;
    public static final int ViewStubCompat_android_inflatedId = 9383;
    public static final int ViewStubCompat_android_layout = 9384;
    /**
     * View takes seven fields, 9372 to 9378, with android_focusable and android_theme first and
     * the bare theme last; View_theme is 8340 above attr's theme at 1038.
     */
    public static final int View_android_focusable = 9372;
    public static final int View_android_theme = 9373;
    public static final int View_backgroundTint = 9374;
    public static final int View_backgroundTintMode = 9375;
    public static final int View_paddingEnd = 9376;
    public static final int View_paddingStart = 9377;
    public static final int View_theme = 9378;
    /**
     * WalletFragmentOptions takes four fields, 9385 to 9388, and WalletFragmentStyle follows with
     * eleven, 9389 to 9399.
     */
    public static final int WalletFragmentOptions_appTheme = 9385;
    public static final int WalletFragmentOptions_environment = 9386;
    public static final int WalletFragmentOptions_fragmentMode = 9387;
    public static final int WalletFragmentOptions_fragmentStyle = 9388;
    public static final int WalletFragmentStyle_buyButtonAppearance = 9389;
    public static final int WalletFragmentStyle_buyButtonHeight = 9390;
    public static final int WalletFragmentStyle_buyButtonText = 9391;
    public static final int WalletFragmentStyle_buyButtonWidth = 9392;
    public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 9393;
    public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 9394;
    public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 9395;
    public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 9396;
    public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 9397;
    public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9398;
    public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 9399;
    /**
     * WheelView takes 14 fields, 9400 to 9413, in spelling order from isCyclic to unitHeight;
     * scale, suffix, suffixPadding and unitHeight share suffixes with attr fields.
     */
    public static final int WheelView_isCyclic = 9400;
    public static final int WheelView_isEnable = 9401;
    public static final int WheelView_itemNumber = 9402;
    public static final int WheelView_lineColor = 9403;
    public static final int WheelView_lineHeight = 9404;
    public static final int WheelView_noEmpty = 9405;
    public static final int WheelView_normalTextColor = 9406;
    public static final int WheelView_normalTextSize = 9407;
    public static final int WheelView_scale = 9408;
    public static final int WheelView_selectedTextColor = 9409;
    public static final int WheelView_selectedTextSize = 9410;
    public static final int WheelView_suffix = 9411;
    public static final int WheelView_suffixPadding = 9412;
    public static final int WheelView_unitHeight = 9413;
    /**
     * The lower-case group names begin here, after every capitalised group: com_facebook_like_view
     * takes 9414 to 9419.
     */
    public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 9414;
    public static final int com_facebook_like_view_com_facebook_foreground_color = 9415;
    public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 9416;
    public static final int com_facebook_like_view_com_facebook_object_id = 9417;
    public static final int com_facebook_like_view_com_facebook_object_type = 9418;
    public static final int com_facebook_like_view_com_facebook_style = 9419;
    /**
     * com_facebook_login_view takes six fields, 9420 to 9425.
     */
    public static final int com_facebook_login_view_com_facebook_confirm_logout = 9420;
    public static final int com_facebook_login_view_com_facebook_login_button_radius = 9421;
    public static final int com_facebook_login_view_com_facebook_login_button_transparency = 9422;
    public static final int com_facebook_login_view_com_facebook_login_text = 9423;
    public static final int com_facebook_login_view_com_facebook_logout_text = 9424;
    public static final int com_facebook_login_view_com_facebook_tooltip_mode = 9425;
    /**
     * com_facebook_profile_picture_view holds two fields, 9426 and 9427.
     */
    public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 9426;
    public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 9427;
    /**
     * customAttrs takes 22 fields, 9428 to 9449, every one with the ali_sdk_openaccount_attrs_
     * stem; login_oauth_1_bg through login_oauth_5_bg are five consecutive values, 9431 to 9435.
     */
    public static final int customAttrs_ali_sdk_openaccount_attrs_fill_password_text = 9428;
    public static final int customAttrs_ali_sdk_openaccount_attrs_fill_password_text_color = 9429;
    public static final int customAttrs_ali_sdk_openaccount_attrs_input_box_clear_btn_color = 9430;
    public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_1_bg = 9431;
    public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_2_bg = 9432;
    public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_3_bg = 9433;
    public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_4_bg = 9434;
    public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_5_bg = 9435;
    public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_plateform = 9436;
    public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_text_color = 9437;
    public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_text_text_color = 9438;
    public static final int customAttrs_ali_sdk_openaccount_attrs_login_other_plateform_login_text_color = 9439;
    public static final int customAttrs_ali_sdk_openaccount_attrs_login_register_text_color = 9440;
    public static final int customAttrs_ali_sdk_openaccount_attrs_login_reset_password_text_color = 9441;
    public static final int customAttrs_ali_sdk_openaccount_attrs_main_bg = 9442;
    public static final int customAttrs_ali_sdk_openaccount_attrs_next_step_bg = 9443;
    public static final int customAttrs_ali_sdk_openaccount_attrs_send_sms_code_color = 9444;
    public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_back_text_color = 9445;
    public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_bg = 9446;
    public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_text_color = 9447;
    public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_title = 9448;
    public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_visibility = 9449;
    /**
     * deletableEditText takes seven fields, 9450 to 9456, each with the cus prefix.
     */
    public static final int deletableEditText_cusHint = 9450;
    public static final int deletableEditText_cusInputType = 9451;
    public static final int deletableEditText_cusMaxLength = 9452;
    public static final int deletableEditText_cusMaxLines = 9453;
    public static final int deletableEditText_cusTextColor = 9454;
    public static final int deletableEditText_cusTextColorHint = 9455;
    public static final int deletableEditText_cusTextSize = 9456;
    /**
     * inputBox takes four fields, 9457 to 9460, and inputHistory six, 9461 to 9466. They share
     * four suffixes, but inputHistory's extra historyViewId shifts the rest: hint is four apart
     * (9457 and 9461) while inputType, input_maxLength and leftIconText are five apart.
     */
    public static final int inputBox_ali_sdk_openaccount_attrs_hint = 9457;
    public static final int inputBox_ali_sdk_openaccount_attrs_inputType = 9458;
    public static final int inputBox_ali_sdk_openaccount_attrs_input_maxLength = 9459;
    public static final int inputBox_ali_sdk_openaccount_attrs_leftIconText = 9460;
    /**
     * inputHistory adds historyViewId (9462) and storeKey (9466) to the four suffixes it shares
     * with inputBox.
     */
    public static final int inputHistory_ali_sdk_openaccount_attrs_hint = 9461;
    public static final int inputHistory_ali_sdk_openaccount_attrs_historyViewId = 9462;
    public static final int inputHistory_ali_sdk_openaccount_attrs_inputType = 9463;
    public static final int inputHistory_ali_sdk_openaccount_attrs_input_maxLength = 9464;
    public static final int inputHistory_ali_sdk_openaccount_attrs_leftIconText = 9465;
    public static final int inputHistory_ali_sdk_openaccount_attrs_storeKey = 9466;
    /**
     * The six pickerview_wheelview_ fields take 9467 to 9472, each 8357 above the attr wheelview_
     * field with the same suffix; pickerview_wheelview_gravity is 9468, not the 9477 of the bare
     * wheelview_gravity below.
     */
    public static final int pickerview_wheelview_dividerColor = 9467;
    public static final int pickerview_wheelview_gravity = 9468;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 9469;
    public static final int pickerview_wheelview_textColorCenter = 9470;
    public static final int pickerview_wheelview_textColorOut = 9471;
    public static final int pickerview_wheelview_textSize = 9472;
    /**
     * snsButton takes four fields, 9473 to 9476; its right_color and right_text share suffixes
     * with attr fields 816 and 819.
     */
    public static final int snsButton_bg_image = 9473;
    public static final int snsButton_left_image = 9474;
    public static final int snsButton_right_color = 9475;
    public static final int snsButton_right_text = 9476;
    /**
     * wheelview_gravity is the last value in R2, 9477, and shares its exact name with
     * attr.wheelview_gravity (1111), so only the class qualifier separates the two.
     */
    public static final int wheelview_gravity = 9477;
  }
}
