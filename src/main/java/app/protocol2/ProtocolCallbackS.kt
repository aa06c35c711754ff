/*
 * Connects GetSendPropsRecResponse protocol results to optional handlers held from construction.
 * Each callback is a single null-safe forward, so no state changes between calls and no call order
 * is required, while get() provides a new empty message.
 */
package app.protocol2

import app.proto.scene.GetSendPropsRecResponse
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse
import com.lorranex.turnover.protocol.IFail
import com.lorranex.turnover.protocol.ISuccess
import com.lorranex.turnover.protocol.service.IProtocolCallback

class ProtocolCallbackS(
    val successHandler: ISuccess<GetSendPropsRecResponse>?,
    val failHandler: IFail?
) : IProtocolCallback<GetSendPropsRecResponse> {

    override fun onProtocolFail(failResult: ProtocolFailResult, e: Exception?) {
        // The exception may be null and is passed along with the fail result as received.
        failHandler?.onFail(failResult, e)
    }

    override fun onProtocolSuccess(response: ProtocolResponse<GetSendPropsRecResponse>) {
        successHandler?.onSuccess(response)
    }

    /**
     * Returns a fresh empty GetSendPropsRecResponse each call; no instance is shared.
     */
    override fun get(): GetSendPropsRecResponse {
        return GetSendPropsRecResponse()
    }
}
