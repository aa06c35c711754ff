/*
 * Adapts the app-side IProtocolSender calls onto a nullable IRPCService. Outgoing requests are
 * encoded into an RPCParam, and their replies are routed through RpcSuccessCallback or
 * RpcFailedCallback. Subscribe and unsubscribe calls wrap ISubSuccess and ISubFailed in small
 * adapters. Incoming pushes reach a relay registered by addMessageListener, which calls back into
 * dispatchMessage or dispatchPbMessage here. The only shared state is the service field: while it
 * is null, every call returns without reaching the service and no callback is invoked.
 */
package app.protocol3

import com.yy.mobile.util.log.Logger2
import app.proto.event.CurrencyChargeEvent
import app.proto.event.GiftBagAddEvent
import app.proto.event.PropUsedEvent
import app.proto.event.PropUsedMultipleEvent
import com.google.protobuf.nano.MessageNano
import com.irpcservice.DigitGroup
import com.irpcservice.IRPCService
import com.irpcservice.Message
import com.irpcservice.RPCParam
import com.irpcservice.ServiceId
import com.lorranex.turnover.protocol.IProtocolSender
import com.lorranex.turnover.protocol.service.IProtocolCallback
import com.lorranex.turnover.protocol.service.ISubFailed
import com.lorranex.turnover.protocol.service.ISubSuccess
import com.lorranex.turnover.protocol.service.ProtocolMessageListener
import com.lorranex.turnover.protocol.service.ProtocolPbListener
import protocol.result.ProtocolGroup
import protocol.result.ProtocolMessage

/**
 * service is a var, and each method reads it at call time, so requests and listeners go to
 * whichever instance is set at that moment.
 */
class ProtocolDataSender(var service: IRPCService?) : IProtocolSender {
    override fun addMessageListener(messageListener: ProtocolMessageListener) {
        // Each call wraps the listener in a new ProtocolMessageRelay, which hands received
        // messages back to dispatchMessage together with that listener.
        service?.addMessageListener(ProtocolMessageRelay(this, messageListener))
    }

    override fun <T : MessageNano> send(
        context: String,
        traceId: String?,
        serverName: String,
        funcName: String,
        message: MessageNano,
        clientHeader: Map<String, String>,
        callback: IProtocolCallback<T>
    ) {
        Logger2.info("ProtocolDataSender", "request:$context $serverName $funcName \n$message")
        // The payload is the nano-encoded bytes of message, and clientHeader becomes the request
        // headers. The retry count of 2 and the timeout value of 30000 are the same for every
        // request.
        val param = RPCParam.Builder(serverName)
            .setContext(context)
            .setFuncName(funcName)
            .setHeaders(clientHeader)
            .setProtoData(MessageNano.toByteArray(message))
            .setRetryTimes(2)
            .setTimeout(30000)
            .build()
        // The trace id is set on the already built param, and only when the caller supplies one.
        if (traceId != null) {
            param.setTraceId(traceId)
        }
        // context is passed to both callbacks only for their log lines. T fixes the reply type
        // that RpcSuccessCallback decodes into.
        service?.rpc(param, RpcSuccessCallback<T>(callback, context), RpcFailedCallback<T>(callback, context))
    }

    override fun subscribeDigitGroups(
        groups: List<ProtocolGroup>,
        success: ISubSuccess,
        failed: ISubFailed
    ) {
        // Each ProtocolGroup maps to one DigitGroup built from its type and id, in the same order.
        // An empty list is still sent as an empty request.
        val digitGroups = mutableListOf<DigitGroup>()
        groups.forEach {
            digitGroups.add(DigitGroup(it.type, it.id))
        }
        service?.subscribeDigitGroups(
            digitGroups,
            SubscribeDigitSuccessAdapter(success),
            SubscribeDigitFailedAdapter(failed)
        )
    }

