/*
 * Declares accessors for an at-message's report info, target id, sender uid and read flag.
 */
package com.garvato.business.channel.chat.message

interface ChannelAtMessage {
    fun getAtReportInfo(): String
    fun getAtTargetId(): Long
    fun getAtSenderUid(): Long
    fun from(): Int
    fun getHasRead(): Boolean
    fun setHasRead()

    companion object
}
