/*
 * Casts a response's message to the mic-operation reply; null stays null, and another type throws
 * ClassCastException.
 */
package app.channel.mapper

import com.yy.lorranex.common.proto.YypTemplateMic.YypOptMicResp
import app.mapping.PbResponse
import io.reactivex.functions.Function

internal object OptMicRespMapper : Function<PbResponse, YypOptMicResp?> {
    override fun apply(it: PbResponse): YypOptMicResp? {
        return it.getMessage() as YypOptMicResp?
    }
}
