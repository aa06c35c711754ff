/*
 * Reduces SessionState in place: bool actions set active, long actions set timestamp, anything
 * else replaces it with a new default state.
 */
package app.scope

import com.norvino.scope.store.Action
import scope.core.store.SessionState
import scope.core.store.ValueAction

// Returns the resulting state and whether it changed.
internal val reducer = { old: SessionState, action: Action ->

    when (action) {
        is ValueAction.BoolValueAction -> {
            old.reduceAction(action)
        }

        is ValueAction.LongValueAction -> {
            // Compared before writing: timestamp 5 with value 5 gives the same object and false.
            val changed = old.timestamp != action.value
            old.timestamp = action.value
            old to changed
        }
        else -> {
            // Always reported as changed.
            val new = SessionState.DefaultSessionState()
            new to true
        }
    }
}

private fun SessionState.reduceAction(action: ValueAction.BoolValueAction): Pair<SessionState, Boolean> {
    val changed = active != action.enabled
    active = action.enabled
    return this to changed
}
