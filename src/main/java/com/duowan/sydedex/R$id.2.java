/*
 * Maps 461 names to int constants that run from rl_attention at 2131298447 to title_tv at
 * 2131298907. Each constant is exactly one above the one before it, so the values form a gap-free
 * run with no duplicates. The class has no methods and no mutable state, and other code reads a
 * field by name and uses the number it holds. Every field is a static final int set from a
 * literal, so javac treats each one as a constant and copies the number into any class that uses
 * it. A class compiled against an earlier value keeps that value until it is rebuilt.
 */
package com.duowan.sydedex;

/**
 * Being final, the class cannot be subclassed, and with no declared constructor Java adds a
 * default one, though every member is static and needs no instance. The fields are sorted by
 * character code, so capital letters come before an underscore and an underscore comes before
 * lowercase letters, as in rootLayout, then rootView, then root_fl. A new name placed out of that
 * order still compiles, but it breaks the sorting a reader relies on to find a name.
 */
public final class R$id {
    /**
     * This is the lowest value in the run. For any later field, its value minus 2131298447 gives
     * its zero-based position. For example, rl_vip is 2131298497, which gives 50, so rl_vip is the
     * 51st field. Adding or removing a field in the middle keeps the run consecutive only if every
     * later value shifts by one as well.
     */
    public static final int rl_attention = 2131298447;
    public static final int rl_attention_notice = 2131298448;
    public static final int rl_avatar_container = 2131298449;
    public static final int rl_bg = 2131298450;
    public static final int rl_bind_game_bg = 2131298451;
    public static final int rl_bottom = 2131298452;
    public static final int rl_broadcast = 2131298453;
    public static final int rl_broadcast_team = 2131298454;
    public static final int rl_category = 2131298455;
    public static final int rl_channel = 2131298456;
    public static final int rl_channel_announce = 2131298457;
    public static final int rl_choose_recyclerview = 2131298458;
    public static final int rl_container = 2131298459;
    public static final int rl_edit = 2131298460;
    public static final int rl_entry_container = 2131298461;
    public static final int rl_fans_item = 2131298462;
    public static final int rl_fill_name = 2131298463;
    public static final int rl_game = 2131298464;
    public static final int rl_game_info = 2131298465;
    public static final int rl_game_list = 2131298466;
    public static final int rl_game_name = 2131298467;
    public static final int rl_game_server_area_info = 2131298468;
    public static final int rl_gift = 2131298469;
    public static final int rl_gift_tip = 2131298470;
    public static final int rl_guest_access_mic = 2131298471;
    public static final int rl_head = 2131298472;
    public static final int rl_header = 2131298473;
    public static final int rl_img_bg = 2131298474;
    public static final int rl_in_channel = 2131298475;
    public static final int rl_invite_item = 2131298476;
    public static final int rl_item = 2131298477;
    public static final int rl_left_portrait = 2131298478;
    public static final int rl_line1 = 2131298479;
    public static final int rl_line2 = 2131298480;
    public static final int rl_medal_list_view = 2131298481;
    public static final int rl_mobile_input = 2131298482;
    public static final int rl_no_data_view = 2131298483;
    public static final int rl_phone = 2131298484;
    public static final int rl_portrait = 2131298485;
    public static final int rl_punishmentText = 2131298486;
    public static final int rl_right_portrait = 2131298487;
    public static final int rl_root = 2131298488;
    public static final int rl_searchBar = 2131298489;
    public static final int rl_searchBar_top = 2131298490;
    public static final int rl_search_channel = 2131298491;
    public static final int rl_select_bar = 2131298492;
    public static final int rl_start_game_item = 2131298493;
    public static final int rl_tips_text = 2131298494;
    public static final int rl_title = 2131298495;
    public static final int rl_title_bar = 2131298496;
    public static final int rl_vip = 2131298497;
    /**
     * The rl_ prefix ends with rl_vip at 2131298497, and rocket_foreground continues at
     * 2131298498, one higher. Prefix groups share one counter, and a new prefix does not start a
     * new range.
     */
    public static final int rocket_foreground = 2131298498;
    public static final int role_container = 2131298499;
    public static final int role_img = 2131298500;
    public static final int role_title = 2131298501;
    public static final int role_val = 2131298502;
    public static final int roll_ticket_tips = 2131298503;
    public static final int room_bg = 2131298504;
    public static final int room_tag = 2131298505;
    /**
     * root, rootLayout, rootView, root_layout and root_view differ only in case or underscores,
     * yet each has its own value. rootLayout is 2131298507 and root_layout is 2131298511, 4 apart,
     * while rootView is 2131298508 and root_view is 2131298513, 5 apart, so a misspelled name
     * silently picks a different number.
     */
    public static final int root = 2131298506;
    public static final int rootLayout = 2131298507;
    public static final int rootView = 2131298508;
    public static final int root_fl = 2131298509;
    public static final int root_gift_cl = 2131298510;
    public static final int root_layout = 2131298511;
    public static final int root_music_layout = 2131298512;
    public static final int root_view = 2131298513;
    /**
     * rotate sits at position 67 (2131298514 minus 2131298447). Sorting uses plain character
     * codes, so root_view comes before it because o sorts before t in the third letter.
     */
    public static final int rotate = 2131298514;
    public static final int rounded = 2131298515;
    public static final int row = 2131298516;
    public static final int row_index_key = 2131298517;
    public static final int row_reverse = 2131298518;
    public static final int rpv_match_team = 2131298519;
    public static final int rtl = 2131298520;
    /**
     * rvBombPlayer and rvList come before rv_button_container because capital letters have lower
     * character codes than an underscore. The capital-letter names in a prefix group are always
     * grouped ahead of the underscored ones.
     */
    public static final int rvBombPlayer = 2131298521;
    public static final int rvList = 2131298522;
    public static final int rv_button_container = 2131298523;
    public static final int rv_channel_list = 2131298524;
    public static final int rv_chat_user_list = 2131298525;
    public static final int rv_filter = 2131298526;
    public static final int rv_game = 2131298527;
    public static final int rv_game_level = 2131298528;
    public static final int rv_game_panel = 2131298529;
    public static final int rv_game_zone = 2131298530;
    public static final int rv_gift = 2131298531;
    public static final int rv_gift_panel = 2131298532;
    public static final int rv_heart_nick = 2131298533;
    public static final int rv_im_follow = 2131298534;
    public static final int rv_in_channel_list = 2131298535;
    public static final int rv_interactInvitation = 2131298536;
    public static final int rv_intimate_tree_emoji = 2131298537;
    public static final int rv_item = 2131298538;
    public static final int rv_list = 2131298539;
    public static final int rv_quick_reply = 2131298540;
    public static final int rv_report_container = 2131298541;
    public static final int rv_topbar = 2131298542;
    /**
     * safecenter_layout is 2131298543, position 96. Each value is distinct, so any two of these
     * fields can serve as separate case labels in one switch statement without a duplicate-label
     * compile error.
     */
    public static final int safecenter_layout = 2131298543;
    public static final int save_non_transition_alpha = 2131298544;
    public static final int save_overlay_view = 2131298545;
    public static final int scale = 2131298546;
    public static final int scan_music_list = 2131298547;
    public static final int scan_music_view = 2131298548;
    public static final int scan_rect_recover = 2131298549;
    public static final int scan_view = 2131298550;
    public static final int scanning_text = 2131298551;
    public static final int schedule_title = 2131298552;
    public static final int screen = 2131298553;
    public static final int scroll = 2131298554;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView come before scroll_container and
     * scroll_view, and scrollable and scrollview come after them. This shows the order of capital
     * letters, then underscore, then lowercase letters.
     */
    public static final int scrollIndicatorDown = 2131298555;
    public static final int scrollIndicatorUp = 2131298556;
    /**
     * scrollView is 2131298557, scroll_view is 2131298559 and scrollview is 2131298561, which are
     * three separate constants two apart each. The names differ only in case and underscore, so
     * the exact spelling decides which number a caller gets.
     */
    public static final int scrollView = 2131298557;
    public static final int scroll_container = 2131298558;
    public static final int scroll_view = 2131298559;
    public static final int scrollable = 2131298560;
    public static final int scrollview = 2131298561;
    /**
     * searchInput is 2131298562, while search_input further down is 2131298581, 19 higher.
     * searchUserInput, also camel-cased, lands before every search_ name by the same sorting rule.
     */
    public static final int searchInput = 2131298562;
    public static final int searchRecyclerView = 2131298563;
    public static final int searchRefresh = 2131298564;
    public static final int searchResult = 2131298565;
    public static final int searchUserInput = 2131298566;
    public static final int search_badge = 2131298567;
    public static final int search_bar = 2131298568;
    public static final int search_book_contents_failed = 2131298569;
    public static final int search_book_contents_succeeded = 2131298570;
    public static final int search_button = 2131298571;
    public static final int search_cancel_tip = 2131298572;
    public static final int search_clear = 2131298573;
    public static final int search_close_btn = 2131298574;
    public static final int search_edit_frame = 2131298575;
    public static final int search_fragment = 2131298576;
    public static final int search_fragment_container = 2131298577;
    public static final int search_go_btn = 2131298578;
    public static final int search_icon = 2131298579;
    public static final int search_img_cancel = 2131298580;
    public static final int search_input = 2131298581;
    public static final int search_mag_icon = 2131298582;
    public static final int search_plate = 2131298583;
    public static final int search_src_text = 2131298584;
    public static final int search_text_container = 2131298585;
    public static final int search_tip_view = 2131298586;
    public static final int search_voice_btn = 2131298587;
    public static final int seat_layout = 2131298588;
    public static final int seat_num_text_view = 2131298589;
    public static final int second = 2131298590;
    public static final int select = 2131298591;
    public static final int selectCheckImage = 2131298592;
    public static final int selectCityLayout = 2131298593;
    public static final int selectGames = 2131298594;
    public static final int selectGamesTips = 2131298595;
    public static final int selectImage = 2131298596;
    public static final int selectLabel = 2131298597;
    public static final int selectLayout = 2131298598;
    public static final int selectText = 2131298599;
    public static final int selectTips = 2131298600;
    public static final int select_circle = 2131298601;
    public static final int select_dialog_listview = 2131298602;
    /**
     * selected (2131298603, position 156) follows select_dialog_listview because an underscore
     * sorts before the letter e. selectedLabelTagLayout then precedes selected_icons by the same
     * capital-before-underscore rule.
     */
    public static final int selected = 2131298603;
    public static final int selectedLabelTagLayout = 2131298604;
    public static final int selected_icons = 2131298605;
    public static final int sendShoutMsg = 2131298606;
    public static final int send_verify_code = 2131298607;
    public static final int sender_nick = 2131298608;
    public static final int sender_time = 2131298609;
    public static final int sender_tv = 2131298610;
    public static final int separateLine = 2131298611;
    public static final int separator = 2131298612;
    public static final int server_area_list = 2131298613;
    public static final int server_area_title = 2131298614;
    public static final int service_switch = 2131298615;
    public static final int setting = 2131298616;
    public static final int setting_menu_anchor = 2131298617;
    public static final int setting_personal_layout = 2131298618;
    public static final int sex = 2131298619;
    public static final int sex_tips = 2131298620;
    public static final int shadow = 2131298621;
    public static final int shadow_view = 2131298622;
    public static final int share_channel = 2131298623;
    public static final int share_fans_container = 2131298624;
    public static final int share_gv = 2131298625;
    public static final int share_icon = 2131298626;
    public static final int share_link_icon_bg = 2131298627;
    public static final int share_link_layout = 2131298628;
    public static final int share_qq = 2131298629;
    public static final int share_qq_zone = 2131298630;
    public static final int share_square = 2131298631;
    public static final int share_title = 2131298632;
    public static final int share_wechat = 2131298633;
    public static final int share_wechat_moment = 2131298634;
    public static final int share_yy = 2131298635;
    public static final int shimmer_channel_container = 2131298636;
    public static final int shimmer_gift_container = 2131298637;
    public static final int short_line = 2131298638;
    public static final int shortcut = 2131298639;
    public static final int shot_screen_layout = 2131298640;
    public static final int shot_screen_switch = 2131298641;
    public static final int shoutIcon = 2131298642;
    public static final int shoutTips = 2131298643;
    public static final int showACGRv = 2131298644;
    public static final int showCustom = 2131298645;
    public static final int showHome = 2131298646;
    public static final int showLikeDetail = 2131298647;
    public static final int showTitle = 2131298648;
    public static final int show_call_history = 2131298649;
    public static final int show_channel_layout = 2131298650;
    public static final int show_channel_switch = 2131298651;
    public static final int show_list = 2131298652;
    public static final int show_mic_list = 2131298653;
    public static final int show_tip = 2131298654;
    /**
     * si_qq is 2131298655 and share_qq is 2131298629, 26 apart. The si_ names come after every sh
     * name because i sorts after h. Each si_ field is its own constant, separate from the share_
     * field with a similar suffix.
     */
    public static final int si_qq = 2131298655;
    public static final int si_qzone = 2131298656;
    public static final int si_suggestion = 2131298657;
    public static final int si_wechat = 2131298658;
    public static final int si_wechat_moment = 2131298659;
    public static final int si_yy = 2131298660;
    /**
     * sign begins at 2131298661, position 214. sign_count_container through sign_txt follow in
     * order, and signed_flag comes after them because an underscore sorts before the letter e.
     */
    public static final int sign = 2131298661;
    public static final int sign_count_container = 2131298662;
    public static final int sign_empty = 2131298663;
    public static final int sign_flag_container = 2131298664;
    public static final int sign_fragment_container = 2131298665;
    public static final int sign_item = 2131298666;
    public static final int sign_rank_container = 2131298667;
    public static final int sign_rank_tab = 2131298668;
    public static final int sign_score = 2131298669;
    public static final int sign_tip = 2131298670;
    public static final int sign_tip_ll = 2131298671;
    public static final int sign_txt = 2131298672;
    public static final int signed_flag = 2131298673;
    public static final int simple_textview_title_right = 2131298674;
    public static final int simple_title_center = 2131298675;
    public static final int simple_title_center_image = 2131298676;
    public static final int simple_title_center_text = 2131298677;
    public static final int simple_title_left = 2131298678;
    public static final int simple_title_right = 2131298679;
    public static final int single_banner = 2131298680;
    public static final int siv_onlineusers = 2131298681;
    public static final int siv_onlineusers_label = 2131298682;
    public static final int skipCollapsed = 2131298683;
    public static final int sl_load_more = 2131298684;
    public static final int sl_refresh = 2131298685;
    public static final int slide = 2131298686;
    public static final int smLayout = 2131298687;
    public static final int smallLabel = 2131298688;
    public static final int small_btn = 2131298689;
    public static final int smallicon = 2131298690;
    public static final int smartRefreshLayout = 2131298691;
    public static final int sms_login = 2131298692;
    public static final int snackbar_action = 2131298693;
    public static final int snackbar_text = 2131298694;
    public static final int snap = 2131298695;
    public static final int snapMargins = 2131298696;
    public static final int sound_dance = 2131298697;
    public static final int sound_ktv = 2131298698;
    public static final int sound_original = 2131298699;
    public static final int sound_pop = 2131298700;
    public static final int sound_rnb = 2131298701;
    public static final int sound_wave = 2131298702;
    public static final int space_around = 2131298703;
    public static final int space_between = 2131298704;
    public static final int space_evenly = 2131298705;
    public static final int spacer = 2131298706;
    public static final int speak_bg = 2131298707;
    public static final int speaker_list = 2131298708;
    public static final int speaking_flag = 2131298709;
    public static final int split_action_bar = 2131298710;
    public static final int spread = 2131298711;
    public static final int spread_inside = 2131298712;
    public static final int square = 2131298713;
    public static final int src_atop = 2131298714;
    public static final int src_in = 2131298715;
    public static final int src_over = 2131298716;
    public static final int srl_classics_arrow = 2131298717;
    public static final int srl_classics_center = 2131298718;
    public static final int srl_classics_progress = 2131298719;
    public static final int srl_classics_title = 2131298720;
    public static final int srl_classics_update = 2131298721;
    /**
     * stack_pager is 2131298722, position 275. starShineLayout and starShineLevel follow it, ahead
     * of start, because the shorter string star is a prefix of start and S sorts before t.
     */
    public static final int stack_pager = 2131298722;
    public static final int standard = 2131298723;
    public static final int starShineLayout = 2131298724;
    public static final int starShineLevel = 2131298725;
    public static final int start = 2131298726;
    public static final int start_btn = 2131298727;
    public static final int start_introduce = 2131298728;
    public static final int start_live = 2131298729;
    public static final int start_portrait = 2131298730;
    public static final int start_team = 2131298731;
    public static final int start_time = 2131298732;
    public static final int start_user_text = 2131298733;
    public static final int start_user_view = 2131298734;
    public static final int static_streamer_bg = 2131298735;
    public static final int statusLayout = 2131298736;
    public static final int status_bar_latest_event_content = 2131298737;
    public static final int status_container = 2131298738;
    public static final int status_layout = 2131298739;
    public static final int statusbarutil_fake_status_bar_view = 2131298740;
    public static final int statusbarutil_translucent_view = 2131298741;
    public static final int stickyContentView = 2131298742;
    public static final int stickyHeadView = 2131298743;
    public static final int stickyNavView = 2131298744;
    public static final int stranger_call_view = 2131298745;
    public static final int stranger_nick = 2131298746;
    public static final int streamer_bg = 2131298747;
    public static final int streamer_layout = 2131298748;
    public static final int stretch = 2131298749;
    public static final int strokeRipple = 2131298750;
    public static final int subTitle = 2131298751;
    /**
     * sub_channel_name_layout is 2131298754 and subchannel_name_layout is 2131298756, 2 apart, and
     * they differ only by one underscore. This is another pair where the exact spelling, not the
     * meaning, chooses the value.
     */
    public static final int sub_admin_line = 2131298752;
    public static final int sub_admin_role = 2131298753;
    public static final int sub_channel_name_layout = 2131298754;
    public static final int sub_channel_name_tv = 2131298755;
    public static final int subchannel_name_layout = 2131298756;
    public static final int subchannel_password_layout = 2131298757;
    public static final int submenuarrow = 2131298758;
    public static final int submit_area = 2131298759;
    /**
     * svc_ip and svc_port are adjacent at 2131298760 and 2131298761. Adjacent names in sort order
     * always differ by exactly one in this class.
     */
    public static final int svc_ip = 2131298760;
    public static final int svc_port = 2131298761;
    public static final int svg_online = 2131298762;
    public static final int svga_banner = 2131298763;
    public static final int svga_bg = 2131298764;
    public static final int svga_bounty_entrance = 2131298765;
    public static final int svga_card_float_screen = 2131298766;
    public static final int svga_container = 2131298767;
    public static final int svga_float_screen = 2131298768;
    public static final int svga_image_view = 2131298769;
    public static final int svga_join_view = 2131298770;
    public static final int svga_local_tycoon_view = 2131298771;
    public static final int svga_ripple = 2131298772;
    public static final int svga_rocket = 2131298773;
    public static final int svga_view = 2131298774;
    public static final int svga_view_model_tag = 2131298775;
    public static final int sw_admin_speak_switch = 2131298776;
    public static final int swipe_layout = 2131298777;
    public static final int switch_guest_access_mic = 2131298778;
    public static final int systemPermissionBack = 2131298779;
    public static final int system_msg = 2131298780;
    public static final int system_setting = 2131298781;
    public static final int system_text = 2131298782;
    public static final int ta_emoji_play_view = 2131298783;
    public static final int ta_nick = 2131298784;
    public static final int ta_portrait = 2131298785;
    public static final int ta_portrait_layout = 2131298786;
    public static final int tabMode = 2131298787;
    public static final int tab_container = 2131298788;
    public static final int tab_image = 2131298789;
    public static final int tab_text = 2131298790;
    public static final int tabs_lottery = 2131298791;
    /**
     * The tag_ names start at 2131298792, position 345, and continue the shared run with no gap
     * from tabs_lottery at 2131298791.
     */
    public static final int tag_accessibility_actions = 2131298792;
    public static final int tag_accessibility_clickable_spans = 2131298793;
    public static final int tag_accessibility_heading = 2131298794;
    public static final int tag_accessibility_pane_title = 2131298795;
    public static final int tag_click_time = 2131298796;
    public static final int tag_content = 2131298797;
    public static final int tag_expand = 2131298798;
    public static final int tag_floating_group_changed_visibility = 2131298799;
    public static final int tag_icon = 2131298800;
    public static final int tag_indicator_position = 2131298801;
    public static final int tag_layout = 2131298802;
    public static final int tag_logo_index = 2131298803;
    public static final int tag_logo_url = 2131298804;
    public static final int tag_mini_expand = 2131298805;
    public static final int tag_mini_position = 2131298806;
    public static final int tag_name = 2131298807;
    public static final int tag_screen_reader_focusable = 2131298808;
    public static final int tag_text = 2131298809;
    public static final int tag_transition_group = 2131298810;
    public static final int tag_unhandled_key_event_manager = 2131298811;
    public static final int tag_unhandled_key_listeners = 2131298812;
    public static final int tag_view = 2131298813;
    public static final int team_avatar = 2131298814;
    public static final int team_avatar_border = 2131298815;
    public static final int team_avatar_layout = 2131298816;
    public static final int teenagerEntrance = 2131298817;
    public static final int teenager_container = 2131298818;
    /**
     * testGift is 2131298819 and comes before test_ChannelChat at 2131298820 because G sorts
     * before an underscore. test_ChannelChat comes before test_btn because capital C sorts before
     * lowercase b.
     */
    public static final int testGift = 2131298819;
    public static final int test_ChannelChat = 2131298820;
    public static final int test_btn = 2131298821;
    public static final int test_chat = 2131298822;
    public static final int test_checkbox_android_button_tint = 2131298823;
    public static final int test_checkbox_app_button_tint = 2131298824;
    public static final int test_container = 2131298825;
    public static final int test_crash_java = 2131298826;
    public static final int test_crash_native = 2131298827;
    public static final int test_goto_group_chat = 2131298828;
    public static final int test_lj = 2131298829;
    public static final int test_magic_frame = 2131298830;
    public static final int test_radiobutton_android_button_tint = 2131298831;
    public static final int test_radiobutton_app_button_tint = 2131298832;
    public static final int test_search = 2131298833;
    public static final int test_show_invite_join_team_dialog = 2131298834;
    /**
     * text is 2131298835, position 388. textView is 2131298841 and text_view is 2131298853, 12
     * apart, so these two similar names are also separate constants.
     */
    public static final int text = 2131298835;
    public static final int text2 = 2131298836;
    public static final int textEnd = 2131298837;
    public static final int textSpacerNoButtons = 2131298838;
    public static final int textSpacerNoTitle = 2131298839;
    public static final int textStart = 2131298840;
    public static final int textView = 2131298841;
    public static final int textView2 = 2131298842;
    public static final int textWatcher = 2131298843;
    public static final int text_change_connect = 2131298844;
    public static final int text_input_end_icon = 2131298845;
    public static final int text_input_start_icon = 2131298846;
    public static final int text_percent = 2131298847;
    public static final int text_team_name = 2131298848;
    public static final int text_team_user_name = 2131298849;
    public static final int text_tip = 2131298850;
    public static final int text_tips = 2131298851;
    public static final int text_title = 2131298852;
    public static final int text_view = 2131298853;
    /**
     * The textinput_ names follow text_view because lowercase i sorts after an underscore. This is
     * why textinput_counter appears after every text_ entry and not beside text.
     */
    public static final int textinput_counter = 2131298854;
    public static final int textinput_error = 2131298855;
    public static final int textinput_helper_text = 2131298856;
    public static final int textinput_placeholder = 2131298857;
    public static final int textinput_prefix_text = 2131298858;
    public static final int textinput_suffix_text = 2131298859;
    public static final int third_layout = 2131298860;
    public static final int third_qq_login_text = 2131298861;
    public static final int third_sms_login_text = 2131298862;
    public static final int third_wechat_login_text = 2131298863;
    public static final int this_time_connected_duration = 2131298864;
    public static final int thumb = 2131298865;
    public static final int time = 2131298866;
    public static final int timeTV = 2131298867;
    public static final int time_et = 2131298868;
    public static final int time_line_container = 2131298869;
    public static final int time_num = 2131298870;
    public static final int time_picker = 2131298871;
    public static final int time_picker_dialog = 2131298872;
    public static final int time_title = 2131298873;
    public static final int time_tv = 2131298874;
    /**
     * timepicker is 2131298875 and time_picker is 2131298871, 4 apart. time_picker_dialog sits
     * between them at 2131298872, following the longer-string-after-prefix rule.
     */
    public static final int timepicker = 2131298875;
    public static final int tip = 2131298876;
    public static final int tip_1 = 2131298877;
    public static final int tip_2 = 2131298878;
    public static final int tip_conner = 2131298879;
    public static final int tip_tv = 2131298880;
    public static final int tip_type = 2131298881;
    public static final int tip_view = 2131298882;
    public static final int tips_img_iv = 2131298883;
    public static final int tips_text = 2131298884;
    public static final int tips_tv = 2131298885;
    public static final int tips_view = 2131298886;
    /**
     * title is 2131298887, position 440. titleBar is 2131298888 and title_bar is 2131298895, 7
     * apart, and they are distinct even though they differ only in case and underscore.
     */
    public static final int title = 2131298887;
    public static final int titleBar = 2131298888;
    public static final int titleDividerNoCustom = 2131298889;
    public static final int titleTV = 2131298890;
    public static final int title_1 = 2131298891;
    public static final int title_2 = 2131298892;
    public static final int title_album = 2131298893;
    public static final int title_back = 2131298894;
    public static final int title_bar = 2131298895;
    public static final int title_bar_container = 2131298896;
    public static final int title_bar_rl = 2131298897;
    public static final int title_cancel = 2131298898;
    public static final int title_center = 2131298899;
    public static final int title_center_onclick = 2131298900;
    public static final int title_container = 2131298901;
    public static final int title_layout = 2131298902;
    public static final int title_left = 2131298903;
    public static final int title_name = 2131298904;
    public static final int title_right = 2131298905;
    public static final int title_template = 2131298906;
    /**
     * title_tv is the highest value at 2131298907, position 460, which fits the 461 fields counted
     * from zero. It lies 16184740 below Integer.MAX_VALUE (2147483647), so every value here is a
     * positive int and none overflows.
     */
    public static final int title_tv = 2131298907;
}
