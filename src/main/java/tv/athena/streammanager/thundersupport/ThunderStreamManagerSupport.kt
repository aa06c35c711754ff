/*
 * Connects the Thunder engine to the stream manager. The top-level extensions turn subscribe and
 * unsubscribe requests into JSON from ThunderCompat and hand it to setParameters with logging. A
 * join runs joinRoom, which resolves stream config into mPublishToGroupConfig; getJoinRoomResult
 * then fetches a token and calls the engine's joinRoom. The engine's success callback,
 * onJoinRoomSuccess, applies that config, joins the stream channel and installs a
 * StreamChannelRepository, whose channel is posted to LiveData observers. leaveRoom cancels a
 * pending join, and onLeaveRoom drops the repository and the custom config.
 */
package tv.athena.streammanager.thundersupport

import com.thunder.livesdk.ThunderEngine
import tv.athena.streammanager.thundersupport.parameters.ThunderCompat
import tv.athena.streammanager.thundersupport.utils.executeThunderWithLog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.thunder.livesdk.ThunderEventHandler
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import tv.athena.live.base.ExecuteResult
import tv.athena.live.base.log.IAthLog
import tv.athena.live.base.statistics.IStatistics
import tv.athena.streammanager.api.IStreamManager
import tv.athena.streammanager.api.JoinStreamChannelResult
import tv.athena.streammanager.api.publish.PublishDefinition
import tv.athena.streammanager.api.publish.StreamConfig
import tv.athena.streammanager.api.watchlive.CdnStreamStrategy
import tv.athena.streammanager.api.watchlive.LiveStreamSet
import tv.athena.streammanager.core.StreamManager
import tv.athena.streammanager.thundersupport.injects.IInjects
import tv.athena.streammanager.thundersupport.injects.Injects
import tv.athena.streammanager.thundersupport.log.sLog
import tv.athena.streammanager.thundersupport.old.ExecutePublishGroupResult
import tv.athena.streammanager.thundersupport.old.PublishToGroupConfig
import tv.athena.streammanager.thundersupport.statistics.StatisticsReporter

/**
 * Sets a custom-stream option naming only the audio stream; the group and video slots are passed
 * as null.
 */
fun ThunderEngine.subscribeAudioStream(streamName: String) {
    ThunderCompat.makeCustomStreamJson(null, null, streamName).let {
        executeThunderWithLog("subscribeAudioStream streamName:$streamName") {
            setParameters(it)
        }
    }
}

/**
 * Sends two parameters in order: first the custom-stream option carrying only the group name, then
 * join-with-subscribe switched on; each is logged and executed as its own call.
 */
fun ThunderEngine.subscribeGroupStream(groupName: String) {
    ThunderCompat.makeCustomStreamJson(groupName, null, null).let {
        executeThunderWithLog("subscribeGroupStream customStreamOption:$it") {
            setParameters(it)
        }
    }
    ThunderCompat.makeJoinWithSubscribeJson(true).let {
        executeThunderWithLog("subscribeGroupStream subscribeGroupOption:$it") {
            setParameters(it)
        }
    }
}

/**
 * Works like subscribeAudioStream, but the stream name fills the video slot of the custom-stream
 * option.
 */
fun ThunderEngine.subscribeVideoStream(streamName: String) {
    ThunderCompat.makeCustomStreamJson(null, streamName, null).let {
        executeThunderWithLog("subscribeVideoStream streamName:$streamName") {
            setParameters(it)
        }
    }
}

/**
 * Sends the mute-audio option for uid built by maketbMuteAudioStreamJson; isMute is passed through
 * unchanged, so the same call serves both muting and unmuting.
 */
fun ThunderEngine.unSubscribeAudioStream(isMute: Boolean, uid: String) {
    ThunderCompat.maketbMuteAudioStreamJson(isMute, uid).let {
        executeThunderWithLog("unSubscribeAudioStream isMute:$isMute, uid:$uid") {
            setParameters(it)
        }
    }
}

/**
 * Switches off only the join-with-subscribe option of subscribeGroupStream; the custom-stream
 * option set there is not cleared here.
 */
fun ThunderEngine.unSubscribeGroupStream() {
    ThunderCompat.makeJoinWithSubscribeJson(false).let {
        executeThunderWithLog("unSubscribeGroupStream:$it") {
            setParameters(it)
        }
    }
}

