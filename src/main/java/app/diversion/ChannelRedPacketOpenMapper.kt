/*
 * Pulls the typed YypChannelRedPacketOpenResp payload out of a PbResponse, which becomes the
 * result of DiversionImpl.channelRedPacketOpen.
 */
package app.diversion

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp
import io.reactivex.functions.Function

object ChannelRedPacketOpenMapper:Function<PbResponse, YypChannelRedPacketOpenResp>{
    override fun apply(it: PbResponse): YypChannelRedPacketOpenResp {
        return it.getData<YypChannelRedPacketOpenResp>()
    }
}
