package com.renrerex.captain;

public final class R {

    public static final class anim {
        public static final int rotate_down = 0x7f050000;
        public static final int rotate_out = 0x7f050001;
        public static final int rotate_up = 0x7f050002;
    }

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

    public static final class color {
        public static final int TextTelColor = 0x7f0a0000;
        public static final int bg = 0x7f0a0002;
        public static final int black = 0x7f0a0003;
        public static final int border = 0x7f0a0005;
        public static final int dark_slate_gray = 0x7f0a0008;
        public static final int dialogNav = 0x7f0a000c;
        public static final int dialogline = 0x7f0a000d;
        public static final int gray_1 = 0x7f0a0010;
        public static final int gray_2 = 0x7f0a0011;
        public static final int h1_font = 0x7f0a0012;
        public static final int head_bg = 0x7f0a0013;
        public static final int light_gray = 0x7f0a0015;
        public static final int line_color = 0x7f0a0017;
        public static final int mm_listitem_pressed = 0x7f0a0018;
        public static final int msg_send = 0x7f0a0019;
        public static final int red = 0x7f0a001b;
        public static final int theme_blue = 0x7f0a001c;
        public static final int theme_gray = 0x7f0a001d;
        public static final int transparent = 0x7f0a001f;
        public static final int white = 0x7f0a0036;
    }

    public static final class dimen {
        public static final int list_padding = 0x7f060105;
        public static final int shadow_width = 0x7f060106;
        public static final int slidingmenu_offset = 0x7f060107;
        public static final int updatebar_content_height = 0x7f06010f;
        public static final int updatebar_height = 0x7f060110;
        public static final int updatebar_padding = 0x7f060111;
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
        public static final int white_bg = 0x7f020081;
    }

    public static final class id {
        public static final int button_layout = 0x7f0b019a;
        public static final int cancle_btn = 0x7f0b00d7;
        public static final int cards = 0x7f0b0002;
        public static final int content = 0x7f0b00e2;
        public static final int content_tv = 0x7f0b0199;
        public static final int curl = 0x7f0b0003;
        public static final int empty_main = 0x7f0b00e6;
        public static final int fade = 0x7f0b000c;
        public static final int fan = 0x7f0b0009;
        public static final int flip = 0x7f0b0005;
        public static final int fly = 0x7f0b0006;
        public static final int grow = 0x7f0b0001;
        public static final int helix = 0x7f0b0008;
        public static final int info_advice = 0x7f0b00d1;
        public static final int info_advice_info = 0x7f0b00d3;
        public static final int info_layout = 0x7f0b007b;
        public static final int info_layout1 = 0x7f0b00d2;
        public static final int info_mobile = 0x7f0b00d4;
        public static final int info_tv = 0x7f0b001b;
        public static final int iv_content = 0x7f0b010f;
        public static final int line = 0x7f0b006a;
        public static final int message = 0x7f0b00e3;
        public static final int negativeButton = 0x7f0b00e5;
        public static final int positiveButton = 0x7f0b00e4;
        public static final int ref = 0x7f0b010c;
        public static final int refbar = 0x7f0b010d;
        public static final int relativeLayout1 = 0x7f0b00d0;
        public static final int relativeLayout2 = 0x7f0b00d8;
        public static final int reverse_fly = 0x7f0b0007;
        public static final int slide_in = 0x7f0b000e;
        public static final int standard = 0x7f0b0000;
        public static final int sure_btn = 0x7f0b00d6;
        public static final int sure_btn_layout = 0x7f0b00d5;
        public static final int tilt = 0x7f0b000a;
        public static final int title = 0x7f0b00e1;
        public static final int tv_title = 0x7f0b010e;
        public static final int twirl = 0x7f0b000d;
        public static final int wave = 0x7f0b0004;
        public static final int wheel_view_wv = 0x7f0b019e;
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

    public static final class integer {
        public static final int num_cols = 0x7f0c0000;
    }

    public static final class layout {
        public static final int commit_dialog = 0x7f04001a;
        public static final int custom_dialog = 0x7f04001c;
        public static final int empty_main = 0x7f040022;
        public static final int ref2 = 0x7f04002c;
        public static final int refresh_bar = 0x7f04002d;
        public static final int review_notice_dialog = 0x7f04002e;
        public static final int warning_dialog_layout = 0x7f040058;
        public static final int wheel_view = 0x7f04005a;
        public static final int xlistview_footer = 0x7f04005b;
        public static final int xlistview_header = 0x7f04005c;
    }

    public static final class mipmap {
        public static final int about_logo = 0x7f030000;
        public static final int arrow_down = 0x7f030001;
        public static final int arrow_up = 0x7f030006;
        public static final int has_gift = 0x7f030019;
        public static final int no_gift = 0x7f03002b;
    }

