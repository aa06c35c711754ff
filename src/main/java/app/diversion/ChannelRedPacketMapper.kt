/*
 * Pulls the typed YypChannelRedPacketResp payload out of a PbResponse for
 * DiversionImpl.getChannelRedPacket.
 */
package app.diversion

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp
import io.reactivex.functions.Function

object ChannelRedPacketMapper : Function<PbResponse, YypChannelRedPacketResp> {
    override fun apply(it: PbResponse): YypChannelRedPacketResp {
        return it.getData<YypChannelRedPacketResp>()
    }

}
