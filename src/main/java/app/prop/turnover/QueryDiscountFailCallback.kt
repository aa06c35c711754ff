/*
 * Handles a failed charge-currency config query. It logs the failure and exception, and gives
 * owner.handleResp a builder for a GetChargeCurrencyConfigResponse carrying the fail code, its
 * desc and the request's seq. It then reports the current user, configName and code under the
 * label Fail.
 */
package app.prop.turnover

import com.lorranex.turnover.protocol.IFail
import com.yy.mobile.util.log.MLog
import com.garvato.business.revenue.GetChargeCurrencyConfigRequest
import com.garvato.business.revenue.GetChargeCurrencyConfigResponse
import protocol.result.ProtocolFailResult
import app.auth.LoginManager
import turnover.TurnoverManager

class QueryDiscountFailCallback(
        private val owner: RevenueProxyImpl,
        private val request: GetChargeCurrencyConfigRequest,
        private val configName: String,
) : IFail {

    override fun onFail(errorCode: ProtocolFailResult, e: Exception?) {
        MLog.error(owner.logTag, "queryDiscountList fail $errorCode:", e)
        owner.handleResp {
            GetChargeCurrencyConfigResponse(errorCode.code).applyErrMessage(request, errorCode)
        }
        TurnoverManager.payReport.actSdkConfigRequestResult(
                LoginManager.instance.userId, configName, errorCode.code, "Fail"
        )
    }
}
