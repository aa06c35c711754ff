/*
 * Core channel logic shared by subclasses. It holds the current channel as a ChannelInfo of the
 * older model and a derived MobileChannelInfo, and rebuilds both whenever the observed sub-channel
 * info changes. Join, leave, switch and info-change requests are forwarded to ChannelInOutManager
 * or to the current ChannelRepository. Construction registers a ban listener and two
 * forever-observers; the ban listener compares event sids with channelInfo, so it does nothing
 * until channel info has arrived. oneKeyScheduleExtend records a schedule-driven join and is
 * cleared by unscheduled joins and by leaveChannel3.
 */
package app.channel.permission

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import app.auth.LoginManager
import app.channel.broadcast.AthBizHolder
import app.channel.broadcast.ChannelInOutManager
import app.channel.broadcast.ChannelSids
import app.channel.fieldmap.showResultToast
import app.channel.model.MobileChannelInfoUtils
import app.channel.hummer.HummerCore
import app.channel.state.ChannelManager
import app.channel.repo.ChannelRepository
import app.channel.state.switchSubChannelLive
import app.core.CoreBase
import app.core.CoreManager
import app.scope.ChannelState2
import app.scope.StoreAction
import app.scope.StoreRegistry
import com.yy.lpfm2.clientproto.PunishNotice
import com.yy.lpfm2.clientproto.UserKickedUnicast
import com.yy.lpfm2.common.KickOutType
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.ChannelInfo
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.sydedex.ISydeDexClient
import com.garvato.business.sydedex.ISydeDexCore
import com.garvato.business.sydedex.channel.MobileChannelInfo
import com.garvato.business.lottery.ILotteryClient
import com.garvato.business.strategy.model.ChannelScheduleResult
import com.garvato.common.utils.IHandlerCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tv.athena.live.channel.biz.IAthChannelBiz

/**
 * 游戏语音核心实现类
 *
 * 该类是[ISydeDexCore]接口的实现，负责管理游戏语音频道的核心功能。
 */
abstract class SydeDexCoreImpl2 : CoreBase(), ISydeDexCore {

    @JvmField
    protected val logTag = "SydeDexCoreImpl"

    @JvmField
    var mobileChannelInfo: MobileChannelInfo? = null
    /**
     * The scope is created on the first use of coroutineScope, so every launch here shares one
     * MainScope and starts on the main dispatcher.
     */
    private val scope: CoroutineScope by lazy(DefaultScopeProvider)

    @JvmField
    var channelInfo: ChannelInfo? = null

    /**
     * 一键调度进入的频道，非调度方式进频道或离开频道时清空
     */
    var oneKeyScheduleExtend: ChannelSids? = null

    /**
     * The current repository is read from ChannelManager on each access and is never cached.
     */
    private val channelLiveData: LiveData<ChannelRepository>
        get() = ChannelManager.channelLiveData

    val coroutineScope: CoroutineScope
        get() = scope

    val athChannelBiz: IAthChannelBiz
        get() = AthBizHolder.channelBiz

    init {
        // 监听用户禁言单播消息
        athChannelBiz.userBannedUnicast { event ->
            if (!event.sid.isNullOrBlank()
                && event.sid == channelInfo?.subSid?.toString()
            ) {
                // A ban unicast counts only when its sid is non-blank and equals the current
                // subSid as a string; bans for other channels are ignored.
                onUserBanned(
                    sid = event.sid,
                    operatorUid = event.operatorUid.toString(),
                    reason = event.reason
                )
            }
        }

        // 在主线程注册频道信息与频道模式的监听
        val daemon = {
            switchSubChannelLive(ChannelInfoLiveDataMapper).observeForever { info ->
                // 频道信息更新
                if (info != null) {
                    // Only non-null updates replace channelInfo; a null value keeps the previous
                    // channel and mobile info.
                    channelInfo = toChannelInfo(info)
                    updateMobileChannel()
                }
            }

            switchSubChannelLive(ChannelModeLiveDataMapper).observeForever(
                // 监听频道模式变化
                ChannelModeObserver<Any>(this)
            )
        }
        // LiveData observers must be added on the main thread. When this runs elsewhere,
        // registration is posted, and updates before it runs are not observed.
        if (Thread.currentThread() === Looper.getMainLooper().thread) {
            daemon()
        } else {
            Handler(Looper.getMainLooper()).post(PostRunnable(daemon))
        }
    }

