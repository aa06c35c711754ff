/*
 * Holds one int field per string resource id and fills each one in a static initializer from the
 * R.string class of another package. Code in this package can therefore read R$string while the
 * ids themselves come from that other class. The fields are plain, non-final statics. Each starts
 * at 0 and takes its copied id when the class is initialized, and the first read of any field
 * triggers that. Because they are not compile-time constants, they cannot serve as switch case
 * labels, and every read fetches the current field value at run time.
 */
package com.webank.facelight;

/**
 * Final, so it cannot be subclassed; every member is static, and the values live in the class
 * itself, not in any instance.
 */
public final class R$string {
    /**
     * Each field here must match a field of the same name in the other package's R.string, or the
     * static block below fails to compile. Being public and non-final, any code can reassign
     * these, and later reads see the reassigned value rather than the copied id.
     */
    public static int wbcf_blink;
    public static int wbcf_cancle;
    public static int wbcf_cancle_text;
    public static int wbcf_cancle_title;
    public static int wbcf_complete_verify;
    public static int wbcf_error_msg;
    public static int wbcf_go_set;
    public static int wbcf_high_light;
    public static int wbcf_in_act_verify;
    public static int wbcf_in_light_verify;
    public static int wbcf_keep_face_in;
    public static int wbcf_light_faraway;
    public static int wbcf_light_get_pic_failed;
    public static int wbcf_light_keep_face_in;
    public static int wbcf_light_near;
    public static int wbcf_light_no_face;
    public static int wbcf_low_light;
    public static int wbcf_low_light_tips;
    public static int wbcf_network_error;
    public static int wbcf_network_fail;
    public static int wbcf_no_close_eyes;
    public static int wbcf_no_eyes;
    public static int wbcf_no_face;
    public static int wbcf_no_head_askew;
    public static int wbcf_no_head_down;
    public static int wbcf_no_head_side;
    public static int wbcf_no_head_up;
    public static int wbcf_no_mouth;
    public static int wbcf_no_nose;
    public static int wbcf_no_try;
    public static int wbcf_open_camera_permission;
    public static int wbcf_open_mouth;
    public static int wbcf_out_box;
    public static int wbcf_protocol_pass_go_on;
    public static int wbcf_quit_verify;
    public static int wbcf_request_fail;
    public static int wbcf_shake_head;
    public static int wbcf_sure;
    public static int wbcf_tips;
    public static int wbcf_tips_open_permission;
    public static int wbcf_try_again;
    public static int wbcf_user_auth_protocol_name;
    public static int wbcf_user_check_agree;
    public static int wbcf_user_click_agree;
    public static int wbcf_user_confirm;
    public static int wbcf_verify;
    public static int wbcf_verify_error;
    public static int wbcf_verify_failed;
    public static int wbcf_verify_success;
    public static int wbcf_verify_tips_noface;
    public static int wbcf_video_record_failed;

