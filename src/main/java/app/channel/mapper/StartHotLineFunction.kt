/*
 * Stateless Rx mapper that unwraps a protobuf response into the reply to a start hot line request.
 */
package app.channel.mapper

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.YypTemplatePlay
import io.reactivex.functions.Function

internal object StartHotLineFunction : Function<PbResponse, YypTemplatePlay.YypStartHotLineResp> {
    override fun apply(it: PbResponse): YypTemplatePlay.YypStartHotLineResp {
        return it.getData<YypTemplatePlay.YypStartHotLineResp>()
    }
}
