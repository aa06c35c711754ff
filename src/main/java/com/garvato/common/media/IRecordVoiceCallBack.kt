package com.garvato.common.media

/**
 * Listener for a voice recording session: volume updates, stop, error, and reaching the maximum
 * duration.
 */
interface IRecordVoiceCallBack {
    /**
     * @param recordTime 录制时间
     * @param volume 音量
     */
    fun OnAudioVolumeVisual(recordTime:Int, volume:Int)

    /**
     * @param recordTime 录制时间
     * @param maxDuration 最大录制时间
     */
    fun OnStopRecordData(recordTime:Int, maxDuration:Int)

    /**
     * 录音错误
     */
    fun OnAudioRecordError()

    /**
     * @param recordTime 录制时间
     * @param maxDuration 最大录制时间
     */
    fun OnReachMaxDuration(recordTime:Int, maxDuration:Int)
}
