/*
 * Handles a failed heartbeat by logging the error code and message, plus the throwable when one
 * exists. It then resumes the heartbeat coroutine with a fixed delay in milliseconds rather than
 * throwing.
 */
package app.channel.biz

import app.request.result.FailureBody
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 心跳请求失败时只记录错误日志，并在 30 秒后继续下一次心跳
 */
internal class SendHeartbeatFailureHandler(
    private val continuation: CancellableContinuation<Long>,
    private val owner: ChannelBizImpl,
    private val sid: String,
    private val inBackground: Boolean,
    private val extend: String
): (FailureBody) -> Unit {
    override fun invoke(failureBody: FailureBody) {
        val message = "sendHeartbeat error, code: ${failureBody.errorCode}, msg: ${failureBody.msg}"
        // Which logger.e overload runs depends on whether a throwable is present.
        failureBody.throwable?.let { owner.logger.e("AthChannelBizImpl", message, it) }
            ?: owner.logger.e("AthChannelBizImpl", message)
        // 需要保证本次心跳循坏能够继续走
        continuation.resume(30_000L)
    }
}
