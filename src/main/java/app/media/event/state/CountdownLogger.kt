/*
 * RxJava consumer that logs each countdown value under the IdleState tag.
 */
package app.media.event.state

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object CountdownLogger : Consumer<Long> {
    override fun accept(t: Long) {
        MLog.info("IdleState", "Timer countdown %s", t)
    }
}
