/*
 * Holds int constants that give view identifiers for the com.duowan.sydedex package, one public
 * static final field per name, for code that finds or marks views by number. Each value keeps the
 * top 16 bits 0x7f09, while the low 16 bits climb from 0x0000 at ALT to 0x01b3 at
 * channel_icon_layout as the names advance in sorted order. Each initializer is a constant
 * expression, so the Java compiler copies the number into any class that reads the field, and
 * callers keep no runtime link to this class. There are no methods and no mutable state, so
 * reading a field needs no setup or call order.
 */
package com.duowan.sydedex;

/**
 * Being final and holding only constants, the class works as a namespace, and nothing here depends
 * on making an instance. Since each number is inlined where it is read, renaming a field only
 * changes the source name callers must use. Changing a number reaches a caller only after that
 * caller is recompiled, and until then the caller keeps comparing against the old value.
 */
public final class R$id {
    /**
     * ALT sorts first because uppercase letters have lower character codes than lowercase ones, so
     * it takes low bits 0x0000. Its full value, 0x7f090000, is 2130706432 + 589824 = 2131296256 in
     * decimal. That is below Integer.MAX_VALUE, so this value and the larger ones after it stay
     * positive ints and compare without sign surprises.
     */
    public static final int ALT = 0x7f090000;
    public static final int ARGB_8888 = 0x7f090001;
    public static final int BOTTOM_END = 0x7f090002;
    public static final int BOTTOM_START = 0x7f090003;
    public static final int Backward = 0x7f090004;
    /**
     * Names are ordered by raw character codes, not case-insensitively. Backward and
     * BaseQuickAdapter_databinding_support share "Ba", and at the third character 'c' (0x63) is
     * below 's' (0x73), so Backward gets 0x0004 and this field 0x0005.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f090005;
    public static final int BaseQuickAdapter_dragging_support = 0x7f090006;
    public static final int BaseQuickAdapter_swiping_support = 0x7f090007;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f090008;
    /**
     * CTRL (0x0009) precedes CropOverlayView (0x000a) because, after the shared 'C', 'T' is 0x54
     * and 'r' is 0x72. Case-blind sorting would have put them the other way round.
     */
    public static final int CTRL = 0x7f090009;
    public static final int CropOverlayView = 0x7f09000a;
    public static final int EdtAccount = 0x7f09000b;
    public static final int EdtPassword = 0x7f09000c;
    public static final int EdtPhone = 0x7f09000d;
    public static final int FUNCTION = 0x7f09000e;
    public static final int FixedBehind = 0x7f09000f;
    public static final int FixedFront = 0x7f090010;
    public static final int Forward = 0x7f090011;
    public static final int ImageView_image = 0x7f090012;
    public static final int META = 0x7f090013;
    /**
     * MatchLayout (0x0014) follows META (0x0013) because, after 'M', the uppercase 'E' (0x45) is
     * below the lowercase 'a' (0x61). So fields that differ in case are not neighbours by letter
     * alone.
     */
    public static final int MatchLayout = 0x7f090014;
    public static final int RGB_565 = 0x7f090015;
    public static final int SHIFT = 0x7f090016;
    public static final int SYM = 0x7f090017;
    /**
     * Scale follows SYM for the same reason: 'Y' (0x59) is below 'c' (0x63). That places Scale at
     * 0x0018, just ahead of the entry taken by StarShineNum.
     */
    public static final int Scale = 0x7f090018;
    /**
     * This field takes entry 0x7f090019, the gap between 0x7f090018 and 0x7f09001a that lies at
     * its sorted position.
     */
    public static final int StarShineNum = 0x7f090019;
    public static final int TOP_END = 0x7f09001a;
    public static final int TOP_START = 0x7f09001b;
    /**
     * Translate closes the uppercase-initial group at 0x001c because 'O' in TOP_START (0x4f) is
     * below 'r' (0x72). The lowercase-initial names then begin with about_logo at 0x001d.
     */
    public static final int Translate = 0x7f09001c;
    public static final int about_logo = 0x7f09001d;
    public static final int accelerate = 0x7f09001e;
    public static final int accelerateDecelerate = 0x7f09001f;
    public static final int accessibility_action_clickable_span = 0x7f090020;
    public static final int accessibility_custom_action_0 = 0x7f090021;
    public static final int accessibility_custom_action_1 = 0x7f090022;
    /**
     * Sorting is by characters, not by numeric suffix, so "_1" is placed before "_10" as its
     * prefix, and "_19" comes before "_2". Tracing it, action_1 is 0x0022 and action_10 is 0x0023,
     * while action_2 is 0x002d. So a suffix n cannot be turned into an id by adding n to
     * action_0's 0x0021.
     */
    public static final int accessibility_custom_action_10 = 0x7f090023;
    public static final int accessibility_custom_action_11 = 0x7f090024;
    public static final int accessibility_custom_action_12 = 0x7f090025;
    public static final int accessibility_custom_action_13 = 0x7f090026;
    public static final int accessibility_custom_action_14 = 0x7f090027;
    public static final int accessibility_custom_action_15 = 0x7f090028;
    public static final int accessibility_custom_action_16 = 0x7f090029;
    public static final int accessibility_custom_action_17 = 0x7f09002a;
    public static final int accessibility_custom_action_18 = 0x7f09002b;
    public static final int accessibility_custom_action_19 = 0x7f09002c;
    public static final int accessibility_custom_action_2 = 0x7f09002d;
    public static final int accessibility_custom_action_20 = 0x7f09002e;
    public static final int accessibility_custom_action_21 = 0x7f09002f;
    public static final int accessibility_custom_action_22 = 0x7f090030;
    public static final int accessibility_custom_action_23 = 0x7f090031;
    public static final int accessibility_custom_action_24 = 0x7f090032;
    public static final int accessibility_custom_action_25 = 0x7f090033;
    public static final int accessibility_custom_action_26 = 0x7f090034;
    public static final int accessibility_custom_action_27 = 0x7f090035;
    public static final int accessibility_custom_action_28 = 0x7f090036;
    public static final int accessibility_custom_action_29 = 0x7f090037;
    /**
     * The same character order puts action_3 at 0x0038, after action_29 (0x0037) and before
     * action_30 (0x0039) and action_31 (0x003a). Action_4 through action_9 then fill 0x003b to
     * 0x0040.
     */
    public static final int accessibility_custom_action_3 = 0x7f090038;
    public static final int accessibility_custom_action_30 = 0x7f090039;
    public static final int accessibility_custom_action_31 = 0x7f09003a;
    public static final int accessibility_custom_action_4 = 0x7f09003b;
    public static final int accessibility_custom_action_5 = 0x7f09003c;
    public static final int accessibility_custom_action_6 = 0x7f09003d;
    public static final int accessibility_custom_action_7 = 0x7f09003e;
    public static final int accessibility_custom_action_8 = 0x7f09003f;
    public static final int accessibility_custom_action_9 = 0x7f090040;
    public static final int accompanyLayout = 0x7f090041;
    public static final int accompanyText = 0x7f090042;
    public static final int account_container = 0x7f090043;
    public static final int account_help = 0x7f090044;
    public static final int account_item_bindmobile = 0x7f090045;
    public static final int account_item_portrait = 0x7f090046;
    public static final int account_item_remove = 0x7f090047;
    public static final int account_item_username = 0x7f090048;
    public static final int account_list = 0x7f090049;
    public static final int account_login = 0x7f09004a;
    public static final int account_tip = 0x7f09004b;
    public static final int account_tip_ll = 0x7f09004c;
    public static final int acg_empty_desc = 0x7f09004d;
    public static final int acg_empty_rl = 0x7f09004e;
    public static final int acg_item_recycler = 0x7f09004f;
    public static final int acg_item_tip = 0x7f090050;
    public static final int acg_music = 0x7f090051;
    public static final int acg_music_empty_desc = 0x7f090052;
    public static final int acg_music_empty_rl = 0x7f090053;
    public static final int acg_music_logo = 0x7f090054;
    public static final int acg_music_logo_bg = 0x7f090055;
    public static final int acg_music_logo_empty = 0x7f090056;
    public static final int acg_music_name = 0x7f090057;
    public static final int acg_music_rl = 0x7f090058;
    public static final int acg_nick = 0x7f090059;
    public static final int acg_nick_logo = 0x7f09005a;
    public static final int acg_nick_logo_empty = 0x7f09005b;
    public static final int acg_rl = 0x7f09005c;
    public static final int acg_search_customer_feedback = 0x7f09005d;
    /**
     * action0 (0x005e) comes before action_bar (0x005f) because the digit '0' (0x30) is below the
     * underscore '_' (0x5f). The digit-suffixed name therefore leads the whole action_ run.
     */
    public static final int action0 = 0x7f09005e;
    public static final int action_bar = 0x7f09005f;
    public static final int action_bar_activity_content = 0x7f090060;
    public static final int action_bar_container = 0x7f090061;
    public static final int action_bar_root = 0x7f090062;
    public static final int action_bar_spinner = 0x7f090063;
    public static final int action_bar_subtitle = 0x7f090064;
    public static final int action_bar_title = 0x7f090065;
    public static final int action_btn = 0x7f090066;
    public static final int action_container = 0x7f090067;
    public static final int action_context_bar = 0x7f090068;
    public static final int action_divider = 0x7f090069;
    public static final int action_guide = 0x7f09006a;
    public static final int action_image = 0x7f09006b;
    public static final int action_menu_divider = 0x7f09006c;
    public static final int action_menu_presenter = 0x7f09006d;
    public static final int action_mode_bar = 0x7f09006e;
    public static final int action_mode_bar_stub = 0x7f09006f;
    public static final int action_mode_close_button = 0x7f090070;
    public static final int action_text = 0x7f090071;
    /**
     * actions takes 0x0072, after action_text (0x0071), since at the seventh character '_' (0x5f)
     * is below 's' (0x73). The plural form sorts after every action_ name rather than beside
     * action.
     */
    public static final int actions = 0x7f090072;
    public static final int activity_chooser_view_content = 0x7f090073;
    public static final int add = 0x7f090074;
    public static final int addLabel = 0x7f090075;
    public static final int add_game_icon = 0x7f090076;
    public static final int add_keyboard_btn = 0x7f090077;
    public static final int add_music = 0x7f090078;
    public static final int add_piece_btn = 0x7f090079;
    public static final int add_price_btn = 0x7f09007a;
    public static final int add_value_container = 0x7f09007b;
    public static final int admin_line = 0x7f09007c;
    public static final int admin_role = 0x7f09007d;
    public static final int agree_invite = 0x7f09007e;
    public static final int album_layout = 0x7f09007f;
    public static final int albums = 0x7f090080;
    public static final int alertTitle = 0x7f090081;
    public static final int ali_pay_btn = 0x7f090082;
    public static final int all = 0x7f090083;
    /**
     * When one name is a prefix of another, the shorter comes first, so all is 0x0083.
     * allChannelShoutBtn is 0x0084 because 'C' (0x43) is below '_', and all_enable follows at
     * 0x0085.
     */
    public static final int allChannelShoutBtn = 0x7f090084;
    public static final int all_enable = 0x7f090085;
    public static final int all_member_close_mic = 0x7f090086;
    public static final int all_not_show_check = 0x7f090087;
    public static final int all_rights_reserved = 0x7f090088;
    public static final int all_show_check = 0x7f090089;
    public static final int all_view = 0x7f09008a;
    public static final int always = 0x7f09008b;
    public static final int alwaysScroll = 0x7f09008c;
    public static final int amount_btn = 0x7f09008d;
    public static final int amount_title = 0x7f09008e;
    public static final int amount_tv = 0x7f09008f;
    public static final int ampm_hitspace = 0x7f090090;
    public static final int ampm_label = 0x7f090091;
    public static final int amuseSearchItemView = 0x7f090092;
    public static final int amuse_banner_container = 0x7f090093;
    public static final int amuse_flag = 0x7f090094;
    public static final int amuse_item_left = 0x7f090095;
    public static final int amuse_item_right = 0x7f090096;
    public static final int amuse_more1 = 0x7f090097;
    public static final int amuse_more2 = 0x7f090098;
    public static final int amuse_tabs = 0x7f090099;
    public static final int amuse_template = 0x7f09009a;
    public static final int anchor_layout = 0x7f09009b;
    public static final int anchor_nick = 0x7f09009c;
    public static final int anchor_photo = 0x7f09009d;
    public static final int anchor_photo_layout = 0x7f09009e;
    public static final int anchor_portrait = 0x7f09009f;
    public static final int animRootView = 0x7f0900a0;
    public static final int animator = 0x7f0900a1;
    public static final int announce_switch = 0x7f0900a2;
    public static final int announce_switch_rel = 0x7f0900a3;
    public static final int answer_btn = 0x7f0900a4;
    public static final int anticipate = 0x7f0900a5;
    public static final int anticipateOvershoot = 0x7f0900a6;
    public static final int aop_view_clicked_time_id = 0x7f0900a7;
    public static final int appBar = 0x7f0900a8;
    /**
     * appBar (0x00a8) precedes appBarLayout (0x00a9) as its prefix. appbarlayout_my_channel comes
     * next at 0x00aa because 'B' (0x42) is below 'b' (0x62). These three are distinct ids, so a
     * lookup must use the exact spelling and case.
     */
    public static final int appBarLayout = 0x7f0900a9;
    public static final int appbarlayout_my_channel = 0x7f0900aa;
    public static final int area_name = 0x7f0900ab;
    public static final int arrow = 0x7f0900ac;
    public static final int arrow2 = 0x7f0900ad;
    /**
     * arrow (0x00ac) and arrow2 (0x00ad) come first, then arrowIcon at 0x00ae, because the digit
     * '2' (0x32) sorts below 'I' (0x49). The arrow_ names only start at 0x00af, since '_' is above
     * both.
     */
    public static final int arrowIcon = 0x7f0900ae;
    public static final int arrow_all_close_mic = 0x7f0900af;
    public static final int arrow_channel_name = 0x7f0900b0;
    public static final int arrow_channel_quality = 0x7f0900b1;
    public static final int arrow_del = 0x7f0900b2;
    public static final int arrow_exit_channel_setting = 0x7f0900b3;
    public static final int arrow_info = 0x7f0900b4;
    public static final int arrow_join_channel_setting = 0x7f0900b5;
    public static final int arrow_online_users = 0x7f0900b6;
    public static final int arrow_pull_black = 0x7f0900b7;
    public static final int arrow_report = 0x7f0900b8;
    public static final int arrow_schedule = 0x7f0900b9;
    public static final int async = 0x7f0900ba;
    public static final int atMe = 0x7f0900bb;
    public static final int at_all = 0x7f0900bc;
    public static final int at_tip_view = 0x7f0900bd;
    public static final int atten_switch = 0x7f0900be;
    public static final int auction_bar = 0x7f0900bf;
    public static final int auction_tv = 0x7f0900c0;
    public static final int audioDelete = 0x7f0900c1;
    public static final int audioView = 0x7f0900c2;
    public static final int audio_quality_layout = 0x7f0900c3;
    public static final int audio_quality_title = 0x7f0900c4;
    public static final int audio_quality_val = 0x7f0900c5;
    public static final int audio_view = 0x7f0900c6;
    public static final int auto = 0x7f0900c7;
    public static final int autoDismissAfterClick = 0x7f0900c8;
    public static final int auto_focus = 0x7f0900c9;
    public static final int avatar = 0x7f0900ca;
    /**
     * The digit-before-underscore rule splits the avatar names. avatar1_container through
     * avatar3_container take 0x00cb to 0x00cd before avatar_1 through avatar_3 at 0x00ce to
     * 0x00d0. Neighbouring fields with similar names therefore need not be paired by value.
     */
    public static final int avatar1_container = 0x7f0900cb;
    public static final int avatar2_container = 0x7f0900cc;
    public static final int avatar3_container = 0x7f0900cd;
    public static final int avatar_1 = 0x7f0900ce;
    public static final int avatar_2 = 0x7f0900cf;
    public static final int avatar_3 = 0x7f0900d0;
    public static final int avatar_arrow = 0x7f0900d1;
    public static final int avatar_item = 0x7f0900d2;
    public static final int avater_image_view = 0x7f0900d3;
    public static final int back = 0x7f0900d4;
    public static final int back2YY = 0x7f0900d5;
    public static final int back_to_app = 0x7f0900d6;
    public static final int background = 0x7f0900d7;
    public static final int balance_tv = 0x7f0900d8;
    public static final int ball_icon = 0x7f0900d9;
    public static final int ban_mask_view_stub = 0x7f0900da;
    public static final int banner = 0x7f0900db;
    public static final int bannerImage = 0x7f0900dc;
    public static final int bannerLayout = 0x7f0900dd;
    public static final int bannerRedDot = 0x7f0900de;
    public static final int bannerTitle = 0x7f0900df;
    public static final int banner_data_key = 0x7f0900e0;
    public static final int banner_pos_key = 0x7f0900e1;
    public static final int barrier = 0x7f0900e2;
    public static final int baseline = 0x7f0900e3;
    public static final int batch_close_music = 0x7f0900e4;
    public static final int batch_close_music_arrow = 0x7f0900e5;
    public static final int batch_close_music_title = 0x7f0900e6;
    public static final int beginning = 0x7f0900e7;
    /**
     * bg (0x00e8) is followed by bg1 and bg2 (0x00e9, 0x00ea) and only then by bg_gv (0x00eb). A
     * digit suffix always sorts below '_' in this ordering.
     */
    public static final int bg = 0x7f0900e8;
    public static final int bg1 = 0x7f0900e9;
    public static final int bg2 = 0x7f0900ea;
    public static final int bg_gv = 0x7f0900eb;
    public static final int bg_left = 0x7f0900ec;
    public static final int bg_list_view = 0x7f0900ed;
    public static final int bg_shadow = 0x7f0900ee;
    public static final int bg_strong_pop = 0x7f0900ef;
    public static final int bg_view = 0x7f0900f0;
    public static final int bgaqrcode_camera_preview = 0x7f0900f1;
    public static final int big_join_show_container = 0x7f0900f2;
    public static final int big_pic = 0x7f0900f3;
    public static final int black_bg = 0x7f0900f4;
    public static final int blank_item_wrapper = 0x7f0900f5;
    public static final int blank_view = 0x7f0900f6;
    public static final int blocking = 0x7f0900f7;
    public static final int blur_img = 0x7f0900f8;
    public static final int blur_text = 0x7f0900f9;
    public static final int board_view_container = 0x7f0900fa;
    public static final int boss_bg = 0x7f0900fb;
    public static final int both = 0x7f0900fc;
    public static final int bottom = 0x7f0900fd;
    public static final int bottomLl = 0x7f0900fe;
    /**
     * bottomLl (0x00fe) and bottomText (0x00ff) come before bottom_container because uppercase
     * letters sort below '_'. The step from 0x7f0900ff to 0x7f090100 carries into the third hex
     * byte, yet the top 16 bits stay 0x7f09.
     */
    public static final int bottomText = 0x7f0900ff;
    public static final int bottom_container = 0x7f090100;
    public static final int bottom_menu_grid = 0x7f090101;
    public static final int bottom_menu_view_stub = 0x7f090102;
    public static final int bottom_pager_channel_func = 0x7f090103;
    public static final int bottom_pager_channel_game = 0x7f090104;
    public static final int bottom_to_top = 0x7f090105;
    public static final int bottom_view = 0x7f090106;
    public static final int bounce = 0x7f090107;
    public static final int broadcast_layout = 0x7f090108;
    /**
     * The camel-case btn names run from btnAt at 0x0109 to btnSubmit at 0x0115. Every letter after
     * "btn" here is uppercase and below '_', so the btn_ names begin only after this run.
     */
    public static final int btnAt = 0x7f090109;
    public static final int btnCancel = 0x7f09010a;
    public static final int btnCityClose = 0x7f09010b;
    public static final int btnEnter = 0x7f09010c;
    public static final int btnExp = 0x7f09010d;
    public static final int btnFinish = 0x7f09010e;
    public static final int btnPic = 0x7f09010f;
    public static final int btnRecord = 0x7f090110;
    public static final int btnReleaseDynamic = 0x7f090111;
    public static final int btnSearch = 0x7f090112;
    public static final int btnSelectCity = 0x7f090113;
    public static final int btnSelectTopic = 0x7f090114;
    public static final int btnSubmit = 0x7f090115;
    /**
     * The surrounding entries 0x7f090115 and 0x7f090117 leave 0x7f090116 at its sorted position,
     * and that is the number this field takes.
     */
    public static final int btn_action = 0x7f090116;
    public static final int btn_add = 0x7f090117;
    public static final int btn_add_friend = 0x7f090118;
    public static final int btn_answer = 0x7f090119;
    public static final int btn_attension = 0x7f09011a;
    public static final int btn_bottom = 0x7f09011b;
    public static final int btn_call = 0x7f09011c;
    public static final int btn_cancel = 0x7f09011d;
    public static final int btn_cancel_close_mic = 0x7f09011e;
    public static final int btn_check_new_version = 0x7f09011f;
    public static final int btn_clear_channel = 0x7f090120;
    public static final int btn_close = 0x7f090121;
    public static final int btn_close_all_mic = 0x7f090122;
    public static final int btn_close_mic = 0x7f090123;
    public static final int btn_commit = 0x7f090124;
    public static final int btn_confession_wall = 0x7f090125;
    public static final int btn_copy = 0x7f090126;
    public static final int btn_copy_imei = 0x7f090127;
    public static final int btn_copy_oaid = 0x7f090128;
    public static final int btn_crash = 0x7f090129;
    public static final int btn_crash_enable = 0x7f09012a;
    public static final int btn_crash_thread = 0x7f09012b;
    public static final int btn_create_channel = 0x7f09012c;
    public static final int btn_create_thread = 0x7f09012d;
    public static final int btn_delete_channel = 0x7f09012e;
    public static final int btn_dump_heap = 0x7f09012f;
    public static final int btn_emonicon = 0x7f090130;
    /**
     * btn_emonicon (0x0130) and btn_emoticon (0x0131) are separate entries with different values.
     * 'n' (0x6e) is below 't' (0x74), which decides their order, and a view marked with one will
     * not be found by looking up the other.
     */
    public static final int btn_emoticon = 0x7f090131;
    public static final int btn_enter = 0x7f090132;
    public static final int btn_follow = 0x7f090133;
    public static final int btn_follow_suc = 0x7f090134;
    public static final int btn_global_notice_dialog = 0x7f090135;
    public static final int btn_group = 0x7f090136;
    public static final int btn_guild_to_my_music = 0x7f090137;
    public static final int btn_help = 0x7f090138;
    public static final int btn_image = 0x7f090139;
    public static final int btn_image_test = 0x7f09013a;
    public static final int btn_join_channel_real = 0x7f09013b;
    public static final int btn_join_channel_test = 0x7f09013c;
    public static final int btn_join_view = 0x7f09013d;
    public static final int btn_keyboard = 0x7f09013e;
    public static final int btn_know = 0x7f09013f;
    public static final int btn_linearlayout = 0x7f090140;
    public static final int btn_login = 0x7f090141;
    public static final int btn_match_team = 0x7f090142;
    public static final int btn_match_team_fail_close = 0x7f090143;
    public static final int btn_more = 0x7f090144;
    public static final int btn_msg_news = 0x7f090145;
    public static final int btn_my_music_to_guild = 0x7f090146;
    public static final int btn_new_record = 0x7f090147;
    public static final int btn_ok = 0x7f090148;
    public static final int btn_operator = 0x7f090149;
    public static final int btn_pause = 0x7f09014a;
    public static final int btn_play = 0x7f09014b;
    public static final int btn_push_dynamic = 0x7f09014c;
    public static final int btn_push_logs = 0x7f09014d;
    public static final int btn_query_follow = 0x7f09014e;
    public static final int btn_refused = 0x7f09014f;
    public static final int btn_report_close = 0x7f090150;
    public static final int btn_report_guide = 0x7f090151;
    public static final int btn_rerecord = 0x7f090152;
    public static final int btn_retake = 0x7f090153;
    public static final int btn_rotate = 0x7f090154;
    public static final int btn_scan_to_guild = 0x7f090155;
    public static final int btn_scan_to_my_music = 0x7f090156;
    public static final int btn_send = 0x7f090157;
    public static final int btn_send_enter_show = 0x7f090158;
    public static final int btn_send_gif = 0x7f090159;
    public static final int btn_send_gift = 0x7f09015a;
    public static final int btn_send_msg = 0x7f09015b;
    public static final int btn_shared_channel = 0x7f09015c;
    public static final int btn_shot_screen_invalid_time = 0x7f09015d;
    public static final int btn_skill_submit = 0x7f09015e;
    public static final int btn_start_team = 0x7f09015f;
    public static final int btn_start_teenager_lock = 0x7f090160;
    public static final int btn_stop = 0x7f090161;
    public static final int btn_stop_enter_show = 0x7f090162;
    public static final int btn_stop_scan_music = 0x7f090163;
    public static final int btn_strong = 0x7f090164;
    public static final int btn_submit = 0x7f090165;
    public static final int btn_take_picture = 0x7f090166;
    public static final int btn_test1 = 0x7f090167;
    public static final int btn_test2 = 0x7f090168;
    public static final int btn_test3 = 0x7f090169;
    public static final int btn_test4 = 0x7f09016a;
    /**
     * btn_test1 through btn_test5 take 0x0167 to 0x016b in digit order. btn_test_anr follows at
     * 0x016c, since any digit is below '_'.
     */
    public static final int btn_test5 = 0x7f09016b;
    public static final int btn_test_anr = 0x7f09016c;
    public static final int btn_test_enter_from = 0x7f09016d;
    public static final int btn_test_pb = 0x7f09016e;
    public static final int btn_test_prop = 0x7f09016f;
    public static final int btn_thread_sleep = 0x7f090170;
    public static final int btn_upload_to_my_music = 0x7f090171;
    public static final int btn_use = 0x7f090172;
    public static final int btn_video_player = 0x7f090173;
    public static final int btn_view = 0x7f090174;
    public static final int btn_voice = 0x7f090175;
    public static final int btn_wrap_frame_monitor = 0x7f090176;
    public static final int bubble_layout = 0x7f090177;
    public static final int buttonPanel = 0x7f090178;
    public static final int button_back = 0x7f090179;
    public static final int button_getsms = 0x7f09017a;
    public static final int button_item = 0x7f09017b;
    public static final int button_verify = 0x7f09017c;
    public static final int c_price_num_tv = 0x7f09017d;
    public static final int c_price_unit_tv = 0x7f09017e;
    /**
     * cacheBitmapDirtyKey (0x017f) precedes cacheBitmapKey (0x0180) because 'D' (0x44) is below
     * 'K' (0x4b). This follows the same character-code rule as the view names.
     */
    public static final int cacheBitmapDirtyKey = 0x7f09017f;
    public static final int cacheBitmapKey = 0x7f090180;
    public static final int call_history_container = 0x7f090181;
    public static final int call_in_out = 0x7f090182;
    public static final int call_invite = 0x7f090183;
    public static final int call_invite_avatar = 0x7f090184;
    public static final int call_invite_title = 0x7f090185;
    public static final int call_phone = 0x7f090186;
    public static final int call_room_tool_bar = 0x7f090187;
    public static final int call_state = 0x7f090188;
    public static final int call_switch = 0x7f090189;
    public static final int call_ta = 0x7f09018a;
    public static final int call_time = 0x7f09018b;
    public static final int calling_people_num = 0x7f09018c;
    public static final int calling_play_view = 0x7f09018d;
    public static final int calling_view = 0x7f09018e;
    public static final int camera_img = 0x7f09018f;
    public static final int camera_layout = 0x7f090190;
    public static final int cancel = 0x7f090191;
    public static final int cancel_action = 0x7f090192;
    public static final int cancel_btn = 0x7f090193;
    public static final int cancel_button = 0x7f090194;
    public static final int cancel_label = 0x7f090195;
    public static final int card_loading_container = 0x7f090196;
    public static final int cb_env_setting_fps = 0x7f090197;
    public static final int cb_female = 0x7f090198;
    public static final int cb_male = 0x7f090199;
    public static final int cb_privacy = 0x7f09019a;
    public static final int cb_select = 0x7f09019b;
    public static final int cb_select_channel = 0x7f09019c;
    public static final int center = 0x7f09019d;
    /**
     * center (0x019d) comes before centerLine (0x019e) by the prefix rule, and centerLine comes
     * before center_container (0x019f) because 'L' (0x4c) is below '_'.
     */
    public static final int centerLine = 0x7f09019e;
    public static final int center_container = 0x7f09019f;
    public static final int center_divider = 0x7f0901a0;
    public static final int center_horizontal = 0x7f0901a1;
    public static final int center_icon = 0x7f0901a2;
    public static final int center_title = 0x7f0901a3;
    public static final int center_vertical = 0x7f0901a4;
    public static final int center_view = 0x7f0901a5;
    public static final int chains = 0x7f0901a6;
    public static final int chair_container = 0x7f0901a7;
    public static final int channelShoutBtn = 0x7f0901a8;
    public static final int channel_all_first_sign_num = 0x7f0901a9;
    public static final int channel_all_sign_num = 0x7f0901aa;
    public static final int channel_bc_container = 0x7f0901ab;
    public static final int channel_broadcast_bar = 0x7f0901ac;
    public static final int channel_chat_bar = 0x7f0901ad;
    public static final int channel_chat_indicate_layout = 0x7f0901ae;
    public static final int channel_count = 0x7f0901af;
    public static final int channel_follow_guide = 0x7f0901b0;
    public static final int channel_header = 0x7f0901b1;
    public static final int channel_icon = 0x7f0901b2;
    /**
     * As the last field it holds the largest value, 0x7f0901b3. Its low bits, 0x01b3, equal 435,
     * so it sits 435 entries above ALT's 0x0000.
     */
    public static final int channel_icon_layout = 0x7f0901b3;
}
