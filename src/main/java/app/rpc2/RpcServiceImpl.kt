/*
 * Adapts an IRPCService to the IService interface. Each send overload builds an RPCParam from the
 * global headers and per-call settings, then passes it to service.rpc together with a matching
 * success and fail listener. start() loads the global headers and route args and registers the
 * event and message listeners; sends made before it carry neither map's entries. Connection and
 * login changes from the service are folded into one connectStatus, and each real change is posted
 * as a ConnectStatusEvent through SlyFacade. Subscribe calls convert the caller's groups to the
 * service's types and wrap the caller's callback.
 */
package app.rpc2

import com.yy.mobile.util.log.Logger2
import app.service.event.ConnectStatusEvent
import app.service.request.GroupTypeKey
import app.sly.SlyFacade
import com.google.protobuf.nano.MessageNano
import com.irpcservice.DigitGroup
import com.irpcservice.IRPCService
import com.irpcservice.IRPCService.ConnectionState
import com.irpcservice.IRPCService.State
import com.irpcservice.RPCParam
import java.util.concurrent.ConcurrentHashMap
import tv.athena.service.api.ConnectStatus
import tv.athena.service.api.IBindCallback
import tv.athena.service.api.IByteArrayCallback
import tv.athena.service.api.IByteArrayCusRetryCallback
import tv.athena.service.api.IDataCallback
import tv.athena.service.api.IDataCusRetryCallback
import tv.athena.service.api.IMessageCallback
import tv.athena.service.api.IMessageCusRetryCallback
import tv.athena.service.api.ISubscribeGroupTypeCallback
import tv.athena.service.api.IUnPack
import tv.athena.service.api.IUnbindCallback
import tv.athena.service.api.hide.IService

class RpcServiceImpl(val service: IRPCService) : IService {

    /**
     * Holds the last callback given to setKickByService. It is null until then, and each call
     * replaces the previous one.
     */
    internal var kickCallback: IBindCallback? = null
    /**
     * Starts as UNKNOWN. Because the setter is private, it changes only through handleStateChanged
     * and handleConnectionChanged.
     */
    override var connectStatus: ConnectStatus = ConnectStatus.UNKNOWN
        private set
    /**
     * globalHeaders and routeArgs are both cleared and refilled by start(), so no entry from an
     * earlier start() survives into the next.
     */
    private val globalHeaders = ConcurrentHashMap<String, String>()
    private val routeArgs = ConcurrentHashMap<String, String>()
    /**
     * Made once: a second start() adds the same two again, and the service's listener sets keep
     * one of each.
     */
    private val eventListener = RpcEventListener(this)
    private val messageListener = RpcMessageListener()

    override fun bind(uid: Long, tokenType: Int, tokenProvider: (uid: Long) -> ByteArray, callback: IBindCallback) {
        Logger2.i(TAG, "bind $uid $tokenType $tokenProvider $callback ")
    }

    override fun <T : MessageNano> send(context: String, serverName: String, funcName: String,
                                        message: MessageNano, clientHeader: Map<String, String>?,
                                        callback: IMessageCallback<T>) {
        // Header:
        val headers: MutableMap<String, String> = HashMap<String, String>().apply {
            putAll(globalHeaders)
            clientHeader?.let { putAll(it) }
        }

        // The result is null unless the callback is an IMessageCusRetryCallback. A field of -1
        // means not set, so only values the caller supplied reach setTimeout or setRetryTimes, and
        // the builder's defaults cover the rest.
        val retryStrategy = createRetryStrategy(callback)
        val param = RPCParam.Builder(serverName)
                .setContext(context)
                .setFuncName(funcName)
                .setHeaders(headers)
                .setProtoType("protobuf")
                .setRouteArgs(routeArgs)
                .setProtoData(MessageNano.toByteArray(message))
                .apply {
                    if (retryStrategy != null) {
                        if (retryStrategy.timeout != -1L) {
                            setTimeout(retryStrategy.timeout)
                        }
                        if (retryStrategy.retryTimes != -1L) {
                            setRetryTimes(retryStrategy.retryTimes)
                        }
                    }
                }
                .build()
        // The original MessageNano goes to the success listener only to be printed in its
        // parse-failure text. What is sent is the serialized copy made above.
        service.rpc(param,
                MessageSuccessListener(serverName, funcName, retryStrategy, callback, message),
                MessageFailListener(retryStrategy, callback))
    }

