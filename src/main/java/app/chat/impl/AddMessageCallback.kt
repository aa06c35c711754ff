/*
 * Turns the store's completion for addOrUpdateMessage into a Result for the suspended caller. Each
 * outcome first reports the operation name, the milliseconds since startTime and the code (0 on
 * success) to ReturnCodeReporter, then resumes the continuation, then logs.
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

class AddMessageCallback(private val startTime: Long, private val continuation: CancellableContinuation<Result<Unit>>) :
    HMR.Completion {
    override fun onFailed(e: Error?) {
        val endTime = Date().time
        ReturnCodeReporter.reportResult(
            "addOrUpdateMessage",
            endTime - startTime,
            e?.code ?: -1,
            e?.desc ?: ""
        )
        // Missing error details become code -1 and an empty description, matching what was
        // reported above.
        continuation.resume(Result.Failure(e?.code ?: -1, e?.desc ?: ""))
        log.e("IAthChat", "[addOrUpdateMessage] error:$e")
    }

    override fun onSuccess() {
        val endTime = Date().time
        ReturnCodeReporter.reportResult("addOrUpdateMessage", endTime - startTime, 0, "")
        continuation.resume(Result.Success(Unit))
        log.i("IAthChat", "[addOrUpdateMessage] success")
    }
}
