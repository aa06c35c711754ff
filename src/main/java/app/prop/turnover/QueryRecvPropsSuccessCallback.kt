/*
 * When the received-props record query succeeds, logs resp.code and lets owner.handleResp build a
 * GetRecvPropsRecResponse with recvPropsRecResponse, which copies the converted records and the
 * hasMore flag along with the request's seq.
 */
package app.prop.turnover

import app.proto.scene.GetRecvPropsRecResponse as RecvPropsRec
import com.lorranex.turnover.protocol.ISuccess
import com.yy.mobile.util.log.MLog
import com.garvato.business.revenue.GetRecvPropsRecRequest
import protocol.result.ProtocolResponse

class QueryRecvPropsSuccessCallback(private val owner: RevenueProxyImpl,
                                    private val request: GetRecvPropsRecRequest,
) : ISuccess<RecvPropsRec> {

    override fun onSuccess(resp: ProtocolResponse<RecvPropsRec>) {
        MLog.info(owner.logTag, "queryRecvProps suc ${resp.code}")
        owner.handleResp {
            recvPropsRecResponse(resp, request)
        }
    }
}
