/*
 * Reports a failed string-group subscription to an ISubscribeGroupTypeCallback after logging it.
 * It builds the same result as SubscribeFailCallback: a null code becomes value 0 with an empty
 * description, that description is the exception message, and the request and trace ids are passed
 * through.
 */
package app.rpc2

import com.irpcservice.Code
import com.irpcservice.IRPCService
import com.yy.mobile.util.log.Logger2
import tv.athena.service.api.ISubscribeGroupTypeCallback
import tv.athena.service.api.ServiceFailResult

internal class SubscribeStrFailCallback(
    private val callback: ISubscribeGroupTypeCallback
) : IRPCService.ISubFailed {

    override fun onCallback(requestId: Long, code: Code?, traceId: String) {
        Logger2.warn(
            "RpcServiceImpl",
            "subscribeBroadcast fail requestId:$requestId,traceId:$traceId," +
                    "resultCode:${code?.value},resultDesc:${code?.desc}"
        )
        callback.onFail(
            ServiceFailResult(
                code?.value ?: 0,
                0,
                0,
                code?.desc ?: "",
                requestId,
                traceId
            ),
            Exception(code?.desc ?: "")
        )
    }
}
