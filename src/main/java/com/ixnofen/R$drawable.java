/*
 * Declares 489 public static final int fields inside a final class, and nothing else: there are no
 * methods, no state that changes, and no order in which calls must be made. Every initializer is
 * an int literal, so each field is a compile-time constant that javac copies into any class that
 * reads it. Editing a value here therefore reaches a caller only once that caller is recompiled as
 * well. Values rise strictly from the first field to the last with no repeats, from 2131230732
 * (0x7F08000C) to 2131232672 (0x7F0807A0). All of them share the high half 0x7F08 and differ only
 * in their low 16 bits.
 */
package com.ixnofen;

/**
 * No constructor is declared, so the compiler supplies the default one. An instance holds no
 * fields of its own, and every read goes through the class, e.g.
 * R$drawable.abc_ab_share_pack_mtrl_alpha. No values may repeat: a switch that used two equal
 * constants as case labels would fail to compile, and the list as shown has no equal pair.
 */
public final class R$drawable {
    /**
     * 2131230732 - 0x7F080000 (2131230720) = 12 = 0x0C, the lowest value here. The abc_ run from
     * this line through abc_vector_test is 86 fields with step +1 and no gap: 2131230817 -
     * 2131230732 = 85, plus 1 for the first field, gives 86. So within this run a field's value
     * equals its neighbour's plus or minus one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230732;
    public static final int abc_action_bar_item_background_material = 2131230733;
    public static final int abc_btn_borderless_material = 2131230734;
    public static final int abc_btn_check_material = 2131230735;
    public static final int abc_btn_check_material_anim = 2131230736;
    /**
     * The two _to_on_mtrl entries sit at adjacent values, 2131230737 and 2131230738. Their
     * number-like suffixes are parts of the names only; nothing in the code ties them to the
     * values.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230737;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230738;
    public static final int abc_btn_colored_material = 2131230739;
    public static final int abc_btn_default_mtrl_shape = 2131230740;
    public static final int abc_btn_radio_material = 2131230741;
    public static final int abc_btn_radio_material_anim = 2131230742;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230743;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230744;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230745;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230746;
    public static final int abc_cab_background_internal_bg = 2131230747;
    public static final int abc_cab_background_top_material = 2131230748;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230749;
    public static final int abc_control_background_material = 2131230750;
    public static final int abc_dialog_material_background = 2131230751;
    public static final int abc_edit_text_material = 2131230752;
    public static final int abc_ic_ab_back_material = 2131230753;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230754;
    public static final int abc_ic_clear_material = 2131230755;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230756;
    public static final int abc_ic_go_search_api_material = 2131230757;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230758;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230759;
    public static final int abc_ic_menu_overflow_material = 2131230760;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230761;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230762;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230763;
    public static final int abc_ic_search_api_material = 2131230764;
    public static final int abc_ic_star_black_16dp = 2131230765;
    public static final int abc_ic_star_black_36dp = 2131230766;
    public static final int abc_ic_star_black_48dp = 2131230767;
    public static final int abc_ic_star_half_black_16dp = 2131230768;
    public static final int abc_ic_star_half_black_36dp = 2131230769;
    public static final int abc_ic_star_half_black_48dp = 2131230770;
    public static final int abc_ic_voice_search_api_material = 2131230771;
    /**
     * In each holo dark/light pair in this stretch, the dark entry comes first and the light one
     * follows at +1. For example, abc_list_pressed_holo_dark = 2131230778 and the light entry =
     * 2131230779; the same holds for the selector, disabled and transition pairs.
     */
    public static final int abc_item_background_holo_dark = 2131230772;
    public static final int abc_item_background_holo_light = 2131230773;
    public static final int abc_list_divider_material = 2131230774;
    public static final int abc_list_divider_mtrl_alpha = 2131230775;
    public static final int abc_list_focused_holo = 2131230776;
    public static final int abc_list_longpressed_holo = 2131230777;
    public static final int abc_list_pressed_holo_dark = 2131230778;
    public static final int abc_list_pressed_holo_light = 2131230779;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230780;
    public static final int abc_list_selector_background_transition_holo_light = 2131230781;
    public static final int abc_list_selector_disabled_holo_dark = 2131230782;
    public static final int abc_list_selector_disabled_holo_light = 2131230783;
    public static final int abc_list_selector_holo_dark = 2131230784;
    public static final int abc_list_selector_holo_light = 2131230785;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230786;
    public static final int abc_popup_background_mtrl_mult = 2131230787;
    public static final int abc_ratingbar_indicator_material = 2131230788;
    public static final int abc_ratingbar_material = 2131230789;
    public static final int abc_ratingbar_small_material = 2131230790;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230791;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230792;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230793;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230794;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230795;
    public static final int abc_seekbar_thumb_material = 2131230796;
    public static final int abc_seekbar_tick_mark_material = 2131230797;
    public static final int abc_seekbar_track_material = 2131230798;
    public static final int abc_spinner_mtrl_am_alpha = 2131230799;
    public static final int abc_spinner_textfield_background_material = 2131230800;
    public static final int abc_switch_thumb_material = 2131230801;
    public static final int abc_switch_track_mtrl_alpha = 2131230802;
    public static final int abc_tab_indicator_material = 2131230803;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230804;
    public static final int abc_text_cursor_material = 2131230805;
    /**
     * The left, middle and right handles each come as a dark/light pair at consecutive values,
     * 2131230806 through 2131230811. Left-dark is the lowest, and every light value is its dark
     * partner plus 1.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230806;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230807;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230808;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230809;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230810;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230811;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230812;
    public static final int abc_textfield_default_mtrl_alpha = 2131230813;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230814;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230815;
    public static final int abc_textfield_search_material = 2131230816;
    public static final int abc_vector_test = 2131230817;
    /**
     * Here the +1 step ends: abc_vector_test is 2131230817 and this field is 2131230827, so no
     * field in this class holds 2131230818 through 2131230826. From here on, steps vary, and a
     * value can be derived from a neighbour only inside the consecutive runs pointed out below.
     */
    public static final int am = 2131230827;
    public static final int animate_user_mic_opening = 2131230833;
    public static final int animate_user_mic_opening_w = 2131230834;
    public static final int avd_hide_password = 2131230876;
    public static final int avd_show_password = 2131230877;
    public static final int bb = 2131230889;
    /**
     * The three bg_channel_rec pairs use consecutive values 2131230927 to 2131230932, dark before
     * light each time. So light = dark + 1, e.g. 2131230929 → 2131230930 for the plain rec pair.
     */
    public static final int bg_board_view = 2131230906;
    public static final int bg_btn_yellow = 2131230914;
    public static final int bg_channel_rec_button_dark = 2131230927;
    public static final int bg_channel_rec_button_light = 2131230928;
    public static final int bg_channel_rec_dark = 2131230929;
    public static final int bg_channel_rec_light = 2131230930;
    public static final int bg_channel_rec_title_dark = 2131230931;
    public static final int bg_channel_rec_title_light = 2131230932;
    public static final int bg_dialog = 2131230944;
    public static final int bg_loading_dialog = 2131230993;
    /**
     * bg_mic_active_n = 2131231003 + n for n from 1 to 3; e.g. n = 2 gives 2131231005. No field
     * holds n = 4, which would be 2131231007; that value belongs to bg_mini_calling_state.
     */
    public static final int bg_mic_active_1 = 2131231004;
    public static final int bg_mic_active_2 = 2131231005;
    public static final int bg_mic_active_3 = 2131231006;
    public static final int bg_mini_calling_state = 2131231007;
    /**
     * For the colour pairs blue, green, orange, pink, purple, white and yellow, the girl value is
     * the boy value plus 1, e.g. 2131231063 → 2131231064 here. Red differs: red_boy = 2131232151
     * and red_girl = 2131232155, a step of 4. Any lookup should read each field by name rather
     * than add 1 to a boy value.
     */
    public static final int blue_boy = 2131231063;
    public static final int blue_girl = 2131231064;
    public static final int bq = 2131231076;
    public static final int brvah_sample_footer_loading = 2131231077;
    public static final int brvah_sample_footer_loading_progress = 2131231078;
    public static final int bs = 2131231079;
    public static final int btn_channel_voice = 2131231086;
    public static final int btn_channel_voice_black = 2131231087;
    /**
     * The four btn_checkbox_ fields take 2131231089 to 2131231092 with step 1. 2131231088, just
     * below them, is not held by any field here, because btn_channel_voice_black stops at
     * 2131231087.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231089;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231090;
    public static final int btn_checkbox_unchecked_mtrl = 2131231091;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231092;
    public static final int btn_gift_arrow_left = 2131231098;
    public static final int btn_gift_arrow_right = 2131231099;
    /**
     * The btn_radio_ quartet mirrors the checkbox one, at 2131231117 to 2131231120: off,
     * off-to-on, on, on-to-off, each +1.
     */
    public static final int btn_radio_off_mtrl = 2131231117;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231118;
    public static final int btn_radio_on_mtrl = 2131231119;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231120;
    public static final int button_shape = 2131231138;
    public static final int by = 2131231140;
    public static final int bz = 2131231141;
    public static final int cancel_send_icon = 2131231144;
    public static final int cc = 2131231145;
    public static final int channel_bg_black = 2131231159;
    public static final int circle_white_radius = 2131231216;
    public static final int cy = 2131231235;
    public static final int dai = 2131231236;
    public static final int dao = 2131231237;
    public static final int default_portrait = 2131231239;
    /**
     * The six design_ fields run 2131231242 to 2131231247 with no gap, followed after a jump of 3
     * by dialog_background at 2131231250.
     */
    public static final int design_bottom_navigation_item_background = 2131231242;
    public static final int design_fab_background = 2131231243;
    public static final int design_ic_visibility = 2131231244;
    public static final int design_ic_visibility_off = 2131231245;
    public static final int design_password_eye = 2131231246;
    public static final int design_snackbar_background = 2131231247;
    public static final int dialog_background = 2131231250;
    public static final int dialog_btn_color = 2131231252;
    /**
     * 2131231254, between the cancel and ok variants (2131231253 and 2131231255), is held by no
     * field in this class.
     */
    public static final int dialog_btn_color_cancel_lb_corner = 2131231253;
    public static final int dialog_btn_color_ok_rb_corner = 2131231255;
    public static final int dialog_loading_bg = 2131231260;
    public static final int disable_mic_black = 2131231262;
    public static final int dot_weixuanzhong = 2131231263;
    public static final int dot_xuanzhong = 2131231264;
    public static final int dx = 2131231266;
    public static final int dy = 2131231267;
    /**
     * emoji_dice_n = 2131231269 + n for n from 1 to 6; e.g. n = 4 gives 2131231273, which matches
     * emoji_dice_4. The formula only holds inside 1..6: n = 7 would give 2131231276, which is
     * emoji_guess_0.
     */
    public static final int emoji_dice_1 = 2131231270;
    public static final int emoji_dice_2 = 2131231271;
    public static final int emoji_dice_3 = 2131231272;
    public static final int emoji_dice_4 = 2131231273;
    public static final int emoji_dice_5 = 2131231274;
    public static final int emoji_dice_6 = 2131231275;
    /**
     * emoji_guess_k = 2131231276 + k for k from 0 to 2; e.g. k = 2 gives 2131231278. That is the
     * value just before emoji_shake_mic_1.
     */
    public static final int emoji_guess_0 = 2131231276;
    public static final int emoji_guess_1 = 2131231277;
    public static final int emoji_guess_2 = 2131231278;
    /**
     * emoji_shake_mic_n = 2131231278 + n for n from 1 to 8; e.g. n = 8 gives 2131231286. The next
     * value, 2131231287, starts the emoji_yyy_ run.
     */
    public static final int emoji_shake_mic_1 = 2131231279;
    public static final int emoji_shake_mic_2 = 2131231280;
    public static final int emoji_shake_mic_3 = 2131231281;
    public static final int emoji_shake_mic_4 = 2131231282;
    public static final int emoji_shake_mic_5 = 2131231283;
    public static final int emoji_shake_mic_6 = 2131231284;
    public static final int emoji_shake_mic_7 = 2131231285;
    public static final int emoji_shake_mic_8 = 2131231286;
    /**
     * emoji_yyy_1 to emoji_yyy_9 take 2131231287 to 2131231295, and emoji_yyy_y follows at
     * 2131231296. All 27 emoji_ fields from emoji_dice_1 on are consecutive: 2131231296 -
     * 2131231270 = 26, plus 1, gives 27.
     */
    public static final int emoji_yyy_1 = 2131231287;
    public static final int emoji_yyy_2 = 2131231288;
    public static final int emoji_yyy_3 = 2131231289;
    public static final int emoji_yyy_4 = 2131231290;
    public static final int emoji_yyy_5 = 2131231291;
    public static final int emoji_yyy_6 = 2131231292;
    public static final int emoji_yyy_7 = 2131231293;
    public static final int emoji_yyy_8 = 2131231294;
    public static final int emoji_yyy_9 = 2131231295;
    public static final int emoji_yyy_y = 2131231296;
    public static final int fd = 2131231298;
    public static final int feijipiao_bg = 2131231299;
    public static final int fn = 2131231303;
    /**
     * The list follows value rather than name here. This field's 2131231322 lies between fn
     * (2131231303) and green_boy (2131231328), although by name it sorts among the s entries.
     */
    public static final int sydedex_role_visitor_1 = 2131231322;
    public static final int green_boy = 2131231328;
    public static final int green_girl = 2131231329;
    public static final int group_image_18 = 2131231330;
    public static final int gz = 2131231332;
    /**
     * he_speak_stroke_w1..w3 take 2131231335 to 2131231337, and i_speak_w1..w3 take 2131231368 to
     * 2131231370. Matching members differ by 33 each, e.g. 2131231369 - 2131231336 = 33 for w2.
     */
    public static final int he_speak_stroke_w1 = 2131231335;
    public static final int he_speak_stroke_w2 = 2131231336;
    public static final int he_speak_stroke_w3 = 2131231337;
    public static final int hk = 2131231340;
    public static final int hp = 2131231344;
    /**
     * The 22 hwpush_ fields run without a gap from 2131231345 to 2131231366, i.e. low halves 0x271
     * to 0x286. hx follows at 2131231367 and i_speak_w1 at 2131231368.
     */
    public static final int hwpush_ab_bottom_emui = 2131231345;
    public static final int hwpush_background_emui = 2131231346;
    public static final int hwpush_btn_check_off_emui = 2131231347;
    public static final int hwpush_btn_check_off_pressed_emui = 2131231348;
    public static final int hwpush_btn_check_on_emui = 2131231349;
    public static final int hwpush_btn_check_on_pressed_emui = 2131231350;
    public static final int hwpush_ic_cancel = 2131231351;
    public static final int hwpush_ic_cancel_light = 2131231352;
    public static final int hwpush_ic_toolbar_advance = 2131231353;
    public static final int hwpush_ic_toolbar_back = 2131231354;
    public static final int hwpush_ic_toolbar_collect = 2131231355;
    public static final int hwpush_ic_toolbar_delete = 2131231356;
    public static final int hwpush_ic_toolbar_multiple = 2131231357;
    public static final int hwpush_ic_toolbar_multiple1 = 2131231358;
    public static final int hwpush_ic_toolbar_refresh = 2131231359;
    public static final int hwpush_list_activated_emui = 2131231360;
    public static final int hwpush_list_icon = 2131231361;
    public static final int hwpush_main_icon = 2131231362;
    public static final int hwpush_no_collection = 2131231363;
    public static final int hwpush_pic_ab_number = 2131231364;
    public static final int hwpush_pic_ab_number_light = 2131231365;
    public static final int hwpush_progress = 2131231366;
    public static final int hx = 2131231367;
    public static final int i_speak_w1 = 2131231368;
    public static final int i_speak_w2 = 2131231369;
    public static final int i_speak_w3 = 2131231370;
    /**
     * The fold and unfold fields are not neighbours: 2131231404 and 2131231410 differ by 6, and no
     * field here holds the values in between.
     */
    public static final int ic_channel_fold = 2131231404;
    public static final int ic_channel_unfold = 2131231410;
    public static final int ic_default_rocket = 2131231418;
    /**
     * From ic_launcher through ic_loading_progress, six fields take 2131231443 to 2131231448 with
     * step 1. The low half of ic_launcher is 723 = 0x2D3.
     */
    public static final int ic_launcher = 2131231443;
    public static final int ic_launcher_gv = 2131231444;
    public static final int ic_launcher_gv_lollipop = 2131231445;
    public static final int ic_live_shang_mic_black = 2131231446;
    public static final int ic_live_xia_mic_black = 2131231447;
    public static final int ic_loading_progress = 2131231448;
    public static final int ic_mtrl_checked_circle = 2131231458;
    public static final int ic_mtrl_chip_checked_black = 2131231459;
    public static final int ic_mtrl_chip_checked_circle = 2131231460;
    public static final int ic_mtrl_chip_close_circle = 2131231461;
    public static final int ic_permission_phone = 2131231469;
    public static final int ic_yellow_indicator = 2131231526;
    public static final int ic_yy_activity = 2131231527;
    /**
     * The ico_ section starts at 2131231548, 21 above ic_yy_activity (2131231527). Inside it the
     * steps range from 1 to 20, e.g. ico_setting_white 2131231654 to ico_sharelink 2131231656 is a
     * step of 2.
     */
    public static final int ico_bottom_chat_black = 2131231548;
    public static final int ico_bottom_emoji_black = 2131231549;
    public static final int ico_bottom_more_black = 2131231550;
    public static final int ico_broadcast_s_gray = 2131231552;
    public static final int ico_broadcast_s_white = 2131231553;
    public static final int ico_channel_chat = 2131231557;
    public static final int ico_channel_interactive = 2131231558;
    public static final int ico_close_mic_black = 2131231564;
    public static final int ico_foldup_act_b = 2131231580;
    public static final int ico_foldup_act_w = 2131231581;
    public static final int ico_guild_manage_icon = 2131231586;
    public static final int ico_heart_default_portrait = 2131231588;
    public static final int ico_heart_red = 2131231589;
    public static final int ico_heart_red_chat = 2131231590;
    public static final int ico_hg_arrow_top = 2131231592;
    public static final int ico_liveroom_foldup_b = 2131231607;
    public static final int ico_liveroom_spreadout_b = 2131231608;
    public static final int ico_mic_forbid_white = 2131231616;
    public static final int ico_more_b = 2131231624;
    public static final int ico_music_black = 2131231625;
    public static final int ico_music_white = 2131231627;
    /**
     * The four mute fields take 2131231628 to 2131231631 in the order black, normal_black,
     * normal_white, white. So the black/white partners are 3 apart for the plain pair and 1 apart
     * for the normal pair.
     */
    public static final int ico_mute_black = 2131231628;
    public static final int ico_mute_normal_black = 2131231629;
    public static final int ico_mute_normal_white = 2131231630;
    public static final int ico_mute_white = 2131231631;
    public static final int ico_setting_black = 2131231651;
    public static final int ico_setting_light_black = 2131231652;
    public static final int ico_setting_light_white = 2131231653;
    public static final int ico_setting_white = 2131231654;
    public static final int ico_sharelink = 2131231656;
    public static final int ico_xdsh_result = 2131231674;
    /**
     * The 12 icon_channel_header_ fields run 2131231706 to 2131231717 without a gap. In the
     * collection group, each white state is its black state plus 3, e.g. normal 2131231707 →
     * 2131231710. The share pair, by contrast, is 1 apart.
     */
    public static final int icon_channel_header_collection_black_disable = 2131231706;
    public static final int icon_channel_header_collection_black_normal = 2131231707;
    public static final int icon_channel_header_collection_black_selector = 2131231708;
    public static final int icon_channel_header_collection_white_disable = 2131231709;
    public static final int icon_channel_header_collection_white_normal = 2131231710;
    public static final int icon_channel_header_collection_white_selector = 2131231711;
    public static final int icon_channel_header_more_black = 2131231712;
    public static final int icon_channel_header_share_black = 2131231713;
    public static final int icon_channel_header_share_white = 2131231714;
    public static final int icon_channel_header_white_more = 2131231715;
    public static final int icon_channel_header_zoomin_black = 2131231716;
    public static final int icon_channel_header_zoomin_white = 2131231717;
    /**
     * For both chat icons, the _selected variant is the base value plus 1: emoji 2131231729 →
     * 2131231730, voice 2131231733 → 2131231734.
     */
    public static final int icon_chat_emoji = 2131231729;
    public static final int icon_chat_emoji_selected = 2131231730;
    public static final int icon_chat_voice = 2131231733;
    public static final int icon_chat_voice_selected = 2131231734;
    public static final int icon_default_portrait_gray = 2131231745;
    public static final int icon_default_portrait_online = 2131231746;
    public static final int icon_default_portrait_online_onekey = 2131231747;
    public static final int icon_emot_del_new = 2131231756;
    public static final int icon_error = 2131231760;
    public static final int icon_gallery_bg_default = 2131231762;
    public static final int icon_kaiguan = 2131231780;
    public static final int icon_loading = 2131231792;
    public static final int icon_loading_logo = 2131231793;
    public static final int icon_lock_pager_close = 2131231795;
    public static final int icon_mobile_channel_logo_default = 2131231804;
    public static final int icon_neirongkong = 2131231816;
    public static final int icon_off = 2131231820;
    public static final int icon_on = 2131231821;
    public static final int icon_right = 2131231829;
    public static final int icon_wrong = 2131231843;
    /**
     * From jy through kz, nine fields take 2131231876 to 2131231884 with step 1. After that comes
     * a jump of 2 to layer_btn_show_heart_mic_list at 2131231886.
     */
    public static final int jy = 2131231876;
    public static final int ka = 2131231877;
    public static final int kb = 2131231878;
    public static final int kl = 2131231879;
    public static final int kul = 2131231880;
    public static final int kun = 2131231881;
    public static final int kw = 2131231882;
    public static final int kx = 2131231883;
    public static final int kz = 2131231884;
    public static final int layer_btn_show_heart_mic_list = 2131231886;
    public static final int layer_heart_ico = 2131231887;
    public static final int level_show_mic_seat_black = 2131231901;
    public static final int level_show_mic_seat_white = 2131231902;
    public static final int lh = 2131231903;
    public static final int lineme_btn_accept_toast = 2131231904;
    public static final int lineme_btn_cancel_toast = 2131231905;
    public static final int ll = 2131231915;
    public static final int loading_animated_drawable = 2131231942;
    public static final int loading_img = 2131231943;
    public static final int lw = 2131231977;
    /**
     * lw at 2131231977 and the seven material_ic_ fields at 2131231978 to 2131231984 form one
     * eight-value run. The low half of the first material_ic_ field is 1258 = 0x4EA.
     */
    public static final int material_ic_calendar_black_24dp = 2131231978;
    public static final int material_ic_clear_black_24dp = 2131231979;
    public static final int material_ic_edit_black_24dp = 2131231980;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231981;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231982;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231983;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231984;
    public static final int mg = 2131231989;
    /**
     * The nine mtrl_ fields and the two nav_back fields form eleven consecutive values, 2131232012
     * to 2131232022. navigation_empty_icon then jumps by 7 to 2131232029.
     */
    public static final int mtrl_dialog_background = 2131232012;
    public static final int mtrl_dropdown_arrow = 2131232013;
    public static final int mtrl_ic_arrow_drop_down = 2131232014;
    public static final int mtrl_ic_arrow_drop_up = 2131232015;
    public static final int mtrl_ic_cancel = 2131232016;
    public static final int mtrl_ic_error = 2131232017;
    public static final int mtrl_popupmenu_background = 2131232018;
    public static final int mtrl_popupmenu_background_dark = 2131232019;
    public static final int mtrl_tabs_default_indicator = 2131232020;
    public static final int nav_back_b = 2131232021;
    public static final int nav_back_white = 2131232022;
    public static final int navigation_empty_icon = 2131232029;
    /**
     * navigation_empty_icon and the four n-prefixed fields after it hold 2131232029 to 2131232033.
     * The next field, ng, jumps to 2131232038, and ngz to nlh hold 2131232039 to 2131232043.
     */
    public static final int nbq = 2131232030;
    public static final int nbs = 2131232031;
    public static final int ncy = 2131232032;
    public static final int ndx = 2131232033;
    public static final int ng = 2131232038;
    public static final int ngz = 2131232039;
    public static final int nhx = 2131232040;
    public static final int nkb = 2131232041;
    public static final int nku = 2131232042;
    public static final int nlh = 2131232043;
    public static final int not = 2131232058;
    /**
     * The twelve notification fields through notify_panel_notification_icon_bg run 2131232059 to
     * 2131232070: 2131232070 - 2131232059 + 1 = 12. The field just above, at 2131232058, extends
     * that run to thirteen.
     */
    public static final int notification_action_background = 2131232059;
    public static final int notification_bg = 2131232060;
    public static final int notification_bg_low = 2131232061;
    public static final int notification_bg_low_normal = 2131232062;
    public static final int notification_bg_low_pressed = 2131232063;
    public static final int notification_bg_normal = 2131232064;
    public static final int notification_bg_normal_pressed = 2131232065;
    public static final int notification_icon_background = 2131232066;
    public static final int notification_template_icon_bg = 2131232067;
    public static final int notification_template_icon_low_bg = 2131232068;
    public static final int notification_tile_bg = 2131232069;
    public static final int notify_panel_notification_icon_bg = 2131232070;
    /**
     * 2131232075, between ntx (2131232074) and nwq (2131232076), is held by no field here. From
     * nwq through ot, values then climb by 1 up to 2131232084.
     */
    public static final int nse = 2131232072;
    public static final int nsj = 2131232073;
    public static final int ntx = 2131232074;
    public static final int nwq = 2131232076;
    public static final int nwx = 2131232077;
    public static final int nxd = 2131232078;
    public static final int nyb = 2131232079;
    public static final int nzs = 2131232080;
    public static final int ok = 2131232081;
    public static final int orange_boy = 2131232082;
    public static final int orange_girl = 2131232083;
    public static final int ot = 2131232084;
    /**
     * The two heart_p fields are adjacent (2131232103 and 2131232104), while pic_diamonds sits 3
     * below at 2131232100.
     */
    public static final int pic_diamonds = 2131232100;
    public static final int pic_heart_p = 2131232103;
    public static final int pic_heart_p_dis = 2131232104;
    public static final int pink_boy = 2131232127;
    public static final int pink_girl = 2131232128;
    public static final int pressed_selector = 2131232129;
    public static final int pst_background_tab = 2131232130;
    public static final int purple_boy = 2131232142;
    public static final int purple_girl = 2131232143;
    public static final int pz = 2131232144;
    public static final int qd = 2131232145;
    public static final int qq = 2131232146;
    public static final int red_boy = 2131232151;
    public static final int red_girl = 2131232155;
    public static final int ruo = 2131232158;
    public static final int sd = 2131232162;
    public static final int se = 2131232163;
    /**
     * The setting selector pair is black 2131232192 and white 2131232193. setting_divider then
     * jumps 39 to 2131232232.
     */
    public static final int selector_channel_setting_black = 2131232192;
    public static final int selector_channel_setting_white = 2131232193;
    public static final int setting_divider = 2131232232;
    /**
     * The 54 shape_ fields span 2131232241 to 2131232530 (low halves 0x5F1 to 0x712). So most of
     * the 290 values in that range belong to no field in this class, and only the small runs
     * inside it are consecutive.
     */
    public static final int shape_add_mic_bg_black = 2131232241;
    public static final int shape_add_mic_bg_light = 2131232242;
    public static final int shape_auction_black_bg = 2131232254;
    public static final int shape_auction_msg_light_bg = 2131232255;
    public static final int shape_auction_price_bg = 2131232256;
    public static final int shape_auction_view_black_btn = 2131232257;
    public static final int shape_auction_view_btn = 2131232258;
    public static final int shape_bg_round = 2131232259;
    public static final int shape_black_channel_bg = 2131232261;
    /**
     * The seven shape_broadcast fields take 2131232264 to 2131232270 with step 1, in name order.
     * They run from bottom_bg_black through top_msg.
     */
    public static final int shape_broadcast_bottom_bg_black = 2131232264;
    public static final int shape_broadcast_bottom_bg_light = 2131232265;
    public static final int shape_broadcast_bottom_msg = 2131232266;
    public static final int shape_broadcast_item_bg_black = 2131232267;
    public static final int shape_broadcast_item_bg_light = 2131232268;
    public static final int shape_broadcast_msg = 2131232269;
    public static final int shape_broadcast_top_msg = 2131232270;
    /**
     * Five shape_channel fields run 2131232293 to 2131232297. The share button then sits 7 higher
     * at 2131232304, which is 64 below the next field, 2131232368.
     */
    public static final int shape_channel_invite_msg_btn = 2131232293;
    public static final int shape_channel_item_chat_normal_bg = 2131232294;
    public static final int shape_channel_item_chat_service_bg = 2131232295;
    public static final int shape_channel_message_send_gift_bg = 2131232296;
    public static final int shape_channel_message_send_gift_bg_blue = 2131232297;
    public static final int shape_channel_share_msg_btn = 2131232304;
    /**
     * The guild-manage quartet holds 2131232368 to 2131232371: item black/light, then top
     * black/light, each light being its black plus 1.
     */
    public static final int shape_guild_manage_item_bg_black = 2131232368;
    public static final int shape_guild_manage_item_bg_light = 2131232369;
    public static final int shape_guild_manage_top_bg_black = 2131232370;
    public static final int shape_guild_manage_top_bg_light = 2131232371;
    public static final int shape_heart_board_left_bg = 2131232378;
    public static final int shape_heart_word_bg = 2131232379;
    public static final int shape_indicator_bg = 2131232385;
    public static final int shape_indicator_fore = 2131232386;
    public static final int shape_lock_bg = 2131232397;
    public static final int shape_lottery_bg_black = 2131232403;
    public static final int shape_lottery_bg_light = 2131232404;
    public static final int shape_mic_time_bg = 2131232419;
    public static final int shape_online_flag_bg = 2131232429;
    public static final int shape_online_num_bg_black = 2131232430;
    public static final int shape_platform_message_btn_bg = 2131232438;
    public static final int shape_query_lottery_bg_black = 2131232441;
    public static final int shape_query_lottery_bg_light = 2131232442;
    public static final int shape_red_dot = 2131232454;
    public static final int shape_rich_text_bottom_msg = 2131232458;
    public static final int shape_rich_text_top_msg = 2131232461;
    public static final int shape_select_heard_anchor_bg = 2131232467;
    /**
     * The four share-link shapes take 2131232480 to 2131232483: two bg fields, then two circle_bg
     * fields ending in _white rather than _light.
     */
    public static final int shape_share_link_bg_black = 2131232480;
    public static final int shape_share_link_bg_light = 2131232481;
    public static final int shape_share_link_circle_bg_black = 2131232482;
    public static final int shape_share_link_circle_bg_white = 2131232483;
    public static final int shape_square_white_msg_send_again = 2131232499;
    public static final int shape_system_msg_bg_light = 2131232508;
    public static final int shape_team_bg_black = 2131232510;
    public static final int shape_team_bg_light = 2131232511;
    public static final int shape_warning_light_bg = 2131232525;
    /**
     * The result background pair here is 2131232529 and 2131232530. ico_xdsh_result, far above at
     * 2131231674, is 856 lower.
     */
    public static final int shape_xdsh_result_bg_black = 2131232529;
    public static final int shape_xdsh_result_bg_white = 2131232530;
    public static final int share_link_big_channel_icon = 2131232535;
    public static final int sj = 2131232543;
    public static final int sjt = 2131232544;
    public static final int sl = 2131232545;
    public static final int stat_sys_third_app_notify = 2131232558;
    public static final int switch_inner_holo_light = 2131232560;
    public static final int switch_track_holo_light = 2131232561;
    public static final int test_custom_background = 2131232570;
    /**
     * The four toast_ fields run 2131232573 to 2131232576. The two tooltip frames follow after a
     * jump of 2 at 2131232578 and 2131232579, then tp at 2131232580.
     */
    public static final int toast_bg = 2131232573;
    public static final int toast_ico_failure = 2131232574;
    public static final int toast_ico_success = 2131232575;
    public static final int toast_style = 2131232576;
    public static final int tooltip_frame_dark = 2131232578;
    public static final int tooltip_frame_light = 2131232579;
    public static final int tp = 2131232580;
    /**
     * Both true_dare_ fields and tx form one three-value run, 2131232584 to 2131232586. After it,
     * vip_card_msg_triangle_bg jumps 32 to 2131232618.
     */
    public static final int true_dare_dare = 2131232584;
    public static final int true_dare_true = 2131232585;
    public static final int tx = 2131232586;
    public static final int vip_card_msg_triangle_bg = 2131232618;
    public static final int wen = 2131232640;
    /**
     * wen, the white pair and wq, ws, wx take 2131232640 to 2131232645 with no gap. This keeps
     * white_girl = white_boy + 1.
     */
    public static final int white_boy = 2131232641;
    public static final int white_girl = 2131232642;
    public static final int wq = 2131232643;
    public static final int ws = 2131232644;
    public static final int wx = 2131232645;
    public static final int xd = 2131232650;
    public static final int xjt = 2131232652;
    public static final int xs = 2131232653;
    public static final int xu = 2131232654;
    public static final int yb = 2131232655;
    public static final int yellow_boy = 2131232656;
    public static final int yellow_girl = 2131232657;
    public static final int yjt = 2131232658;
    public static final int yun = 2131232661;
    public static final int yw = 2131232662;
    public static final int yx = 2131232663;
    /**
     * yy_bear_logo is 2131232664 and yyy_bg 2131232666, so 2131232665 is held by no field here.
     * From yyy_bg to zt, the last seven values are consecutive.
     */
    public static final int yy_bear_logo = 2131232664;
    public static final int yyy_bg = 2131232666;
    public static final int zan = 2131232667;
    public static final int zd = 2131232668;
    public static final int zjt = 2131232669;
    public static final int zk = 2131232670;
    public static final int zs = 2131232671;
    /**
     * zt = 2131232672 is the largest value: 2131232672 - 2131230720 = 1952 = 0x7A0. Every value in
     * the class is a positive int below Integer.MAX_VALUE (2147483647 - 2131232672 = 16250975 to
     * spare). Signed int comparison therefore orders them the same way as their hex forms.
     */
    public static final int zt = 2131232672;
}
