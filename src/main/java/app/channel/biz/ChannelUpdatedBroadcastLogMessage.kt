/*
 * Formats a ChannelUpdatedBroadcast for the log as a label, a blank line and the bracketed
 * message.
 */
package app.channel.biz

import com.yy.lpfm2.clientproto.ChannelUpdatedBroadcast

internal class ChannelUpdatedBroadcastLogMessage(val broadcast: ChannelUpdatedBroadcast) : () -> String {
    override fun invoke(): String = "channelUpdatedBroadcast\n\n[\n$broadcast]"
}
