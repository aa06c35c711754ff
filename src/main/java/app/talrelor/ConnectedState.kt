/*
 * Holds a call once it is connected and watches whether both sides stay in the channel.
 * Construction starts the heartbeat when this user placed the current call, and it schedules a
 * CheckTask ten seconds out. onUserNumChanged cancels that timer when two or more users are
 * present and restarts it when fewer are. Cancel, reject and hang-up events return the context to
 * idle through setIdle2. cancelCheck removes the pending check and cancels the scope that
 * CheckTask's query runs in.
 */
package app.talrelor

import app.channel.broadcast.AthBizHolder
import app.channel.stub.CallMemberInfo
import app.core.CoreManager
import com.yy.lpfm2.clientproto.OnlineUserCount
import com.yy.mobile.util.asynctask.ScheduledTask
import com.yy.mobile.util.log.MLog
import com.garvato.business.call.ITalreLorCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import tv.athena.live.base.Result
import tv.athena.live.channel.biz.IAthChannelBiz

class ConnectedState(
    context: CallContext,
    private val tempSid: Long
) : CallState(context) {

    internal var checkingOnlineUsers = false
    /**
     * Starts at 1, meaning only this user. CheckTask falls back to this value once a count query
     * has been launched and hangs up when it is below 2.
     */
    internal var onlineNum = 1
    /**
     * Scope for CheckTask's launches; after cancelCheck cancels it, new launches in it do not run
     * their bodies.
     */
    internal var scope: CoroutineScope = MainScope()
    private val checkRunnable: Runnable = CheckTask(this)

    private val channelBiz: IAthChannelBiz
        get() = AthBizHolder.channelBiz

    private var isOperateUser: Boolean = false

    init {
        callContext.getCurrentCall()?.let {
            if (it.isFromSelf()) {
                isOperateUser = true
            }
        }
        if (isOperateUser) {
            callContext.startHeartbeat()
        }
        startCheck()
    }

    fun cancelCheck() {
        ScheduledTask.getInstance().removeCallbacks(checkRunnable)
        scope.cancel()
    }

    private fun startCheck() {
        ScheduledTask.getInstance().removeCallbacks(checkRunnable)
        // Removing before scheduling means a restart resets the ten-second delay rather than
        // adding a second pending check.
        ScheduledTask.getInstance().scheduledDelayed(checkRunnable, 10 * 1000L)
        MLog.info("ConnectedState", "startCheckUser")
    }

    override fun onCallIncoming(callMemberInfo: CallMemberInfo) {
        if (callMemberInfo.isFromSelf()) {
            MLog.info("ConnectedState", "call coming from self, ignore")
            return
        }

        notifyIncomingCall(callMemberInfo)
    }

    override fun onCancelCall(callMemberInfo: CallMemberInfo) {
        MLog.info(
            "ConnectedState",
            "cancel when connected %d %d", callId, callMemberInfo.id
        )
        // Cancel events for another call id are ignored; for this call the hang-up is reported
        // before going idle.
        if (callId == callMemberInfo.id) {
            MLog.info("ConnectedState", "onCancelCall")
            CoreManager.getCore(ITalreLorCore::class.java)
                .reportHangUp(callMemberInfo.id, callMemberInfo.oppositeUid)
            setIdle2()
        }
    }

    override fun onChannelReconnected() {
        super.onChannelReconnected()
        if (isOperateUser)
            callContext.scheduleHeartbeat()
        checkCallStatus2()
    }

    override fun onHangUp(callMemberInfo: CallMemberInfo) {
        if (callMemberInfo.isFromSelf()) {
            MLog.info("ConnectedState", "self hang up")
        } else {
            MLog.info("ConnectedState", "opposite hang up")
        }
        setIdle2()
        CoreManager.getCore(ITalreLorCore::class.java)
            .hangUp(callMemberInfo.id, callMemberInfo.oppositeUid)
    }

    override fun onRejectCall(callMemberInfo: CallMemberInfo) {
        MLog.info(
            "ConnectedState",
            "reject when connected %d %d", callId, callMemberInfo.id
        )
        if (callId == callMemberInfo.id) {
            MLog.info("ConnectedState", "onRejectCall")
            setIdle2()
        }
    }

    override fun onUserNumChanged(number: Int) {
        // Example: with onlineNum 2, a number of 1 restarts the ten-second check, and a later 3
        // removes it. Repeating the current value changes nothing.
        if (onlineNum == number) {
            return
        }
        if (number >= 2) {
            ScheduledTask.getInstance().removeCallbacks(checkRunnable)
            MLog.info("ConnectedState", "onUserNumChanged:${number}移除计时器")
        }
        if (number < 2) {
            ScheduledTask.getInstance().removeCallbacks(checkRunnable)
            ScheduledTask.getInstance().scheduledDelayed(checkRunnable, 10 * 1000L)
            MLog.info("ConnectedState", "onUserNumChanged:${number}重新开始10秒计时")
        }
        onlineNum = number
        MLog.info("ConnectedState", "onUserNumChanged:${number}")
    }

    override fun onUserReconnected() {
        checkCallStatus2()
    }

    override fun toString(): String {
        return "ConnectedState(tempSid=$tempSid, onlineNum=$onlineNum, isOperateUser=$isOperateUser)"
    }

    /**
     * 获取频道人数
     */
    suspend fun autoGetChannelOnlineUsers(): Int {
        MLog.info("ConnectedState", "autoGetChannelOnlineUsers current sid:$tempSid")
        val onlineUserCount: Result<Map<String, OnlineUserCount>> =
            channelBiz.getOnlineUserCount(arrayListOf(tempSid.toString()), tempSid.toString())
        // A failed result, a missing entry for tempSid or a null total all count as 0, which makes
        // CheckTask hang up.
        val countMap = onlineUserCount.orNull ?: return 0
        val userCount = countMap[tempSid.toString()]
        return userCount?.totalUserCount ?: 0
    }

    companion object
}
