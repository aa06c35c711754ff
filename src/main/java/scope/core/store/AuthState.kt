/*
 * Auth state holding a login uid and an optional name provider.
 */
package scope.core.store

import com.norvino.scope.store.State

sealed class AuthState : State {
    var loginUid: Long = 0
    var nameProvider: (() -> String)? = null

    /**
     * A uid of zero or less counts as logged out.
     */
    val isLoggedIn: Boolean
        get() = loginUid > 0

    class EmptyAuthState : AuthState()

    /**
     * Returns an empty string when no provider is set.
     */
    fun resolveName(): String = nameProvider?.invoke().orEmpty()

    override fun toString(): String {
        return "AuthState(loginUid=${loginUid})"
    }
}