    internal fun updateMobileChannel() {
        // The existing MobileChannelInfo is reused and created only the first time, so
        // parseMobileChannelInfo refills the same object that was sent to clients earlier.
        val mobileChannelInfo = (this.mobileChannelInfo ?: MobileChannelInfo()).also {
            this.mobileChannelInfo = it
        }
        MobileChannelInfoUtils.parseMobileChannelInfo(channelInfo, mobileChannelInfo)
        // Mic state is refreshed before clients and the RxUtils key are notified, so listeners see
        // the updated state.
        updateMicState()
        CoreManager.getCore(IHandlerCore::class.java).notifyClientsInMainThread(
            ISydeDexClient::class.java, "updateMobileChannelInfo", mobileChannelInfo
        )
        RxUtils.instance().push("KEY_UPDATE_MOBILE_CHANNEL_INFO", mobileChannelInfo)
    }

    /**
     * 分发频道状态的重置事件
     */
    fun dispatchResetEvent() {
        // Reset means publishing a sub-channel state whose top and sub sid are both 0, dispatched
        // asynchronously.
        StoreRegistry.defaultStore.dispatchAsync(
            StoreAction.InfoAction(ChannelState2.SubChannelInfoState(0L, 0L))
        )
    }

    override fun reqChangeChannelInfo(sid: String?, param: ChannelInfoChangeParam) {
        coroutineScope.launch {
            // The sid argument is not used; the target is param's subSid. Without a repository,
            // changeResult is null and that null reaches showResultToast.
            val changeResult = channelLiveData.value?.modifyChannelInfo(
                sid = param.getSubSid(),
                params = param.getChangeRequest()
            )
            changeResult.showResultToast()
        }
    }

    override fun reqChannelOnlineUsers(
        pageNo: Int, pageSize: Int, topSid: Long, subSid: Long,
        onGetUserInfo: (List<ChannelUserInfo>) -> Unit
    ) {
        // topSid 0 drops the request, and onGetUserInfo is not called. It is also not called when
        // there is no repository or current sub channel.
        if (topSid == 0L) {
            MLog.warn(logTag, "reqChannelOnlineUsers with topSid = 0")
            return
        }
        ChannelManager.channelLiveData.value?.requireCurrentSubChannel()
            ?.stateChanger
            ?.getChannelUserList(pageNo, pageSize, subSid, topSid, onGetUserInfo)
    }

    override fun resetOneKeyScheduleExtend() {
        oneKeyScheduleExtend = null
    }

    fun reqSubChannel(topSid: Long, subSid: Long) {
        ChannelInOutManager.forwardChannelChange(topSid, subSid)
    }

    fun leaveChannel3(topSid: Long, subSid: Long) {
        // The schedule record is cleared before leaving.
        oneKeyScheduleExtend = null
        ChannelInOutManager.leaveChannel4(topSid, subSid)
    }

    /**
     * 使用密码加入频道请求
     */
    fun joinChannelWithPassword(
        topSid: Long,
        subSid: Long,
        password: String,
        context: String,
        isOneKeyScheduled: Boolean
    ) {
        // An unscheduled join drops any earlier schedule record. A scheduled join keeps the record
        // set just before it by changeSubForOneKeyScheduled.
        if (!isOneKeyScheduled) {
            oneKeyScheduleExtend = null
        }
        ChannelInOutManager.changeSubChannel2(topSid, subSid, password, context)
    }

    open fun onUserBanned(sid: String, operatorUid: String, reason: String?) {
        // A null or blank reason falls back to the same default text for both the notice and the
        // unicast.
        val tips = if (reason.isNullOrBlank()) "恶意刷屏" else reason
        val kickedUnicast = UserKickedUnicast(
            sid = sid,
            kickOutType = KickOutType.BY_USER_BANNED,
            punishNotice = PunishNotice(
                sid = sid,
                reason = if (reason.isNullOrBlank()) "恶意刷屏" else reason,
            ),
            reason = tips,
        )
        MLog.info(logTag, "被PC YY封禁了，sid=$sid,operatorUid=$operatorUid,reason=$reason")
        // The channel is left first; clients then receive a kick unicast of type BY_USER_BANNED
        // built here.
        leaveChannel()
        notifyCoreClients(ISydeDexClient::class.java, "onChannelKickoff", kickedUnicast)
    }

