/*
 * Wraps a Thunder audio file player for one channel, created on first use with an event callback
 * bound to this instance. Before playing, startPlay adjusts the live audio role through
 * LiveManager. stopPlay stops the player, then lowers the role or stops publishing, depending on
 * mic state. The volume and semitone setters ignore out-of-range values.
 */
package com.garvato.common.yylive

import app.audio.live.ChannelPlayerEventCallback
import app.thunder.stream.ThunderRoomManager
import com.thunder.livesdk.ThunderAudioFilePlayer
import com.yy.mobile.util.log.MLog

class SYChannelPlayer {

    companion object {
        const val TAG = "SYChannelPlayer"
    }

    interface PlayerNotify {
        fun onPlayerEnd()
        fun onPlayerError(event: Int, errorCode: Int)
        fun onPlayerOpenDone()
    }

    /**
     * Created lazily, so calling destroy before any other use creates the player just to destroy
     * it. Nothing here recreates it after destroy.
     */
    private val audioPlayer: ThunderAudioFilePlayer by lazy {
        ThunderRoomManager.instance.createAudioFilePlayer2().apply {
            setPlayerEventCallback(ChannelPlayerEventCallback(this@SYChannelPlayer))
        }
    }

    /**
     * Null until a caller sets it; this class never reads it itself.
     */
    var playerNotify: PlayerNotify? = null

    fun openFile(filePath: String?) {
        filePath?.let {
            audioPlayer.open(it)
        }
    }
    fun setPlayVolume(volume:Long){
        MLog.info(TAG,"volume=$volume ")
        // Inclusive range. A value such as 150 is ignored without any error.
        if (volume in 0..100){
            audioPlayer.setPlayVolume(volume.toInt())
        }
    }

    fun stopPlay(){
        audioPlayer.stop()
        stopMusicAndPush()
    }

    fun destroy(){
        audioPlayer.destroyAudioFilePlayer()
    }

    fun pausePlayback() {
        audioPlayer.pause()
    }

    fun startPlay() {
        resetLiveMode()
        audioPlayer.play()
    }

    fun resumePlay() {
        audioPlayer.resume()
    }

    val currentPlayTime: Long
        get() = audioPlayer.currentPlayTimeMS

    val totalPlayTime: Long
        get() = audioPlayer.totalPlayTimeMS

    fun setPitchSemitone(semitone: Long) {
        // Values outside -5 to 5 are dropped.
        if (semitone in -5..5) {
            audioPlayer.semitone =  semitone.toInt()
        }
    }

  /**
   * 开启盲发布
   */
    fun enablePublish2() {
        MLog.info(TAG," enablePublish")
        audioPlayer.enablePublish(true)
    }

  /**
   * 关闭盲发布
   */
    fun stopMusicAndPush(){
        // With the mic on, the role drops from 2 to 0 and publishing continues. With the mic off,
        // publishing stops entirely.
        if (LiveManager.instance.getMicState()) {
            if (LiveManager.instance.getThunderState() == 2) {
                LiveManager.instance.setAudioRole(0)
            }
        } else {
            val ret = LiveManager.instance.stopPublishing()
            MLog.info(TAG, "stopMusic and stopPush result=$ret")
        }
    }

  /**
   * 重置直播模式
   */
    fun resetLiveMode(){
        // Role 2 is used with the mic on and role 1 with the mic off. The role is set only when
        // the current state differs.
        if (LiveManager.instance.getMicState()) {
            if (LiveManager.instance.getThunderState() != 2) {
                LiveManager.instance.setAudioRole(2)
            }
        }else{
            if (LiveManager.instance.getThunderState() != 1) {
                LiveManager.instance.setAudioRole(1)
            }
        }
    }

    fun seekTo(startTime: Long) {
        audioPlayer.seek(startTime)
    }

}
