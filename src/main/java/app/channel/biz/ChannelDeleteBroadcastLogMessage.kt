/*
 * Formats a ChannelDeleteBroadcastForParentChannel for the log as its label, a blank line, then
 * the message text in brackets.
 */
package app.channel.biz

import com.yy.lpfm2.clientproto.ChannelDeleteBroadcastForParentChannel

internal class ChannelDeleteBroadcastLogMessage(val channel: ChannelDeleteBroadcastForParentChannel) : () -> String {
    override fun invoke(): String = "channelDeleteBroadcastForParentChannel\n\n[\n$channel]"
}