    fun changeSubForOneKeyScheduled(result: ChannelScheduleResult) {
        coroutineScope.launch {
            // The record is set before the join, which keeps it because isOneKeyScheduled is true.
            // Unparsable ids become 0; for example, a topSid of "12a" yields 0.
            oneKeyScheduleExtend = ChannelSids(
                topSid = result.topSid.safeToLong(),
                subSid = result.subSid.safeToLong(),
                extraId = result.uid.safeToLong()
            )
            joinChannelWithPassword(
                topSid = result.topSid.safeToLong(),
                subSid = result.subSid.safeToLong(),
                password = "",
                context = "",
                isOneKeyScheduled = true
            )
            // If the scope was cancelled, this throws and the lottery finish notice is skipped.
            ensureActive()
            notifyCoreClients(ILotteryClient::class.java, "onScheduleResultFinish")
        }
    }

    /**
     * 将sid字符串转为Long值，解析失败时返回0
     */
    @JvmName("parseSid")
    fun String.safeToLong(): Long {
        // Any Throwable is caught, so non-numeric or out-of-range text is logged and yields 0.
        return try {
            toLong()
        } catch (e: Throwable) {
            MLog.error(logTag, "parse sid failed: $this, error: $e")
            0
        }
    }

    /**
     * 将服务端返回的ChannelInfo转为旧模型
     */
    internal fun toChannelInfo(info: com.yy.lpfm2.clientproto.ChannelInfo): ChannelInfo {
        val channelInfo = ChannelInfo()
        //  -- 基础信息区
        channelInfo.uid = info.uid
        channelInfo.topASid = info.asid.safeToLong()
        channelInfo.topSid = info.tid.safeToLong()
        // channelTopName is read from the newly created object, so an empty name falls back to
        // that object's default.
        channelInfo.channelName = info.name.ifEmpty { channelInfo.channelTopName }
        // subSid
        channelInfo.subSid = info.sid.safeToLong()
        // parentSid
        channelInfo.parentSid = info.pid.safeToLong()
        // guestJoinMaixu
        channelInfo.guestJoinMaixu = info.guestJoinMaixu
        // forbidGuestVoice
        channelInfo.forbidGuestVoice = info.guestVoice
        // guestAccessLimit
        channelInfo.guestAccessLimit = info.guestAccessLimit
        // isGuestLimited
        channelInfo.isGuestLimited = info.guestLimit
        // hasPassWord
        if (channelInfo.topSid == channelInfo.subSid) {
            channelInfo.hasPassWord = false
        } else {
            channelInfo.hasPassWord = info.hasPassword
        }

        // -- 是否是一级频道(topSid)区
        if (channelInfo.subSid == channelInfo.topSid) {
            channelInfo.channelTopName = info.name.ifEmpty { channelInfo.channelTopName }
            channelInfo.setChannelLogo(info.logoUrl.ifEmpty { channelInfo.originLogoUrl })
            channelInfo.isRootChannel = true
            channelInfo.order = 99999999
        }

        return channelInfo
    }

    fun sendTextMessage(
        textMessage: String,
        moonTid: String,
        tags: Map<Int, ByteArray>?,
        extraTags: Map<Int, ByteArray>?
    ) {
        val paramsMap = HashMap<String, String>()
        paramsMap["HummerUdbAppId"] = LoginManager.getInstanceLazy().appKey.toString()
        val core = HummerCore
        val loginInfo = CoreManager.getUserCore().getCacheLoginUserInfo()
        // When no cached login info exists, the sender nickname is an empty string.
        core.sendChannelTextMessage(
            textMessage, paramsMap, moonTid, loginInfo?.nickName ?: "", tags, extraTags
        )
    }
}
