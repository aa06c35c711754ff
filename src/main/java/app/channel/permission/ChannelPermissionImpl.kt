/*
 * Tracks which speaking and text-chat permissions the logged-in user has in the channel they are
 * in, and answers permission queries from them. Enter and leave events from ChannelEventDispatcher
 * drive onJoinChannel and onLeaveChannel, which set topSid and subSid, reset speakers,
 * bannedSubIds and inSpeakWhiteList, and rebuild the Rx subscriptions and the coroutine scope.
 * Text ban and unban broadcasts registered in init feed updateBanList. canSpeak and
 * sendTextFailedReason combine this state with other cores. queryUserTyping does nothing until
 * onJoinChannel has created the scope.
 */
package app.channel.permission

import android.annotation.SuppressLint
import app.auth.LoginManager
import app.channel.broadcast.AthBizHolder
import app.channel.state.ChannelManager
import app.channel.repo.ChatPermissionRepository
import app.channel.repo.SubChannelRepository
import app.channel.events.ChannelEventDispatcher
import app.channel.events.ChannelLeaveEvent
import app.channel.events.EnterChannelEvent
import app.core.CoreBase
import app.core.CoreManager
import com.yy.mobile.ui.utils.MathUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.call.ITalreLorCore
import com.garvato.business.channel.config.IChannelConfigCore
import com.garvato.business.sydedex.IChannelInfoClient
import com.garvato.business.sydedex.IChannelPermission
import com.garvato.business.sydedex.IChannelRoleCore
import com.garvato.business.template.ITemplateCore
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChannelPermissionImpl : CoreBase(), IChannelPermission {

    companion object Companion {
    }


    /**
     * Zero means no channel: set on join and reset to 0 on leave, and the broadcast callbacks in
     * init compare against subSid.
     */
    private var topSid: Long = 0
    private var subSid: Long = 0
    /**
     * Only the mic-list push in onJoinChannel sets this to true, when my uid is among speakers.
     */
    internal var inSpeakWhiteList: Boolean = false

    /**
     * Created on each join and cancelled on leave; while null, queryUserTyping launches nothing.
     */
    private var scope: CoroutineScope? = null;

    /**
     * Uids of users on a mic that is not banned, refilled on each KEY_AMUSE_UPDATE_MIC_LIST push.
     */
    private val speakers = HashSet<Long>(1)

    /**
     * 当前用户被禁止打字的子频道ID
     */
    internal val bannedSubIds = HashSet<Long>(1)

    /**
     * subId -- adminUid
     */
    private val subAdminUids = HashMap<Long, Long>(1)

    /**
     * Cleared rather than disposed on join and leave, so the same container is reused for the next
     * channel; the callbacks registered in init are not held here.
     */
    private val disposables = CompositeDisposable()

    //现在这个active是装饰的，因为恒为true
    private var active = true

    /**
     * 用户角色
     */
    internal var cachedRole = -1


    /**
     * Runs once per instance, and nothing here is unregistered on leave, so these callbacks
     * outlive each channel and filter on subSid instead.
     */
    init {

        ChannelEventDispatcher.register {
            if (it is EnterChannelEvent) {
                onJoinChannel(it.topSid, it.subSid)
            }
            if (it is ChannelLeaveEvent) {
                onLeaveChannel()
            }
        }

        getChannelBiz().run {
            //启用或解禁文字消息回调
            enableUserTextBroadcast {
                // The broadcast's string sid must equal the current subSid, which must be nonzero:
                // with subSid 123, sid "123" passes, and after leave (subSid 0) every broadcast is
                // dropped.
                if (it.sid == subSid.toString() && subSid != 0L) {
                    MLog.info(
                        "ChannelPermissionCoreImpl",
                        "the subid:" + it.sid + ",the user:" + it.operatorUid
                    )
                    // false lifts the ban, removing subSid from bannedSubIds and its admin from
                    // subAdminUids.
                    updateBanList(it.operatorUid, it.uid.toTypedArray(), MathUtils.parseLong(it.sid), false)
                } else {
                    MLog.info(
                        "ChannelPermissionCoreImpl",
                        "can send text broadcast is not same subid,local save subSid:$subSid"
                    )
                }
            }
            //禁止文字消息广播
            disableUserTextBroadcast {
                if (it.sid == subSid.toString() && subSid != 0L) {
                    MLog.info(
                        "ChannelPermissionCoreImpl",
                        "the subid:" + it.sid + ",the user:" + it.operatorUid + ", banned reason:" + it.reason
                    )
                    // true records the ban and the operating admin for this subSid.
                    updateBanList(it.operatorUid, it.uid.toTypedArray(), MathUtils.parseLong(it.sid), true)
                } else {
                    MLog.info(
                        "ChannelPermissionCoreImpl",
                        "the disable text broadcast is not same subid,local save subSid:$subSid"
                    )
                }
            }

        }
    }

    /**
     * Checks in priority order and stops at the first match: connected mic gives true, then being
     * in a mic room gives true. The isAmuse1Plus8 or isAmuse1PlusN template defers to the template
     * core's canSpeak, and any other case returns the mic-list whitelist flag.
     */
    override fun canSpeak(): Boolean {
        if (CoreManager.getSytaToCore().isMicConnected) {
            return true
        }
        if (CoreManager.getCore(ITalreLorCore::class.java).isInMicRoom()) {
            return true
        }
        val canSpeak = when {
            CoreManager.getCore(ITemplateCore::class.java).isAmuse1Plus8()
                || CoreManager.getCore(ITemplateCore::class.java).isAmuse1PlusN()
            -> {
                // apply logs the value and returns it unchanged.
                CoreManager.getCore(ITemplateCore::class.java).canSpeak().apply {
                    MLog.info(
                        "ChannelPermissionCoreImpl",
                        "AmusePlayType canSpeak:%s",
                        this
                    )
                }

            }
            else -> {
                isInSpeakWhiteList().apply {
                    MLog.info(
                        "ChannelPermissionCoreImpl",
                        "canSpeak isSpeakWhiteList:%s,isInSpeakWhiteList:%s",
                        inSpeakWhiteList,
                        this
                    )
                }
            }
        }
        return canSpeak
    }

    override fun canTextChat(): Boolean {
        // false when there is no current sub channel or its state machine is null.
        return getChannelState()?.canSendText() ?: false
    }

    /**
     * Non-admins are refused. For admins the role thresholds are tested from the highest down, so
     * role 210 gets the >= 200 text and role 160 the >= 150 text.
     */
    override fun closeMicPermission(): PermissionResult {
        return if (!CoreManager.getCore(IChannelRoleCore::class.java).hasAdminPower()) {
            PermissionResult(false, "非管理员不能一键闭麦")
        } else {
            val role = CoreManager.getCore(IChannelRoleCore::class.java).getRole()
            when {
                role >= 255 -> {
                    PermissionResult(true, "将关闭所有成员的麦，确定要一键闭麦吗？")
                }
                role >= 200 -> {
                    PermissionResult(true, "将关闭所有会员(管理员除外)的麦，确定要一键闭麦吗？")
                }
                role >= 150 -> {
                    PermissionResult(true, "将关闭所有会员、游客的麦，确定要一键闭麦吗？")
                }
                else -> {
                    // A role below 150 is logged as an error but still gets true and the same text
                    // as the >= 150 branch.
                    MLog.error("ChannelPermissionCoreImpl","closeMicPermission role=%d", role)
                    PermissionResult(true, "将关闭所有会员、游客的麦，确定要一键闭麦吗？")
                }
            }
        }
    }

    /**
     * 0 without a channel state; sendTextFailedReason uses > 0 to choose the message that offers
     * to show the admin.
     */
    override val disableTextChatAdmin: Long
        get() = getChannelState()?.operatorUid ?: 0L

    /**
     * Role 50 or below counts as a visitor, the same threshold sendTextFailedReason applies under
     * GuestTextDisabled.
     */
    override val isVisitor: Boolean
        get() = CoreManager.getCore(IChannelRoleCore::class.java).getRole(topSid, subSid) <= 50

    @SuppressLint("CheckResult")
    fun onJoinChannel(topSid: Long, subSid: Long) {

        this.topSid = topSid
        this.subSid = subSid

        scope = MainScope()

        speakers.clear()
        bannedSubIds.clear()
        inSpeakWhiteList = false

        // Clearing before the adds below ends the previous channel's subscriptions so they can't
        // update this channel's sets.
        disposables.clear()

        disposables.add(
            CoreManager.getCore(ITemplateCore::class.java)
                .reqChannelBannedText(CoreManager.getAuthCore().userId)
                // subSid is the parameter captured at join time, not the field.
                .subscribe(ChannelBannedTextConsumer(this, subSid), {
                    MLog.error("ChannelPermissionCoreImpl", "reqChannelBannedText error", it)
                })
        )

        disposables.add(
            CoreManager.getCore(ITemplateCore::class.java)
                .observableBannedTextBc()
                .subscribe({
                    // subSid here is the join parameter, compared as a Long, unlike the string
                    // comparison in the init callbacks.
                    if (it.sid == subSid) {
                        val uid = CoreManager.getAuthCore().userId
                        // Only entries about me change the set: a ban adds the sid and an unban
                        // removes it.
                        if (it.banned && uid == it.uid) {
                            bannedSubIds.add(it.sid)
                        } else if (uid == it.uid) {
                            bannedSubIds.remove(it.sid)
                        }
                    }
                }, {
                    MLog.error("ChannelPermissionCoreImpl", "observableBannedTextBc error", it)
                })
        )
        // Must follow the MainScope creation above, or the launch inside queryUserTyping would be
        // skipped.
        queryUserTyping(CoreManager.getAuthCore().userId, topSid, subSid)

        disposables.add(
            CoreManager.getCore(IChannelConfigCore::class.java)
                .onChannelConfigUpdate()
                .subscribe(PlayTypeConsumer(this, topSid, subSid), {
                    MLog.error("ChannelPermissionCoreImpl", "onChannelConfigUpdate error", it)
                })
        )

        disposables.add(RxUtils.instance().addObserver<Any>("KEY_AMUSE_UPDATE_MIC_LIST")
            .compose(RxUtils.applyFlowableSchedulers())
            .subscribe({
                speakers.clear()
                CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelMicListWithoutEmpty().orEmpty()
                    .filter { !it.isBanned }.mapTo(speakers) { it.uid }
                MLog.info(
                    "ChannelPermissionCoreImpl",
                    "isInSpeakWhiteList currentUid: %s, _speakers: %s ",
                    getMyUid(),
                    speakers
                )

                // Recomputed on every push from speakers, refilled above with the users on a mic
                // that is not banned. speakers is emptied on join and leave, so this falls back to
                // false until the next push.
                inSpeakWhiteList = speakers.contains(getMyUid())

                // Pushed on every mic-list update, even when the flag did not change.
                RxUtils.instance().push("EVENT_UPDATE_MIC_UI_SPEAKERABLE_CHANGE", inSpeakWhiteList)
            }, {
                MLog.error("ChannelPermissionCoreImpl", "observe KEY_AMUSE_UPDATE_MIC_LIST error", it)
            })
        )

    }


    fun onLeaveChannel() {

        topSid = 0
        subSid = 0

        // Cancelling stops an in-flight queryUserTyping at its ensureActive check, so a late
        // result can't touch the cleared sets.
        scope?.cancel()
        scope = null

        speakers.clear()
        bannedSubIds.clear()
        inSpeakWhiteList = false

        disposables.clear()
    }

    override fun openMicFailedReason(): String {
        // No current mic info means the user is not on a mic; otherwise their mic has been closed.
        return if (CoreManager.getCore(ITemplateCore::class.java).getCurrentMicInfo() == null) {
            "当前用户不在麦位上"
        } else {
            "您已被闭麦"
        }
    }

    /**
     * Looks up the text ban on the IO dispatcher, then continues on Main. For my own uid a true
     * result adds subSid to bannedSubIds; this path never removes one. Clients are notified for
     * any userId, and the whitelist flag is pushed each time.
     */
    override fun queryUserTyping(userId: Long, topSid: Long, subSid: Long, context: String?) {
        scope?.launch(Dispatchers.Main) {
            val isBanText = withContext(Dispatchers.IO) {
                ChannelPermissionRepository.findUserTextDisabled(topSid.toString(), subSid.toString(), userId)
            }
            // Drops the result if leave cancelled the scope during the lookup.
            ensureActive()
            if (CoreManager.getAuthCore().isMe(userId)) {
                // isBanText may be null, and == true treats null as not banned.
                if (isBanText == true) {
                    bannedSubIds.add(subSid)
                }
            }
            CoreManager.notifyClients(IChannelInfoClient::class.java, "onUserDisableTypingState", userId, isBanText, context)
            RxUtils.instance().push("EVENT_UPDATE_MIC_UI_SPEAKERABLE_CHANGE", isInSpeakWhiteList())
        }

    }

    fun getChannelBiz() = AthBizHolder.channelBiz

    /**
     * Channel-wide text rules come first, then the user's own ban, and "" means no reason. With
     * TextDisabled, role 100 gets the everyone-banned text, while role 150 passes on to the
     * personal check. With GuestTextDisabled only role 50 or below is stopped.
     */
    override fun sendTextFailedReason(): String {
        val role = CoreManager.getCore(IChannelRoleCore::class.java).getRole(topSid, subSid)
        when (getChannelState()?.textControlStatus?.value) {
            RoleState.TextDisabled -> {
                if (role < 150) {
                    return "频道禁止所有人使用文字聊天"
                }
            }
            RoleState.GuestTextDisabled -> {
                if (role <= 50) {
                    return "频道禁止游客使用文字聊天"
                }
            }
            else -> {}
        }
        // The personal ban comes from the channel state's LiveData, not from bannedSubIds.
        if (getChannelState()?.myTextDisabledLiveData?.value == true) {
            return if (disableTextChatAdmin > 0) {
                "您已被管理员禁止打字「查看管理员」"
            } else {
                "您已被管理员禁止打字"
            }
        }
        return ""
    }

    /**
     * null when there is no current sub channel.
     */
    fun getChannelState(): ChatPermissionRepository? {
        return getCurrentChannelInfo()?.stateMachine
    }

    fun getCurrentChannelInfo(): SubChannelRepository? {
        // null when channelLiveData has no value yet.
        return ChannelManager.channelLiveData.value?.requireCurrentSubChannel()
    }

    fun getMyUid(): Long {
        return LoginManager.instance.currentAccount.userId
    }

    fun isInSpeakWhiteList() = inSpeakWhiteList


    /**
     *  更新当前用户被禁止打字的子频道列表
     */
    fun updateBanList(adminUid: Long, operatorUids: Array<Long>, subSid: Long, banned: Boolean) {
        // Only uids that are me change state. Repeats are harmless because the set and map just
        // overwrite or remove the same key, and other users' entries are ignored.
        MLog.info("ChannelPermissionCoreImpl", "the subid:$subSid,adminUid:$adminUid,the operator user list:${operatorUids.size}")
        operatorUids.forEach {
            if (CoreManager.getAuthCore().isMe(it)) {
                if (banned) {
                    bannedSubIds.add(subSid)
                    subAdminUids[subSid] = adminUid
                } else {
                    bannedSubIds.remove(subSid)
                    subAdminUids.remove(subSid)
                }
            }
        }
    }

}
