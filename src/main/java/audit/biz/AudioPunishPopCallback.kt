/*
 * Logs each received unicast, then passes it on to the function supplied at construction.
 */
package audit.biz

import com.yy.lpfm2.clientproto.AudioPunishPopUnicast
import tv.athena.live.request.brodcast.BroadcastCallback

class AudioPunishPopCallback(
    private val audit: AuditBizImpl, private val onBroadcast: ((AudioPunishPopUnicast) -> Unit)
) : BroadcastCallback<AudioPunishPopUnicast> {

    override fun onBroadcast(unicast: AudioPunishPopUnicast) {
        // Logging comes first, so the unicast is recorded even if the function throws.
        audit.logger.i(audit.tag, "audioPunishPopUnicast\n\n[\n$unicast]")
        onBroadcast.invoke(unicast)
    }
}
