package com.duowan.sydedex;

public final class R {

  public static final class mipmap {
    public static final int account_login_icon = 0x7f0d0000;

    public static final int amuse_dialog_search_no_user_bg = 0x7f0d0001;

    public static final int amuse_rank_icon = 0x7f0d0002;

    public static final int badge_trophy_light = 0x7f0d0003;

    public static final int bg_amuse_boss_seat_empty = 0x7f0d0004;

    public static final int bg_amuse_empty_seat = 0x7f0d0005;

    public static final int bg_amuse_empty_seat_locked = 0x7f0d0006;

    public static final int bg_amuse_seat_silence = 0x7f0d0007;

    public static final int bg_boss_seat_empty = 0x7f0d0008;

    public static final int bg_boss_seat_empty_white = 0x7f0d0009;

    public static final int bg_broadcast_main = 0x7f0d000a;

    public static final int bg_channel_one_key_multi_gift = 0x7f0d000b;

    public static final int bg_common_seat_empty_white = 0x7f0d000c;

    public static final int bg_findfriend = 0x7f0d000d;

    public static final int bg_lighten_number = 0x7f0d000e;

    public static final int bg_mic_button = 0x7f0d000f;

    public static final int bg_red_envelope_entrance_center = 0x7f0d0010;

    public static final int bg_seat_empty_white = 0x7f0d0011;

    public static final int bg_user_voice_view_shadow = 0x7f0d0012;

    public static final int btn_show_account_list = 0x7f0d0013;

    public static final int channel_default_bg = 0x7f0d0014;

    public static final int channel_gift_all_mic_mask_bg = 0x7f0d0015;

    public static final int channel_gift_empty_package_bg = 0x7f0d0016;

    public static final int channel_send_gift_effect_widget_bg = 0x7f0d0017;

    public static final int channel_wechat_qr_code_dialog_close = 0x7f0d0018;

    public static final int chat_new_emoji_tip_triangle = 0x7f0d0019;

    public static final int chat_stranger_guide_bg = 0x7f0d001a;

    public static final int hot_channel_item_bg_blue = 0x7f0d001b;

    public static final int hot_channel_item_bg_green = 0x7f0d001c;

    public static final int hot_channel_item_bg_pink = 0x7f0d001d;

    public static final int hot_channel_item_bg_purple = 0x7f0d001e;

    public static final int hot_channel_item_bg_yellow = 0x7f0d001f;

    public static final int ic_arrow_right = 0x7f0d0020;

    public static final int ic_back_ring = 0x7f0d0021;

    public static final int ic_bottom_shadow = 0x7f0d0022;

    public static final int ic_channel_im_emoticon = 0x7f0d0023;

    public static final int ic_channel_im_pic = 0x7f0d0024;

    public static final int ic_channel_im_pic_lock = 0x7f0d0025;

    public static final int ic_close3 = 0x7f0d0026;

    public static final int ic_close_dialog = 0x7f0d0027;

    public static final int ic_confession_wall = 0x7f0d0028;

    public static final int ic_empty_seat_tips = 0x7f0d0029;

    public static final int ic_enter = 0x7f0d002a;

    public static final int ic_enter_room = 0x7f0d002b;

    public static final int ic_id = 0x7f0d002c;

    public static final int ic_im_call = 0x7f0d002d;

    public static final int ic_im_call_lock = 0x7f0d002e;

    public static final int ic_im_gift = 0x7f0d002f;

    public static final int ic_im_item_close = 0x7f0d0030;

    public static final int ic_im_item_game_partner = 0x7f0d0031;

    public static final int ic_im_item_hello = 0x7f0d0032;

    public static final int ic_im_item_invite = 0x7f0d0033;

    public static final int ic_im_item_switch = 0x7f0d0034;

    public static final int ic_im_phone = 0x7f0d0035;

    public static final int ic_im_phone_lock = 0x7f0d0036;

    public static final int ic_im_pic = 0x7f0d0037;

