package com.renrerex.catwoman;

/** Application resources identifier class. Contains all resource identifiers(int) of the application.
 */
public final class R {

	public static final class attr {
		public static final int backgroundColor = 0x7f010012;
		public static final int barColor = 0x7f010014;
		public static final int barLength = 0x7f01001c;
		public static final int barWidth = 0x7f01001b;
		public static final int circleColor = 0x7f010019;
		public static final int colorComplete = 0x7f010006;
		public static final int colorError = 0x7f010007;
		public static final int colorIdle = 0x7f010008;
		public static final int colorIndicator = 0x7f010004;
		public static final int colorIndicatorBackground = 0x7f010005;
		public static final int colorProgress = 0x7f010003;
		public static final int cornerRadius = 0x7f01000b;
		public static final int delayMillis = 0x7f010018;
		public static final int deletableTextColor = 0x7f010028;
		public static final int deletableTextSize = 0x7f010029;
		public static final int effect = 0x7f01000c;
		public static final int foregroundColor = 0x7f010011;
		public static final int iconComplete = 0x7f01000a;
		public static final int iconError = 0x7f010009;
		public static final int isDeletable = 0x7f010027;
		public static final int max_velocity = 0x7f010010;
		public static final int only_animate_fling = 0x7f01000e;
		public static final int only_animate_new_items = 0x7f01000d;
		public static final int radius = 0x7f01001a;
		public static final int rimColor = 0x7f010015;
		public static final int rimWidth = 0x7f010016;
		public static final int simulate_grid_with_list = 0x7f01000f;
		public static final int spinSpeed = 0x7f010017;
		public static final int sriv_border_color = 0x7f010022;
		public static final int sriv_border_width = 0x7f010021;
		public static final int sriv_left_bottom_corner_radius = 0x7f01001f;
		public static final int sriv_left_top_corner_radius = 0x7f01001d;
		public static final int sriv_oval = 0x7f010023;
		public static final int sriv_right_bottom_corner_radius = 0x7f010020;
		public static final int sriv_right_top_corner_radius = 0x7f01001e;
		public static final int tagLayoutColor = 0x7f010024;
		public static final int tagTextColor = 0x7f010025;
		public static final int tagTextSize = 0x7f010026;
		public static final int text = 0x7f010013;
		public static final int textComplete = 0x7f010000;
		public static final int textError = 0x7f010002;
		public static final int textIdle = 0x7f010001;
	}
	public static final class string {
		public static final int UMAppUpdate = 0x7f07000c;
		public static final int UMBreak_Network = 0x7f07000d;
		public static final int UMDialog_InstallAPK = 0x7f07000e;
		public static final int UMGprsCondition = 0x7f07000f;
		public static final int UMIgnore = 0x7f070010;
		public static final int UMNewVersion = 0x7f070011;
		public static final int UMNotNow = 0x7f070012;
		public static final int UMTargetSize = 0x7f070013;
		public static final int UMToast_IsUpdating = 0x7f070014;
		public static final int UMUpdateCheck = 0x7f070015;
		public static final int UMUpdateContent = 0x7f070016;
		public static final int UMUpdateNow = 0x7f070017;
		public static final int UMUpdateSize = 0x7f070018;
		public static final int UMUpdateTitle = 0x7f070019;
		public static final int action_settings = 0x7f07001a;
		public static final int ampm_circle_radius_multiplier = 0x7f07008a;
		public static final int app_name = 0x7f07001b;
		public static final int circle_radius_multiplier = 0x7f07008b;
		public static final int circle_radius_multiplier_24HourMode = 0x7f07008c;
		public static final int com_facebook_loading = 0x7f07001c;
		public static final int day_of_week_label_typeface = 0x7f07000b;
		public static final int day_picker_description = 0x7f070000;
		public static final int deleted_key = 0x7f070001;
		public static final int done_label = 0x7f070002;
		public static final int drop_dowm = 0x7f07008d;
		public static final int fantasy_pull_to_refresh_pull_label = 0x7f07008e;
		public static final int fantasy_pull_to_refresh_refreshing_label = 0x7f07008f;
		public static final int fantasy_pull_to_refresh_release_label = 0x7f070090;
		public static final int fantasy_pull_to_refresh_tap_label = 0x7f070091;
		public static final int hello_world = 0x7f07001d;
		public static final int hour_picker_description = 0x7f070003;
		public static final int item_is_selected = 0x7f070004;
		public static final int loading = 0x7f070092;
		public static final int man = 0x7f070093;
		public static final int minute_picker_description = 0x7f070005;
		public static final int numbers_radius_multiplier_inner = 0x7f070094;
		public static final int numbers_radius_multiplier_normal = 0x7f070095;
		public static final int numbers_radius_multiplier_outer = 0x7f070096;
		public static final int pull_to_refresh_pull_label = 0x7f070097;
		public static final int pull_to_refresh_refreshing_label = 0x7f070098;
		public static final int pull_to_refresh_release_label = 0x7f070099;
		public static final int pull_to_refresh_tap_label = 0x7f07009a;
		public static final int radial_numbers_typeface = 0x7f07009b;
		public static final int release_update = 0x7f07009c;
		public static final int reservation_history_already_cancel = 0x7f07001e;
		public static final int reservation_history_already_confirm = 0x7f07001f;
		public static final int reservation_history_already_expired = 0x7f070020;
		public static final int reservation_history_already_scan_QRcode = 0x7f070021;
		public static final int reservation_history_already_unknown = 0x7f070022;
		public static final int reservation_history_no_welfare = 0x7f070023;
		public static final int reservation_history_pending = 0x7f070024;
		public static final int reservation_history_welfare = 0x7f070025;
		public static final int sans_serif = 0x7f07009d;
		public static final int scan_text = 0x7f07009e;
		public static final int seen_more = 0x7f07009f;
		public static final int select_day = 0x7f070006;
		public static final int select_hours = 0x7f070007;
		public static final int select_minutes = 0x7f070008;
		public static final int select_time_reservation_status_no_welfare = 0x7f070026;
		public static final int select_time_reservation_status_not_workday = 0x7f070027;
		public static final int select_time_reservation_status_welfare_zero = 0x7f070028;
		public static final int select_time_select_time_reservation_status_full = 0x7f070029;
		public static final int select_year = 0x7f070009;
		public static final int selection_radius_multiplier = 0x7f0700a0;
		public static final int text_size_multiplier_inner = 0x7f0700a1;
		public static final int text_size_multiplier_normal = 0x7f0700a2;
		public static final int text_size_multiplier_outer = 0x7f0700a3;
		public static final int time_placeholder = 0x7f0700a4;
		public static final int time_separator = 0x7f0700a5;
		public static final int title_activity_main2 = 0x7f07002a;
		public static final int title_activity_my_store = 0x7f07002b;
		public static final int umeng_common_action_cancel = 0x7f07002c;
		public static final int umeng_common_action_continue = 0x7f07002d;
		public static final int umeng_common_action_info_exist = 0x7f07002e;
		public static final int umeng_common_action_pause = 0x7f07002f;
		public static final int umeng_common_download_failed = 0x7f070030;
		public static final int umeng_common_download_finish = 0x7f070031;
		public static final int umeng_common_download_notification_prefix = 0x7f070032;
		public static final int umeng_common_icon = 0x7f070033;
		public static final int umeng_common_info_interrupt = 0x7f070034;
		public static final int umeng_common_network_break_alert = 0x7f070035;
		public static final int umeng_common_patch_finish = 0x7f070036;
		public static final int umeng_common_pause_notification_prefix = 0x7f070037;
		public static final int umeng_common_silent_download_finish = 0x7f070038;
		public static final int umeng_common_start_download_notification = 0x7f070039;
		public static final int umeng_common_start_patch_notification = 0x7f07003a;
		public static final int umeng_example_home_btn_plus = 0x7f07003b;
		public static final int umeng_fb_back = 0x7f07003c;
		public static final int umeng_fb_change_contact_title = 0x7f07003d;
		public static final int umeng_fb_contact_email = 0x7f07003e;
		public static final int umeng_fb_contact_info = 0x7f07003f;
		public static final int umeng_fb_contact_info_hint = 0x7f070040;
		public static final int umeng_fb_contact_key_email = 0x7f070041;
		public static final int umeng_fb_contact_key_other = 0x7f070042;
		public static final int umeng_fb_contact_key_phone = 0x7f070043;
		public static final int umeng_fb_contact_key_qq = 0x7f070044;
		public static final int umeng_fb_contact_other = 0x7f070045;
		public static final int umeng_fb_contact_phone = 0x7f070046;
		public static final int umeng_fb_contact_qq = 0x7f070047;
		public static final int umeng_fb_contact_save = 0x7f070048;
		public static final int umeng_fb_count_down = 0x7f070049;
		public static final int umeng_fb_feedback = 0x7f07004a;
		public static final int umeng_fb_no_record_permission = 0x7f07004b;
		public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f07004c;
		public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f07004d;
		public static final int umeng_fb_notification_ticker_text = 0x7f07004e;
		public static final int umeng_fb_please_select_picture = 0x7f07004f;
		public static final int umeng_fb_press_speech = 0x7f070050;
		public static final int umeng_fb_questions_anwser = 0x7f070051;
		public static final int umeng_fb_questions_question = 0x7f070052;
		public static final int umeng_fb_record_fail = 0x7f070053;
		public static final int umeng_fb_record_time_short = 0x7f070054;
		public static final int umeng_fb_release_cancel = 0x7f070055;
		public static final int umeng_fb_release_send = 0x7f070056;
		public static final int umeng_fb_reply_content_default = 0x7f070057;
		public static final int umeng_fb_send = 0x7f070058;
		public static final int umeng_fb_send_fail = 0x7f070059;
		public static final int umeng_fb_sending = 0x7f07005a;
		public static final int umeng_fb_slide_up_cancel = 0x7f07005b;
		public static final int umeng_fb_time_minutes_ago = 0x7f07005c;
		public static final int umeng_fb_time_pre_year_format = 0x7f07005d;
		public static final int umeng_fb_time_right_now = 0x7f07005e;
		public static final int umeng_fb_time_this_year_format = 0x7f07005f;
		public static final int umeng_fb_title = 0x7f070060;
		public static final int umeng_fb_write_contact_title = 0x7f070061;
		public static final int umeng_socialize_back = 0x7f0700a6;
		public static final int umeng_socialize_cancel_btn_str = 0x7f070062;
		public static final int umeng_socialize_comment = 0x7f0700a7;
		public static final int umeng_socialize_comment_detail = 0x7f0700a8;
		public static final int umeng_socialize_content_hint = 0x7f070063;
		public static final int umeng_socialize_friends = 0x7f0700a9;
		public static final int umeng_socialize_img_des = 0x7f070064;
		public static final int umeng_socialize_login = 0x7f070065;
		public static final int umeng_socialize_login_qq = 0x7f070066;
		public static final int umeng_socialize_msg_hor = 0x7f0700aa;
		public static final int umeng_socialize_msg_min = 0x7f0700ab;
		public static final int umeng_socialize_msg_sec = 0x7f0700ac;
		public static final int umeng_socialize_near_At = 0x7f0700ad;
		public static final int umeng_socialize_network_break_alert = 0x7f0700ae;
		public static final int umeng_socialize_send = 0x7f0700af;
		public static final int umeng_socialize_send_btn_str = 0x7f070067;
		public static final int umeng_socialize_share = 0x7f070068;
		public static final int umeng_socialize_share_content = 0x7f070069;
		public static final int umeng_socialize_text_add_custom_platform = 0x7f07006a;
		public static final int umeng_socialize_text_authorize = 0x7f07006b;
		public static final int umeng_socialize_text_choose_account = 0x7f07006c;
		public static final int umeng_socialize_text_comment_hint = 0x7f07006d;
		public static final int umeng_socialize_text_douban_key = 0x7f07006e;
		public static final int umeng_socialize_text_friend_list = 0x7f07006f;
		public static final int umeng_socialize_text_loading_message = 0x7f070070;
		public static final int umeng_socialize_text_login_fail = 0x7f070071;
		public static final int umeng_socialize_text_qq_key = 0x7f070072;
		public static final int umeng_socialize_text_qq_zone_key = 0x7f070073;
		public static final int umeng_socialize_text_renren_key = 0x7f070074;
		public static final int umeng_socialize_text_sina_key = 0x7f070075;
		public static final int umeng_socialize_text_tencent_key = 0x7f070076;
		public static final int umeng_socialize_text_tencent_no_connection = 0x7f070077;
		public static final int umeng_socialize_text_tencent_no_install = 0x7f070078;
		public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f070079;
		public static final int umeng_socialize_text_tencent_version_no_match = 0x7f07007a;
		public static final int umeng_socialize_text_ucenter = 0x7f07007b;
		public static final int umeng_socialize_text_unauthorize = 0x7f07007c;
		public static final int umeng_socialize_text_visitor = 0x7f07007d;
		public static final int umeng_socialize_text_waitting = 0x7f07007e;
		public static final int umeng_socialize_text_waitting_message = 0x7f07007f;
		public static final int umeng_socialize_text_waitting_qq = 0x7f070080;
		public static final int umeng_socialize_text_waitting_qzone = 0x7f070081;
		public static final int umeng_socialize_text_waitting_redirect = 0x7f070082;
		public static final int umeng_socialize_text_waitting_share = 0x7f070083;
		public static final int umeng_socialize_text_waitting_weixin = 0x7f070084;
		public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f070085;
		public static final int umeng_socialize_text_waitting_yixin = 0x7f070086;
		public static final int umeng_socialize_text_waitting_yixin_circle = 0x7f070087;
		public static final int umeng_socialize_text_weixin_circle_key = 0x7f070088;
		public static final int umeng_socialize_text_weixin_key = 0x7f070089;
		public static final int umeng_socialize_tip_blacklist = 0x7f0700b0;
		public static final int umeng_socialize_tip_loginfailed = 0x7f0700b1;
		public static final int umeng_socialize_ucenter_login_title_guide = 0x7f0700b2;
		public static final int umeng_socialize_ucenter_login_title_platform = 0x7f0700b3;
		public static final int unknown = 0x7f0700b4;
		public static final int woman = 0x7f0700b5;
		public static final int xlistview_footer_hint_end = 0x7f0700b6;
		public static final int xlistview_footer_hint_normal = 0x7f0700b7;
		public static final int xlistview_footer_hint_ready = 0x7f0700b8;
		public static final int xlistview_header_hint_loading = 0x7f0700b9;
		public static final int xlistview_header_hint_normal = 0x7f0700ba;
		public static final int xlistview_header_hint_ready = 0x7f0700bb;
		public static final int xlistview_header_last_time = 0x7f0700bc;
		public static final int year_picker_description = 0x7f07000a;
	}
	public static final class style {
		public static final int AppBaseTheme = 0x7f080000;
		public static final int AppTheme = 0x7f080004;
		public static final int day_of_week_label_condensed = 0x7f080001;
		public static final int done_button_light = 0x7f080002;
		public static final int time_label_thin = 0x7f080003;
		public static final int DialogButton_left = 0x7f080005;
		public static final int DialogButton_right = 0x7f080006;
		public static final int DialogText = 0x7f080007;
		public static final int DialogTextTitle = 0x7f080008;
		public static final int Theme_CustomDialog = 0x7f080009;
		public static final int Theme_UMDefault = 0x7f08000a;
		public static final int Theme_UMDialog = 0x7f08000b;
		public static final int ampm_label = 0x7f08000c;
		public static final int time_label = 0x7f08000d;
		public static final int umeng_fb_image_dialog_anim = 0x7f08000e;
		public static final int umeng_fb_speech_dialog_style = 0x7f08000f;
		public static final int umeng_socialize_action_bar_item_im = 0x7f080010;
		public static final int umeng_socialize_action_bar_item_tv = 0x7f080011;
		public static final int umeng_socialize_action_bar_itemlayout = 0x7f080012;
		public static final int umeng_socialize_dialog_anim_fade = 0x7f080013;
		public static final int umeng_socialize_dialog_animations = 0x7f080014;
		public static final int umeng_socialize_divider = 0x7f080015;
		public static final int umeng_socialize_edit_padding = 0x7f080016;
		public static final int umeng_socialize_list_item = 0x7f080017;
		public static final int umeng_socialize_popup_dialog = 0x7f080018;
		public static final int umeng_socialize_popup_dialog_anim = 0x7f080019;
		public static final int umeng_socialize_shareboard_animation = 0x7f08001a;
	}
	public static final class styleable {
		/** Attributes that can be used with a CircularProgressButton.
		         <p>Includes the following attributes:</p>
		         <table>
		         <colgroup align="left" />
		         <colgroup align="left" />
		         <tr><th>Attribute</th><th>Description</th></tr>
		         <tr><td><code>{@link #CircularProgressButton_colorComplete com.renrerex.catwoman:colorComplete}</code></td><td></td></tr>
		         <tr><td><code>{@link #CircularProgressButton_colorError com.renrerex.catwoman:colorError}</code></td><td></td></tr>
		         <tr><td><code>{@link #CircularProgressButton_colorIdle com.renrerex.catwoman:colorIdle}</code></td><td></td></tr>
		         <tr><td><code>{@link #CircularProgressButton_colorIndicator com.renrerex.catwoman:colorIndicator}</code></td><td></td></tr>
		         <tr><td><code>{@link #CircularProgressButton_colorIndicatorBackground com.renrerex.catwoman:colorIndicatorBackground}</code></td><td></td></tr>
		         <tr><td><code>{@link #CircularProgressButton_colorProgress com.renrerex.catwoman:colorProgress}</code></td><td></td></tr>
		         <tr><td><code>{@link #CircularProgressButton_cornerRadius com.renrerex.catwoman:cornerRadius}</code></td><td></td></tr>
		         <tr><td><code>{@link #CircularProgressButton_iconComplete com.renrerex.catwoman:iconComplete}</code></td><td></td></tr>
		         <tr><td><code>{@link #CircularProgressButton_iconError com.renrerex.catwoman:iconError}</code></td><td></td></tr>
		         <tr><td><code>{@link #CircularProgressButton_textComplete com.renrerex.catwoman:textComplete}</code></td><td></td></tr>
		         <tr><td><code>{@link #CircularProgressButton_textError com.renrerex.catwoman:textError}</code></td><td></td></tr>
		         <tr><td><code>{@link #CircularProgressButton_textIdle com.renrerex.catwoman:textIdle}</code></td><td></td></tr>
		         </table>
		         @see #CircularProgressButton_colorComplete
		         @see #CircularProgressButton_colorError
		         @see #CircularProgressButton_colorIdle
		         @see #CircularProgressButton_colorIndicator
		         @see #CircularProgressButton_colorIndicatorBackground
		         @see #CircularProgressButton_colorProgress
		         @see #CircularProgressButton_cornerRadius
		         @see #CircularProgressButton_iconComplete
		         @see #CircularProgressButton_iconError
		         @see #CircularProgressButton_textComplete
		         @see #CircularProgressButton_textError
		         @see #CircularProgressButton_textIdle
		     */
		public static final int[] CircularProgressButton = {
			0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
			0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
			0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
		};
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#colorComplete}
		  attribute's value can be found in the {@link #CircularProgressButton} array.
		  @attr name com.renrerex.catwoman:colorComplete
		*/
		public static final int CircularProgressButton_colorComplete = 6;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#colorError}
		  attribute's value can be found in the {@link #CircularProgressButton} array.
		  @attr name com.renrerex.catwoman:colorError
		*/
		public static final int CircularProgressButton_colorError = 7;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#colorIdle}
		  attribute's value can be found in the {@link #CircularProgressButton} array.
		  @attr name com.renrerex.catwoman:colorIdle
		*/
		public static final int CircularProgressButton_colorIdle = 8;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#colorIndicator}
		  attribute's value can be found in the {@link #CircularProgressButton} array.
		  @attr name com.renrerex.catwoman:colorIndicator
		*/
		public static final int CircularProgressButton_colorIndicator = 4;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#colorIndicatorBackground}
		  attribute's value can be found in the {@link #CircularProgressButton} array.
		  @attr name com.renrerex.catwoman:colorIndicatorBackground
		*/
		public static final int CircularProgressButton_colorIndicatorBackground = 5;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#colorProgress}
		  attribute's value can be found in the {@link #CircularProgressButton} array.
		  @attr name com.renrerex.catwoman:colorProgress
		*/
		public static final int CircularProgressButton_colorProgress = 3;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#cornerRadius}
		  attribute's value can be found in the {@link #CircularProgressButton} array.
		  @attr name com.renrerex.catwoman:cornerRadius
		*/
		public static final int CircularProgressButton_cornerRadius = 11;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#iconComplete}
		  attribute's value can be found in the {@link #CircularProgressButton} array.
		  @attr name com.renrerex.catwoman:iconComplete
		*/
		public static final int CircularProgressButton_iconComplete = 10;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#iconError}
		  attribute's value can be found in the {@link #CircularProgressButton} array.
		  @attr name com.renrerex.catwoman:iconError
		*/
		public static final int CircularProgressButton_iconError = 9;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#textComplete}
		  attribute's value can be found in the {@link #CircularProgressButton} array.
		  @attr name com.renrerex.catwoman:textComplete
		*/
		public static final int CircularProgressButton_textComplete = 0;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#textError}
		  attribute's value can be found in the {@link #CircularProgressButton} array.
		  @attr name com.renrerex.catwoman:textError
		*/
		public static final int CircularProgressButton_textError = 2;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#textIdle}
		  attribute's value can be found in the {@link #CircularProgressButton} array.
		  @attr name com.renrerex.catwoman:textIdle
		*/
		public static final int CircularProgressButton_textIdle = 1;
		/** Attributes that can be used with a JazzyListView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #JazzyListView_effect com.renrerex.catwoman:effect}</code></td><td></td></tr>
           <tr><td><code>{@link #JazzyListView_max_velocity com.renrerex.catwoman:max_velocity}</code></td><td></td></tr>
           <tr><td><code>{@link #JazzyListView_only_animate_fling com.renrerex.catwoman:only_animate_fling}</code></td><td></td></tr>
           <tr><td><code>{@link #JazzyListView_only_animate_new_items com.renrerex.catwoman:only_animate_new_items}</code></td><td></td></tr>
           <tr><td><code>{@link #JazzyListView_simulate_grid_with_list com.renrerex.catwoman:simulate_grid_with_list}</code></td><td></td></tr>
           </table>
           @see #JazzyListView_effect
           @see #JazzyListView_max_velocity
           @see #JazzyListView_only_animate_fling
           @see #JazzyListView_only_animate_new_items
           @see #JazzyListView_simulate_grid_with_list
     */
		public static final int[] JazzyListView = {
			0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
			0x7f010010
		};
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#effect}
		  attribute's value can be found in the {@link #JazzyListView} array.
		  @attr name com.renrerex.catwoman:effect
		*/
		public static final int JazzyListView_effect = 0;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#max_velocity}
		  attribute's value can be found in the {@link #JazzyListView} array.
		  @attr name com.renrerex.catwoman:max_velocity
		*/
		public static final int JazzyListView_max_velocity = 4;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#only_animate_fling}
		  attribute's value can be found in the {@link #JazzyListView} array.
		  @attr name com.renrerex.catwoman:only_animate_fling
		*/
		public static final int JazzyListView_only_animate_fling = 2;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#only_animate_new_items}
		  attribute's value can be found in the {@link #JazzyListView} array.
		  @attr name com.renrerex.catwoman:only_animate_new_items
		*/
		public static final int JazzyListView_only_animate_new_items = 1;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#simulate_grid_with_list}
		  attribute's value can be found in the {@link #JazzyListView} array.
		  @attr name com.renrerex.catwoman:simulate_grid_with_list
		*/
		public static final int JazzyListView_simulate_grid_with_list = 3;
		/** Attributes that can be used with a PieProgress.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #PieProgress_backgroundColor com.renrerex.catwoman:backgroundColor}</code></td><td></td></tr>
         <tr><td><code>{@link #PieProgress_foregroundColor com.renrerex.catwoman:foregroundColor}</code></td><td></td></tr>
         </table>
         @see #PieProgress_backgroundColor
         @see #PieProgress_foregroundColor
     */
		public static final int[] PieProgress = {
			0x7f010011, 0x7f010012
		};
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#backgroundColor}
		  attribute's value can be found in the {@link #PieProgress} array.
		  @attr name com.renrerex.catwoman:backgroundColor
		*/
		public static final int PieProgress_backgroundColor = 1;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#foregroundColor}
		  attribute's value can be found in the {@link #PieProgress} array.
		  @attr name com.renrerex.catwoman:foregroundColor
		*/
		public static final int PieProgress_foregroundColor = 0;
		/** Attributes that can be used with a ProgressWheel.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ProgressWheel_barColor com.renrerex.catwoman:barColor}</code></td><td></td></tr>
           <tr><td><code>{@link #ProgressWheel_barLength com.renrerex.catwoman:barLength}</code></td><td></td></tr>
           <tr><td><code>{@link #ProgressWheel_barWidth com.renrerex.catwoman:barWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #ProgressWheel_circleColor com.renrerex.catwoman:circleColor}</code></td><td></td></tr>
           <tr><td><code>{@link #ProgressWheel_delayMillis com.renrerex.catwoman:delayMillis}</code></td><td></td></tr>
           <tr><td><code>{@link #ProgressWheel_radius com.renrerex.catwoman:radius}</code></td><td></td></tr>
           <tr><td><code>{@link #ProgressWheel_rimColor com.renrerex.catwoman:rimColor}</code></td><td></td></tr>
           <tr><td><code>{@link #ProgressWheel_rimWidth com.renrerex.catwoman:rimWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #ProgressWheel_spinSpeed com.renrerex.catwoman:spinSpeed}</code></td><td></td></tr>
           <tr><td><code>{@link #ProgressWheel_text com.renrerex.catwoman:text}</code></td><td></td></tr>
           </table>
           @see #ProgressWheel_barColor
           @see #ProgressWheel_barLength
           @see #ProgressWheel_barWidth
           @see #ProgressWheel_circleColor
           @see #ProgressWheel_delayMillis
           @see #ProgressWheel_radius
           @see #ProgressWheel_rimColor
           @see #ProgressWheel_rimWidth
           @see #ProgressWheel_spinSpeed
           @see #ProgressWheel_text
     */
		public static final int[] ProgressWheel = {
			0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016,
			0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a,
			0x7f01001b, 0x7f01001c
		};
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#barColor}
		  attribute's value can be found in the {@link #ProgressWheel} array.
		  @attr name com.renrerex.catwoman:barColor
		*/
		public static final int ProgressWheel_barColor = 1;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#barLength}
		  attribute's value can be found in the {@link #ProgressWheel} array.
		  @attr name com.renrerex.catwoman:barLength
		*/
		public static final int ProgressWheel_barLength = 9;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#barWidth}
		  attribute's value can be found in the {@link #ProgressWheel} array.
		  @attr name com.renrerex.catwoman:barWidth
		*/
		public static final int ProgressWheel_barWidth = 8;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#circleColor}
		  attribute's value can be found in the {@link #ProgressWheel} array.
		  @attr name com.renrerex.catwoman:circleColor
		*/
		public static final int ProgressWheel_circleColor = 6;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#delayMillis}
		  attribute's value can be found in the {@link #ProgressWheel} array.
		  @attr name com.renrerex.catwoman:delayMillis
		*/
		public static final int ProgressWheel_delayMillis = 5;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#radius}
		  attribute's value can be found in the {@link #ProgressWheel} array.
		  @attr name com.renrerex.catwoman:radius
		*/
		public static final int ProgressWheel_radius = 7;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#rimColor}
		  attribute's value can be found in the {@link #ProgressWheel} array.
		  @attr name com.renrerex.catwoman:rimColor
		*/
		public static final int ProgressWheel_rimColor = 2;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#rimWidth}
		  attribute's value can be found in the {@link #ProgressWheel} array.
		  @attr name com.renrerex.catwoman:rimWidth
		*/
		public static final int ProgressWheel_rimWidth = 3;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#spinSpeed}
		  attribute's value can be found in the {@link #ProgressWheel} array.
		  @attr name com.renrerex.catwoman:spinSpeed
		*/
		public static final int ProgressWheel_spinSpeed = 4;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#text}
		  attribute's value can be found in the {@link #ProgressWheel} array.
		  @attr name com.renrerex.catwoman:text
		*/
		public static final int ProgressWheel_text = 0;
		/** Attributes that can be used with a SelectableRoundedImageView.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #SelectableRoundedImageView_android_scaleType android:scaleType}</code></td><td></td></tr>
         <tr><td><code>{@link #SelectableRoundedImageView_sriv_border_color com.renrerex.catwoman:sriv_border_color}</code></td><td></td></tr>
         <tr><td><code>{@link #SelectableRoundedImageView_sriv_border_width com.renrerex.catwoman:sriv_border_width}</code></td><td></td></tr>
         <tr><td><code>{@link #SelectableRoundedImageView_sriv_left_bottom_corner_radius com.renrerex.catwoman:sriv_left_bottom_corner_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #SelectableRoundedImageView_sriv_left_top_corner_radius com.renrerex.catwoman:sriv_left_top_corner_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #SelectableRoundedImageView_sriv_oval com.renrerex.catwoman:sriv_oval}</code></td><td></td></tr>
         <tr><td><code>{@link #SelectableRoundedImageView_sriv_right_bottom_corner_radius com.renrerex.catwoman:sriv_right_bottom_corner_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #SelectableRoundedImageView_sriv_right_top_corner_radius com.renrerex.catwoman:sriv_right_top_corner_radius}</code></td><td></td></tr>
         </table>
         @see #SelectableRoundedImageView_android_scaleType
         @see #SelectableRoundedImageView_sriv_border_color
         @see #SelectableRoundedImageView_sriv_border_width
         @see #SelectableRoundedImageView_sriv_left_bottom_corner_radius
         @see #SelectableRoundedImageView_sriv_left_top_corner_radius
         @see #SelectableRoundedImageView_sriv_oval
         @see #SelectableRoundedImageView_sriv_right_bottom_corner_radius
         @see #SelectableRoundedImageView_sriv_right_top_corner_radius
     */
		public static final int[] SelectableRoundedImageView = {
			0x0101011d, 0x7f01001d, 0x7f01001e, 0x7f01001f,
			0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023
		};
		/**
		  <p>This symbol is the offset where the {@link android.R.attr#scaleType}
		  attribute's value can be found in the {@link #SelectableRoundedImageView} array.
		  @attr name android:scaleType
		*/
		public static final int SelectableRoundedImageView_android_scaleType = 0;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#sriv_border_color}
		  attribute's value can be found in the {@link #SelectableRoundedImageView} array.

