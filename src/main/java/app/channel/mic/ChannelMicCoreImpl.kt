/*
 * Tracks the signed-in user's microphone state in a channel and sends mic join and leave requests
 * through the SDK service. Channel enter events reset the per-channel flags and collections and
 * create a fresh main coroutine scope. Leave events cancel and clear that scope, so disableTyping
 * launches permission requests only between an enter and a leave. The mic queries read micUids,
 * whose first entry counts as the top mic. addMyMic checks the visitor limit and admin mode before
 * sending a ZeroModeRequest, and leaveMic sends a OneModeRequest.
 */
package app.channel.mic

import android.util.LongSparseArray

import app.channel.events.ChannelEventDispatcher
import app.channel.events.ChannelLeaveEvent
import app.channel.events.EnterChannelEvent
import app.channel.permission.ChannelPermissionRepository
import app.core.CoreBase
import app.core.CoreManager
import app.protocol.OneModeRequest
import app.protocol.SdkFacade
import app.protocol.ZeroModeRequest

import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.channel.IChannelMicCore
import com.garvato.business.sydedex.IChannelRoleCore
import com.garvato.business.sydedex.IOnlineUserCore
import com.ixnofen.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ChannelMicCoreImpl : CoreBase(), IChannelMicCore {

    /**
     * Created on channel enter and cancelled then cleared on leave; null means no channel scope,
     * which disableTyping checks before launching.
     */
    var scope: CoroutineScope? = null

    val subSidMap = LongSparseArray<Long>(1)

    val uidSet: MutableSet<Long> = HashSet(1)

    /**
     * Mic user ids in order; index 0 is treated as the top mic, and the list is emptied on every
     * channel enter.
     */
    var micUids: MutableList<Long> = ArrayList()

    companion object {}

    /**
     * Registers at construction, so every instance reacts to enter and leave events from the
     * dispatcher for its whole lifetime.
     */
    init {
        ChannelEventDispatcher.register { event ->
            if (event is EnterChannelEvent) {
                onJoinChannel(event.subSid, event.topSid)
            }
            if (event is ChannelLeaveEvent) {
                onLeaveChannel()
            }
        }
    }

    /**
     * Resets every per-channel flag and collection so nothing carries over from a previous
     * channel.
     */
    fun onJoinChannel(topSid: Long, subSid: Long) {
        scope = MainScope()
        doubleTimeDisabled = false
        adminMode = false
        subSidMap.clear()
        micUids.clear()
        uidSet.clear()
        joined = true
        typingDisabled = false
    }

    fun onLeaveChannel() {
        scope?.let {
            it.cancel()
        }
        scope = null
    }

    private var joined = false

    private var typingDisabled = false

    /**
     * Returns true only when a ZeroModeRequest is sent and the SDK returns 0. Visitor-limited
     * users and every admin-mode call return false, the latter after either dragging the caller
     * onto the mic or showing a forbidden message.
     */
    override fun addMyMic(context: String, topSid: Long): Boolean {
        val channelInfo = CoreManager.getSydeDexCore().currentChannelInfo
        val channelRole = CoreManager.getCore(IChannelRoleCore::class.java).getRole()
        // The visitor limit applies only when channel info exists and the role is below 100.
        if (channelInfo != null && channelRole < 100 && channelInfo.isVisitorMicLimit) {
            CoreManager.getSydeDexCore().addSystemMessage(this.context.getString(R.string.mic_forbidden_visitor))
            Toast.makeText(this.context, R.string.mic_forbidden_visitor, Toast.LENGTH_SHORT).show()
            return false
        }

        if (adminMode) { //开麦模式,校验权限后发送麦旗的连麦请求
            val subSid = CoreManager.getSydeDexCore().currentSubSid
            if (CoreManager.getCore(IChannelRoleCore::class.java).hasAdminPower(topSid, subSid)) {
                dragMic(context, topSid, CoreManager.getAuthCore().userId)
            } else {
                CoreManager.getSydeDexCore().addSystemMessage(this.context.getString(R.string.mic_forbidden))
                Toast.makeText(this.context, this.context.getString(R.string.mic_forbidden), Toast.LENGTH_SHORT).show()
            }
            return false
        }
        val send = ZeroModeRequest(topSid)
        // The context string travels as the request token; a result code of 0 counts as sent.
        return if (SdkFacade.getInstance().svcService.sendRequest(send.apply { token = context }) == 0) {
            true
        } else {
            false
        }
    }

    override fun dragMic(context: String, topSid: Long, uid: Long) {
    }

    /**
     * Resolves micUids to user info through the online user core.
     */
    override fun getMicUserList(): List<ChannelUserInfo> {
        val coreManager = CoreManager.getCore(IOnlineUserCore::class.java)
        return coreManager.getUsersByIds(micUids)
    }

    override fun isForbiddenWhenRecovery(): Boolean {
        return false
    }

    /**
     * Matches against the resolved user infos rather than micUids directly.
     */
    override fun isInMic(userId: Long): Boolean {
        val micList = getMicUserList() ?: return false
        return micList.any { it.userId == userId }
    }

    override fun isOnMic(): Boolean {
        val userId = CoreManager.getAuthCore().userId
        // A zero user id returns false before the list is checked.
        if (userId == 0L) return false
        return micUids.contains(userId)
    }

    private var adminMode: Boolean = false

    override fun isOnTopMic(uid: Long): Boolean {
        // The empty check keeps micUids[0] from throwing; with micUids [7, 3], uid 7 gives true
        // and uid 3 gives false.
        if (FP.empty(micUids)) return false
        return micUids[0] == uid
    }

    private var doubleTimeDisabled = false

    /**
     * True only when the caller has admin power, uid sits at index 0 and doubleTimeDisabled is
     * false, which every channel enter resets.
     */
    override fun canDoubleTime(uid: Long) =
        CoreManager.getCore(IChannelRoleCore::class.java).hasAdminPower() && isOnTopMic(uid) && !doubleTimeDisabled

    /**
     * Wraps the single user id in a list and sends the permission request on the channel scope, so
     * leaving the channel cancels a pending request.
     */
    override fun disableTyping(user: ChannelUserInfo, disable: Boolean) {
        if (scope == null) {
            MLog.info("ChannelMicCoreImpl", "disableTyping is not call,because user do not join channel")
            return
        }
        val uidLists = ArrayList<Long>()
        uidLists.add(user.userId)
        scope?.launch {
            ChannelPermissionRepository.requestUserTextPermission(disable, uidLists, user.subSid)
        }
    }

    /**
     * Acts only when uid is the signed-in user; any other uid is ignored.
     */
    override fun removeMic(context: String, topSid: Long, uid: Long) {
        if (CoreManager.getAuthCore().isMe(uid)) {
            leaveMic(context, topSid)
        }
    }

    override fun leaveMic(context: String, topSid: Long): Boolean {
        val sendMsg = OneModeRequest(topSid).apply {
            this.token = context
        }
        return SdkFacade.getInstance().svcService.sendRequest(sendMsg) == 0
    }
}
