/*
 * When the props-by-app-id query fails, logs the error and passes owner.handleResp a builder for a
 * GetPropsByAppIdResponse that holds only the fail code, its desc and the request's seq.
 */
package app.prop.turnover

import com.lorranex.turnover.protocol.IFail
import com.yy.mobile.util.log.MLog
import com.garvato.business.revenue.GetPropsByAppIdRequest
import com.garvato.business.revenue.GetPropsByAppIdResponse
import protocol.result.ProtocolFailResult

class QueryPropsFailCallback(private val owner: RevenueProxyImpl,
                             private val request: GetPropsByAppIdRequest,
) : IFail {

    override fun onFail(errorCode: ProtocolFailResult, e: Exception?) {
        MLog.error(owner.logTag, "queryProps fail $errorCode:", e)
        owner.handleResp {
            GetPropsByAppIdResponse(errorCode.code).applyErrMessage(request, errorCode)
        }
    }
}
