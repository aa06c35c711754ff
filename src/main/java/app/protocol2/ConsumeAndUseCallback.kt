/*
 * Forwards the outcome of a ConsumeAndUse request to optional handlers. get yields a new empty
 * ConsumeAndUseResponse each time, a successful ProtocolResponse goes to success as is, and a
 * failure goes to fail with its exception, which may be null.
 */
package app.protocol2

import app.proto.scene.ConsumeAndUseResponse
import com.lorranex.turnover.protocol.IFail
import com.lorranex.turnover.protocol.ISuccess
import com.lorranex.turnover.protocol.service.IProtocolCallback
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse

// 购买道具的回调
class ConsumeAndUseCallback(
    private val success: ISuccess<ConsumeAndUseResponse>?,
    private val fail: IFail?
) : IProtocolCallback<ConsumeAndUseResponse> {

    override fun get(): ConsumeAndUseResponse {
        return ConsumeAndUseResponse()
    }

    override fun onProtocolFail(failResult: ProtocolFailResult, e: java.lang.Exception?) {
        fail?.onFail(failResult, e)
    }

    override fun onProtocolSuccess(response: ProtocolResponse<ConsumeAndUseResponse>) {
        success?.onSuccess(response)
    }
}
