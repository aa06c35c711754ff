/*
 * Accepts a tick only while IdleState's mOverTimeStopper flag reads false. Once the flag is set,
 * later ticks are rejected.
 */
package app.media.event.state

import com.garvato.common.media.statemanager.state.IdleState
import io.reactivex.functions.Predicate

class IdleTimeoutPredicate(
    val state: IdleState
) : Predicate<Long> {
    override fun test(t: Long): Boolean {
        return !state.mOverTimeStopper.get()
    }
}
