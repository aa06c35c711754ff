/*
 * Turns a failed consume-and-use call into a ConsumeAndUseResponse that carries the failure code,
 * with the request's error message applied. It passes that response to the proxy through
 * handleResp after logging the error.
 */
package app.prop.turnover

import com.lorranex.turnover.protocol.IFail
import com.yy.mobile.util.log.MLog
import com.garvato.business.revenue.ConsumeAndUseRequest
import com.garvato.business.revenue.ConsumeAndUseResponse
import protocol.result.ProtocolFailResult

internal class ConsumeAndUseFailCallback(
    private val proxy: RevenueProxyImpl,
    private val request: ConsumeAndUseRequest
) : IFail {
    override fun onFail(errorCode: ProtocolFailResult, e: Exception?) {
        MLog.error(proxy.logTag, "sendConsumeAndUse fail ${errorCode}:", e)
        proxy.handleResp {
           ConsumeAndUseResponse(errorCode.code).also { it.applyErrMessage(request, errorCode) }
        }
    }
}
