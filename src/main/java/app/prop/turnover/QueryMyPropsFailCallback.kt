/*
 * When the query for the user's own props fails, logs the error and gives owner.handleResp a
 * builder for a ToInfoResponse holding only the fail code, its desc and the request's seq, with no
 * props or accounts.
 */
package app.prop.turnover

import com.lorranex.turnover.protocol.IFail
import com.yy.mobile.util.log.MLog
import com.garvato.business.revenue.ToInfoRequest
import com.garvato.business.revenue.ToInfoResponse
import protocol.result.ProtocolFailResult

class QueryMyPropsFailCallback(private val owner: RevenueProxyImpl,
                               private val request: ToInfoRequest,
) : IFail {

    override fun onFail(errorCode: ProtocolFailResult, e: Exception?) {
        MLog.error(owner.logTag, "queryMyPropsInfo fail $errorCode:", e)
        owner.handleResp {
            ToInfoResponse(errorCode.code).applyErrMessage(request, errorCode)
        }
    }
}
