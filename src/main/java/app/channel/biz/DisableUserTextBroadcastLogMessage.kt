/*
 * Formats a DisableUserTextBroadcast for the log as a label, a blank line, then the message in
 * brackets.
 */
package app.channel.biz

import com.yy.lpfm2.clientproto.DisableUserTextBroadcast

internal class DisableUserTextBroadcastLogMessage(val broadcast: DisableUserTextBroadcast) : () -> String {
    override fun invoke(): String = "disableUserTextBroadcast\n\n[\n$broadcast]"
}
