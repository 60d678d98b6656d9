package com.aliyun.iot.demo.ipcview;

/**
 * Every field here is a static final int with a literal initializer, so each one is a compile-time
 * constant. The Java compiler copies the value into any class that reads it, rather than reading
 * this field at run time. That is also what lets these fields appear in annotation elements and
 * switch case labels. The cost is that a changed value has no effect on an already compiled caller
 * until that caller is recompiled too.
 */
public final class R2 {
	/**
	 * Holds 151 constants with consecutive values from 7214 to 7364 (7364 - 7214 + 1 = 151), one
	 * per line, with values rising in the same order as the names. Nothing in this class reads
	 * them; they are only referenced by name from elsewhere.
	 */
	public static final class style {
		/**
		 * Lowest value in this group. Within each group every value is distinct, and the two
		 * groups cover separate ranges (7214 to 7364 and 9320 to 9477). So a value maps back to
		 * exactly one field in this class.
		 */
		public static final int AccountDevice = 7214;
		public static final int ActionSheetDialogAnimation = 7215;
		public static final int AlertDialog_AppCompat = 7216;
		public static final int AlertDialog_AppCompat_Light = 7217;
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
		public static final int Animation_AppCompat_Dialog = 7229;
		public static final int Animation_AppCompat_DropDownUp = 7230;
		public static final int Animation_AppCompat_Tooltip = 7231;
		public static final int Animation_Catalyst_RedBox = 7232;
		public static final int Animation_Design_BottomSheetDialog = 7233;
		public static final int AppTheme = 7234;
		public static final int Base_AlertDialog_AppCompat = 7235;
		public static final int Base_AlertDialog_AppCompat_Light = 7236;
		public static final int Base_Animation_AppCompat_Dialog = 7237;
		public static final int Base_Animation_AppCompat_DropDownUp = 7238;
		public static final int Base_Animation_AppCompat_Tooltip = 7239;
		public static final int Base_CardView = 7240;
		public static final int Base_DialogWindowTitleBackground_AppCompat = 7241;
		public static final int Base_DialogWindowTitle_AppCompat = 7242;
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
	}
	/**
	 * Holds 155 constants between 9320 and 9477. Unlike the group above, these values are neither
	 * gap-free nor in line order. Code must refer to them by name and must not derive one value
	 * from another by adding an offset.
	 */
	public static final class styleable {
		/**
		 * 9320 and 9321 are adjacent, but the next value in the list is 9325. No field in this
		 * class uses 9322 to 9324, so the range holds 158 values minus 3 unused, giving 155
		 * fields.
		 */
		public static final int Theme_windowMinWidthMinor = 9320;
		public static final int Theme_windowNoTitle = 9321;
		public static final int TitleView_background_color = 9325;
		public static final int TitleView_indicator = 9326;
		public static final int TitleView_layout = 9327;
		public static final int TitleView_left_img = 9328;
		public static final int TitleView_right_icon_text = 9329;
		public static final int TitleView_right_img = 9330;
		public static final int TitleView_right_img2 = 9331;
		public static final int TitleView_right_text = 9332;
		public static final int TitleView_title_name = 9333;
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
		public static final int UINavigationBar_actionImageTintList = 9365;
		public static final int UINavigationBar_actionTextTintList = 9366;
		public static final int UINavigationBar_divider = 9367;
		public static final int UINavigationBar_navigationIcon = 9368;
		public static final int UINavigationBar_navigationText = 9369;
		public static final int UINavigationBar_title = 9370;
		public static final int UINavigationBar_titleTextStyle = 9371;
		/**
		 * Lines run in text order, where "ViewBackgroundHelper" and "ViewStubCompat" sort before
		 * "View_" because 'B' and 'S' come before '_' in ASCII. The values follow a different
		 * order. The View_ fields take 9372 to 9378, and the three ViewBackgroundHelper fields
		 * start after them at 9379.
		 */
		public static final int ViewBackgroundHelper_android_background = 9379;
		public static final int ViewBackgroundHelper_backgroundTint = 9380;
		public static final int ViewBackgroundHelper_backgroundTintMode = 9381;
		public static final int ViewStubCompat_android_id = 9382;
		public static final int ViewStubCompat_android_inflatedId = 9383;
		public static final int ViewStubCompat_android_layout = 9384;
		/**
		 * These seven values, 9372 to 9378, sit between UINavigationBar_titleTextStyle (9371) and
		 * ViewBackgroundHelper_android_background (9379), even though they appear after both in
		 * the text. The line above holds 9384, and its next integer, 9385, is already taken by
		 * WalletFragmentOptions_appTheme. A new value therefore has to be checked against the
		 * whole group, not just the neighbouring line.
		 */
		public static final int View_android_focusable = 9372;
		public static final int View_android_theme = 9373;
		public static final int View_backgroundTint = 9374;
		public static final int View_backgroundTintMode = 9375;
		public static final int View_paddingEnd = 9376;
		public static final int View_paddingStart = 9377;
		public static final int View_theme = 9378;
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
		 * Names with a lowercase first letter come after all uppercase ones because uppercase
		 * letters sort first in ASCII. From here to the end, text order and value order agree
		 * again. 9414 follows WheelView_unitHeight at 9413, and values rise by one per line up to
		 * 9477, which gives 64 fields on 64 lines.
		 */
		public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 9414;
		public static final int com_facebook_like_view_com_facebook_foreground_color = 9415;
		public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 9416;
		public static final int com_facebook_like_view_com_facebook_object_id = 9417;
		public static final int com_facebook_like_view_com_facebook_object_type = 9418;
		public static final int com_facebook_like_view_com_facebook_style = 9419;
		public static final int com_facebook_login_view_com_facebook_confirm_logout = 9420;
		public static final int com_facebook_login_view_com_facebook_login_button_radius = 9421;
		public static final int com_facebook_login_view_com_facebook_login_button_transparency = 9422;
		public static final int com_facebook_login_view_com_facebook_login_text = 9423;
		public static final int com_facebook_login_view_com_facebook_logout_text = 9424;
		public static final int com_facebook_login_view_com_facebook_tooltip_mode = 9425;
		public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 9426;
		public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 9427;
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
		public static final int deletableEditText_cusHint = 9450;
		public static final int deletableEditText_cusInputType = 9451;
		public static final int deletableEditText_cusMaxLength = 9452;
		public static final int deletableEditText_cusMaxLines = 9453;
		public static final int deletableEditText_cusTextColor = 9454;
		public static final int deletableEditText_cusTextColorHint = 9455;
		public static final int deletableEditText_cusTextSize = 9456;
		public static final int inputBox_ali_sdk_openaccount_attrs_hint = 9457;
		public static final int inputBox_ali_sdk_openaccount_attrs_inputType = 9458;
		public static final int inputBox_ali_sdk_openaccount_attrs_input_maxLength = 9459;
		public static final int inputBox_ali_sdk_openaccount_attrs_leftIconText = 9460;
		public static final int inputHistory_ali_sdk_openaccount_attrs_hint = 9461;
		public static final int inputHistory_ali_sdk_openaccount_attrs_historyViewId = 9462;
		public static final int inputHistory_ali_sdk_openaccount_attrs_inputType = 9463;
		public static final int inputHistory_ali_sdk_openaccount_attrs_input_maxLength = 9464;
		public static final int inputHistory_ali_sdk_openaccount_attrs_leftIconText = 9465;
		public static final int inputHistory_ali_sdk_openaccount_attrs_storeKey = 9466;
		public static final int pickerview_wheelview_dividerColor = 9467;
		public static final int pickerview_wheelview_gravity = 9468;
		public static final int pickerview_wheelview_lineSpacingMultiplier = 9469;
		public static final int pickerview_wheelview_textColorCenter = 9470;
		public static final int pickerview_wheelview_textColorOut = 9471;
		public static final int pickerview_wheelview_textSize = 9472;
		public static final int snsButton_bg_image = 9473;
		public static final int snsButton_left_image = 9474;
		public static final int snsButton_right_color = 9475;
		public static final int snsButton_right_text = 9476;
		/**
		 * Highest value in this class. Anything numbered above 9477 does not collide with any
		 * field shown here, whereas a number picked inside 9320 to 9477 has to be checked for a
		 * clash first.
		 */
		public static final int wheelview_gravity = 9477;
	}
}
