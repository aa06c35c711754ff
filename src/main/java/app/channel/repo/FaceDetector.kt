/*
 * Manages one sub-channel session on top of a LiveData holding its ChannelInfo. That LiveData must
 * already have a value when the repository is built, because the sid and the eagerly built child
 * repositories read it then. A mediator derives the channel mode from whichever source fits the
 * current channel type. onInit registers the channel broadcasts and the reenter observer, starts
 * the role helper and fetches the current user's online info. destroy undoes this and then cancels
 * the main-thread scope that all child repositories share. Broadcast handlers turn protocol
 * messages into calls on a callback obtained from the core.
 */
package app.channel.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import app.auth.LoginManager
import app.channel.broadcast.AthBizHolder
import app.channel.fieldmap.safeToLong
import app.core.CoreManager

import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.lpfm2.clientproto.EnterChannelBroadcast
import com.yy.lpfm2.clientproto.ExitChannelBroadcast
import com.yy.lpfm2.clientproto.UserKickedBroadcast
import com.yy.lpfm2.clientproto.UserKickedUnicast
import com.yy.lpfm2.common.KickOutType
import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.channel.ChannelInfo as BizChannelInfo

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tv.athena.live.base.service.ISubscription
import tv.athena.live.channel.biz.IAthChannelBiz
import tv.athena.live.impl.service.AthServiceSupport

