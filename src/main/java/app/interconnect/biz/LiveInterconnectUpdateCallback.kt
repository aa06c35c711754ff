/*
 * Applies interconnect update unicasts to per-session state. Each entry in updateInfos is checked
 * on its own, and only entries for the current uid whose sid is already a key in the biz's
 * stateMap cause a transition. One unicast can therefore change several sessions, all under the
 * unicast's single connect id.
 */
package app.interconnect.biz

import app.channel.ChannelModule
import app.sytato.state.SytaToStateInterconnectUpdate
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.LiveInterconnectUpdateUnicast
import tv.athena.live.request.brodcast.BroadcastCallback

internal class LiveInterconnectUpdateCallback<out T : Message<*, *>>(
    private val biz: InterconnectBizImpl
) : BroadcastCallback<LiveInterconnectUpdateUnicast> {

    override fun onBroadcast(unicast: LiveInterconnectUpdateUnicast) {
        biz.logger.d(biz.tag) { "liveInterconnectUpdateUnicast\n\n[\n$unicast]" }
        ChannelModule.instance.logger.i("AthInterconnectBizImpl", "liveInterconnectUpdateUnicast")
        unicast.updateInfos.forEach { updateInfo ->
            run {
                // 只有本人且本地存在连麦通道 才处理
                if (updateInfo.uid == biz.uid && biz.stateMap.containsKey(updateInfo.sid)) {
                    //连麦
                    if (updateInfo.connectStatus == 1) {
                        biz.changeToSytaToState(
                            updateInfo.sid,
                            unicast.connectId,
                            SytaToStateInterconnectUpdate(unicast)
                        )
                    } // 解除连麦
                    else if (updateInfo.connectStatus == 2) {
                        biz.changeToUnlinkMicState(
                            updateInfo.sid,
                            unicast.connectId,
                            SytaToStateInterconnectUpdate(unicast)
                        )
                    }
                }
            }
        }

    }
}
