/*
 * Turns a failed multi-receiver consume call into a ConsumeMultiUserResponse that carries the
 * failure code, with the request's error message applied. It hands that response to the proxy
 * through handleResp after logging the error.
 */
package app.prop.turnover

import com.lorranex.turnover.protocol.IFail
import com.yy.mobile.util.log.MLog
import com.garvato.business.revenue.ConsumeMultiUserRequest
import com.garvato.business.revenue.ConsumeMultiUserResponse
import protocol.result.ProtocolFailResult

internal class ConsumeMultiUserFailCallback(
    private val proxy: RevenueProxyImpl,
    private val request: ConsumeMultiUserRequest
) : IFail {
    override fun onFail(errorCode: ProtocolFailResult, e: Exception?) {
        MLog.error(proxy.logTag, "sendConsumeAndUseMulti fail ${errorCode}:", e)
        proxy.handleResp {
            ConsumeMultiUserResponse(errorCode.code).also { it.applyErrMessage(request, errorCode) }
        }
    }
}
