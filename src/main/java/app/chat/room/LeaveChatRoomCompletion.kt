/*
 * Completion for a leave request. Both callbacks reset the owner's roomId to 0, so after either
 * outcome the room counts as left and a new join is allowed. Each callback then reports
 * "leaveChatRoom" with the elapsed milliseconds and a return code: the error code, or 0. It then
 * resumes the suspended leave with Failure or Success.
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

internal class LeaveChatRoomCompletion(
    val startTime: Long,
    val continuation: CancellableContinuation<Result<Unit>>,
    val owner: ChatRoomImpl
) : HMR.Completion {
    override fun onFailed(error: Error) {
        log.i(
            "IAthChatRoom",
            "[leave] failed,roomId:${owner.roomId},code:${error.code},desc:${error.desc}"
        )
        // The failure path resets roomId as well, so a failed leave does not block the next join.
        owner.roomId = 0
        ReturnCodeReporter.reportResult(
            "leaveChatRoom", Date().time - startTime,
            error.code, error.desc
        )
        continuation.resume(Result.Failure(error.code, error.desc))
    }

    override fun onSuccess() {
        log.i(
            "IAthChatRoom",
            "[leave] success,roomId:${owner.roomId}"
        )
        owner.roomId = 0
        ReturnCodeReporter.reportResult(
            "leaveChatRoom", Date().time - startTime,
            0, ""
        )
        continuation.resume(Result.Success(Unit))
    }

}
