/*
 * Turns numeric result codes and kick events from the channel service into user-facing text, and
 * loads channel logo thumbnails into views. Every function is independent and keeps no state of
 * its own. Each result is either a string resource or a fixed literal. The only path that reads
 * live state is the typing-wait case of parseSendMessageReason, which pulls the current channel's
 * wait setting and entry time from CoreManager to work out how long the user must still wait.
 */
package com.yy.mobile.ui.sydedex

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView

import app.core.CoreManager
import app.channel.model.ChannelLogo

import com.yy.lpfm2.clientproto.UserKickedUnicast
import com.yy.lpfm2.common.ChannelExpCode
import com.yy.lpfm2.common.CommonRetCode
import com.yy.lpfm2.common.KickOutType
import com.yy.mobile.image.ImageManager
import com.yy.mobile.util.TimeUtils
import com.yy.mobile.util.log.MLog
import com.garvato.common.core.CoreError

object ChannelUtils {

    /**
     * 操作太快
     */
    private const val ERROR_OPERATION_WAIT_TOO_LONG = 10001

    /**
     * Matched near the end of parseJoinError and answered with a fixed literal message instead of
     * a string resource.
     */
    private const val ERROR_CHANNEL_UNSUPPORT = 15057

    /**
     * 进频道错误原因
     *
     * @param context
     * @param code    原因码
     * @return 完整原因
     */
    @JvmStatic
    fun parseJoinError(context: Context, code: Int): String {
        // Every incoming code is logged before mapping, including ones that end up in the generic
        // fallback.
        MLog.info("ChannelUtils", "parseJoinError: code=" + code)
        val reason: String
        // Branches are tested top to bottom and the first match wins, so if an enum value ever
        // equals a bare literal tested earlier, the earlier branch decides the text; keep that
        // order in mind when adding codes.
        if (code == ChannelExpCode.CEC_USER_KICKED_OUT.value) {
            reason = context.getString(R.string.str_user_kick_off)
        } else if (code == ChannelExpCode.CEC_USER_BANNED.value) {
            reason = context.getString(R.string.str_user_ban_id)
        } else if (code == ChannelExpCode.CEC_IP_ADDRESS_BANNED.value) {
            reason = context.getString(R.string.str_user_ban_ip)
        } else if (code == 3) {
            reason = context.getString(R.string.str_user_ban_ip)
        } else if (code == 4) {
            reason = context.getString(R.string.str_user_login_success)
        } else if (code == CommonRetCode.CRC_BZ_AUTH_FAIL_DEFAULT.value) {
            reason = context.getString(R.string.str_forbid_other_join_channel)
        } else if (code == ChannelExpCode.CEC_ENTER_CHANNEL_NEED_PASSWORD.value) {
            reason = context.getString(R.string.str_user_need_passwd)
        } else if (code == ChannelExpCode.CEC_USER_IN_CHANNEL_AT_ANOTHER_DEVICE.value) {
            reason = context.getString(R.string.str_user_mutijoin)
        } else if (code == 8) {
            reason = context.getString(R.string.str_user_mutijoin_err_mode)
        } else if (code == 9) {
            reason = context.getString(R.string.str_user_mutijoin_timeout)
        } else if (code == ChannelExpCode.CEC_USER_LIMITED.value) {
            reason = context.getString(R.string.str_channel_full)
        } else if (code == 11) {
            reason = context.getString(R.string.str_channel_congest)
        } else if (code == ChannelExpCode.CEC_CHANNEL_NOT_EXISTED.value) {
            reason = context.getString(R.string.str_channel_not_exist)
        } else if (code == ChannelExpCode.CEC_CHANNEL_FROZEN.value) {
            reason = context.getString(R.string.str_channel_frozen)
        } else if (code == ChannelExpCode.CEC_CHANNEL_LOCKED.value) {
            reason = context.getString(R.string.str_channel_locked)
        } else if (code == 15) {
            reason = context.getString(R.string.str_channel_asid_recyled)
        } else if (code == 16) {
            reason = context.getString(R.string.str_user_login_topsid_limit)
        } else if (code == 17) {
            reason = context.getString(R.string.str_channel_subsid_full)
        } else if (code == 18) {
            reason = context.getString(R.string.str_channel_subsid_limit)
        } else if (code == ChannelExpCode.CEC_GUEST_NOT_ALLOW_ENTER_CHANNEL.value) {
            reason = context.getString(R.string.str_guset_access_limit)
        } else if (code == 22) {
            reason = context.getString(R.string.str_channel_app_limit)
        } else if (code == 1000) {
            reason = context.getString(R.string.str_network_error)
        } else if (code == 1001) {
            reason = context.getString(R.string.str_db_error)
        } else if (code == 1002) {
            reason = context.getString(R.string.str_timeout_error)
        } else if (code == 1003) {
            reason = context.getString(R.string.str_server_error)
        } else if (code == 2000) {
            reason = context.getString(R.string.str_auth_user_not_exist_error)
        } else if (code == 2002) {
            reason = context.getString(R.string.str_auth_user_banned_error)
        } else if (code == ChannelExpCode.CEC_PASSWORD_WRONG.value) {
            reason = context.getString(R.string.str_auth_password_error)
        } else if (code == 3000) {
            reason = context.getString(R.string.str_no_channel_error)
        } else if (code == 4000) {
            reason = context.getString(R.string.str_channel_password_error)
        } else if (code == 4001) {
            reason = context.getString(R.string.str_user_banned_error)
        } else if (code == 4002) {
            reason = context.getString(R.string.str_user_not_exist_error)
        } else if (code == 1004) {
            reason = context.getString(R.string.str_unknown_error)
        } else if (code == CoreError.operateTooOften) {
            reason = context.getString(R.string.str_channel_oper_over_times)
        } else if (code == ERROR_OPERATION_WAIT_TOO_LONG) {
            // Returned as an inline literal, so it is not localized through resources like the
            // other branches.
            reason = "操作太快，休息下再试吧~"

        } else if (code == ERROR_CHANNEL_UNSUPPORT) {
            reason = "请在PCYY中将频道调整为基础模板后再进入"

        } else {
            // Any code not matched above, including negative or zero values, ends here.
            reason = context.getString(R.string.str_other_error)
        }
        return reason
    }