		  @attr name com.renrerex.catwoman:sriv_border_color
		*/
		public static final int SelectableRoundedImageView_sriv_border_color = 6;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#sriv_border_width}
		  attribute's value can be found in the {@link #SelectableRoundedImageView} array.

		  @attr name com.renrerex.catwoman:sriv_border_width
		*/
		public static final int SelectableRoundedImageView_sriv_border_width = 5;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#sriv_left_bottom_corner_radius}
		  attribute's value can be found in the {@link #SelectableRoundedImageView} array.

		  @attr name com.renrerex.catwoman:sriv_left_bottom_corner_radius
		*/
		public static final int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 3;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#sriv_left_top_corner_radius}
		  attribute's value can be found in the {@link #SelectableRoundedImageView} array.

		  @attr name com.renrerex.catwoman:sriv_left_top_corner_radius
		*/
		public static final int SelectableRoundedImageView_sriv_left_top_corner_radius = 1;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#sriv_oval}
		  attribute's value can be found in the {@link #SelectableRoundedImageView} array.

		  @attr name com.renrerex.catwoman:sriv_oval
		*/
		public static final int SelectableRoundedImageView_sriv_oval = 7;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#sriv_right_bottom_corner_radius}
		  attribute's value can be found in the {@link #SelectableRoundedImageView} array.

