/*
 * Wraps one Thunder engine for joining and leaving an audio room, and turns its callbacks into app
 * events. The engine is created with this object as its event handler, so the overrides here
 * receive room, volume and connection callbacks. A join stores a CancellableContinuation and
 * suspends. The matching engine callback or an immediate failure then resumes it through
 * resumeJoinRoom, and leaving works the same way with its own continuation and resumeLeaveRoom.
 * After a successful join, joinRoom and joinRoom_new create a ThunderStreamRepository on the main
 * thread; its mic LiveData drives mic reports and gates capture-volume events, and while it is set
 * no other join is accepted.
 */
package app.thunder.stream

import android.content.Context
import androidx.lifecycle.Observer
import app.audio.live.JoinChannelResult
import app.auth.LoginManager
import app.common.PortConfig
import app.pb.rx.isNullOrEmpty
import app.core.CoreManager
import app.media.state.model.ChannelInfo2
import app.thunder.stream.info.AudioCaptureVolumeInfo
import app.thunder.stream.info.AudioRenderVolumeInfo
import app.thunder.stream.info.AudioSpeakerInfo
import app.thunder.stream.info.SourceTypes
import app.thunder.stream.manager.ThunderStreamManagerFacade
import app.room.mode.RoomModeMapper
import app.report2.ExceptionReporter
import app.report2.MicStateReporter
import com.thunder.livesdk.ThunderAudioFilePlayer
import com.thunder.livesdk.ThunderEngine
import com.thunder.livesdk.ThunderEngineConfig
import com.thunder.livesdk.ThunderEventHandler
import com.yy.mobile.RxBus
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.player.ChannelPlayer
import com.garvato.common.thunder.IThunderStreamController
import com.garvato.common.thunder.mode.RoomMode
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import tv.athena.live.base.ExecuteResult
import tv.athena.live.impl.service.AthServiceSupport
import tv.athena.streammanager.thundersupport.JoinRoomResult
import tv.athena.streammanager.thundersupport.ThunderEventHandlerSupport
import tv.athena.streammanager.thundersupport.ThunderStreamManagerSupport

/**
 * Every override calls super before its own work, so the support base class sees each engine event
 * first.
 */
object ThunderRoomManager : ThunderEventHandlerSupport() {
    /**
     * The object itself, for callers that reach it as ThunderRoomManager.instance.
     */
    @JvmField
    val instance: ThunderRoomManager = this


    /**
     * Read again on each access; engineConfig reads it once, when this object initialises.
     */
    private val appId: String
        get() = PortConfig.pbSecondaryPort.toString()

    /**
     * Read at join time, so the currently signed-in user id is sent, as a decimal string.
     */
    private val userId: Long
        get() = CoreManager.getAuthCore().userId

    /**
     * Extra parameters for streamManager.joinRoom. getCommonParams hands out this same mutable
     * map, so entries a caller adds are sent on later joins.
     */
    private val commonParams = mutableMapOf<String, String>().also {
        it["bid"] = 1030.toString()
        it["udbappid"] = LoginManager.instance.appKey
    }

    /**
     * Built once at initialisation; setting handler to this routes the engine's callbacks to the
     * overrides below.
     */
    private val engineConfig = ThunderEngineConfig().also {
        it.context = getAppContext()
        it.appId = appId
        it.sceneId = 1030L
        it.areaType = 2
        it.serverDomain = 0
        it.handler = this
    }

    /**
     * Log level, log callback and log path are set before createEngine, so logging is configured
     * from the engine's creation. The path is MLog's with a trailing "/logs" removed. On x86 CPUs
     * the engine also gets an AEC parameter and has AGC turned off.
     */
    private val engine: ThunderEngine by lazy {
        MLog.info("ThunderLog", "ThunderEngine createEngine,appId=$appId")
        ThunderEngine.setLogLevel(0)
        ThunderEngine.setLogCallback(ThunderLogCallback)
        ThunderEngine.setLogFilePath(MLog.getLogPath().removeSuffix("/logs"))
        ThunderEngine.createEngine(engineConfig).also {
            if (!CommonUtils.isCpuX86()) {
                it.setUse64bitUid(false)
            } else {
                it.setUse64bitUid(false)
                it.setParameters(String.format("{\"EnableAecQualityFirst\":%b}", true))
                it.enableAGC(false)
            }
        }
    }

