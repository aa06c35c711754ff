/*
 * Tracks whether audio and video are being published for one tid/sid pair and reports publish
 * starts, updates and stops through an IStreamChannel. The two publishing flags report from their
 * setters, but only when a flag changes. generatePublishStream and generateStopStreams build
 * PublishStream payloads from two StartStreamInfo objects. These are reused and changed in place
 * with quality, transfer and group fields. Stream config comes either from a repository lookup
 * launched in init or from updateStreamChannelConfig. mIsStopReport tells onLeaveRoom and config
 * updates whether a stop or an update is due.
 */
package tv.athena.streammanager.thundersupport.report

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import tv.athena.streammanager.api.IStreamChannel
import tv.athena.streammanager.api.publish.PublishStream
import tv.athena.streammanager.api.publish.StartStreamInfo
import tv.athena.streammanager.api.publish.StreamLayout
import tv.athena.streammanager.api.publish.StreamTransferInfo
import tv.athena.streammanager.thundersupport.StreamConfigRepository
import tv.athena.streammanager.thundersupport.ThunderStreamConfig
import tv.athena.streammanager.thundersupport.injects.Injects
import tv.athena.streammanager.thundersupport.log.sLog
import tv.athena.streammanager.thundersupport.old.PublishToGroupConfig
import tv.athena.streammanager.thundersupport.utils.toStreamQualityConfig

/**
 * scope is used only in init to launch the config lookup and is not kept.
 */
