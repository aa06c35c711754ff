/*
 * Handles a successful charge-currency config query: it logs resp.code, lets owner.handleResp
 * build the business response with chargeCurrencyConfigResponse, then reports the current user,
 * configName and resp.code under the label Success.
 */
package app.prop.turnover

import app.proto.scene.GetChargeCurrencyConfigResponse as ChargeCurrencyConfig
import com.lorranex.turnover.protocol.ISuccess
import com.yy.mobile.util.log.MLog
import com.garvato.business.revenue.GetChargeCurrencyConfigRequest
import protocol.result.ProtocolResponse
import app.auth.LoginManager
import turnover.TurnoverManager

class QueryDiscountSuccessCallback(
        private val owner: RevenueProxyImpl,
        private val request: GetChargeCurrencyConfigRequest,
        private val configName: String,
) : ISuccess<ChargeCurrencyConfig> {

    override fun onSuccess(resp: ProtocolResponse<ChargeCurrencyConfig>) {
        MLog.info(owner.logTag, "queryDiscountList suc ${resp.code}")
        owner.handleResp {
            // resp is non-null here, so the converter always yields a response, never null.
            chargeCurrencyConfigResponse(resp, request)
        }
        TurnoverManager.payReport.actSdkConfigRequestResult(
                LoginManager.instance.userId, configName, resp.code, "Success"
        )
    }
}
