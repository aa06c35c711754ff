/*
 * Manages one user's chat-service session. login retries until the service returns a bundle,
 * stores its chat room, blacklist and chat handles, and starts the dependent cores. It then
 * observes the current sub-channel so that each nonzero sid replaces the joined HummerChannelRepo.
 * logout undoes this in reverse: it stops observing, destroys the channel, logs out, de-inits the
 * cores and clears sid. The task runner is marked ready only at the end of login and not ready at
 * the end of logout.
 */
package app.channel.hummer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.channel.fieldmap.safeToLong
import app.channel.repo.SubChannelRepository
import app.channel.state.switchChannelLive
import app.core.CoreManager
import app.hmr.HmrManager
import app.hummer.strategy.TokenStrategy
import app.report2.ExceptionReporter
import com.yy.mobile.util.log.MLog
import com.yy.platform.loginlite.AuthCore
import com.garvato.business.blackList.IImBlackListCore
import com.garvato.business.im.IImFriendCore
import com.garvato.business.im.IImLoginClient
import com.garvato.common.core.CoreError
import im.chat.result.ServiceResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.live.base.Result
import tv.athena.live.hmr.blacklist.IAthBlacklist
import tv.athena.live.hmr.chat.IAthIMChat
import tv.athena.live.hmr.chatroom.IAthChatRoom

/**
 * Bridges sub-channel changes into the repository. If chatRoom is still null because login has not
 * stored it yet, the update is dropped.
 */
private class SubChannelUpdateObserver(private val repo: HummerUserRepository) : Observer<SubChannelRepository> {
    override fun onChanged(t: SubChannelRepository) {
        repo.onChannelUpdate(repo.chatRoom ?: return, t.getSid().safeToLong())
    }
}

class HummerUserRepository(val uid: Long) {
    companion object {
        internal const val HummerLoginTag = "HummerUserRepo"
    }

    /**
     * Every assignment is posted, including null on logout, so observers of channelLiveData see
     * each replacement. postValue delivers later on the main thread, not at once.
     */
    var channel: HummerChannelRepo? = null
        set(value) {
            field = value
            channelLiveData.postValue(value)
        }

    /**
     * Kept so that logout and a repeated login remove the same instance. Without it,
     * observeForever registrations would pile up.
     */
    private var stateObserver: Observer<SubChannelRepository>? = null

    var imChat: IAthIMChat? = null
    var blacklist: IAthBlacklist? = null
    var chatRoom: IAthChatRoom? = null

    internal var sid: Long = 0L

    internal val scope: CoroutineScope = MainScope()

    val channelLiveData: MutableLiveData<HummerChannelRepo?> = MutableLiveData()

    suspend fun logout() {
        MLog.info(HummerLoginTag, "logout: $uid")

        // Removal runs on the main thread, as LiveData requires. It comes first so that no
        // sub-channel update can create a channel during logout.
        stateObserver?.let {
            withContext(Dispatchers.Main) {
                stateLiveData.removeObserver(it)
            }
        }

        channel?.destroy {
            MLog.info(HummerLoginTag, "logout destroy: $uid")
        }
        channel = null

        MLog.info(HummerLoginTag, "hummer log out start")
        val result = HmrManager.logout()
        // Cores are de-initialised whatever the logout result was.
        CoreManager.getCore(IImBlackListCore::class.java).onDeInit()
        CoreManager.getCore(IImFriendCore::class.java).onDeInit()
        when (result) {
            is Result.Success -> {
                MLog.info(HummerLoginTag, "hummer log out successfully: $result")
            }

            is Result.Failure -> {
                // Only a failed logout is reported. Success is just logged.
                CoreManager.getMetricsReportCore()
                    .reportCommonLog(52233, result.errorCode.toString(), "", "", result.errorMessage, 8, result.throwable)
                MLog.info(HummerLoginTag, "hummer log out failed: $result")
            }
        }

        // Reset last, after logout has finished, whatever its result.
        sid = 0
        HummerCore.taskRunner.setReady(false)
    }

    fun login() {
        MLog.info(HummerLoginTag, "login: $uid")
        scope.launch {
            MLog.info(HummerLoginTag, "hummer login start: $uid")

            // The token is read once, so every login attempt below reuses it.
            val token = AuthCore.getInstance().serviceToken
            // The safe cast makes the lambda return null for any result that is not a
            // ServiceBundle. bundle is then used as non-null.
            val bundle = retryUntilSuccess {
                val result = HmrManager.login(uid, TokenStrategy.UdbStrategy(token))

                MLog.info(HummerLoginTag, "hummer login end, uid: $uid, result: $result")
                // Only ServiceFailure notifies IImLoginClient listeners and reports. Other
                // non-bundle results just yield null.
                if (result is ServiceResult.ServiceFailure) {
                    CoreManager.notifyClients(IImLoginClient::class.java, "onImLoginFail", CoreError(CoreError.Domain.Im, -1))
                    ExceptionReporter.instance.reportErrorOnce(
                        "im_login", "im_login_failed:${result.code}",
                        null,
                        false
                    )
                }

                return@retryUntilSuccess result as? ServiceResult.ServiceBundle
            }

            // Stored before the observer is attached, because SubChannelUpdateObserver drops
            // updates while chatRoom is null.
            blacklist = bundle.blacklist
            chatRoom = bundle.chatRoom
            imChat = bundle.imChat

            CoreManager.getCore(IImBlackListCore::class.java).onInit()
            CoreManager.getCore(IImFriendCore::class.java).onInit()

            withContext(Dispatchers.Main) {
                // The old observer is removed so a second login does not leave two observers each
                // creating channels. observeForever delivers the current sub-channel at once if
                // one is set, so a join can start before setReady(true).
                stateObserver?.let { stateLiveData.removeObserver(it) }

                SubChannelUpdateObserver(this@HummerUserRepository).also {
                    stateObserver = it
                    stateLiveData.observeForever(it)
                }
            }

            HummerCore.taskRunner.setReady(true)
        }
    }

    fun onChannelUpdate(chatRoom: IAthChatRoom, sid: Long) {
        // A sid of 0 is only logged, and the existing channel stays. Otherwise the previous
        // channel is destroyed, and a new one for this chat room is stored (which posts it) and
        // joined.
        if (sid != 0L) {
            channel?.destroy {
                MLog.info(HummerLoginTag, "onChannelUpdate destroy previous: $uid")
            }
            HummerChannelRepo(chatRoom, sid).also {
                MLog.info(HummerLoginTag, "onChannelUpdate HummerChannelRepository instance:$it")
                this@HummerUserRepository.channel = it
                it.join()
            }
        } else {
            MLog.info(HummerLoginTag, "onChannelUpdate sid==0")
        }
    }

    /**
     * Lazy, so it is built on first use, which happens inside the main-thread blocks of login or
     * logout.
     */
    private val stateLiveData: LiveData<SubChannelRepository> by lazy {
        switchChannelLive { currentSubChannelLiveData }
    }
}
