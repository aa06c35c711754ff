/*
 * Shared error handler for the stay-time tick stream that logs only the throwable's message, which
 * may be null.
 */
package app.channel.permission

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class TimerErrorConsumer<T> : Consumer<Throwable> {
    override fun accept(t: Throwable?) = MLog.error(StayTimeCoreImpl.TAG, t?.message)

    companion object {
        val instance = TimerErrorConsumer<Any>()
    }
}
