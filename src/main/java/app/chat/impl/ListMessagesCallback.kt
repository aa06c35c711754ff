/*
 * Bridges the store's fetchMessages completion, which carries a nullable message list, into a
 * Result for listMessages. Both outcomes report the time since startTime under the name
 * listMessages, with code 0 or the error code. They then resume the waiting coroutine and log.
 */
package app.chat.impl

import app.hummer.services.log
import im.stats.ReturnCodeReporter
import com.syroren.im.Error
import com.syroren.im.HMR
import com.syroren.im.model.chat.Message
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import java.util.Date
import kotlin.coroutines.resume

class ListMessagesCallback(private val startTime: Long, private val continuation: CancellableContinuation<Result<List<Message>>>) :
    HMR.CompletionArg<List<Message>> {
    /**
     * A null list from the service reaches the caller as a success with an empty list.
     */
    override fun onSuccess(data: List<Message>?) {
        val endTime = Date().time
        ReturnCodeReporter.reportResult("listMessages", endTime - startTime, 0, "")
        continuation.resume(Result.Success(data.orEmpty()))
        log.i("IAthChat", "[listMessages] success")
    }

    override fun onFailed(e: Error?) {
        val endTime = Date().time
        ReturnCodeReporter.reportResult(
            "listMessages",
            endTime - startTime,
            e?.code ?: -1,
            e?.desc ?: ""
        )
        // A null error resumes as Failure(-1, "") because both fields fall back to defaults, the
        // same values reported just above.
        continuation.resume(Result.Failure(e?.code ?: -1, e?.desc ?: ""))
        log.e("IAthChat", "[listMessages] error:$e")
    }
}
