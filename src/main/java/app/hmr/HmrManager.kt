/*
 * Wraps the HMR messaging client as one process-wide object: init sets up logging and injection,
 * starts HMR and registers this object for state, connection and message callbacks. login and
 * logout turn HMR's callback completions into suspend results. login picks its path from the
 * current HMR state, and a fresh open always goes through loginInner, whose TimedLoginCompletion
 * reports timing before the caller's completion runs. Incoming and updated messages pass through
 * each registered listener's own filter, and only non-null filter results reach that listener.
 * Connection, state, force-out and token-expiry events go to the single AthHMRListener.
 */
package app.hmr

import android.content.Context
import im.chat.result.ServiceResult
import app.hummer.services.getChatService
import app.hummer.services.getChatStoreService
import app.hummer.services.log
import app.hummer.services.InjectProviderHolder
import app.hummer.strategy.LogStrategy
import app.hummer.strategy.TokenStrategy
import im.stats.ReturnCodeReporter
import com.syroren.im.HMR
import com.syroren.im.model.chat.Message
import com.syroren.im.model.chat.states.Archived
import com.syroren.im.model.id.User
import com.syroren.im.model.message.TextMessage
import com.syroren.im.model.option.HummerOptions
import com.syroren.im.service.ChatService
import com.syroren.im.service.ChatStoreService
import com.irpcservice.IRPCService
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.athena.live.base.Result
import tv.athena.live.base.statistics.IStatistics
import tv.athena.live.hmr.AthHMRListener
import tv.athena.live.hmr.base.filter.MessageFilter
import tv.athena.live.hmr.blacklist.AthBlacklistDispatcher
import tv.athena.live.hmr.chatroom.AthMessageListener

internal const val TAG = "AthHMR"

object HmrManager : HMR.StateListener, HMR.HummerListener, ChatService.MessageServiceListener {
    /**
     * Single receiver for connection and account events; setListener replaces it, and null stops
     * forwarding.
     */
    private var listener: AthHMRListener? = null
    /**
     * Maps each message listener to its filter; adding the same listener again replaces its
     * earlier filter.
     */
    private val messageFilters = ConcurrentHashMap<AthMessageListener, MessageFilter>()

    fun getHmrState(): HMR.State = HMR.getState()

    fun getCurrentUserId(): Long? = HMR.getMe()?.id

    fun setListener(athListener: AthHMRListener?) {
        listener = athListener
    }

    /**
     * Delegates straight to the chat store service; HmrManager keeps no copy of the filter.
     */
    fun setChatFilter2(filter: ChatStoreService.Filter) {
        getChatStoreService().setChatFilter(filter)
    }

    fun addMessageListener(listener: AthMessageListener, filter: MessageFilter) {
        messageFilters[listener] = filter
    }

    fun removeMessageListener(listener: AthMessageListener?) {
        messageFilters.remove(listener)
    }

    fun init(
        appContext: Context,
        appId: Long,
        region: String,
        logStrategy: LogStrategy,
        statistics: IStatistics,
        supplier: IRPCService?
    ) {
        // Registered first: loginInner later reads the region back through InjectProviderHolder.
        InjectProviderHolder.instance.setInjectProvider(HmrInitConfig(appContext, appId, region, logStrategy, statistics))
        val startTime = Date().time
        // File logging takes its path, with null turned into an empty string; print logging routes
        // through HmrLogForwarder.
        when (logStrategy) {
            is LogStrategy.FileStrategy -> HMR.setLoggerFilePath(logStrategy.filePath.orEmpty())
            is LogStrategy.PrintStrategy -> HMR.setLogCallback(HmrLogForwarder(logStrategy))
        }
        // Debug mode logs everything from VERBOSE up; otherwise only INFO and above.
        if (logStrategy.isDebug) {
            HMR.setLogLevel(HMR.HMRLogLevel.HMR_LOG_LEVEL_VERBOSE)
        } else {
            HMR.setLogLevel(HMR.HMRLogLevel.HMR_LOG_LEVEL_INFO)
        }
        // An RPC service, when given, is handed to HMR; otherwise HMR.init uses its two-argument
        // form.
        if (supplier != null) {
            HMR.init(appContext, appId, supplier)
        } else {
            HMR.init(appContext, appId)
        }
        // Listeners are added after HMR.init, and this one object receives state, account and
        // message events.
        HMR.addStateListener(this)
        HMR.addHummerListener(this)
        getChatService().addMessageServiceListener(this)
        // register black list
        AthBlacklistDispatcher.init()
        // cost is wall-clock milliseconds: starting at 1000 and ending at 1045 logs cost:45.
        log.i(
            TAG,
            "[init] appId:$appId,region:$region,cost:${Date().time - startTime}"
        )
    }

    /**
     * Suspends until LoginCompletion or LoginStateWaiter resumes the continuation; the uid is set
     * on ReturnCodeReporter before any HMR call.
     */
    suspend fun login(uid: Long, strategy: TokenStrategy): ServiceResult {
        log.i(TAG, "[login] uid:$uid,strategy:$strategy")
        ReturnCodeReporter.uid = uid
        return suspendCancellableCoroutine { continuation ->
            val loginCompletion = LoginCompletion(continuation)
            // Any state other than Opened or Opening opens directly through loginInner.
            when (HMR.getState()) {
                // Already open: close the current session, then open again with this uid and
                // token.
                HMR.State.Opened -> {
                    log.i(TAG, "[login] state opened")
                    tryLogin(uid, strategy, loginCompletion)
                }
                // Still opening: wait for the next state change rather than calling open a second
                // time.
                HMR.State.Opening -> {
                    val stateWaiter =
                        LoginStateWaiter(continuation, loginCompletion, uid, strategy)
                    log.i(TAG, "[login] state opening")
                    HMR.addStateListener(stateWaiter)
                }
                else -> loginInner(uid, strategy, loginCompletion)
            }
        }
    }

