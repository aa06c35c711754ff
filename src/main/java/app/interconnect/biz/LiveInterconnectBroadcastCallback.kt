/*
 * Receives live interconnect update broadcasts, logs each at debug level with the biz tag, and
 * forwards it unchanged to the callback supplied at construction.
 */
package app.interconnect.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.LiveInterconnectUpdateBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

internal class LiveInterconnectBroadcastCallback<out T : Message<*, *>>(
    private val biz: InterconnectBizImpl,
    private val callback: (liveInterconnectUpdateBroadcast: LiveInterconnectUpdateBroadcast) -> Unit
) : BroadcastCallback<LiveInterconnectUpdateBroadcast> {

    override fun onBroadcast(broadcast: LiveInterconnectUpdateBroadcast) {
        biz.logger.d(biz.tag) { "liveInterconnectUpdateBroadcast\n\n[\n$broadcast]" }
        callback.invoke(broadcast)
    }

}
