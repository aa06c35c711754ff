/*
 * Stateless Rx mapper that unwraps a protobuf response into the reply to a channel ban request.
 */
package app.channel.mapper

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.YypTemplatePlay
import io.reactivex.functions.Function

internal object ChannelBannedFunction : Function<PbResponse, YypTemplatePlay.YypChannelBannedResp> {
    override fun apply(it: PbResponse): YypTemplatePlay.YypChannelBannedResp {
        return it.getData<YypTemplatePlay.YypChannelBannedResp>()
    }
}
