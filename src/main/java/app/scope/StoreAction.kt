/*
 * Defines the single store action, which carries a SubChannelInfoState.
 */
package app.scope

import com.norvino.scope.store.Action

sealed class StoreAction : Action {
    class InfoAction(
        val info: ChannelState2.SubChannelInfoState,
    ) :
        StoreAction(
        )
}
