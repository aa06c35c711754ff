package com.garvato.common.media

import com.garvato.common.thunder.audio.AudioPlayerState

/**
 * Listener for audio playback: progress with volume, state changes and errors. Times here are Long
 * values.
 */
interface IThunderAudioPlayerCallBackV2 {
    /**
     * @param nowPlayTime 已播放的时间
     * @param filePlayTime 文件一共时间
     * @param volume 音量
     */
    fun onAudioPlayStatus(nowPlayTime:Long, filePlayTime:Long, volume:Long)

    /**
     * 播放状态改变
     */
    fun onAudioPlayerState(playerState: AudioPlayerState)

    /**
     * 播放出错
     * @param errorCode 错误码
     */
    fun onAudioPlayError(errorCode:Int)
}
