/*
 * Coordinates the audio side of a live room: it opens and closes the microphone, handles volumes,
 * ring tones with vibration, voice recording and playback, and a per-channel media-quality
 * setting. Channel enter and leave events set topSid and subSid, and a leave tears down capture
 * and clears the quality cache. Mic opens and closes check the SytaTo core first, then run as
 * coroutines on the room scope with Dispatchers.Main. With no room scope they do nothing.
 * Channel-config updates feed updateMediaQuality. A quality change for the current channel closes
 * the open mic, switches the audio scene, then reopens it. Recording and playback go through
 * MediaStateManager.
 */
package app.media2

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import android.util.LongSparseArray
import app.channel.events.ChannelEventDispatcher
import app.channel.events.ChannelLeaveEvent
import app.channel.events.EnterChannelEvent
import app.channel.permission.SydeDexUtils
import app.core.CoreBase
import app.core.CoreManager
import app.media.event.MediaStateManager
import app.sysconfig.SwitchConfig
import app.thunder.stream.ThunderRoomManager
import app.thunder.stream.ThunderStreamRepository.MicState
import app.thunder.stream.info.AudioSpeakerInfo
import app.thunder.stream.info.GameType
import app.thunder.stream.info.LiveType
import app.thunder.stream.info.MixType
import app.thunder.stream.info.SourceType
import com.thunder.livesdk.ThunderEngine
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.permission.PermissionUtils
import com.yy.mobile.util.pref.CommonPref
import com.garvato.business.channel.IChannelMicCore
import com.garvato.business.channel.config.IChannelConfigCore
import com.garvato.business.sydedex.IChannelPermission
import com.garvato.business.sydedex.ISydeDexClient
import com.garvato.business.sydedex.player.ChannelPlayer
import com.garvato.business.im.IMediaClient
import com.garvato.common.media.IMediaCore
import com.garvato.common.thunder.IThunderStreamController
import com.garvato.common.utils.IHandlerCore
import com.garvato.common.yylive.LiveManager
import com.ixnofen.R
import kotlinx.coroutines.Dispatchers
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@SuppressLint("UseSparseArrays")
class MediaCoreImpl : CoreBase(), IMediaCore {

    companion object {
        var debugEnabled = false
    }

    /**
     * Created on first use by the volume getters and setters that use the ?: pattern; the
     * mic-volume methods expect it to exist already.
     */
    private var volumeController: VolumeController? = null
    /**
     * Set only by closeMic4Call when it actually closed an open mic; recoverMic4Call consumes and
     * clears it, so only a mic closed for a call is recovered.
     */
    private var micReopenAfterCall = false
    /**
     * Result of the last switchVoice. It is true only when voice was enabled and the virtual
     * volume was above zero.
     */
    private var voiceEnabled = false

    /**
     * Zero means no channel has been entered or the last one was left.
     */
    private var topSid = 0L

    /**
     * Key into mediaQualityCache for the current channel; it falls back to topSid when the event
     * carries no sub channel.
     */
    private var subSid = 0L

    /**
     * Quality per sub-channel id as stored by updateMediaQuality; missing entries read as quality
     * 1 in getMediaQuality.
     */
    private val mediaQualityCache = LongSparseArray<Int>()

    private val liveStateListener: LiveManager.LiveStateInterface = MediaLiveStateListener(this)

    /**
     * Ring-tone player, created on first playRingTone and released by deInit or destroy.
     */
    private var ringPlayer: MediaPlayer? = null

    private var independentPlayer: MediaPlayer? = null


    /**
     * The system vibrator is looked up once, on the first ring or stop call, and then reused.
     */
    private val vibratorLazy by lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    private val musicStyleHelper = MediaStyle()

    /**
     * Order matters: the engine volume and style are applied before config updates and channel
     * events can arrive and trigger a mic reopen.
     */
    init {
        MLog.info("MediaCore", "MediaCore init")
        LiveManager.instance.setLiveStateListener(liveStateListener)
        initMediaConfig()
        observeChannelConfig()
        ChannelEventDispatcher.register {
            if (it is EnterChannelEvent) {
                onJoinChannel(it.topSid, it.subSid)
            }
            if (it is ChannelLeaveEvent) {
                onLeaveChannel()
            }
        }
    }