    /**
     * Reading thunderEngine here creates the engine as soon as this object is first touched,
     * not on first use.
     */
    private val streamManagerHolder = ThunderStreamManagerFacade(thunderEngine)

    /**
     * Asks the facade for its support object on every read instead of caching it.
     */
    internal val streamManager: ThunderStreamManagerSupport
        get() {
            return streamManagerHolder.getSupport()
        }

    /**
     * Resumes a pending join with true. If no continuation is stored yet, resumeJoinRoom records
     * the success in joinedEarly for joinStreamRoom to pick up.
     */
    override fun onJoinRoomSuccess(room: String, uid: String, elapsed: Int) {
        val thread = Thread.currentThread()
        MLog.info("ThunderLog", "is MainThread=${thread.threadGroup}")
        super.onJoinRoomSuccess(room, uid, elapsed)
        resumeJoinRoom(true)
        MLog.info("ThunderLog", "joinSuccess room:$room,uid:$uid,elapsed:$elapsed")
    }

    /**
     * Completes a leave that leaveStreamRoom left pending after a successful leaveRoom call.
     */
    override fun onLeaveRoom(stats: ThunderEventHandler.RoomStats?) {
        super.onLeaveRoom(stats)
        resumeLeaveRoom(true)
        MLog.info("ThunderLog", "onLeaveRoom status=${stats?.temp ?: -1}")
    }

    override fun onLocalAudioStats(stats: ThunderEventHandler.LocalAudioStats?) {
        super.onLocalAudioStats(stats)
        MLog.info("ThunderLog", "onLocalAudioStats $stats")
    }

    /**
     * Capture volume is pushed only while isMicReady holds, so subscribers get no levels while the
     * mic is closed and no channel music plays.
     */
    override fun onCaptureVolumeIndication(totalVolume: Int, extra: Int, micVolume: Int) {
        super.onCaptureVolumeIndication(totalVolume, extra, micVolume)
        MLog.debug("ThunderLog", "onCaptureVolumeIndication totalVolume:$totalVolume,micVolume:$micVolume")
        if (isMicReady()) {
            RxUtils.instance().push("k_audio_capture_volume", AudioCaptureVolumeInfo(totalVolume))
        }
    }

    /**
     * Goes only to the latest createVolumeFlowable subscriber, and only if it has not cancelled.
     * With no subscriber the event is dropped.
     */
    override fun onPlayVolumeIndication(speakers: Array<ThunderEventHandler.AudioVolumeInfo>, totalVolume: Int) {
        super.onPlayVolumeIndication(speakers, totalVolume)
        MLog.debug("ThunderLog", "onPlayVolumeIndication totalVolume:$totalVolume,speakers:$speakers")
        volumeEmitter?.takeIf {
            !it.isCancelled
        }?.onNext(speakers.toVolumeInfoList())
    }

    override fun onFirstLocalAudioFrameSent(elapsed: Int) {
        super.onFirstLocalAudioFrameSent(elapsed)
        MLog.info("ThunderLog", "onFirstLocalAudioFrameSent elapsed:$elapsed ")
    }

    override fun onError(error: Int) {
        super.onError(error)
        MLog.info("ThunderLog", "onError:$error")
    }

    override fun onBizAuthResult(bPublish: Boolean, result: Int) {
        super.onBizAuthResult(bPublish, result)
        MLog.info("ThunderLog", "onBizAuthResult bPublish:$bPublish,result:$result")
    }