    public static final int ic_im_pic_lock = 0x7f0d0038;

    public static final int ic_im_share_lock = 0x7f0d0039;

    public static final int ic_label_select = 0x7f0d003a;

    public static final int ic_label_title_left = 0x7f0d003b;

    public static final int ic_label_title_right = 0x7f0d003c;

    public static final int ic_live_shang_mic_white = 0x7f0d003d;

    public static final int ic_live_xia_mic_white = 0x7f0d003e;

    public static final int ic_mic_btn_tips = 0x7f0d003f;

    public static final int ic_mychannel_empty = 0x7f0d0040;

    public static final int ic_mychannel_empty_add = 0x7f0d0041;

    public static final int ic_mychannel_hot = 0x7f0d0042;

    public static final int ic_mychannel_id_tag = 0x7f0d0043;

    public static final int ic_notice = 0x7f0d0044;

    public static final int ic_pay_chat_voice_disable = 0x7f0d0045;

    public static final int ic_recommend = 0x7f0d0046;

    public static final int ic_share_channel = 0x7f0d0047;

    public static final int ic_share_channel_selector = 0x7f0d0048;

    public static final int ic_team_up = 0x7f0d0049;

    public static final int ic_user_here_tips = 0x7f0d004a;

    public static final int ico_arrow_right = 0x7f0d004b;

    public static final int ico_bottom_chat_white = 0x7f0d004c;

    public static final int ico_bottom_emoji_white = 0x7f0d004d;

    public static final int ico_bottom_more_white = 0x7f0d004e;

    public static final int ico_close_mic_white = 0x7f0d004f;

    public static final int ico_report = 0x7f0d0050;

    public static final int icon_admin = 0x7f0d0051;

    public static final int icon_amuse_chair_attention = 0x7f0d0052;

    public static final int icon_amuse_female = 0x7f0d0053;

    public static final int icon_amuse_male = 0x7f0d0054;

    public static final int icon_blue_diamonds = 0x7f0d0055;

    public static final int icon_bomb = 0x7f0d0056;

    public static final int icon_bounty = 0x7f0d0057;

    public static final int icon_bounty_entrance_bg = 0x7f0d0058;

    public static final int icon_call_room_bottom_emoji = 0x7f0d0059;

    public static final int icon_card_edit_tip_bottom = 0x7f0d005a;

    public static final int icon_channel_amuse_heart = 0x7f0d005b;

    public static final int icon_channel_amuse_house = 0x7f0d005c;

    public static final int icon_channel_bottom_live_invite = 0x7f0d005d;

    public static final int icon_channel_bottom_start_live = 0x7f0d005e;

    public static final int icon_channel_follow_guide_close = 0x7f0d005f;

    public static final int icon_channel_gift_item_exprie = 0x7f0d0060;

    public static final int icon_channel_gift_num_arrow = 0x7f0d0061;

    public static final int icon_channel_gift_recharge_right_arrow = 0x7f0d0062;

    public static final int icon_channel_mic_thunder = 0x7f0d0063;

    public static final int icon_channel_no_sdcard_permission = 0x7f0d0064;

    public static final int icon_channel_potential_user = 0x7f0d0065;

    public static final int icon_chat_order_flower_bg = 0x7f0d0066;

    public static final int icon_chat_right_arrow = 0x7f0d0067;

    public static final int icon_chat_stranger_index = 0x7f0d0068;

    public static final int icon_chat_stranger_tips_arrow = 0x7f0d0069;

    public static final int icon_diamond_small = 0x7f0d006a;

    public static final int icon_dynamic_sign_best = 0x7f0d006b;

    public static final int icon_dynamic_sign_official = 0x7f0d006c;

    public static final int icon_dynamic_sign_top = 0x7f0d006d;

    public static final int icon_dynamic_sign_v = 0x7f0d006e;

    public static final int icon_each_fans = 0x7f0d006f;

