/*
 * Routes the outcome of a GetRecvPropsRecResponse protocol call to caller-supplied handlers:
 * onProtocolFail passes the fail result and optional exception to the IFail, onProtocolSuccess
 * passes the whole typed response to the ISuccess, and get() creates an empty message.
 */
package app.protocol2

import app.proto.scene.GetRecvPropsRecResponse
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse
import com.lorranex.turnover.protocol.IFail
import com.lorranex.turnover.protocol.ISuccess
import com.lorranex.turnover.protocol.service.IProtocolCallback

class ProtocolCallbackJ2(
    val successHandler: ISuccess<GetRecvPropsRecResponse>?,
    val failHandler: IFail?
) : IProtocolCallback<GetRecvPropsRecResponse> {

    override fun onProtocolFail(failResult: ProtocolFailResult, e: Exception?) {
        failHandler?.onFail(failResult, e)
    }

    override fun onProtocolSuccess(response: ProtocolResponse<GetRecvPropsRecResponse>) {
        // A null successHandler makes a success a no-op.
        successHandler?.onSuccess(response)
    }

    /**
     * Returns a fresh empty GetRecvPropsRecResponse each call; no instance is shared.
     */
    override fun get(): GetRecvPropsRecResponse {
        return GetRecvPropsRecResponse()
    }
}
