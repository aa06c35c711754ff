/*
 * Declares int constants keyed by string entry name, listed in name order, with values that rise
 * down the list but are not consecutive. Each field is a static final int with a constant
 * initializer, so Java copies its value into every class that reads it when that class is
 * compiled. A changed value here therefore has no effect on such classes until they are
 * recompiled.
 */
package com.prinoto;

public final class R$string {
    /**
     * The first eight abc_ values run consecutively from 2131755008 to 2131755015, and
     * abc_search_hint then jumps by 11, so no code should derive one constant from another by
     * adding an offset.
     */
    public static final int abc_action_bar_home_description = 2131755008;
    public static final int abc_action_bar_up_description = 2131755009;
    public static final int abc_action_menu_overflow_description = 2131755010;
    public static final int abc_action_mode_done = 2131755011;
    public static final int abc_activity_chooser_view_see_all = 2131755012;
    public static final int abc_activitychooserview_choose_application = 2131755013;
    public static final int abc_capital_off = 2131755014;
    public static final int abc_capital_on = 2131755015;
    public static final int abc_search_hint = 2131755026;
    public static final int abc_searchview_description_clear = 2131755027;
    public static final int abc_searchview_description_query = 2131755028;
    public static final int abc_searchview_description_search = 2131755029;
    public static final int abc_searchview_description_submit = 2131755030;
    public static final int abc_searchview_description_voice = 2131755031;
    public static final int abc_shareactionprovider_share_with = 2131755032;
    public static final int abc_shareactionprovider_share_with_application = 2131755033;
    public static final int abc_toolbar_collapse_description = 2131755034;
    public static final int ampm_circle_radius_multiplier = 2131755043;
    public static final int app_name = 2131755046;
    public static final int cancel = 2131755069;
    public static final int circle_radius_multiplier = 2131755108;
    /**
     * The 24HourMode variant sits one above its base entry, 2131755108 to 2131755109.
     */
    public static final int circle_radius_multiplier_24HourMode = 2131755109;
    public static final int day_of_week_label_typeface = 2131755143;
    public static final int day_picker_description = 2131755144;
    public static final int deleted_key = 2131755150;
    public static final int done_label = 2131755158;
    public static final int hello_blank_fragment = 2131755214;
    public static final int hour_picker_description = 2131755226;
    public static final int item_is_selected = 2131755271;
    public static final int md__drawerClosedIndicatorDesc = 2131755322;
    public static final int md__drawerOpenIndicatorDesc = 2131755323;
    public static final int minute_picker_description = 2131755348;
    public static final int network_error = 2131755410;
    /**
     * The inner, normal and outer entries take three adjacent values, 2131755427 to 2131755429,
     * and ok follows at 2131755430; the text_size_multiplier set below repeats this inner, normal,
     * outer pattern.
     */
    public static final int numbers_radius_multiplier_inner = 2131755427;
    public static final int numbers_radius_multiplier_normal = 2131755428;
    public static final int numbers_radius_multiplier_outer = 2131755429;
    public static final int ok = 2131755430;
    public static final int radial_numbers_typeface = 2131755503;
    public static final int sans_serif = 2131755510;
    public static final int search_menu_title = 2131755521;
    public static final int select_day = 2131755529;
    public static final int select_hours = 2131755530;
    public static final int select_minutes = 2131755531;
    public static final int select_year = 2131755533;
    public static final int selection_radius_multiplier = 2131755534;
    public static final int set_network = 2131755540;
    public static final int short_cut_app_name = 2131755555;
    public static final int status_bar_notification_info_overflow = 2131755629;
    /**
     * The str_ entries keep the name ordering, so related formats are not adjacent:
     * str_date_format is 2131755730 while str_short_date_format is 2131755971.
     */
    public static final int str_date_format = 2131755730;
    public static final int str_day_before_yesterday = 2131755731;
    public static final int str_join_net = 2131755803;
    public static final int str_minutes_ago_format = 2131755825;
    public static final int str_request_forum_timeout = 2131755909;
    public static final int str_short_date_format = 2131755971;
    public static final int str_short_time_format = 2131755973;
    public static final int str_time_format = 2131755982;
    public static final int str_today = 2131755992;
    public static final int str_yesterday = 2131756022;
    /**
     * textOff and textOn come before the text_size entries because uppercase letters sort ahead of
     * the underscore, and all five values climb by one each, 2131756057 to 2131756061.
     */
    public static final int textOff = 2131756057;
    public static final int textOn = 2131756058;
    public static final int text_size_multiplier_inner = 2131756059;
    public static final int text_size_multiplier_normal = 2131756060;
    public static final int text_size_multiplier_outer = 2131756061;
    public static final int time_placeholder = 2131756066;
    public static final int time_separator = 2131756067;
    /**
     * This is the largest value in the class, 2131756304.
     */
    public static final int year_picker_description = 2131756304;
}
