/*
 * Logs a completed multi-receiver consume call with its code and passes the proxy a response that
 * consumeMultiUserResponse builds from the protocol reply and the original request. Unlike the
 * charge path, it sends no pay report.
 */
package app.prop.turnover

import app.proto.scene.ConsumeAndUseMultipleResponse as ConsumeMultiResult
import com.lorranex.turnover.protocol.ISuccess
import com.yy.mobile.util.log.MLog
import com.garvato.business.revenue.ConsumeMultiUserRequest
import protocol.result.ProtocolResponse

internal class ConsumeMultiUserSuccessCallback(
    private val proxy: RevenueProxyImpl,
    private val request: ConsumeMultiUserRequest
) : ISuccess<ConsumeMultiResult> {
    override fun onSuccess(response: ProtocolResponse<ConsumeMultiResult>) {
        MLog.info(proxy.logTag, "sendConsumeAndUseMulti suc ${response.code}")
        proxy.handleResp {
           consumeMultiUserResponse(response, request)
        }
    }
}
