/*
 * Adapts IProtocolCallback to the caller's handlers for the charge-currency-config query. Each get
 * call constructs a new empty GetChargeCurrencyConfigResponse. Results are not inspected or
 * transformed, only forwarded to success or fail, and a null handler leaves that outcome
 * unreported.
 */
package app.protocol2

import app.proto.scene.GetChargeCurrencyConfigResponse
import com.lorranex.turnover.protocol.IFail
import com.lorranex.turnover.protocol.ISuccess
import com.lorranex.turnover.protocol.service.IProtocolCallback
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse

// 获取充值货币配置的回调
class ChargeCurrencyConfigCallback(
    private val success: ISuccess<GetChargeCurrencyConfigResponse>?,
    private val fail: IFail?
) : IProtocolCallback<GetChargeCurrencyConfigResponse> {

    override fun get(): GetChargeCurrencyConfigResponse {
        return GetChargeCurrencyConfigResponse()
    }

    override fun onProtocolFail(failResult: ProtocolFailResult, e: java.lang.Exception?) {
        fail?.onFail(failResult, e)
    }

    override fun onProtocolSuccess(response: ProtocolResponse<GetChargeCurrencyConfigResponse>) {
        success?.onSuccess(response)
    }
}
