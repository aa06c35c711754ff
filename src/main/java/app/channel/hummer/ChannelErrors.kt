/*
 * Turns a numeric channel error code into user-facing text and shows it: messageFor picks the
 * text, and showErrorToast either sends a small set of codes to a phone-binding prompt or shows
 * the messageFor text as a toast.
 */
package app.channel.hummer

import app.core.CoreManager
import app.util2.ToastUtil
import com.yy.lpfm2.common.ChannelExpCode
import com.garvato.business.sydedex.ISydeDexClient

object ChannelErrors {
    /**
     * Branches are checked from top to bottom, so if a ChannelExpCode value equals one of the
     * literal codes, the earlier branch wins. Any code with no match gets a generic failure text
     * that includes the raw code, so the result is never empty.
     */
    fun messageFor(errCode: Int): String = when (errCode) {
        ChannelExpCode.CEC_PUBLIC_SCREEN_TXT_LIMIT.value -> "频道限制游客公屏字数，无法发送至公屏" // 游客公屏字数限制
        3007 -> "文本或昵称中含有违禁字"                // 违禁字
        10 -> "您需要绑定手机才能发言"                      // 绑定手机
        ChannelExpCode.CEC_PUBLIC_SCREEN_TXT_LIMIT_TIME_LIMIT.value -> "您发言频率太快，休息下吧"    // 发言频率太快
        ChannelExpCode.CEC_CHANNEL_FORBIDDEN_TXT.value -> "该频道对所有用户禁言"        // 频道禁言
        18 -> "服务器过载"
        21 -> "飞机票或URL限制"
        ChannelExpCode.CEC_PUBLIC_SCREEN_WAITTIME_LIMIT.value -> "公屏发言等待时间限制"
        ChannelExpCode.CEC_PUBLIC_SCREEN_TXT_NUM_LIMIT.value -> "游客公屏发言次数限制"
        ChannelExpCode.CEC_GUEST_FORBIDDEN_TXT.value -> "该频道当前禁止游客发言，请稍后再试"       // 游客禁言
        ChannelExpCode.CEC_USER_NOT_IN_THE_CHANNEL.value -> "用户不在当前频道"        // 用户不在频道
        else -> "发送失败：${errCode}"
    }

    fun showErrorToast(errCode: Int) {
        when (errCode) {
            // These four codes skip the toast. The prompt is added as a system message and then
            // sent to ISydeDexClient listeners through onWarning, with confirm and cancel labels.
            100, 101, 1109, 1110 -> {
                CoreManager.getSydeDexCore()
                    .addSystemMessage("应相关政策法规要求，请绑定手机后再发言")
                CoreManager.notifyClients(
                    ISydeDexClient::class.java,
                    "onWarning",
                    "应相关政策法规要求，请绑定手机后再发言。绑定成功后，重进频道即可生效。",
                    "绑定手机",
                    "取消"
                )
            }

            else -> ToastUtil.show(messageFor(errCode))
        }
    }
}
