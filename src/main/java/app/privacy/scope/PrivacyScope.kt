/*
 * Scope with no dependencies. Its initialization finishes at once when CommonUtils reports privacy
 * allowed, and otherwise suspends until mark receives a PrivacyEvent. selfInitialize stores the
 * suspended continuation, and mark resumes it with that event.
 */
package app.privacy.scope

import android.util.Log
import app.scope.base.AbsScope
import com.norvino.privacy.IPrivacyScope
import com.norvino.scope.engine.IProfile
import com.norvino.scope.engine.IScope
import com.norvino.scope.engine.IScopeEvent
import com.yy.mobile.util.CommonUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class PrivacyScope : AbsScope(), IPrivacyScope {
    companion object {
        private const val TAG = "PrivacyScope"
    }

    override fun name(): String = "PrivacyScope"

    override fun dependencies(): List<Class<out IScope>> = emptyList()

    /**
     * Set when selfInitialize suspends and kept afterwards. A PrivacyEvent marked while this is
     * still null is dropped, so the event must come after suspension.
     */
    private var continuation: CancellableContinuation<PrivacyEvent>? = null
    fun setContinuation(continuation: CancellableContinuation<PrivacyEvent>) {
        this.continuation = continuation
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : IScopeEvent> mark(event: T) {
        when (event) {
            is PrivacyEvent ->  continuation?.takeIf { it.isActive }?.resume(event, null)
        }
    }

    override suspend fun selfInitialize(profile: IProfile) {
        if (CommonUtils.isPrivacyAllowed()) {
            Log.i(TAG,"good Privacy is Grant")
        } else {
            // wait until a PrivacyEvent is marked
            suspendCancellableCoroutine<PrivacyEvent> { setContinuation(it) }
        }

    }
}
