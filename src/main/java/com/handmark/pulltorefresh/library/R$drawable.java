/*
 * Declares a table of named int constants and holds no logic or instance state. Most fields get
 * their value from a literal in the declaration, so each is a compile-time constant. Six fields
 * (default_ptr_flip, default_ptr_rotate, indicator_arrow, indicator_bg_bottom, indicator_bg_top
 * and no_ready_circle) are declared without an initializer and are assigned once in the static
 * block near the end. Because of that split, those six behave differently from the rest when other
 * classes read them or when they are used in constant contexts. Callers only read the static
 * fields, and the order of reads does not matter.
 */
package com.handmark.pulltorefresh.library;

/**
 * The class is final, so nothing can subclass it. Every field is static, so the values belong to
 * the class and are shared by every reader in the process.
 */
public final class R$drawable {
    /**
     * A static final int with a literal initializer is a constant expression under the Java
     * language rules. Code in other classes that reads it, for example `int x =
     * R$drawable.abc_ab_share_pack_mtrl_alpha;`, has 2131230732 copied into its own class file at
     * compile time. If this number changes here, those readers keep the old value until they are
     * recompiled. Reading such a constant also does not load or initialize this class. Every
     * literal-initialized field below follows the same rule.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230732;
    public static final int abc_action_bar_item_background_material = 2131230733;
    public static final int abc_btn_borderless_material = 2131230734;
    public static final int abc_btn_check_material = 2131230735;
    public static final int abc_btn_check_material_anim = 2131230736;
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
     * Fields with one- to three-letter names are kept exactly as declared. Renaming one breaks
     * every reader of that name at compile time, even though the value stays the same.
     */
    public static final int am = 2131230827;
    public static final int avd_hide_password = 2131230876;
    public static final int avd_show_password = 2131230877;
    public static final int bb = 2131230889;
    public static final int bg_btn_yellow = 2131230914;
    public static final int bq = 2131231076;
    public static final int brvah_sample_footer_loading = 2131231077;
    public static final int brvah_sample_footer_loading_progress = 2131231078;
    public static final int bs = 2131231079;
    public static final int btn_checkbox_checked_mtrl = 2131231089;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231090;
    public static final int btn_checkbox_unchecked_mtrl = 2131231091;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231092;
    public static final int btn_radio_off_mtrl = 2131231117;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231118;
    public static final int btn_radio_on_mtrl = 2131231119;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231120;
    public static final int by = 2131231140;
    public static final int bz = 2131231141;
    public static final int cancel_send_icon = 2131231144;
    public static final int cc = 2131231145;
    public static final int circle_white_radius = 2131231216;
    public static final int cy = 2131231235;
    public static final int dai = 2131231236;
    public static final int dao = 2131231237;
    /**
     * This field and the next are blank finals: they have no initializer and are given their value
     * only in the static block. They are therefore not constant expressions. Their values are not
     * inlined into other classes, and reading them makes the JVM initialize this class first,
     * which runs the static block. They also cannot be used as switch case labels or in annotation
     * values, because both need constants. Adding an initializer here while the static block still
     * assigns the field would be a compile error, since a static final may be assigned only once.
     */
    public static final int default_ptr_flip;
    /**
     * Assigned in the static block to 2131231241, one more than the value given to
     * default_ptr_flip. Until that block has run, code inside this class's own initialization
     * would see the default 0. Outside readers always see the assigned value, because class
     * initialization completes before any outside access returns.
     */
    public static final int default_ptr_rotate;
    public static final int design_bottom_navigation_item_background = 2131231242;
    public static final int design_fab_background = 2131231243;
    public static final int design_ic_visibility = 2131231244;
    public static final int design_ic_visibility_off = 2131231245;
    public static final int design_password_eye = 2131231246;
    public static final int design_snackbar_background = 2131231247;
    public static final int dialog_background = 2131231250;
    public static final int dialog_btn_color = 2131231252;
    public static final int dialog_btn_color_cancel_lb_corner = 2131231253;
    public static final int dialog_btn_color_ok_rb_corner = 2131231255;
    public static final int dialog_loading_bg = 2131231260;
    public static final int dot_weixuanzhong = 2131231263;
    public static final int dot_xuanzhong = 2131231264;
    public static final int dx = 2131231266;
    public static final int dy = 2131231267;
    public static final int fd = 2131231298;
    public static final int feijipiao_bg = 2131231299;
    public static final int fn = 2131231303;
    public static final int gz = 2131231332;
    public static final int hk = 2131231340;
    public static final int hp = 2131231344;
    public static final int hx = 2131231367;
    public static final int ic_launcher_gv = 2131231444;
    public static final int ic_loading_progress = 2131231448;
    public static final int ic_mtrl_checked_circle = 2131231458;
    public static final int ic_mtrl_chip_checked_black = 2131231459;
    public static final int ic_mtrl_chip_checked_circle = 2131231460;
    public static final int ic_mtrl_chip_close_circle = 2131231461;
    public static final int ic_permission_phone = 2131231469;
    public static final int ic_yellow_indicator = 2131231526;
    public static final int ic_yy_activity = 2131231527;
    public static final int icon_default_portrait_gray = 2131231745;
    public static final int icon_default_portrait_online = 2131231746;
    public static final int icon_default_portrait_online_onekey = 2131231747;
    public static final int icon_emot_del_new = 2131231756;
    public static final int icon_error = 2131231760;
    public static final int icon_kaiguan = 2131231780;
    public static final int icon_loading = 2131231792;
    public static final int icon_neirongkong = 2131231816;
    public static final int icon_off = 2131231820;
    public static final int icon_on = 2131231821;
    public static final int icon_right = 2131231829;
    public static final int icon_wrong = 2131231843;
    /**
     * Same blank-final pattern as default_ptr_flip: no initializer, one assignment in the static
     * block. It has none of the constant-expression properties of its literal-initialized
     * neighbours, so it cannot appear in a switch case or an annotation.
     */
    public static final int indicator_arrow;
    /**
     * Blank final, assigned 2131231860 in the static block. The value is read at run time from
     * this class rather than copied into callers, so a change here reaches callers without
     * recompiling them.
     */
    public static final int indicator_bg_bottom;
    /**
     * Blank final, assigned 2131231861 in the static block, immediately after indicator_bg_bottom.
     * Its assignment order relative to the others has no effect, because no assignment in the
     * block reads another field.
     */
    public static final int indicator_bg_top;
    public static final int jy = 2131231876;
    public static final int ka = 2131231877;
    public static final int kb = 2131231878;
    public static final int kl = 2131231879;
    public static final int kul = 2131231880;
    public static final int kun = 2131231881;
    public static final int kw = 2131231882;
    public static final int kx = 2131231883;
    public static final int kz = 2131231884;
    public static final int lh = 2131231903;
    public static final int lineme_btn_accept_toast = 2131231904;
    public static final int lineme_btn_cancel_toast = 2131231905;
    public static final int ll = 2131231915;
    public static final int loading_animated_drawable = 2131231942;
    public static final int lw = 2131231977;
    public static final int material_ic_calendar_black_24dp = 2131231978;
    public static final int material_ic_clear_black_24dp = 2131231979;
    public static final int material_ic_edit_black_24dp = 2131231980;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231981;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231982;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231983;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231984;
    public static final int mg = 2131231989;
    public static final int mtrl_dialog_background = 2131232012;
    public static final int mtrl_dropdown_arrow = 2131232013;
    public static final int mtrl_ic_arrow_drop_down = 2131232014;
    public static final int mtrl_ic_arrow_drop_up = 2131232015;
    public static final int mtrl_ic_cancel = 2131232016;
    public static final int mtrl_ic_error = 2131232017;
    public static final int mtrl_popupmenu_background = 2131232018;
    public static final int mtrl_popupmenu_background_dark = 2131232019;
    public static final int mtrl_tabs_default_indicator = 2131232020;
    public static final int navigation_empty_icon = 2131232029;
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
    /**
     * The last of the six blank finals. Unlike its literal-initialized neighbours such as nlh and
     * not, it is assigned in the static block (2131232046) and carries the run-time read and
     * class-initialization behaviour described for default_ptr_flip.
     */
    public static final int no_ready_circle;
    public static final int not = 2131232058;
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
    public static final int nse = 2131232072;
    public static final int nsj = 2131232073;
    public static final int ntx = 2131232074;
    public static final int nwq = 2131232076;
    public static final int nwx = 2131232077;
    public static final int nxd = 2131232078;
    public static final int nyb = 2131232079;
    public static final int nzs = 2131232080;
    public static final int ok = 2131232081;
    public static final int ot = 2131232084;
    public static final int pressed_selector = 2131232129;
    public static final int pst_background_tab = 2131232130;
    public static final int pz = 2131232144;
    public static final int qd = 2131232145;
    public static final int qq = 2131232146;
    public static final int ruo = 2131232158;
    public static final int sd = 2131232162;
    public static final int se = 2131232163;
    public static final int setting_divider = 2131232232;
    public static final int shape_red_dot = 2131232454;
    public static final int sj = 2131232543;
    public static final int sjt = 2131232544;
    public static final int sl = 2131232545;
    public static final int switch_inner_holo_light = 2131232560;
    public static final int switch_track_holo_light = 2131232561;
    public static final int test_custom_background = 2131232570;
    public static final int toast_bg = 2131232573;
    public static final int toast_ico_failure = 2131232574;
    public static final int toast_ico_success = 2131232575;
    public static final int toast_style = 2131232576;
    public static final int tooltip_frame_dark = 2131232578;
    public static final int tooltip_frame_light = 2131232579;
    public static final int tp = 2131232580;
    public static final int tx = 2131232586;
    public static final int wen = 2131232640;
    public static final int wq = 2131232643;
    public static final int ws = 2131232644;
    public static final int wx = 2131232645;
    public static final int xd = 2131232650;
    public static final int xjt = 2131232652;
    public static final int xs = 2131232653;
    public static final int xu = 2131232654;
    public static final int yb = 2131232655;
    public static final int yjt = 2131232658;
    public static final int yun = 2131232661;
    public static final int yw = 2131232662;
    public static final int yx = 2131232663;
    public static final int zan = 2131232667;
    public static final int zd = 2131232668;
    public static final int zjt = 2131232669;
    public static final int zk = 2131232670;
    public static final int zs = 2131232671;
    public static final int zt = 2131232672;

    static {
        // This block runs once, when the class is first initialized. It gives each of the six
        // blank-final fields its single required assignment; the compiler rejects the class if any
        // of them is left unassigned or assigned twice. The block only stores literals and calls
        // nothing, so initialization cannot fail at run time. For example, the first read of
        // indicator_arrow from another class triggers this block and then returns 2131231859.
        default_ptr_flip = 2131231240;
        default_ptr_rotate = 2131231241;
        indicator_arrow = 2131231859;
        indicator_bg_bottom = 2131231860;
        indicator_bg_top = 2131231861;
        no_ready_circle = 2131232046;
    }

    /**
     * The public no-argument constructor takes no action. Because all members are static, an
     * instance holds no data, and reading a field through an instance returns the same class-wide
     * value as reading it through the class name.
     */
    public R$drawable() {
    }
}
