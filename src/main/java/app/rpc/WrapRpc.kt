/*
 * Wraps another BaseRpc, records the arguments of each request and decides where it goes.
 * JsonRpcService and RevenueRpcService requests, and those RpcQueue.isAllowed accepts, wait in
 * RpcQueue for login, while the rest go to RequestManager. reallyRequest later replays the
 * recorded arguments on the wrapped request.
 */
package app.rpc

import app.request.queue.RequestManager
import com.irpcservice.ServiceId
import com.yy.mobile.util.log.MLog
import com.garvato.business.revenue.BaseRevenueRequest

class WrapRpc(private val innerRequest: BaseRpc) : BaseRpc() {

    override val tag: String = "WrapRpc"

    var serviceName = ""
        private set
    var functionName = ""
        private set
    private var payload: ByteArray? = null
    var seq: String? = null
        private set
    private var extra: String? = null

    fun reallyRequest() {
        runCatching {
            innerRequest.request(serviceName, functionName, payload, seq, extra)
        }.also {
            MLog.info(tag, "reallyRequest:%s,%s %s", innerRequest.javaClass.simpleName, seq, it.exceptionOrNull() ?: "")
        }
    }

    override fun buildServiceId(): ServiceId {
        return innerRequest.buildServiceId()
    }

    override fun request(request: BaseRevenueRequest) {
        innerRequest.request(request)
        // Forwards the revenue request to the wrapped request, then routes it again with a null
        // payload and the request's seq as both seq and extra.
        request(serviceName, functionName, null, request.seq, request.seq)
    }

    override fun request(
        serviceName: String,
        functionName: String,
        payload: ByteArray?,
        seq: String?,
        extra: String?
    ) {
        // Fields are set before routing because isAllowed reads serviceName, functionName and seq,
        // and reallyRequest replays them later.
        this.serviceName = serviceName
        this.functionName = functionName
        this.payload = payload
        this.seq = seq
        this.extra = extra
        if (innerRequest is JsonRpcService || innerRequest is RevenueRpcService || RpcQueue.isAllowed(this)) {
            MLog.debug(tag, "waitLoginRequest:%s", seq)
            RpcQueue.enqueue(this)
        } else {
            RequestManager.getInstance().add(this)
        }
    }
}
