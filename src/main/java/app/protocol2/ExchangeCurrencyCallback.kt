/*
 * Carries an ExchangeCurrency call's result back to its caller. get creates a new empty
 * ExchangeCurrencyResponse. onProtocolSuccess hands the ProtocolResponse to success, and
 * onProtocolFail hands the fail result and a possibly null exception to fail; absent handlers
 * cause no error.
 */
package app.protocol2

import app.proto.scene.ExchangeCurrencyResponse
import com.lorranex.turnover.protocol.IFail
import com.lorranex.turnover.protocol.ISuccess
import com.lorranex.turnover.protocol.service.IProtocolCallback
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse

// 兑换货币的回调
class ExchangeCurrencyCallback(
    private val success: ISuccess<ExchangeCurrencyResponse>?,
    private val fail: IFail?
) : IProtocolCallback<ExchangeCurrencyResponse> {

    override fun get(): ExchangeCurrencyResponse {
        return ExchangeCurrencyResponse()
    }

    override fun onProtocolFail(failResult: ProtocolFailResult, e: java.lang.Exception?) {
        fail?.onFail(failResult, e)
    }

    override fun onProtocolSuccess(response: ProtocolResponse<ExchangeCurrencyResponse>) {
        success?.onSuccess(response)
    }
}
