/*
 * Ends a logout coroutine: each outcome reports its elapsed time under logoutHmr, then resumes
 * with Success or with a Failure holding HMR's code and description.
 */
package app.hmr

import app.hummer.services.log
import im.stats.ReturnCodeReporter
import com.syroren.im.HMR
import com.syroren.im.Error as HummerError
import java.util.Date
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import tv.athena.live.base.Result

class LogoutCompletion(
    private val continuation: CancellableContinuation<Result<Unit>>,
    private val startTime: Long
) :
    HMR.Completion {

    override fun onFailed(error: HummerError?) {
        log.i(TAG, "[logout] onFailed")
        ReturnCodeReporter.reportResult(
            "logoutHmr",
            Date().time - startTime,
            error?.code ?: -1,
            error?.desc ?: ""
        )
        continuation.resume(Result.Failure(error?.code ?: -1, error?.desc ?: ""))
    }

    override fun onSuccess() {
        log.i(TAG, "[logout] onSuccess")
        ReturnCodeReporter.reportResult(
            "logoutHmr",
            Date().time - startTime,
            0,
            ""
        )
        continuation.resume(Result.Success(Unit))
    }

}
