/*
 * Stateless Rx mapper that unwraps a protobuf response into the reply to a play switch request.
 */
package app.channel.mapper

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.YypTemplatePlay
import io.reactivex.functions.Function

internal object SwitchPlayFunction : Function<PbResponse, YypTemplatePlay.YypSwitchPlayResp> {
    override fun apply(it: PbResponse): YypTemplatePlay.YypSwitchPlayResp {
        return it.getData<YypTemplatePlay.YypSwitchPlayResp>()
    }
}
