/*
 * When the received-gift detail query succeeds, logs resp.code and lets owner.handleResp build a
 * GetAnchorRecvPropsResponse with anchorRecvPropsResponse, which converts the payload's props
 * list; resp is non-null, so the result is never null.
 */
package app.prop.turnover

import app.proto.scene.GetAnchorRecvPropsResponse as AnchorRecvProps
import com.lorranex.turnover.protocol.ISuccess
import com.yy.mobile.util.log.MLog
import com.garvato.business.revenue.GetAnchorRecvPropsRequest
import protocol.result.ProtocolResponse

class QueryReceivedGiftDetailSuccessCallback(private val owner: RevenueProxyImpl,
                                             private val request: GetAnchorRecvPropsRequest,
) : ISuccess<AnchorRecvProps> {

    override fun onSuccess(resp: ProtocolResponse<AnchorRecvProps>) {
        MLog.info(owner.logTag, "queryReceivedGiftDetail suc ${resp.code}")
        owner.handleResp {
            anchorRecvPropsResponse(resp, request)
        }
    }
}
