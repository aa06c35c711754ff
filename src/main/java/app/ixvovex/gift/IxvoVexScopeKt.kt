/*
 * Shares one lazily created scope on the Default dispatcher; its SupervisorJob stops one failing
 * child from cancelling the others.
 */
package app.ixvovex.gift

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private val scope: CoroutineScope by lazy {
    CoroutineScope(Dispatchers.Default + SupervisorJob())
}

fun obtainScope() =  scope
