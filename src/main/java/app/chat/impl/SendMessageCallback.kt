/*
 * Converts the chat service's send completion into a Result for ChatMessageStore.sendMessage. Each
 * outcome reports the elapsed time since startTime under sendMessage, with code 0 on success or
 * the error's code (-1 if absent). It then resumes the continuation and logs.
 */
package app.chat.impl

import app.hummer.services.log
import im.stats.ReturnCodeReporter
import com.syroren.im.Error
import com.syroren.im.HMR
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import java.util.Date
import kotlin.coroutines.resume

class SendMessageCallback(private val startTime: Long, private val continuation: CancellableContinuation<Result<Unit>>) :
    HMR.Completion {
    override fun onFailed(e: Error?) {
        val endTime = Date().time
        ReturnCodeReporter.reportResult(
            "sendMessage",
            endTime - startTime,
            e?.code ?: -1,
            e?.desc ?: ""
        )
        // For example, onFailed(null) resumes with Failure(-1, "").
        continuation.resume(Result.Failure(e?.code ?: -1, e?.desc ?: ""))
        log.e("IAthChat", "[sendMessage] error:$e")
    }

    override fun onSuccess() {
        val endTime = Date().time
        ReturnCodeReporter.reportResult("sendMessage", endTime - startTime, 0, "")
        continuation.resume(Result.Success(Unit))
        log.i("IAthChat", "[sendMessage] success")
    }
}
