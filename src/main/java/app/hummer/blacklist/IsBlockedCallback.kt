/*
 * Finishes a suspended isBlocked call by reporting "isBlocked" with the elapsed milliseconds, then
 * resuming the caller with the service's answer or its error.
 */
package app.hummer.blacklist

import app.hummer.services.log
import im.stats.ReturnCodeReporter
import com.syroren.im.Error
import com.syroren.im.HMR
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import java.util.Date
import kotlin.coroutines.resume

class IsBlockedCallback(private val startTime: Long,
                        private val continuation: CancellableContinuation<Result<Boolean>>) : HMR.CompletionArg<Boolean> {
    /**
     * Success always reports code 0, and the flag is passed on unchanged.
     */
    override fun onSuccess(isBlocked: Boolean) {
        ReturnCodeReporter.reportResult("isBlocked", Date().time - startTime, 0, "")
        continuation.resume(Result.Success(isBlocked))
        log.i("IAthBlacklist", "[isBlocked] success:$isBlocked")
    }

    override fun onFailed(e: Error?) {
        ReturnCodeReporter.reportResult("isBlocked", Date().time - startTime, e?.code
                ?: -1, e?.desc ?: "")
        // The reported code and the Failure code match. Both fall back to -1 when e is null.
        continuation.resume(Result.Failure(e?.code ?: -1, e?.desc ?: ""))
        log.i("IAthBlacklist", "[isBlocked] failed")
    }
}
