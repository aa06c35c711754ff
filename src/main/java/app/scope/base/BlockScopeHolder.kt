/*
 * Lazily creates one shared supervisor coroutine scope, which requires ScopeContextHolder.init to
 * have run before first use.
 */
package app.scope.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object BlockScopeHolder {
    val scope: CoroutineScope by lazy {
        CoroutineScope(ScopeContextHolder.getDispatcher() + SupervisorJob())
    }
}
