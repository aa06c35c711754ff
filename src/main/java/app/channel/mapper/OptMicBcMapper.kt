/*
 * Extracts the mic-operation broadcast from a push event as its typed payload.
 */
package app.channel.mapper

import com.yy.lorranex.common.proto.YypTemplateMic.YypOptMicBC
import app.mapping.PbEvent
import io.reactivex.functions.Function

internal object OptMicBcMapper : Function<PbEvent, YypOptMicBC> {
    override fun apply(it: PbEvent): YypOptMicBC {
        return it.getData<YypOptMicBC>()
    }
}
