/*
 * get supplies a new empty ChargeCurrencyResponse. onProtocolSuccess passes the ProtocolResponse
 * to success, and onProtocolFail passes the fail result and optional exception to fail; each is
 * skipped when its handler is null.
 */
package app.protocol2

import app.proto.scene.ChargeCurrencyResponse
import com.lorranex.turnover.protocol.IFail
import com.lorranex.turnover.protocol.ISuccess
import com.lorranex.turnover.protocol.service.IProtocolCallback
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse

// 充值货币的回调
class ChargeCurrencyCallback(
    private val success: ISuccess<ChargeCurrencyResponse>?,
    private val fail: IFail?
) : IProtocolCallback<ChargeCurrencyResponse> {

    override fun get(): ChargeCurrencyResponse {
        return ChargeCurrencyResponse()
    }

    override fun onProtocolFail(failResult: ProtocolFailResult, e: java.lang.Exception?) {
        fail?.onFail(failResult, e)
    }

    override fun onProtocolSuccess(response: ProtocolResponse<ChargeCurrencyResponse>) {
        success?.onSuccess(response)
    }
}
