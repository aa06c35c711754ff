/*
 * Turns a timer tick index into a countdown: tick 0 gives 12, tick 11 gives 1.
 */
package app.telritor

import io.reactivex.functions.Function

object HoursRemainingMapper : Function<Long, Long> {
    override fun apply(it: Long) = 12L - it
}