    public static final int icon_edit_portrait = 0x7f0d0070;

    public static final int icon_fans_back = 0x7f0d0071;

    public static final int icon_female_find_friend_card = 0x7f0d0072;

    public static final int icon_flower_gift_default = 0x7f0d0073;

    public static final int icon_follow_attend_arrow = 0x7f0d0074;

    public static final int icon_follow_attend_wave = 0x7f0d0075;

    public static final int icon_follow_im_friend_wave = 0x7f0d0076;

    public static final int icon_gift_empt_msg = 0x7f0d0077;

    public static final int icon_had_follow = 0x7f0d0078;

    public static final int icon_history = 0x7f0d0079;

    public static final int icon_im_msg_bubble_bg = 0x7f0d007a;

    public static final int icon_left_mark_find_friend_card = 0x7f0d007b;

    public static final int icon_like_find_friend = 0x7f0d007c;

    public static final int icon_male_find_friend_card = 0x7f0d007d;

    public static final int icon_me_back_black = 0x7f0d007e;

    public static final int icon_me_back_white = 0x7f0d007f;

    public static final int icon_me_edit_info_black = 0x7f0d0080;

    public static final int icon_me_edit_info_white = 0x7f0d0081;

    public static final int icon_me_heart_line = 0x7f0d0082;

    public static final int icon_me_more_black = 0x7f0d0083;

    public static final int icon_me_more_white = 0x7f0d0084;

    public static final int icon_me_setting_black = 0x7f0d0085;

    public static final int icon_me_setting_white = 0x7f0d0086;

    public static final int icon_menu_about = 0x7f0d0087;

    public static final int icon_moment_chanel_online = 0x7f0d0088;

    public static final int icon_moment_comment = 0x7f0d0089;

    public static final int icon_moment_female = 0x7f0d008a;

    public static final int icon_moment_female_new = 0x7f0d008b;

    public static final int icon_moment_follow_suc = 0x7f0d008c;

    public static final int icon_moment_man = 0x7f0d008d;

    public static final int icon_moment_man_new = 0x7f0d008e;

    public static final int icon_moment_more = 0x7f0d008f;

    public static final int icon_moment_msg_new = 0x7f0d0090;

    public static final int icon_moment_praise_off = 0x7f0d0091;

    public static final int icon_moment_praise_on = 0x7f0d0092;

    public static final int icon_moment_publish = 0x7f0d0093;

    public static final int icon_moment_topic = 0x7f0d0094;

    public static final int icon_moment_write_right = 0x7f0d0095;

    public static final int icon_navigation_bar_back = 0x7f0d0096;

    public static final int icon_navigation_bar_edit = 0x7f0d0097;

    public static final int icon_navigation_bar_list = 0x7f0d0098;

    public static final int icon_navigation_bar_more = 0x7f0d0099;

    public static final int icon_one_key_multi_gift_corner = 0x7f0d009a;

    public static final int icon_online_user_audio_bg_female = 0x7f0d009b;

    public static final int icon_online_user_audio_bg_male = 0x7f0d009c;

    public static final int icon_online_user_audio_pause_female = 0x7f0d009d;

    public static final int icon_online_user_audio_pause_male = 0x7f0d009e;

    public static final int icon_online_user_audio_play_female = 0x7f0d009f;

    public static final int icon_online_user_audio_play_male = 0x7f0d00a0;

    public static final int icon_online_user_female = 0x7f0d00a1;

    public static final int icon_online_user_male = 0x7f0d00a2;

    public static final int icon_pause_find_friend_card = 0x7f0d00a3;

    public static final int icon_pay_chat_dialog_close = 0x7f0d00a4;

    public static final int icon_pay_chat_diamod = 0x7f0d00a5;

    public static final int icon_pay_chat_heart = 0x7f0d00a6;

    public static final int icon_person_chat_follow = 0x7f0d00a7;

    public static final int icon_person_chat_follow_suc = 0x7f0d00a8;