/**
 * Construction installs the global Injects and the sLog logger, so code that reads Injects or sLog
 * elsewhere gets the objects supplied here. Apart from logging, isThunderbolt is only forwarded to
 * PublishToGroupConfig and SwitchQualityTask.
 */
internal class ThunderStreamManagerSupport(
    appId: String,
    getLiveBzType: () -> Int,
    streamManagerAppId: String,
    val logger: IAthLog,
    statistics: IStatistics,
    val getUid: () -> String,
    val thunderEventHandlerSupport: ThunderEventHandlerSupport,
    val mThunderEngine: ThunderEngine,
    private val isThunderbolt: Boolean = true
) {
    companion object {
        private const val TAG = "ThunderStreamManagerSupport"

        /**
         * Returned as the failure message when the token lookup yields null; both joinRoom
         * overloads also log it when stream configuration fails.
         */
        private const val CONSTANT_GET_TOKEN_FAILED = "get token failed"
        private const val CONSTANT_JOIN_ROOM_FAILED = "join room failed"
    }

    /**
     * Holds the publish and group setup chosen by getStreamConfig or setPublishToAudioGroup before
     * the engine join; onJoinRoomSuccess applies it and takes tid and sid from it. It is not
     * cleared on leave.
     */
    private var mPublishToGroupConfig: PublishToGroupConfig? = null

    // 自定义当前流终端的配置
    private var mCustomStreamChannelConfig: ThunderStreamConfig? = null

    // 当前加入房间的流仓库
    private var mCurrentStreamChannelRepository: StreamChannelRepository? = null
        set(value) {
            // Each assignment after construction also posts the matching ThunderStreamChannel, or
            // null, to observers; postValue delivers later on the main thread and keeps only the
            // latest of several quick posts. The null initializer writes the backing field
            // directly and posts nothing.
            field = value
            mCurrentThunderStreamChannel.postValue(
                value?.let {
                    ThunderStreamChannel(
                        it.sid,
                        it.streamChannel.liveStreamSet
                    )
                }
            )
        }

    /**
     * Holds the context of the latest joinRoom call; leaveRoom cancels it so an in-flight join
     * stops at its next ensureActive check, then clears it.
     */
    var mJoinRoomCoroutineContext: CoroutineContext? = null

    /**
     * Read through Injects on every access, which returns the StreamManager created in init.
     */
    private val mStreamManager: IStreamManager get() = Injects.streamManager

    init {
        val injectAppId = appId
        val injectStatistics = statistics
        // streamManager is built once here; the other members are getters, so liveBzType and uid
        // call the supplied lambdas again on each read.
        Injects.init(object : IInjects {
            override val streamManager = StreamManager(
                getLiveBzType,
                streamManagerAppId,
                getUid,
                logger,
                statistics
            )

            override val appId: String
                get() = injectAppId

            override val liveBzType: Int
                get() = getLiveBzType.invoke()

            override val statistics: IStatistics
                get() = injectStatistics

            override val thunderEngine: ThunderEngine
                get() = mThunderEngine

            override val uid: String
                get() = getUid.invoke()
        })

        // The logger has to be installed before the first sLog call below.
        sLog = logger

        // Gives the event handler this instance. This runs inside init, before
        // mCurrentThunderStreamChannel, extendMap and the other properties declared further down
        // are initialized.
        thunderEventHandlerSupport.mStreamManagerSupport = this

        sLog.i(TAG, "init finished. isThunderbolt:$isThunderbolt")
    }

    // 当前加入房间的流通道，所有的流变化都以它为准
    private val mCurrentThunderStreamChannel: MutableLiveData<ThunderStreamChannel> =
        MutableLiveData()

    /**
     * Holds the extension parameters of the latest joinRoom or updateToken call; it is cleared and
     * refilled in place, and this same instance is passed to StreamChannelRepository in
     * onJoinRoomSuccess.
     */
    private val extendMap = ConcurrentHashMap<String, String>()

    /**
     * Set only by the sid-only joinRoom overload and read by onJoinRoomSuccess when joining the
     * stream channel; the other overload leaves the previous value in place.
     */
    private var mPreloadChannelStream: String = ""

    // 获取当前流变化的数据集
    val liveStreamSet: LiveData<LiveStreamSet> = channelLiveData { it.liveStreamSet }

    // 按频道分组的流数据集
    fun getLiveStreamSetGroupByChannel(): LiveData<ThunderStreamChannel> {
        // Returns the channel LiveData itself, typed as read-only; it carries null once
        // onLeaveRoom drops the repository.
        return mCurrentThunderStreamChannel
    }

    /**
     * Flattens a LiveData of channels into a LiveData of one inner value. When the channel
     * changes, the previous inner source is removed and the new one added, so only the current
     * channel's data is forwarded. For example, switching from channel A to B stops A's updates
     * and forwards B's. liveStreamSet must stay declared after mCurrentThunderStreamChannel,
     * because this runs while liveStreamSet is initialized.
     */
    private fun <T> channelLiveData(targetLiveData: (ThunderStreamChannel) -> LiveData<T>): LiveData<T> {
        return object : MediatorLiveData<T>() {
            private var mLastSource: LiveData<T>? = null

            init {
                addSource(mCurrentThunderStreamChannel) {
                    val data = mLastSource
                    if (data != null) {
                        removeSource(data)
                    }
                    // A null channel, as after leave, clears the output without attaching any
                    // source.
                    if (null == it) {
                        value = null
                        mLastSource = null
                        return@addSource
                    }
                    val liveSource = targetLiveData(it)
                    addSource(liveSource) { value = it }
                    mLastSource = liveSource
                }
            }
        }
    }

    // 只添加开播清晰度列表中包含的档位，没有列表时全部添加
    private fun checkIsNeedToAdd(
        publishDefinition: PublishDefinition?,
        definition: Int
    ): Boolean {
        // With no definition or no start list, every level is kept; a present list, even an empty
        // one, keeps only the listed levels. For example, with the list [2, 3], mode 3 is kept and
        // mode 4 is skipped; with an empty list, nothing is kept.
        return publishDefinition?.startDefinitionInfoList?.any { info ->
            info.definition == definition
        } ?: true
    }

    /**
     * Builds the publish levels from the engine's encoder table. It picks the first encoder group
     * whose playType matches, keeps the entries that pass checkIsNeedToAdd, and merges each with
     * the first server stream config. If no group matches, the list is empty.
     */
    private fun getPublishStreamConfig(
        publishDefinition: PublishDefinition? = null
    ): PublishStreamConfig {
        val streamConfigList = mutableListOf<StreamConfig>()
        val streamPublishConfig = StreamConfigRepository.streamPublishConfig
        // 获取对应编码轨配置
        val streamConfig =
            streamPublishConfig?.streamConfig?.firstOrNull()
        // Play type is taken from publishDefinition first, then from the first server stream
        // config, and is 0 if neither has one.
        val realPlayType = publishDefinition?.streamPlayType ?: streamConfig?.streamPlayType ?: 0
        val defaultStreamDefinition =
            publishDefinition?.defaultDefinition ?: 0
        // Without a publishDefinition, the default definition is 0 and the player key is SD.
        val defaultPlayerDefinitionKey =
            publishDefinition?.defaultPlayerDefinitionKey ?: "SD"
        val allVideoEncoderParam = mThunderEngine.allVideoEncoderParam

        val videoEncoderConfig = allVideoEncoderParam.firstOrNull {
            it.playType == realPlayType
        }
        videoEncoderConfig?.encodeParamList?.forEach {
            if (checkIsNeedToAdd(publishDefinition, it.mode)) {
                // Supplies the level's display key; when no entry matches, toString on null gives
                // the text null for streamDefinitionDesc.
                val startDefinitionInfo =
                    publishDefinition?.startDefinitionInfoList?.firstOrNull { info ->
                        info.definition == it.mode
                    }
                streamConfigList.add(
                    StreamConfig(
                        interconnectBzType = streamConfig?.interconnectBzType ?: Injects.liveBzType,
                        liveBzType = streamConfig?.liveBzType ?: 0,
                        streamDefinition = it.mode,
                        streamDefinitionDesc = startDefinitionInfo?.playerDefinitionKey.toString(),
                        streamPlayType = realPlayType,
                        videoFps = it.frameRate,
                        videoBitrate = it.codeRate,
                        videoWidth = it.width,
                        videoHeight = it.height,
                        videoCodec = it.codecType,
                        groupName = streamConfig?.groupName,
                        audioStreamName = streamConfig?.audioStreamName,
                        videoStreamName = streamConfig?.videoStreamName,
                        encodedType = it.encodedType
                    )
                )
            } else {
                sLog.i(
                    TAG,
                    "ignore publish definition:${it},streamPlayType：${realPlayType}"
                )
            }
        }

        // Levels are sorted ascending by streamDefinition; for example, modes 3, 1, 2 from the
        // engine become 1, 2, 3.
        return PublishStreamConfig(
            defaultStreamDefinition = defaultStreamDefinition,
            defaultPlayerDefinitionKey = defaultPlayerDefinitionKey,
            publishStreamConfigList = streamConfigList.sortedBy { it.streamDefinition }
        )
    }

    // 当前流的质量配置
    private fun getCurrentQualityConfig(): ThunderQualityConfig? {
        // Null until a stream channel is joined, or when that channel's config has no quality
        // part.
        return mCurrentStreamChannelRepository?.getStreamChannelConfig()?.qualityConfig
    }

    suspend fun getCdnStreamConfig(tid: String, sid: String): CdnStreamStrategy =
        StreamConfigRepository.getCdnStreamConfig(tid, sid)

    /**
     * The coroutineContext parameter shadows the imported top-level one, so the checks use the
     * caller's join context. ensureActive before and after the token request throws
     * CancellationException if leaveRoom cancelled the join, so the engine join is not started
     * late.
     */
    suspend fun getJoinRoomResult(
        coroutineContext: CoroutineContext,
        uid: String,
        tid: String,
        sid: String,
        extend: Map<String, String>,
        streamResult: ExecutePublishGroupResult.Success,
        publishDefinition: PublishDefinition?
    ): JoinRoomResult {
        coroutineContext.ensureActive()
        val token = getToken(tid, sid, extend)?.toByteArray()
        coroutineContext.ensureActive()
        val joinResult = if (null != token) {
            executeThunderWithLog(
                "joinRoom roomName:${streamResult.roomName}, uid:$uid, token:$token"
            ) {
                mThunderEngine.joinRoom(token, streamResult.roomName, uid)
            }
        } else {
            sLog.i(TAG, CONSTANT_GET_TOKEN_FAILED)
            // Returns early without calling the engine when no token is available.
            return JoinRoomResult.Failure(-1, CONSTANT_GET_TOKEN_FAILED)
        }

        // Success here means the engine's joinRoom call returned success; the stream channel is
        // bound later in onJoinRoomSuccess. The publish levels are built now from
        // publishDefinition, and a null definition means no filtering.
        return if (joinResult is ExecuteResult.Success) {
            JoinRoomResult.Success(
                groupName = streamResult.groupName,
                roomName = streamResult.roomName,
                publishStreamConfig = getPublishStreamConfig(publishDefinition)
            )
        } else {
            JoinRoomResult.Failure(-1, CONSTANT_JOIN_ROOM_FAILED)
        }
    }

    /**
     * Needs a joined stream channel: the token is requested through that repository and then
     * passed to the engine. extendMap is replaced even when the call fails because no channel is
     * joined.
     */
    suspend fun updateToken(extend: Map<String, String>): ExecuteResult {
        sLog.i(TAG, "update token")
        extendMap.clear()
        extendMap.putAll(extend)
        val streamChannelRepository = mCurrentStreamChannelRepository
            ?: return ExecuteResult.Failure(-1, "must join room before update token")
        val updateTokenResult = streamChannelRepository.getToken()?.toByteArray()?.let {
            executeThunderWithLog("update token:$it") {
                mThunderEngine.updateToken(it)
            }
        } ?: ExecuteResult.Failure(-1, "update token failed")

        return updateTokenResult
    }

    /**
     * Sets up with a single id: sid serves as tid, group name and room name. It first requests the
     * CDN config for sid, discarding the result, then requires both audio and video stream names.
     * If either is missing, it fails without storing anything. The stored group config has an
     * empty group name and audio-group publishing off.
     */
    suspend fun getStreamConfig(sid: String): ExecutePublishGroupResult {
        StreamConfigRepository.getCdnStreamConfig(sid, sid)
        val streamConfig = StreamConfigRepository.getStreamConfig(sid, sid)
        return if (streamConfig == null) {
            ExecutePublishGroupResult.Failure(errorMessage = "get stream config failed")
        } else {
            val audioStreamName = streamConfig.audioStreamName
            val videoStreamName = streamConfig.videoStreamName
            if (audioStreamName == null) {
                return ExecutePublishGroupResult.Failure(
                    errorMessage = "stream config audio stream name is null"
                )
            }
            if (videoStreamName == null) {
                return ExecutePublishGroupResult.Failure(
                    errorMessage = "stream config video stream name is null"
                )
            }
            val groupName = ""
            mPublishToGroupConfig = PublishToGroupConfig(
                mThunderEngine = mThunderEngine,
                groupName = groupName,
                audioStreamName = audioStreamName,
                videoStreamName = videoStreamName,
                isPublishToAudioGroup = false,
                tid = sid,
                sid = sid, isThunderbolt = isThunderbolt
            )
            ExecutePublishGroupResult.Success(
                isPublishToAudioGroup = false,
                groupName = sid,
                roomName = sid
            )
        }
    }

    suspend fun getToken(tid: String, sid: String, extend: Map<String, String>): String? =
        Injects.streamManager.getToken(tid, sid, extend)

    /**
     * Requires the group, audio and video names from the stream config for tid and sid. It stores
     * the group setup for onJoinRoomSuccess and derives the engine room name from the group name.
     */
    suspend fun setPublishToAudioGroup(
        tid: String,
        sid: String,
        isPublishToAudioGroup: Boolean
    ): ExecutePublishGroupResult {
        val streamConfig = StreamConfigRepository.getStreamConfig(tid, sid)
        return if (streamConfig == null) {
            ExecutePublishGroupResult.Failure(errorMessage = "get stream config failed")
        } else {
            val groupName = streamConfig.groupName
            val audioStreamName = streamConfig.audioStreamName
            val videoStreamName = streamConfig.videoStreamName
            if (groupName == null) {
                return ExecutePublishGroupResult.Failure(errorMessage = "stream config group name is null")
            }
            if (audioStreamName == null) {
                return ExecutePublishGroupResult.Failure(
                    errorMessage = "stream config audio stream name is null"
                )
            }
            if (videoStreamName == null) {
                return ExecutePublishGroupResult.Failure(
                    errorMessage = "stream config video stream name is null"
                )
            }

            mPublishToGroupConfig = PublishToGroupConfig(
                mThunderEngine = mThunderEngine,
                groupName = groupName,
                audioStreamName = audioStreamName,
                videoStreamName = videoStreamName,
                isPublishToAudioGroup = isPublishToAudioGroup,
                tid = tid,
                sid = sid, isThunderbolt = isThunderbolt
            )
            // Every g_ is removed; for example, group g_1234 gives room 1234.
            val joinRoomName = groupName.replace("g_", "")
            sLog.i(TAG, "setPublishToAudioGroup joinRoomName:$joinRoomName")
            ExecutePublishGroupResult.Success(isPublishToAudioGroup, groupName, joinRoomName)
        }
    }

    // 加入频道
    suspend fun joinRoom(
        sid: String,
        uid: String,
        extend: Map<String, String>,
        preloadChannelStream: String = ""
    ): JoinRoomResult {
        // Records the caller's context for leaveRoom and resets extendMap and the preload stream
        // before any network step, so they reflect this call even if it then fails.
        sLog.i(TAG, "joinRoom coroutineContext:$coroutineContext")
        mJoinRoomCoroutineContext = coroutineContext
        extendMap.clear()
        extendMap.putAll(extend)
        mPreloadChannelStream = preloadChannelStream
        // This overload needs a publish definition, which later filters the publish levels and
        // supplies the default definition and key.
        val publishDefinition = StreamConfigRepository.getPublishDefinition()
            ?: return JoinRoomResult.Failure(-1, "get publish definition failed")
        val streamConfigResult = getStreamConfig(sid)
        return if (streamConfigResult is ExecutePublishGroupResult.Success) {
            getJoinRoomResult(
                coroutineContext,
                uid,
                sid,
                sid,
                extend,
                streamConfigResult,
                publishDefinition
            )
        } else {
            sLog.i(TAG, CONSTANT_GET_TOKEN_FAILED)
            // The error code and message of the config failure are passed through unchanged.
            val result = streamConfigResult as ExecutePublishGroupResult.Failure
            JoinRoomResult.Failure(result.errorCode, result.errorMessage)
        }
    }

    // 加入频道
    suspend fun joinRoom(
        tid: String,
        sid: String,
        uid: String,
        isPublishToAudioGroup: Boolean,
        extend: Map<String, String>
    ): JoinRoomResult {
        // Follows the same flow as the sid-only overload, but with separate tid and sid, optional
        // audio-group publishing and no publish definition. As a result, all levels of the matched
        // encoder group are kept and the defaults 0 and SD apply.
        sLog.i(TAG, "joinRoom coroutineContext:$coroutineContext")
        mJoinRoomCoroutineContext = coroutineContext
        extendMap.clear()
        extendMap.putAll(extend)
        // The time spent in setPublishToAudioGroup is measured in milliseconds and reported with
        // its result, whether it succeeded or failed.
        val startReportSetGroup = Date().time
        val publishToGroupResult =
            setPublishToAudioGroup(tid, sid, isPublishToAudioGroup)
        StatisticsReporter.reportSetGroupStream(
            Date().time - startReportSetGroup,
            isPublishToAudioGroup,
            publishToGroupResult
        )
        // Stops here if leaveRoom cancelled the join during configuration.
        coroutineContext.ensureActive()
        return if (publishToGroupResult is ExecutePublishGroupResult.Success) {
            getJoinRoomResult(
                coroutineContext,
                uid,
                tid,
                sid,
                extend,
                publishToGroupResult,
                null
            )
        } else {
            sLog.i(TAG, CONSTANT_GET_TOKEN_FAILED)
            val result = publishToGroupResult as ExecutePublishGroupResult.Failure
            JoinRoomResult.Failure(result.errorCode, result.errorMessage)
        }
    }

    /**
     * Cancels the recorded join context only if it is still active, forgets it, then leaves the
     * engine room. The repository is not cleared here; that happens in the onLeaveRoom callback.
     */
    fun leaveRoom(): ExecuteResult {
        sLog.i(
            TAG,
            "leaveRoom coroutineContext:$mJoinRoomCoroutineContext, " +
                "isActive:${mJoinRoomCoroutineContext?.isActive}"
        )
        mJoinRoomCoroutineContext?.apply {
            if (isActive) {
                cancel(CancellationException("leaveRoom"))
            }
        }
        mJoinRoomCoroutineContext = null
        return executeThunderWithLog("leaveRoom") { mThunderEngine.leaveRoom() }
    }

    // 根据编码器类型换算上报的编码类型
    private fun getVideoEncodedTypeSoft(codecType: Int): Int {
        // Used only by onLocalVideoStats, and only when the engine reports encodedType 1 or 2;
        // every other case there already yields 100.
        return when (codecType) {
            2 -> 100
            3 -> 101
            else -> 100
        }
    }

    /**
     * 加入频道成功
     */
    internal fun onJoinRoomSuccess(
        room: String,
        uid: String,
        elapsed: Int
    ) {
        // Applies the group setup prepared before the join; tid and sid then come from it, or fall
        // back to the room name when no setup exists.
        mPublishToGroupConfig?.applyTo()

        val tid = mPublishToGroupConfig?.tid ?: room
        val sid = mPublishToGroupConfig?.sid ?: room
        sLog.i(TAG, "onJoinRoomSuccess room:$room, uid:$uid")
        // Joins the stream-manager channel with the preload stream stored by the sid-only
        // joinRoom.
        val joinStreamChannelResult =
            mStreamManager.joinChannel(tid, sid, mPreloadChannelStream)
        when (joinStreamChannelResult) {
            is JoinStreamChannelResult.Success -> {
                // Assigning the repository posts the new channel to liveStreamSet observers
                // through the setter.
                mCurrentStreamChannelRepository =
                    StreamChannelRepository(
                        tid = tid,
                        sid = sid,
                        streamChannel = joinStreamChannelResult.streamChannel,
                        mPublishToGroupConfig, extendMap
                    )
                // A config passed to updateStreamConfig since the last leave is applied now,
                // because a repository exists.
                mCustomStreamChannelConfig?.let {
                    sLog.i(TAG, "onJoinRoomSuccess updateStreamConfig:$it")
                    updateStreamConfig(it)
                }
            }
            is JoinStreamChannelResult.Failure -> {
                // On failure, any previous repository is left in place and no new channel is
                // posted.
                sLog.e(TAG, "join stream channel failed")
            }
        }
        // Reported on both outcomes, with the engine's elapsed value and a fixed 0.
        StatisticsReporter.reportJoinMediaRoom(elapsed, 0)
    }

    // 更新流配置并切换质量
    fun updateStreamConfig(streamChannelConfig: ThunderStreamConfig) {
        // The config is stored first so onJoinRoomSuccess can reapply it after a later join. The
        // repository is updated before the quality lookup, so SwitchQualityTask sees the new
        // quality config; with no repository, the task runs with null.
        sLog.i(TAG, "updateStreamConfig:$streamChannelConfig")
        mCustomStreamChannelConfig = streamChannelConfig
        this.mCurrentStreamChannelRepository?.updateStreamConfig(streamChannelConfig)
        SwitchQualityTask(mThunderEngine, getCurrentQualityConfig(), isThunderbolt).run()
    }

    /**
     * 离开频道
     */
    internal fun onLeaveRoom(status: ThunderEventHandler.RoomStats?) {
        sLog.i(TAG, "onLeaveRoom:$status")
        // Notifies the repository before dropping it. Setting it to null posts null, so
        // liveStreamSet emits null, and clearing the custom config keeps it from being reapplied
        // on the next join.
        mCurrentStreamChannelRepository?.onLeaveRoom()
        mCurrentStreamChannelRepository = null
        mCustomStreamChannelConfig = null
    }

    /**
     * 本地音频的推流状态
     */
    internal fun onLocalAudioPublishStatus(status: Int) {
        // Only status 1 counts as publishing; any other value is reported as false.
        mCurrentStreamChannelRepository?.onAudioPublishStatusChanged(status == 1)
    }

    /**
     * 本地视频的推流状态
     */
    internal fun onLocalVideoPublishStatus(status: Int) {
        // Follows the same rule as audio: status 1 is true and anything else is false.
        mCurrentStreamChannelRepository?.onVideoPublishStatusChanged(status == 1)
    }

    /**
     * 本地视频统计信息
     */
    internal fun onLocalVideoStats(stats: ThunderEventHandler.LocalVideoStats) {
        val encodedFrameHeight = stats.encodedFrameHeight
        val encodedFrameWidth = stats.encodedFrameWidth
        // For example, encodedType 2 with codecType 3 gives 101, while encodedType 0 gives 100
        // whatever the codec.
        val encodedType =
            when (stats.encodedType) {
                1, 2 -> getVideoEncodedTypeSoft(stats.codecType)
                else -> 100
            }
        val configBitRate = stats.configBitRate
        val configFrameRate = stats.configFrameRate

        // Passes the width, height, mapped type, configured bitrate and configured frame rate;
        // nothing happens before a channel is joined.
        this.mCurrentStreamChannelRepository?.setVideoStats(
            encodedFrameWidth,
            encodedFrameHeight,
            encodedType,
            configBitRate,
            configFrameRate
        )

        // The log line also includes the output frame rate, encoded bitrate and configured size,
        // which are not stored.
        sLog.i(
            TAG,
            "onLocalVideoStats [\u672c\u5730\u7f16\u7801\u5668\u8f93\u51fa\u5e27\u7387:${stats
                .encoderOutputFrameRate}]" +
                "[\u89c6\u9891\u7f16\u7801\u7801\u7387: ${stats.encodedBitrate}/kbps]" +
                " [\u89c6\u9891\u7f16\u7801 w: ${stats.encodedFrameWidth}, h:" +
                " ${stats.encodedFrameHeight}] [\u89c6\u9891\u7684\u7f16\u7801\u7c7b\u578b:" +
                " ${stats.codecType}][\u540e\u53f0\u914d\u7f6e\u7801\u7387: ${stats.configBitRate}]" +
                " [\u540e\u53f0\u914d\u7f6e\u5e27\u7387: ${stats.configFrameRate}]" +
                " [\u540e\u53f0\u914d\u7f6e w: ${stats.configWidth}, h: ${stats.configHeight}]"
        )
    }

    /**
     * The token argument is ignored and the refresh is left to the repository; nothing happens
     * when no channel is joined.
     */
    internal fun onTokenWillExpire(token: ByteArray?) {
        sLog.i(TAG, "token will expire")
        mCurrentStreamChannelRepository?.updateToken()
    }
}