		  @attr name com.renrerex.catwoman:sriv_right_bottom_corner_radius
		*/
		public static final int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 4;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#sriv_right_top_corner_radius}
		  attribute's value can be found in the {@link #SelectableRoundedImageView} array.

		  @attr name com.renrerex.catwoman:sriv_right_top_corner_radius
		*/
		public static final int SelectableRoundedImageView_sriv_right_top_corner_radius = 2;
		/** Attributes that can be used with a TagCloudLinkView.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #TagCloudLinkView_deletableTextColor com.renrerex.catwoman:deletableTextColor}</code></td><td></td></tr>
         <tr><td><code>{@link #TagCloudLinkView_deletableTextSize com.renrerex.catwoman:deletableTextSize}</code></td><td></td></tr>
         <tr><td><code>{@link #TagCloudLinkView_isDeletable com.renrerex.catwoman:isDeletable}</code></td><td></td></tr>
         <tr><td><code>{@link #TagCloudLinkView_tagLayoutColor com.renrerex.catwoman:tagLayoutColor}</code></td><td></td></tr>
         <tr><td><code>{@link #TagCloudLinkView_tagTextColor com.renrerex.catwoman:tagTextColor}</code></td><td></td></tr>
         <tr><td><code>{@link #TagCloudLinkView_tagTextSize com.renrerex.catwoman:tagTextSize}</code></td><td></td></tr>
         </table>
         @see #TagCloudLinkView_deletableTextColor
         @see #TagCloudLinkView_deletableTextSize
         @see #TagCloudLinkView_isDeletable
         @see #TagCloudLinkView_tagLayoutColor
         @see #TagCloudLinkView_tagTextColor
         @see #TagCloudLinkView_tagTextSize
     */
		public static final int[] TagCloudLinkView = {
			0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027,
			0x7f010028, 0x7f010029
		};
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#deletableTextColor}
		  attribute's value can be found in the {@link #TagCloudLinkView} array.

		  @attr name com.renrerex.catwoman:deletableTextColor
		*/
		public static final int TagCloudLinkView_deletableTextColor = 4;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#deletableTextSize}
		  attribute's value can be found in the {@link #TagCloudLinkView} array.

		  @attr name com.renrerex.catwoman:deletableTextSize
		*/
		public static final int TagCloudLinkView_deletableTextSize = 5;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#isDeletable}
		  attribute's value can be found in the {@link #TagCloudLinkView} array.

		  @attr name com.renrerex.catwoman:isDeletable
		*/
		public static final int TagCloudLinkView_isDeletable = 3;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#tagLayoutColor}
		  attribute's value can be found in the {@link #TagCloudLinkView} array.

		  @attr name com.renrerex.catwoman:tagLayoutColor
		*/
		public static final int TagCloudLinkView_tagLayoutColor = 0;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#tagTextColor}
		  attribute's value can be found in the {@link #TagCloudLinkView} array.

