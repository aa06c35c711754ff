/*
 * Keeps one stream session's current publish description and reports it through StartStream and
 * StopStream requests. updatePublishStream stores a new description, sends a start at once and
 * starts a heartbeat that keeps resending the latest one. stopPublishStream trims the description
 * to the media still publishing and sends a stop. All requests run as coroutines in mScope, and
 * once nothing publishes the scope is cancelled after the stop, unless an update arrived first.
 */
package tv.athena.streammanager.core.publishstream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import tv.athena.streammanager.api.constant.StreamType
import tv.athena.streammanager.api.publish.PublishStream
import tv.athena.streammanager.api.publish.StartStreamInfo
import tv.athena.streammanager.core.api.StartStream
import tv.athena.streammanager.core.api.StopStream
import tv.athena.streammanager.core.log.sLog

class PublishStreamTask(val mSid: String) {
    private val tag = "PublishStreamTask[$mSid]"

    /**
     * Every task runs on the same shared thread; SupervisorJob keeps one failed request from
     * cancelling the heartbeat or other requests.
     */
    private val mScope = CoroutineScope(mSingleThreadContext + SupervisorJob())
    // 是否开始推流
    @Volatile
    private var mIsStart = false

    private var mLatestPublishStream: PublishStream? = null

    /**
     * The first read schedules the heartbeat and later reads schedule nothing, so each task runs
     * one loop.
     */
    private val ensureStartHeartBeat by lazy {
        sLog.i(tag, "schedule stream heartbeat")
        scheduleFixedRateJob(mScope, HEARTBEAT_INTERVAL, HEARTBEAT_INTERVAL) {
            sLog.i(tag, "a heartbeat")
            sendStartStream(true)
        }
    }

    /**
     * 定时发送推流心跳
     *
     * @param scope 启动心跳任务的协程作用域
     * @param initDelay 推流心跳的时延
     * @param period 推流心跳的周期
     * @param action 心跳发送任务
     */
    internal fun scheduleFixedRateJob(
        scope: CoroutineScope,
        initDelay: Long,
        period: Long,
        action: suspend () -> Unit
    ) {
        // The period counts from when action returns, so a 200 ms request with a 6000 ms period
        // sends about every 6200 ms; delay also ends the loop once the scope is cancelled.
        scope.launch {
            delay(initDelay)
            while (isActive) {
                action()
                delay(period)
            }
        }
    }

    suspend fun sendStartStream(heartbeat: Boolean) {
        // Nothing is sent before the first update, and an empty info list is skipped, which
        // silences heartbeats once everything is trimmed away.
        val publishStream = mLatestPublishStream ?: return
        if (publishStream.startStreamInfo.isEmpty()) {
            sLog.i(tag, "send start stream warning: $publishStream")
            return
        }
        sLog.i(tag, "send start stream: $publishStream")
        val result = StartStream(publishStream, mSid, heartbeat).request()
        sLog.i(tag, "start stream result: $result")
    }

    suspend fun sendStopStream(publishStream: PublishStream) {
        if (publishStream.startStreamInfo.isEmpty()) {
            sLog.i(tag, "send stop stream warning: $publishStream")
            return
        }
        sLog.i(tag, "send stop stream: $publishStream")
        val result = StopStream(publishStream, mSid).request()
        sLog.i(tag, "stop stream result: $result")
    }

    fun stopPublishStream(
        publishStream: PublishStream,
        isVideoPublishing: Boolean,
        isAudioPublishing: Boolean
    ) {
        sLog.i(tag, "PublishStreamTask[$mSid] isVideoPublishing:$isVideoPublishing, isAudioPublishing:$isAudioPublishing")
        val latest = mLatestPublishStream
        if (latest != null) {
            val list = mutableListOf<StartStreamInfo>()
            latest.startStreamInfo.forEach {
                // Branches are tried in order, so with video stopped and audio publishing, a
                // video-only info is dropped while audio and group infos stay.
                if (StreamType.hasVideo(it.streamType) && isVideoPublishing) {
                    // 如果这个视频流在当前推流，是元素
                    list.add(it)
                } else if (StreamType.hasAudio(it.streamType) && isAudioPublishing) {
                    // 如果这个音频流在当前推流，是元素
                    list.add(it)
                } else if (StreamType.hasGroup(it.streamType) && (isVideoPublishing || isAudioPublishing)) {
                    // 如果这个组合流在当前推流，是元素
                    list.add(it)
                }
            }

            mLatestPublishStream = PublishStream(
                liveBzType = latest.liveBzType,
                interconnectBzType = latest.interconnectBzType,
                startStreamInfo = list
            )
        }

        // When neither medium publishes, the private overload also ends the task after its stop.
        if (isVideoPublishing || isAudioPublishing) {
            mScope.launch {
                sendStopStream(publishStream)
            }
        } else {
            stopPublishStream(publishStream)
        }
    }

    fun updatePublishStream(publishStream: PublishStream) {
        // Set before the equality check so a repeated update still keeps a pending stop from
        // cancelling the scope.
        mIsStart = true

        if (publishStream == mLatestPublishStream) {
            return
        }
        mLatestPublishStream = publishStream
        // 立即发送一次推流
        mScope.launch {
            sendStartStream(false)
        }
        // 启动推流心跳
        ensureStartHeartBeat
    }

    private fun stopPublishStream(publishStream: PublishStream) {
        mIsStart = false

        mScope.launch {
            sendStopStream(publishStream)
        }.invokeOnCompletion {
            // 停推期间若又重新开始推流，则不取消作用域
            sLog.i(tag, "PublishStreamTask[$mSid] isStart:$mIsStart")
            // Runs once the stop finishes or is cancelled; cancelling ends the heartbeat with
            // every other coroutine of this task.
            if (!mIsStart) {
                // 取消该任务的所有协程
                mScope.cancel()
                sLog.i(tag, "PublishStreamTask[$mSid] finish")
            }
        }
    }

    init {
        sLog.i(tag, "create:$this")
    }

    companion object {
        /**
         * 6 * 1000L is 6000 ms, used as both the first heartbeat delay and its period.
         */
        const val HEARTBEAT_INTERVAL = 6 * 1000L

        private val mSingleThreadContext by lazy {
            newSingleThreadContext("PublishStreamTask:single")
        }
    }
}
