/*
 * Logs a completed consume-and-use call with its code and passes the proxy a response that
 * consumeAndUseResponse builds from the protocol reply and the original request. Unlike the charge
 * path, it sends no pay report.
 */
package app.prop.turnover

import app.proto.scene.ConsumeAndUseResponse as ConsumeAndUseResult
import com.lorranex.turnover.protocol.ISuccess
import com.yy.mobile.util.log.MLog
import com.garvato.business.revenue.ConsumeAndUseRequest
import protocol.result.ProtocolResponse

internal class ConsumeAndUseSuccessCallback(
    private val proxy: RevenueProxyImpl,
    private val request: ConsumeAndUseRequest
) : ISuccess<ConsumeAndUseResult> {
    override fun onSuccess(response: ProtocolResponse<ConsumeAndUseResult>) {
        MLog.info(proxy.logTag, "sendConsumeAndUse suc ${response.code}")
        proxy.handleResp {
            consumeAndUseResponse(response, request)
        }
    }
}
