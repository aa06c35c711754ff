/*
 * Stateless Rx mapper that unwraps a protobuf response into the channel banned-status reply, for
 * use in a map step.
 */
package app.channel.mapper

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.YypTemplatePlay
import io.reactivex.functions.Function

internal object BannedStatusFunction : Function<PbResponse, YypTemplatePlay.YypChannelBannedStatusResp> {
    override fun apply(it: PbResponse): YypTemplatePlay.YypChannelBannedStatusResp {
        return it.getData<YypTemplatePlay.YypChannelBannedStatusResp>()
    }
}
