/*
 * Handles a completed currency charge. It logs the result code and lets chargeCurrencyResponse
 * build the proxy's response from the protocol reply and the original request. It then records the
 * order result.
 */
package app.prop.turnover

import app.auth.LoginManager
import app.proto.scene.ChargeCurrencyResponse as ChargeCurrencyResult
import com.lorranex.turnover.protocol.ISuccess
import com.yy.mobile.util.log.MLog
import com.garvato.business.prop.service.TurnoverReport
import com.garvato.business.revenue.ChargeCurrencyRequest
import protocol.result.ProtocolResponse
import turnover.TurnoverManager

internal class ChargeCurrencySuccessCallback(
    private val proxy: RevenueProxyImpl,
    private val request: ChargeCurrencyRequest
) : ISuccess<ChargeCurrencyResult> {
    override fun onSuccess(response: ProtocolResponse<ChargeCurrencyResult>) {
        MLog.info(proxy.logTag, "chargeCurrency suc ${response.code}")
        proxy.handleResp {
            chargeCurrencyResponse(response, request)
        }
        // Only code 1 is reported as "Success"; any other code that reaches this callback is
        // reported as "Fail". A null appOrderId is sent as an empty string.
        TurnoverManager.payReport.actOrderResult(
            LoginManager.instance.userId,
            TurnoverReport.getTraceId(),
            response.message.appOrderId ?:"",
            if (response.code == 1) "Success" else "Fail"
        )
    }
}