    /**
     * 被踢原因
     *
     * @param context
     * @param et
     */
    @JvmStatic
    fun parseKickReason(context: Context, et: UserKickedUnicast): String {
        // Stays null when there is no punishNotice; TextUtils.isEmpty treats null and an empty
        // reason alike, so both fall to the no-reason strings below.
        var reason: String? = null
        if (et.punishNotice != null) {
            reason = et.punishNotice!!.reason
        }
        val type = et.kickOutType
        val kickReason: String
        // BY_MANAGER and the else branch build identical text; only BY_USER_BANNED differs,
        // placing the ban-id string between the prefix and the reason, e.g. kickout_reason_manager
        // + str_user_ban_id + reason.
        when (type) {
            KickOutType.BY_MANAGER -> if (!TextUtils.isEmpty(reason)) {
                kickReason = context.getString(R.string.kickout_reason_manager) + reason
            } else {
                kickReason = context.getString(R.string.kickout_reason)
            }
            KickOutType.BY_USER_BANNED -> if (!TextUtils.isEmpty(reason)) {
                kickReason = (context.getString(R.string.kickout_reason_manager)
                        + context.getString(R.string.str_user_ban_id)
                        + reason)
            } else {
                kickReason = (context.getString(R.string.kickout_reason)
                        + context.getString(R.string.str_user_ban_id)
                        )
            }
            else -> if (!TextUtils.isEmpty(reason)) {
                kickReason = context.getString(R.string.kickout_reason_manager) + reason
            } else {
                kickReason = context.getString(R.string.kickout_reason)
            }
        }
        return kickReason
    }

