package app.media2

import android.content.Context
import android.media.AudioManager
import app.thunder.stream.ThunderRoomManager
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref

/**
 * Media volume is the system music stream. The virtual volume (the engine's loudspeaker volume)
 * and the mic volume are kept in preferences, 0 to getVolumeLimit(), and handed to the engine
 * whenever they are set.
 */
class VolumeController(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun getMediaVolume(): Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    fun getMaxMediaVolume(): Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    fun setMediaVolume(volume: Int) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
    }

    fun getVolumeLimit(): Int = VOLUME_LIMIT

    fun getActiveVirtualVolume(): Int = CommonPref.instance().getInt(KEY_VIRTUAL_VOLUME, VOLUME_LIMIT)

    fun setVirtualVolume(volume: Int) {
        val value = volume.coerceIn(0, VOLUME_LIMIT)
        CommonPref.instance().putInt(KEY_VIRTUAL_VOLUME, value)
        val result = ThunderRoomManager.thunderEngine.setLoudSpeakerVolume(value)
        MLog.info(TAG, "setVirtualVolume:$value result=$result")
    }

    fun getMicVolume(): Int = CommonPref.instance().getInt(KEY_MIC_VOLUME, VOLUME_LIMIT)

    fun setMicVolume2(volume: Int) {
        val value = volume.coerceIn(0, VOLUME_LIMIT)
        CommonPref.instance().putInt(KEY_MIC_VOLUME, value)
        val result = ThunderRoomManager.thunderEngine.setMicVolume(value)
        MLog.info(TAG, "setMicVolume:$value result=$result")
    }

    companion object {
        private const val TAG = "VolumeController"
        private const val VOLUME_LIMIT = 100
        private const val KEY_VIRTUAL_VOLUME = "media_virtual_volume"
        private const val KEY_MIC_VOLUME = "media_mic_volume"
    }
}