    override fun subscribeStrGroups(groups: List<String>, success: ISubSuccess, failed: ISubFailed) {
        // String groups need no conversion and are passed through as given.
        service?.subscribeStrGroups(groups, SubscribeStrSuccessAdapter(success), SubscribeStrFailedAdapter(failed))
    }

    override fun unsubscribeDigitGroups(
        groups: List<ProtocolGroup>,
        success: ISubSuccess,
        failed: ISubFailed
    ) {
        // Uses the same type-and-id conversion as subscribeDigitGroups.
        val digitGroups = mutableListOf<DigitGroup>()
        groups.forEach {
            digitGroups.add(DigitGroup(it.type, it.id))
        }
        service?.unsubscribeDigitGroups(
            digitGroups,
            UnsubscribeDigitSuccessAdapter(success),
            UnsubscribeDigitFailedAdapter(failed)
        )
    }

    override fun unsubscribeStrGroups(groups: List<String>, success: ISubSuccess, failed: ISubFailed) {
        service?.unsubscribeStrGroups(
            groups,
            UnsubscribeStrSuccessAdapter(success),
            UnsubscribeStrFailedAdapter(failed)
        )
    }

    override fun addMessageListener(messageListener: ProtocolPbListener) {
        // Protobuf listeners get a PbMessageRelay instead, whose messages go to dispatchPbMessage.
        service?.addMessageListener(PbMessageRelay(this, messageListener))
    }

    fun dispatchMessage(body: ProtocolMessageListener?, serviceId: ServiceId?, message: Message?) {
        // A push with no service id or message, or one arriving with no listener, is dropped
        // without notice. Example: with only x-ResCode "5" in the headers, the listener gets code
        // 5 with empty message and tips; with no x-ResCode, the code is 0.
        if (serviceId != null && message != null) {
            body?.let {
                // Result code, message and tips are carried in the headers.
                it.onRecv(
                    ProtocolMessage(
                        serviceId.serviceName,
                        serviceId.functionName,
                        message.context,
                        message.traceId,
                        message.headers,
                        message.headers["x-ResCode"]?.toInt() ?: 0,
                        message.headers["x-ResMsg"] ?: "",
                        message.headers["x-ResTips"] ?: "",
                        message.body.data
                    )
                )
            }
        }
    }

    // Decodes turnover push payloads by service and function name.
    fun dispatchPbMessage(body: ProtocolPbListener?, serviceId: ServiceId?, message: Message?) {
        // Nulls are dropped as in dispatchMessage. A service or function name not matched below
        // falls through both when blocks, and no callback is made.
        if (serviceId != null && message != null) {
            when (serviceId.serviceName) {
                "TurnoverPbBroadcast" -> when (serviceId.functionName) {
                    "PropUsed" -> {
                        // Decoding happens only inside the let, so with a null listener the
                        // payload is never parsed.
                        body?.let {
                            val propUsed = PropUsedEvent()
                            // Each push decodes into a fresh event object. A payload that fails to
                            // parse throws out of this method to the relay's caller and never
                            // reaches the listener.
                            MessageNano.mergeFrom(propUsed, message.body.data)
                            it.onUsed(propUsed)
                        }
                    }

                    "PropUsedMultiple" -> {
                        body?.let {
                            val propUsedMulti = PropUsedMultipleEvent()
                            MessageNano.mergeFrom(propUsedMulti, message.body.data)
                            it.onUsedMultiple(propUsedMulti)
                        }
                    }
                }

                "TurnoverPbUnicast" -> {
                    when (serviceId.functionName) {
                        "GiftBagAdd" -> {
                            body?.let {
                                val gift = GiftBagAddEvent()
                                MessageNano.mergeFrom(gift, message.body.data)
                                it.onGiftBagAdd(gift)
                            }
                        }

                        "CurrencyCharge" -> {
                            body?.let {
                                val currencyCharge = CurrencyChargeEvent()
                                MessageNano.mergeFrom(currencyCharge, message.body.data)
                                it.onCurrencyCharge(currencyCharge)
                            }
                        }
                    }
                }
            }
        }
    }
}
