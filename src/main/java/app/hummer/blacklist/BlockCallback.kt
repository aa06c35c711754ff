/*
 * Finishes a suspended block call. Each outcome reports "block", the elapsed milliseconds and a
 * return code to ReturnCodeReporter, then resumes the continuation, then logs.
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

class BlockCallback(private val startTime: Long,
                    private val continuation: CancellableContinuation<Result<Unit>>) : HMR.Completion {

    override fun onFailed(e: Error?) {
        // A null error reports code -1 and an empty description. For example, startTime 1000 and
        // now 1250 report 250 ms with code -1.
        ReturnCodeReporter.reportResult("block", Date().time - startTime, e?.code
                ?: -1, e?.desc ?: "")
        // Each callback instance may fire only once, because resuming the same continuation twice
        // throws.
        continuation.resume(Result.Failure(e?.code ?: -1, e?.desc ?: ""))
        log.i("IAthBlacklist", "[block] failed")
    }

    override fun onSuccess() {
        ReturnCodeReporter.reportResult("block", Date().time - startTime, 0, "")
        continuation.resume(Result.Success(Unit))
        log.i("IAthBlacklist", "[block] success")
    }

}
