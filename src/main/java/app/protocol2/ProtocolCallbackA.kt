/*
 * Bridges the protocol callback interface for GetPropsByAppIdResponse to two optional handlers:
 * failures go to the IFail, successes to the ISuccess, and get() hands out a new empty message.
 * Beyond the two handlers fixed at construction, nothing is stored.
 */
package app.protocol2

import app.proto.scene.GetPropsByAppIdResponse
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse
import com.lorranex.turnover.protocol.IFail
import com.lorranex.turnover.protocol.ISuccess
import com.lorranex.turnover.protocol.service.IProtocolCallback

class ProtocolCallbackA(
    val successHandler: ISuccess<GetPropsByAppIdResponse>?,
    val failHandler: IFail?
) : IProtocolCallback<GetPropsByAppIdResponse> {

    override fun onProtocolFail(failResult: ProtocolFailResult, e: Exception?) {
        // With a null failHandler the failure and its exception are dropped.
        failHandler?.onFail(failResult, e)
    }

    override fun onProtocolSuccess(response: ProtocolResponse<GetPropsByAppIdResponse>) {
        successHandler?.onSuccess(response)
    }

    /**
     * Returns a fresh empty GetPropsByAppIdResponse each call; no instance is shared.
     */
    override fun get(): GetPropsByAppIdResponse {
        return GetPropsByAppIdResponse()
    }
}
