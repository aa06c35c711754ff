/*
 * Implements IProtocolService by turning each typed request into one call on an injected
 * IProtocolSender, all under a single service name with a method name per call. Every call first
 * gets a context id and a header map, taken from providers set through setContextId and setHeader
 * or from local fallbacks. It then wraps its ISuccess and IFail in a callback specific to the
 * response type. initSender must run before any request, or requests are dropped. Only three calls
 * carry an app id; the rest send null in its place.
 */
package app.protocol2

import android.util.Log
import app.proto.scene.ChargeCurrencyRequest
import app.proto.scene.ChargeCurrencyResponse
import app.proto.scene.ConsumeAndUseMultipleRequest
import app.proto.scene.ConsumeAndUseMultipleResponse
import app.proto.scene.ConsumeAndUseRequest
import app.proto.scene.ConsumeAndUseResponse
import app.proto.scene.EmptyExtendableMessage
import app.proto.scene.ExchangeCurrencyRequest
import app.proto.scene.ExchangeCurrencyResponse
import app.proto.scene.GetAnchorRecvPropIdsRequest
import app.proto.scene.GetAnchorRecvPropIdsResponse
import app.proto.scene.GetAnchorRecvPropsRequest
import app.proto.scene.GetAnchorRecvPropsResponse
import app.proto.scene.GetChargeCurrencyConfigRequest
import app.proto.scene.GetChargeCurrencyConfigResponse
import app.proto.scene.GetPropsByAppIdRequest
import app.proto.scene.GetPropsByAppIdResponse
import app.proto.scene.GetRecvPropsRecRequest
import app.proto.scene.GetRecvPropsRecResponse
import app.proto.scene.GetSendPropsRecRequest
import app.proto.scene.GetSendPropsRecResponse
import app.proto.scene.GetUserAccountRequest
import app.proto.scene.GetUserCouponStoreResponse
import app.proto.scene.SceneMessage
import app.proto.scene.ToInfoRequest
import app.proto.scene.ToInfoResponse
import com.google.protobuf.nano.MessageNano
import com.lorranex.turnover.protocol.IFail
import com.lorranex.turnover.protocol.IProtocolSender
import com.lorranex.turnover.protocol.IProtocolService
import com.lorranex.turnover.protocol.ISuccess
import com.lorranex.turnover.protocol.service.IProtocolCallback

class ProtocolServiceImpl : IProtocolService {

    companion object {
        /**
         * Service name shared by every request sent from this class; only the method name varies
         * between calls.
         */
        private var serviceName = "TurnoverSvcYrpcService"
    }

    /**
     * Set by initSender. While it is null, sendRequest and sendRequestWithAppId do nothing, so the
     * caller's success and fail are never invoked.
     */
    private var sender: IProtocolSender? = null
    /**
     * Supplies the common headers and is invoked anew on every request; a null provider or a null
     * result means no common headers.
     */
    private var headerProvider: (() -> MutableMap<String, String>?)? = null
    /**
     * Supplies a context id per request; when it is unset, generateContextId uses the current time
     * instead.
     */
    private var contextIdProvider: (() -> String?)? = null

    // 下单充值货币
    override fun chargeCurrency(
        appId: String?,
        req: ChargeCurrencyRequest,
        success: ISuccess<ChargeCurrencyResponse>?,
        fail: IFail?,
        map: Map<String, String>?
    ) {
        // Goes through sendRequestWithAppId, so the caller's appId, possibly null, reaches the
        // sender. ChargeCurrencyCallback fixes the response type and forwards the result to
        // success or fail.
        sendRequestWithAppId(
            contextId = generateContextId(),
            appId = appId,
            serviceName = serviceName,
            methodName = "ChargeCurrency",
            msg = req,
            headers = mergeHeaders(map),
            protocolCallback = ChargeCurrencyCallback(success, fail)
        )
    }

    // 购买道具
    override fun consumeAndUse(
        req: ConsumeAndUseRequest,
        success: ISuccess<ConsumeAndUseResponse>?,
        fail: IFail?,
        map: Map<String, String>?
    ) {
        // Like most calls here, this passes no app id; the sender receives null in that slot.
        sendRequest(
            contextId = generateContextId(),
            serviceName = serviceName,
            methodName = "ConsumeAndUse",
            msg = req,
            headers = mergeHeaders(map),
            protocolCallback = ConsumeAndUseCallback(success, fail)
        )
    }

