/*
 * Formats a ChannelBroadcast for the log as a label, a blank line, then its text in brackets.
 */
package app.channel.biz

import com.yy.lpfm2.clientproto.ChannelBroadcast

internal class ChannelBroadcastLogMessage(val broadcast: ChannelBroadcast) : () -> String {
    override fun invoke(): String = "channelBroadcast\n\n[\n$broadcast]"
}
