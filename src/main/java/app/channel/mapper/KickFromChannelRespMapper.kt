/*
 * Casts a response's message to the kick-from-channel reply; a null message stays null, and a
 * message of another type throws ClassCastException.
 */
package app.channel.mapper

import com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp
import app.mapping.PbResponse
import io.reactivex.functions.Function

internal object KickFromChannelRespMapper : Function<PbResponse, YypKickFromChannelResp?> {
    override fun apply(it: PbResponse): YypKickFromChannelResp? {
        return it.getMessage() as YypKickFromChannelResp?
    }
}
