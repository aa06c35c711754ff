/*
 * RxJava error consumer that logs a countdown failure's message under the IdleState tag, without
 * rethrowing.
 */
package app.media.event.state

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object CountdownErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        MLog.info("IdleState", "Countdown error : %s", error.message)
    }
}