class ReportStream(
    private val tid: String,
    private val sid: String,
    private val streamChannel: IStreamChannel,
    private val publishToGroupConfig: PublishToGroupConfig?,
    scope: CoroutineScope
) {
    companion object {
        const val TAG = "ReportStream"
    }

    /**
     * Reports only on a change. false to true sends an update, true to false sends a stop, and
     * setting the same value only logs. For example, video turning true while audio is already
     * true sends one update listing both streams.
     */
    private var mIsVideoPublishing: Boolean = false
        set(value) {
            val old = field
            sLog.i(TAG, "update is video publishing, now: $value, previous: $old")
            field = value
            if (value && !old) {
                reportUpdatePublishStream()
            } else if (!value && old) {
                reportStopPublishStream()
            }
        }

    /**
     * Works like the video flag. Clearing audio while video stays on sends a stop that lists only
     * the audio stream.
     */
    private var mIsAudioPublishing: Boolean = false
        set(value) {
            val old = field
            sLog.i(TAG, "update is audio publishing, now: $value, previous: $old")
            field = value
            if (value && !old) {
                reportUpdatePublishStream()
            } else if (!value && old) {
                reportStopPublishStream()
            }
        }

    /**
     * Only updateStreamTransferInfo sets this. While it is null, every report carries an empty
     * transfer list.
     */
    private var mStreamTransferInfo: StreamTransferInfo? = null
        set(value) {
            sLog.i(TAG, "update streamTransferInfo, new: $value, old: $field")
            field = value
        }

    private val mStreamConfigRepository = StreamConfigRepository

    /**
     * Starts with no quality config. The async lookup in init fills it only if qualityConfig is
     * still null, so a quality config passed in earlier through updateStreamChannelConfig is kept.
     */
    private var mStreamChannelConfig = ThunderStreamConfig(
        mainStream = false,
        streamLayout = StreamLayout(),
        qualityConfig = null
    )

    fun getStreamChannelConfig(): ThunderStreamConfig {
        return mStreamChannelConfig
    }

    /**
     * Set to true in init and after each stop report, and cleared by every update attempt. Both
     * updateStreamChannelConfig and onLeaveRoom check it.
     */
    private var mIsStopReport: Boolean = false // 是否上报停止推流

    /**
     * Read from Injects on each access, but the two StartStreamInfo objects below capture it only
     * once, when they are built.
     */
    private val uid: String
        get() = Injects.uid

    // streamType: 1 = audio, 2 = video, 3 = published to the audio group
    private val mVideoStartStreamInfo = StartStreamInfo(
        streamUid = uid,
        streamRoomid = sid, streamType = 2,
        streamTransferInfo = ArrayList()
    )

    private val mAudioStartStreamInfo = StartStreamInfo(
        streamUid = uid,
        streamRoomid = sid, streamType = 1,
        streamTransferInfo = ArrayList()
    )

    /**
     * false when there is no group config.
     */
    private val mIsPublishToAudioGroup: Boolean
        get() = publishToGroupConfig?.isPublishToAudioGroup ?: false
    private val mLiveBzType: Int
        get() = Injects.liveBzType

    /**
     * The transfer info is set only when the repository returns a config. If it returns null,
     * mStreamTransferInfo stays null until a caller sets it.
     */
    init {
        scope.launch {
            val streamConfig = mStreamConfigRepository.getStreamConfig(tid, sid)
            if (streamConfig != null && mStreamChannelConfig.qualityConfig == null) {
                mStreamChannelConfig = ThunderStreamConfig(
                    mainStream = mStreamChannelConfig.mainStream,
                    streamLayout = mStreamChannelConfig.streamLayout,
                    qualityConfig = streamConfig.toStreamQualityConfig()
                )
                updateStreamTransferInfo(mStreamChannelConfig)
                updateStreamConfig()
            }
        }
        // Starts in the stopped state, so config updates send nothing until a publish flag turns
        // on or setVideoStats is called.
        mIsStopReport = true

        // 更新信息
        updateStreamConfig()
    }

    /**
     * Video is included only when its flag is set and setVideoStats has recorded a positive width.
     * Audio is included whenever its flag is set. Example: video on with width 0 and audio off
     * gives an empty list, so reportUpdatePublishStream sends nothing.
     */
    private fun generatePublishStream(): PublishStream {
        val startStreamInfo = mutableListOf<StartStreamInfo>()
        val streamTransferInfo = mStreamTransferInfo?.let { listOf(it) } ?: listOf<StreamTransferInfo>()

        if (mIsVideoPublishing && mVideoStartStreamInfo.videoWidth > 0) {
            mVideoStartStreamInfo.apply {
                streamType = if (mIsPublishToAudioGroup) {
                    3
                } else {
                    2
                }
                groupName = publishToGroupConfig?.groupName ?: ""
                streamName = publishToGroupConfig?.videoStreamName ?: ""
                this.streamTransferInfo = streamTransferInfo
                startStreamInfo.add(this)
            }
        }
        if (mIsAudioPublishing) {
            mAudioStartStreamInfo.apply {
                streamType = if (mIsPublishToAudioGroup) {
                    3
                } else {
                    1
                }
                groupName = publishToGroupConfig?.groupName ?: ""
                streamName = publishToGroupConfig?.audioStreamName ?: ""
                this.streamTransferInfo = streamTransferInfo
                startStreamInfo.add(this)
            }
        }
        return PublishStream(
            mLiveBzType,
            mStreamConfigRepository.interconnectBzType,
            startStreamInfo
        )
    }

    /**
     * The reverse of generatePublishStream: it lists each stream whose flag is now false, with no
     * width check. After only video stops while audio was already off, both streams are listed.
     */
    private fun generateStopStreams(): PublishStream {
        val startStreamInfo = mutableListOf<StartStreamInfo>()
        val streamTransferInfo = mStreamTransferInfo?.let { listOf(it) } ?: listOf<StreamTransferInfo>()
        if (!mIsVideoPublishing) {
            mVideoStartStreamInfo.apply {
                streamType = if (mIsPublishToAudioGroup) {
                    3
                } else {
                    2
                }
                groupName = publishToGroupConfig?.groupName ?: ""
                streamName = publishToGroupConfig?.videoStreamName ?: ""
                this.streamTransferInfo = streamTransferInfo
                startStreamInfo.add(this)
            }
        }
        if (!mIsAudioPublishing) {
            mAudioStartStreamInfo.apply {
                streamType = if (mIsPublishToAudioGroup) {
                    3
                } else {
                    1
                }
                groupName = publishToGroupConfig?.groupName ?: ""
                streamName = publishToGroupConfig?.audioStreamName ?: ""
                this.streamTransferInfo = streamTransferInfo
                startStreamInfo.add(this)
            }
        }
        return PublishStream(
            mLiveBzType,
            mStreamConfigRepository.interconnectBzType,
            startStreamInfo
        )
    }

    private fun reportStopPublishStream() {
        sLog.i(TAG, "reportStopPublishStream")
        // The flags passed here already hold their new values, because each setter assigns field
        // before calling this.
        streamChannel.reportStopPublishStream(generateStopStreams(), mIsVideoPublishing, mIsAudioPublishing)
        mIsStopReport = true
    }

    private fun reportUpdatePublishStream() {
        sLog.i(TAG, "reportUpdatePublishStream")
        // The stop marker is cleared even when the payload turns out empty and nothing is sent.
        if (mIsStopReport) {
            mIsStopReport = false
        }
        val publishStream = generatePublishStream()
        if (publishStream.startStreamInfo.isNotEmpty()) {
            streamChannel.reportUpdatePublishStream(publishStream)
        }
    }

    /**
     * Does nothing while qualityConfig is null. Audio and video get the same definition, plus the
     * key the repository maps it to.
     */
    private fun updateStreamConfig() {
        mStreamChannelConfig.qualityConfig?.let { streamQualityConfig ->
            mVideoStartStreamInfo.streamDefinition = streamQualityConfig.streamDefinition
            mAudioStartStreamInfo.streamDefinition = streamQualityConfig.streamDefinition
            val streamDefinitionKey = mStreamConfigRepository.findDefinitionKey(streamQualityConfig.streamDefinition)
            mVideoStartStreamInfo.playerDefinitionKey = streamDefinitionKey
            mAudioStartStreamInfo.playerDefinitionKey = streamDefinitionKey
        }
    }

    fun onAudioPublishStatusChanged(isPublishing: Boolean) {
        mIsAudioPublishing = isPublishing
    }

    fun onLeaveRoom() {
        // 说明没有停止上报过，这里停止
        if (!mIsStopReport) {
            // 这里主动停止mIsVideoPublishing&mIsAudioPublishing，会自动调用reportStopPublishStream上报
            mIsVideoPublishing = false
            mIsAudioPublishing = false
            if (!mIsStopReport) reportStopPublishStream()
        }
        streamChannel.leaveChannel()
    }

    fun onVideoPublishStatusChanged(isPublishing: Boolean) {
        mIsVideoPublishing = isPublishing
    }

    /**
     * Always tries an update, which clears the stop marker. The video entry is sent only while
     * video publishing is on.
     */
    fun setVideoStats(
        width: Int,
        height: Int,
        codec: Int,
        bitrate: Int,
        fps: Int
    ) {
        mVideoStartStreamInfo.apply {
            videoWidth = width
            videoHeight = height
            videoCodec = codec
            videoBitrate = bitrate
            videoFps = fps
        }
        reportUpdatePublishStream()
    }

    /**
     * Reports only when not in the stopped state. It does not refresh transfer info;
     * updateStreamTransferInfo must be called for that.
     */
    fun updateStreamChannelConfig(streamChannelConfig: ThunderStreamConfig) {
        mStreamChannelConfig = streamChannelConfig
        updateStreamConfig()
        if (!mIsStopReport) {
            reportUpdatePublishStream()
        }
    }

    /**
     * Sends no report. The new transfer info goes into the next update or stop payload.
     */
    fun updateStreamTransferInfo(streamChannelConfig: ThunderStreamConfig) {
        mStreamTransferInfo = StreamTransferInfo(
            tid,
            sid,
            streamChannelConfig.mainStream,
            streamChannelConfig.streamLayout
        )
    }
}
