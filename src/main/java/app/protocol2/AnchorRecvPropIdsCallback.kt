/*
 * Bridges the protocol service's callback interface to the caller's handlers for
 * GetAnchorRecvPropIds. get hands back a new empty response object on each call, and a success or
 * fail result is passed on unchanged to ISuccess or IFail. A null handler simply drops that
 * outcome.
 */
package app.protocol2

import app.proto.scene.GetAnchorRecvPropIdsResponse
import com.lorranex.turnover.protocol.IFail
import com.lorranex.turnover.protocol.ISuccess
import com.lorranex.turnover.protocol.service.IProtocolCallback
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse

// 查询主播收到的道具ID列表的回调
class AnchorRecvPropIdsCallback(
    private val success: ISuccess<GetAnchorRecvPropIdsResponse>?,
    private val fail: IFail?
) : IProtocolCallback<GetAnchorRecvPropIdsResponse> {

    override fun get(): GetAnchorRecvPropIdsResponse {
        return GetAnchorRecvPropIdsResponse()
    }

    override fun onProtocolFail(failResult: ProtocolFailResult, e: java.lang.Exception?) {
        fail?.onFail(failResult, e)
    }

    override fun onProtocolSuccess(response: ProtocolResponse<GetAnchorRecvPropIdsResponse>) {
        success?.onSuccess(response)
    }
}
