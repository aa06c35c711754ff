/*
 * Wraps the shared ThunderRoomManager stream controller so callers can join and leave a channel,
 * open and close the microphone, and start or stop publishing the local stream. The companion
 * creates one instance lazily and runs initSdk on it once. initSdk registers a login watcher,
 * starts the protocol SDK with a SessionState, and subscribes to the SDK event streams.
 * joinChannel creates the coroutine scope that updateConnectMicrophoneType launches on, and
 * tryToLeaveRoom cancels and clears that scope once leaving succeeds. The mic and publish methods
 * return false when no stream controller exists.
 */
package com.garvato.common.yylive

import android.os.Handler
import android.os.Looper
import app.auth.LoginManager
import app.sysconfig.SwitchConfig
import app.audio.live.AudioCaptureVolumeConsumer
import app.audio.live.AudioEventWatcher
import app.audio.live.AudioLinkInfoConsumer
import app.audio.live.AudioRenderVolumeConsumer
import app.audio.live.AudioSpeakerInfoConsumer
import app.audio.live.MicStateConsumer
import app.sdk.SdkInitializer
import app.sdk.SignalLog
import app.thunder.stream.ThunderStreamRepository.MicState
import app.thunder.stream.ThunderRoomManager
import app.report2.audioCaptureVolumeObserver
import app.report2.mediaLinkInfoObserver
import app.report2.micStateChangeObserver
import app.thunder.stream.info.AudioCaptureVolumeInfo
import app.thunder.stream.info.AudioRenderVolumeInfo
import app.thunder.stream.info.AudioSpeakerInfo
import app.thunder.stream.info.SourceType
import com.yy.mobile.ui.utils.MathUtils
import app.protocol.SdkFacade
import app.protocol.SessionState
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.SafeDispatchHandler
import com.yy.mobile.util.VersionUtil
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.player.ChannelPlayer
import com.garvato.common.thunder.IThunderStreamController
import com.garvato.common.thunder.mode.RoomMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import java.lang.ref.WeakReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tv.athena.streammanager.api.publish.StreamLayout
import tv.athena.streammanager.thundersupport.ThunderStreamConfig

class LiveManager {
    /**
     * Holds the five SDK event subscriptions made in subscribeSdkEvents, so they share one
     * lifetime.
     */
    private val disposables = CompositeDisposable()

    /**
     * Held weakly so this long-lived singleton does not keep the listener alive; callers must keep
     * their own strong reference. It stays null until setLiveStateListener is called.
     */
    internal var liveStateRef: WeakReference<LiveStateInterface>? = null

    internal val mainHandler: Handler = SafeDispatchHandler(Looper.getMainLooper())

    /**
     * Non-null only from a joinChannel call until a successful tryToLeaveRoom; while it is null,
     * updateConnectMicrophoneType launches nothing.
     */
    var scope: CoroutineScope? = null
        private set

    fun hasStreamController(): Boolean {
        return ThunderRoomManager.instance.getStreamController() != null
    }

    fun getStreamController(): IThunderStreamController? {
        return ThunderRoomManager.instance.getStreamController()
    }

    fun getCurrentChannelId(): Long {
        return ThunderRoomManager.instance.getStreamController()?.getCurrentChannelInfo()?.subChannelId ?: 0
    }

    fun getCurrentSubChannelId(): Long {
        return ThunderRoomManager.instance.getStreamController()?.getCurrentChannelInfo()?.channelId ?: 0
    }

    /**
     * Each stream is switched to the Android main thread before it reaches its consumer, so every
     * consumer runs there. Each consumer receives this manager. Calling this again adds a second
     * set of subscriptions next to the first.
     */
    fun subscribeSdkEvents() {
        val volumeDisposable = ThunderRoomManager.instance.createVolumeFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AudioRenderVolumeConsumer(this)
            )

