/*
 * Routes incoming revenue service messages to the game-service core and forwards revenue responses
 * to the request center. observeBc registers a forwarder with Hydra. Incoming messages then reach
 * handleReceiveMessage through onMessage, which drops them unless both arguments are present and
 * the revenue proxy reports the revenue SDK in use. Each recognised service and function pair
 * decodes its protobuf nano payload on the shared IO scope, then switches to the main dispatcher
 * to convert it and pass the result to IGmSvcCore.consumeBC. handleResp follows the same
 * IO-then-main path for request results, and every coroutine here runs in one lazily created scope
 * whose failures are only logged.
 */
package app.prop.turnover

import app.galvilio.config.YypRequestCenter
import com.google.protobuf.nano.MessageNano
import com.renvaza.Hydra
import com.irpcservice.Message
import com.irpcservice.ServiceId
import com.yy.mobile.util.log.MLog
import com.garvato.business.ent.sydedex.IGmSvcCore
import com.garvato.business.prop.service.IRevenuerProxy
import com.garvato.business.revenue.BaseRevenueResponse
import com.garvato.business.revenue.ImSalMessageResponse
import app.service.ServiceLocator
import app.proto.event.CurrencyChargeEvent
import app.proto.event.GiftBagAddEvent
import app.proto.event.PropUsedMultipleEvent
import app.proto.event.PropUsedEvent
import app.proto.event.PropUsedEvent as PropUsedUnicastEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 道具服务的营收BC相关业务
 */
abstract class RevenueBc {
    companion object {
        /**
         * Static entry point that lets outside code reach the protected handler; it returns
         * whatever handleReceiveMessage returns.
         */
        fun onMessage(bc: RevenueBc, id: ServiceId?, message: Message?) = bc.handleReceiveMessage(id, message)
    }

    internal val logTag = "RevenueBC"

    /**
     * Created on first use. SupervisorJob keeps one failed decode or request from cancelling the
     * other coroutines, and the handler logs the failure instead of letting it propagate.
     */
    private val scope by lazy {
        CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            MLog.info(logTag, "coroutine failed: $throwable")
        })
    }

    val coroutineScope get() = scope

    /**
     * Each subclass supplies this tag for the handler's logs; the scope's failure log uses logTag
     * instead.
     */
    abstract val LOG_TAG: String

    /**
     * No message arrives until this is called. The listener is added from a coroutine on the main
     * dispatcher, so registration happens after this call returns.
     */
    fun observeBc() {
        coroutineScope.launch(Dispatchers.Main) {
            Hydra.hydra().addListener(RpcMessageForwarder(this@RevenueBc))
        }
    }

    /**
     * 接收BC
     */
    protected fun handleReceiveMessage(serviceId: ServiceId?, message: Message?): Boolean {
        // Every path returns false, including after a message has been dispatched.
        if (serviceId == null || message == null) {
            return false
        }
        val revenueProxy = ServiceLocator.get(IRevenuerProxy::class.java)
        // A missing proxy is treated the same as the SDK being off: the message is logged and
        // ignored.
        if (revenueProxy == null || !revenueProxy.isUseRevenueSdk()) {
            MLog.info(LOG_TAG, "handleReceiveMessage false")
            return false
        }
        // Messages without body data are dropped without logging.
        val data = message.body.data ?: return false
        val serviceName = serviceId.serviceName
        val functionName = serviceId.functionName
        // A service or function name not matched below falls through both when blocks and is
        // ignored without any dispatch.
        when (serviceName) {
            "TurnoverPbUnicast" -> {
                // 单播
                MLog.info(LOG_TAG, "handleReceiveMessage $serviceName $functionName")
                when (functionName) {
                    "CurrencyCharge" -> {
                        fun CurrencyChargeEvent.handleBC() {
                            ServiceLocator.get(IGmSvcCore::class.java)?.consumeBC(currencyChargeMessage(this))
                        }
                        coroutineScope.launch {
                            // Decoding runs on the IO dispatcher. If mergeFrom throws on a
                            // malformed payload, only this coroutine ends, and the scope's handler
                            // logs the error.
                            val event = CurrencyChargeEvent::class.java.newInstance().also {
                                MessageNano.mergeFrom(it, data)
                            }
                            // Conversion and delivery run on the main thread. If IGmSvcCore is not
                            // registered, the decoded event is discarded.
                            withContext(context = Dispatchers.Main) {
                                event.handleBC()
                            }
                        }
                    }
                    "CurrencyOrPropsUpdate" -> {
                        fun GiftBagAddEvent.handleBC() {
                            ServiceLocator.get(IGmSvcCore::class.java)?.consumeBC(toEmptyResult(this))
                        }
                        coroutineScope.launch {
                            val event = GiftBagAddEvent::class.java.newInstance().also {
                                MessageNano.mergeFrom(it, data)
                            }
                            withContext(context = Dispatchers.Main) {
                                event.handleBC()
                            }
                        }
                    }
                    "PropUsedUnicast" -> {
                        // PropUsedUnicastEvent is an alias of PropUsedEvent, so unicast and
                        // broadcast prop-use payloads decode to the same type but pass through
                        // different converters.
                        fun PropUsedUnicastEvent.handleBC() {
                            ServiceLocator.get(IGmSvcCore::class.java)?.consumeBC(sytaToUsedMessage(this))
                        }
                        coroutineScope.launch {
                            val event = PropUsedUnicastEvent::class.java.newInstance().also {
                                MessageNano.mergeFrom(it, data)
                            }
                            withContext(context = Dispatchers.Main) {
                                event.handleBC()
                            }
                        }
                    }
                }
            }
            "TurnoverPbBroadcast" -> {
                MLog.info(LOG_TAG, "handleReceiveMessage $serviceName $functionName")
                when (functionName) {
                    "PropUsed" -> {
                        fun PropUsedEvent.handleBC() {
                            ServiceLocator.get(IGmSvcCore::class.java)?.consumeBC(usedMessage(this))
                        }
                        coroutineScope.launch {
                            val event = PropUsedEvent::class.java.newInstance().also {
                                MessageNano.mergeFrom(it, data)
                            }
                            withContext(context = Dispatchers.Main) {
                                event.handleBC()
                            }
                        }
                    }
                    "PropUsedMultiple" -> {
                        fun PropUsedMultipleEvent.handleBC() {
                            ServiceLocator.get(IGmSvcCore::class.java)?.consumeBC(convertPropsInfo(this))
                        }
                        coroutineScope.launch {
                            val event = PropUsedMultipleEvent::class.java.newInstance().also {
                                MessageNano.mergeFrom(it, data)
                            }
                            withContext(context = Dispatchers.Main) {
                                event.handleBC()
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * 处理 BaseRevenueResponse，转发给 YypRequestCenter.onImSalResponse
     */
    fun <T : BaseRevenueResponse> handleResp(invoke: () -> T?) {
        // invoke runs on the IO dispatcher, so it may block. If it throws, the scope handler logs
        // the error and nothing is forwarded.
        coroutineScope.launch {
            val response = invoke()
            withContext(Dispatchers.Main) {
                // A null result is dropped. A non-null response is wrapped together with a
                // constant value and forwarded on the main thread.
                if (response != null) {
                    YypRequestCenter.getInstance()
                        .onImSalResponse(ImSalMessageResponse(response, 4040225123L))
                }
            }
        }
    }
}
