/*
 * Event carrying a payload sent to a single uid from a named server function.
 */
package app.service.event

import tv.athena.core.sly.SlyMessage

/**
 * desc   : 单播事件
 */
class ServiceUnicastEvent(
    val uid: Long,
    val serverName: String,
    val funcName: String,
    val message: ByteArray
) : SlyMessage {

    /**
     * Prints no payload bytes.
     */
    override fun toString(): String {
        return "ServiceUnicastEvent(uid=$uid, serverName='$serverName', funcName='$funcName')"
    }
}
