/*
 * Declares a flat table of named integer constants with no methods and no state beyond those fixed
 * values. Each member is a public static final int given a hexadecimal literal. The fields are
 * listed in ascending order of their names' character codes, and their values rise strictly in the
 * same order, so no two fields share a value and a lookup by name or by value can rely on either
 * ordering. All values share the upper sixteen bits 0x7f07 and differ only in the low sixteen
 * bits. Some numbers in that run are held by no field here. Callers read the fields directly;
 * nothing here computes or changes them.
 */
package tv.athena.service.rpcservice;

/**
 * The class is final and declares no constructor, so it cannot be subclassed but still has the
 * implicit public no-argument constructor; an instance would carry no data, because every field is
 * static. Each field is a constant variable under the Java language rules, initialised from a
 * literal. Other classes that read it get the literal copied into their own compiled code, so
 * editing a value here does not reach them until they are recompiled. Reading such a field also
 * does not trigger initialisation of this class.
 */
public final class R$dimen {
    /**
     * The smallest value in the table, 0x7f070022, is 2131165184 plus 34, which is 2131165218 in
     * decimal. The top byte 0x7f is below 0x80, so every value is positive and nonzero. Even the
     * largest value, 0x7f0703db, which is 2131166171, stays under Integer.MAX_VALUE, 2147483647,
     * so no value wraps to negative.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070022;
    /**
     * Neighbouring fields here differ by exactly one: 0x7f070022, then 0x7f070023, then
     * 0x7f070024. A new field given a value inside such a run would duplicate an existing value
     * and break the rule that each value is unique.
     */
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070023;
    public static final int abc_action_bar_default_height_material = 0x7f070024;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070025;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070026;
    public static final int abc_action_bar_elevation_material = 0x7f070027;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070028;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070029;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07002a;
    public static final int abc_action_bar_stacked_max_height = 0x7f07002b;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07002c;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07002d;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07002e;
    public static final int abc_action_button_min_height_material = 0x7f07002f;
    public static final int abc_action_button_min_width_material = 0x7f070030;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070031;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070032;
    public static final int abc_alert_dialog_button_dimen = 0x7f070033;
    public static final int abc_button_inset_horizontal_material = 0x7f070034;
    public static final int abc_button_inset_vertical_material = 0x7f070035;
    public static final int abc_button_padding_horizontal_material = 0x7f070036;
    public static final int abc_button_padding_vertical_material = 0x7f070037;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070038;
    /**
     * The ordering follows character codes, not plain dictionary order: abc_config_prefDialogWidth
     * comes before abc_control_corner_material because at the first differing character 'f' is
     * lower than 't'.
     */
    public static final int abc_config_prefDialogWidth = 0x7f070039;
    public static final int abc_control_corner_material = 0x7f07003a;
    public static final int abc_control_inset_material = 0x7f07003b;
    public static final int abc_control_padding_material = 0x7f07003c;
    public static final int abc_dialog_corner_radius_material = 0x7f07003d;
    public static final int abc_dialog_fixed_height_major = 0x7f07003e;
    public static final int abc_dialog_fixed_height_minor = 0x7f07003f;
    public static final int abc_dialog_fixed_width_major = 0x7f070040;
    public static final int abc_dialog_fixed_width_minor = 0x7f070041;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070042;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070043;
    public static final int abc_dialog_min_width_major = 0x7f070044;
    public static final int abc_dialog_min_width_minor = 0x7f070045;
    public static final int abc_dialog_padding_material = 0x7f070046;
    public static final int abc_dialog_padding_top_material = 0x7f070047;
    public static final int abc_dialog_title_divider_material = 0x7f070048;
    /**
     * This field and the next share a name up to the final dark or light word and take consecutive
     * values, 0x7f070049 and 0x7f07004a. The shorter or lower suffix sorts first, so the dark
     * entry comes first.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f070049;
    public static final int abc_disabled_alpha_material_light = 0x7f07004a;
    public static final int abc_dropdownitem_icon_width = 0x7f07004b;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07004c;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07004d;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07004e;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07004f;
    public static final int abc_edit_text_inset_top_material = 0x7f070050;
    public static final int abc_floating_window_z = 0x7f070051;
    public static final int abc_list_item_height_large_material = 0x7f070052;
    public static final int abc_list_item_height_material = 0x7f070053;
    public static final int abc_list_item_height_small_material = 0x7f070054;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070055;
    public static final int abc_panel_menu_list_width = 0x7f070056;
    public static final int abc_progress_bar_height_material = 0x7f070057;
    public static final int abc_search_view_preferred_height = 0x7f070058;
    public static final int abc_search_view_preferred_width = 0x7f070059;
    public static final int abc_seekbar_track_background_height_material = 0x7f07005a;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07005b;
    public static final int abc_select_dialog_padding_start_material = 0x7f07005c;
    public static final int abc_switch_padding = 0x7f07005d;
    public static final int abc_text_size_body_1_material = 0x7f07005e;
    public static final int abc_text_size_body_2_material = 0x7f07005f;
    public static final int abc_text_size_button_material = 0x7f070060;
    public static final int abc_text_size_caption_material = 0x7f070061;
    public static final int abc_text_size_display_1_material = 0x7f070062;
    public static final int abc_text_size_display_2_material = 0x7f070063;
    public static final int abc_text_size_display_3_material = 0x7f070064;
    public static final int abc_text_size_display_4_material = 0x7f070065;
    public static final int abc_text_size_headline_material = 0x7f070066;
    public static final int abc_text_size_large_material = 0x7f070067;
    public static final int abc_text_size_medium_material = 0x7f070068;
    public static final int abc_text_size_menu_header_material = 0x7f070069;
    public static final int abc_text_size_menu_material = 0x7f07006a;
    public static final int abc_text_size_small_material = 0x7f07006b;
    public static final int abc_text_size_subhead_material = 0x7f07006c;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07006d;
    /**
     * A name that is a prefix of another sorts before it. abc_text_size_title_material takes
     * 0x7f07006e, and the longer abc_text_size_title_material_toolbar on the next line takes
     * 0x7f07006f.
     */
    public static final int abc_text_size_title_material = 0x7f07006e;
    /**
     * The run of names starting with abc_ ends here. It covers 0x7f070022 through 0x7f07006f with
     * no gap, which is 78 consecutive values for the 78 fields above.
     */
    public static final int abc_text_size_title_material_toolbar = 0x7f07006f;
    /**
     * No field here holds 0x7f070070, so the value jumps by two from the line above. The name
     * order still holds, because "abc_" sorts before "action_" at the second character, 'b' before
     * 'c'.
     */
    public static final int action_bar_size = 0x7f070071;
    /**
     * After 0x7f070071 the next value is 0x7f07007e, so the twelve values 0x7f070072 to 0x7f07007d
     * belong to no field in this table.
     */
    public static final int appcompat_dialog_background_inset = 0x7f07007e;
    /**
     * The three values between 0x7f07007e and 0x7f070082 are held by no field. The three cardview_
     * names then take consecutive values 0x82, 0x83 and 0x84 in the low bits.
     */
    public static final int cardview_compat_inset_shadow = 0x7f070082;
    public static final int cardview_default_elevation = 0x7f070083;
    public static final int cardview_default_radius = 0x7f070084;
    /**
     * The value jumps from 0x7f070084 to 0x7f07009e, leaving 25 unassigned values. The compat_
     * names then run without a gap through 0x7f0700a4.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07009e;
    public static final int compat_button_inset_vertical_material = 0x7f07009f;
    public static final int compat_button_padding_horizontal_material = 0x7f0700a0;
    public static final int compat_button_padding_vertical_material = 0x7f0700a1;
    public static final int compat_control_corner_material = 0x7f0700a2;
    public static final int compat_notification_large_icon_max_height = 0x7f0700a3;
    public static final int compat_notification_large_icon_max_width = 0x7f0700a4;
    /**
     * Ten values, 0x7f0700a5 to 0x7f0700ae, are held by no field before this one. This value,
     * 0x7f0700af, is directly followed by the first design_ value.
     */
    public static final int default_dimension = 0x7f0700af;
    /**
     * The names starting with design_ occupy 0x7f0700b0 through 0x7f0700dd without a gap, which is
     * 46 values for the 46 fields from here down to design_textinput_caption_translate_y.
     */
    public static final int design_appbar_elevation = 0x7f0700b0;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0700b1;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f0700b2;
    public static final int design_bottom_navigation_active_text_size = 0x7f0700b3;
    public static final int design_bottom_navigation_elevation = 0x7f0700b4;
    public static final int design_bottom_navigation_height = 0x7f0700b5;
    public static final int design_bottom_navigation_icon_size = 0x7f0700b6;
    public static final int design_bottom_navigation_item_max_width = 0x7f0700b7;
    public static final int design_bottom_navigation_item_min_width = 0x7f0700b8;
    public static final int design_bottom_navigation_margin = 0x7f0700b9;
    public static final int design_bottom_navigation_shadow_height = 0x7f0700ba;
    public static final int design_bottom_navigation_text_size = 0x7f0700bb;
    public static final int design_bottom_sheet_elevation = 0x7f0700bc;
    public static final int design_bottom_sheet_modal_elevation = 0x7f0700bd;
    public static final int design_bottom_sheet_peek_height_min = 0x7f0700be;
    public static final int design_fab_border_width = 0x7f0700bf;
    public static final int design_fab_elevation = 0x7f0700c0;
    public static final int design_fab_image_size = 0x7f0700c1;
    public static final int design_fab_size_mini = 0x7f0700c2;
    public static final int design_fab_size_normal = 0x7f0700c3;
    public static final int design_fab_translation_z_hovered_focused = 0x7f0700c4;
    public static final int design_fab_translation_z_pressed = 0x7f0700c5;
    public static final int design_navigation_elevation = 0x7f0700c6;
    public static final int design_navigation_icon_padding = 0x7f0700c7;
    public static final int design_navigation_icon_size = 0x7f0700c8;
    public static final int design_navigation_item_horizontal_padding = 0x7f0700c9;
    public static final int design_navigation_item_icon_padding = 0x7f0700ca;
    public static final int design_navigation_max_width = 0x7f0700cb;
    public static final int design_navigation_padding_bottom = 0x7f0700cc;
    public static final int design_navigation_separator_vertical_padding = 0x7f0700cd;
    public static final int design_snackbar_action_inline_max_width = 0x7f0700ce;
    public static final int design_snackbar_action_text_color_alpha = 0x7f0700cf;
    public static final int design_snackbar_background_corner_radius = 0x7f0700d0;
    public static final int design_snackbar_elevation = 0x7f0700d1;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700d2;
    public static final int design_snackbar_max_width = 0x7f0700d3;
    public static final int design_snackbar_min_width = 0x7f0700d4;
    public static final int design_snackbar_padding_horizontal = 0x7f0700d5;
    public static final int design_snackbar_padding_vertical = 0x7f0700d6;
    /**
     * This name extends the one above with a suffix, so it sorts directly after it and takes the
     * next value, 0x7f0700d7 after 0x7f0700d6.
     */
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0700d7;
    public static final int design_snackbar_text_size = 0x7f0700d8;
    public static final int design_tab_max_width = 0x7f0700d9;
    public static final int design_tab_scrollable_min_width = 0x7f0700da;
    public static final int design_tab_text_size = 0x7f0700db;
    public static final int design_tab_text_size_2line = 0x7f0700dc;
    public static final int design_textinput_caption_translate_y = 0x7f0700dd;
    /**
     * Five values, 0x7f0700de to 0x7f0700e2, are held by no field before this entry.
     */
    public static final int disabled_alpha_material_dark = 0x7f0700e3;
    public static final int disabled_alpha_material_light = 0x7f0700e4;
    /**
     * This is the widest jump in the table. It goes from 0x7f0700e4 (low bits 228) to 0x7f07026c
     * (low bits 620), so 391 values in between belong to no field here.
     */
    public static final int fastscroll_default_thickness = 0x7f07026c;
    public static final int fastscroll_margin = 0x7f07026d;
    public static final int fastscroll_minimum_range = 0x7f07026e;
    /**
     * After fastscroll_minimum_range at 0x7f07026e, the five values 0x7f07026f to 0x7f070273 are
     * skipped. The highlight_ and hint_ names then run from 0x7f070274 to 0x7f07027a.
     */
    public static final int highlight_alpha_material_colored = 0x7f070274;
    public static final int highlight_alpha_material_dark = 0x7f070275;
    public static final int highlight_alpha_material_light = 0x7f070276;
    public static final int hint_alpha_material_dark = 0x7f070277;
    public static final int hint_alpha_material_light = 0x7f070278;
    public static final int hint_pressed_alpha_material_dark = 0x7f070279;
    public static final int hint_pressed_alpha_material_light = 0x7f07027a;
    /**
     * Sixteen values, 0x7f07027b to 0x7f07028a, come between the last hint_ entry and this one.
     * The three item_touch_helper_ fields follow one apart.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07028b;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07028c;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07028d;
    /**
     * Eighteen values are skipped between 0x7f07028d and 0x7f0702a0. The material_ names then take
     * five consecutive values up to 0x7f0702a4.
     */
    public static final int material_emphasis_disabled = 0x7f0702a0;
    public static final int material_emphasis_high_type = 0x7f0702a1;
    public static final int material_emphasis_medium = 0x7f0702a2;
    public static final int material_text_view_test_line_height = 0x7f0702a3;
    public static final int material_text_view_test_line_height_override = 0x7f0702a4;
    /**
     * The names starting with mtrl_ begin after 28 unassigned values. They run without a gap from
     * 0x7f0702c1 to 0x7f070363, which is 163 values for the 163 fields from here to
     * mtrl_transition_shared_axis_slide_distance.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0702c1;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0702c2;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0702c3;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0702c4;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0702c5;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f0702c6;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0702c7;
    public static final int mtrl_badge_radius = 0x7f0702c8;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0702c9;
    public static final int mtrl_badge_text_size = 0x7f0702ca;
    public static final int mtrl_badge_with_text_radius = 0x7f0702cb;
    /**
     * Upper-case letters sort before the underscore: 'O' has code 0x4F and '_' has code 0x5F. So
     * mtrl_bottomappbar_fabOffsetEndMode takes 0x7f0702cc, ahead of
     * mtrl_bottomappbar_fab_bottom_margin at 0x7f0702cd.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0702cc;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0702cd;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0702ce;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0702cf;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0702d0;
    public static final int mtrl_bottomappbar_height = 0x7f0702d1;
    public static final int mtrl_btn_corner_radius = 0x7f0702d2;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0702d3;
    public static final int mtrl_btn_disabled_elevation = 0x7f0702d4;
    public static final int mtrl_btn_disabled_z = 0x7f0702d5;
    public static final int mtrl_btn_elevation = 0x7f0702d6;
    public static final int mtrl_btn_focused_z = 0x7f0702d7;
    public static final int mtrl_btn_hovered_z = 0x7f0702d8;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0702d9;
    public static final int mtrl_btn_icon_padding = 0x7f0702da;
    public static final int mtrl_btn_inset = 0x7f0702db;
    public static final int mtrl_btn_letter_spacing = 0x7f0702dc;
    public static final int mtrl_btn_padding_bottom = 0x7f0702dd;
    public static final int mtrl_btn_padding_left = 0x7f0702de;
    public static final int mtrl_btn_padding_right = 0x7f0702df;
    public static final int mtrl_btn_padding_top = 0x7f0702e0;
    public static final int mtrl_btn_pressed_z = 0x7f0702e1;
    public static final int mtrl_btn_stroke_size = 0x7f0702e2;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0702e3;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0702e4;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0702e5;
    public static final int mtrl_btn_text_size = 0x7f0702e6;
    public static final int mtrl_btn_z = 0x7f0702e7;
    public static final int mtrl_calendar_action_height = 0x7f0702e8;
    public static final int mtrl_calendar_action_padding = 0x7f0702e9;
    public static final int mtrl_calendar_bottom_padding = 0x7f0702ea;
    public static final int mtrl_calendar_content_padding = 0x7f0702eb;
    public static final int mtrl_calendar_day_corner = 0x7f0702ec;
    public static final int mtrl_calendar_day_height = 0x7f0702ed;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f0702ee;
    public static final int mtrl_calendar_day_today_stroke = 0x7f0702ef;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f0702f0;
    public static final int mtrl_calendar_day_width = 0x7f0702f1;
    /**
     * The underscore also sorts before lower-case letters. mtrl_calendar_day_width at 0x7f0702f1
     * comes before mtrl_calendar_days_of_week_height at 0x7f0702f2, because '_' (0x5F) is lower
     * than 's' (0x73).
     */
    public static final int mtrl_calendar_days_of_week_height = 0x7f0702f2;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f0702f3;
    public static final int mtrl_calendar_header_content_padding = 0x7f0702f4;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0702f5;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f0702f6;
    public static final int mtrl_calendar_header_height = 0x7f0702f7;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f0702f8;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f0702f9;
    public static final int mtrl_calendar_header_text_padding = 0x7f0702fa;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0702fb;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0702fc;
    public static final int mtrl_calendar_landscape_header_width = 0x7f0702fd;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0702fe;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f0702ff;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f070300;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070301;
    public static final int mtrl_calendar_navigation_height = 0x7f070302;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f070303;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070304;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070305;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070306;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070307;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070308;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f070309;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f07030a;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07030b;
    public static final int mtrl_calendar_year_corner = 0x7f07030c;
    public static final int mtrl_calendar_year_height = 0x7f07030d;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f07030e;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f07030f;
    public static final int mtrl_calendar_year_width = 0x7f070310;
    public static final int mtrl_card_checked_icon_margin = 0x7f070311;
    public static final int mtrl_card_checked_icon_size = 0x7f070312;
    public static final int mtrl_card_corner_radius = 0x7f070313;
    public static final int mtrl_card_dragged_z = 0x7f070314;
    public static final int mtrl_card_elevation = 0x7f070315;
    public static final int mtrl_card_spacing = 0x7f070316;
    public static final int mtrl_chip_pressed_translation_z = 0x7f070317;
    public static final int mtrl_chip_text_size = 0x7f070318;
    public static final int mtrl_edittext_rectangle_top_offset = 0x7f070319;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07031a;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07031b;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07031c;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f07031d;
    public static final int mtrl_extended_fab_corner_radius = 0x7f07031e;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f07031f;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070320;
    public static final int mtrl_extended_fab_elevation = 0x7f070321;
    public static final int mtrl_extended_fab_end_padding = 0x7f070322;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f070323;
    public static final int mtrl_extended_fab_icon_size = 0x7f070324;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070325;
    public static final int mtrl_extended_fab_min_height = 0x7f070326;
    public static final int mtrl_extended_fab_min_width = 0x7f070327;
    public static final int mtrl_extended_fab_start_padding = 0x7f070328;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f070329;
    public static final int mtrl_extended_fab_top_padding = 0x7f07032a;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f07032b;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07032c;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07032d;
    public static final int mtrl_fab_elevation = 0x7f07032e;
    public static final int mtrl_fab_min_touch_target = 0x7f07032f;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070330;
    public static final int mtrl_fab_translation_z_pressed = 0x7f070331;
    public static final int mtrl_high_ripple_default_alpha = 0x7f070332;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f070333;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070334;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070335;
    public static final int mtrl_large_touch_target = 0x7f070336;
    public static final int mtrl_low_ripple_default_alpha = 0x7f070337;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f070338;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f070339;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f07033a;
    public static final int mtrl_min_touch_target_size = 0x7f07033b;
    public static final int mtrl_navigation_elevation = 0x7f07033c;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f07033d;
    public static final int mtrl_navigation_item_icon_padding = 0x7f07033e;
    public static final int mtrl_navigation_item_icon_size = 0x7f07033f;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070340;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070341;
    public static final int mtrl_shape_corner_size_large_component = 0x7f070342;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f070343;
    public static final int mtrl_shape_corner_size_small_component = 0x7f070344;
    public static final int mtrl_slider_halo_radius = 0x7f070345;
    public static final int mtrl_slider_label_padding = 0x7f070346;
    public static final int mtrl_slider_label_radius = 0x7f070347;
    public static final int mtrl_slider_label_square_side = 0x7f070348;
    public static final int mtrl_slider_thumb_elevation = 0x7f070349;
    public static final int mtrl_slider_thumb_radius = 0x7f07034a;
    public static final int mtrl_slider_track_height = 0x7f07034b;
    public static final int mtrl_slider_track_side_padding = 0x7f07034c;
    public static final int mtrl_slider_track_top = 0x7f07034d;
    public static final int mtrl_slider_widget_height = 0x7f07034e;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f07034f;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f070350;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070351;
    public static final int mtrl_snackbar_margin = 0x7f070352;
    public static final int mtrl_switch_thumb_elevation = 0x7f070353;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070354;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f070355;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070356;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f070357;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070358;
    public static final int mtrl_textinput_counter_margin_start = 0x7f070359;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f07035a;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f07035b;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f07035c;
    /**
     * The order here rests on the sixth character after "mtrl_": toolbar sorts before tooltip
     * because 'b' is lower than 't'. The mtrl_tooltip_ fields that follow mix upper-case letters
     * inside their names.
     */
    public static final int mtrl_toolbar_default_height = 0x7f07035d;
    public static final int mtrl_tooltip_arrowSize = 0x7f07035e;
    public static final int mtrl_tooltip_cornerSize = 0x7f07035f;
    public static final int mtrl_tooltip_minHeight = 0x7f070360;
    public static final int mtrl_tooltip_minWidth = 0x7f070361;
    public static final int mtrl_tooltip_padding = 0x7f070362;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070363;
    /**
     * Five values, 0x7f070364 to 0x7f070368, are skipped after the mtrl_ run. The notification_
     * names then fill 0x7f070369 to 0x7f070377, fifteen values for fifteen fields.
     */
    public static final int notification_action_icon_size = 0x7f070369;
    public static final int notification_action_text_size = 0x7f07036a;
    public static final int notification_big_circle_margin = 0x7f07036b;
    public static final int notification_content_margin_start = 0x7f07036c;
    public static final int notification_large_icon_height = 0x7f07036d;
    public static final int notification_large_icon_width = 0x7f07036e;
    public static final int notification_main_column_padding_top = 0x7f07036f;
    public static final int notification_media_narrow_margin = 0x7f070370;
    public static final int notification_right_icon_size = 0x7f070371;
    public static final int notification_right_side_padding_top = 0x7f070372;
    public static final int notification_small_icon_background_padding = 0x7f070373;
    public static final int notification_small_icon_size_as_large = 0x7f070374;
    public static final int notification_subtext_size = 0x7f070375;
    public static final int notification_top_pad = 0x7f070376;
    public static final int notification_top_pad_large_text = 0x7f070377;
    /**
     * This is the only name in the table starting with test_. It stands alone after a jump of 86
     * unassigned values from 0x7f070377 to 0x7f0703ce, and five more unassigned values follow it
     * before the tooltip_ run.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f0703ce;
    /**
     * The tooltip_ names take eight consecutive values, 0x7f0703d4 through 0x7f0703db, and close
     * the table.
     */
    public static final int tooltip_corner_radius = 0x7f0703d4;
    public static final int tooltip_horizontal_padding = 0x7f0703d5;
    public static final int tooltip_margin = 0x7f0703d6;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0703d7;
    public static final int tooltip_precise_anchor_threshold = 0x7f0703d8;
    public static final int tooltip_vertical_padding = 0x7f0703d9;
    public static final int tooltip_y_offset_non_touch = 0x7f0703da;
    /**
     * This field holds the largest value in the table, 0x7f0703db. A field appended after it with
     * a larger value keeps the ascending order only if its name also sorts after
     * tooltip_y_offset_touch.
     */
    public static final int tooltip_y_offset_touch = 0x7f0703db;
}