    // 购买道具
    override fun consumeAndUseMultiple(
        req: ConsumeAndUseMultipleRequest,
        success: ISuccess<ConsumeAndUseMultipleResponse>?,
        fail: IFail?,
        map: Map<String, String>?
    ) {
        // Takes the same path as consumeAndUse, but under the ConsumeAndUseMultiple method name
        // and with its own response callback.
        sendRequest(
            contextId = generateContextId(),
            serviceName = serviceName,
            methodName = "ConsumeAndUseMultiple",
            msg = req,
            headers = mergeHeaders(map),
            protocolCallback = ConsumeAndUseMultipleCallback(success, fail)
        )
    }

    // 兑换货币
    override fun exchangeCurrency(
        req: ExchangeCurrencyRequest,
        success: ISuccess<ExchangeCurrencyResponse>?,
        fail: IFail?,
        map: Map<String, String>?
    ) {
        // Exchange requests carry no app id and use the same header merge as every other call.
        sendRequest(
            contextId = generateContextId(),
            serviceName = serviceName,
            methodName = "ExchangeCurrency",
            msg = req,
            headers = mergeHeaders(map),
            protocolCallback = ExchangeCurrencyCallback(success, fail)
        )
    }

    // 查询主播收到的道具ID列表
    override fun getAnchorRecvPropIds(
        req: GetAnchorRecvPropIdsRequest,
        success: ISuccess<GetAnchorRecvPropIdsResponse>?,
        fail: IFail?,
        map: Map<String, String>?
    ) {
        // A new AnchorRecvPropIdsCallback is built per call, binding this request's success and
        // fail handlers.
        sendRequest(
            contextId = generateContextId(),
            serviceName = serviceName,
            methodName = "GetAnchorRecvPropIds",
            msg = req,
            headers = mergeHeaders(map),
            protocolCallback = AnchorRecvPropIdsCallback(success, fail)
        )
    }

    // 获取主播收到的道具列表
    override fun getAnchorRecvProps(
        req: GetAnchorRecvPropsRequest,
        success: ISuccess<GetAnchorRecvPropsResponse>?,
        fail: IFail?,
        map: Map<String, String>?
    ) {
        // Differs from getAnchorRecvPropIds only in method name, request type and the callback
        // that carries the response type.
        sendRequest(
            contextId = generateContextId(),
            serviceName = serviceName,
            methodName = "GetAnchorRecvProps",
            msg = req,
            headers = mergeHeaders(map),
            protocolCallback = AnchorRecvPropsCallback(success, fail)
        )
    }

    // 获取充值货币配置
    override fun getChargeCurrencyConfig(
        appId: String?,
        req: GetChargeCurrencyConfigRequest,
        success: ISuccess<GetChargeCurrencyConfigResponse>?,
        fail: IFail?,
        map: Map<String, String>?
    ) {
        // One of the three calls that pass appId through to the sender.
        sendRequestWithAppId(
            contextId = generateContextId(),
            appId = appId,
            serviceName = serviceName,
            methodName = "GetChargeCurrencyConfig",
            msg = req,
            headers = mergeHeaders(map),
            protocolCallback = ChargeCurrencyConfigCallback(success, fail)
        )
    }

    // 按App获取道具配置
    override fun getPropsByAppId(
        req: GetPropsByAppIdRequest,
        success: ISuccess<GetPropsByAppIdResponse>?,
        fail: IFail?,
        map: Map<String, String>?
    ) {
        // Despite the method name, no app id is passed here; the sender receives null for it.
        sendRequest(
            contextId = generateContextId(),
            serviceName = serviceName,
            methodName = "GetPropsByAppId",
            msg = req,
            headers = mergeHeaders(map),
            protocolCallback = ProtocolCallbackA(success, fail)
        )
    }

    // 获取收到道具的记录
    override fun getRecvPropsRec(
        req: GetRecvPropsRecRequest,
        success: ISuccess<GetRecvPropsRecResponse>?,
        fail: IFail?,
        map: Map<String, String>?
    ) {
        sendRequest(
            contextId = generateContextId(),
            serviceName = serviceName,
            methodName = "GetRecvPropsRec",
            msg = req,
            headers = mergeHeaders(map),
            protocolCallback = ProtocolCallbackJ2(success, fail)
        )
    }

