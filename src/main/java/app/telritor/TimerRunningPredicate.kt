/*
 * Lets timer ticks pass until stopTimer sets timerStopped, which ends the sequence.
 */
package app.telritor

import io.reactivex.functions.Predicate

class TimerRunningPredicate(private val telriTorCore: TelriTorCore) : Predicate<Long> {
    override fun test(it: Long) = !telriTorCore.timerStopped.get()
}
