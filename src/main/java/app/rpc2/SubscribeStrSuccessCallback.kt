/*
 * Logs a successful string-group subscription with its request and trace ids, then calls onSuccess
 * with an empty string and 0. Neither id reaches the caller.
 */
package app.rpc2

import com.irpcservice.IRPCService
import com.yy.mobile.util.log.Logger2
import tv.athena.service.api.ISubscribeGroupTypeCallback

internal class SubscribeStrSuccessCallback(
    private val callback: ISubscribeGroupTypeCallback
) : IRPCService.ISubSuccess {

    override fun onCallback(requestId: Long, traceId: String?) {
        Logger2.info("RpcServiceImpl", "subscribeStrBroadcast ISubSuccess requestId:$requestId,traceId:$traceId")
        callback.onSuccess("", 0)
    }
}
