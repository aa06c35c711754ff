/*
 * Tracks whether this client's local audio is published to the Thunder engine and exposes the
 * resulting mic state as LiveData. openMic first picks the audio source type from whether channel
 * music is present, then publishes only if not already published. closeMic either just switches
 * the source type while music is present or stops publishing altogether. The audioPublished flag
 * is the state that keeps publishAudio and stopPublishLocalStream from repeating engine calls;
 * micState is set directly through value, so openMic and closeMic must run on the main thread.
 */
package app.thunder.stream

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.state.model.ChannelInfo2
import com.thunder.livesdk.ThunderEngine
import com.yy.mobile.util.log.MLog
import com.garvato.common.thunder.IThunderStreamController

class ThunderStreamRepository(private val channelInfo: ChannelInfo2) : IThunderStreamController {
    private val tag = "ThunderStreamRepository"
    /**
     * Becomes true only when starting the local audio stream returns 0, and false again only after
     * a stop returns 0.
     */
    private var audioPublished = false

    override fun getCurrentChannelInfo(): ChannelInfo2 {
        return channelInfo
    }

    /**
     * Starts idle; only openMic and closeMic move it to open or closed, and nothing here sets it
     * back to idle.
     */
    private val micState = MutableLiveData<MicState>(MicState.MicStateIdle)

    override fun getMicState(): LiveData<MicState> {
        return micState
    }

    private fun getThunderEngine(): ThunderEngine {
        return ThunderRoomManager.thunderEngine
    }

    private fun switchAudioType() {
        // Runs on every openMic, so the source type follows the current music presence each time
        // the mic opens.
        if (ThunderRoomManager.hasChannelMusic()){
            // 开麦，混音
            ThunderRoomManager.setAudioSourceType2(2)
            MLog.info(tag, "changeAudioTypeWithOpenMic: THUNDER_PUBLISH_MODE_MIX")
        } else {
            // 开麦，麦克风
            ThunderRoomManager.setAudioSourceType2(0)
            MLog.info(tag, "changeAudioTypeWithOpenMic: THUNDER_PUBLISH_MODE_MIC")
        }
    }

    override fun openMic(): Boolean {
        switchAudioType()
        // Already publishing means no engine call is needed, only the state change.
        return if (audioPublished) {
            micState.value = MicState.MicStateOpen
            true
        } else {
            // publishAudio's result is returned unchanged; on false, micState keeps its previous
            // value.
            publishAudio().apply {
                if (this) {
                    micState.value = MicState.MicStateOpen
                    MLog.info(tag, "closeMic: 2")
                }
            }
        }
    }

    override fun closeMic(): Boolean {
        // With channel music the stream stays published and only the source type changes, so this
        // branch always reports success.
        return if (ThunderRoomManager.hasChannelMusic()) {
            // 闭麦，只关闭麦克风
            ThunderRoomManager.setAudioSourceType2(1)
            micState.value = MicState.MicStateClosed
            MLog.info(tag, "closeMic: only close microphone,setAudioType:THUNDER_PUBLISH_MODE_FILE")
            true
        } else {
            stopPublishLocalStream().apply {
                if (this) {
                    micState.value = MicState.MicStateClosed
                    MLog.info(tag, "closeMic: 1")
                }
                MLog.info(tag, "closeMic: stopPublishLocalStream result=$this")
            }
        }
    }

    override fun startPublishLocalStream(): Boolean {
        return publishAudio().apply {
            MLog.info(tag, "startPublishLocalStream result=$this")
        }
    }

    fun publishAudio(): Boolean {
        if (!audioPublished) {
            // Asking the engine not to stop the local audio stream publishes it; a nonzero result
            // leaves audioPublished false, so the next call tries again.
            val result = getThunderEngine().stopLocalAudioStream(false)
            MLog.info(tag, "publish audio result: $result")
            audioPublished = (result == 0)
        }
        return audioPublished
    }

    override fun stopPublishLocalStream(): Boolean {
        // Nothing published means nothing to stop, so this reports success without touching the
        // engine.
        return if(!audioPublished)
            true
        else {
            // The source type is set before the stop call and stays set even when that call fails
            // and audioPublished remains true.
            ThunderRoomManager.setAudioSourceType2(10)
            getThunderEngine().stopLocalAudioStream(true).also { result ->
                MLog.info(tag, "stop publish audio result: $result")
                if (result == 0) {
                    audioPublished = false
                }
            } == 0
        }
    }

    /**
     * Each state is a singleton object, so observers can compare states by identity or match them
     * in an exhaustive when.
     */
    sealed class MicState {
        object MicStateIdle : MicState()
        object MicStateClosed : MicState()
        object MicStateOpen : MicState()
    }
}