    // 获取赠送道具的记录
    override fun getSendPropsRec(
        req: GetSendPropsRecRequest,
        success: ISuccess<GetSendPropsRecResponse>?,
        fail: IFail?,
        map: Map<String, String>?
    ) {
        sendRequest(
            contextId = generateContextId(),
            serviceName = serviceName,
            methodName = "GetSendPropsRec",
            msg = req,
            headers = mergeHeaders(map),
            protocolCallback = ProtocolCallbackS(success, fail)
        )
    }

    // 获取用户账户
    override fun getUserAccount(
        req: GetUserAccountRequest,
        success: ISuccess<SceneMessage>?,
        fail: IFail?,
        map: Map<String, String>?
    ) {
        // The success handler is typed on SceneMessage rather than on a dedicated response class.
        sendRequest(
            contextId = generateContextId(),
            serviceName = serviceName,
            methodName = "GetUserAccount",
            msg = req,
            headers = mergeHeaders(map),
            protocolCallback = ProtocolCallbackY(success, fail)
        )
    }

    // 获取用户的优惠券
    override fun getUserCouponStore(
        appId: String?,
        req: EmptyExtendableMessage,
        success: ISuccess<GetUserCouponStoreResponse>?,
        fail: IFail?,
        map: Map<String, String>?
    ) {
        // The request body is an EmptyExtendableMessage; this is the third call that forwards
        // appId.
        sendRequestWithAppId(
            contextId = generateContextId(),
            appId = appId,
            serviceName = serviceName,
            methodName = "GetUserCouponStore",
            msg = req,
            headers = mergeHeaders(map),
            protocolCallback = ProtocolCallbackU(success, fail)
        )
    }

    /**
     * Must be called before any request; a later call replaces the sender for all requests that
     * follow.
     */
    override fun initSender(sender: IProtocolSender) {
        this.sender = sender
    }

    /**
     * Replaces any earlier provider; from then on, every request takes its context id from this
     * lambda.
     */
    override fun setContextId(listener: () -> String) {
        contextIdProvider = listener
    }

    /**
     * Passing null removes the provider, after which only per-request headers are sent.
     */
    override fun setHeader(listener: (() -> MutableMap<String, String>?)?) {
        headerProvider = listener
    }

    override fun toInfo(
        req: ToInfoRequest,
        success: ISuccess<ToInfoResponse>?,
        fail: IFail?,
        map: Map<String, String>?
    ) {
        sendRequest(
            contextId = generateContextId(),
            serviceName = serviceName,
            methodName = "ToInfo",
            msg = req,
            headers = mergeHeaders(map),
            protocolCallback = ProtocolCallbackW(success, fail)
        )
    }

    /**
     * The generic T ties the callback to a response type, but msg is accepted as any MessageNano,
     * so nothing here checks that the request and response belong together.
     */
    private fun <T : MessageNano> sendRequest(
        contextId: String,
        serviceName: String,
        methodName: String,
        msg: MessageNano,
        headers: Map<String, String>,
        protocolCallback: IProtocolCallback<T>
    ) {
        // Logs the merged headers and the method name before sending, even when sender is null.
        Log.i("ProtocolServiceImp", "$headers $methodName")
        // The null second argument is the app-id slot, which only sendRequestWithAppId fills.
        sender?.send(contextId, null, serviceName, methodName, msg, headers, protocolCallback)
    }

    /**
     * Identical to sendRequest, except that appId is forwarded.
     */
    private fun <T : MessageNano> sendRequestWithAppId(
        contextId: String,
        appId: String?,
        serviceName: String,
        methodName: String,
        msg: MessageNano,
        headers: Map<String, String>,
        protocolCallback: IProtocolCallback<T>
    ) {
        Log.i("ProtocolServiceImp", "$headers $methodName")
        sender?.send(contextId, appId, serviceName, methodName, msg, headers, protocolCallback)
    }

    // 在公共请求头的基础上合并本次请求的请求头
    private fun mergeHeaders(map: Map<String, String>?): Map<String, String> {
        // Starts from the provider's map when it returns one, otherwise from a new empty map; the
        // putAll below writes into that map directly.
        val globalHeaders = headerProvider?.invoke() ?: mutableMapOf()
        map?.let {
            // Per-request entries win on duplicate keys: global {a=1, b=2} with map {b=3} yields
            // {a=1, b=3}.
            globalHeaders.putAll(map)
        }
        return globalHeaders
    }

    private fun generateContextId(): String {
        // Uses the provider's id when it is set and returns non-null; otherwise uses the current
        // time in milliseconds, written as decimal digits.
        return contextIdProvider?.invoke() ?: System.currentTimeMillis().toString()
    }
}
