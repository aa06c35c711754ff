/*
 * Formats a ChannelInfoUpdateBroadcast for the log as a label, a blank line, then the bracketed
 * message.
 */
package app.channel.biz

import com.yy.lpfm2.clientproto.ChannelInfoUpdateBroadcast

internal class ChannelInfoUpdateBroadcastLogMessage(val broadcast: ChannelInfoUpdateBroadcast) : () -> String {
    override fun invoke(): String = "channelInfoUpdateBroadcast\n\n[\n$broadcast]"
}