    override fun setKickByService(callback: IBindCallback) {
        this.kickCallback = callback
    }

    override fun start(appId: Long, areaCode: String, serverIp: String, serverPort: Int,
                       headers: Map<String, String>, routeArgs: Map<String, String>, sCode: Int) {
        Logger2.i(TAG, "start $appId $areaCode $serverIp $serverPort $headers $routeArgs")
        // Clearing before putAll means keys missing from the new maps are dropped, not left over
        // from the previous start().
        globalHeaders.clear()
        this.routeArgs.clear()
        globalHeaders.putAll(headers)
        this.routeArgs.putAll(routeArgs)

        // The current state is seeded before the listeners are registered, so getConnectStatus()
        // reflects the service at start time: the connection first, then the login state, so a
        // service already logged in reads BINDED. A null from either getter leaves the status
        // unchanged.
        val connectionState = service.getConnectionState()
        if (connectionState != null) {
            handleConnectionChanged(connectionState)
        }
        val state = service.getState()
        if (state != null) {
            handleStateChanged(state)
        }
        service.addEventListener(eventListener)
        service.addMessageListener(messageListener)
    }

    override fun subscribeBroadcast(groupList: ArrayList<GroupTypeKey>, callback: ISubscribeGroupTypeCallback) {
        // Each GroupTypeKey becomes one DigitGroup of its primary and secondary id, in list order.
        // An empty list still calls the service, with an empty list.
        val broadcastgroups: MutableList<DigitGroup> = ArrayList<DigitGroup>()
        groupList.forEach {
            Logger2.i(TAG, "subscribeBroadcast ${it.primaryId} ${it.secondaryId}")
            broadcastgroups.add(DigitGroup(it.primaryId, it.secondaryId))
        }
        service.subscribeDigitGroups(broadcastgroups,
                SubscribeSuccessCallback(callback),
                SubscribeFailCallback(callback))
    }

    override fun subscribeStrBroadcast(groupList: Set<String>, callback: ISubscribeGroupTypeCallback) {
        Logger2.i(TAG, "subscribeStrBroadcast $groupList")
        // The set is turned into a list in its own iteration order. Duplicates cannot occur
        // because the input is a Set.
        service.subscribeStrGroups(groupList.toList(),
                SubscribeStrSuccessCallback(callback),
                SubscribeStrFailCallback(callback))
    }

    override fun unSubscribeStrBroadcast(groupList: Set<String>, callback: ISubscribeGroupTypeCallback) {
        Logger2.i(TAG, "unSubscribeStrBroadcast $groupList")
        service.unsubscribeStrGroups(groupList.toList(),
                UnsubscribeStrSuccessCallback(callback),
                UnsubscribeStrFailCallback(callback))
    }

    override fun unbind(callback: IUnbindCallback) {
        Logger2.i(TAG, "unbind $callback")
    }

    override fun unsubscribeBroadcast(groupList: ArrayList<GroupTypeKey>, callback: ISubscribeGroupTypeCallback) {
        // Uses the same one-to-one key conversion as subscribeBroadcast, but goes to the service's
        // unsubscribe call with the unsubscribe callbacks.
        val broadcastgroups: MutableList<DigitGroup> = ArrayList()
        groupList.forEach {
            Logger2.i(TAG, "unsubscribeBroadcast ${it.primaryId} ${it.secondaryId}")
            broadcastgroups.add(DigitGroup(it.primaryId, it.secondaryId))
        }
        service.unsubscribeDigitGroups(broadcastgroups,
                UnsubscribeSuccessCallback(callback),
                UnsubscribeFailCallback(callback))
    }

