/*
 * Plays one local audio file at a time through a Thunder SDK file player and reports back to the
 * source object carried in the MediaVideoInfo. For a non-null info, startPlay first stops any
 * current player. It then checks that the path is non-empty, exists and has a length above zero,
 * and reports error -3 if any check fails. Otherwise startPlayFile creates a player, binds a
 * PlayerEventCallback to that info, turns on volume indication every 1000 ms, and opens and plays
 * the file. The callback converts numeric SDK events into AudioPlayerState values and forwards
 * states, errors and progress to info.source, but only while the info is not full screen.
 */
package app.audio.live

import android.text.TextUtils
import app.media.state.model.MediaVideoInfo
import app.thunder.stream.ThunderRoomManager
import com.thunder.livesdk.IThunderAudioFilePlayerEventCallback
import com.thunder.livesdk.ThunderAudioFilePlayer
import com.yy.mobile.util.BasicFileUtils
import com.yy.mobile.util.log.MLog
import com.garvato.common.thunder.audio.AudioPlayerState
import java.io.File

object AudioFilePlayer {

    /**
     * 音频文件播放
     */
    private var player: ThunderAudioFilePlayer? = null

    fun startPlay(info: MediaVideoInfo?) {
        MLog.info("SYAudioPlayer", "startPlay info=$info")
        if (null != info) {
            // The previous player is stopped before validation, so even a rejected file ends the
            // earlier playback.
            stopPlay()
            val filePath = info.url
            val callback = info.source
            if (TextUtils.isEmpty(filePath)) {
                MLog.error("SYAudioPlayer", "playVoiceSafely file path is NULL")
                // All three validation failures report the same code, -3, so the source cannot
                // tell them apart.
                callback.onAudioPlayError(-3)
            } else if (!BasicFileUtils.isFileExisted(filePath)) {
                MLog.error("SYAudioPlayer", "playVoiceSafely file not exsist")
                callback.onAudioPlayError(-3)
            } else if (File(filePath).length() <= 0) {
                MLog.error("SYAudioPlayer", "playVoiceSafely file size inva")
                callback.onAudioPlayError(-3)
            } else {
                startPlayFile(info)
            }
        }
    }

    private fun startPlayFile(info: MediaVideoInfo) {
        MLog.info("SYAudioPlayer", "real startPlay filePath=" + info.url)
        // This replaces the shared field, which stopPlay has already cleared, so only the newest
        // player receives stop and close calls.
        player = ThunderRoomManager.createAudioFilePlayer2()

        // Each player gets its own callback holding this info, so its events reach this info's
        // source.
        player?.setPlayerEventCallback(PlayerEventCallback(info))

        /// 开启/关闭音频频谱监控.
        player?.enableVolumeIndication(true, 1000)

        //播放文件
        info.url?.let { filePath ->
            player?.open(filePath)
            // The url was already checked as non-empty in startPlay, so this let only guards
            // against nullability.
            player?.play()
        }
    }

    /**
     * Maps SDK event codes 1 to 7 onto states, for example 6 becomes End. Any other code throws
     * IllegalArgumentException, which then leaves the event callback.
     */
    private fun translateState(playBackEvent: Int): AudioPlayerState {
        MLog.info("SYAudioPlayer", "translateAudioPlayerState  playBackEvent=$playBackEvent")
        return when (playBackEvent) {
            1 -> AudioPlayerState.Open
            2 -> AudioPlayerState.Play
            3 -> AudioPlayerState.Stop
            4 -> AudioPlayerState.Pause
            5 -> AudioPlayerState.Resume
            6 -> AudioPlayerState.End
            7 -> AudioPlayerState.SeekComplete
            else -> throw IllegalArgumentException("playBackEvent=$playBackEvent is not match")
        }
    }

    /**
     * 关闭播放器
     */
    fun stopPlay() {
        MLog.info("SYAudioPlayer", " stopPlay and close mAudioPlayer=$player")
        // Runs only when a player exists and clears the field, so calling it again does nothing.
        player?.run {
            stop()
            close()
            player = null
        }
    }


    private class PlayerEventCallback(info: MediaVideoInfo?) : IThunderAudioFilePlayerEventCallback() {

        /**
         * This field is mutable so it can be cleared after Stop, End or an error; later events
         * from the same player are then ignored.
         */
        var info = info

        override fun onAudioFileStateChange(playEvent: Int, errorCode: Int) {
            super.onAudioFileStateChange(playEvent, errorCode)
            MLog.info("SYAudioPlayer", "onAudioFileStateChange event=$playEvent,errorCode=$errorCode,mediaInfo=$info")
            // Events are dropped when the info has been cleared or is full screen.
            info?.takeIf {
                !it.isFullScreen
            }?.let {
                val audioPlayerState = translateState(playEvent)
                val callBack = it.source
                callBack?.onAudioPlayerState(audioPlayerState)
                // The state is forwarded before the info is cleared, so the source still sees Stop
                // or End.
                if (audioPlayerState === AudioPlayerState.Stop || audioPlayerState === AudioPlayerState.End) {
                    info = null
                }
                // Errors that come with SeekComplete are not reported. For other events the error
                // still goes to it.source even if the info was just cleared. Example: event 3 with
                // errorCode 5 gives onAudioPlayerState(Stop) and then onAudioPlayError(5).
                if (audioPlayerState !== AudioPlayerState.SeekComplete) {
                    if (errorCode != 0) {
                        MLog.info("SYAudioPlayer", "audioPlay error ")
                        val cb = it.source
                        cb?.onAudioPlayError(errorCode)
                        info = null
                    }
                }
            }
        }

        override fun onAudioFileVolume(volume: Long, currentPosition: Long, duration: Long) {
            super.onAudioFileVolume(volume, currentPosition, duration)
            MLog.info("SYAudioPlayer", "onAudioFileVolume volume=$volume,currentMs=$currentPosition,totalMs=$duration")
            // Called at the interval set by enableVolumeIndication. Note that the arguments are
            // passed in the order position, duration, volume.
            info?.takeIf {
                !it.isFullScreen
            }?.source?.onAudioPlayStatus(
                    currentPosition,
                    duration,
                    volume
            )
        }
    }
}
