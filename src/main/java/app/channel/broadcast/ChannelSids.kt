/*
 * Holds a channel's top id, sub id and an extra id. A zero subSid falls back to topSid, and
 * isCurrentChannel compares with the core's current ids using the same fallback. Example:
 * ChannelSids(10, 0, x) gets subSid 10 and matches when the core reports top 10, sub 0.
 */
package app.channel.broadcast

import app.core.CoreManager
import com.yy.mobile.util.log.MLog

class ChannelSids(
    val topSid: Long,
    subSid: Long,
    val extraId: Long
) {
    var subSid: Long = subSid
        private set

    private var empty: Boolean = false

    init {
        if (topSid == 0L) {
            empty = true
        }
        if (this.subSid == 0L) {
            this.subSid = topSid
        }
        MLog.info("ChannelBroadcastGroupAction", "topSid=$topSid subSid:${this.subSid}")
    }

    val isCurrentChannel: Boolean
        get() {
            val subSid = CoreManager.getSydeDexCore().currentSubSid
            val topSid = CoreManager.getSydeDexCore().currentTopSid
            val sid = if (subSid == 0L) topSid else subSid
            return this.topSid == topSid && this.subSid == sid
        }
}
