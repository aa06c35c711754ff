/*
 * Media state for being in a channel. Each entry opens a MainScope; join requests (message 4)
 * leave any current stream and join the new channel on the IO dispatcher, and exit stops
 * publishing and leaves the channel before cancelling that scope. Join outcomes are posted to
 * MediaStateManager as a DataEvent or ErrorEvent named join_thunder_result.
 */
package com.garvato.common.media.statemanager.state

import android.os.Message

import app.core.CoreManager
import app.media.event.DataEvent
import app.media.event.ErrorEvent
import app.media.event.MediaStateManager
import app.media.state.model.ChannelInfo2
import app.media.event.state.MediaState
import app.thunder.stream.ThunderRoomManager

import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.log.MLog
import com.garvato.common.yylive.LiveManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@DontProguardClass
open class InChannelState : MediaState() {
    /**
     * Null until the first enter; joinMedia launches nothing while it is null.
     */
    private var mScope: CoroutineScope? = null

    override fun enter() {
        super.enter()
        // A new scope is created on every entry. exit cancels it once leaveChannel returns.
        mScope = MainScope()
    }

    override fun exit() {
        super.exit()
        MLog.info(TAG, "InChannelState exit,mScope is active:${mScope?.isActive}")
        // Audio source type and publishing are reset synchronously, before the asynchronous leave
        // below.
        ThunderRoomManager.instance.setAudioSourceType2(10)
        LiveManager.instance.stopPublishing()
        // Copying mScope to a local lets the coroutine cancel the scope it ran in even if a later
        // enter has already replaced mScope.
        val scope = mScope
        scope?.launch(Dispatchers.IO) {
            MLog.info(TAG, "leave channel")
            val leave = LiveManager.instance.leaveChannel()
            MLog.info(TAG, "exit action and leaving room ret=$leave")
            // Cancelling from inside ends this coroutine too, along with any join still running in
            // the scope.
            scope.cancel()
        }
    }

    override fun processMessage(msg: Message): Boolean {
        if (msg.what == 4) {
            // A missing or non-ChannelInfo2 obj becomes null and is ignored, yet the message is
            // still reported as handled.
            joinMedia(msg.obj as? ChannelInfo2)
            return true
        }
        return super.processMessage(msg)
    }

    private fun isSameChannel(channelInfo: ChannelInfo2): Boolean {
        MLog.info(TAG, "if join same channel,new channel=$channelInfo and current channel sid=${LiveManager.instance.getCurrentSubChannelId()}, ssid=${LiveManager.instance.getCurrentChannelId()}")
        return channelInfo.channelId == LiveManager.instance.getCurrentSubChannelId()
                && channelInfo.subChannelId == LiveManager.instance.getCurrentChannelId()
    }

    fun joinMedia(channelInfo: ChannelInfo2?) {
        // Requests matching the channel already joined are dropped without leaving or rejoining;
        // both ids must match.
        if (channelInfo != null && !isSameChannel(channelInfo)) {
            MLog.info(TAG, "JoinMedia, sid: %s, ssid： %s", channelInfo.channelId, channelInfo.subChannelId)
            mScope?.launch {
                withContext(Dispatchers.IO) {
                    // Leaves only when a stream controller exists, so a join with no stream skips
                    // the leave.
                    if (ThunderRoomManager.instance.getStreamController() != null) {
                        val leave = LiveManager.instance.leaveChannel()
                        MLog.info(TAG, "leave room ret=$leave")
                    }
                    // Stops before joining if the scope was cancelled meanwhile, for example by
                    // exit.
                    coroutineContext.ensureActive()
                    val joinRoom = LiveManager.instance.joinChannel(channelInfo.channelId, channelInfo.subChannelId)
                    MediaStateManager.getInstance().postState(
                        if (joinRoom) {
                            // After a successful join the current virtual volume is applied again
                            // on the media core.
                            val mediaCore = CoreManager.getMediaCore()
                            mediaCore.setVirtualVolume(mediaCore.getCurrentVirtualVolume())
                            DataEvent("join_thunder_result")
                        } else {
                            // Failure is posted with code -3.
                            ErrorEvent("join_thunder_result", -3, "加入群组失败")
                        }
                    )
                    MLog.info(TAG, "thunder joinRoom result=$joinRoom")
                }
            }
        }
    }

    companion object {
        const val TAG = "InChannelState"
    }
}