        val speakerInfoDisposable = ThunderRoomManager.instance.remoteAudioStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AudioSpeakerInfoConsumer(this)
            )

        val dispose2 = audioCaptureVolumeObserver()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AudioCaptureVolumeConsumer(this))

        val dispoas = mediaLinkInfoObserver()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AudioLinkInfoConsumer(this))

        disposables.add(volumeDisposable)
        disposables.add(speakerInfoDisposable)
        disposables.add(dispose2)
        disposables.add(dispoas)

        // 麦克风状态监听
        disposables.add(
            micStateChangeObserver()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MicStateConsumer(this))
        )

        MLog.info("[Livemanager]", "sdk ready")
    }

    /**
     * Packs the parsed app key as session id, and the version name and log path as byte arrays,
     * into the SessionState. Logging is on only when SignalLog is enabled.
     */
    private fun initProtoSdk() {
        MLog.info("[Livemanager]", "initProtoSDK init begin")
        val context = BasicConfig.getInstance().appContext
        val versionUtil = VersionUtil.getLocalVer(context)
        val version = versionUtil.versionNameWithoutSnapshot

        val sessionState = SessionState()
        sessionState.sessionId = MathUtils.parseLong(LoginManager.instance.appKey)
        sessionState.keyA = "APP_KEY_PLACEHOLDER".toByteArray()
        sessionState.keyB = version.toByteArray()
        sessionState.keyC = SdkInitializer.getLogPath().toByteArray()
        sessionState.isOpen = SignalLog.enabled

        SdkFacade.getInstance().init(context, sessionState)
        MLog.info("[Livemanager]", "initProtoSDK init finish")
    }

    /**
     * A missing controller or mic state gives null, which matches neither enum value, so the
     * result is false. Only an idle or closed mic allows openMic to proceed.
     */
    private fun canPublishAudio(): Boolean {
        val state: MicState? = getStreamController()?.getMicState()?.value
        return state == MicState.MicStateIdle || getStreamController()?.getMicState()?.value == MicState.MicStateClosed
    }

    fun getMicState(): Boolean {
        return getStreamController()?.getMicState()?.value == MicState.MicStateOpen
    }

    /**
     * The watcher is registered before the protocol SDK is initialised, so it is already in place
     * when the SDK starts.
     */
    fun initSdk() {
        watchSdkState()
        initProtoSdk()
        subscribeSdkEvents()
    }

    private fun watchSdkState() {
        SdkFacade.getInstance().loginService.watch(AudioEventWatcher)
    }

    /**
     * The stream config is set to main stream with StreamLayout(0, 0) before publishing starts.
     * The !! relies on the controller still being present after the null check above.
     */
    fun startPublishing(): Boolean {
        if (getStreamController() == null) {
            MLog.error("[Livemanager]", "thunder do not success to join room")
            return false
        }

        ThunderRoomManager.instance.streamManager.updateStreamConfig(
            ThunderStreamConfig(
                mainStream = true,
                streamLayout = StreamLayout(0, 0),
                qualityConfig = null
            )
        )

        val push = getStreamController()!!.startPublishLocalStream()

        return push
    }

    fun stopPublishing(): Boolean {
        // 主动尝试停麦,
        val pushReset: Boolean
        if (getStreamController() == null) {
            MLog.error("[Livemanager]", "thunder do not success to join room")
            pushReset = false
        } else {
            pushReset = getStreamController()!!.stopPublishLocalStream()
            MLog.info("[Livemanager]", "stopPush result=$pushReset")
        }
        return pushReset
    }

    /**
     * Refreshes the stream token from the room's common params on the main dispatcher. When not
     * joined, scope is null and nothing runs.
     */
    fun updateConnectMicrophoneType() {
        MLog.info("Thunder", "updateConnectMicrophoneType")
        scope?.launch(context = Dispatchers.Main) {
                ThunderRoomManager.instance.streamManager
                .updateToken(ThunderRoomManager.instance.getCommonParams())
        }
    }

    /**
     * Delegates to leaveStreamRoom, so calling this leaves the stream room. It returns true when
     * the leave reports success.
     */
    suspend fun checkThunderReady(): Boolean {
       return ThunderRoomManager.instance.leaveStreamRoom()
    }

    /**
     * The scope is cancelled only when the leave succeeds, so after a failed leave, coroutines
     * launched on it keep running.
     */
    private suspend fun tryToLeaveRoom(): Boolean {
        MLog.info("[Livemanager]", "tryToLeaveRoom")
        return if (checkThunderReady()) {
            scope?.cancel()
            scope = null
            true
        } else {
            false
        }
    }

    fun setLiveStateListener(lsi: LiveStateInterface) {
        liveStateRef = WeakReference(lsi)
    }

    /**
     * Returns true only when the mic is currently open and the controller's closeMic succeeds. An
     * idle or closed mic is logged and gives false.
     */
    fun closeMic(): Boolean {
        // 主动尝试停麦
        var pushReset = false
        if (getStreamController() == null) {
            MLog.error("[Livemanager]", "failed to closeLocalMic")
        } else {
            if (getStreamController()?.getMicState()?.value == MicState.MicStateOpen && getStreamController()!!.closeMic()) {
                pushReset = true
            } else {
                MLog.info("[Livemanager]", "current user fail to stopPush,because open not mic")
            }
        }
        return pushReset
    }

    /**
     * Sets media mode 0, then joins. A fresh MainScope replaces the old one after every join
     * attempt, even a failed one, and the old scope is not cancelled.
     */
    suspend fun joinChannel(channelId: Long, subChannelId: Long, mode: RoomMode = RoomMode.MultiAudioMode): Boolean {
        ThunderRoomManager.instance.thunderEngine.setMediaMode(0)
        MLog.info("Thunder", "get token before: ${coroutineContext.isActive}")
        val joinResult = ThunderRoomManager.instance.joinRoom_new(channelId, subChannelId)

        scope = MainScope()
        return joinResult
    }

    fun getThunderState(): Int {
        return ThunderRoomManager.instance.audioSourceType
    }

    /**
     * Both branches end in tryToLeaveRoom. When a controller exists, channel music and the mic are
     * stopped first, and closeMic's result is ignored.
     */
    suspend fun leaveChannel(): Boolean {
        return if (getStreamController() == null) {
            MLog.error("[Livemanager]", "current user have not join every room")
            tryToLeaveRoom()
        } else {
            val channelPlayer = ChannelPlayer.getInstance()
            // 关闭音乐
            channelPlayer.stop()
            // 关闭麦
            closeMic()
            tryToLeaveRoom()
        }
    }

    /**
     * enable sets only the mainStream flag of the config. Opening proceeds only from an idle or
     * closed mic, so an already open mic returns false. When opening succeeds, the release-mic
     * switch is set to false.
     */
    fun openMic(enable: Boolean): Boolean {
        val pushReset: Boolean
        if (getStreamController() == null) {
            MLog.error("[Livemanager]", "thunder do not success to join room")
            pushReset = false
        } else {
            if (canPublishAudio()) {
                ThunderRoomManager.instance.streamManager.updateStreamConfig(
                    ThunderStreamConfig(
                        mainStream = enable,
                        streamLayout = StreamLayout(0, 0),
                        qualityConfig = null
                    )
                )
                pushReset = getStreamController()!!.openMic()
                MLog.info("[Livemanager]", "startPublishLocalStream rect=$pushReset")
                if (pushReset) {
                    SwitchConfig.setReleaseMicSwitch(false)
                }
            } else {
                MLog.info("[Livemanager]", "current user already publish audio stream")
                pushReset = false
            }
        }
        return pushReset
    }

    /**
     * Callbacks for mic state, capture errors, capture and render volume, link source type and
     * remote speaker info, registered through setLiveStateListener.
     */
    interface LiveStateInterface {

        // 是否打开麦克风
        fun onMicStateChange(isOpenMic: Boolean)


        fun onAudioCaptureErrorNotify()

        fun onAudioCaptureVolume(volume: AudioCaptureVolumeInfo)

        // 链路返回
        fun onAudioLinkInfoNotity(sourceType: SourceType)

        fun onAudioRenderVolume(volumeSources: List<AudioRenderVolumeInfo>)

        // 远端声音大小
        fun onAudioSpeakerInfo(speakerInfo: AudioSpeakerInfo)
    }

    /**
     * 设置音频用户角色
     * @param afdnaceRole 观众还是主持人
     */
    fun setAudioRole(afdnaceRole: Int) {
        // Passes the role value straight to ThunderRoomManager; getThunderState reads the
        // audioSourceType it keeps.
        ThunderRoomManager.instance.setAudioSourceType2(afdnaceRole)
    }


    companion object {
        /**
         * SYNCHRONIZED, so initSdk runs exactly once even if several threads touch instance at the
         * same time. The first access triggers SDK init and the event subscriptions.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveManager().apply {
                this.initSdk()
            }
        }

        /**
         * Returns the same lazily created instance.
         */
        fun getInstanceLazy(): LiveManager = instance
    }

}