    /**
     * The raw status is mapped through SourceTypes.typeOf before it is pushed on the media link
     * channel.
     */
    override fun onConnectionStatus(status: Int) {
        super.onConnectionStatus(status)
        MLog.info("ThunderLog", "onConnectionStatus status:$status")
        RxUtils.instance().push("k_media_link_info", SourceTypes.typeOf(status))
    }

    /**
     * The token itself is never logged, only whether one was given.
     */
    override fun onTokenWillExpire(token: ByteArray?) {
        super.onTokenWillExpire(token)
        MLog.info("ThunderLog", "onTokenWillExpire token=${if (token.isNullOrEmpty()) "null" else "***"}")
    }

    override fun onUserJoined(uid: String, elapsed: Int) {
        super.onUserJoined(uid, elapsed)
        MLog.info("ThunderLog", "onUserJoined uid:$uid,elapsed:$elapsed")
    }

    override fun onUserOffline(uid: String, reason: Int) {
        super.onUserOffline(uid, reason)
        MLog.info("ThunderLog", "onUserOffline uid:$uid,reason:$reason")
    }

    override fun onUserRoleChanged(oldRole: Int, newRole: Int) {
        super.onUserRoleChanged(oldRole, newRole)
        MLog.info("ThunderLog", "onUserRoleChanged oldRole:$oldRole, newRole:$newRole")
    }

    /**
     * Same delivery rule as play volume: only the latest remoteAudioStream subscriber gets the
     * event, and only if it is still subscribed.
     */
    override fun onRemoteAudioArrived(roomId: String, uid: String, arrive: Boolean) {
        super.onRemoteAudioArrived(roomId, uid, arrive)
        MLog.info("ThunderLog", "onRemoteAudioArrived roomId:$roomId,uid:$uid,arrive=$arrive")
        remoteAudioEmitter?.takeIf {
            !it.isCancelled
        }?.onNext(AudioSpeakerInfo(uid, arrive))
    }

    /**
     * The first read creates the engine through the lazy delegate.
     */
    val thunderEngine: ThunderEngine
        get() = engine

    /**
     * Null before a successful join and after leaveStreamRoom resets the repository.
     */
    fun getStreamController(): IThunderStreamController? {
        return streamRepository
    }

    /**
     * Non-null means a room is joined; joinStreamRoom and joinRoomDirect both return false while
     * it is set.
     */
    private var streamRepository: ThunderStreamRepository? = null
    /**
     * Pending join shared by joinStreamRoom and joinRoomDirect. resumeJoinRoom resumes it at most
     * once and then clears it.
     */
    private var continuation: CancellableContinuation<Boolean>? = null
    /** Set by a join success that finds no continuation stored yet. */
    @Volatile
    private var joinedEarly = false
    /**
     * Pending leave; resumeLeaveRoom resumes and clears it.
     */
    private var leaveContinuation: CancellableContinuation<Boolean>? = null
    internal var remoteAudioEmitter: FlowableEmitter<AudioSpeakerInfo>? = null
    internal var volumeEmitter: FlowableEmitter<List<AudioRenderVolumeInfo>>? = null

    /**
     * Each subscription replaces remoteAudioEmitter, so only the most recent subscriber receives
     * events. LATEST keeps just the newest unconsumed item when that subscriber falls behind.
     */
    fun remoteAudioStream(): Flowable<AudioSpeakerInfo> {
        return Flowable.create(
            FlowableOnSubscribe<AudioSpeakerInfo> { remoteAudioEmitter = it },
            BackpressureStrategy.LATEST
        )
    }

    /**
     * Same single-emitter pattern as remoteAudioStream, used for per-speaker volume lists.
     */
    fun createVolumeFlowable(): Flowable<List<AudioRenderVolumeInfo>> {
        return Flowable.create(
            FlowableOnSubscribe<List<AudioRenderVolumeInfo>> { volumeEmitter = it },
            BackpressureStrategy.LATEST
        )
    }

    private val micStateFactory by lazy { ExceptionReporter.instance }

    private val micStateHandler = MicStateReporter()

