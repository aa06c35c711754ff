/*
 * Waits for the first HMR state change after login finds HMR still opening. On Opened it resumes
 * the login coroutine directly; on any other state it starts a fresh open through loginInner,
 * which later resumes through the shared LoginCompletion.
 */
package app.hmr

import im.chat.result.ServiceResult
import app.hummer.services.log
import app.hummer.strategy.TokenStrategy
import com.syroren.im.HMR
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LoginStateWaiter(
    private val continuation: CancellableContinuation<ServiceResult>,
    private val completion: LoginCompletion,
    private val uid: Long,
    private val strategy: TokenStrategy
) : HMR.StateListener {

    override fun onUpdateHummerState(fromState: HMR.State?, toState: HMR.State?) {
        // Removed first, so this waiter reacts to one state change only.
        HMR.removeStateListener(this)
        if (toState === HMR.State.Opened) {
            if (!continuation.isCompleted && !continuation.isCancelled) {
                continuation.resume(ServiceResult.ServiceBundle(state = HmrManager.getHmrState()))
            }
            log.i(TAG, "[login] onSuccess, from opening to opened ")
        } else {
            HmrManager.loginInner(uid, strategy, completion)
        }
        log.e(TAG, "[login] onUpdateHummerState from:$fromState,to:$toState")
    }
}
