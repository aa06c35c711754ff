/*
 * Casts each push event's message to a config-change broadcast; a message of another type throws
 * ClassCastException, which RxJava passes to the subscriber's error handler.
 */
package app.sysconfig

import app.mapping.PbEvent
import com.yy.lorranex.common.proto.MobservNewconfig
import io.reactivex.functions.Function

internal object ConfigChangeMapper : Function<PbEvent, MobservNewconfig.ConfigChangeBC> {
    override fun apply(t: PbEvent): MobservNewconfig.ConfigChangeBC {
        return t.message as MobservNewconfig.ConfigChangeBC
    }
}
