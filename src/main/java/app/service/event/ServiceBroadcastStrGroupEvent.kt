/*
 * Same as the numeric broadcast event, except that one string names the group.
 */
package app.service.event

import tv.athena.core.sly.SlyMessage

class ServiceBroadcastStrGroupEvent(
    val uid: Long,
    val groupString: String,
    val serverName: String,
    val funcName: String,
    val message: ByteArray
) : SlyMessage {

    /**
     * Payload bytes are left out of this text.
     */
    override fun toString(): String {
        return "ServiceBroadcastStrGroupEvent(uid=$uid, groupString='$groupString', serverName='$serverName', funcName='$funcName')"
    }
}
