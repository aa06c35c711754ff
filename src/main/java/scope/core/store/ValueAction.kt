/*
 * Actions carrying a mutable long or boolean. The auth reducer answers either one with a fresh
 * empty state.
 */
package scope.core.store

import com.norvino.scope.store.Action

sealed class ValueAction : Action {
    class LongValueAction : ValueAction() {
        var value: Long = 0
    }

    class BoolValueAction : ValueAction() {
        var enabled: Boolean = false
    }
}
