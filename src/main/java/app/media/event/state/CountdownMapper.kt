/*
 * Maps the elapsed tick count to seconds left: with totalSeconds 30, a tick of 5 gives 25.
 */
package app.media.event.state

import io.reactivex.functions.Function

class CountdownMapper(val totalSeconds: Int) : Function<Long, Long> {
    override fun apply(t: Long): Long {
        return totalSeconds - t
    }

}
