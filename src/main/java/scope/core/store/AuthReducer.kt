/*
 * Applies an action to auth state in place and returns that state with a flag that is true only
 * when the value changed.
 */
package scope.core.store

import com.norvino.scope.store.Action

val reducer: (AuthState, Action) -> Pair<AuthState, Boolean> = { old, action ->
    when (action) {
        is StoreAction.TimeAction -> {
            // For example, setting uid 42 over 0 gives true, and setting it again gives false.
            val ntf = old.loginUid != action.time
            old.loginUid = action.time
            old to ntf
        }
        is StoreAction.BlockAction -> {
            val ntf = old.nameProvider != action.block
            old.nameProvider = action.block
            old to ntf
        }
        else -> AuthState.EmptyAuthState() to true
    }
}
