/*
 * Mirrors the subscribe callback for leaving a broadcast group: each outcome is logged with the
 * group name, then passed to an optional lambda.
 */
package im.service

import com.yy.mobile.util.log.Logger2
import tv.athena.service.api.ISubscribeGroupTypeCallback
import tv.athena.service.api.ServiceFailResult

/**
 * @Description: 取消订阅服务回调
 */
class UnsubscribeGroupCallback(
    private val group: String,
    private val onFailure: ((resultCode: ServiceFailResult, e: Exception) -> Unit)?,
    private val onSuccess: ((context: String, resultCode: Int) -> Unit)?
) : ISubscribeGroupTypeCallback {

    override fun onFail(resultCode: ServiceFailResult, e: Exception) {
        // Failures are logged at info level, not error, with the exception attached, before
        // onFailure runs.
        Logger2.info("AthServiceSupport","unsubscribeBroadcastGroup failed, group: $group resultCode: $resultCode",e)
        onFailure?.invoke(resultCode,e)
    }

    override fun onSuccess(context: String, resultCode: Int) {
        Logger2.info("AthServiceSupport","unsubscribeBroadcastGroup success, group: $group context: $context, resultCode: $resultCode")
        // Nothing is forwarded when onSuccess is null.
        onSuccess?.invoke(context,resultCode)
    }
}
