/*
 * Sends named service requests through ServiceManager and fans incoming service pushes out to
 * subscribers. send stamps each request with a sequence header and merges base and per-request
 * headers. Broadcast, group broadcast and unicast events arrive through the Sly handlers. Each is
 * decoded by the parser registered for its service and function name, and the result goes to every
 * handler subscribed under that name. Connection status events are mapped to IAthService.State and
 * passed to the state listeners. The instance registers itself with SlyFacade when it is built.
 */
package tv.athena.live.impl.service

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.yy.hiidostatis.api.WellatoSDK
import lib.common.annotation.SlyHandler
import app.sly.SlyFacade
import im.service.RetryCallbackAdapter
import im.service.SubscriptionHandle
import com.yy.mobile.util.log.Logger2
import app.service.request.ServiceManager
import app.service.event.ConnectStatusEvent
import app.service.event.ServiceBroadcastEvent
import app.service.event.ServiceBroadcastStrGroupEvent
import app.service.event.ServiceUnicastEvent
import app.util2.CommonUtils2
import app.util2.DeviceUtils
import app.util2.NetworkUtils2
import tv.athena.annotation.ProguardKeepClass
import tv.athena.live.base.service.IAthService
import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.Identifier
import tv.athena.live.base.service.Request
import tv.athena.live.base.service.StringIdentifier
import tv.athena.service.api.ConnectStatus