    /**
     * 订阅麦克风状态
     */
    private val micStateObserver = Observer<ThunderStreamRepository.MicState> { micState ->
        onMicStateChanged(micState)
    }

    /**
     * Holds the last type requested through setAudioSourceType2, stored whatever the engine
     * returned. The setAudioSourceType call in joinRoomDirect does not update it.
     */
    var audioSourceType: Int = 0
        private set

    fun hasChannelMusic(): Boolean {
        return ChannelPlayer.getInstance().hasMusic()
    }

    fun getCommonParams() = commonParams

    /**
     * Only MicStateOpen publishes true. Idle and closed both publish false, but only closed
     * reports a mic close.
     */
    fun onMicStateChanged(state: ThunderStreamRepository.MicState) {
        var volumeEnable = false
        when (state) {
            is ThunderStreamRepository.MicState.MicStateOpen -> {
                micStateHandler.reportOpenMic()
                volumeEnable = true
            }
            is ThunderStreamRepository.MicState.MicStateIdle -> {
                MLog.info("ThunderLog", "麦克风变量初始化状态")
            }
            is ThunderStreamRepository.MicState.MicStateClosed -> {
                micStateHandler.reportCloseMic()
            }
        }
        RxUtils.instance().push("k_mic_state_change", volumeEnable)
        micStateHandler.notifyMicState(volumeEnable)
    }

    /**
     * observeForever must run on the main thread, so both join wrappers reach this through
     * withContext(Dispatchers.Main). The observer stays attached until destroyStreamRepository
     * removes it.
     */
    fun observeMicState(repository: ThunderStreamRepository) {
        MLog.info("ThunderLog", "init ThunderStreamRepository must not $repository")
        repository.getMicState().observeForever(micStateObserver)
    }

    /**
     * joinRoom and joinRoom_new call this after a successful join, from inside their main-thread
     * block.
     */
    fun createRepositoryOf(info: ChannelInfo2) {
        MLog.info("ThunderLog", "createLiveStreamRepository:%s", info.toString())
        streamRepository = ThunderStreamRepository(info).also {
            observeMicState(it)
        }
    }

    /**
     * @return 播放器在播放或麦克风已打开时返回 true
     */
    fun isMicReady(): Boolean {
        // Channel music makes this true at once. Otherwise a missing repository or a null LiveData
        // value counts as not open, so the result is false.
        if (!hasChannelMusic()) {
            val repository = streamRepository
            val microState = repository?.getMicState()?.value
            if (microState != ThunderStreamRepository.MicState.MicStateOpen) {
                return false
            }
        }
        return true
    }

    /**
     * Keeps the order of the engine's array; an empty array gives an empty list.
     */
    fun Array<out ThunderEventHandler.AudioVolumeInfo>.toVolumeInfoList(): List<AudioRenderVolumeInfo> {
        val list = ArrayList<AudioRenderVolumeInfo>()
        forEach {
            list.add(AudioRenderVolumeInfo(it.uid, it.volume))
            MLog.debug("ThunderLog", "other person volume info uid:${it.uid},volume:${it.volume}")
        }
        return list
    }

    suspend fun leaveStreamRoom(): Boolean {
        MLog.info("ThunderLog", "start to leaveStreamRoom")
        // Any join still waiting is cancelled first, so its coroutine gets a CancellationException
        // instead of a later result.
        this.continuation?.cancel()
        this.continuation = null
        return suspendCancellableCoroutine { continuation ->
            this.leaveContinuation?.cancel()
            this.leaveContinuation = continuation
            val result = streamManager.leaveRoom()
            MLog.info("ThunderLog", "leaveStreamRoom result= $result")
            // On success the Boolean arrives later, from onLeaveRoom; any other result resumes
            // with false at once.
            when (result) {
                is ExecuteResult.Success -> {
                    // Unsubscribes the broadcast group for the current repository's sub channel,
                    // or for 0 when there is none. It then resets the repository so that a new
                    // join is allowed.
                    val cid = streamRepository?.getCurrentChannelInfo()?.subChannelId ?: 0L
                    AthServiceSupport.unsubscribeBroadcastGroup(
                        LoginManager.instance.appKey,
                        cid.toString(),
                        AthServiceSupport.BroadcastGroupType.SID
                    )
                    resetStreamRepository()
                }
                else -> {
                    resumeLeaveRoom(false)
                }
            }
        }
    }

