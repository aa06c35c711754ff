/*
 * Readies one AbsScope and then resumes a waiting continuation with the value from block. An idle
 * scope is initialized here with the holder's profile and its children; a scope in any other state
 * waits on its blocker.
 */
package com.norvino.scope.engine

import app.scope.base.AbsScope
import app.scope.base.ScopeContextHolder
import com.norvino.scope.ScopeState
import kotlinx.coroutines.CancellableContinuation

class ScopeInitializer(
    private val scope: AbsScope,
    private val cancelable: CancellableContinuation<Any?>,
    private val block: () -> Any?
) {

    suspend fun run() {
        try {
            if (scope.state() == ScopeState.SCOPE_IDLE) {
                val profile = ScopeContextHolder.getProfile()
                scope.initialize(profile, true)
            } else {
                scope.blocker().await()
            }
        } catch (e: Throwable) {
            ScopeContextHolder.getLog().e(scope.tag, "getService failed $e")
        } finally {
            // Because this runs in finally, the caller is still resumed after a logged failure.
            cancelable.resume(block.invoke(), null)
        }
    }
}