    /**
     * Maps the login state. ANONYMOUS and LOGGING_IN both count as CONNECTED, only LOGED_IN gives
     * BINDED, and any state not listed falls to UNKNOWN.
     */
    internal fun handleStateChanged(state: State) {
        Logger2.i(TAG, "handleStateChanged ${state.name} ${state.ordinal}")
        val status = when (state) {
            State.UNAVAILABLE -> ConnectStatus.CLOSED
            State.CONNECTING -> ConnectStatus.CONNECTING
            State.ANONYMOUS -> ConnectStatus.CONNECTED
            State.LOGGING_IN -> ConnectStatus.CONNECTED
            State.LOGED_IN -> ConnectStatus.BINDED
            else -> ConnectStatus.UNKNOWN
        }
        // An event is posted only on a real change. For example, after a CONNECTED connection
        // change, the state ANONYMOUS also maps to CONNECTED, so nothing is posted.
        if (connectStatus != status) {
            connectStatus = status
            val errmsg = ConnectStatusEvent(connectStatus)
            SlyFacade.sendMessage(errmsg)
            Logger2.i(TAG, "Sevice Status: Sly post messsage $errmsg")
        }
    }

    /**
     * Maps the transport state into the same field as handleStateChanged, so the latest callback
     * wins. A DISCONNECTED after LOGED_IN moves the status from BINDED to CLOSED.
     */
    internal fun handleConnectionChanged(state: ConnectionState) {
        Logger2.i(TAG, "handleConnectionChanged ${state.name} ${state.ordinal}")
        val status = when (state) {
            ConnectionState.CONNECTING -> ConnectStatus.CONNECTING
            ConnectionState.CONNECTED -> ConnectStatus.CONNECTED
            ConnectionState.DISCONNECTED -> ConnectStatus.CLOSED
            else -> ConnectStatus.UNKNOWN
        }
        if (connectStatus != status) {
            connectStatus = status
            val errmsg = ConnectStatusEvent(connectStatus)
            SlyFacade.sendMessage(errmsg)
            Logger2.i(TAG, "Sevice Status: Sly post messsage $errmsg")
        }
    }

    /**
     * Unlike the protobuf overload, this one sets no proto type and no route args. Only headers,
     * context, function name, data and the optional retry settings go into the RPCParam.
     */
    override fun <K : IUnPack> send(
        context: String,
        serverName: String,
        funcName: String,
        message: ByteArray,
        clientHeader: Map<String, String>?,
        callback: IByteArrayCallback<K>
    ) {
        // Header:
        val headers: MutableMap<String, String> = HashMap<String, String>().apply {
            putAll(globalHeaders)
            clientHeader?.let { putAll(it) }
        }

        // The result is null unless the callback is an IByteArrayCusRetryCallback, and -1 fields
        // again leave the builder's defaults in place.
        val retryStrategy = createRetryStrategy(callback)
        val param = RPCParam.Builder(serverName)
            .setContext(context)
            .setFuncName(funcName)
            .setHeaders(headers)
            .setProtoData(message)
            .apply {
                if (retryStrategy != null) {
                    if (retryStrategy.timeout != -1L) {
                        setTimeout(retryStrategy.timeout)
                    }
                    if (retryStrategy.retryTimes != -1L) {
                        setRetryTimes(retryStrategy.retryTimes)
                    }
                }
            }
            .build()
        // The raw request bytes go to the success listener only for its parse-failure text.
        service.rpc(
            param,
            ByteArraySuccessListener(serverName, funcName, retryStrategy, callback, message),
            ByteArrayFailListener(retryStrategy, callback)
        )
    }

    /**
     * Reads the timeout under the "timeout" key, defaulting to -1. The retry count is the number
     * of entries in the list under "retrystrategy", not their values, and it is -1 if that entry
     * is missing or not a list. For example, timeout 5000 with [1000, 2000, 4000] gives
     * RetryStrategy(5000, 3).
     */
    private fun <K : IUnPack> createRetryStrategy(callback: IByteArrayCallback<K>): RetryStrategy? {
        return if (callback is IByteArrayCusRetryCallback<*>) {
            RetryStrategy(callback.getRetryStrategy().getLong(KEY_TIMEOUT, DEFAULT_VALUE.toLong()),
                    ((callback.getRetryStrategy()[KEY_RETRY_STRATEGY] as? List<Long>)?.size
                            ?: DEFAULT_VALUE).toLong())
        } else {
            null
        }
    }

