/*
 * When the received-gift detail query fails, logs the error and gives owner.handleResp a builder
 * for a GetAnchorRecvPropsResponse holding only the fail code, its desc and the request's seq,
 * with no props list.
 */
package app.prop.turnover

import com.lorranex.turnover.protocol.IFail
import com.yy.mobile.util.log.MLog
import com.garvato.business.revenue.GetAnchorRecvPropsRequest
import com.garvato.business.revenue.GetAnchorRecvPropsResponse
import protocol.result.ProtocolFailResult

class QueryReceivedGiftDetailFailCallback(private val owner: RevenueProxyImpl,
                               private val request: GetAnchorRecvPropsRequest,
) : IFail {

    override fun onFail(errorCode: ProtocolFailResult, e: Exception?) {
        MLog.error(owner.logTag, "queryReceivedGiftDetail fail $errorCode:", e)
        owner.handleResp {
            GetAnchorRecvPropsResponse(errorCode.code).applyErrMessage(request, errorCode)
        }
    }
}