    public static final int icon_photo_display_back = 0x7f0d00a9;

    public static final int icon_photo_display_download = 0x7f0d00aa;

    public static final int icon_photo_display_report = 0x7f0d00ab;

    public static final int icon_play_find_friend_card = 0x7f0d00ac;

    public static final int icon_play_find_friend_report = 0x7f0d00ad;

    public static final int icon_potential_back = 0x7f0d00ae;

    public static final int icon_potential_help = 0x7f0d00af;

    public static final int icon_potential_refresh = 0x7f0d00b0;

    public static final int icon_potential_user = 0x7f0d00b1;

    public static final int icon_record_card_note = 0x7f0d00b2;

    public static final int icon_red_envelope_dialog_close = 0x7f0d00b3;

    public static final int icon_red_envelope_dialog_result_bg = 0x7f0d00b4;

    public static final int icon_red_envelope_dialog_result_btn_bg = 0x7f0d00b5;

    public static final int icon_red_envelope_dialog_waiting_bg = 0x7f0d00b6;

    public static final int icon_red_envelope_dialog_waiting_btn_disable = 0x7f0d00b7;

    public static final int icon_red_envelope_dialog_waiting_btn_enable = 0x7f0d00b8;

    public static final int icon_register_down_arrow = 0x7f0d00b9;

    public static final int icon_right_mark_find_friend_card = 0x7f0d00ba;

    public static final int icon_righy_arrow_find_friend = 0x7f0d00bb;

    public static final int icon_righy_arrow_find_friend_black = 0x7f0d00bc;

    public static final int icon_supply_user_camera = 0x7f0d00bd;

    public static final int icon_supply_user_pic_add = 0x7f0d00be;

    public static final int icon_supply_user_refresh = 0x7f0d00bf;

    public static final int icon_tab_amuse_selected = 0x7f0d00c0;

    public static final int icon_tab_amuse_unselected = 0x7f0d00c1;

    public static final int icon_teenager_entrance = 0x7f0d00c2;

    public static final int icon_unlike_find_friend = 0x7f0d00c3;

    public static final int icon_user_dialog_heart = 0x7f0d00c4;

    public static final int icon_user_info_voice_novoice = 0x7f0d00c5;

    public static final int icon_user_info_voice_pause = 0x7f0d00c6;

    public static final int icon_user_info_voice_start = 0x7f0d00c7;

    public static final int icon_user_info_voice_wave = 0x7f0d00c8;

    public static final int icon_usercard_follow = 0x7f0d00c9;

    public static final int icon_usercenter_account = 0x7f0d00ca;

    public static final int icon_usercenter_custom_service = 0x7f0d00cb;

    public static final int icon_usercenter_safe = 0x7f0d00cc;

    public static final int icon_usercenter_setting = 0x7f0d00cd;

    public static final int icon_usercenter_share = 0x7f0d00ce;

    public static final int icon_userinfo_in_room = 0x7f0d00cf;

    public static final int icon_userinfo_voice_rerecord = 0x7f0d00d0;

    public static final int icon_voice_card_edit_cancel = 0x7f0d00d1;

    public static final int icon_voice_card_edit_done = 0x7f0d00d2;

    public static final int icon_voice_card_edit_play = 0x7f0d00d3;

    public static final int icon_voice_card_edit_record = 0x7f0d00d4;

    public static final int icon_voice_card_edit_stop = 0x7f0d00d5;

    public static final int img_find_friends = 0x7f0d00d6;

    public static final int img_recording_voice = 0x7f0d00d7;

    public static final int iv_flower_gift_bg = 0x7f0d00d8;

    public static final int iv_flower_gift_tip = 0x7f0d00d9;

    public static final int iv_flower_label = 0x7f0d00da;

    public static final int login_qq_new = 0x7f0d00db;

    public static final int login_sms_icon = 0x7f0d00dc;

    public static final int login_wechat = 0x7f0d00dd;