    /**
     * loginInner runs after close finishes whether close succeeds or fails, since
     * TryLoginCompletion calls it on both outcomes.
     */
    private fun tryLogin(uid: Long, strategy: TokenStrategy, completion: HMR.Completion?) {
        log.i(TAG, "[login] tryLogin")
        val tryLoginCompletion = TryLoginCompletion(uid, strategy, completion)
        logoutInner(tryLoginCompletion)
    }

    /**
     * The completion may be null, in which case the outcome is only logged and reported by
     * TimedLoginCompletion.
     */
    fun loginInner(uid: Long, strategy: TokenStrategy, completion: HMR.Completion?) {
        log.i(TAG, "[login] loginInner")
        val startTime = Date().time

        val options = HummerOptions()
        // The strategy's token type is applied through options before open sends
        // strategy.loginToken.
        options.tokenType = strategy.getTokenType()
        HMR.setHummerOptions(options)
        HMR.open(
            uid,
            InjectProviderHolder.instance.region,
            strategy.loginToken,
            TimedLoginCompletion(startTime, completion)
        )
    }

    /**
     * The wrapper logs the outcome of close and then forwards it to the given completion.
     */
    fun logoutInner(completion: HMR.Completion) {
        log.i(TAG, "[logout] logoutInner")
        HMR.close(LogoutCompletionWrapper(completion))
    }

    /**
     * The start time is taken before suspending, so the reported duration covers the whole close;
     * LogoutCompletion resumes with Success or Failure.
     */
    suspend fun logout(): Result<Unit> {
        log.i(TAG, "[logout] called")
        val startTime = Date().time
        return suspendCancellableCoroutine { continuation ->
            logoutInner(
                LogoutCompletion(
                    continuation = continuation,
                    startTime = startTime
                )
            )
        }
    }

    override fun onConnectionStateChanged(
        fromState: HMR.ConnectionState?,
        toState: HMR.ConnectionState?,
        reason: String?
    ) {
        // The listener gets only the new state and reason; fromState is dropped (and a null
        // toState is not passed on).
        toState?.let { listener?.onConnectStateChanged(it, reason.orEmpty()) }
        // Logged at error level for every change, including a null toState that was not forwarded.
        log.e(
            TAG,
            "[onConnectionStateChanged] toState:$toState,reason:$reason"
        )
    }

    /**
     * Content progress reaches listeners as onMessageReceived, after the same per-listener
     * filtering.
     */
    override fun onContentProgressUpdated(message: Message) {
        messageFilters.forEach { (listener, filter) ->
            filter?.run {
                // A null result from filtrate drops the message for this listener only; other
                // listeners still get their own filtered result.
                val result: Message? = filtrate(message)
                if (result != null) {
                    listener?.onMessageReceived(result)
                }
            }
        }
    }

    override fun onForceoutOffline(code: Int, reason: String?) {
        listener?.onForceoutOffline(code, reason.orEmpty())
        log.e(TAG, "[onForceoutOffline] code:$code,reason:$reason")
        // Reported with zero duration plus HMR's code and reason.
        ReturnCodeReporter.reportResult("hmrForceoutOffline", 0, code, reason)
    }

    override fun onHummerTokenWillExpired() {
        listener?.onTokenWillExpired()
        log.e(TAG, "[onHummerTokenWillExpired]")
        // Reported with duration 0, code -1 and an empty reason.
        ReturnCodeReporter.reportResult("hmrTokenWillExpired", 0, -1, "")
    }

    override fun onMessageReceived(message: Message) {
        // Only archived messages are logged; every message, archived or not, goes through the
        // filters.
        if (message.state is Archived) {
            log.i(TAG, "onMessageReceived message = $message")
        }

        messageFilters.forEach { (listener, filter) ->
            filter?.run {
                val result: Message? = filtrate(message)
                if (result != null) {
                    listener?.onMessageReceived(result)
                }
            }
        }
    }

    /**
     * State updates reach listeners through onMessageSent, not onMessageReceived.
     */
    override fun onMessageStateUpdated(message: Message) {
        if (message.state is Archived) {
            log.i(TAG, "onMessageSent message = $message")
        }

        messageFilters.forEach { (listener, filter) ->
            filter?.run {
                val result: Message? = filtrate(message)
                if (result != null) {
                    listener?.onMessageSent(result)
                }
            }
        }
    }

    /**
     * These three events are accepted and ignored; listeners never see them.
     */
    override fun onP2PTextMessageReceived(user: User?, message: TextMessage?) {}

    override fun onReceiptMessageReceived(message: Message) {}

    override fun onRevokeMessage(message: Message) {}

    override fun onUpdateHummerState(fromState: HMR.State, toState: HMR.State) {
        // Both states are forwarded, unlike connection changes, which pass on only the new state.
        listener?.onLoginStateChanged(fromState, toState)
        log.e(
            TAG,
            "[onUpdateHummerState] from:$fromState,to:$toState"
        )
    }
}
