/*
 * Like ProtocolResponse, but the message stays as nullable raw bytes rather than a typed
 * MessageNano.
 */
package protocol.result

data class ProtocolMessage(
    val serverName: String,
    val funcName: String,
    val context: String,
    val traceId: String,
    val header: Map<String, String>,
    val code: Int,
    val msg: String,
    val tip: String,
    val message: ByteArray?)
