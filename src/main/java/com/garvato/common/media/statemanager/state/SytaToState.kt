/*
 * Joins a channel through LiveManager when message 5 carries a ChannelInfo2, leaving any joined
 * room first, and posts the outcome of the join to MediaStateManager. The join runs in a coroutine
 * on mScope. Enter replaces that scope and exit cancels it, so a join still pending when the state
 * exits is abandoned.
 */
package com.garvato.common.media.statemanager.state

import app.media.event.state.MediaState
import android.os.Message
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.log.MLog
import app.core.CoreManager
import app.media.event.DataEvent
import app.media.event.ErrorEvent
import app.media.event.MediaEvent
import app.media.event.MediaStateManager
import app.media.state.model.ChannelInfo2
import app.thunder.stream.ThunderRoomManager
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
class SytaToState : MediaState() {
    /**
     * Stays null until enter runs, and until then the launch in joinMedia does nothing.
     */
    @JvmField
    var mScope: CoroutineScope? = null

    /**
     * Compares info.channelId with the current sub channel id and info.subChannelId with the
     * current channel id. A match makes joinMedia return without leaving or rejoining.
     */
    private fun isSameChannel(info: ChannelInfo2): Boolean {
        MLog.info(TAG, "if join same channel,new channel=" + info + " and current channel sid="
                + LiveManager.instance.getCurrentSubChannelId() + ", ssid=" + LiveManager.instance.getCurrentChannelId())
        return info.channelId == LiveManager.instance.getCurrentSubChannelId() && info.subChannelId == LiveManager.instance.getCurrentChannelId()
    }

    private fun joinMedia(info: ChannelInfo2?) {
        if (info == null || isSameChannel(info)) {
            return
        }
        MLog.info(TAG, "JoinMedia, sid: %s, ssid： %s", info.channelId, info.subChannelId)
        mScope?.launch {
            withContext(Dispatchers.Main) {
                // Leave the room that is currently joined before switching channel
                if (ThunderRoomManager.getStreamController() != null) {
                    val bool = LiveManager.instance.leaveChannel()
                    MLog.info(TAG, "leave room ret=$bool")
                }
                // Throws CancellationException if exit cancelled the scope while the room was
                // being left, so no join happens after the state has exited.
                coroutineContext.ensureActive()
                val joinRoom = LiveManager.instance.joinChannel(info.channelId, info.subChannelId)
                // On success the virtual and mic volumes are applied again for the new room and a
                // DataEvent is posted. On failure an ErrorEvent with code -3 is posted under the
                // same key.
                val mediaEvent: MediaEvent = if (joinRoom) {
                    val mediaCore = CoreManager.getMediaCore()
                    mediaCore.setVirtualVolume(mediaCore.currentVirtualVolume)
                    CoreManager.getSytaToCore().setMicVolume()
                    DataEvent("join_thunder_result")
                } else {
                    ErrorEvent("join_thunder_result", -3, "加入群组失败")
                }
                MediaStateManager.getInstance().postState(mediaEvent)
                MLog.info(TAG, "thunder joinRoom result=$joinRoom")
            }
        }
    }

    override fun enter() {
        // Cancel any scope left over from an earlier entry before creating a fresh one, so older
        // joins cannot finish inside this entry.
        mScope?.cancel()
        mScope = MainScope()
        super.enter()
    }

    override fun exit() {
        super.exit()
        MLog.info(TAG, "InChannelState exit,mScope is active:${mScope?.isActive}")
        mScope?.cancel()
    }

    override fun processMessage(msg: Message): Boolean {
        when (msg.what) {
            5 -> {
                val joinMedia = msg.obj as? ChannelInfo2
                if (joinMedia != null) {
                    joinMedia(joinMedia)
                }
                // Message 5 is consumed even when obj is not a ChannelInfo2.
                return true
            }
        }
        return super.processMessage(msg)
    }

    companion object {
        const val TAG = "SytaToState"
    }

}
