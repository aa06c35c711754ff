package app.scope

import com.norvino.scope.store.Action

fun getReducer(): (ChannelState2, Action) -> Pair<ChannelState2, Boolean> = reducer

// Info actions update the current state; any other action resets to the idle state.
private val reducer: (ChannelState2, Action) -> Pair<ChannelState2, Boolean> = { old, action ->
    if (action is InfoAction) {
        reduce(old, action)
    } else {
        // A reset is always reported as changed.
        ChannelState2.IdleState2() to true
    }
}

fun reduce(old: ChannelState2, action: InfoAction): Pair<ChannelState2.SubChannelInfoState, Boolean> {
    // Compared before setInfo, because afterwards old would hold the same info and always report
    // no change.
    val isChanged =
        old.getInfo() != action.getInfo();
    old.setInfo(action.getInfo())
    return action.getInfo() to isChanged
}
