/*
 * Wraps one stream channel, identified by tid and sid, and forwards its publish, leave-room,
 * video-stats and config events to a ReportStream built at construction on a shared
 * Default-dispatcher scope. Token refresh runs on the same scope: updateToken cancels any pending
 * attempt, resets the counter and starts a chain of coroutines. Each coroutine fetches a token
 * from the injected stream manager and hands its bytes to the Thunder engine, retrying after 500
 * ms when the result is null. The counter, the current job and each relaunch are guarded by the
 * repository's own monitor.
 */
package tv.athena.streammanager.thundersupport

import com.thunder.livesdk.ThunderEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tv.athena.streammanager.api.IStreamChannel
import tv.athena.streammanager.api.IStreamManager
import tv.athena.streammanager.thundersupport.injects.Injects
import tv.athena.streammanager.thundersupport.log.sLog
import tv.athena.streammanager.thundersupport.old.PublishToGroupConfig
import tv.athena.streammanager.thundersupport.report.ReportStream
import tv.athena.streammanager.thundersupport.utils.executeThunderWithLog
import tv.athena.streammanager.thundersupport.utils.toStreamQualityConfig

/**
 *
 * @param tid String
 * @param sid String
 * @param streamChannel IStreamChannel
 * @param publishToGroupConfig PublishToGroupConfig
 * @param extendMap Map<String, String>
 * @property mReportStream ReportStream
 */
class StreamChannelRepository(
    val tid: String,
    val sid: String,
    val streamChannel: IStreamChannel,
    publishToGroupConfig: PublishToGroupConfig?,
    val extendMap: Map<String, String>
) {

    /**
     * Has no backing field, so Injects is read again on every access rather than captured at
     * construction.
     */
    private val mStreamManager: IStreamManager
        get() = Injects.streamManager


    /**
     * Shared with ReportStream and with every token and config coroutine started here.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)


    private var mReportStream: ReportStream = ReportStream(tid, sid, streamChannel, publishToGroupConfig, scope)

    // 推送到对应流频道的初始化配置
    fun getStreamChannelConfig(): ThunderStreamConfig {
        return mReportStream.getStreamChannelConfig()
    }

    private fun updateStreamTransferInfo(streamChannelConfig: ThunderStreamConfig) {
        mReportStream.updateStreamTransferInfo(streamChannelConfig)
    }

    /**
     * Each failed fetch waits 500 ms and relaunches itself, and retries stop once mUpdateTokenTime
     * reaches 10. The counter is raised once for every attempt, whether it succeeded or not.
     */
    private fun updateTokenInner() {
        // Every caller holds the repository lock, so the new coroutine's first synchronized block
        // waits until this assignment is done; mTokenJob thus always names the latest attempt,
        // which is the one updateToken cancels.
        mTokenJob = scope.launch {
            // 尝试十次
            val time = synchronized(this@StreamChannelRepository) {
                if (!isActive) return@launch
                mUpdateTokenTime++
            }
            val token = getToken()
            if (token != null) {
                executeThunderWithLog("update token:${token.toByteArray()}") {
                    mThunderEngine.updateToken(token.toByteArray())
                }
            } else if (time >= 10) {
                //兜底容错，如果token始终刷新不了，则不再重试
                sLog.e(TAG, "update token failed:$time")
            } else {
                // 如果没超过10次 会0.5秒后再尝试
                delay(500)
                // Checked under the same lock updateToken uses, so a cancel that lands after the
                // delay cannot be followed by a relaunch.
                synchronized(this@StreamChannelRepository) {
                    if (isActive) updateTokenInner()
                }
            }
            // Logs the one-based attempt number, and also runs after a relaunch, since the
            // relaunch only starts a new coroutine.
            sLog.i(TAG, "try to update token time:${time + 1}")
        }
    }


    /**
     * Written only under the repository lock, and reset to 0 by updateToken.
     */
    var mUpdateTokenTime = 0

    private var mTokenJob: Job? = null

    /**
     * A null result counts as a failed attempt in updateTokenInner and triggers a retry.
     */
    suspend fun getToken(
    ): String? {
        return mStreamManager.getToken(tid, sid, extendMap)
    }



    private val mThunderEngine: ThunderEngine
        get() = Injects.thunderEngine

    /**
     * This method and the next three only forward to ReportStream.
     */
    fun onAudioPublishStatusChanged(isPublishing: Boolean) {
        mReportStream.onAudioPublishStatusChanged(isPublishing)
    }

    fun onLeaveRoom() {
        mReportStream.onLeaveRoom()
    }

    fun onVideoPublishStatusChanged(isPublishing: Boolean) {
        mReportStream.onVideoPublishStatusChanged(isPublishing)
    }

    fun setVideoStats(width: Int, height: Int, codec: Int, bitrate: Int, fps: Int) {
        mReportStream.setVideoStats(width, height, codec, bitrate, fps)
    }

    companion object {
        const val TAG = "StreamChannelRepo"
    }

    /**
     * Transfer info is updated synchronously first; the copy sent to ReportStream carries only
     * mainStream, extend, streamLayout and qualityConfig.
     */
    fun updateStreamConfig(streamChannelConfig: ThunderStreamConfig) {
        sLog.i(TAG, "updateStreamConfig:${streamChannelConfig}")
        updateStreamTransferInfo(streamChannelConfig)
        if (streamChannelConfig.qualityConfig != null) {
            mReportStream.updateStreamChannelConfig(
                ThunderStreamConfig(
                    mainStream = streamChannelConfig.mainStream,
                    extend = streamChannelConfig.extend,
                    streamLayout = streamChannelConfig.streamLayout,
                    qualityConfig = streamChannelConfig.qualityConfig,
                )
            )
        } else {
            // With no quality config given, it is looked up from StreamConfigRepository for tid
            // and sid on the scope. ReportStream therefore gets this update after the method
            // returns, with a null qualityConfig if the lookup finds none.
            scope.launch {
                mReportStream.updateStreamChannelConfig(
                    ThunderStreamConfig(
                        mainStream = streamChannelConfig.mainStream,
                        extend = streamChannelConfig.extend,
                        qualityConfig = StreamConfigRepository.getStreamConfig(tid, sid)
                            ?.toStreamQualityConfig(),
                        streamLayout = streamChannelConfig.streamLayout,
                    )
                )
            }
        }
    }

    fun updateToken() {
        // Cancel, reset and relaunch happen as one step under the lock, so a retry from the old
        // chain cannot slip in between them.
        synchronized(this) {
            mTokenJob?.cancel()
            mUpdateTokenTime = 0
            updateTokenInner()
        }
    }


}
