/*
 * Completion for a chat send. On failure it reports "sendChatRoomMsg" with the elapsed
 * milliseconds and the error code, logs, and resumes with Failure. On success it logs the message
 * uuid and resumes with Success without reporting.
 */
package app.chat.room

import app.hummer.services.log
import im.stats.ReturnCodeReporter
import com.syroren.im.Error
import com.syroren.im.HMR
import com.syroren.im.model.chat.Message
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import java.util.Date
import kotlin.coroutines.resume

internal class SendMessageCompletion(
    val continuation: CancellableContinuation<Result<Unit>>, val startTime: Long,
    val message: Message
) : HMR.Completion {

    override fun onFailed(error: Error) {
        ReturnCodeReporter.reportResult(
            "sendChatRoomMsg", Date().time - startTime,
            error.code, error.desc
        )
        log.i("IAthChatRoom", "[sendMessage] $error")
        continuation.resume(Result.Failure(error.code, error.desc))
    }

    override fun onSuccess() {
        log.i("IAthChatRoom", "[sendMessage] success ${message.uuid}")
        continuation.resume(Result.Success(Unit))
    }

}
