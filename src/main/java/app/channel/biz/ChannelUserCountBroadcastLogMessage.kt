/*
 * Formats a ChannelUserCountBroadcast for the log as a label, a blank line, then its text in
 * brackets.
 */
package app.channel.biz

import com.yy.lpfm2.clientproto.ChannelUserCountBroadcast

internal class ChannelUserCountBroadcastLogMessage(val broadcast: ChannelUserCountBroadcast) : () -> String {
    override fun invoke(): String = "channelUserCountBroadcast\n\n[\n$broadcast]"
}
