/*
 * Formats a ChannelUserCountChangeBroadcast for the log as its label, a blank line, then the
 * message text in brackets.
 */
package app.channel.biz

import com.yy.lpfm2.clientproto.ChannelUserCountChangeBroadcast

internal class ChannelUserCountChangeBroadcastLogMessage(val broadcast: ChannelUserCountChangeBroadcast) : () -> String {
    override fun invoke(): String = "channelUserCountChangeBroadcast\n\n[\n$broadcast]"
}
