package app.rpc

import com.renvaza.Hydra
import kotlinx.coroutines.CancellableContinuation

/**
 * 携带网络请求数据的回调
 */
class RpcContinuation : Hydra.RPCCompletion {
    /**
     * Every field is nullable and starts empty, so each must be checked before use.
     */
    var continuation: CancellableContinuation<*>? = null
    var request: BaseRpc? = null
    var serviceRequest: RpcResponseMeta<*>? = null
    var name: String? = null
}
