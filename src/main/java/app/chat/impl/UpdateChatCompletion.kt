/*
 * Completion for an update-chat request that turns the SDK callback into the Result a suspended
 * caller is waiting for. Each callback sends "updateChat" to ReturnCodeReporter with the
 * milliseconds since startTime and a return code. It then resumes the continuation and logs.
 */
package app.chat.impl

import app.hummer.services.log
import com.syroren.im.Error
import com.syroren.im.HMR
import im.stats.ReturnCodeReporter
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import java.util.Date
import kotlin.coroutines.resume

internal class UpdateChatCompletion(
    val startTime: Long,
    val continuation: CancellableContinuation<Result<Unit>>
) : HMR.Completion {

    override fun onFailed(error: Error?) {
        val consumeTime = Date().time - startTime
        // A null error becomes code -1 with an empty message, so the report and the Failure both
        // carry concrete values.
        val errCode = error?.code ?: -1
        val errErrMsg = error?.desc ?: ""
        ReturnCodeReporter.reportResult(
            "updateChat", consumeTime,
            errCode, errErrMsg
        )
        continuation.resume(Result.Failure(errCode, errErrMsg))
        log.e("IAthChat", "[updateChat] error:$error")
    }

    override fun onSuccess() {
        val consumeTime = Date().time - startTime
        ReturnCodeReporter.reportResult(
            "updateChat", consumeTime, 0,
            ""
        )
        continuation.resume(Result.Success(Unit))
        log.i("IAthChat", "[updateChat] success")
    }
}
