/*
 * Wraps optional ISuccess and IFail handlers as an IProtocolCallback for
 * GetAnchorRecvPropsResponse. get returns a freshly built empty response. Success forwards the
 * whole ProtocolResponse, and failure forwards the fail result and exception as given; a missing
 * handler means that outcome is ignored.
 */
package app.protocol2

import app.proto.scene.GetAnchorRecvPropsResponse
import com.lorranex.turnover.protocol.IFail
import com.lorranex.turnover.protocol.ISuccess
import com.lorranex.turnover.protocol.service.IProtocolCallback
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse

// 获取主播收到的道具列表的回调
class AnchorRecvPropsCallback(
    private val success: ISuccess<GetAnchorRecvPropsResponse>?,
    private val fail: IFail?
) : IProtocolCallback<GetAnchorRecvPropsResponse> {

    override fun get(): GetAnchorRecvPropsResponse {
        return GetAnchorRecvPropsResponse()
    }

    override fun onProtocolFail(failResult: ProtocolFailResult, e: java.lang.Exception?) {
        fail?.onFail(failResult, e)
    }

    override fun onProtocolSuccess(response: ProtocolResponse<GetAnchorRecvPropsResponse>) {
        success?.onSuccess(response)
    }
}
