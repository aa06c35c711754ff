package app.im.chat2

import com.platform.riskcontrol.sdk.core.IVerifyResult
import com.yy.mobile.util.log.MLog

/**
 * The censor verify view shown for a private message refused with 3007/103 only logs its outcome;
 * the user sends the message again.
 */
class VerifyResultLogger : IVerifyResult<String> {
    override fun onVerifyResult(result: String?, code: Int) {
        MLog.info("Im1v1CoreImplKt", "showVerifyView result:$result code:$code")
    }
}
