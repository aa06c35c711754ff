/*
 * Formats a ChannelCreateBroadcastForParentChannel for the log as its label, a blank line, then
 * the message in brackets.
 */
package app.channel.biz

import com.yy.lpfm2.clientproto.ChannelCreateBroadcastForParentChannel

internal class ChannelCreateBroadcastLogMessage(val channel: ChannelCreateBroadcastForParentChannel) : () -> String {
    override fun invoke(): String = "channelCreateBroadcastForParentChannel\n\n[\n$channel]"
}
