/*
 * Has the same forwarding shape as the single ConsumeAndUse callback but is typed for
 * ConsumeAndUseMultipleResponse. get constructs an empty response per call, and success or failure
 * is handed unchanged to whichever of the ISuccess and IFail handlers was supplied; a null handler
 * ignores the result.
 */
package app.protocol2

import app.proto.scene.ConsumeAndUseMultipleResponse
import com.lorranex.turnover.protocol.IFail
import com.lorranex.turnover.protocol.ISuccess
import com.lorranex.turnover.protocol.service.IProtocolCallback
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse

// 批量购买道具的回调
class ConsumeAndUseMultipleCallback(
    private val success: ISuccess<ConsumeAndUseMultipleResponse>?,
    private val fail: IFail?
) : IProtocolCallback<ConsumeAndUseMultipleResponse> {

    override fun get(): ConsumeAndUseMultipleResponse {
        return ConsumeAndUseMultipleResponse()
    }

    override fun onProtocolFail(failResult: ProtocolFailResult, e: java.lang.Exception?) {
        fail?.onFail(failResult, e)
    }

    override fun onProtocolSuccess(response: ProtocolResponse<ConsumeAndUseMultipleResponse>) {
        success?.onSuccess(response)
    }
}
