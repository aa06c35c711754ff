/*
 * Completion for a dismiss request. Each callback logs the owner's current roomId and reports
 * "dismissChatRoom" with the elapsed milliseconds and a return code: the error's code, or 0 on
 * success. It then resumes the suspended dismiss with Failure or Success. The owner is only read,
 * never changed.
 */
package app.chat.room

import app.hummer.services.log
import im.stats.ReturnCodeReporter
import com.syroren.im.Error
import com.syroren.im.HMR
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import java.util.Date
import kotlin.coroutines.resume

internal class DismissChatRoomCompletion(
    val startTime: Long,
    val continuation: CancellableContinuation<Result<Unit>>,
    val owner: ChatRoomImpl
) : HMR.Completion {
    override fun onFailed(error: Error) {
        log.i(
            "IAthChatRoom",
            "[dismiss] failed,roomId:${owner.roomId}"
        )
        ReturnCodeReporter.reportResult(
            "dismissChatRoom", Date().time - startTime,
            error.code, error.desc
        )
        continuation.resume(Result.Failure(error.code, error.desc))
    }

    override fun onSuccess() {
        log.i(
            "IAthChatRoom",
            "[dismiss] success,roomId:${owner.roomId}"
        )
        ReturnCodeReporter.reportResult(
            "dismissChatRoom", Date().time - startTime,
            0, ""
        )
        continuation.resume(Result.Success(Unit))
    }

}
