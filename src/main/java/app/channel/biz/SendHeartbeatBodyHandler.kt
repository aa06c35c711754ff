/*
 * Takes the server's heartbeat reply, logs the interval it asks for, and resumes the heartbeat
 * coroutine with the wait before the next beat.
 */
package app.channel.biz

import app.request.result.SuccessBody
import com.yy.lpfm2.clientproto.ChannelHeartbeatResp
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal  class SendHeartbeatBodyHandler(
    private val continuation: CancellableContinuation<Long>,
    private val owner: ChannelBizImpl,
    private val sid: String,
    private val inBackground: Boolean,
    private val extend: String
) : (SuccessBody<ChannelHeartbeatResp>) -> Unit {
    override fun invoke(successBody: SuccessBody<ChannelHeartbeatResp>) {
        owner.logger.i("AthChannelBizImpl", "sendHeartbeat success, next heartbeat in ${successBody.rsp.interval} seconds")
        // The interval arrives in seconds and is returned in milliseconds, so 15 becomes 15000.
        continuation.resume(successBody.rsp.interval * 1000L)
    }
}
