/*
 * Records short voice messages through the Thunder engine and stops them on a timer, keeping all
 * state in fields of this singleton. startRecord stores the media info, takes its width as the
 * codec selector and calls startRecordSpeechMsg. That method configures the engine, sends encoded
 * frames to a consumer that writes the given file, and starts countRecordTime. The countdown ticks
 * once per second up to the info's height, then asks the media core on the main thread to stop
 * recording. stopRecord cancels the countdown and runs stopRecordSpeechMsg, which detaches the
 * engine, works out the duration from the frame count and finishes the file.
 */
package com.garvato.common.yylive

import android.util.Log
import app.audio.live.AudioRecordConsumerHolder
import app.audio.live.AudioTypeResetConsumer
import app.audio.live.EncodedFrameObserver
import app.audio.live.RecordFinishCallback
import app.audio.live.RecordNotifier
import app.audio.live.ResetErrorConsumer
import app.core.CoreManager
import app.media.state.model.MediaVideoInfo
import app.thunder.stream.ThunderRoomManager
import com.yy.android.medialibrary.PlayerUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.config.ISystemConfigCore
import io.reactivex.disposables.Disposable
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SYAudioRecorder {

    const val TAG = "SYAudioRecorder"

    /**
     * Set by startRecord from the info's width. It selects the encoder config through
     * translateCodecType, and a value of 0 allows a header to be written at stop.
     */
    private var mediaCodec:Int = 0
    /**
     * Each startRecord resets this to 0, so setHeaderType only affects the header if it is called
     * after startRecord.
     */
    private var headerType = 0
    /**
     * At most one countdown is tracked; countRecordTime cancels any active job before launching a
     * new one.
     */
    private var countJob:Job? = null
    private var mediaInfo: MediaVideoInfo? = null
    /**
     * Snapshot of the room manager's audio source type, taken at each startRecord.
     */
    var originalAudioType = 0
    /**
     * Disposed at each startRecord, so a reset subscription from an earlier recording stops
     * receiving values.
     */
    var resetDisposable: Disposable? = null

    fun getMediaInfo(): MediaVideoInfo? = mediaInfo

    fun setMediaInfo2(info: MediaVideoInfo?) {
        mediaInfo = info
    }

    fun setHeaderType(type: Int) {
        headerType = type
    }


        /**
         * Runs when the object is first accessed, so the native library is loaded before any
         * member runs.
         */
        init {
            System.loadLibrary("speexMsgPlayerShared")
        }

    interface SpeechMsgRecorderNotify {
        fun onStopRecordData(recordTime: Int, maxTime: Int)
        fun onAudioRecordError()
    }

    /**
     * 短语音录制
     */
    fun startRecordSpeechMsg(filePath: String?, tid: SpeechMsgRecorderNotify) {
        MLog.info(TAG,"startRecordSpeechMsg")
        val audioRecordConsumer = AudioRecordConsumerHolder.create()
        // Throws NullPointerException when the path is null.
        audioRecordConsumer.setSaveFileName(filePath!!)
        audioRecordConsumer.setOnRecordCallback(RecordFinishCallback(filePath, tid))
        //关闭音频功能
        ThunderRoomManager.instance.thunderEngine.stopLocalAudioStream(true)
        //设置本地音频数据来源
        val ret1 = ThunderRoomManager.instance.thunderEngine.setAudioSourceType(10)
        val ret2 =  ThunderRoomManager.instance.thunderEngine.setAudioConfig(translateCodecType(mediaCodec), 0,0)
        //恢复本地音频数据来源
        val ret3 =  ThunderRoomManager.instance.thunderEngine.setAudioSourceType(0)
        val ret4 =  ThunderRoomManager.instance.thunderEngine.enableLocalAudioCapture(true)
        val ret5 =  ThunderRoomManager.instance.thunderEngine.enableLocalAudioEncoder(true)
        val ret6 =  ThunderRoomManager.instance.thunderEngine.registerAudioEncodedFrameObserver(EncodedFrameObserver(
            audioRecordConsumer))

        MLog.info(TAG, "MicManager.startRecord ret=[%d, %d, %d, %d, %d, %d]", ret1,
            ret2, ret3, ret4, ret5, ret6)

        // Does nothing when mediaInfo is null; startRecord sets it before calling this method.
        countRecordTime()
    }

    /**
     * 添加音频文件的头信息
     */
    private fun addHeaderFrame(consumer: AudioByteBufferRecordConsumer, recordTimeMillis: Long) {
        // Only Error subclasses are caught, so exceptions from header creation propagate to
        // stopRecordSpeechMsg.
        try {
            val bitData = PlayerUtils.createHeaderBytes(headerType, recordTimeMillis, 0)
            val headerBuffer = ByteBuffer.wrap(bitData)
            consumer.setHeaderData(headerBuffer, bitData.size.toLong())
             MLog.info(TAG, "addHeaderFrame, recordTime=$recordTimeMillis header=${String(bitData)}")
        } catch (e: Error){
            MLog.error(TAG, "startRecordSpeechMsg: addHeader error= " + Log.getStackTraceString(e))
        }
    }

    /**
     * 停止录制短语音
     */
    fun stopRecordSpeechMsg(): Long {
        // Stays -1 when no consumer exists.
        var recordTimeMillis: Long = -1
        ThunderRoomManager.instance.thunderEngine.enableLocalAudioCapture(false)
        ThunderRoomManager.instance.thunderEngine.enableLocalAudioEncoder(false)
        ThunderRoomManager.instance.thunderEngine.registerAudioEncodedFrameObserver(null)
        AudioRecordConsumerHolder.getConsumer()?.let {
            // 因为是通过每帧计数的，实际录制时间获取需要通过帧数来推算。
            recordTimeMillis = it.frameCount * 20L
            // The header is attached before finishRecording, and only for codec 0 with a positive
            // duration. For example, 150 frames give 3000 ms and a header.
            if (recordTimeMillis > 0 && mediaCodec == 0) {
                addHeaderFrame(it, recordTimeMillis)
            }
            it.finishRecording()
        }
        MLog.info(TAG, "stopRecordSpeechMsg, recordTime=$recordTimeMillis")

        return recordTimeMillis
    }

    /**
     * 翻译媒体消息编码
     */
    fun translateCodecType(mediaCodec: Int):Int{
        MLog.info(TAG," translateCodecType mediaCodec="+mediaCodec)
        // 2 maps to 3, 3 maps to 4, and any other value, including 0, maps to 1.
        return when (mediaCodec) {
            2-> {
                3
            }
            3-> {
                4
            }
            else -> {
                1
            }
        }

    }

    /**
     * 开启录制
     */
    fun startRecord(log: MediaVideoInfo?) {
        MLog.info(TAG,"startRecord filePath=${log?.url}")
        headerType = 0
        originalAudioType = ThunderRoomManager.instance.audioSourceType
        resetDisposable?.dispose()
        // With null info nothing is recorded, but headerType, originalAudioType and the disposable
        // are still reset.
        log?.let {
            mediaInfo = it
            mediaCodec = log.width
            startRecordSpeechMsg(log.url,RecordNotifier())
        }
    }


    fun resetAudioTypeAfterRecord(origin: Int){
        // The disposable is stored so the next startRecord can dispose it.
        resetDisposable = CoreManager.getCore(ISystemConfigCore::class.java).isNeedAfterRecordResetAudioType().subscribe(
            AudioTypeResetConsumer(origin), ResetErrorConsumer)
    }
    /**
     * 开启倒计时
     */
    fun countRecordTime() {
        MLog.info(TAG,"countRecordTime mediaInfo=$mediaInfo")
        mediaInfo?.let {
            if (countJob?.isActive == true){
                countJob?.cancel()
            }
            countJob = GlobalScope.launch(Dispatchers.Default) {
                // Runs height seconds. A height of 60 reports 1000 through 60000 and then stops
                // recording. A height of 0 or less gives an empty range, so the stop comes at
                // once.
                for(index in 1..it.height) {
                    delay(1000)  //非阻塞的sleep
                    MLog.info(TAG,"countRecordTime=$index")
                    it.callback?.OnAudioVolumeVisual(index * 1000, 0)
                }
                // Not reached after cancel, because delay throws on cancellation. stopRecordVoice
                // is called on the main thread.
                withContext(Dispatchers.Main){
                    CoreManager.getMediaCore().stopRecordVoice()
                    MLog.info(TAG,"countRecordTime=${it.height} end ")
                }
            }
        }

    }

    fun stopRecord(){
        MLog.info(TAG,"stopRecord mediaInfo=$mediaInfo")
        if (countJob?.isActive == true){
            countJob?.cancel()
        }
        // mediaInfo is never cleared here, so repeated stopRecord calls run stopRecordSpeechMsg
        // again.
        mediaInfo?.let {
            stopRecordSpeechMsg()
        }
    }

}
