/*
 * When the props-by-app-id query succeeds, logs resp.code and lets owner.handleResp build the
 * response with propsByAppIdResponse, which also unpacks the compressed props data when the
 * compress flag is 1.
 */
package app.prop.turnover

import app.proto.scene.GetPropsByAppIdResponse as PropsByAppId
import com.lorranex.turnover.protocol.ISuccess
import com.yy.mobile.util.log.MLog
import com.garvato.business.revenue.GetPropsByAppIdRequest
import protocol.result.ProtocolResponse

class QueryPropsSuccessCallback(private val owner: RevenueProxyImpl,
                                private val request: GetPropsByAppIdRequest,
) : ISuccess<PropsByAppId> {

    override fun onSuccess(resp: ProtocolResponse<PropsByAppId>) {
        MLog.info(owner.logTag, "queryProps suc ${resp.code}")
        owner.handleResp {
            propsByAppIdResponse(resp, request)
        }
    }
}
