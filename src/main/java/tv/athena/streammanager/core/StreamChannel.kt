/*
 * Keeps the live stream set of one channel current and tracks the channel's publish task. On
 * construction it starts from the preloaded data, launches a one-off fetch on a background
 * coroutine and subscribes to update broadcasts. Both paths feed updateLiveStreamSet, which keeps
 * only strictly newer timestamps and posts them to a LiveData. A MediatorLiveData unwraps that
 * into the public liveStreamSet. Publish start and stop reports create, update or drop a
 * PublishStreamTask under a fair lock, and leaveChannel ends the subscription and the scope.
 */
package tv.athena.streammanager.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.yy.lpfm2.clientproto.ChannelStreamUpdateV2Broadcast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import java.util.Date
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import tv.athena.live.base.service.ISubscription
import tv.athena.live.request.brodcast.BroadcastCallback
import tv.athena.streammanager.api.IStreamChannel
import tv.athena.streammanager.api.publish.PublishStream
import tv.athena.streammanager.api.watchlive.LiveStreamSet
import tv.athena.streammanager.core.api.GetChannelStreamInfo
import tv.athena.streammanager.core.api.IStreamManagerApi
import tv.athena.streammanager.core.data.CdnStrategy
import tv.athena.streammanager.core.data.LiveStreamSetWrapper
import tv.athena.streammanager.core.log.sLog
import tv.athena.streammanager.core.log.executeSuspendWithResultLog
import tv.athena.streammanager.core.publishstream.PublishStreamTask
import tv.athena.streammanager.core.statistics.StatisticsReporter
import tv.athena.streammanager.core.util.toLiveStreamSetWrapper

internal class StreamChannel(
    val mTid: String,
    val mSid: String,
    private val preloadChannelStream: LiveStreamSetWrapper?,
    private val cdnStrategy: CdnStrategy
) : IStreamChannel {
    private val tag = "SC[${mTid}_${mSid}]"

    // 推流重入锁
    private val mLock = ReentrantLock(true)

    // 推流任务，使用时需加锁
    private var mPublishStreamTask: PublishStreamTask? = null

    /**
     * The scope is cancelled in leaveChannel, and Dispatchers.Default keeps the fetch off the main
     * thread.
     */
    private val mScope = CoroutineScope(Dispatchers.Default + Job())

    /**
     * With preloaded data, observers get a value at once; otherwise they get none until the first
     * accepted update.
     */
    private val mLiveStreamSetWrapper: MutableLiveData<LiveStreamSetWrapper> = if (preloadChannelStream != null) {
        MutableLiveData(preloadChannelStream)
    } else {
        MutableLiveData()
    }

    // 最近一次提交的流信息，在 updateLiveStreamSet 中同步访问
    private var mLatestLiveStreamSet: LiveStreamSetWrapper? = preloadChannelStream

    override val liveStreamSet: LiveData<LiveStreamSet>

    /**
     * 监听数据更新时间
     */
    private val timeBroadcastConsumption: Long = Date().time

    /**
     * 上报首次数据更新耗时
     */
    private var isFirstBroadcastReport: Boolean = true

    /**
     * 监听数据更新
     */
    private var mBroadcast: ISubscription?

    init {
        sLog.i(tag, "StreamChannel cdnStrategy:$cdnStrategy")
        fetchLiveStreamSet()
        // If impl is null, mBroadcast stays null and only the preload and the fetch supply data.
        mBroadcast = IStreamManagerApi.impl?.channelStreamUpdateV2Broadcast()?.subscribe(object : BroadcastCallback<ChannelStreamUpdateV2Broadcast> {
            override fun onBroadcast(broadcast: ChannelStreamUpdateV2Broadcast) {
                updateLiveStreamSet(broadcast.toLiveStreamSetWrapper(cdnStrategy))
                reportJoinChanFetchStreams()
            }
        })
        liveStreamSet = MediatorLiveData<LiveStreamSet>().apply {
            addSource(mLiveStreamSetWrapper) {
                // Each accepted wrapper is unwrapped to its LiveStreamSet for outside observers.
                value = it.liveStreamSet
            }
        }
    }

    private fun fetchLiveStreamSet() {
        mScope.launch {
            executeSuspendWithResultLog(tag, "getChannelStreamInfo") {
                GetChannelStreamInfo(mTid, mSid, cdnStrategy).request()
            }?.let {
                updateLiveStreamSet(it)
            }
        }
    }

    private fun reportJoinChanFetchStreams() {
        // Only the first broadcast is reported; created at 1000 and first broadcast at 1350
        // reports 350.
        if (isFirstBroadcastReport) {
            isFirstBroadcastReport = false
            StatisticsReporter.reportJoinChanFetchStreams(Date().time - timeBroadcastConsumption)
        }
    }

    private fun startPublishStreamTask(publishStream: PublishStream) {
        mLock.withLock {
            // The task is created lazily and reused for later updates until both media stop.
            if (mPublishStreamTask == null) {
                mPublishStreamTask = PublishStreamTask(mSid)
            }
            mPublishStreamTask?.updatePublishStream(publishStream)
        }
    }

    private fun stopPublishStreamTask(
        publishStream: PublishStream,
        isVideoPublishing: Boolean,
        isAudioPublishing: Boolean
    ) {
        mLock.withLock {
            mPublishStreamTask?.stopPublishStream(publishStream, isVideoPublishing, isAudioPublishing)
            // The task is kept while video or audio still publishes; the next start after both
            // stop builds a new one.
            if (!isVideoPublishing && !isAudioPublishing) {
                mPublishStreamTask = null
            }
        }
    }

    /**
     * Serialises the fetch coroutine and the broadcast callback so the read-compare-write on
     * mLatestLiveStreamSet cannot interleave.
     */
    @Synchronized
    internal fun updateLiveStreamSet(newLiveStreamSet: LiveStreamSetWrapper) {
        val currentLiveStreamSet = mLatestLiveStreamSet
        // 更新成流更新时间较新的信息
        if (currentLiveStreamSet == null || currentLiveStreamSet.timestamp < newLiveStreamSet.timestamp) {
            sLog.d(tag, "updateLiveStreamSet: $newLiveStreamSet")
            mLatestLiveStreamSet = newLiveStreamSet
            // postValue is used because callers run off the main thread; rapid posts can coalesce,
            // so observers may see only the latest.
            mLiveStreamSetWrapper.postValue(newLiveStreamSet)
        }
    }

    /**
     * 离开频道
     */
    override fun leaveChannel() {
        mBroadcast?.unsubscribe()
        // Cancelling stops an in-flight fetch; the publish task is not touched here.
        mScope.cancel()
    }

    /**
     * 上报推流任务结束
     */
    override fun reportStopPublishStream(publishStream: PublishStream, isVideoPublishing: Boolean, isAudioPublishing: Boolean) {
        stopPublishStreamTask(publishStream, isVideoPublishing, isAudioPublishing)
    }

    /**
     * 上报推流任务开始
     */
    override fun reportUpdatePublishStream(publishStream: PublishStream) {
        startPublishStreamTask(publishStream)
    }
}
