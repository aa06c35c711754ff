/*
 * Resumes a login coroutine once HMR finishes, turning success into a ServiceBundle and failure
 * into a ServiceFailure, each carrying HMR's state at that moment. The completed-or-cancelled
 * check lets a later callback, or one after cancellation, be logged without resuming again.
 */
package app.hmr

import im.chat.result.ServiceResult
import app.hummer.services.log
import com.syroren.im.HMR
import com.syroren.im.Error as HummerError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LoginCompletion internal constructor(private val continuation: CancellableContinuation<ServiceResult>) :
    HMR.Completion {

    override fun onFailed(error: HummerError?) {
        if (!continuation.isCompleted && !continuation.isCancelled) {
            continuation.resume(
                ServiceResult.ServiceFailure(
                    state = HmrManager.getHmrState(),
                    code = error?.code ?: -1,
                    desc = error?.desc ?: ""
                )
            )
        }
        log.i(TAG, "[login] onFailed")
    }

    override fun onSuccess() {
        if (!continuation.isCompleted && !continuation.isCancelled) {
            continuation.resume(ServiceResult.ServiceBundle(state = HmrManager.getHmrState()))
        }
        log.i(TAG, "[login] onSuccess")
    }
}