    /**
     * 发送消息失败原因
     *
     * @param context `
     * @param reason  `
     * @return `
     */
    fun parseSendMessageReason(context: Context, reason: Int): String {
        // Holds a resource id; most branches only set it and share the single getString at the
        // end, while cases 8 and 20 return formatted text directly.
        val result: Int
        when (reason) {
            0 -> result = R.string.str_chat_pass_tip
            1 -> result = R.string.str_chat_global_black_list_tip
            2 -> result = R.string.str_chat_tid_not_found_tip
            3 -> result = R.string.str_chat_sid_not_found_tip
            4 -> result = R.string.str_chat_user_not_exist_tip
            5 -> result = R.string.str_chat_chan_disable_text_tip
            6 -> result = R.string.str_chat_usr_disable_text_tip
            7 -> result = R.string.str_chat_visitor_disalbe_text_tip
            8 -> {
                // typingWaitfor is multiplied by 60 and compared with seconds, so it is treated as
                // minutes; e.g. typingWaitfor 2 gives bpal 120 seconds.
                val bpal = CoreManager.getSydeDexCore().currentMobileChannelInfo.typingWaitfor.toLong() * 60
                val currentTime = TimeUtils.MILLIS.toSeconds(System.currentTimeMillis())
                // Remaining wait in seconds is the allowance minus the time since entering; with
                // bpal 120 and entry 50 seconds ago, leftTime is 70.
                val leftTime = bpal - (currentTime - CoreManager.getSydeDexCore().currentMobileChannelInfo!!.enterChannelTime)
                // An enterChannelTime of 0 is treated as having no entry time, so the no-time tip
                // is shown instead of a negative or huge countdown.
                if (CoreManager.getSydeDexCore().currentMobileChannelInfo!!.enterChannelTime == 0L || leftTime <= 0) {
                    return context.getString(R.string.str_chat_access_time_limit_notime_tip)
                } else if (leftTime < 60) {
                    // Under a minute, the exact seconds are shown, e.g. leftTime 45 gives a
                    // 45-second message.
                    return context.getString(R.string.sy_prohibit_by_master_seconds, leftTime)
                } else {
                    // Rounds up to whole minutes: 70 seconds gives 1 + 1 = 2, and 120 seconds
                    // gives 2 + 0 = 2.
                    val minute = leftTime / 60 + if (leftTime % 60 > 0) 1 else 0
                    return context.getString(R.string.str_chat_access_time_limit_tip, minute)
                }
            }
            9 -> result = R.string.str_chat_interval_time_limit_tip
            10 -> result = R.string.str_chat_bind_phone_limit_tip
            11 -> result = R.string.str_chat_text_counter_limited_tip
            12 -> result = R.string.str_chat_filter_limited_tip
            13 -> result = R.string.str_chat_chan_timeout_tip
            14 -> result = R.string.str_chat_role_timeout_tip
            15 -> result = R.string.str_chat_online_timeout_tip
            16 -> result = R.string.str_chat_disable_timeout_tip
            17 -> result = R.string.str_chat_anonymous_uid_tip
            18 -> result = R.string.str_chat_req_limited_tip
            19 -> result = R.string.str_chat_text_max_long_limited_tip
            20 -> {// 文字消息太长
                // Uses guestMaxLength from currentChannelInfo, a different property from the
                // currentMobileChannelInfo used in case 8.
                return context.getString(R.string.channel_send_text_msg_too_long,
                        CoreManager.getSydeDexCore().currentChannelInfo.guestMaxLength)
            }
            else -> result = R.string.str_chat_unknown_tip
        }
        // Reached by every case except 8 and 20; unknown reasons have already been mapped to
        // str_chat_unknown_tip.
        return context.getString(result)
    }

    /**
     * Loads a channel's logo thumbnail into imageView; the loading logo shows until it arrives.
     */
    @JvmStatic
    fun loadThumbnail(channel: ChannelLogo, imageView: ImageView) {
        // thumbnailUrl is passed to ImageManager unchanged, and icon_loading_logo is the
        // placeholder shown in imageView while the image loads.
        ImageManager.instance().loadImage(imageView.context, channel.thumbnailUrl, imageView, R.drawable.icon_loading_logo)
    }
}