    /**
     * Background channel music is stopped before the mic close, which runs asynchronously and does
     * not save the closed state.
     */
    override fun closeAudioCapture(isSaveMicState: Boolean) {
        ChannelPlayer.getInstance().stop()
        closeMic(isSaveMicState)
    }

    override fun getChannelVoiceStateConfig(defaultValue: Boolean): Boolean {
        return voiceEnabled
    }

    /**
     * The four volume getters share one controller, creating it on first call if none exists.
     */
    override fun getCurrentMediaVolume(): Int {
        return (volumeController ?: VolumeController(context).also { volumeController = it }).getMediaVolume()
    }

    override fun getCurrentVirtualVolume(): Int {
        return (volumeController ?: VolumeController(context).also { volumeController = it }).getActiveVirtualVolume()
    }

    override fun getIndependendMediaPlayer(): MediaPlayer? {
        return independentPlayer
    }

    override fun getMaxMediaVolume(): Int {
        return (volumeController ?: VolumeController(context).also { volumeController = it }).getMaxMediaVolume()
    }

    override fun getMaxVirtualVolume(): Int {
        return (volumeController ?: VolumeController(context).also { volumeController = it }).getVolumeLimit()
    }

    override fun getMediaPlayer(): MediaPlayer? {
        return ringPlayer
    }

    /**
     * Only the levels 0, 1 and 6 pass through; any other stored value or a missing entry gives 1.
     * For example, a stored 3 returns 1 and a stored 6 returns 6.
     */
    override fun getMediaQuality(subSid: Long): Int {
        val svcLevel = mediaQualityCache[subSid]
        return when {
            svcLevel == null -> 1
            svcLevel == 0 -> 0
            svcLevel == 1 -> 1
            svcLevel == 6 -> 6
            else -> 1
        }
    }

    /**
     * Throws on the !! unless an earlier volume call has created volumeController.
     */
    override fun getMicVolume(): Int {
        return volumeController!!.getMicVolume()
    }

    override fun getRecordedFileTime(filename: String): Long {
        return ThunderRoomManager.getAudioFileDuration(filename)
    }


    /**
     * Pushes the current virtual volume to the engine's loudspeaker, then reapplies the stored
     * music style; called on init and on every joinMedia.
     */
    override fun initMediaConfig() {
        getThunderEngine().setLoudSpeakerVolume(getCurrentVirtualVolume())
        musicStyleHelper.applyCurrentStyle()
    }

    override fun isOpenMic(): Boolean {
        return getThunderStreamController()?.getMicState()?.value == MicState.MicStateOpen
    }

    override fun joinMedia(topSid: Long, subSid: Long) {
        initMediaConfig()
        MediaStateManager.getInstance().enterInChannelState(topSid, subSid)
    }

    /**
     * A zero-length file counts as not existing, so an empty recording reports false.
     */
    override fun recordedFileExist(fileName: String): Boolean {
        val file = File(fileName)
        return file.exists() && file.isFile && file.length() > 0
    }

    /**
     * The flag is cleared before recovering, so a second call without another closeMic4Call does
     * nothing.
     */
    override fun recoverMic4Call() {
        MLog.info("MediaCore", "recoverMic4Call:%b", micReopenAfterCall)
        if (micReopenAfterCall) {
            micReopenAfterCall = false
            CoreManager.getMediaCore().recoveryMic()
        }
    }

    /**
     * Reopens only when the saved recent state says open and the mic core does not forbid
     * recovery; otherwise it makes sure capture is stopped without saving state.
     */
    override fun recoveryMic() {
        if (canRecoverMic()) {
            openMic()
        } else {
            closeAudioCapture(false)
        }
    }

