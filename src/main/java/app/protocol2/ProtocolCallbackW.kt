/*
 * Delivers ToInfoResponse protocol results to optional handlers: a failure goes to the IFail with
 * its exception, a success to the ISuccess, and a missing handler ignores that event. get() gives
 * a new empty ToInfoResponse.
 */
package app.protocol2

import app.proto.scene.ToInfoResponse
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse
import com.lorranex.turnover.protocol.IFail
import com.lorranex.turnover.protocol.ISuccess
import com.lorranex.turnover.protocol.service.IProtocolCallback

class ProtocolCallbackW(
    val successHandler: ISuccess<ToInfoResponse>?,
    val failHandler: IFail?
) : IProtocolCallback<ToInfoResponse> {

    override fun onProtocolFail(failResult: ProtocolFailResult, e: Exception?) {
        failHandler?.onFail(failResult, e)
    }

    override fun onProtocolSuccess(response: ProtocolResponse<ToInfoResponse>) {
        // The full wrapper is passed, not only the message.
        successHandler?.onSuccess(response)
    }

    /**
     * Returns a fresh empty ToInfoResponse each call; no instance is shared.
     */
    override fun get(): ToInfoResponse {
        return ToInfoResponse()
    }
}