    /**
     * Derives the values the same way as the byte-array version, but only for
     * IDataCusRetryCallback.
     */
    internal fun createRetryStrategy(callback: IDataCallback): RetryStrategy? {
        return if (callback is IDataCusRetryCallback) {
            RetryStrategy(callback.getRetryStrategy().getLong(KEY_TIMEOUT, DEFAULT_VALUE.toLong()),
                ((callback.getRetryStrategy()[KEY_RETRY_STRATEGY] as? List<Long>)?.size
                    ?: DEFAULT_VALUE).toLong())
        } else {
            null
        }
    }

    /**
     * The caller picks the proto type and trace id here, which the other overloads do not set. The
     * message may be null and is passed to setProtoData as given. No route args are added.
     */
    override fun send(context: String, serverName: String,
                      funcName: String, message: ByteArray?,
                      protoType: String, tranceid: String,
                      clientHeader: Map<String, String>?,
                      callback: IDataCallback) {
        // Header:
        val headers: MutableMap<String, String> = HashMap<String, String>().apply {
            putAll(globalHeaders)
            clientHeader?.let { putAll(it) }
        }

        val retryStrategy = createRetryStrategy(callback)
        val param = RPCParam.Builder(serverName)
            .setContext(context)
            .setFuncName(funcName)
            .setHeaders(headers)
            .setProtoType(protoType)
            .setTraceId(tranceid)
            .setProtoData(message)
            .apply {
                if (retryStrategy != null) {
                    if (retryStrategy.timeout != -1L) {
                        setTimeout(retryStrategy.timeout)
                    }
                    if (retryStrategy.retryTimes != -1L) {
                        setRetryTimes(retryStrategy.retryTimes)
                    }
                }
            }
            .build()
        // The data callback is wrapped in the RpcSuccessCallback and RpcFailCallback pair. The
        // retry strategy they receive is the same one used to build the param.
        service.rpc(param,
            RpcSuccessCallback(serverName, funcName, retryStrategy, callback, message),
            RpcFailCallback(retryStrategy, callback))
    }

    /**
     * Which createRetryStrategy runs is chosen by the callback's static type, so each send
     * overload gets the version that checks its own custom-retry interface.
     */
    private fun <T : MessageNano> createRetryStrategy(callback: IMessageCallback<T>): RetryStrategy? {
        return if (callback is IMessageCusRetryCallback<*>) {
            RetryStrategy(callback.getRetryStrategy().getLong(KEY_TIMEOUT, DEFAULT_VALUE.toLong()),
                    ((callback.getRetryStrategy()[KEY_RETRY_STRATEGY] as? List<Long>)?.size
                            ?: DEFAULT_VALUE).toLong())
        } else {
            null
        }
    }

    companion object {
        private const val TAG = "RpcServiceImpl"
        /**
         * -1 is both the default read from the strategy bundle and the "not set" value that the
         * send overloads check before calling setTimeout or setRetryTimes.
         */
        private const val DEFAULT_VALUE: Int = (-1)
        private const val KEY_TIMEOUT = "timeout"
        private const val KEY_RETRY_STRATEGY = "retrystrategy"
    }

    /**
     * Pairs a timeout with a retry count. Equality and hashCode cover both fields, and toString is
     * the text the listeners put in their logs.
     */
    class RetryStrategy(val timeout: Long, val retryTimes: Long) {
        override fun toString(): String {
            return "timeOut =$timeout,retryTimes=$retryTimes"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RetryStrategy) return false

            if (timeout != other.timeout) return false
            if (retryTimes != other.retryTimes) return false

            return true
        }

        override fun hashCode(): Int {
            var result = timeout.hashCode()
            result = 31 * result + retryTimes.hashCode()
            return result
        }
    }
}
