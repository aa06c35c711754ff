/*
 * Forwards the fail and success events of a GetUserCouponStoreResponse protocol call to an
 * optional IFail and ISuccess, keeping no state but those two references, while get() supplies a
 * new empty GetUserCouponStoreResponse.
 */
package app.protocol2

import app.proto.scene.GetUserCouponStoreResponse
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse
import com.lorranex.turnover.protocol.IFail
import com.lorranex.turnover.protocol.ISuccess
import com.lorranex.turnover.protocol.service.IProtocolCallback

class ProtocolCallbackU(
    val successHandler: ISuccess<GetUserCouponStoreResponse>?,
    val failHandler: IFail?
) : IProtocolCallback<GetUserCouponStoreResponse> {

    override fun onProtocolFail(failResult: ProtocolFailResult, e: Exception?) {
        failHandler?.onFail(failResult, e)
    }

    override fun onProtocolSuccess(response: ProtocolResponse<GetUserCouponStoreResponse>) {
        // The handler gets the whole ProtocolResponse wrapper with code, msg and trace fields, not
        // only the message.
        successHandler?.onSuccess(response)
    }

    /**
     * Returns a fresh empty GetUserCouponStoreResponse each call; no instance is shared.
     */
    override fun get(): GetUserCouponStoreResponse {
        return GetUserCouponStoreResponse()
    }
}
