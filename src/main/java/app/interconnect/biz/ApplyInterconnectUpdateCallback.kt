/*
 * Receives apply-interconnect update unicasts, logs each one at debug level with the biz tag, then
 * passes it unchanged to the callback given at construction.
 */
package app.interconnect.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ApplyInterconnectUpdateUnicast
import tv.athena.live.request.brodcast.BroadcastCallback

internal class ApplyInterconnectUpdateCallback<out T : Message<*, *>>(
    private val biz: InterconnectBizImpl,
    private val callback: (applyInterconnectUpdateUnicast: ApplyInterconnectUpdateUnicast) -> Unit
) : BroadcastCallback<ApplyInterconnectUpdateUnicast> {

    override fun onBroadcast(unicast: ApplyInterconnectUpdateUnicast) {
        biz.logger.d(biz.tag) { "applyInterconnectUpdateUnicast\n\n[\n$unicast]" }
        callback.invoke(unicast)
    }
}