    /**
     * Removes the mic observer and then drops the reference, so joins are accepted again.
     */
    fun resetStreamRepository() {
        destroyStreamRepository()
        streamRepository = null
    }

    /**
     * Leaves streamRepository set, so joins still refuse until resetStreamRepository clears it.
     */
    fun destroyStreamRepository() {
        MLog.info("ThunderLog", "destroy ThunderStreamRepository must not null$streamRepository")
        streamRepository?.getMicState()?.removeObserver(micStateObserver)
    }

    /**
     * Joins through the engine directly. ensureActive throws if the caller was cancelled while
     * waiting, so no repository is created for an abandoned join.
     */
    suspend fun joinRoom(topSid: Long, subSid: Long, channelName: String, roomMode: RoomMode): Boolean {
        MLog.info("ThunderLog", "joinRoom params:topSid=$topSid,subSid=$subSid,roomName=$channelName")
        val result = joinRoomDirect("", topSid, subSid, channelName, roomMode)
        MLog.info("ThunderLog", "joinRoom result callback:$result")
        coroutineContext.ensureActive()
        return result.apply {
            if (this) {
                withContext(Dispatchers.Main) {
                    val channelInfo = ChannelInfo2(topSid, subSid)
                    createRepositoryOf(channelInfo)
                    MLog.info("ThunderLog", "success to join room")
                }
            } else {
                MLog.info("ThunderLog", "fail to join room")
            }
        }
    }


    @Suppress("FunctionName")
    suspend fun joinRoom_new(topSid: Long, subSid: Long): Boolean {
        MLog.info("ThunderLog", "use stream manager to joinRoom params:topSid=$topSid,subSid=$subSid")
        val result = joinStreamRoom(topSid, subSid)
        MLog.info("ThunderLog", "use stream manager to join room of result :$result")
        coroutineContext.ensureActive()
        return result.apply {
            if (this) {
                AthServiceSupport.subscribeBroadcastGroup(LoginManager.instance.appKey, subSid.toString(), AthServiceSupport.BroadcastGroupType.SID)
                withContext(Dispatchers.Main) {
                    val channelInfo = ChannelInfo2(topSid, subSid)
                    createRepositoryOf(channelInfo)
                    MLog.info("ThunderLog", "success to join room")
                }
            } else {
                MLog.info("ThunderLog", "fail to join room")
            }
        }
    }

    /**
     * Before the join call it enables play and capture volume indications, then applies the audio
     * config and room mode that switchAudioQuality picks for the sub channel's media quality.
     */
    suspend fun joinStreamRoom(topSid: Long, subSid: Long): Boolean {
        if (streamRepository != null) {
            MLog.info("ThunderLog", "must to leave last room before joining other room")
            return false
        }
        val engine = this.engine
        MLog.info("ThunderLog", "joinRoom before ")
        engine.setAudioVolumeIndication(500, 0, 0, 0)
        engine.enableCaptureVolumeIndication(500, 0, 0, 0)
        val quality = CoreManager.getMediaCore().getMediaQuality(subSid)
        switchAudioQuality(quality)
        return try {
            // Cleared before the join call, so a success recorded during an earlier join is not
            // taken as this one's.
            joinedEarly = false
            val result = streamManager.joinRoom(
                topSid.toString(),
                subSid.toString(),
                userId.toString(),
                true,
                this.commonParams,
            )
            suspendCancellableCoroutine {
                // Uses the same monitor as the @Synchronized resumeJoinRoom, so storing the
                // continuation cannot interleave with a callback's resume. Example:
                // onJoinRoomSuccess runs during streamManager.joinRoom, finds no continuation and
                // sets joinedEarly; after storing the continuation, the check below resumes it
                // with true.
                synchronized(this) {
                    continuation?.cancel()
                    this.continuation = it
                }
                MLog.info("ThunderLog", "thunderStreamManagerSupport joinRoom result=$result")
                if (result is JoinRoomResult.Success) {
                    RxBus.getDefault().post(JoinChannelResult(0, ChannelInfo2(topSid, subSid)))
                    // A success callback that came while joinRoom was still running resumes now.
                    if (joinedEarly) resumeJoinRoom(true)
                } else {
                    // A Failure contributes its error code and any other non-success result posts
                    // -1; in both cases the join resumes with false.
                    RxBus.getDefault().post(JoinChannelResult((result as? JoinRoomResult.Failure)?.errorCode ?: -1, null))
                    resumeJoinRoom(false)
                }
            }
        } catch (e: Throwable) {
            // Any Throwable ends the join with false, including the CancellationException raised
            // when leaveStreamRoom cancels the continuation.
            MLog.info("ThunderLog", "加入群组抛异常，可能是join过程用户就leave了")
            false
        }
    }

