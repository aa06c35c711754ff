package scope.core.dispatch

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The scopes a group has handed on, in order; snapshot() copies them for a dump.
 */
class ScopeDispatcher<T> {
    private val dispatched = CopyOnWriteArrayList<T>()

    fun snapshot(): List<T> = dispatched.toList()
}
