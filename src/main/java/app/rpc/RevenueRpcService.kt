/*
 * Routes revenue requests either to the revenue SDK proxy or to the older request queue. A caller
 * first stores a BaseRevenueRequest through request(request), then calls the five-argument
 * request, which reads that stored request. When the proxy exists and reports SDK use, the
 * request's concrete type picks the proxy call. Otherwise the request is marshalled into an
 * ImSalMessageRequest and queued on RequestManager as an RpcRequest.
 */
package app.rpc

import app.common.PortConfig
import app.protocol.RpcRequest
import app.request.queue.RequestManager
import app.service.ServiceLocator
import com.yy.mobile.util.log.MLog
import com.garvato.business.prop.service.IRevenuerProxy
import com.garvato.business.revenue.BaseRevenueRequest
import com.garvato.business.revenue.ChargeCurrencyRequest
import com.garvato.business.revenue.ConsumeAndUseRequest
import com.garvato.business.revenue.ConsumeMultiUserRequest
import com.garvato.business.revenue.GetAnchorRecvPropsRequest
import com.garvato.business.revenue.GetChargeCurrencyConfigRequest
import com.garvato.business.revenue.GetPropsByAppIdRequest
import com.garvato.business.revenue.GetRecvPropsRecRequest
import com.garvato.business.revenue.ImSalMessageRequest
import com.garvato.business.revenue.ToInfoRequest

/**
 * 礼物服务
 */
class RevenueRpcService : PbRpcService() {
    /**
     * Set by request(request) and read by the next send. It is not cleared afterwards, so a later
     * send without a new store repeats the same request.
     */
    var request: BaseRevenueRequest? = null

    override fun request(request: BaseRevenueRequest) {
        this.request = request
    }

    override fun request(serviceName: String, functionName: String, data: ByteArray?, encode: String?, rpcTag: String?) {
        val request = this.request
        // Without a stored request nothing is sent, and only an error is logged.
        if (request == null) {
            MLog.error(tag, "request is null");return
        }
        // Sequence id used in the logs and passed as bytes for the queued RpcRequest's last
        // argument.
        val reqId = request.seq ?: ""
        val revenuerProxy = ServiceLocator.instance.getService(IRevenuerProxy::class.java)
        if (revenuerProxy != null && revenuerProxy.isUseRevenueSdk()) {
            // Types not listed here match no branch, so nothing is sent, yet the SDK log line is
            // still written.
            when (val it = this.request) {
                is ToInfoRequest -> {// 背包查询
                    revenuerProxy.queryMyPropsInfo(it)
                }
                is GetAnchorRecvPropsRequest -> {// 礼物明细
                    revenuerProxy.queryReceivedGiftDetail(it)
                }
                is ConsumeAndUseRequest -> {// 背包送礼物
                    revenuerProxy.sendConsumeAndUse(it)
                }
                is ConsumeMultiUserRequest -> {//多人背包送礼
                    revenuerProxy.sendConsumeAndUseMulti(it)
                }
                is GetPropsByAppIdRequest -> {// 礼物详情
                    revenuerProxy.queryProps(it)
                }
                is GetChargeCurrencyConfigRequest -> {// 优惠列表
                    revenuerProxy.queryDiscountList(it)
                }
                is ChargeCurrencyRequest -> {// 充值
                    revenuerProxy.sendCharge(it)
                }
                is GetRecvPropsRecRequest -> {
                    revenuerProxy.queryRecvProps(it)
                }
            }
            MLog.info(tag, "send revenue sdk $reqId")
        } else {
            val marshall = ImSalMessageRequest(this.request).marshall()
            runCatching {
                // Built for PortConfig.pbPrimaryPort; a failure in construction or queueing is
                // caught and shown in the log instead of "suc".
                val rpcRequest = RpcRequest(PortConfig.pbPrimaryPort, 0L, 0L, marshall, null, 0L, reqId.toByteArray())
                RequestManager.getInstance().add(rpcRequest)
            }.also { MLog.info(tag, "send old $reqId ${it.exceptionOrNull() ?: "suc"}") }
        }
    }

    override val tag = "RevenueRpc"
}