    /**
     * Unlike joinStreamRoom, this path calls the engine's joinRoom itself and sets the room mode
     * from roomMode. It never reads joinedEarly.
     */
    suspend fun joinRoomDirect(token: String, topSid: Long, subSid: Long, roomName: String, roomMode: RoomMode): Boolean {
        if (streamRepository != null) {
            MLog.info("ThunderLog", "must to leave last room before joining other room")
            return false
        }
        val engine = this.engine
        MLog.info("ThunderLog", "joinRoom before ")

        engine.setAudioVolumeIndication(500, 0, 0, 0)
        engine.enableCaptureVolumeIndication(500, 0, 0, 0)

        engine.setRoomMode(RoomModeMapper.toModeValue(roomMode))
        return suspendCancellableCoroutine { continuation ->
            this.continuation?.cancel()
            this.continuation = continuation
            val joinRoom = engine.joinRoom(token.toByteArray(Charsets.UTF_8), roomName, userId.toString())
            MLog.info("ThunderLog", "joinRoom call result=$joinRoom")
            // 0 means the engine accepted the call, and the join then waits for onJoinRoomSuccess.
            // Any other code resumes with false immediately and posts that code with no channel.
            if (joinRoom == 0) {
                engine.setAudioSourceType(2)
                RxBus.getDefault().post(JoinChannelResult(joinRoom, ChannelInfo2(topSid, subSid)))
            } else {
                resumeJoinRoom(false)
                RxBus.getDefault().post(JoinChannelResult(joinRoom, null))
            }
        }
    }


    private fun getAppContext(): Context {
        return BasicConfig.getInstance().appContext
    }

    /**
     * Opens a fresh player only to read its total play time in milliseconds, then closes it before
     * returning.
     */
    fun getAudioFileDuration(filePath: String): Long {
        val player = createAudioFilePlayer2()
        player.open(filePath)
        val duration = player.totalPlayTimeMS
        player.close()
        return duration
    }

    fun createAudioFilePlayer2(): ThunderAudioFilePlayer {
        val audioFilePlayer: ThunderAudioFilePlayer = engine.createAudioFilePlayer()
        return audioFilePlayer
    }

    /**
     * Returns the engine's result code unchanged.
     */
    fun setAudioSourceType2(audioSourceType: Int): Int {
        val result = thunderEngine.setAudioSourceType(audioSourceType)
        MLog.info("ThunderLog", "audioSourceType=$audioSourceType,rect=$result")
        this.audioSourceType = audioSourceType
        return result
    }


