/*
 * Carries the details of a failed protocol call; the callbacks hand it to IFail.onFail as
 * received.
 */
package protocol.result

data class ProtocolFailResult(
    val serverName: String,
    val funcName: String,
    val context: String,
    val traceId: String,
    val header: Map<String, String>,
    val code: Int,
    val desc: String,
    val x_code: Int,
    val x_msg: String,
    val x_tip: String
)
