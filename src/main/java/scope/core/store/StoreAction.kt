/*
 * Actions the auth reducer handles: setting the login uid or the name provider.
 */
package scope.core.store

import com.norvino.scope.store.Action

sealed class StoreAction : Action {
    class TimeAction(val time: Long) : StoreAction()
    class BlockAction(val block: () -> String) : StoreAction()
}
