/*
 * Handles a failed received-props record query, the failure callback that queryRecvProps
 * registers. It logs the error and gives the proxy a GetRecvPropsRecResponse that carries the
 * failure code, with the request's error message applied.
 */
package app.prop.turnover

import com.lorranex.turnover.protocol.IFail
import com.yy.mobile.util.log.MLog
import com.garvato.business.revenue.GetRecvPropsRecRequest
import com.garvato.business.revenue.GetRecvPropsRecResponse
import protocol.result.ProtocolFailResult

internal class RecvPropsRecFailCallback(
    private val proxy: RevenueProxyImpl,
    private val request: GetRecvPropsRecRequest
) : IFail {

    override fun onFail(errorCode: ProtocolFailResult, e: Exception?) {
        MLog.error(proxy.logTag, "chargeCurrency fail ${errorCode}:", e)
        proxy.handleResp {
            GetRecvPropsRecResponse(errorCode.code).also { it.applyErrMessage(request, errorCode) }
        }
    }
}
