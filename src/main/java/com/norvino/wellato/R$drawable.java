/*
 * Maps each drawable resource name to the int ID the Android resource table assigns it, so code
 * can refer to an image, shape or animation by a compile-time constant rather than a string
 * lookup. Every member is a public static final int, and there are no methods and no mutable
 * state, so nothing here runs. Callers pass a value to the platform's resource lookup, such as
 * getDrawable(id), which resolves it to a Drawable for the current configuration. Each value packs
 * three parts in the platform's standard layout: the top byte is the package (0x7f), the next byte
 * is the resource type (0x08 for every field here), and the low 16 bits are the entry index within
 * that type.
 */
package com.norvino.wellato;

/**
 * The class is final and holds only constants, so there is nothing to instantiate or extend.
 * Because each field is a compile-time constant, javac copies its value into every class that
 * reads it, and a changed ID here reaches only the callers that are recompiled with it.
 */
public final class R$drawable {
    /**
     * Splitting the first value as a worked case: 0x7f08000c gives package 0x7f, type 0x08 and
     * entry 0x000c, which is 12 and the lowest entry index in this listing.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000c;
    public static final int abc_action_bar_item_background_material = 0x7f08000d;
    public static final int abc_btn_borderless_material = 0x7f08000e;
    public static final int abc_btn_check_material = 0x7f08000f;
    public static final int abc_btn_check_material_anim = 0x7f080010;
    /**
     * Names that differ only by a numeric suffix sit next to each other with consecutive entries,
     * here 0x11 and 0x12. That adjacency comes from the sorted order of names, so code must not
     * step from one frame's ID to the next by adding one.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080011;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080012;
    public static final int abc_btn_colored_material = 0x7f080013;
    public static final int abc_btn_default_mtrl_shape = 0x7f080014;
    public static final int abc_btn_radio_material = 0x7f080015;
    public static final int abc_btn_radio_material_anim = 0x7f080016;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080017;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080018;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080019;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001a;
    public static final int abc_cab_background_internal_bg = 0x7f08001b;
    public static final int abc_cab_background_top_material = 0x7f08001c;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001d;
    public static final int abc_control_background_material = 0x7f08001e;
    public static final int abc_dialog_material_background = 0x7f08001f;
    public static final int abc_edit_text_material = 0x7f080020;
    public static final int abc_ic_ab_back_material = 0x7f080021;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080022;
    public static final int abc_ic_clear_material = 0x7f080023;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_go_search_api_material = 0x7f080025;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080026;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_menu_overflow_material = 0x7f080028;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080029;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002a;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002b;
    public static final int abc_ic_search_api_material = 0x7f08002c;
    public static final int abc_ic_star_black_16dp = 0x7f08002d;
    public static final int abc_ic_star_black_36dp = 0x7f08002e;
    public static final int abc_ic_star_black_48dp = 0x7f08002f;
    public static final int abc_ic_star_half_black_16dp = 0x7f080030;
    public static final int abc_ic_star_half_black_36dp = 0x7f080031;
    public static final int abc_ic_star_half_black_48dp = 0x7f080032;
    public static final int abc_ic_voice_search_api_material = 0x7f080033;
    public static final int abc_item_background_holo_dark = 0x7f080034;
    public static final int abc_item_background_holo_light = 0x7f080035;
    /**
     * Fields are listed in sorted name order, and each value is larger than the one before, so no
     * two fields share an ID. That lets any of them serve as a distinct case label in a switch
     * over resource IDs.
     */
    public static final int abc_list_divider_material = 0x7f080036;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080037;
    public static final int abc_list_focused_holo = 0x7f080038;
    public static final int abc_list_longpressed_holo = 0x7f080039;
    public static final int abc_list_pressed_holo_dark = 0x7f08003a;
    public static final int abc_list_pressed_holo_light = 0x7f08003b;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003c;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08003d;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003e;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003f;
    public static final int abc_list_selector_holo_dark = 0x7f080040;
    public static final int abc_list_selector_holo_light = 0x7f080041;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080042;
    public static final int abc_popup_background_mtrl_mult = 0x7f080043;
    public static final int abc_ratingbar_indicator_material = 0x7f080044;
    public static final int abc_ratingbar_material = 0x7f080045;
    public static final int abc_ratingbar_small_material = 0x7f080046;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080047;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080048;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080049;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004a;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004b;
    public static final int abc_seekbar_thumb_material = 0x7f08004c;
    public static final int abc_seekbar_tick_mark_material = 0x7f08004d;
    public static final int abc_seekbar_track_material = 0x7f08004e;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004f;
    public static final int abc_spinner_textfield_background_material = 0x7f080050;
    public static final int abc_switch_thumb_material = 0x7f080051;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080052;
    public static final int abc_tab_indicator_material = 0x7f080053;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080054;
    public static final int abc_text_cursor_material = 0x7f080055;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080056;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080057;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080058;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080059;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08005a;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f08005b;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005c;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08005d;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005e;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005f;
    public static final int abc_textfield_search_material = 0x7f080060;
    /**
     * This ends an unbroken run that starts at the first field: every entry index from 12 (0x0c)
     * up to 97 (0x61) appears exactly once, 86 fields in all.
     */
    public static final int abc_vector_test = 0x7f080061;
    /**
     * The entry index jumps from 0x61 to 0x6b, so the nine indices 0x62 through 0x6a have no field
     * in this class. An ID must therefore never be derived by adding an offset to a neighbouring
     * constant.
     */
    public static final int am = 0x7f08006b;
    public static final int avd_hide_password = 0x7f08009c;
    public static final int avd_show_password = 0x7f08009d;
    public static final int bb = 0x7f0800a9;
    public static final int bg_btn_yellow = 0x7f0800c2;
    /**
     * This is a larger jump: from 0xc2 (194) to 0x164 (356), which leaves 161 indices with no
     * constant between two alphabetically adjacent names.
     */
    public static final int bq = 0x7f080164;
    public static final int brvah_sample_footer_loading = 0x7f080165;
    public static final int brvah_sample_footer_loading_progress = 0x7f080166;
    public static final int bs = 0x7f080167;
    public static final int btn_checkbox_checked_mtrl = 0x7f080171;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080172;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080173;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080174;
    /**
     * The index jumps from 0x174 (372) to 0x18d (397), skipping 24 entries, although the names on
     * either side look like members of one group.
     */
    public static final int btn_radio_off_mtrl = 0x7f08018d;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08018e;
    public static final int btn_radio_on_mtrl = 0x7f08018f;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080190;
    public static final int by = 0x7f0801a4;
    public static final int bz = 0x7f0801a5;
    public static final int cancel_send_icon = 0x7f0801a8;
    public static final int cc = 0x7f0801a9;
    /**
     * The value jumps from 0x1a9 (425) to 0x1f0 (496), so 70 indices lie between this field and
     * the one above it.
     */
    public static final int circle_white_radius = 0x7f0801f0;
    public static final int cy = 0x7f080203;
    public static final int dai = 0x7f080204;
    public static final int dao = 0x7f080205;
    public static final int design_bottom_navigation_item_background = 0x7f08020a;
    public static final int design_fab_background = 0x7f08020b;
    public static final int design_ic_visibility = 0x7f08020c;
    public static final int design_ic_visibility_off = 0x7f08020d;
    public static final int design_password_eye = 0x7f08020e;
    public static final int design_snackbar_background = 0x7f08020f;
    public static final int dialog_background = 0x7f080212;
    public static final int dialog_btn_color = 0x7f080214;
    public static final int dialog_btn_color_cancel_lb_corner = 0x7f080215;
    public static final int dialog_btn_color_ok_rb_corner = 0x7f080217;
    public static final int dialog_loading_bg = 0x7f08021c;
    public static final int dot_weixuanzhong = 0x7f08021f;
    public static final int dot_xuanzhong = 0x7f080220;
    public static final int dx = 0x7f080222;
    public static final int dy = 0x7f080223;
    public static final int fd = 0x7f080242;
    public static final int feijipiao_bg = 0x7f080243;
    public static final int fn = 0x7f080247;
    public static final int gz = 0x7f080264;
    public static final int hk = 0x7f08026c;
    public static final int hp = 0x7f080270;
    public static final int hx = 0x7f080287;
    /**
     * The index skips from 0x287 (647) to 0x2d4 (724), a gap of 76. Gaps like this are fixed by
     * the build's resource table, and code must take each ID as it stands.
     */
    public static final int ic_launcher_gv = 0x7f0802d4;
    public static final int ic_loading_progress = 0x7f0802d8;
    public static final int ic_mtrl_checked_circle = 0x7f0802e2;
    public static final int ic_mtrl_chip_checked_black = 0x7f0802e3;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0802e4;
    public static final int ic_mtrl_chip_close_circle = 0x7f0802e5;
    public static final int ic_permission_phone = 0x7f0802ed;
    public static final int ic_yellow_indicator = 0x7f080326;
    public static final int ic_yy_activity = 0x7f080327;
    /**
     * This is one of the widest gaps in the listing: 0x326 (806) to 0x401 (1025), with 218 indices
     * in between that have no constant here.
     */
    public static final int icon_default_portrait_gray = 0x7f080401;
    public static final int icon_default_portrait_online = 0x7f080402;
    public static final int icon_default_portrait_online_onekey = 0x7f080403;
    public static final int icon_emot_del_new = 0x7f08040c;
    public static final int icon_error = 0x7f080410;
    public static final int icon_kaiguan = 0x7f080424;
    public static final int icon_loading = 0x7f080430;
    public static final int icon_neirongkong = 0x7f080448;
    public static final int icon_off = 0x7f08044c;
    public static final int icon_on = 0x7f08044d;
    public static final int icon_right = 0x7f080455;
    public static final int icon_wrong = 0x7f080463;
    /**
     * Short names from jy through kz hold the nine consecutive entries 0x484 to 0x48c, just like
     * the longer names. Each constant's spelling must match the drawable's resource name for the
     * build to generate it, so renaming the field alone breaks the link.
     */
    public static final int jy = 0x7f080484;
    public static final int ka = 0x7f080485;
    public static final int kb = 0x7f080486;
    public static final int kl = 0x7f080487;
    public static final int kul = 0x7f080488;
    public static final int kun = 0x7f080489;
    public static final int kw = 0x7f08048a;
    public static final int kx = 0x7f08048b;
    public static final int kz = 0x7f08048c;
    public static final int lh = 0x7f08049f;
    public static final int lineme_btn_accept_toast = 0x7f0804a0;
    public static final int lineme_btn_cancel_toast = 0x7f0804a1;
    public static final int ll = 0x7f0804ab;
    public static final int loading_animated_drawable = 0x7f0804c6;
    public static final int lw = 0x7f0804e9;
    public static final int material_ic_calendar_black_24dp = 0x7f0804ea;
    public static final int material_ic_clear_black_24dp = 0x7f0804eb;
    public static final int material_ic_edit_black_24dp = 0x7f0804ec;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804ed;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804ee;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0804ef;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0804f0;
    public static final int mg = 0x7f0804f5;
    /**
     * The nine mtrl-prefixed fields here take consecutive entries 0x50c through 0x514, with no gap
     * inside the run.
     */
    public static final int mtrl_dialog_background = 0x7f08050c;
    public static final int mtrl_dropdown_arrow = 0x7f08050d;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08050e;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08050f;
    public static final int mtrl_ic_cancel = 0x7f080510;
    public static final int mtrl_ic_error = 0x7f080511;
    public static final int mtrl_popupmenu_background = 0x7f080512;
    public static final int mtrl_popupmenu_background_dark = 0x7f080513;
    public static final int mtrl_tabs_default_indicator = 0x7f080514;
    public static final int navigation_empty_icon = 0x7f08051d;
    public static final int nbq = 0x7f08051e;
    public static final int nbs = 0x7f08051f;
    public static final int ncy = 0x7f080520;
    public static final int ndx = 0x7f080521;
    public static final int ng = 0x7f080526;
    public static final int ngz = 0x7f080527;
    public static final int nhx = 0x7f080528;
    public static final int nkb = 0x7f080529;
    public static final int nku = 0x7f08052a;
    public static final int nlh = 0x7f08052b;
    /**
     * A run of 13 consecutive entries, 0x53a through 0x546, starts here. Names that share a prefix
     * still sort by plain character order, so the shorter name comes first.
     */
    public static final int not = 0x7f08053a;
    public static final int notification_action_background = 0x7f08053b;
    public static final int notification_bg = 0x7f08053c;
    public static final int notification_bg_low = 0x7f08053d;
    public static final int notification_bg_low_normal = 0x7f08053e;
    public static final int notification_bg_low_pressed = 0x7f08053f;
    public static final int notification_bg_normal = 0x7f080540;
    public static final int notification_bg_normal_pressed = 0x7f080541;
    public static final int notification_icon_background = 0x7f080542;
    public static final int notification_template_icon_bg = 0x7f080543;
    public static final int notification_template_icon_low_bg = 0x7f080544;
    public static final int notification_tile_bg = 0x7f080545;
    public static final int notify_panel_notification_icon_bg = 0x7f080546;
    public static final int nse = 0x7f080548;
    public static final int nsj = 0x7f080549;
    public static final int ntx = 0x7f08054a;
    public static final int nwq = 0x7f08054c;
    public static final int nwx = 0x7f08054d;
    public static final int nxd = 0x7f08054e;
    public static final int nyb = 0x7f08054f;
    public static final int nzs = 0x7f080550;
    public static final int ok = 0x7f080551;
    public static final int ot = 0x7f080554;
    /**
     * The index jumps from 0x554 (1364) to 0x581 (1409), skipping 44 entries.
     */
    public static final int pressed_selector = 0x7f080581;
    public static final int pst_background_tab = 0x7f080582;
    public static final int pz = 0x7f080590;
    public static final int qd = 0x7f080591;
    public static final int qq = 0x7f080592;
    public static final int ruo = 0x7f08059e;
    public static final int sd = 0x7f0805a2;
    public static final int se = 0x7f0805a3;
    public static final int setting_divider = 0x7f0805e8;
    /**
     * The value moves from 0x5e8 (1512) to 0x6c6 (1734), leaving 221 unused indices between two
     * neighbouring fields.
     */
    public static final int shape_red_dot = 0x7f0806c6;
    /**
     * There is another jump here, from 0x6c6 (1734) to 0x71f (1823), a gap of 88 entries.
     */
    public static final int sj = 0x7f08071f;
    public static final int sjt = 0x7f080720;
    public static final int sl = 0x7f080721;
    public static final int switch_inner_holo_light = 0x7f080730;
    public static final int switch_track_holo_light = 0x7f080731;
    public static final int test_custom_background = 0x7f08073a;
    public static final int toast_bg = 0x7f08073d;
    public static final int toast_ico_failure = 0x7f08073e;
    public static final int toast_ico_success = 0x7f08073f;
    public static final int toast_style = 0x7f080740;
    public static final int tooltip_frame_dark = 0x7f080742;
    public static final int tooltip_frame_light = 0x7f080743;
    public static final int tp = 0x7f080744;
    public static final int tx = 0x7f08074a;
    /**
     * The index jumps from 0x74a (1866) to 0x780 (1920), so 53 entries lie between these
     * neighbours.
     */
    public static final int wen = 0x7f080780;
    public static final int wq = 0x7f080783;
    public static final int ws = 0x7f080784;
    public static final int wx = 0x7f080785;
    public static final int xd = 0x7f08078a;
    public static final int xjt = 0x7f08078c;
    public static final int xs = 0x7f08078d;
    public static final int xu = 0x7f08078e;
    public static final int yb = 0x7f08078f;
    public static final int yjt = 0x7f080792;
    public static final int yun = 0x7f080795;
    public static final int yw = 0x7f080796;
    public static final int yx = 0x7f080797;
    public static final int zan = 0x7f08079b;
    public static final int zd = 0x7f08079c;
    public static final int zjt = 0x7f08079d;
    public static final int zk = 0x7f08079e;
    public static final int zs = 0x7f08079f;
    /**
     * This is the last and highest value: 0x7f0807a0 has entry 0x07a0, which is 1952. Entries span
     * 12 to 1952, but the class holds only 263 fields, so most indices in that range have no
     * constant here. Code that assumes a dense range, such as an array indexed by entry number,
     * would need about 1941 slots to hold 263 IDs.
     */
    public static final int zt = 0x7f0807a0;
}
