/*
 * Casts each push event's message to StayScheduleConfUC; a message of any other type throws
 * ClassCastException, which reaches the subscriber's error handler.
 */
package app.channel.permission

import app.mapping.PbEvent
import com.yy.lorranex.common.proto.MobservBase
import io.reactivex.functions.Function

class ScheduleConfMapper<T, R> : Function<PbEvent, MobservBase.StayScheduleConfUC> {
    override fun apply(t: PbEvent)  = t.getMessage() as MobservBase.StayScheduleConfUC

    companion object {
        val instance = ScheduleConfMapper<Any, Any>()
    }
}