@ProguardKeepClass
class AthServiceNServiceImpl(
    private val baseHeaders: MutableMap<String, String> = mutableMapOf(),
    val retryStrategy: Bundle = Bundle()
) : IAthService {
    companion object {
        const val TAG = "AthServiceNServiceImpl"
    }

    private val stateListeners = mutableListOf<(IAthService.State, IAthService.State) -> Unit>()
    /**
     * At most one parser per identifier, guarded by its own lock, separate from the handler lock.
     */
    private val broadcastParsers = mutableMapOf<Identifier, (ByteArray) -> Any?>()
    /**
     * Handler sets keyed by identifier; a set is created on the first subscribe for that
     * identifier.
     */
    private val broadcastHandlers = mutableMapOf<Identifier, MutableSet<(Any) -> Unit>>()

    /**
     * Only the value modulo 1000 reaches lpf_seqId, so within the header it wraps every 1000
     * requests.
     */
    private var sequence: Long = 0L

    /**
     * Runs for both constructors, since the secondary one delegates to the primary.
     */
    init {
        SlyFacade.register(this)
    }

    /**
     * Builds base headers from device, network and app details. extras are put last, so an extra
     * with the same key replaces the default. Without a retryStrategy it builds a bundle with
     * timeout 15000 and the three values 3000, 6000 and 9000 under "retrystrategy", whereas the
     * primary constructor defaults to an empty Bundle.
     */
    constructor(
        context: Context,
        appId: String,
        appVersion: String,
        extras: Map<String, String>? = null,
        retryStrategy: Bundle? = null
    ) : this(
        mutableMapOf(
            "lpf_country" to DeviceUtils.getSystemCountry(),
            "lpf_language" to DeviceUtils.getSystemLanguage(),
            "lpf_compAppid" to appId,
            "lpf_stype" to "1",
            "lpf_hdid" to WellatoSDK.g().b(context),
            "lpf_version" to appVersion,
            "lpf_mem" to CommonUtils2.getTotalMemory2().toString(),
            "lpf_osVersion" to DeviceUtils.getSystemVersion(),
            "lpf_machine" to (Build.MODEL?.trim() ?: ""),
            "lpf_nt" to "${NetworkUtils2.getNetworkType(context)}"
        ).apply {
            extras?.let { putAll(it) }
        },
        retryStrategy ?: Bundle().apply {
            putLong("timeout", 15 * 1000L) // 超时时间
            run {
                val list = ArrayList<Int>()
                list.add(3 * 1000)
                list.add(6 * 1000)
                list.add(9 * 1000)
                putIntegerArrayList("retrystrategy", list)
            }
        }
    )

    /**
     * Changes the stored map in place, so later sends carry the new values and any key already
     * present is replaced.
     */
    override fun updateHeaders(params: Map<String, String>) {
        baseHeaders.putAll(params)
    }

    override fun send(
        request: Request,
        onSuccess: (Any) -> Unit,
        onFailed: (Int, String, Throwable?) -> Unit
    ) {
        // Anything other than a StringIdentifier fails at once through onFailed with code -1, and
        // nothing is sent.
        val identifier = request.identifier as? StringIdentifier
        if (identifier != null) {
            val (serviceName, funcName) = identifier
            val id = request.hashCode().toString()
            val cid = "and_${serviceName}_${funcName}_${id}"
            val headers = mutableMapOf<String, String>()
            // Example: at 1700 ms with sequence 2345, the header is 1700 * 1000 + 345 = 1700345; %
            // binds tighter than +, so only the sequence is reduced.
            headers["lpf_seqId"] =
                ((System.currentTimeMillis() * 1000) + sequence++ % 1000).toString()
            // Order sets precedence: base headers override the generated lpf_seqId, and
            // per-request headers override both.
            headers.putAll(baseHeaders)
            request.headers?.let {
                headers.putAll(it)
            }

            Logger2.debug(TAG) {
                "send($serviceName#$funcName), headers: $headers"
            }
            ServiceManager.sendRequest(
                id,
                serviceName,
                funcName,
                request.body,
                request.protocol,
                cid,
                headers,
                RetryCallbackAdapter(
                    this,
                    onFailed,
                    onSuccess
                )
            )
        } else {
            onFailed(
                -1,
                "",
                IllegalArgumentException("Service implementation must use StringIdentifier")
            )
        }
    }

    override fun subscribe(
        identifier: Identifier,
        handler: (Any) -> Unit
    ): ISubscription = synchronized(broadcastHandlers) {
        // The lock covers both creating the set and adding to it, so concurrent first
        // subscriptions for one identifier share a single set.
        val set = broadcastHandlers[identifier] ?: mutableSetOf<(Any) -> Unit>().apply {
            broadcastHandlers[identifier] = this
        }
        // Subscribing the same handler twice for an identifier registers it once; both handles
        // remove that one registration.
        set.add(handler)
        SubscriptionHandle(
            set,
            this,
            identifier,
            handler
        )
    }

    override fun addParser(
        identifier: Identifier,
        parser: (ByteArray) -> Any
    ): Boolean {
        synchronized(broadcastParsers) {
            // The first parser registered wins; a later call returns false and leaves it in place.
            if (broadcastParsers.containsKey(identifier)) {
                return false
            }
            broadcastParsers[identifier] = parser
        }
        return true
    }

    override fun removeParser(identifier: Identifier): Boolean =
        synchronized(broadcastParsers) {
            broadcastParsers.remove(identifier) != null
        }

    /**
     * Read from ServiceManager on every access, not cached from status events.
     */
    override val state: IAthService.State
        get() = ServiceManager.getConnectStatus().toState()

    override fun addStateChangedListener(listener: (old: IAthService.State, now: IAthService.State) -> Unit) {
        synchronized(stateListeners) {
            stateListeners.add(listener)
        }
    }

    private fun handleMessage(serviceName: String, funcName: String, message: ByteArray) {
        Logger2.debug(TAG) {
            "handleBroadcast, ($serviceName#$funcName, size: ${message.size})"
        }
        StringIdentifier(serviceName, funcName).let { identifier ->
            synchronized(broadcastParsers) {
                // The parser is looked up under the lock but invoked outside it. With no parser,
                // or a null result, the message is dropped and no handler runs. Handlers run while
                // holding the broadcastHandlers lock.
                broadcastParsers[identifier]
            }?.invoke(message)?.also { parsed ->
                synchronized(broadcastHandlers) {
                    broadcastHandlers[identifier]?.forEach { it.invoke(parsed) }
                }
            }
        }
    }

    /**
     * All three push events feed handleMessage with the same service and function name key, so
     * broadcast, group broadcast and unicast share parsers and handlers.
     */
    @SlyHandler
    fun onServiceBroadcastStrGroup(e: ServiceBroadcastStrGroupEvent) {
        handleMessage(e.serverName, e.funcName, e.message)
    }

    @SlyHandler
    fun onServiceUnicast(e: ServiceUnicastEvent) {
        handleMessage(e.serverName, e.funcName, e.message)
    }

    @SlyHandler
    fun onServiceBroadcast(e: ServiceBroadcastEvent) {
        handleMessage(e.serverName, e.funcName, e.message)
    }

    @SlyHandler
    fun onSvcStateEvent(e: ConnectStatusEvent) {
        val now = e.status.toState()
        Logger2.info(TAG) {
            "onSvcStateEvent: $now"
        }
        // Listeners always receive UNKNOWN as the old state, because no previous state is kept
        // here.
        synchronized(stateListeners) {
            stateListeners.forEach {
                it.invoke(
                    IAthService.State.UNKNOWN,
                    now
                )
            }
        }
    }

    /**
     * Each listed ConnectStatus maps to the State of the same name; any other value becomes
     * UNKNOWN.
     */
    private fun ConnectStatus.toState(): IAthService.State {
        return when (this) {
            ConnectStatus.INIT -> IAthService.State.INIT
            ConnectStatus.CONNECTING -> IAthService.State.CONNECTING
            ConnectStatus.CONNECT_TIMEOUT -> IAthService.State.CONNECT_TIMEOUT
            ConnectStatus.CONNECTED -> IAthService.State.CONNECTED
            ConnectStatus.CLOSED -> IAthService.State.CLOSED
            ConnectStatus.CLOSE -> IAthService.State.CLOSE
            ConnectStatus.BINDED -> IAthService.State.BINDED
            else -> IAthService.State.UNKNOWN
        }
    }
}
