package app.channel.events

/**
 * Sent when the user leaves a channel (or leaves it to enter another), with the channel left.
 */
class ChannelLeaveEvent(val topSid: Long, val subSid: Long) : ChannelEvent() {
    override fun toString(): String {
        return "ChannelLeaveEvent(topSid=$topSid, subSid=$subSid)"
    }
}