    public static final class string {
        public static final int app_name = 0x7f07001b;
        public static final int day_of_week_label_typeface = 0x7f07000b;
        public static final int day_picker_description = 0x7f070000;
        public static final int deleted_key = 0x7f070001;
        public static final int done_label = 0x7f070002;
        public static final int drop_dowm = 0x7f07008d;
        public static final int fantasy_pull_to_refresh_pull_label = 0x7f07008e;
        public static final int fantasy_pull_to_refresh_refreshing_label = 0x7f07008f;
        public static final int fantasy_pull_to_refresh_release_label = 0x7f070090;
        public static final int fantasy_pull_to_refresh_tap_label = 0x7f070091;
        public static final int hour_picker_description = 0x7f070003;
        public static final int item_is_selected = 0x7f070004;
        public static final int loading = 0x7f070092;
        public static final int man = 0x7f070093;
        public static final int minute_picker_description = 0x7f070005;
        public static final int radial_numbers_typeface = 0x7f07009b;
        public static final int release_update = 0x7f07009c;
        public static final int sans_serif = 0x7f07009d;
        public static final int scan_text = 0x7f07009e;
        public static final int seen_more = 0x7f07009f;
        public static final int select_day = 0x7f070006;
        public static final int select_hours = 0x7f070007;
        public static final int select_minutes = 0x7f070008;
        public static final int select_year = 0x7f070009;
        public static final int time_placeholder = 0x7f0700a4;
        public static final int time_separator = 0x7f0700a5;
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
        public static final int AppTheme = 0x7f080004;
        public static final int DialogButton_left = 0x7f080005;
        public static final int DialogButton_right = 0x7f080006;
        public static final int DialogText = 0x7f080007;
        public static final int DialogTextTitle = 0x7f080008;
        public static final int Theme_CustomDialog = 0x7f080009;
    }

    public static final class styleable {
        public static final int CircularProgressButton_colorComplete = 0x00000006;
        public static final int CircularProgressButton_colorError = 0x00000007;
        public static final int CircularProgressButton_colorIdle = 0x00000008;
        public static final int CircularProgressButton_colorIndicator = 0x00000004;
        public static final int CircularProgressButton_colorIndicatorBackground = 0x00000005;
        public static final int CircularProgressButton_colorProgress = 0x00000003;
        public static final int CircularProgressButton_cornerRadius = 0x0000000b;
        public static final int CircularProgressButton_iconComplete = 0x0000000a;
        public static final int CircularProgressButton_iconError = 0x00000009;
        public static final int CircularProgressButton_textComplete = 0x00000000;
        public static final int CircularProgressButton_textError = 0x00000002;
        public static final int CircularProgressButton_textIdle = 0x00000001;
        public static final int JazzyListView_effect = 0x00000000;
        public static final int JazzyListView_max_velocity = 0x00000004;
        public static final int JazzyListView_only_animate_fling = 0x00000002;
        public static final int JazzyListView_only_animate_new_items = 0x00000001;
        public static final int JazzyListView_simulate_grid_with_list = 0x00000003;
        public static final int PieProgress_backgroundColor = 0x00000001;
        public static final int PieProgress_foregroundColor = 0x00000000;
        public static final int ProgressWheel_barColor = 0x00000001;
        public static final int ProgressWheel_barLength = 0x00000009;
        public static final int ProgressWheel_barWidth = 0x00000008;
        public static final int ProgressWheel_circleColor = 0x00000006;
        public static final int ProgressWheel_delayMillis = 0x00000005;
        public static final int ProgressWheel_radius = 0x00000007;
        public static final int ProgressWheel_rimColor = 0x00000002;
        public static final int ProgressWheel_rimWidth = 0x00000003;
        public static final int ProgressWheel_spinSpeed = 0x00000004;
        public static final int ProgressWheel_text = 0x00000000;
        public static final int SelectableRoundedImageView_android_scaleType = 0x00000000;
        public static final int SelectableRoundedImageView_sriv_border_color = 0x00000006;
        public static final int SelectableRoundedImageView_sriv_border_width = 0x00000005;
        public static final int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 0x00000003;
        public static final int SelectableRoundedImageView_sriv_left_top_corner_radius = 0x00000001;
        public static final int SelectableRoundedImageView_sriv_oval = 0x00000007;
        public static final int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 0x00000004;
        public static final int SelectableRoundedImageView_sriv_right_top_corner_radius = 0x00000002;
        public static final int TagCloudLinkView_deletableTextColor = 0x00000004;
        public static final int TagCloudLinkView_deletableTextSize = 0x00000005;
        public static final int TagCloudLinkView_isDeletable = 0x00000003;
        public static final int TagCloudLinkView_tagLayoutColor = 0x00000000;
        public static final int TagCloudLinkView_tagTextColor = 0x00000001;
        public static final int TagCloudLinkView_tagTextSize = 0x00000002;
        public static final int[] CircularProgressButton = {0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b};
        public static final int[] JazzyListView = {0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010};
        public static final int[] PieProgress = {0x7f010011, 0x7f010012};
        public static final int[] ProgressWheel = {0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c};
        public static final int[] SelectableRoundedImageView = {0x0101011d, 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023};
        public static final int[] TagCloudLinkView = {0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029};
    }
}
