/*
 * Bridges a Hydra callback to a suspended caller whose fields must be set before the call. On
 * success it runs RpcResponseResumer on the request's scope. On failure it resumes the
 * continuation directly with a ResultFail built from the code's value and description.
 */
package app.rpc

import com.garvato.common.hydra.RpcResponseResumer
import com.irpcservice.Code
import com.irpcservice.Message
import com.irpcservice.ServiceId
import com.renvaza.Hydra
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

/**
 * 携带网络请求数据的回调
 */
class RpcContinuation : Hydra.RPCCompletion {
    var continuation: CancellableContinuation<*>? = null
    var request: BaseRpc? = null
    var serviceRequest: RpcResponseMeta<*>? = null
    var name: String? = null

    override fun onSuccess(requestId: Long, serviceId: ServiceId, response: Message) {
        // With a null request nothing is launched, so the continuation is not resumed on success.
        request?.scope?.launch { RpcResponseResumer(this@RpcContinuation, response).invokeSuspend() }
    }

    /**
     * The cast only checks the CancellableContinuation type. A null continuation, or an object of
     * another type, means nothing is resumed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailed(requestId: Long, serviceId: ServiceId, code: Code, request: Message) {
        (continuation as? CancellableContinuation<ResultBase<*>>)?.resumeWith(Result.success(ResultFail<Any>(code.value, code.desc, null)))
    }
}
