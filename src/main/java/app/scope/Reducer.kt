package app.scope

import com.norvino.scope.store.Action

fun getReducer(): (ChannelState2, Action) -> Pair<ChannelState2, Boolean> = channelReducer

// Info actions update the current state; any other action resets to the idle state.
private val channelReducer: (ChannelState2, Action) -> Pair<ChannelState2, Boolean> = { old, action ->
    if (action is StoreAction.InfoAction) {
        reduce(old, action)
    } else {
        // A reset is always reported as changed.
        ChannelState2.IdleState2() to true
    }
}

fun reduce(old: ChannelState2, action: StoreAction.InfoAction): Pair<ChannelState2.SubChannelInfoState, Boolean> {
    // Compared before setInfo, because afterwards old would hold the same info and always report
    // no change.
    val isChanged =
        old.info != action.info;
    old.info = action.info
    return action.info to isChanged
}
