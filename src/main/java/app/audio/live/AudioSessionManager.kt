/*
 * Tracks the current audio recording or playback session and builds cache file paths. startRecord
 * and setMediaInfo store the MediaVideoInfo that exit later consults. exit stops recording on the
 * main thread when that info is full screen, otherwise stops playback, and then forgets the info.
 * The recording flag lets tryStopRecord stop only when startRecord ran and no stopRecord followed.
 * The path helpers return an empty string for empty input or when the cache directory is missing.
 */
package app.audio.live

import app.core.CoreManager
import app.media.state.model.MediaVideoInfo
import com.yy.mobile.richtext.media.ImCacheSetting
import com.yy.mobile.util.FP
import com.yy.mobile.util.MD5Utils
import com.yy.mobile.util.log.MLog
import com.garvato.common.utils.IHandlerCore
import com.garvato.common.yylive.SYAudioRecorder
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 音频录制和播放
 */
object AudioSessionManager {
    private var mediaInfo: MediaVideoInfo? = null
    /**
     * Set by startRecord and cleared by stopRecord; exit does not clear it, because
     * StopRecorderTask calls SYAudioRecorder.stopRecord directly.
     */
    private val recording = AtomicBoolean(false)


    /**
     * 退出，恢复状态
     */
    fun exit() {
        MLog.info("SYAudioManager", "exit mediaInfo=$mediaInfo ")
        mediaInfo?.apply {
            if (isFullScreen) { //全屏时在主线程停止录制
                CoreManager.getCore(IHandlerCore::class.java).performInMainThread(StopRecorderTask)
            } else { //否则停止播放
                stopPlayback()
            }
            // Cleared only when info was set, so a second exit call just logs a null mediaInfo and
            // does nothing.
            mediaInfo = null
        }
    }

    /**
     * 停止播放
     */
    fun stopPlayback() {
        AudioFilePlayer.stopPlay()
    }

    /**
     * 停止录制
     */
    fun stopRecord() {
        recording.set(false)
        SYAudioRecorder.stopRecord()
    }

    /**
     * 尝试停止录制
     */
    fun tryStopRecord() {
        if (recording.get()) {
            stopRecord()
            MLog.info("SYAudioManager", "tryStopRecord")
        }
    }

    /**
     * 开始录制
     */
    fun startRecord(info: MediaVideoInfo) {
        recording.set(true)
        mediaInfo = info
        SYAudioRecorder.startRecord(info)
    }

    /**
     * 开始播放
     */
    fun setMediaInfo(info: MediaVideoInfo) {
        mediaInfo = info
        AudioFilePlayer.startPlay(info)
    }

    /**
     * 生成Url路径的md5值，作为文件名，读或写文件
     */
    fun getVoiceCachePath(url: String): String {
        if (FP.empty(url)) {
            return ""
        }
        val dirFile = ImCacheSetting.instance().getVoiceCacheDirFile()
        dirFile?.run {
            // Example: a URL ending in .aac gives <dir>/<md5 of url>.aac; any other ending gives
            // <dir>/<md5 of url>.aud.
            return if (url.endsWith(".aac")) {
                "${dirFile.absolutePath}${File.separator}${MD5Utils.getMD5String(url)}.aac"
            } else {
                "${dirFile.absolutePath}${File.separator}${MD5Utils.getMD5String(url)}.aud"
            }
        }
        return ""
    }

    /**
     * 生成文件名+缓存目录路径，读或写文件
     */
    fun getAudFilePath(fileName: String): String {
        if (FP.empty(fileName)) {
            return ""
        }
        val dirFile = ImCacheSetting.instance().getVoiceCacheDirFile()
        dirFile?.run {
            // fileName is used as is, so passing "a.aud" yields "a.aud.aud".
            return "${dirFile.absolutePath}${File.separator}${fileName}.aud"
        }
        return ""
    }

    /**
     * 生成文件名+缓存目录路径，读或写aac文件
     */
    fun getAacFilePath(fileName: String): String {
        if (FP.empty(fileName)) {
            return ""
        }
        val dirFile = ImCacheSetting.instance().getVoiceCacheDirFile()
        dirFile?.run {
            return "${dirFile.absolutePath}${File.separator}${fileName}.aac"
        }
        return ""
    }
}