    public static final int logo_voice_card_yy = 0x7f0d00de;

    public static final int me_user_sign_edit_icon = 0x7f0d00df;

    public static final int moment_audio_view_default_wave = 0x7f0d00e0;

    public static final int moment_audio_view_pause = 0x7f0d00e1;

    public static final int moment_audio_view_play = 0x7f0d00e2;

    public static final int offical_bounty_tip_icon = 0x7f0d00e3;

    public static final int pay_chat_dialog_bg = 0x7f0d00e4;

    public static final int red_envelop_light_bg = 0x7f0d00e5;

    public static final int remove_account_normal = 0x7f0d00e6;

    public static final int supply_more_userinfo_bg = 0x7f0d00e7;

    public static final int tab_icon_dynamic_grey = 0x7f0d00e8;

    public static final int tab_icon_dynamic_yellow = 0x7f0d00e9;

    public static final int tab_icon_findfriend_grey = 0x7f0d00ea;

    public static final int tab_icon_findfriend_yellow = 0x7f0d00eb;

    public static final int tab_icon_msg_grey = 0x7f0d00ec;

    public static final int tab_icon_msg_yellow = 0x7f0d00ed;

    public static final int tab_icon_my_grey = 0x7f0d00ee;

    public static final int tab_icon_my_yellow = 0x7f0d00ef;

    public static final int top_list_index_icon = 0x7f0d00f0;

    public static final int topic_list_edit_icon = 0x7f0d00f1;

    public static final int topic_list_edit_mask_bg = 0x7f0d00f2;

    public static final int userinfo_right = 0x7f0d00f3;

    public static final int wbcf_back = 0x7f0d00f4;

    public static final int wbcf_change_camera_facing = 0x7f0d00f5;

    public static final int wbcf_custom_auth_image = 0x7f0d00f6;

    public static final int wbcf_custom_result_fail_icon = 0x7f0d00f7;

    public static final int wbcf_custom_result_success_icon = 0x7f0d00f8;

    public static final int wbcf_protocal_black = 0x7f0d00f9;

    public static final int wbcf_protocal_white = 0x7f0d00fa;

    public static final int wbcf_protocol_checked = 0x7f0d00fb;

    public static final int wbcf_protocol_uncheck = 0x7f0d00fc;

    public static final int wbcf_verify_fail = 0x7f0d00fd;

    public static final int wbcf_verify_fail_white = 0x7f0d00fe;

    public static final int wbcf_verify_success = 0x7f0d00ff;

    public static final int wbcf_verify_success_white = 0x7f0d0100;
  }

  public static final class plurals {
    public static final int hwpush_delete_tip = 0x7f0e0000;

    public static final int mtrl_badge_content_description = 0x7f0e0001;
  }

  public static final class raw {
    public static final int alarm = 0x7f0f0000;

    public static final int beep = 0x7f0f0001;

    public static final int call_incoming = 0x7f0f0002;

    public static final int country_new = 0x7f0f0003;

    public static final int country_new_cn = 0x7f0f0004;

    public static final int ua_template = 0x7f0f0005;

    public static final int wbcf_blinking = 0x7f0f0006;

    public static final int wbcf_keep_face_in = 0x7f0f0007;

    public static final int wbcf_open_mouth = 0x7f0f0008;

    public static final int wbcf_shake_head = 0x7f0f0009;
  }

  public static final class xml {
    public static final int default_file_provider = 0x7f130000;

    public static final int network_security_config = 0x7f130001;

    public static final int permission_file_paths = 0x7f130002;

    public static final int standalone_badge = 0x7f130003;

    public static final int standalone_badge_gravity_bottom_end = 0x7f130004;

    public static final int standalone_badge_gravity_bottom_start = 0x7f130005;

    public static final int standalone_badge_gravity_top_start = 0x7f130006;

    public static final int standalone_badge_offset = 0x7f130007;

    public static final int update_file_paths = 0x7f130008;
  }
}