class SubChannelRepository(
        val mSubChannelInfoLiveData: MutableLiveData<ChannelInfo>
) : CoroutineScope {

    /**
     * Re-evaluated on every ChannelInfo change. The previously attached mode source is removed
     * first, so at most one mode source is attached besides the info itself.
     */
    val channelModeLiveData: LiveData<BizChannelInfo.ChannelMode> =
            MediatorLiveData<BizChannelInfo.ChannelMode>().let { result ->
                var modeSource: LiveData<*>? = null
                // The source lambdas touch sessionHelper and stateMachine only once the mediator
                // becomes active, which is after construction, so those fields are already
                // initialized by then.
                result.addSource(mSubChannelInfoLiveData) { info ->
                    modeSource?.let { result.removeSource(it) }
                    modeSource = null
                    if (info.isTrio()) {
                        // Trio channels follow the mic field of the role data and fall back to
                        // NORMAL when the role value is null.
                        result.addSource(sessionHelper.getRoleLiveData().also { modeSource = it }) { data ->
                            result.value = data?.mic ?: BizChannelInfo.ChannelMode.NORMAL
                            log("channelModeLiveData(mic) = ${result.value}")
                        }
                    } else if (info.isMulti() && !info.isSingleChannel) {
                        result.addSource(stateMachine.subChannelsModeLiveData.also { modeSource = it }) { auth ->
                            result.value = run {
                                // Multi channels that are not single take the micRoleId of the
                                // last entry in the emitted map's values and map it through
                                // modeOf. A null or empty map gives NORMAL.
                                auth.value?.values?.lastOrNull()?.micRoleId?.let {
                                    BizChannelInfo.modeOf(it)
                                } ?: BizChannelInfo.ChannelMode.NORMAL
                            }.also {
                                log("channelModeLiveData(authority) = $it, size: ${auth.value?.size}")
                            }
                        }
                    } else {
                        result.value = BizChannelInfo.ChannelMode.NORMAL
                        log("channelModeLiveData('normal') = ${result.value}")
                    }
                }
                result
            }

    /**
     * Captured once at construction. Group subscription and broadcast filtering keep using this
     * value even if the LiveData later holds another channel, while log reads the current sid.
     */
    private val sid: String = getSid()

    // 通知
    private val channelNotifier: ChannelNotifier = ChannelNotifier()

    // 广播
    private val broadcasts: ChannelBroadcasts = ChannelBroadcasts()

    private val scope = MainScope()
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    private val sessionHelperLazy = lazy { ChannelRoleRepo(channelInfo, scope) }

    val sessionHelper get() = sessionHelperLazy.value

    /**
     * Built eagerly and handed sessionHelper, which forces the lazy role repository to be created
     * during construction as well.
     */
    val stateMachine: ChatPermissionRepository =
            ChatPermissionRepository(channelInfo, scope, sessionHelper)

    private val sessionSwitcherLazy = lazy { SubChannelOnlineRepo(channelInfo, scope) }

    val sessionSwitcher get() = sessionSwitcherLazy.value


    private val stateChangerLazy = lazy { ChannelOnlineUsersRepository(channelInfo, scope) }

    val stateChanger get() = stateChangerLazy.value

    val heartbeat = AdminBroadcastRepository(channelInfo, scope)

    private val userId get() = CoreManager.getAuthCore().getUserId()

    /**
     * Reading this before the LiveData has a value throws. Each child repository receives the
     * value that is current when it is created.
     */
    val channelInfo: ChannelInfo get() = mSubChannelInfoLiveData.value!!

    fun getSid(): String = channelInfo.sid

    fun onInit() {
        log("onInit")
        broadcasts.register()
        channelNotifier.observe()
        sessionHelper.onCreate()

        // The online-user fetch uses the core's current top and sub sid rather than channelInfo,
        // and asks only about the logged-in user.
        val topSid = CoreManager.getSydeDexCore().getCurrentTopSid()
        val subSid = CoreManager.getSydeDexCore().getCurrentSubSid()
        val uidList = mutableListOf(CoreManager.getAuthCore().getUserId())
        ChannelUserInfoRepo.instance.fetchOnlineUsers(topSid, subSid, uidList)
    }

    fun destroy() {
        log("destroy")
        broadcasts.unregister()
        channelNotifier.unobserve()
        stateMachine.release()
        heartbeat.destroy()
        sessionSwitcher.destroy()
        sessionHelper.destroy()
        // Cancelled last, after the child repositories are released. This also cancels any pending
        // enter-broadcast conversions launched in this scope.
        scope.cancel()
    }

    //<editor-fold desc="channel notifier">
    private inner class ChannelNotifier {
        /**
         * A shared singleton, so every repository instance registers and removes the same observer
         * object.
         */
        private val observer = ChannelReenterObserver

        val channelBiz: IAthChannelBiz get() = AthBizHolder.instance.channelBiz

        fun observe() {
            channelBiz.channelNotifyType.observeForever(observer)
        }

        fun unobserve() {
            channelBiz.channelNotifyType.removeObserver(observer)
        }
    }
    //</editor-fold>

    //<editor-fold desc="channel broadcasts">
    private inner class ChannelBroadcasts {

        private var subscriptions: List<ISubscription>? = null

        private val callbackLazy = lazy {
            CoreManager.getSydeDexCore().getOldCodeBroadcastCallback()
        }

        private val callback get() = callbackLazy.value

        val channelBiz: IAthChannelBiz get() = AthBizHolder.instance.channelBiz

        fun register() {
            // A non-empty list means an earlier register was not undone, so registering again is
            // skipped.
            if (!subscriptions.isNullOrEmpty()) {
                MLog.warn(TAG, "broadcasts already registered")
                return
            }
            log("going to register broadcasts")

            // Joins the sid broadcast group before subscribing the four handlers, whose
            // subscriptions are kept for unregister.
            AthServiceSupport.subscribeBroadcastGroup(
                    LoginManager.getInstanceLazy().appKey,
                    sid,
                    AthServiceSupport.BroadcastGroupType.SID
            )

            subscriptions = channelBiz.run {
                listOf(
                        userKickedBroadcast(::onUserKickedBroadcast),
                        userKickedUnicast(::onUserKickedUnicast),
                        enterChannelBroadcast(::onUsersEnterChannel),
                        exitChannelBroadcast(::onUsersExitChannel)
                )
            }.also {
                log("register broadcasts done, size: ${it.size}")
            }
        }

        fun unregister() {
            log("going to unregister broadcasts, size: ${subscriptions?.size}")
            // The group is left unconditionally, even when no subscriptions are held. A null list
            // skips the per-subscription step entirely.
            AthServiceSupport.unsubscribeBroadcastGroup(
                    LoginManager.getInstanceLazy().appKey,
                    sid,
                    AthServiceSupport.BroadcastGroupType.SID
            )

            subscriptions?.run {
                if (isEmpty()) {
                    MLog.warn(TAG, "unregister broadcasts but is null or empty")
                } else {
                    forEach {
                        it.unsubscribe()
                    }
                    subscriptions = null
                    log("broadcasts unregistered")
                }
            }
        }

        private fun onUsersEnterChannel(broadcast: EnterChannelBroadcast) {
            if (broadcast.sid == sid) {
                log("onUsersEnterChannel, size: ${broadcast.channelUser?.size}")
                broadcast.channelUser?.run {
                    // Conversion runs on Default and delivery switches back to Main. Both stop if
                    // scope is cancelled.
                    scope.launch(Dispatchers.Default) {
                        map { ChannelUserInfo(it) }.run {
                            withContext(Dispatchers.Main) {
                                callback.onOnlineUserEnter(this@run)
                            }
                        }
                    }
                }
            }
        }

        private fun onUsersExitChannel(broadcast: ExitChannelBroadcast) {
            if (broadcast.sid == sid) {
                log("onUsersExitChannel, size: ${broadcast.channelUser?.size}")
                // Keeps entries that have user info and belong to this sub-channel, builds records
                // whose name falls back to 用户 plus yyno, then drops the current user and zero ids.
                // Example: exits for a null-info entry, the current user and uid 5 deliver only
                // uid 5. If nothing survives, the callback still receives an empty list.
                broadcast.channelUser?.filter {
                    it.userInfo != null && it.sid == sid
                }?.map {
                    ChannelUserInfo().apply {
                        name = it.userInfo?.nickName ?: "用户${it.userInfo?.yyno ?: ""}"
                        userId = it.userInfo?.uid ?: 0L
                        terminal = 51
                        topSid = CoreManager.getSydeDexCore().getCurrentTopSid()
                        subSid = it.sid.safeToLong()
                    }
                }?.filterNot {
                    it.userId == userId || it.userId == 0L
                }?.toMutableList()?.run {
                    callback.onOnlineUserExit(this)
                }
            }
        }

        private fun onUserKickedUnicast(unicast: UserKickedUnicast) {
            log("onUserKickedUnicast: $unicast")
            // Extrusion passes only the reason; every other kick type passes the whole unicast.
            if (unicast.kickOutType == KickOutType.BY_EXTRUDED) {
                callback.onMultiKickNtf(unicast.reason)
            } else {
                callback.onMeKickedOffChannel(unicast)
            }
        }

        private fun onUserKickedBroadcast(broadcast: UserKickedBroadcast) {
            log("onUserKickedBroadcast: $broadcast")
            // There is no sid check here. Each uid in the broadcast is converted to Long and
            // triggers its own onKickoff call; a null list does nothing.
            broadcast.uid?.map { it.toLong() }
                    ?.onEach {
                        callback.onKickoff(it)
                    }
        }

    }
    //</editor-fold>

    internal fun log(message: String) {
        // The prefix comes from getSid(), so it reflects the current LiveData value and throws if
        // that value is null.
        MLog.info(TAG, "[${getSid()}] $message")
    }

    companion object {
        private const val TAG = "SubChannelRepo"
    }

}
