/*
 * Typed result of a protocol call, which the callbacks hand whole to ISuccess.onSuccess.
 */
package protocol.result

import com.google.protobuf.nano.MessageNano

data class ProtocolResponse<T : MessageNano>(
    val serverName: String,
    val funcName: String,
    val context: String,
    val traceId: String,
    val header: Map<String, String>,
    val code: Int,
    val msg: String,
    val tip: String,
    val message: T)