		  @attr name com.renrerex.catwoman:tagTextColor
		*/
		public static final int TagCloudLinkView_tagTextColor = 1;
		/**
		  <p>This symbol is the offset where the {@link com.renrerex.catwoman.R.attr#tagTextSize}
		  attribute's value can be found in the {@link #TagCloudLinkView} array.

		  @attr name com.renrerex.catwoman:tagTextSize
		*/
		public static final int TagCloudLinkView_tagTextSize = 2;
	}
	public static final class integer {
		public static final int num_cols = 0x7f0c0000;
	}
	public static final class color {
		public static final int TextTelColor = 0x7f0a0000;
		public static final int ampm_text_color = 0x7f0a0001;
		public static final int bg = 0x7f0a0002;
		public static final int black = 0x7f0a0003;
		public static final int blue = 0x7f0a0004;
		public static final int border = 0x7f0a0005;
		public static final int calendar_header = 0x7f0a0006;
		public static final int circle_background = 0x7f0a0007;
		public static final int dark_slate_gray = 0x7f0a0008;
		public static final int darker_blue = 0x7f0a0009;
		public static final int date_picker_selector = 0x7f0a0037;
		public static final int date_picker_text_normal = 0x7f0a000a;
		public static final int date_picker_view_animator = 0x7f0a000b;
		public static final int date_picker_year_selector = 0x7f0a0038;
		public static final int dialogNav = 0x7f0a000c;
		public static final int dialogline = 0x7f0a000d;
		public static final int done_text_color = 0x7f0a0039;
		public static final int done_text_color_disabled = 0x7f0a000e;
		public static final int done_text_color_normal = 0x7f0a000f;
		public static final int gray_1 = 0x7f0a0010;
		public static final int gray_2 = 0x7f0a0011;
		public static final int h1_font = 0x7f0a0012;
		public static final int head_bg = 0x7f0a0013;
		public static final int home_bg = 0x7f0a0014;
		public static final int light_gray = 0x7f0a0015;
		public static final int line_background = 0x7f0a0016;
		public static final int line_color = 0x7f0a0017;
		public static final int mm_listitem_pressed = 0x7f0a0018;
		public static final int msg_send = 0x7f0a0019;
		public static final int numbers_text_color = 0x7f0a001a;
		public static final int red = 0x7f0a001b;
		public static final int theme_blue = 0x7f0a001c;
		public static final int theme_gray = 0x7f0a001d;
		public static final int title_color = 0x7f0a001e;
		public static final int transparent = 0x7f0a001f;
		public static final int transparent_black = 0x7f0a0020;
		public static final int umeng_fb_audo_dialog_bg = 0x7f0a0021;
		public static final int umeng_fb_background = 0x7f0a0022;
		public static final int umeng_fb_gray = 0x7f0a0023;
		public static final int umeng_fb_lightblue = 0x7f0a0024;
		public static final int umeng_fb_line = 0x7f0a0025;
		public static final int umeng_fb_secondary_text_light = 0x7f0a0026;
		public static final int umeng_fb_tab_bg_pressed = 0x7f0a0027;
		public static final int umeng_fb_white = 0x7f0a0028;
		public static final int umeng_socialize_color_group = 0x7f0a0029;
		public static final int umeng_socialize_comments_bg = 0x7f0a002a;
		public static final int umeng_socialize_divider = 0x7f0a002b;
		public static final int umeng_socialize_edit_bg = 0x7f0a002c;
		public static final int umeng_socialize_grid_divider_line = 0x7f0a002d;
		public static final int umeng_socialize_list_item_bgcolor = 0x7f0a002e;
		public static final int umeng_socialize_list_item_textcolor = 0x7f0a002f;
		public static final int umeng_socialize_text_friends_list = 0x7f0a0030;
		public static final int umeng_socialize_text_share_content = 0x7f0a0031;
		public static final int umeng_socialize_text_time = 0x7f0a0032;
		public static final int umeng_socialize_text_title = 0x7f0a0033;
		public static final int umeng_socialize_text_ucenter = 0x7f0a0034;
		public static final int umeng_socialize_ucenter_bg = 0x7f0a0035;
		public static final int white = 0x7f0a0036;
	}
	public static final class array {
		public static final int umeng_fb_contact_key_array = 0x7f090000;
		public static final int umeng_fb_contact_type_array = 0x7f090001;
		public static final int umeng_fb_tabs_title = 0x7f090002;
	}
	public static final class drawable {
		public static final int black_bg = 0x7f020000;
		public static final int circle_black_bg = 0x7f020001;
		public static final int circle_gray_bg = 0x7f020002;
		public static final int circle_gray_inner_white_bg = 0x7f020003;
		public static final int circle_left_red_bg = 0x7f020004;
		public static final int circle_left_white_bg1 = 0x7f020005;
		public static final int circle_msg_send_edge_white_bg = 0x7f020006;
		public static final int circle_red_bg = 0x7f020007;
		public static final int circle_red_bg1 = 0x7f020008;
		public static final int circle_red_bg2 = 0x7f020009;
		public static final int circle_red_bg_stroke_px = 0x7f02000a;
		public static final int circle_red_edge_white_bg = 0x7f02000b;
		public static final int circle_right_red_bg = 0x7f02000c;
		public static final int circle_right_white_bg1 = 0x7f02000d;
		public static final int circle_white_bg = 0x7f02000e;
		public static final int circle_white_bg1 = 0x7f02000f;
		public static final int circle_white_bg2 = 0x7f020010;
		public static final int circle_white_bg3 = 0x7f020011;
		public static final int contact_listitem = 0x7f020012;
		public static final int custom_progress_bar = 0x7f020013;
		public static final int gray_bg = 0x7f020014;
		public static final int indicator_arrow = 0x7f020015;
		public static final int red_bg = 0x7f020016;
		public static final int red_edge_white_bg = 0x7f020017;
		public static final int top_circle_white_bg = 0x7f020018;
		public static final int umeng_common_button_background = 0x7f020019;
		public static final int umeng_common_gradient_green = 0x7f02001a;
		public static final int umeng_common_gradient_orange = 0x7f02001b;
		public static final int umeng_common_gradient_red = 0x7f02001c;
		public static final int umeng_fb_action_replay = 0x7f02001d;
		public static final int umeng_fb_arrow_right = 0x7f02001e;
		public static final int umeng_fb_audio_dialog_cancel = 0x7f02001f;
		public static final int umeng_fb_audio_dialog_content = 0x7f020020;
		public static final int umeng_fb_audio_play_01 = 0x7f020021;
		public static final int umeng_fb_audio_play_02 = 0x7f020022;
		public static final int umeng_fb_audio_play_03 = 0x7f020023;
		public static final int umeng_fb_audio_play_bg = 0x7f020024;
		public static final int umeng_fb_help_tab_bg = 0x7f020025;
		public static final int umeng_fb_keyboard = 0x7f020026;
		public static final int umeng_fb_plus = 0x7f020027;
		public static final int umeng_fb_record = 0x7f020028;
		public static final int umeng_fb_round_white_bg = 0x7f020029;
		public static final int umeng_socialize_action_back = 0x7f02002a;
		public static final int umeng_socialize_action_back_normal = 0x7f02002b;
		public static final int umeng_socialize_action_back_selected = 0x7f02002c;
		public static final int umeng_socialize_at_button = 0x7f02002d;
		public static final int umeng_socialize_at_normal = 0x7f02002e;
		public static final int umeng_socialize_at_selected = 0x7f02002f;
		public static final int umeng_socialize_bind_bg = 0x7f020030;
		public static final int umeng_socialize_button_blue = 0x7f020031;
		public static final int umeng_socialize_button_grey = 0x7f020032;
		public static final int umeng_socialize_button_grey_blue = 0x7f020033;
		public static final int umeng_socialize_button_login = 0x7f020034;
		public static final int umeng_socialize_button_login_normal = 0x7f020035;
		public static final int umeng_socialize_button_login_pressed = 0x7f020036;
		public static final int umeng_socialize_button_red = 0x7f020037;
		public static final int umeng_socialize_button_red_blue = 0x7f020038;
		public static final int umeng_socialize_button_white = 0x7f020039;
		public static final int umeng_socialize_button_white_blue = 0x7f02003a;
		public static final int umeng_socialize_default_avatar = 0x7f02003b;
		public static final int umeng_socialize_douban_off = 0x7f02003c;
		public static final int umeng_socialize_douban_on = 0x7f02003d;
		public static final int umeng_socialize_facebook = 0x7f02003e;
		public static final int umeng_socialize_fetch_image = 0x7f02003f;
		public static final int umeng_socialize_follow_check = 0x7f020040;
		public static final int umeng_socialize_follow_off = 0x7f020041;
		public static final int umeng_socialize_follow_on = 0x7f020042;
		public static final int umeng_socialize_google = 0x7f020043;
		public static final int umeng_socialize_light_bar_bg = 0x7f020044;
		public static final int umeng_socialize_location_ic = 0x7f020045;
		public static final int umeng_socialize_location_off = 0x7f020046;
		public static final int umeng_socialize_location_on = 0x7f020047;
		public static final int umeng_socialize_nav_bar_bg = 0x7f020048;
		public static final int umeng_socialize_oauth_check = 0x7f020049;
		public static final int umeng_socialize_oauth_check_off = 0x7f02004a;
		public static final int umeng_socialize_oauth_check_on = 0x7f02004b;
		public static final int umeng_socialize_qq_off = 0x7f02004c;
		public static final int umeng_socialize_qq_on = 0x7f02004d;
		public static final int umeng_socialize_qzone_off = 0x7f02004e;
		public static final int umeng_socialize_qzone_on = 0x7f02004f;
		public static final int umeng_socialize_refersh = 0x7f020050;
		public static final int umeng_socialize_renren_off = 0x7f020051;
		public static final int umeng_socialize_renren_on = 0x7f020052;
		public static final int umeng_socialize_search_icon = 0x7f020053;
		public static final int umeng_socialize_shape_solid_black = 0x7f020054;
		public static final int umeng_socialize_shape_solid_grey = 0x7f020055;
		public static final int umeng_socialize_share_pic = 0x7f020056;
		public static final int umeng_socialize_share_to_button = 0x7f020057;
		public static final int umeng_socialize_share_transparent_corner = 0x7f020058;
		public static final int umeng_socialize_shareboard_item_background = 0x7f020059;
		public static final int umeng_socialize_sidebar_normal = 0x7f02005a;
		public static final int umeng_socialize_sidebar_selected = 0x7f02005b;
		public static final int umeng_socialize_sidebar_selector = 0x7f02005c;
		public static final int umeng_socialize_sina_off = 0x7f02005d;
		public static final int umeng_socialize_sina_on = 0x7f02005e;
		public static final int umeng_socialize_title_back_bt = 0x7f02005f;
		public static final int umeng_socialize_title_back_bt_normal = 0x7f020060;
		public static final int umeng_socialize_title_back_bt_selected = 0x7f020061;
		public static final int umeng_socialize_title_right_bt = 0x7f020062;
		public static final int umeng_socialize_title_right_bt_normal = 0x7f020063;
		public static final int umeng_socialize_title_right_bt_selected = 0x7f020064;
		public static final int umeng_socialize_title_tab_button_left = 0x7f020065;
		public static final int umeng_socialize_title_tab_button_right = 0x7f020066;
		public static final int umeng_socialize_title_tab_left_normal = 0x7f020067;
		public static final int umeng_socialize_title_tab_left_pressed = 0x7f020068;
		public static final int umeng_socialize_title_tab_right_normal = 0x7f020069;
		public static final int umeng_socialize_title_tab_right_pressed = 0x7f02006a;
		public static final int umeng_socialize_twitter = 0x7f02006b;
		public static final int umeng_socialize_tx_off = 0x7f02006c;
		public static final int umeng_socialize_tx_on = 0x7f02006d;
		public static final int umeng_socialize_wechat = 0x7f02006e;
		public static final int umeng_socialize_wechat_gray = 0x7f02006f;
		public static final int umeng_socialize_window_shadow_pad = 0x7f020070;
		public static final int umeng_socialize_wxcircle = 0x7f020071;
		public static final int umeng_socialize_wxcircle_gray = 0x7f020072;
		public static final int umeng_socialize_x_button = 0x7f020073;
		public static final int umeng_update_button_cancel_bg_focused = 0x7f020074;
		public static final int umeng_update_button_cancel_bg_normal = 0x7f020075;
		public static final int umeng_update_button_cancel_bg_selector = 0x7f020076;
		public static final int umeng_update_button_cancel_bg_tap = 0x7f020077;
		public static final int umeng_update_button_check_selector = 0x7f020078;
		public static final int umeng_update_button_close_bg_selector = 0x7f020079;
		public static final int umeng_update_button_ok_bg_focused = 0x7f02007a;
		public static final int umeng_update_button_ok_bg_normal = 0x7f02007b;
		public static final int umeng_update_button_ok_bg_selector = 0x7f02007c;
		public static final int umeng_update_button_ok_bg_tap = 0x7f02007d;
		public static final int umeng_update_dialog_bg = 0x7f02007e;
		public static final int umeng_update_title_bg = 0x7f02007f;
		public static final int umeng_update_wifi_disable = 0x7f020080;
		public static final int white_bg = 0x7f020081;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f060000;
		public static final int activity_vertical_margin = 0x7f060001;
		public static final int alphabet_size = 0x7f060101;
		public static final int ampm_label_size = 0x7f0600e9;
		public static final int ampm_left_padding = 0x7f0600ea;
		public static final int change_mobile_all_margin = 0x7f060002;
		public static final int change_mobile_all_margin_top = 0x7f060003;
		public static final int change_mobile_code_layout_margin_top = 0x7f060004;
		public static final int change_mobile_layout_height = 0x7f060005;
		public static final int change_mobile_next_all_margin_top = 0x7f0600e1;
		public static final int change_mobile_next_code_et_padding_left = 0x7f060006;
		public static final int change_mobile_next_eare_width = 0x7f060007;
		public static final int change_mobile_next_get_code_margin_left = 0x7f060008;
		public static final int change_mobile_next_get_code_width = 0x7f060009;
		public static final int change_mobile_next_mobile_edit_padding_right = 0x7f06000a;
		public static final int change_mobile_next_mobile_tv_margin_left = 0x7f06000b;
		public static final int change_mobile_next_other_margin = 0x7f06000c;
		public static final int change_mobile_next_sure_tv_margin_top = 0x7f06000d;
		public static final int change_mobile_psw_et_padding_left = 0x7f06000e;
		public static final int date_picker_component_width = 0x7f0600f1;
		public static final int date_picker_header_height = 0x7f0600eb;
		public static final int date_picker_header_text_size = 0x7f0600f2;
		public static final int date_picker_view_animator_height = 0x7f0600e7;
		public static final int day_number_select_circle_radius = 0x7f0600f3;
		public static final int day_number_size = 0x7f0600f4;
		public static final int dialog_height = 0x7f0600e2;
		public static final int done_label_size = 0x7f060104;
		public static final int extra_time_label_margin = 0x7f0600f5;
		public static final int footer_height = 0x7f0600ec;
		public static final int header_height = 0x7f0600ed;
		public static final int latest_item_back_pic_height = 0x7f06000f;
		public static final int latest_item_bottom_layout_height = 0x7f060010;
		public static final int latest_item_digest_bottom = 0x7f060011;
		public static final int latest_item_digest_left = 0x7f060012;
		public static final int latest_item_favorite_margin = 0x7f060013;
		public static final int latest_item_head_height = 0x7f060014;
		public static final int latest_item_height = 0x7f060015;
		public static final int latest_item_order_img_margin = 0x7f060016;
		public static final int latest_item_title_left = 0x7f060017;
		public static final int latest_item_title_top = 0x7f060018;
		public static final int left_side_width = 0x7f0600e3;
		public static final int list_padding = 0x7f060105;
		public static final int login_bottom_layout_margin_top = 0x7f060019;
		public static final int login_eare_padding = 0x7f06001a;
		public static final int login_eare_width = 0x7f06001b;
		public static final int login_forget_layout_margin_top = 0x7f06001c;
		public static final int login_login_tv_margin_top = 0x7f06001d;
		public static final int login_mobile_all_margin = 0x7f06001e;
		public static final int login_mobile_edit_padding_right = 0x7f06001f;
		public static final int login_mobile_mobile_layout_margin_left = 0x7f060020;
		public static final int login_mobile_relative_margin_top = 0x7f060021;
		public static final int login_mobile_tv_margin_left = 0x7f060022;
		public static final int login_no_account_tv_height = 0x7f060023;
		public static final int login_psw_et_padding_right = 0x7f060024;
		public static final int login_psw_layout_height = 0x7f060025;
		public static final int login_pwd_tv_margin_left = 0x7f060026;
		public static final int login_register_height = 0x7f060027;
		public static final int login_register_margin_left = 0x7f060028;
		public static final int login_register_width = 0x7f060029;
		public static final int main_select_img_layout_margin = 0x7f06002a;
		public static final int maintextSize_10 = 0x7f06002b;
		public static final int maintextSize_12 = 0x7f06002c;
		public static final int maintextSize_14 = 0x7f06002d;
		public static final int maintextSize_15 = 0x7f06002e;
		public static final int maintextSize_16 = 0x7f06002f;
		public static final int maintextSize_18 = 0x7f060030;
		public static final int maintextSize_20 = 0x7f060031;
		public static final int maintextSize_22 = 0x7f060032;
		public static final int maintextSize_24 = 0x7f060033;
		public static final int minimum_margin_sides = 0x7f0600f6;
		public static final int minimum_margin_top_bottom = 0x7f0600f7;
		public static final int month_day_label_text_size = 0x7f0600f8;
		public static final int month_label_size = 0x7f0600f9;
		public static final int month_list_item_header_height = 0x7f0600fa;
		public static final int month_list_item_padding = 0x7f0600fb;
		public static final int month_list_item_size = 0x7f0600fc;
		public static final int month_select_circle_radius = 0x7f0600fd;
		public static final int my_collection_lv_margin_top = 0x7f060034;
		public static final int my_collection_padding = 0x7f060035;
		public static final int my_collection_tv_height = 0x7f060036;
		public static final int my_order_item_date_margin_top = 0x7f060037;
		public static final int my_order_item_date_padding_bottom = 0x7f060038;
		public static final int my_order_item_detail_info_layout_height = 0x7f060039;
		public static final int my_order_item_detail_info_layout_margin_left = 0x7f06003a;
		public static final int my_order_item_detail_info_layout_margin_top = 0x7f06003b;
		public static final int my_order_item_detail_info_layout_width = 0x7f06003c;
		public static final int my_order_item_detail_layout_margin_bottom = 0x7f06003d;
		public static final int my_order_item_detail_layout_margin_top = 0x7f06003e;
		public static final int my_order_item_detail_tv_margin_right = 0x7f06003f;
		public static final int my_order_item_height = 0x7f060040;
		public static final int my_order_item_shop_name_margin_top = 0x7f060041;
		public static final int my_order_item_status_margin_top = 0x7f060042;
		public static final int order_detail_bottom_height = 0x7f060043;
		public static final int order_detail_head_height = 0x7f060044;
		public static final int order_detail_info_img_height = 0x7f060045;
		public static final int order_detail_info_tv_margin = 0x7f060046;
		public static final int order_detail_order_tv_height = 0x7f060047;
		public static final int order_detail_order_tv_margin_bottom = 0x7f060048;
		public static final int order_detail_order_tv_margin_left = 0x7f060049;
		public static final int order_detail_order_tv_margin_right = 0x7f06004a;
		public static final int order_detail_order_tv_margin_top = 0x7f06004b;
		public static final int order_detail_order_tv_width = 0x7f06004c;
		public static final int order_detail_tv_margin = 0x7f06004d;
		public static final int personal_info_all_margin = 0x7f06004e;
		public static final int personal_info_all_margin1 = 0x7f06004f;
		public static final int personal_info_change_layout_margin_top = 0x7f060050;
		public static final int personal_info_content_layout_height = 0x7f060051;
		public static final int personal_info_head_img_margin_top = 0x7f060052;
		public static final int personal_info_head_img_width = 0x7f060053;
		public static final int personal_info_head_layout1 = 0x7f060054;
		public static final int personal_info_head_layout1_margin = 0x7f060055;
		public static final int personal_info_head_layout_height = 0x7f060056;
		public static final int personal_info_info_layout_margin_top = 0x7f060057;
		public static final int personal_info_layout_height = 0x7f060058;
		public static final int personal_info_logout_tv_height = 0x7f060059;
		public static final int personal_info_logout_tv_margin_top = 0x7f06005a;
		public static final int personal_info_phone_layout_height = 0x7f06005b;
		public static final int personal_info_phone_layout_margin_top = 0x7f06005c;
		public static final int personal_info_phone_padding = 0x7f06005d;
		public static final int picker_dimen = 0x7f0600fe;
		public static final int register_all_margin = 0x7f06005e;
		public static final int register_bottom_layout_margin_top = 0x7f06005f;
		public static final int register_eare_width = 0x7f060060;
		public static final int register_invite_code_padding_right = 0x7f060061;
		public static final int register_invite_tv_margin_left = 0x7f060062;
		public static final int register_layout_height = 0x7f060063;
		public static final int register_mobile_edit_margin_left = 0x7f060064;
		public static final int register_mobile_edit_padding_right = 0x7f060065;
		public static final int register_mobile_layout_margin_left = 0x7f060066;
		public static final int register_mobile_relative_margin_top = 0x7f060067;
		public static final int register_mobile_tv_margin_left = 0x7f060068;
		public static final int register_next_all_margin = 0x7f060069;
		public static final int register_next_code_layout_margin_top = 0x7f06006a;
		public static final int register_next_et_padding_left = 0x7f06006b;
		public static final int register_next_get_code_width = 0x7f06006c;
		public static final int register_next_layout_height = 0x7f06006d;
		public static final int register_next_psw_et1_margin_top = 0x7f06006e;
		public static final int register_next_reg_tv_margin_top = 0x7f06006f;
		public static final int register_no_account_tv_height = 0x7f060070;
		public static final int register_reg_login_height = 0x7f060071;
		public static final int register_reg_login_margin_left = 0x7f060072;
		public static final int register_reg_login_width = 0x7f060073;
		public static final int register_reg_next_margin_top = 0x7f060074;
		public static final int register_reg_next_padding = 0x7f060075;
		public static final int reset_psw_all_margin = 0x7f060076;
		public static final int reset_psw_eare_width = 0x7f060077;
		public static final int reset_psw_layout_height = 0x7f060078;
		public static final int reset_psw_mobile_edit_padding_right = 0x7f060079;
		public static final int reset_psw_mobile_layout_margin_left = 0x7f06007a;
		public static final int reset_psw_mobile_relative_margin_top = 0x7f06007b;
		public static final int reset_psw_mobile_tv_margin_left = 0x7f06007c;
		public static final int reset_psw_next_all_margin = 0x7f06007d;
		public static final int reset_psw_next_code_et_height = 0x7f06007e;
		public static final int reset_psw_next_code_et_padding_left = 0x7f06007f;
		public static final int reset_psw_next_code_layout_margin_top = 0x7f060080;
		public static final int reset_psw_next_get_code_height = 0x7f060081;
		public static final int reset_psw_next_get_code_margin_left = 0x7f060082;
		public static final int reset_psw_next_get_code_width = 0x7f060083;
		public static final int reset_psw_next_psw_et1_height = 0x7f060084;
		public static final int reset_psw_next_psw_et1_margin_top = 0x7f060085;
		public static final int reset_psw_next_psw_et1_padding_left = 0x7f060086;
		public static final int reset_psw_next_psw_et2_height = 0x7f060087;
		public static final int reset_psw_next_psw_et2_padding_left = 0x7f060088;
		public static final int reset_psw_next_reset_tv_height = 0x7f060089;
		public static final int reset_psw_next_reset_tv_margin_top = 0x7f06008a;
		public static final int reset_psw_reset_next_margin_top = 0x7f06008b;
		public static final int round_img_in = 0x7f06008c;
		public static final int round_img_layout_height = 0x7f06008d;
		public static final int round_img_layout_width = 0x7f06008e;
		public static final int round_img_out = 0x7f06008f;
		public static final int round_img_out_bottom = 0x7f060090;
		public static final int round_img_out_left = 0x7f060091;
		public static final int scan_order_contact_shop_manager_height = 0x7f060092;
		public static final int scan_order_contact_shop_manager_margin_bottom = 0x7f060093;
		public static final int scan_order_contact_shop_manager_margin_left = 0x7f060094;
		public static final int scan_order_contact_shop_manager_margin_right = 0x7f060095;
		public static final int scan_order_contact_shop_manager_margin_top = 0x7f060096;
		public static final int scan_order_head_img_height = 0x7f060097;
		public static final int scan_order_head_img_margin_top = 0x7f060098;
		public static final int scan_order_head_img_width = 0x7f060099;
		public static final int scan_order_line1_margin_left = 0x7f06009a;
		public static final int scan_order_line1_margin_right = 0x7f06009b;
		public static final int scan_order_line1_margin_top = 0x7f06009c;
		public static final int scan_order_line2_margin_top = 0x7f06009d;
		public static final int scan_order_notice_img_margin_bottom = 0x7f06009e;
		public static final int scan_order_notice_img_margin_top = 0x7f06009f;
		public static final int scan_order_notice_tv_margin_top = 0x7f0600a0;
		public static final int scan_order_qr_img_padding = 0x7f0600a1;
		public static final int scan_order_qr_layout_height = 0x7f0600a2;
		public static final int scan_order_qr_layout_margin_left = 0x7f0600a3;
		public static final int scan_order_qr_layout_margin_right = 0x7f0600a4;
		public static final int scan_order_qr_layout_margin_top = 0x7f0600a5;
		public static final int scan_order_qr_layout_width = 0x7f0600a6;
		public static final int scan_order_shop_addr_margin_top = 0x7f0600a7;
		public static final int scan_order_shop_detail_height = 0x7f0600a8;
		public static final int scan_order_shop_detail_margin_left = 0x7f0600a9;
		public static final int scan_order_shop_detail_margin_right = 0x7f0600aa;
		public static final int scan_order_shop_detail_margin_top = 0x7f0600ab;
		public static final int scan_order_shop_name_margin_top = 0x7f0600ac;
		public static final int scan_order_status_layout_padding = 0x7f0600ad;
		public static final int scan_order_text_time_margin_top = 0x7f0600ae;
		public static final int scan_order_time_tv_margin_top = 0x7f0600af;
		public static final int select_time_date_lv_divider_height = 0x7f0600b0;
		public static final int select_time_date_lv_height = 0x7f0600b1;
		public static final int select_time_date_lv_margin_left = 0x7f0600b2;
		public static final int select_time_date_lv_margin_right = 0x7f0600b3;
		public static final int select_time_detail_layout_margin_top = 0x7f0600b4;
		public static final int select_time_head_img = 0x7f0600b5;
		public static final int select_time_head_img_margin_top = 0x7f0600b6;
		public static final int select_time_head_info_height = 0x7f0600b7;
		public static final int select_time_info_margin_top = 0x7f0600b8;
		public static final int select_time_item_height = 0x7f0600b9;
		public static final int select_time_layout_height = 0x7f0600ba;
		public static final int select_time_margin = 0x7f0600bb;
		public static final int select_time_notice_tv_margin_top = 0x7f0600bc;
		public static final int select_time_shop_name_margin_top = 0x7f0600bd;
		public static final int select_time_time_next_height = 0x7f0600be;
		public static final int select_time_time_next_margin_bottom = 0x7f0600bf;
		public static final int select_time_time_next_margin_left = 0x7f0600c0;
		public static final int select_time_time_next_margin_right = 0x7f0600c1;
		public static final int select_time_time_next_margin_top = 0x7f0600c2;
		public static final int selected_calendar_layout_height = 0x7f0600e8;
		public static final int selected_date_day_size = 0x7f0600e4;
		public static final int selected_date_month_size = 0x7f0600e5;
		public static final int selected_date_year_size = 0x7f0600e6;
		public static final int separator_padding = 0x7f0600ee;
		public static final int shadow_width = 0x7f060106;
		public static final int slidingmenu_offset = 0x7f060107;
		public static final int sure_info_finish_tv_height = 0x7f0600c3;
		public static final int sure_info_finish_tv_margin_left = 0x7f0600c4;
		public static final int sure_info_finish_tv_margin_right = 0x7f0600c5;
		public static final int sure_info_finish_tv_margin_top = 0x7f0600c6;
		public static final int sure_info_head_img_height = 0x7f0600c7;
		public static final int sure_info_head_img_margin_top = 0x7f0600c8;
		public static final int sure_info_head_img_width = 0x7f0600c9;
		public static final int sure_info_line2_margin_top = 0x7f0600ca;
		public static final int sure_info_line3_margin_top = 0x7f0600cb;
		public static final int sure_info_line4_margin_top = 0x7f0600cc;
		public static final int sure_info_mobile_layout_margin_left = 0x7f0600cd;
		public static final int sure_info_mobile_layout_margin_right = 0x7f0600ce;
		public static final int sure_info_order_tv_margin_top = 0x7f0600cf;
		public static final int sure_info_other_margin_top = 0x7f0600d0;
		public static final int sure_info_person_layout_margin_left = 0x7f0600d1;
		public static final int sure_info_person_layout_margin_right = 0x7f0600d2;
		public static final int sure_info_person_layout_margin_top = 0x7f0600d3;
		public static final int sure_info_shop_name_margin_top = 0x7f0600d4;
		public static final int sure_info_time_layout_margin_left = 0x7f0600d5;
		public static final int sure_info_time_layout_margin_right = 0x7f0600d6;
		public static final int sure_info_title_layout_margin_left = 0x7f0600d7;
		public static final int sure_info_title_layout_margin_right = 0x7f0600d8;
		public static final int time_label_right_padding = 0x7f0600ef;
		public static final int time_label_size = 0x7f0600f0;
		public static final int title_back_tv_margin_left = 0x7f0600d9;
		public static final int title_btnNavLeft_margin_left = 0x7f0600da;
		public static final int title_btnNavRight_margin_right = 0x7f0600db;
		public static final int title_height = 0x7f0600dc;
		public static final int title_navRightImg_height = 0x7f0600dd;
		public static final int title_navRightImg_margin_right = 0x7f0600de;
		public static final int title_navRightImg_width = 0x7f0600df;
		public static final int umeng_fb_item_content_size = 0x7f060108;
		public static final int umeng_fb_item_height = 0x7f060109;
		public static final int umeng_fb_item_line_height = 0x7f06010a;
		public static final int umeng_fb_item_time_size = 0x7f06010b;
		public static final int umeng_fb_normal_size = 0x7f06010c;
		public static final int umeng_fb_record_btn_text_size = 0x7f06010d;
		public static final int umeng_fb_spinner_padding_left = 0x7f06010e;
		public static final int umeng_socialize_pad_window_height = 0x7f060102;
		public static final int umeng_socialize_pad_window_width = 0x7f060103;
		public static final int updatebar_content_height = 0x7f06010f;
		public static final int updatebar_height = 0x7f060110;
		public static final int updatebar_padding = 0x7f060111;
		public static final int weal_item_height = 0x7f0600e0;
		public static final int year_label_height = 0x7f0600ff;
		public static final int year_label_text_size = 0x7f060100;
	}
	public static final class anim {
		public static final int rotate_down = 0x7f050000;
		public static final int rotate_out = 0x7f050001;
		public static final int rotate_up = 0x7f050002;
		public static final int umeng_fb_audio_play_anim = 0x7f050003;
		public static final int umeng_fb_dialog_enter_anim = 0x7f050004;
		public static final int umeng_fb_dialog_exit_anim = 0x7f050005;
		public static final int umeng_socialize_fade_in = 0x7f050006;
		public static final int umeng_socialize_fade_out = 0x7f050007;
		public static final int umeng_socialize_shareboard_animation_in = 0x7f050008;
		public static final int umeng_socialize_shareboard_animation_out = 0x7f050009;
		public static final int umeng_socialize_slide_in_from_bottom = 0x7f05000a;
		public static final int umeng_socialize_slide_out_from_bottom = 0x7f05000b;
	}
	public static final class layout {
		public static final int activity_about = 0x7f040000;
		public static final int activity_cancel_reservation = 0x7f040001;
		public static final int activity_change_mobile = 0x7f040002;
		public static final int activity_change_mobile_next = 0x7f040003;
		public static final int activity_guide = 0x7f040004;
		public static final int activity_invite_code = 0x7f040005;
		public static final int activity_login = 0x7f040006;
		public static final int activity_main = 0x7f040007;
		public static final int activity_main2 = 0x7f040008;
		public static final int activity_my_collect = 0x7f040009;
		public static final int activity_my_new = 0x7f04000a;
		public static final int activity_my_order = 0x7f04000b;
		public static final int activity_my_store = 0x7f04000c;
		public static final int activity_order_detail = 0x7f04000d;
		public static final int activity_personal_info = 0x7f04000e;
		public static final int activity_register = 0x7f04000f;
		public static final int activity_reset_psw = 0x7f040010;
		public static final int activity_reset_psw_next = 0x7f040011;
		public static final int activity_scan_order = 0x7f040012;
		public static final int activity_select_time = 0x7f040013;
		public static final int activity_shop_detail = 0x7f040014;
		public static final int activity_sure = 0x7f040015;
		public static final int activity_sure_info = 0x7f040016;
		public static final int activity_webview = 0x7f040017;
		public static final int app_baselayout = 0x7f040018;
		public static final int cancel_item_layout = 0x7f040019;
		public static final int commit_dialog = 0x7f04001a;
		public static final int common_navbar = 0x7f04001b;
		public static final int custom_dialog = 0x7f04001c;
		public static final int date_picker_dialog = 0x7f04001d;
		public static final int date_picker_done_button = 0x7f04001e;
		public static final int date_picker_header_view = 0x7f04001f;
		public static final int date_picker_selected_date = 0x7f040020;
		public static final int date_picker_view_animator = 0x7f040021;
		public static final int empty_main = 0x7f040022;
		public static final int feature_list_item = 0x7f040023;
		public static final int follow_list_item = 0x7f040024;
		public static final int guidepage1 = 0x7f040025;
		public static final int guidepage2 = 0x7f040026;
		public static final int guidepage3 = 0x7f040027;
		public static final int hot_list_item = 0x7f040028;
		public static final int item_shop_pic = 0x7f040029;
		public static final int latest_item = 0x7f04002a;
		public static final int my_order_item = 0x7f04002b;
		public static final int ref2 = 0x7f04002c;
		public static final int refresh_bar = 0x7f04002d;
		public static final int review_notice_dialog = 0x7f04002e;
		public static final int select_layout = 0x7f04002f;
		public static final int select_time_item = 0x7f040030;
		public static final int time_header_label = 0x7f040031;
		public static final int time_picker_dialog = 0x7f040032;
		public static final int umeng_bak_at_list = 0x7f040033;
		public static final int umeng_bak_at_list_item = 0x7f040034;
		public static final int umeng_bak_platform_item_simple = 0x7f040035;
		public static final int umeng_bak_platform_selector_dialog = 0x7f040036;
		public static final int umeng_common_download_notification = 0x7f040037;
		public static final int umeng_fb_activity_conversation = 0x7f040038;
		public static final int umeng_fb_activity_help = 0x7f040039;
		public static final int umeng_fb_audio_dialog = 0x7f04003a;
		public static final int umeng_fb_contact = 0x7f04003b;
		public static final int umeng_fb_contact_spinner = 0x7f04003c;
		public static final int umeng_fb_fragment = 0x7f04003d;
		public static final int umeng_fb_fragment_question = 0x7f04003e;
		public static final int umeng_fb_image_dialog = 0x7f04003f;
		public static final int umeng_fb_input_contact = 0x7f040040;
		public static final int umeng_fb_input_conversation = 0x7f040041;
		public static final int umeng_fb_input_conversation_audio = 0x7f040042;
		public static final int umeng_fb_reply_item_audio = 0x7f040043;
		public static final int umeng_fb_reply_item_image = 0x7f040044;
		public static final int umeng_fb_reply_item_text = 0x7f040045;
		public static final int umeng_fb_welcome_item = 0x7f040046;
		public static final int umeng_socialize_at_item = 0x7f040047;
		public static final int umeng_socialize_at_overlay = 0x7f040048;
		public static final int umeng_socialize_at_view = 0x7f040049;
		public static final int umeng_socialize_base_alert_dialog = 0x7f04004a;
		public static final int umeng_socialize_base_alert_dialog_button = 0x7f04004b;
		public static final int umeng_socialize_bind_select_dialog = 0x7f04004c;
		public static final int umeng_socialize_composer_header = 0x7f04004d;
		public static final int umeng_socialize_failed_load_page = 0x7f04004e;
		public static final int umeng_socialize_full_alert_dialog = 0x7f04004f;
		public static final int umeng_socialize_full_alert_dialog_item = 0x7f040050;
		public static final int umeng_socialize_full_curtain = 0x7f040051;
		public static final int umeng_socialize_oauth_dialog = 0x7f040052;
		public static final int umeng_socialize_post_share = 0x7f040053;
		public static final int umeng_socialize_shareboard_item = 0x7f040054;
		public static final int umeng_socialize_simple_spinner_item = 0x7f040055;
		public static final int umeng_socialize_titile_bar = 0x7f040056;
		public static final int umeng_update_dialog = 0x7f040057;
		public static final int warning_dialog_layout = 0x7f040058;
		public static final int weal_list_item = 0x7f040059;
		public static final int wheel_view = 0x7f04005a;
		public static final int xlistview_footer = 0x7f04005b;
		public static final int xlistview_header = 0x7f04005c;
		public static final int year_label_text_view = 0x7f04005d;
	}
	public static final class id {
		public static final int about_email_text = 0x7f0b001e;
		public static final int about_layout = 0x7f0b0068;
		public static final int about_store_text = 0x7f0b001d;
		public static final int action_settings = 0x7f0b01a8;
		public static final int ampm_hitspace = 0x7f0b011c;
		public static final int ampm_label = 0x7f0b011d;
		public static final int animator = 0x7f0b000f;
		public static final int appellation_et = 0x7f0b0081;
		public static final int appellation_tv = 0x7f0b0080;
		public static final int back_img = 0x7f0b0102;
		public static final int back_tv = 0x7f0b00db;
		public static final int baselayout_content = 0x7f0b00cc;
		public static final int baselayout_navbar = 0x7f0b00cb;
		public static final int birthday_et = 0x7f0b0084;
		public static final int birthday_layout = 0x7f0b0082;
		public static final int birthday_tv = 0x7f0b0083;
		public static final int bottom = 0x7f0b006e;
		public static final int bottom_layout = 0x7f0b0043;
		public static final int btnNavLeft = 0x7f0b00da;
		public static final int btnNavRight = 0x7f0b00de;
		public static final int button_layout = 0x7f0b019a;
		public static final int cancel_notice_img = 0x7f0b001f;
		public static final int cancel_notice_text = 0x7f0b0020;
		public static final int cancel_reason_list = 0x7f0b0023;
		public static final int cancel_reason_text = 0x7f0b0021;
		public static final int cancel_sure_tv = 0x7f0b0025;
		public static final int cancel_tv = 0x7f0b009f;
		public static final int cancle_btn = 0x7f0b00d7;
		public static final int cards = 0x7f0b0002;
		public static final int center_view = 0x7f0b0116;
		public static final int change_layout = 0x7f0b0079;
		public static final int change_phone_tv = 0x7f0b007a;
		public static final int close_img = 0x7f0b0031;
		public static final int close_layout = 0x7f0b0030;
		public static final int code_et = 0x7f0b002b;
		public static final int code_layout = 0x7f0b0029;
		public static final int collection_img = 0x7f0b004a;
		public static final int collection_layout = 0x7f0b0057;
		public static final int collection_lv = 0x7f0b005a;
		public static final int consult_img = 0x7f0b004b;
		public static final int contact_layout = 0x7f0b0065;
		public static final int contact_shop_manager = 0x7f0b009e;
		public static final int content = 0x7f0b00e2;
		public static final int content_layout = 0x7f0b0060;
		public static final int content_tv = 0x7f0b0199;
		public static final int curl = 0x7f0b0003;
		public static final int date = 0x7f0b010a;
		public static final int date_info_layout = 0x7f0b00c3;
		public static final int date_layout = 0x7f0b00c2;
		public static final int date_lv = 0x7f0b00a3;
		public static final int date_picker_day = 0x7f0b0010;
		public static final int date_picker_header = 0x7f0b0011;
		public static final int date_picker_month = 0x7f0b0012;
		public static final int date_picker_month_and_day = 0x7f0b0013;
		public static final int date_picker_year = 0x7f0b0014;
		public static final int date_tv = 0x7f0b00c4;
		public static final int day_picker_selected_date_layout = 0x7f0b0015;
		public static final int detail_info_layout = 0x7f0b00a4;
		public static final int detail_layout = 0x7f0b00a2;
		public static final int detail_tv = 0x7f0b010b;
		public static final int digest = 0x7f0b0105;
		public static final int divider_view1 = 0x7f0b0063;
		public static final int done = 0x7f0b0016;
		public static final int done_button = 0x7f0b0120;
		public static final int eare = 0x7f0b0027;
		public static final int empty_layout_collection = 0x7f0b005b;
		public static final int empty_layout_reservation = 0x7f0b006d;
		public static final int empty_main = 0x7f0b00e6;
		public static final int except_time_layout = 0x7f0b00c6;
		public static final int fade = 0x7f0b000c;
		public static final int fan = 0x7f0b0009;
		public static final int favorite = 0x7f0b0103;
		public static final int favorite_img = 0x7f0b0073;
		public static final int fb_reply_item_view_line = 0x7f0b014f;
		public static final int fb_reply_item_view_tag = 0x7f0b014e;
		public static final int feature_layout = 0x7f0b00e7;
		public static final int fillblank_layout = 0x7f0b009b;
		public static final int finish_tv = 0x7f0b00c9;
		public static final int flip = 0x7f0b0005;
		public static final int fly = 0x7f0b0006;
		public static final int follow_img = 0x7f0b00e9;
		public static final int follow_layout = 0x7f0b00f5;
		public static final int follow_tv = 0x7f0b0070;
		public static final int forget_layout = 0x7f0b0041;
		public static final int forget_psw = 0x7f0b0042;
		public static final int gender_layout = 0x7f0b007f;
		public static final int get_code = 0x7f0b002a;
		public static final int gift_layout = 0x7f0b0096;
		public static final int gift_tv = 0x7f0b0097;
		public static final int gou_img = 0x7f0b00ce;
		public static final int grow = 0x7f0b0001;
		public static final int guide_viewpager = 0x7f0b002f;
		public static final int head = 0x7f0b0072;
		public static final int head_img = 0x7f0b005d;
		public static final int head_info = 0x7f0b00a5;
		public static final int head_layout = 0x7f0b005c;
		public static final int head_layout1 = 0x7f0b0074;
		public static final int header = 0x7f0b016c;
		public static final int helix = 0x7f0b0008;
		public static final int hot_collection = 0x7f0b0059;
		public static final int hot_layout = 0x7f0b004d;
		public static final int hot_line = 0x7f0b004e;
		public static final int hot_tv = 0x7f0b004f;
		public static final int hour_space = 0x7f0b0117;
		public static final int hours = 0x7f0b0119;
		public static final int icon_img = 0x7f0b0018;
		public static final int img0 = 0x7f0b00ee;
		public static final int img1 = 0x7f0b00ef;
		public static final int img2 = 0x7f0b00f0;
		public static final int img3 = 0x7f0b00f1;
		public static final int img_layout = 0x7f0b00ed;
		public static final int info = 0x7f0b00a6;
		public static final int info_advice = 0x7f0b00d1;
		public static final int info_advice_info = 0x7f0b00d3;
		public static final int info_layout = 0x7f0b007b;
		public static final int info_layout1 = 0x7f0b00d2;
		public static final int info_mobile = 0x7f0b00d4;
		public static final int info_mobile_layout = 0x7f0b00ad;
		public static final int info_name_layout = 0x7f0b00a7;
		public static final int info_time_layout = 0x7f0b00b0;
		public static final int info_title_layout = 0x7f0b00a9;
		public static final int info_tv = 0x7f0b001b;
		public static final int invite_detail_tv = 0x7f0b0033;
		public static final int invite_et = 0x7f0b0034;
		public static final int invite_tv = 0x7f0b0032;
		public static final int iv_content = 0x7f0b010f;
		public static final int iv_follow = 0x7f0b00b6;
		public static final int iv_guidepage1 = 0x7f0b00f6;
		public static final int iv_guidepage2 = 0x7f0b00f7;
		public static final int iv_guidepage3 = 0x7f0b00f8;
		public static final int iv_icon = 0x7f0b00b7;
		public static final int iv_phone = 0x7f0b00b5;
		public static final int iv_shop_pic = 0x7f0b0100;
		public static final int latest_status = 0x7f0b00fc;
		public static final int layoutNavLeft = 0x7f0b00d9;
		public static final int layout_nav_middle = 0x7f0b00df;
		public static final int layout_pics = 0x7f0b00bf;
		public static final int layout_right = 0x7f0b00dc;
		public static final int line = 0x7f0b006a;
		public static final int line1 = 0x7f0b0022;
		public static final int line2 = 0x7f0b0024;
		public static final int line3 = 0x7f0b00ac;
		public static final int line4 = 0x7f0b00af;
		public static final int line5 = 0x7f0b00c5;
		public static final int line6 = 0x7f0b00c8;
		public static final int line_layout = 0x7f0b0067;
		public static final int list = 0x7f0b0046;
		public static final int listView = 0x7f0b015e;
		public static final int ll_know_seller = 0x7f0b00bc;
		public static final int ll_must_buy = 0x7f0b00be;
		public static final int ll_shop_feature = 0x7f0b00bd;
		public static final int login_tv = 0x7f0b0040;
		public static final int logout_layout = 0x7f0b006b;
		public static final int ly_status = 0x7f0b0092;
		public static final int ly_time = 0x7f0b0094;
		public static final int message = 0x7f0b00e3;
		public static final int minutes = 0x7f0b011b;
		public static final int minutes_space = 0x7f0b011a;
		public static final int mobile_edit = 0x7f0b0028;
		public static final int mobile_layout = 0x7f0b003c;
		public static final int mobile_relative = 0x7f0b0026;
		public static final int mobile_tv = 0x7f0b002d;
		public static final int month_text_view = 0x7f0b0017;
		public static final int my_about = 0x7f0b0069;
		public static final int my_collection = 0x7f0b0058;
		public static final int my_contact = 0x7f0b0066;
		public static final int my_name = 0x7f0b005e;
		public static final int my_order = 0x7f0b0062;
		public static final int my_phone = 0x7f0b005f;
		public static final int my_store = 0x7f0b0064;
		public static final int name_et = 0x7f0b007e;
		public static final int name_layout = 0x7f0b007c;
		public static final int name_tv = 0x7f0b007d;
		public static final int navRightImg = 0x7f0b00dd;
		public static final int nav_middletitle = 0x7f0b00e0;
		public static final int negativeButton = 0x7f0b00e5;
		public static final int next_layout = 0x7f0b00b3;
		public static final int next_tv = 0x7f0b002c;
		public static final int no_account_tv = 0x7f0b0044;
		public static final int no_data_img = 0x7f0b0056;
		public static final int notice_img = 0x7f0b009c;
		public static final int notice_text = 0x7f0b00c0;
		public static final int notice_tv = 0x7f0b009d;
		public static final int order_img = 0x7f0b0049;
		public static final int order_layout = 0x7f0b0061;
		public static final int order_lv = 0x7f0b006c;
		public static final int order_mobile_tv = 0x7f0b00ae;
		public static final int order_person_tv = 0x7f0b00a8;
		public static final int order_status_tv = 0x7f0b0109;
		public static final int order_time_tv = 0x7f0b00b1;
		public static final int order_title_tv = 0x7f0b00aa;
		public static final int order_tv = 0x7f0b006f;
		public static final int person_layout = 0x7f0b00c1;
		public static final int phone_layout = 0x7f0b0076;
		public static final int phone_num_tv = 0x7f0b0078;
		public static final int phone_tv = 0x7f0b0077;
		public static final int positiveButton = 0x7f0b00e4;
		public static final int progress_bar_parent = 0x7f0b0177;
		public static final int psw_et = 0x7f0b003f;
		public static final int psw_et1 = 0x7f0b008b;
		public static final int psw_et2 = 0x7f0b008c;
		public static final int psw_layout = 0x7f0b003d;
		public static final int pwd_tv = 0x7f0b003e;
		public static final int qr_img = 0x7f0b009a;
		public static final int qr_layout = 0x7f0b0099;
		public static final int read_layout = 0x7f0b00fd;
		public static final int read_text = 0x7f0b00fe;
		public static final int read_tv = 0x7f0b00ff;
		public static final int reason_layout = 0x7f0b00cd;
		public static final int reason_tv = 0x7f0b00cf;
		public static final int ref = 0x7f0b010c;
		public static final int refbar = 0x7f0b010d;
		public static final int reg_tv = 0x7f0b008d;
		public static final int register = 0x7f0b0045;
		public static final int relativeLayout1 = 0x7f0b00d0;
		public static final int relativeLayout2 = 0x7f0b00d8;
		public static final int res_privilege_layout = 0x7f0b0088;
		public static final int res_privilege_text = 0x7f0b0089;
		public static final int res_privilege_tv = 0x7f0b008a;
		public static final int reservation_layout = 0x7f0b00f2;
		public static final int reservation_status_tv = 0x7f0b0115;
		public static final int reservation_text = 0x7f0b00f3;
		public static final int reservation_tv = 0x7f0b00f4;
		public static final int reservition_layout = 0x7f0b0106;
		public static final int reset_next = 0x7f0b008e;
		public static final int reset_tv = 0x7f0b008f;
		public static final int reverse_fly = 0x7f0b0007;
		public static final int round_dot1 = 0x7f0b0110;
		public static final int round_dot2 = 0x7f0b0111;
		public static final int round_dot3 = 0x7f0b0112;
		public static final int round_dot4 = 0x7f0b0113;
		public static final int round_img_layout = 0x7f0b0104;
		public static final int search_text = 0x7f0b015d;
		public static final int section = 0x7f0b015b;
		public static final int select_img_layout = 0x7f0b0048;
		public static final int select_layout = 0x7f0b00a1;
		public static final int seller_tag_layout = 0x7f0b00eb;
		public static final int seller_tag_tv = 0x7f0b00ec;
		public static final int separator = 0x7f0b0118;
		public static final int shop_addr = 0x7f0b0091;
		public static final int shop_detail = 0x7f0b00a0;
		public static final int shop_name = 0x7f0b0090;
		public static final int slideBar = 0x7f0b015f;
		public static final int slide_in = 0x7f0b000e;
		public static final int solution_detail1 = 0x7f0b0037;
		public static final int solution_detail2 = 0x7f0b0039;
		public static final int solution_detail3 = 0x7f0b003b;
		public static final int solution_item1 = 0x7f0b0036;
		public static final int solution_item2 = 0x7f0b0038;
		public static final int solution_item3 = 0x7f0b003a;
		public static final int standard = 0x7f0b0000;
		public static final int status_layout = 0x7f0b0107;
		public static final int store_layout = 0x7f0b0053;
		public static final int store_line = 0x7f0b0054;
		public static final int store_name = 0x7f0b00ea;
		public static final int store_tv = 0x7f0b0055;
		public static final int sure_btn = 0x7f0b00d6;
		public static final int sure_btn_layout = 0x7f0b00d5;
		public static final int sure_tv = 0x7f0b002e;
		public static final int tel_img = 0x7f0b00e8;
		public static final int tilt = 0x7f0b000a;
		public static final int time_layout = 0x7f0b00c7;
		public static final int time_next = 0x7f0b00b4;
		public static final int time_picker = 0x7f0b011f;
		public static final int time_picker_dialog = 0x7f0b011e;
		public static final int time_tv = 0x7f0b00b2;
		public static final int title = 0x7f0b00e1;
		public static final int title_tv = 0x7f0b00ab;
		public static final int top_layout = 0x7f0b004c;
		public static final int tv_address = 0x7f0b00bb;
		public static final int tv_launch = 0x7f0b00f9;
		public static final int tv_name = 0x7f0b00b8;
		public static final int tv_notice = 0x7f0b0098;
		public static final int tv_shop_desc = 0x7f0b0101;
		public static final int tv_status = 0x7f0b0093;
		public static final int tv_sub = 0x7f0b00b9;
		public static final int tv_tag = 0x7f0b00ba;
		public static final int tv_time = 0x7f0b0095;
		public static final int tv_title = 0x7f0b010e;
		public static final int twirl = 0x7f0b000d;
		public static final int umeng_common_icon_view = 0x7f0b012f;
		public static final int umeng_common_notification = 0x7f0b0133;
		public static final int umeng_common_notification_controller = 0x7f0b0130;
		public static final int umeng_common_progress_bar = 0x7f0b0136;
		public static final int umeng_common_progress_text = 0x7f0b0135;
		public static final int umeng_common_rich_notification_cancel = 0x7f0b0132;
		public static final int umeng_common_rich_notification_continue = 0x7f0b0131;
		public static final int umeng_common_title = 0x7f0b0134;
		public static final int umeng_fb_action_collapse = 0x7f0b013f;
		public static final int umeng_fb_audio_dialog_count_down_tag_tv = 0x7f0b013d;
		public static final int umeng_fb_audio_dialog_count_down_tv = 0x7f0b013b;
		public static final int umeng_fb_audio_dialog_count_tv = 0x7f0b013c;
		public static final int umeng_fb_audio_dialog_layout = 0x7f0b013a;
		public static final int umeng_fb_contact_spinner = 0x7f0b0149;
		public static final int umeng_fb_contact_title = 0x7f0b013e;
		public static final int umeng_fb_container = 0x7f0b0137;
		public static final int umeng_fb_help_pager = 0x7f0b0139;
		public static final int umeng_fb_help_tabs = 0x7f0b0138;
		public static final int umeng_fb_image_detail_imageview = 0x7f0b0145;
		public static final int umeng_fb_input_layout = 0x7f0b0146;
		public static final int umeng_fb_keyboard_tag_btn = 0x7f0b0150;
		public static final int umeng_fb_plus_btn = 0x7f0b014d;
		public static final int umeng_fb_question = 0x7f0b0144;
		public static final int umeng_fb_record_btn = 0x7f0b0151;
		public static final int umeng_fb_record_tag_btn = 0x7f0b014c;
		public static final int umeng_fb_reply_audio_duration = 0x7f0b0155;
		public static final int umeng_fb_reply_audio_layout = 0x7f0b0153;
		public static final int umeng_fb_reply_audio_play_anim = 0x7f0b0154;
		public static final int umeng_fb_reply_content = 0x7f0b0158;
		public static final int umeng_fb_reply_content_layout = 0x7f0b0152;
		public static final int umeng_fb_reply_date = 0x7f0b0156;
		public static final int umeng_fb_reply_image = 0x7f0b0159;
		public static final int umeng_fb_reply_item_view_line = 0x7f0b0148;
		public static final int umeng_fb_reply_item_view_tag = 0x7f0b0147;
		public static final int umeng_fb_reply_list = 0x7f0b0143;
		public static final int umeng_fb_resend = 0x7f0b0157;
		public static final int umeng_fb_send_btn = 0x7f0b014a;
		public static final int umeng_fb_send_content = 0x7f0b014b;
		public static final int umeng_fb_send_layout = 0x7f0b0141;
		public static final int umeng_fb_spinnerTarget = 0x7f0b0140;
		public static final int umeng_fb_swipe_container = 0x7f0b0142;
		public static final int umeng_fb_welcome_info = 0x7f0b015a;
		public static final int umeng_socialize_alert_body = 0x7f0b0162;
		public static final int umeng_socialize_alert_button = 0x7f0b0164;
		public static final int umeng_socialize_alert_footer = 0x7f0b0163;
		public static final int umeng_socialize_avatar_imv = 0x7f0b0126;
		public static final int umeng_socialize_bind_cancel = 0x7f0b016b;
		public static final int umeng_socialize_bind_douban = 0x7f0b0169;
		public static final int umeng_socialize_bind_no_tip = 0x7f0b016a;
		public static final int umeng_socialize_bind_qzone = 0x7f0b0165;
		public static final int umeng_socialize_bind_renren = 0x7f0b0168;
		public static final int umeng_socialize_bind_sina = 0x7f0b0167;
		public static final int umeng_socialize_bind_tel = 0x7f0b0166;
		public static final int umeng_socialize_first_area = 0x7f0b016f;
		public static final int umeng_socialize_first_area_title = 0x7f0b016e;
		public static final int umeng_socialize_follow = 0x7f0b0174;
		public static final int umeng_socialize_follow_check = 0x7f0b0175;
		public static final int umeng_socialize_follow_layout = 0x7f0b017b;
		public static final int umeng_socialize_full_alert_dialog_divider = 0x7f0b0172;
		public static final int umeng_socialize_full_alert_dialog_item_icon = 0x7f0b0128;
		public static final int umeng_socialize_full_alert_dialog_item_status = 0x7f0b012a;
		public static final int umeng_socialize_full_alert_dialog_item_text = 0x7f0b0129;
		public static final int umeng_socialize_line_serach = 0x7f0b015c;
		public static final int umeng_socialize_list_fds = 0x7f0b0123;
		public static final int umeng_socialize_list_fds_root = 0x7f0b0125;
		public static final int umeng_socialize_list_progress = 0x7f0b0124;
		public static final int umeng_socialize_list_recently_fds_root = 0x7f0b0122;
		public static final int umeng_socialize_location_ic = 0x7f0b017d;
		public static final int umeng_socialize_location_progressbar = 0x7f0b017e;
		public static final int umeng_socialize_platforms_lv = 0x7f0b012d;
		public static final int umeng_socialize_platforms_lv_second = 0x7f0b012e;
		public static final int umeng_socialize_post_fetch_image = 0x7f0b0185;
		public static final int umeng_socialize_progress = 0x7f0b0160;
		public static final int umeng_socialize_second_area = 0x7f0b0171;
		public static final int umeng_socialize_second_area_title = 0x7f0b0170;
		public static final int umeng_socialize_share_at = 0x7f0b017f;
		public static final int umeng_socialize_share_bottom_area = 0x7f0b017a;
		public static final int umeng_socialize_share_edittext = 0x7f0b0183;
		public static final int umeng_socialize_share_info = 0x7f0b012c;
		public static final int umeng_socialize_share_location = 0x7f0b017c;
		public static final int umeng_socialize_share_previewImg = 0x7f0b0180;
		public static final int umeng_socialize_share_previewImg_progressbar = 0x7f0b0182;
		public static final int umeng_socialize_share_previewImg_remove = 0x7f0b0181;
		public static final int umeng_socialize_share_root = 0x7f0b0178;
		public static final int umeng_socialize_share_titlebar = 0x7f0b0179;
		public static final int umeng_socialize_share_word_num = 0x7f0b0184;
		public static final int umeng_socialize_shareboard_image = 0x7f0b0186;
		public static final int umeng_socialize_shareboard_pltform_name = 0x7f0b0187;
		public static final int umeng_socialize_spinner_img = 0x7f0b0188;
		public static final int umeng_socialize_spinner_txt = 0x7f0b0189;
		public static final int umeng_socialize_switcher = 0x7f0b0121;
		public static final int umeng_socialize_text_view = 0x7f0b0127;
		public static final int umeng_socialize_tipinfo = 0x7f0b0161;
		public static final int umeng_socialize_title = 0x7f0b012b;
		public static final int umeng_socialize_title_bar_leftBt = 0x7f0b018a;
		public static final int umeng_socialize_title_bar_middleTv = 0x7f0b018b;
		public static final int umeng_socialize_title_bar_middle_tab = 0x7f0b018c;
		public static final int umeng_socialize_title_bar_rightBt = 0x7f0b018f;
		public static final int umeng_socialize_title_bar_rightBt_progress = 0x7f0b0190;
		public static final int umeng_socialize_title_middle_left = 0x7f0b018d;
		public static final int umeng_socialize_title_middle_right = 0x7f0b018e;
		public static final int umeng_socialize_titlebar = 0x7f0b0173;
		public static final int umeng_update_content = 0x7f0b0194;
		public static final int umeng_update_frame = 0x7f0b0191;
		public static final int umeng_update_id_cancel = 0x7f0b0197;
		public static final int umeng_update_id_check = 0x7f0b0195;
		public static final int umeng_update_id_close = 0x7f0b0193;
		public static final int umeng_update_id_ignore = 0x7f0b0198;
		public static final int umeng_update_id_ok = 0x7f0b0196;
		public static final int umeng_update_wifi_indicator = 0x7f0b0192;
		public static final int umeng_xp_ScrollView = 0x7f0b016d;
		public static final int upload_head_img_tv = 0x7f0b0075;
		public static final int usage_detail = 0x7f0b0035;
		public static final int user_name_tv = 0x7f0b019d;
		public static final int version_layout = 0x7f0b0019;
		public static final int version_tv = 0x7f0b001a;
		public static final int wave = 0x7f0b0004;
		public static final int weal_back = 0x7f0b00fb;
		public static final int weal_back_layout = 0x7f0b00fa;
		public static final int weal_layout = 0x7f0b0050;
		public static final int weal_line = 0x7f0b0051;
		public static final int weal_text = 0x7f0b019c;
		public static final int weal_text_layout = 0x7f0b019b;
		public static final int weal_tv = 0x7f0b0052;
		public static final int webView = 0x7f0b0176;
		public static final int web_view = 0x7f0b0071;
		public static final int webview = 0x7f0b00ca;
		public static final int wechat_et = 0x7f0b0087;
		public static final int wechat_layout = 0x7f0b0085;
		public static final int wechat_text = 0x7f0b001c;
		public static final int wechat_tv = 0x7f0b0086;
		public static final int welfare_status_tv = 0x7f0b0108;
		public static final int welfare_tv = 0x7f0b0114;
		public static final int wheel_view_wv = 0x7f0b019e;
		public static final int xlistview = 0x7f0b0047;
		public static final int xlistview_footer_content = 0x7f0b019f;
		public static final int xlistview_footer_hint_textview = 0x7f0b01a1;
		public static final int xlistview_footer_progressbar = 0x7f0b01a0;
		public static final int xlistview_header_arrow = 0x7f0b01a6;
		public static final int xlistview_header_content = 0x7f0b01a2;
		public static final int xlistview_header_hint_textview = 0x7f0b01a4;
		public static final int xlistview_header_progressbar = 0x7f0b01a7;
		public static final int xlistview_header_text = 0x7f0b01a3;
		public static final int xlistview_header_time = 0x7f0b01a5;
		public static final int zipper = 0x7f0b000b;
	}
	public static final class mipmap {
		public static final int about_logo = 0x7f030000;
		public static final int arrow_down = 0x7f030001;
		public static final int arrow_left_red = 0x7f030002;
		public static final int arrow_right = 0x7f030003;
		public static final int arrow_right_gray = 0x7f030004;
		public static final int arrow_right_red = 0x7f030005;
		public static final int arrow_up = 0x7f030006;
		public static final int blank_img = 0x7f030007;
		public static final int call_phone = 0x7f030008;
		public static final int cancel_notice = 0x7f030009;
		public static final int close = 0x7f03000a;
		public static final int collection = 0x7f03000b;
		public static final int confirm_status = 0x7f03000c;
		public static final int consult = 0x7f03000d;
		public static final int default_head_image0 = 0x7f03000e;
		public static final int empty_ask_content = 0x7f03000f;
		public static final int empty_customer = 0x7f030010;
		public static final int empty_my_collection = 0x7f030011;
		public static final int empty_my_reservation = 0x7f030012;
		public static final int empty_reservation_content = 0x7f030013;
		public static final int empty_share_content = 0x7f030014;
		public static final int follow = 0x7f030015;
		public static final int guidepage1 = 0x7f030016;
		public static final int guidepage2 = 0x7f030017;
		public static final int guidepage3 = 0x7f030018;
		public static final int has_gift = 0x7f030019;
		public static final int head_bg = 0x7f03001a;
		public static final int head_top = 0x7f03001b;
		public static final int ic_launcher = 0x7f03001c;
		public static final int icon = 0x7f03001d;
		public static final int invite_code_bg = 0x7f03001e;
		public static final int item_bg_big = 0x7f03001f;
		public static final int item_bg_small = 0x7f030020;
		public static final int know_seller = 0x7f030021;
		public static final int latest_head = 0x7f030022;
		public static final int location = 0x7f030023;
		public static final int must_buy = 0x7f030024;
		public static final int my_about = 0x7f030025;
		public static final int my_collection = 0x7f030026;
		public static final int my_contact = 0x7f030027;
		public static final int my_order = 0x7f030028;
		public static final int my_store = 0x7f030029;
		public static final int nav_bg = 0x7f03002a;
		public static final int no_gift = 0x7f03002b;
		public static final int no_reservation_data = 0x7f03002c;
		public static final int no_store_data = 0x7f03002d;
		public static final int notice_img = 0x7f03002e;
		public static final int notice_img1 = 0x7f03002f;
		public static final int order = 0x7f030030;
		public static final int order_text = 0x7f030031;
		public static final int pending_notice = 0x7f030032;
		public static final int pending_status = 0x7f030033;
		public static final int personal_head = 0x7f030034;
		public static final int phone = 0x7f030035;
		public static final int red_gou = 0x7f030036;
		public static final int reserve_confirm = 0x7f030037;
		public static final int reserve_pending = 0x7f030038;
		public static final int scan_order_head = 0x7f030039;
		public static final int select_dot = 0x7f03003a;
		public static final int select_red_dot = 0x7f03003b;
		public static final int seller_info_bg = 0x7f03003c;
		public static final int share = 0x7f03003d;
		public static final int shop_feature = 0x7f03003e;
		public static final int star_black = 0x7f03003f;
		public static final int star_red = 0x7f030040;
		public static final int status_cancel = 0x7f030041;
		public static final int status_confirm = 0x7f030042;
		public static final int status_dated = 0x7f030043;
		public static final int status_delete = 0x7f030044;
		public static final int status_due = 0x7f030045;
		public static final int status_failed = 0x7f030046;
		public static final int umeng_fb_audio_dialog_cancel = 0x7f030047;
		public static final int umeng_fb_audio_dialog_content = 0x7f030048;
		public static final int umeng_fb_audio_play_01 = 0x7f030049;
		public static final int umeng_fb_audio_play_02 = 0x7f03004a;
		public static final int umeng_fb_audio_play_03 = 0x7f03004b;
		public static final int umeng_fb_keyboard = 0x7f03004c;
		public static final int umeng_fb_plus = 0x7f03004d;
		public static final int umeng_fb_record = 0x7f03004e;
		public static final int umeng_socialize_light_bar_bg_pad = 0x7f03004f;
		public static final int umeng_socialize_nav_bar_bg_pad = 0x7f030050;
		public static final int umeng_socialize_oauth_check_off = 0x7f030051;
		public static final int umeng_socialize_oauth_check_on = 0x7f030052;
		public static final int umeng_socialize_share_music = 0x7f030053;
		public static final int umeng_socialize_share_pic = 0x7f030054;
		public static final int umeng_socialize_share_video = 0x7f030055;
		public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f030056;
		public static final int umeng_update_btn_check_off_holo_light = 0x7f030057;
		public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f030058;
		public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f030059;
		public static final int umeng_update_btn_check_on_holo_light = 0x7f03005a;
		public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f03005b;
		public static final int umeng_update_close_bg_normal = 0x7f03005c;
		public static final int umeng_update_close_bg_tap = 0x7f03005d;
		public static final int unfollow = 0x7f03005e;
		public static final int renrerex_notice = 0x7f03005f;
	}
	public static final class menu {
		public static final int main = 0x7f0d0000;
		public static final int menu_change_mobile = 0x7f0d0001;
		public static final int menu_change_mobile_next = 0x7f0d0002;
		public static final int menu_history_order = 0x7f0d0003;
		public static final int menu_invite_code = 0x7f0d0004;
		public static final int menu_login = 0x7f0d0005;
		public static final int menu_main = 0x7f0d0006;
		public static final int menu_main2 = 0x7f0d0007;
		public static final int menu_my = 0x7f0d0008;
		public static final int menu_my_collect = 0x7f0d0009;
		public static final int menu_my_order = 0x7f0d000a;
		public static final int menu_my_store = 0x7f0d000b;
		public static final int menu_order_detail = 0x7f0d000c;
		public static final int menu_personal_info = 0x7f0d000d;
		public static final int menu_register = 0x7f0d000e;
		public static final int menu_register_next = 0x7f0d000f;
		public static final int menu_reset_psw = 0x7f0d0010;
		public static final int menu_scan_order = 0x7f0d0011;
		public static final int menu_select_time = 0x7f0d0012;
		public static final int menu_sure = 0x7f0d0013;
		public static final int menu_sure_info = 0x7f0d0014;
	}
}
