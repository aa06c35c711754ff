/*
 * Session state with an active flag and a timestamp, initially false and zero.
 */
package scope.core.store

import com.norvino.scope.store.State

sealed class SessionState : State {
    var active: Boolean = false
    var timestamp: Long = 0

    class DefaultSessionState : SessionState()
}
