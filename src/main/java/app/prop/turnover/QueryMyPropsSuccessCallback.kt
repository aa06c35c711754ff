/*
 * When the query for the user's own props succeeds, logs resp.code and lets owner.handleResp build
 * the ToInfoResponse with toInfoResponse; resp is non-null here, so that builder never returns
 * null.
 */
package app.prop.turnover

import app.proto.scene.ToInfoResponse as PropsInfo
import com.lorranex.turnover.protocol.ISuccess
import com.yy.mobile.util.log.MLog
import com.garvato.business.revenue.ToInfoRequest
import protocol.result.ProtocolResponse

class QueryMyPropsSuccessCallback(private val owner: RevenueProxyImpl,
                                  private val request: ToInfoRequest,
) : ISuccess<PropsInfo> {

    override fun onSuccess(resp: ProtocolResponse<PropsInfo>) {
        MLog.info(owner.logTag, "queryMyPropsInfo suc ${resp.code}")
        owner.handleResp {
            toInfoResponse(resp, request)
        }
    }
}
