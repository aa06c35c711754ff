/*
 * Formats a DisableChannelTextBroadcast for the log as a label, a blank line, then the bracketed
 * message.
 */
package app.channel.biz

import com.yy.lpfm2.clientproto.DisableChannelTextBroadcast

internal class DisableChannelTextBroadcastLogMessage(val broadcast: DisableChannelTextBroadcast) : () -> String {
    override fun invoke(): String = "disableChannelTextBroadcast\n\n[\n$broadcast]"
}