    static {
        // The assignments follow no set order and none depends on another, so reordering them is
        // harmless. A new field needs both a declaration above and an assignment here; without the
        // assignment it keeps the default 0.
        R$string.wbcf_in_light_verify = com.webank.wbcloudfacelivesdk.R.string.wbcf_in_light_verify;
        R$string.wbcf_protocol_pass_go_on = com.webank.wbcloudfacelivesdk.R.string.wbcf_protocol_pass_go_on;
        R$string.wbcf_open_camera_permission = com.webank.wbcloudfacelivesdk.R.string.wbcf_open_camera_permission;
        R$string.wbcf_try_again = com.webank.wbcloudfacelivesdk.R.string.wbcf_try_again;
        R$string.wbcf_shake_head = com.webank.wbcloudfacelivesdk.R.string.wbcf_shake_head;
        R$string.wbcf_error_msg = com.webank.wbcloudfacelivesdk.R.string.wbcf_error_msg;
        R$string.wbcf_cancle = com.webank.wbcloudfacelivesdk.R.string.wbcf_cancle;
        R$string.wbcf_low_light_tips = com.webank.wbcloudfacelivesdk.R.string.wbcf_low_light_tips;
        R$string.wbcf_tips_open_permission = com.webank.wbcloudfacelivesdk.R.string.wbcf_tips_open_permission;
        R$string.wbcf_user_click_agree = com.webank.wbcloudfacelivesdk.R.string.wbcf_user_click_agree;
        R$string.wbcf_user_check_agree = com.webank.wbcloudfacelivesdk.R.string.wbcf_user_check_agree;
        R$string.wbcf_network_error = com.webank.wbcloudfacelivesdk.R.string.wbcf_network_error;
        R$string.wbcf_high_light = com.webank.wbcloudfacelivesdk.R.string.wbcf_high_light;
        R$string.wbcf_no_close_eyes = com.webank.wbcloudfacelivesdk.R.string.wbcf_no_close_eyes;
        R$string.wbcf_light_get_pic_failed = com.webank.wbcloudfacelivesdk.R.string.wbcf_light_get_pic_failed;
        R$string.wbcf_no_mouth = com.webank.wbcloudfacelivesdk.R.string.wbcf_no_mouth;
        R$string.wbcf_no_try = com.webank.wbcloudfacelivesdk.R.string.wbcf_no_try;
        R$string.wbcf_verify = com.webank.wbcloudfacelivesdk.R.string.wbcf_verify;
        R$string.wbcf_sure = com.webank.wbcloudfacelivesdk.R.string.wbcf_sure;
        R$string.wbcf_no_head_down = com.webank.wbcloudfacelivesdk.R.string.wbcf_no_head_down;
        R$string.wbcf_no_head_up = com.webank.wbcloudfacelivesdk.R.string.wbcf_no_head_up;
        R$string.wbcf_keep_face_in = com.webank.wbcloudfacelivesdk.R.string.wbcf_keep_face_in;
        R$string.wbcf_light_no_face = com.webank.wbcloudfacelivesdk.R.string.wbcf_light_no_face;
        R$string.wbcf_blink = com.webank.wbcloudfacelivesdk.R.string.wbcf_blink;
        R$string.wbcf_network_fail = com.webank.wbcloudfacelivesdk.R.string.wbcf_network_fail;
        R$string.wbcf_no_eyes = com.webank.wbcloudfacelivesdk.R.string.wbcf_no_eyes;
        R$string.wbcf_video_record_failed = com.webank.wbcloudfacelivesdk.R.string.wbcf_video_record_failed;
        R$string.wbcf_complete_verify = com.webank.wbcloudfacelivesdk.R.string.wbcf_complete_verify;
        R$string.wbcf_verify_tips_noface = com.webank.wbcloudfacelivesdk.R.string.wbcf_verify_tips_noface;
        R$string.wbcf_go_set = com.webank.wbcloudfacelivesdk.R.string.wbcf_go_set;
        R$string.wbcf_in_act_verify = com.webank.wbcloudfacelivesdk.R.string.wbcf_in_act_verify;
        R$string.wbcf_cancle_text = com.webank.wbcloudfacelivesdk.R.string.wbcf_cancle_text;
        R$string.wbcf_no_head_side = com.webank.wbcloudfacelivesdk.R.string.wbcf_no_head_side;
        R$string.wbcf_verify_success = com.webank.wbcloudfacelivesdk.R.string.wbcf_verify_success;
        R$string.wbcf_out_box = com.webank.wbcloudfacelivesdk.R.string.wbcf_out_box;
        R$string.wbcf_quit_verify = com.webank.wbcloudfacelivesdk.R.string.wbcf_quit_verify;
        R$string.wbcf_no_nose = com.webank.wbcloudfacelivesdk.R.string.wbcf_no_nose;
        R$string.wbcf_request_fail = com.webank.wbcloudfacelivesdk.R.string.wbcf_request_fail;
        R$string.wbcf_tips = com.webank.wbcloudfacelivesdk.R.string.wbcf_tips;
        R$string.wbcf_verify_failed = com.webank.wbcloudfacelivesdk.R.string.wbcf_verify_failed;
        R$string.wbcf_user_auth_protocol_name = com.webank.wbcloudfacelivesdk.R.string.wbcf_user_auth_protocol_name;
        R$string.wbcf_no_head_askew = com.webank.wbcloudfacelivesdk.R.string.wbcf_no_head_askew;
        R$string.wbcf_light_near = com.webank.wbcloudfacelivesdk.R.string.wbcf_light_near;
        R$string.wbcf_verify_error = com.webank.wbcloudfacelivesdk.R.string.wbcf_verify_error;
        R$string.wbcf_cancle_title = com.webank.wbcloudfacelivesdk.R.string.wbcf_cancle_title;
        R$string.wbcf_low_light = com.webank.wbcloudfacelivesdk.R.string.wbcf_low_light;
        R$string.wbcf_open_mouth = com.webank.wbcloudfacelivesdk.R.string.wbcf_open_mouth;
        R$string.wbcf_light_keep_face_in = com.webank.wbcloudfacelivesdk.R.string.wbcf_light_keep_face_in;
        R$string.wbcf_light_faraway = com.webank.wbcloudfacelivesdk.R.string.wbcf_light_faraway;
        R$string.wbcf_no_face = com.webank.wbcloudfacelivesdk.R.string.wbcf_no_face;
        R$string.wbcf_user_confirm = com.webank.wbcloudfacelivesdk.R.string.wbcf_user_confirm;
    }
}
