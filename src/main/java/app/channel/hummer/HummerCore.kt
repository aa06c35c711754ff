/*
 * Keeps one process-wide IM session, initializes the SDK before the first login and swaps sessions
 * on the main-thread coroutine scope. Each session change goes through setCurrentSession, which
 * updates the private field and sessionLiveData together, and roomLiveData and chatLiveData are
 * derived from that LiveData. Messages from the SDK reach registered listeners through the
 * ListenerBroadcaster that initSdk installs. Sends read the current session when they run; with no
 * session they only log and send nothing.
 */
package app.channel.hummer

import androidx.lifecycle.MutableLiveData
import com.yy.mobile.ui.utils.MathUtils
import app.auth.LoginManager
import app.channel.fieldmap.switchDynamicSource
import app.chat.impl.UserMessageFilter
import app.core.CoreManager
import app.hmr.HmrManager
import app.hummer.strategy.LogStrategy
import app.statistics.wellato.WellatoStatistics
import app.statistics.wellato.createMetricsHandler
import app.statistic.wellato.WellatoStatisticImpl
import com.syroren.im.HMR
import com.syroren.im.model.chat.Message
import com.renvaza.Hydra
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.VersionUtil
import com.yy.mobile.util.log.MLog
import im.chat.result.ChatState
import im.stats.ReturnCodeReporter
import im.log.AthLogAdapter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tv.athena.live.base.Result
import tv.athena.live.hmr.blacklist.IAthBlacklist
import tv.athena.live.hmr.chatroom.AthMessageListener

object HummerCore {
    /**
     * The object itself, for callers that reach it as HummerCore.instance.
     */
    @JvmField
    val instance: HummerCore = this


    /**
     * MainScope dispatches on the main thread, so session swaps and the sessionLiveData.value
     * writes they make run there, as LiveData.setValue requires.
     */
    internal val scope = MainScope()

    /**
     * Null whenever no session is set, for example after logoutAsync has finished.
     */
    val blacklist: IAthBlacklist?
        get() = currentSession?.blacklist

    val sessionLiveData = MutableLiveData<HummerUserRepository>()

    val roomLiveData by lazy {
        sessionLiveData.switchDynamicSource {
            it.channelLiveData
        }
    }

    val chatLiveData by lazy {
        roomLiveData.switchDynamicSource {
            // Only called for a non-null room: a null room clears the value instead.
            it!!.getStateLiveData()
        }
    }

    /**
     * Written only by setCurrentSession, so it always matches sessionLiveData.
     */
    private var currentSession: HummerUserRepository? = null

    /**
     * Copy-on-write lets ListenerBroadcaster iterate while listeners are added from other threads,
     * with no ConcurrentModificationException.
     */
    internal val listeners = CopyOnWriteArrayList<AthMessageListener>()

    /**
     * loginAsync checks this flag to decide whether initSdk must run before the first login.
     */
    private var initialized = AtomicBoolean(false)

    val isInitialized: AtomicBoolean
        get() = initialized

    val taskRunner: PendingTaskQueue = PendingTaskQueue()

    fun logoutAsync() {
        MLog.info("AthHMRCore", "going to logout")
        scope.launch {
            MLog.info("AthHMRCore", "do logout")
            currentSession?.logout()
            // Cleared only after logout returns, so observers see null only once the old session
            // is logged out.
            setCurrentSession(null)
        }
    }

    private fun setCurrentSession(ath: HummerUserRepository?) {
        currentSession = ath
        sessionLiveData.value = ath
    }

    /**
     * Initializes the SDK first if that has not happened yet.
     */
    fun loginAsync(uid: Long) {
        // Example: loginAsync(42) before init launches a coroutine that runs initSdk and then
        // calls loginAsync(42) again, which now takes this branch and launches the actual login.
        if (initialized.get()) {
            MLog.info("AthHMRCore", "going to login: $uid")
            scope.launch {
                // The old session is logged out before the new one is created and published.
                currentSession?.logout()
                val ath = HummerUserRepository(uid)
                setCurrentSession(ath)
                ath.login()
            }
        } else {
            scope.launch {
                MLog.info("AthHMRCore", "invoked init $uid")
                // Checked again because a coroutine queued earlier may have finished init already;
                // both run in order on the main thread.
                if (!initialized.get()) initSdk()
                loginAsync(uid)
            }
        }
    }

