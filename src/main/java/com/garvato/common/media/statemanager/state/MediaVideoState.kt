/*
 * Handles message 1 by starting a recording for full-screen video info, or otherwise by halving
 * the volume and passing the info to AudioSessionManager. On exit it ends the session, stops any
 * recording and restores the volume.
 */
package com.garvato.common.media.statemanager.state

import app.media.event.state.MediaState
import android.os.Message
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.log.MLog
import app.audio.live.AudioSessionManager
import app.core.CoreManager
import app.media.state.model.MediaVideoInfo

@DontProguardClass
class MediaVideoState : MediaState() {
    private fun play(info: MediaVideoInfo?) {
        MLog.info(TAG, "mediaVideoState prepare to play$info")
        if (info == null) return
        if (info.isFullScreen) {
            MLog.info(TAG, "Start record: file path: %s", info.url)
            // Stop any current playback and recording before starting a new recording.
            AudioSessionManager.stopPlayback()
            AudioSessionManager.stopRecord()

            AudioSessionManager.startRecord(info)
        } else {
            CoreManager.getSytaToCore().halfVolume();
            AudioSessionManager.setMediaInfo(info)
        }
    }

    override fun processMessage(msg: Message): Boolean {
        return when (msg.what) {
            1 -> {
                // This is a safe cast: a missing obj or one of another type reaches play as null,
                // and play returns after logging, yet the message is still consumed.
                val data = msg.obj as? MediaVideoInfo
                play(data)
                true
            }
            else -> super.processMessage(msg)
        }
    }

    override fun exit() {
        super.exit()
        MLog.info(TAG, "exit")
        AudioSessionManager.exit()
        AudioSessionManager.tryStopRecord()
        CoreManager.getSytaToCore().recoverHalfVolume();
    }

    companion object {
        const val TAG = "MediaVideoState"
    }
}
