/*
 * Event carrying a broadcast payload for one numeric group, tagged with sender uid and server and
 * function names.
 */
package app.service.event

import tv.athena.core.sly.SlyMessage

/**
 * desc   : 广播事件
 */
class ServiceBroadcastEvent(
    val uid: Long,
    val groupType: Long,
    val groupId: Long,
    val serverName: String,
    val funcName: String,
    val message: ByteArray
) : SlyMessage {
    /**
     * Omits the payload bytes from the text.
     */
    override fun toString(): String {
        return "ServiceBroadcastEvent(uid=$uid, groupType=$groupType, groupId=$groupId, serverName='$serverName', funcName='$funcName')"
    }
}
