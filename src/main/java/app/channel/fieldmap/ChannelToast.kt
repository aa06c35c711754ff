/*
 * Shows one short toast describing the outcome of a channel operation, using the app context from
 * CoreManager. The message starts from the caller's default and falls back to the failure's own
 * error message. Fixed text then overrides it for success or for known channel and user error
 * codes.
 */
package app.channel.fieldmap

import android.content.Context
import app.core.CoreManager
import com.yy.lpfm2.common.ChannelExpCode
import com.yy.lpfm2.common.UserExpCode
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.util.StringUtils
import tv.athena.live.base.Result

val appContext: Context
    get() = CoreManager.getAppContext()

/**
 * 频道操作失败后统一文案
 */
fun <T : Any> Result<T>?.showResultToast(defaultMsg: String = "") {
    // Success text or a known error code always wins, even over a non-empty defaultMsg. For other
    // failures, defaultMsg is tried first, then errorMessage, then a generic network text.
    var msg = defaultMsg
    if (StringUtils.isEmpty(msg) && this is Result.Failure) {
        msg = errorMessage
    }
    if (this is Result.Success) {
        msg = "操作成功"
    } else if (this is Result.Failure) {
        when (errorCode) {
            ChannelExpCode.CEC_OPERATE_TOO_OFTEN.value -> {
                msg = "操作过快"
            }
            ChannelExpCode.CEC_USER_NOT_IN_THE_CHANNEL.value -> {
                msg = "用户不在频道中"
            }
            ChannelExpCode.CEC_CHANNEL_NOT_EXISTED.value -> {
                msg = "频道不存在"
            }
            ChannelExpCode.CEC_NO_PERMISSION_TO_OPERATE.value -> {
                msg = "无权限执行操作"
            }
            ChannelExpCode.CEC_ANONYMOUS_USER_LIMITED.value -> {
                msg = "匿名用户限制"
            }
            ChannelExpCode.CEC_CHANNEL_FROZEN.value -> {
                msg = "频道已冻结"
            }
            ChannelExpCode.CEC_HAVE_PUNISH.value -> {
                msg = "因内容违规限制功能使用，请稍后重试"
            }
            ChannelExpCode.CEC_CAN_NOT_PASS_THE_AUDIT.value, ChannelExpCode.CONTENT_SENSITIVE.value -> {
                msg = "字段包含敏感词，请重新输入"
            }
            UserExpCode.USER_INFO_GENDER_MODIFY_LIMIT.value -> {
                msg = "性别仅可修改一次"
            }
            else -> {
                if (StringUtils.isEmpty(msg)) {
                    msg = "网络或其他问题导致操作不成功"
                }
            }
        }
    } else {
        // A null receiver, or a result that is neither Success nor Failure, lands here and shows
        // defaultMsg or the generic text.
        if (StringUtils.isEmpty(msg)) {
            msg = "网络或其他问题导致操作不成功"
        }
    }
    Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
}