    /**
     * The initialized flag is set last, so loginAsync skips init only after the listener and
     * filter are registered.
     */
    fun initSdk() {
        val appKey = WellatoStatisticImpl.getWellatoAppKey()
        val version = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).originalVersion
        val metricsHandler = createMetricsHandler(appKey, version)
        val statClass = WellatoStatistics(
            {
                CoreManager.getAuthCore().getUserId()
            }, metricsHandler
        )

        val appKey1= MathUtils.parseLong(LoginManager.getInstanceLazy().appKey)
        HmrManager.init(
            BasicConfig.getInstance().getAppContext(),
            appKey1,
            "cn",
            LogStrategy.PrintStrategy(
                BasicConfig.getInstance().isDebuggable(),
                AthLogAdapter()
            ) { level, msg ->
                when (level) {
                    // Verbose and debug output is forwarded only in debuggable builds. Info,
                    // warning, error and release levels are always forwarded, and any other level
                    // is dropped.
                    HMR.HMRLogLevel.HMR_LOG_LEVEL_VERBOSE.level -> {
                        if (BasicConfig.getInstance().isDebuggable()) {
                            MLog.info("HMR", msg)
                        }
                    }
                    HMR.HMRLogLevel.HMR_LOG_LEVEL_DEBUG.level -> {
                        if (BasicConfig.getInstance().isDebuggable()) {
                            MLog.debug("HMR", msg)
                        }
                    }
                    HMR.HMRLogLevel.HMR_LOG_LEVEL_INFO.level -> {
                        MLog.info("HMR", msg)
                    }
                    HMR.HMRLogLevel.HMR_LOG_LEVEL_WARNING.level -> {
                        MLog.warn("HMR", msg)
                    }
                    HMR.HMRLogLevel.HMR_LOG_LEVEL_ERROR.level -> {
                        MLog.error("HMR", msg)
                    }
                    HMR.HMRLogLevel.HMR_LOG_LEVEL_RELEASE.level -> {
                        MLog.info("HMR", msg)
                    }
                }
            }, statClass, Hydra.newIRPCServiceInstance()
        )
        // The broadcaster reads the listeners list on every message, so listeners added after init
        // still receive messages.
        HmrManager.addMessageListener(ListenerBroadcaster(), UserMessageFilter())
        HmrManager.setChatFilter2(RejectAllFilter)
        initialized = AtomicBoolean(true)
    }


    fun post(runnable: Runnable) {
        taskRunner.runWhenReady(runnable)
    }


    fun addMessageListener(listener: AthMessageListener) {
        listeners.add(listener)
    }

    fun sendChannelTextMessage(
        textMessage: String,
        kvExtra: Map<String, String>?,
        moonTid: String,
        moonNickname: String,
        moonExtInfo: Map<Int, ByteArray?>?,
        moonExtProps: Map<Int, ByteArray?>?
    ) {
        // A local copy keeps the null check and the send on the same session even if
        // currentSession changes.
        val repository = currentSession
        if (repository != null) {
            repository.chatRoom?.run {
                scope.launch {
                    val result = sendTextMessage(textMessage, kvExtra, moonTid, moonNickname, moonExtInfo, moonExtProps)
                    if (result is Result.Failure<*>) MLog.error(
                        "AthHMRCore",
                        "send chat failed: $result, $textMessage"
                    )
                }
            } ?: run {
                // A session without a chat room is reported with code -1; a missing session is
                // only logged.
                ReturnCodeReporter.reportResult("sendTextMessage", 0L, -1, "not in hummer channel")
                MLog.info("AthHMRCore", "send text failed, not in hummer channel, message: $textMessage")
            }
        } else {
            MLog.info(
                "AthHMRCore",
                "send text failed, mCurrentHummerUserRepository == null, message: $textMessage"
            )
        }
    }

    /**
     * The session is read when the coroutine runs, not when it is called; the returned Job
     * completes quietly if there is no IM chat.
     */
    fun sendChatMessage(userId: Long, message: Message): Job {
        return scope.launch {
            val imChat = currentSession?.imChat ?: return@launch
            val chatResult = imChat.getOrCreateChat(userId)
            if (chatResult !is ChatState.ChatSuccess) {
                MLog.info("AthHMRCore", "sendChatMsg fail ChatResult fail $chatResult")
                return@launch
            }
            val result = chatResult.message.sendMessage(message)
            if (result is Result.Failure<*>) MLog.info(
                "AthHMRCore",
                "sendChatMsg sendMessage fail $result"
            )
        }
    }
}
