package com.aliyun.iot.demo.ipcview;

/**
 * Every member of the nested classes is a public static final int set to a literal. Java therefore
 * treats each one as a compile-time constant and copies its number into every class that reads it.
 * If a value here changes, callers compiled earlier keep the old number until they are recompiled
 * too.
 */
public final class R2 {
    /**
     * The lowercase class name string does not clash with java.lang.String, because Java
     * identifiers are case-sensitive. Code that refers to this class has to qualify it, as in
     * R2.string, so the two stay apart.
     */
    public static final class string {
        /**
         * The values in this class run without gaps from 5469 to 5477, which makes nine entries.
         * Names and values rise together, so an entry added in name order pushes up the number of
         * every name that sorts after it.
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
    }

    /**
     * The values in this class run without gaps from 7672 to 7976, which is 7976 − 7672 + 1 = 305
     * entries. Each name is one greater than the name before it in sort order.
     */
    public static final class style {
        /**
         * The sort compares characters by their code values, not alphabetically by word. The
         * letter O sorts before the underscore, so every ThemeOverlay_ name comes before any
         * Theme_ name. That is why this block starts at 7672 and Theme_AppCompat only comes in at
         * 7688.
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
         * Theme_AppCompat gets 7688 because sixteen ThemeOverlay_ entries, 7672 through 7687, sort
         * ahead of it.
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
        /**
         * Names from different libraries sit side by side here only because of the sort order. The
         * numbers carry no grouping by library or by feature.
         */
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
        public static final int TranslucentTheme = 7757;
        public static final int TransparentStatusBarTheme = 7758;
        public static final int WalletFragmentDefaultButtonTextAppearance = 7759;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 7760;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 7761;
        public static final int WalletFragmentDefaultStyle = 7762;
        /**
         * Widget_ names follow the last Theme_ or Translucent/Transparent/Wallet name, because W
         * sorts after T. The run of capitalised names ends at 7926.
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
         * Uppercase letters sort before lowercase ones, so alert_dialog and every other lowercase
         * name come after all the capitalised names. That is why alert_dialog gets 7927, right
         * after Widget_Support_CoordinatorLayout at 7926.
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
        public static final int com_facebook_activity_theme = 7942;
        public static final int com_facebook_auth_dialog = 7943;
        public static final int com_facebook_auth_dialog_instructions_textview = 7944;
        public static final int com_facebook_button = 7945;
        public static final int com_facebook_button_like = 7946;
        public static final int com_facebook_button_send = 7947;
        public static final int com_facebook_button_share = 7948;
        public static final int com_facebook_loginview_default_style = 7949;
        /**
         * commonDialog sorts after com_facebook_loginview_default_style because the underscore
         * sorts before lowercase letters. The two names differ at the fourth character.
         */
        public static final int commonDialog = 7950;
        public static final int custom_dialog2 = 7951;
        public static final int dialog_soft_input = 7952;
        public static final int jz_activity_fullscreen = 7953;
        public static final int jz_popup_toast_anim = 7954;
        public static final int jz_style_dialog_progress = 7955;
        public static final int link_loading_fulldialog = 7956;
        /**
         * myTheme keeps its mixed case as it stands. Its place among the lowercase names depends
         * only on its leading lowercase m.
         */
        public static final int myTheme = 7957;
        public static final int permission_PermissionActivity = 7958;
        public static final int picker_view_scale_anim = 7959;
        public static final int picker_view_slide_anim = 7960;
        /**
         * progress_Dialog and progress_dialog are two separate fields with separate values, 7961
         * and 7962. They differ only in the case of one letter. Merging or renaming either one
         * shifts or drops a value that callers may have compiled in.
         */
        public static final int progress_Dialog = 7961;
        public static final int progress_dialog = 7962;
        /**
         * redboxButton follows progress_dialog because r sorts after p. Its place depends on the
         * first character, not on camel-case words.
         */
        public static final int redboxButton = 7963;
        public static final int style_16dp_black_bold = 7964;
        public static final int tooltip_bubble_text = 7965;
        /**
         * The names beginning ui__navigationBar use a double underscore and must be written
         * exactly so. A single underscore would name a field that does not exist here.
         */
        public static final int ui__navigationBar = 7966;
        public static final int ui__navigationBar_ContentView = 7967;
        public static final int ui__navigationBar_ImageControl = 7968;
        public static final int ui__navigationBar_MenuView = 7969;
        public static final int ui__navigationBar_NavigationBack = 7970;
        public static final int ui__navigationBar_TextControl = 7971;
        public static final int ui__navigationBar_Title = 7972;
        public static final int ui__navigationBar_TitleTextAppearance = 7973;
        /**
         * ui__navigationBar_divider comes after ui__navigationBar_TitleTextAppearance because
         * lowercase d sorts after uppercase T. It is the last of that group, at 7974.
         */
        public static final int ui__navigationBar_divider = 7974;
        public static final int upsdkDlDialog = 7975;
        /**
         * window_background holds the highest value in the class, 7976. A new name that sorts
         * after it would take 7977, and no name ahead of it would move.
         */
        public static final int window_background = 7976;
    }
}
