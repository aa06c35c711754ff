/*
 * Runnable that re-sends one interconnect heartbeat through the biz, using the sid, status and
 * connect id fixed at construction.
 */
package app.interconnect.biz

internal class ConnectRetryTask(
    private val biz: InterconnectBizImpl,
    private val sid: String,
    private val connectStatus: Int,
    private val connectId: String
) : Runnable {

    override fun run() {
        biz.liveInterconnectHeartbeatBiz(sid, connectStatus, connectId)
    }

}
