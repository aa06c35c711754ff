/*
 * Handles a failed currency charge. It logs the error and gives the proxy a ChargeCurrencyResponse
 * that carries the failure code, with the request's error message applied. It then records the
 * order result as "Fail".
 */
package app.prop.turnover

import app.auth.LoginManager
import com.lorranex.turnover.protocol.IFail
import com.yy.mobile.util.log.MLog
import com.garvato.business.prop.service.TurnoverReport
import com.garvato.business.revenue.ChargeCurrencyRequest
import com.garvato.business.revenue.ChargeCurrencyResponse
import protocol.result.ProtocolFailResult
import turnover.TurnoverManager

internal class ChargeCurrencyFailCallback(
    private val proxy: RevenueProxyImpl,
    private val request: ChargeCurrencyRequest
) : IFail {

    override fun onFail(errorCode: ProtocolFailResult, e: Exception?) {
        MLog.error(proxy.logTag, "chargeCurrency fail ${errorCode}:", e)
        proxy.handleResp {
            ChargeCurrencyResponse(errorCode.code).also { it.applyErrMessage(request, errorCode) }
        }
        // No order id exists on failure, so the report sends an empty one along with the current
        // user and trace id.
        TurnoverManager.payReport.actOrderResult(
            LoginManager.instance.userId,
            TurnoverReport.getTraceId(),
            "",
            "Fail"
        )
    }
}
