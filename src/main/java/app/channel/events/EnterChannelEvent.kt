/*
 * A ChannelEvent that carries a topSid and subSid pair and prints both.
 */
package app.channel.events

class EnterChannelEvent(val topSid:Long, val subSid:Long):ChannelEvent() {
    override fun toString(): String {
        return "EnterChannelEvent(topSid=$topSid, subSid=$subSid)"
    }
}
