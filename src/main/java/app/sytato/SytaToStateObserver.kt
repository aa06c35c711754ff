/*
 * Drives the link-mic session from changes to the shared SytaToModel. A sent invite opens the
 * invite screen. An established link enters the link-mic media state and opens the hold screen,
 * unless the update is a heartbeat. Every other state tears the session down: it clears the
 * owner's pending and processed message lists, stops the stream, resets the call timer and
 * restores channel media. Close and punish-end states first add a call record, a statistics
 * report, a toast or punishment notices.
 */
package app.sytato

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.core.CoreManager
import app.common.ParseUtils
import app.media.event.MediaStateManager
import app.channel.stub.CallTimer
import app.auth.LoginManager
import app.util2.ToastUtil
import app.sytato.state.SytaToStateHeartbeat
import app.sytato.state.SytaToStateInterconnectUpdate
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.lpfm2.common.LiveInterconnectEndType
import com.yy.mobile.util.log.MLog
import com.garvato.business.im.IIm1v1Core
import com.garvato.business.sytato.LocalStateType

class SytaToStateObserver(
    private val owner: SytaToCore,
) : Observer<SytaToModel> {
    override fun onChanged(sytaToModel: SytaToModel?) {
        sytaToModel?.let { model ->
            when (model.state) {
                LocalStateType.STATE_INVITE_RECEIVE -> {
                    // an incoming invite leaves the current session untouched
                }
                // buddyId is put into a string template, so a null buddyId is passed as the text
                // null.
                LocalStateType.STATE_INVITE_SENT -> {
                    ARouter.getInstance()
                        .build("/GVJump/Jump/link/mic_invite")
                        .withString("connectId", model.connectId)
                        .withString("buddyId", "${model.buddyId}")
                        .navigation()
                }
                LocalStateType.STATE_LINK_MIC -> {
                    val roomSid = ParseUtils.parseLongOrZero(model.roomSid)
                    val data = model.data
                    // Heartbeats also arrive in this state, so without this check every beat would
                    // re-enter the media state and reopen the hold screen.
                    if (data !is SytaToStateHeartbeat) {
                        MediaStateManager.getInstance().enterSytaToState(roomSid)
                        //打开连接界面
                        ARouter.getInstance()
                            .build("/GVJump/Jump/link/mic_hold")
                            .withString("connectId", model.connectId)
                            .withString("buddyId", "${model.buddyId}")
                            .navigation()
                    }
                    // This runs for every link-mic change, heartbeats included.
                    CoreManager.getMediaCore().stopRingCall()
                    MLog.info("SytaToCore", "STATE_LINK_MIC ${model.roomSid},${model.connectId}")
                }
                else -> {
                    // This branch covers every state except the three above, so any state other
                    // than close or punish end only gets the teardown below.
                    if (model.state == LocalStateType.STATE_CLOSE) {
                        val invitedUid = model.invitedUid
                        val loginUid = CoreManager.getAuthCore().userId
                        // A null invitedUid skips the call record. Otherwise only the inviting
                        // user sends it, to beInvitedUid, or to 0 when that is null.
                        invitedUid?.let { itt ->
                            if (itt == loginUid) {
                                // Reads the elapsed time before the timer is reset below; if
                                // formatDuration returns an empty string, no message is sent.
                                val duration = formatDuration(CallTimer.getInstance().getElapsedSeconds())
                                if (!TextUtils.isEmpty(duration)) {
                                    CoreManager.getCore(IIm1v1Core::class.java)
                                        .send1v1ClientSysMsgWithActionType(
                                            model.beInvitedUid ?: 0L,
                                            duration,
                                            "MSG_ACTION_TYPE_CALL"
                                        )
                                }
                            }
                        }
                        // Role is 1 when operationUid equals the logged-in user id; it is 2
                        // otherwise, including when operationUid is null.
                        val role = if (model.operationUid != null && model.operationUid == CoreManager.getAuthCore().userId) "1" else "2"
                        CoreManager.getWellatoStatisticCore().reportEvent0303_0013(
                            role, "${CallTimer.getInstance()
                                .getElapsedSeconds()}", "${model.buddyId}"
                        )
                        // Toasts only when the close came from an interconnect update, buddyId is
                        // positive and operationUid equals it, and only if the user is still
                        // logged in.
                        if (model.data is SytaToStateInterconnectUpdate && model.buddyId != null && model.buddyId!! > 0 && model.operationUid == model.buddyId) {
                            if (LoginManager.getInstanceLazy().isLogin) {
                                ToastUtil.show("对方已退出连麦")
                            }
                        }
                    }
                    if (model.state == LocalStateType.STATE_LINK_PUNISH_END) {
                        // Keeps only the update infos whose end type is punish end. Other data or
                        // a missing list gives null, and nothing is pushed.
                        val punishEnd = (model.data as? SytaToStateInterconnectUpdate)
                            ?.interconnectUpdate?.updateInfos?.filter { it.endType == LiveInterconnectEndType.LIET_PUNISH_END }?.toCollection(
                                arrayListOf()
                            )
                        punishEnd?.forEach { itt ->
                            if (isSelfUser(itt.uid)) {
                                // The info is stored in SytaToCore's shared interconnectUpdateInfo
                                // before its notice is pushed.
                                SytaToCore.interconnectUpdateInfo.value = itt
                                MLog.info(
                                    "SytaToCore",
                                    "pushPunishNotice:$itt"
                                )
                                itt.punishNotice.pushPunishNotice()
                            }
                        }
                    }
                    // Teardown runs for every state in this branch, after the close and punish-end
                    // steps have used the model and the timer.
                    owner.pendingMessages.clear()
                    owner.processedMessages.clear()
                    owner.stopSytaToStream()
                    // The reset comes after the close branch has read the elapsed seconds twice;
                    // moving it earlier would lose this call's duration.
                    CallTimer.getInstance().setStartTime(0)
                    MediaStateManager.getInstance().recoverChannelMedia()
                }
            }
            // Logged for every non-null change, whatever branch ran.
            MLog.info("SytaToCore", "curState:${model.state},${model.roomSid},${model.connectId}")
        }
    }
}
