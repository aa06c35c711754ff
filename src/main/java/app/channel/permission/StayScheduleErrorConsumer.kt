/*
 * Shared error handler for the stay-schedule push subscription; it logs the throwable at error
 * level and does nothing else.
 */
package app.channel.permission

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class StayScheduleErrorConsumer<T> : Consumer<Throwable> {
    override fun accept(t: Throwable) =
        MLog.error(StayTimeCoreImpl.TAG, "observableCommonStayTimeNotify err:", t)

    companion object {
        val instance = StayScheduleErrorConsumer<Any>()
    }
}