    /**
     * The user's in-ear monitor choice, kept even while the mic is closed so openMic and
     * publishAudioStream can apply it again.
     */
    private var audioPreviewEnabled = false
    /**
     * Last quality value sent to the engine by syncAudioSceneMode.
     */
    private var audioSceneMode = 1
    /**
     * 在麦上时可以用来setAudioPreview
     * 在麦上才可以开启
     */
    override fun setAudioPreview(isOpen: Boolean) {
        audioPreviewEnabled = isOpen
        MLog.info("MediaCore", "setAudioPreview current microphone is open:${isOpenMic()}")
        // With the mic closed only the field changes; the preference and the engine are left
        // untouched.
        if (isOpenMic()) {
            CommonPref.instance().putBoolean("setAudioPreview", isOpen)
            MLog.info(
                "MediaCore",
                "user is open EarMonitor: " + isOpen + ",setEnableInEarMonitor result=" + getThunderEngine().setEnableInEarMonitor(
                    isOpen
                )
            )
        }
    }

    /**
     * The new quality goes to the channel config core; its result is delivered on the main thread
     * to a MicReopenConsumer built with this core, the channel id and the quality.
     */
    @SuppressLint("CheckResult")
    override fun setMediaQuality(subSid: Long, quality: Int) {
        CoreManager.getCore(IChannelConfigCore::class.java).setMediaQuality(quality)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MicReopenConsumer(this, subSid, quality))
    }

    override fun setMediaVolume(volume: Int) {
        (volumeController ?: VolumeController(context).also { volumeController = it }).setMediaVolume(volume)
    }

    /**
     * Same precondition as getMicVolume: volumeController must already exist.
     */
    override fun setMicVolume(volume: Int) {
        volumeController!!.setMicVolume2(volume)
    }

    override fun setMusicStyle(style: Int) = musicStyleHelper.setStyle(style)

    /**
     * No background-music source is known for an id, so nothing is played.
     */
    override fun setBgMusic(oId: Long) {
        MLog.info("MediaCore", "setBgMusic oId=$oId")
    }

    /**
     * The mic close here is synchronous, unlike closeMic, and skips the SytaTo and room-scope
     * checks.
     */
    override fun setReleaseMic() {
        MLog.info("MediaCore", "Enable Release When CloseMic %b", SwitchConfig.releaseMicSwitch)
        ThunderRoomManager.setAudioSourceType2(10)
        LiveManager.instance.closeMic()
        // Channel music stops only when stopping the publish reports success.
        if (LiveManager.instance.stopPublishing()) {
            ChannelPlayer.getInstance().stop()
        }
    }

    /**
     * Capture is closed before playback starts so the recorded voice plays without the live mic.
     */
    override fun startPlayVoice(filePath: String, cb: PlayVoiceCallback) {
        closeAudioCapture(false)
        MediaStateManager.getInstance().enterMediaVideoState(filePath, cb)
    }

    override fun startRecordVoice(filePath: String, maxSecond: Int, voiceFormat: Int, cb: RecordVoiceCallback) {
        // The state manager takes the format (the recorder's codec) before the seconds (its countdown).
        MediaStateManager.getInstance().enterMediaVideoState(filePath, voiceFormat, maxSecond, cb)
    }

    override fun stopPlayVoice() {
        MediaStateManager.getInstance().finishPlay()
        MLog.debug("ChannelPausedManager", "stopPlayVoice")
    }

    override fun stopRecordVoice() {
        MediaStateManager.getInstance().finishPlay()
        MLog.debug("ChannelPausedManager", "stopRecordVoice")
    }

    /**
     * Stops the vibrator first, then the ring player if one exists; the player is kept for reuse
     * rather than released.
     */
    override fun stopRingCall() {
        stopVibrator()
        getMediaPlayer()?.also {
            it.stop()
            MLog.info("MediaCore", "mediaPlayer stop")
        }
    }

    /**
     * Voice stays off when the virtual volume is 0 even if enable is true. With volume 0, openC is
     * false, so the loudspeaker is told to mute with volume 0 and voiceEnabled becomes false.
     */
    override fun switchVoice(enable: Boolean) {
        val openC = if (enable) getCurrentVirtualVolume() > 0 else false
        ThunderRoomManager.changeLoudSpeakerVolume(!openC, getCurrentVirtualVolume())
        voiceEnabled = openC
    }

    private fun canSpeak() = CoreManager.getCore(IChannelPermission::class.java).canSpeak()

    /**
     * An empty path skips deletion, and only a regular file is deleted; stopRecordVoice runs in
     * every case.
     */
    override fun cancelRecordVoice(filePath: String) {
        if (!TextUtils.isEmpty(filePath)) {
            File(filePath).also {
                if (it.exists() && it.isFile) {
                    it.delete()
                }
            }
        }
        stopRecordVoice()
    }

    override fun closeMic(isSaveMicState: Boolean, isSytaTo: Boolean) {
        // isSytaTo is passed through to closeMicInternal, so true lets the close run even while
        // link-mic is connected.
        closeMicInternal(isSaveMicState, true, isSytaTo) {
            MLog.info("MediaCore", "other use closeMic $isSytaTo")
        }

    }

    override fun closeMic() = closeMic(false)

    /**
     * Runs synchronously: channel music is stopped and the mic is closed directly through
     * LiveManager, not on the room scope.
     */
    override fun closeMic4Call() {
        //被叫时关闭麦
        MLog.info("MediaCore", "closeMic4Call mRooScope is active=${getRoomScope()?.isActive}")
        if (ChannelPlayer.getInstance().hasMusic()) {
            ChannelPlayer.getInstance().stop()
        }
        if (getThunderStreamController()?.getMicState()?.value == MicState.MicStateOpen) {
            // micReopenAfterCall is set only when the close reports success, so a failed close
            // leaves nothing to recover.
            if (LiveManager.instance.closeMic()) {
                micReopenAfterCall = true
            }
        } else {
            MLog.debug("MediaCore", "closeMic4Call : isMicOpen is false")
        }
    }

    /**
     * Also stops the ring and vibration, then releases the ring player; any exception is logged
     * instead of thrown.
     */
    override fun deInit() {
        try {
            MLog.info("MediaCore", "deInit: ")
            stopRingCall()
            ringPlayer?.release()
            ringPlayer = null
            MediaStateManager.getInstance().idle()
        } catch (e: Exception) {
            MLog.error("MediaCoreImpl", "deinit error:" + Log.getStackTraceString(e))
        }
    }

    /**
     * Unlike deInit this does not stop ringing or vibration; it only releases the ring player and
     * idles the state manager.
     */
    override fun destroy() {
        MLog.info("MediaCore", "destroy release true")
        ringPlayer?.release()
        ringPlayer = null
        MediaStateManager.getInstance().idle()
    }

    override fun openMic() = openMic(false)

    override fun playRingCall() {
        startRingVibrate()
        MLog.info("MediaCore", "playRingCall: ")
        playRingTone()
    }

    /**
     * Vibrator pattern values alternate off and on times and repeat from index 0: wait 1000 ms,
     * vibrate 200 ms, repeat.
     */
    override fun playRingCallSimple() {
        getVibrator().also {
            it.cancel()
            getVibrator().vibrate(longArrayOf(1000, 200), 0)
            MLog.info("MediaCore", "playRingCallSimple: ")
            playRingTone()
        }
    }

    /**
     * The player is created from the call_incoming raw resource on first use; playback itself is
     * handed to MediaStateManager with the same URI.
     */
    override fun playRingTone() {
        MLog.info("MediaCore", "playRingTone")
        if (ringPlayer == null) {
            ringPlayer = createRingPlayer(
                Uri.parse("android.resource://" + context.packageName + "/" + R.raw.call_incoming)
            )
        }
        MediaStateManager.getInstance().enterMediaPlayerState(
            false,
            true,
            Uri.parse("android.resource://" + context.packageName + "/" + R.raw.call_incoming)
        )
    }

    /**
     * Nothing is published outside a room; before publishing, the audio scene and in-ear monitor
     * setting are reapplied.
     */
    override fun publishAudioStream() {
        if (getRoomScope() != null) {
            syncAudioSceneMode()

            setAudioPreview(audioPreviewEnabled)
            val result = LiveManager.instance.startPublishing()
            MLog.info("MediaCore", "publishAudioStream result=$result ")
        }
    }


    override fun openMic(isSaveMicState: Boolean) = openMic(isSaveMicState, true, false)

    override fun closeMic(isSaveMicState: Boolean) = closeMicWithCallback(isSaveMicState, false)

    /**
     * Unless isSytaTo is true, the open is refused while the SytaTo core reports the mic
     * connected.
     */
    override fun openMic(isSaveMicState: Boolean, checkCanSpeak: Boolean, isSytaTo: Boolean) {
        if (!isSytaTo && CoreManager.getSytaToCore().isMicConnected) {
            MLog.info("MediaCore", "return openMic $isSytaTo")
            return
        }

        // With no room scope nothing is launched, so the open silently does nothing.
        getRoomScope()?.launch(Dispatchers.Main) {
            if (getThunderStreamController()?.getMicState()?.value == MicState.MicStateOpen) {
                MLog.info("MediaCore", "openMic : isMicOpen is true")
                // An already open mic still notifies clients, so the UI shows the open state.
                CoreManager.getCore(IHandlerCore::class.java).notifyClientsInMainThread(
                    ISydeDexClient::class.java,
                    "updateMicStatus",
                    true
                )
            } else {
                MLog.warn("MediaCore", "room scope state is" + getRoomScope()?.isActive)
                // checkCanSpeak false skips the channel permission check.
                if (checkCanSpeak && !canSpeak()) {
                    MLog.warn("MediaCore", "can't open mic")
                } else {
                    // The audio scene is set to the current channel's quality before the mic
                    // opens, so the stream starts with it.
                    syncAudioSceneMode()

                    val micOpenState = LiveManager.instance.openMic(true)
                    MLog.warn("MediaCore", "startPush state:$micOpenState")
                    if (micOpenState) {
                        if (isSaveMicState) {
                            SydeDexUtils.saveRecentMicState("Mic_Open")
                        }
                        //在麦上才可以开启
                        setAudioPreview(audioPreviewEnabled)

                        // Per-channel key, for example channel id 123 gives
                        // "k_last_mic_is_open123"; closeMicInternal writes false under the same
                        // key.
                        val key = "k_last_mic_is_open" + LiveManager.instance.getCurrentChannelId()
                        MLog.info("MediaCore", "cache micOpenState true key=$key ")
                        CommonPref.instance().putBoolean(key, true)
                        if (isSytaTo) {
                            CoreManager.getSytaToCore().setCurMic(true)
                        }
                    } else {
                        MLog.warn("MediaCore", "failed to open mic,microphone state:" + getThunderStreamController()?.getMicState()?.value)
                    }
                }
            }
        }
    }

    /**
     * A volume of 0 both turns voice off via switchVoice and tells media clients the voice is
     * muted; any other value turns voice on.
     */
    override fun setVirtualVolume(volume: Int) {
        (volumeController ?: VolumeController(context).also { volumeController = it }).setVirtualVolume(volume)
        switchVoice(volume != 0)
        notifyCoreClients(IMediaClient::class.java, "onVoiceMute", volume == 0)
    }

    // ============== 私有工具方法 ==============

    private fun currentMediaQuality() = getMediaQuality(subSid)

    /**
     * Null when no room is active; every mic open and close depends on it.
     */
    private fun getRoomScope(): CoroutineScope? = LiveManager.instance.scope

    private fun getThunderEngine(): ThunderEngine = ThunderRoomManager.thunderEngine

    private fun getThunderStreamController(): IThunderStreamController? = ThunderRoomManager.getStreamController()

    /**
     * Every channel-config update is delivered on the main thread to a ChannelConfigObserver bound
     * to this core.
     */
    @SuppressLint("CheckResult")
    private fun observeChannelConfig() {
        CoreManager.getCore(IChannelConfigCore::class.java).onChannelConfigUpdate()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChannelConfigObserver(this))
    }

    internal fun isMicOpened(): Boolean {
        return getThunderStreamController()?.getMicState()?.value == MicState.MicStateOpen
    }

    private fun isCurrentSubSid(sid: Long): Boolean = sid == subSid

    /**
     * Stores the quality of a channel. A changed quality of the current channel is applied by
     * reopening the mic when it is open, so the engine picks up the new audio scene.
     */
    internal fun updateMediaQuality(sid: Long, quality: Int) {
        // A first write also counts as a change, since the old value is null; for example, storing
        // 1 for the current channel reopens an open mic.
        val old = mediaQualityCache[sid]
        mediaQualityCache.put(sid, quality)
        // Other channels are only cached; their quality takes effect through getMediaQuality when
        // they become current.
        if (old != quality && isCurrentSubSid(sid) && isMicOpened()) {
            safeReOpenMic { syncAudioSceneMode() }
        }
    }

    /**
     * audioSceneMode is updated even without RECORD_AUDIO permission; only the engine switch needs
     * the permission.
     */
    private fun syncAudioSceneMode() {
        audioSceneMode = currentMediaQuality().also { mode ->
            if (PermissionUtils.hasSelfPermissions(BasicConfig.getInstance().appContext, "android.permission.RECORD_AUDIO")) {
                ThunderRoomManager.switchAudioQuality(mode)
                MLog.info("MediaCore", "setAudioSceneMode:$mode")
            }
        }
    }

    /**
     * Uses checkCanSpeak true and passes closeLink as isSytaTo, so false keeps the SytaTo guard in
     * place.
     */
    private fun closeMicWithCallback(isSaveMicState: Boolean, closeLink: Boolean) {
        closeMicInternal(isSaveMicState, true, closeLink) {
            MLog.info("MediaCore", "other use closeMic $closeLink")
        }
    }

    /**
     * Without RECORD_AUDIO permission nothing is closed or reopened. Otherwise block and openMic
     * run only after a successful close, inside its coroutine.
     */
    private fun safeReOpenMic(block: () -> Unit) {
        if (PermissionUtils.hasSelfPermissions(BasicConfig.getInstance().appContext, "android.permission.RECORD_AUDIO")) {
            closeMicInternal(after = {
                block()
                openMic()
                MLog.info("MediaCore", "safeReOpenMic: openMic from cache")
            })
        } else {
            MLog.info("MediaCore", "safeReOpenMic fail")
        }

    }

    /**
     * after runs only when the mic was open and LiveManager reports the close succeeded; without a
     * room scope or an open mic it never runs.
     */
    private fun closeMicInternal(
        isSaveMicState: Boolean = false,
        checkCanSpeak: Boolean = true,
        isSytaTo: Boolean = false,
        after: () -> Unit
    ) {
        // Same SytaTo guard as openMic: only a caller passing isSytaTo true may close while that
        // core reports the mic connected.
        if (!isSytaTo && CoreManager.getSytaToCore().isMicConnected) {
            MLog.info("MediaCore", "return closeMic $isSytaTo")
            return
        }

        MLog.info("MediaCore", "closeMic action must to join in room:${getRoomScope()?.isActive},not join room if room:null")
        // Queued on the main dispatcher, so callers return before the mic is actually closed.
        getRoomScope()?.launch(Dispatchers.Main) {
            if (isMicOpened()) {
                // Preview is switched off in the engine while the mic is still open.
                // audioPreviewEnabled keeps the user's setting, so a later openMic applies it again.
                getThunderEngine().setEnableInEarMonitor(false)
                val rect = LiveManager.instance.closeMic()

                MLog.info("MediaCore", "closeMic rect = $rect")
                if (rect) {
                    notifyCoreClients(ISydeDexClient::class.java, "onSpeakerShutUp", CoreManager.getAuthCore().userId)
                    if (isSaveMicState) {
                        SydeDexUtils.saveRecentMicState("Mic_Closed")
                    }
                    MLog.info("MediaCore", "closeMic")
                    // Only a saving close writes false for this channel, so unsaved closes leave
                    // the last open state for recovery.
                    if (isSaveMicState) {
                        val key = "k_last_mic_is_open" + LiveManager.instance.getCurrentChannelId()
                        MLog.info("MediaCore", "cache micOpenState false key=$key ")
                        CommonPref.instance().putBoolean(
                            "k_last_mic_is_open" + LiveManager.instance.getCurrentChannelId(),
                            false
                        )
                    }
                    if (isSytaTo) {
                        CoreManager.getSytaToCore().setCurMic(false)
                    }
                    CommonUtils.dumpInfo("MediaCore")
                    MLog.info("MediaCore", "closeMic finish")
                    // Runs last, after notifications and state saving, so a reopen in after sees
                    // the mic already closed.
                    after()
                }
            } else {
                MLog.info("MediaCore", "closeMic : isMicOpen is false")
            }
        }
    }

    /**
     * Recovery needs the saved recent mic state to be open and no recovery ban from the mic core.
     */
    private fun canRecoverMic(): Boolean {
        MLog.info("MediaCore", "isRecent=" + SydeDexUtils.isMicOpen())
        MLog.info("MediaCore", "isForbiddenWhenRecovery=" + CoreManager.getCore(IChannelMicCore::class.java).isForbiddenWhenRecovery)
        return SydeDexUtils.isMicOpen() && !CoreManager.getCore(IChannelMicCore::class.java).isForbiddenWhenRecovery
    }

    /**
     * Wait 700 ms, vibrate 300 ms, repeating from the start until cancelled.
     */
    private fun startRingVibrate() {
        getVibrator().also {
            it.cancel()
            getVibrator().vibrate(longArrayOf(700, 300), 0)
        }
    }

    private fun stopVibrator() {
        getVibrator().also {
            it.cancel()
            MLog.info("MediaCore", "stopVibrator: ")
        }
    }

    /**
     * Voice is switched immediately with the stored voice state so the loudspeaker matches the new
     * channel.
     */
    private fun onJoinChannel(topSid: Long, subSid: Long) {
        this.topSid = topSid
        // A zero sub channel maps to the top channel, for example topSid 100 with subSid 0 gives
        // subSid 100.
        this.subSid = if (subSid != 0L) subSid else topSid
        switchVoice(getChannelVoiceStateConfig(true))
    }


    /**
     * The mic close started here runs later on the main dispatcher, after the cache and channel
     * ids below are cleared.
     */
    private fun onLeaveChannel() {
        closeAudioCapture(false)
        destroy()
        mediaQualityCache.clear()
        topSid = 0
        // Both ids end at 0, so the quality of channel 0 is looked up until the next join, which
        // reads as 1.
        subSid = topSid
    }

    /**
     * Only logs whether the speaker is publishing; no state changes.
     */
    internal fun onAudioSpeakerInfo(speakerInfo: AudioSpeakerInfo) {
        if (speakerInfo.isPublishStream) {
            MLog.debug("MediaCore", "onAudioSpeakerInfoNotify AudioSpeakerInfo.Start")
        } else if (!speakerInfo.isPublishStream) {
            MLog.debug("MediaCore", "onAudioSpeakerInfoNotify AudioSpeakerInfo.Stop")
        }
    }

    /**
     * Only logs the link state per source type; LiveType, MixType and GameType are logged as
     * connecting, connected and disconnected.
     */
    internal fun onMediaLinkState(mediaInfo: SourceType) {
        when (mediaInfo) {
            is LiveType -> MLog.info("MediaCore", "media link is Connecting")
            is MixType -> MLog.info("MediaCore", "media link is Connected")
            is GameType -> MLog.error("MediaCore", "media link is Disconnected.")

            else -> MLog.info("MediaCore", "media link is unknown")
        }
    }

    /**
     * MediaPlayer.create returns an already prepared player, or null when creation fails.
     */
    private fun createRingPlayer(uri: Uri): MediaPlayer {
        return MediaPlayer.create(context, uri)
    }

    private fun getVibrator(): Vibrator {
        return vibratorLazy
    }

}
