/*
 * Completion for a history fetch. It logs the message count and the hasMore flag, and reports
 * "getChatRoomMsgHistories" with the elapsed milliseconds and a return code. It then resumes the
 * suspended listMessages with the FetchingResult, or with a Failure that carries the error's code
 * and description.
 */
package app.chat.room

import app.hummer.services.log
import im.stats.ReturnCodeReporter
import com.syroren.im.Error
import com.syroren.im.HMR
import com.syroren.im.model.fetch.FetchingResult
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import java.util.Date
import kotlin.coroutines.resume

internal class ListMessagesCompletion(
    val startTime: Long,
    val continuation: CancellableContinuation<Result<FetchingResult>>
) : HMR.CompletionArg<FetchingResult> {
    override fun onSuccess(arg: FetchingResult?) {
        // The ?. chains let a null result log as size:null,hasmore:null instead of throwing.
        val messageCount = arg?.messages?.size
        val hasMore = arg?.hasMore
        log.i(
            "IAthChatRoom",
            "[listMessages] success,size:$messageCount,hasmore:$hasMore"
        )
        ReturnCodeReporter.reportResult(
            "getChatRoomMsgHistories", Date().time - startTime,
            0, ""
        )
        // The result is passed on as delivered; a null one as an empty result (no messages, no more)
        continuation.resume(Result.Success(arg ?: FetchingResult()))
    }

    override fun onFailed(error: Error) {
        log.i(
            "IAthChatRoom",
            "[listMessages] failed,coide:${error.code},desc:${error.desc}"
        )
        // On this path the caller is resumed before the report is sent, the reverse of the success
        // path.
        continuation.resume(Result.Failure(error.code, error.desc))
        ReturnCodeReporter.reportResult(
            "getChatRoomMsgHistories", Date().time - startTime,
            error.code, error.desc
        )
    }

}