    /**
     * Only quality codes 1, 6 and 0 change the engine; any other value leaves the audio config and
     * room mode as they were. Example: 6 calls setAudioConfigChangeOPUS(3, 2, 0), which maps
     * profile 3 to 7 and sets audio config (7, 2, 0), then room mode 0.
     */
    fun switchAudioQuality(quality: Int) {
        MLog.info("ThunderLog", "switchAudioQuality params: $quality")
        when (quality) {
            1 -> {
                val engine = this.engine
                val configResult = engine.setAudioConfigChangeOPUS(1, 0, 0)
                val result = engine.setRoomMode(1)
                MLog.info("ThunderLog", "switch MEDIA_QUALITY_MEDIUM result: $configResult,$result")
            }
            6 -> {
                val engine = this.engine
                val configResult = engine.setAudioConfigChangeOPUS(3, 2, 0)
                val result = engine.setRoomMode(0)
                MLog.info("ThunderLog", "switch MEDIA_QUALITY_MUSIC result: $configResult,$result")
            }
            0 -> {

                val engine = this.engine
                val configResult = engine.setAudioConfigChangeOPUS(1, 0, 0)
                val result = engine.setRoomMode(4)
                MLog.info("ThunderLog", "switch MEDIA_QUALITY_LOW result: $configResult,$result")
            }
            else -> {
            }
        }
    }

    // 档位 2~5 映射为 6~9，其余原样使用
    fun ThunderEngine.setAudioConfigChangeOPUS(profile: Int, scenario: Int, equalizerIndex: Int) {
        var audioProfile =
            when (profile) {
                2 -> 6
                3 -> 7
                4 -> 8
                5 -> 9
                else -> profile
            }

        MLog.info("ThunderLog", "realStartPublishAudio audioProfile: $audioProfile")
        // scenario and equalizerIndex pass through unchanged. Profile 1, as used by quality codes
        // 1 and 0, reaches setAudioConfig as given.
        setAudioConfig(audioProfile, scenario, equalizerIndex)
    }


    /**
     * Muting sets the loudspeaker volume to 0 and ignores volume; unmuting applies volume as
     * given.
     */
    fun changeLoudSpeakerVolume(isMute: Boolean, volume: Int) {
        MLog.info("ThunderLog", "changeLoudSpeakerVolume: $isMute")
        val thunderEngine = engine
        thunderEngine.setLoudSpeakerVolume(if (isMute) 0 else volume)
    }

    /**
     * Resumes only an active continuation, so a join that was cancelled or already resumed is left
     * alone. With none stored, it records the outcome in joinedEarly. The field is cleared in
     * every case, so each stored join gets at most one result.
     */
    @Synchronized
    private fun resumeJoinRoom(isSuccess: Boolean) {
        MLog.info("ThunderLog", "try to resume join room result, isSuccess: $isSuccess")
        if (continuation != null) {
            MLog.info("ThunderLog", "continuation is not null, do resume join room result, isSuccess: $isSuccess")
            val c = this.continuation
            MLog.info("ThunderLog", "resumeJoin is cancel:${c?.isCancelled},${c?.isActive}")
            continuation?.apply {
                if (isActive) {
                    resume(isSuccess)
                }
            }
        } else {
            MLog.info("ThunderLog", "continuation is null, resume nothing")
            joinedEarly = isSuccess
        }
        continuation = null
    }

    /**
     * leaveStreamRoom calls this with false when leaveRoom fails, and onLeaveRoom calls it with
     * true. It clears leaveContinuation whether or not it resumed anything.
     */
    fun resumeLeaveRoom(isSuccess: Boolean) {
        MLog.info("ThunderLog", "try to resume leave room result, isSuccess: $isSuccess")
        if (leaveContinuation != null) {
            MLog.info("ThunderLog", "continuation is not null, do resume leave room result, isSuccess: $isSuccess")
            val c = this.leaveContinuation
            MLog.info("ThunderLog", "resumeLeave is cancel:${c?.isCancelled},${c?.isActive}")
            leaveContinuation?.apply {
                if (isActive) {
                    resume(isSuccess)
                }
            }
        } else {
            MLog.info("ThunderLog", "continuation is null, resume nothing")
        }
        leaveContinuation = null
    }
}
