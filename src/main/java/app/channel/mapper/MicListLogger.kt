/*
 * Unwraps a mic-list broadcast from a push event, logs its printed form under the core's log tag
 * and returns the same broadcast, so logging sits inside the map chain.
 */
package app.channel.mapper

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservBc.MobservMicListBC
import app.mapping.PbEvent
import app.common.print
import io.reactivex.functions.Function

class MicListLogger constructor(
    private val core: BaseTemplateCoreImpl
) : Function<PbEvent, MobservMicListBC> {
    override fun apply(it: PbEvent): MobservMicListBC {
        val bc = it.getData<MobservMicListBC>()
        MLog.info(core.logTag, "MobservMicListBC :" + bc.print())
        return bc
    }
}
