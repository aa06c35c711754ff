package app.media2

import app.channel.permission.AudioVolume
import app.core.CoreManager
import app.thunder.stream.info.AudioCaptureVolumeInfo
import app.thunder.stream.info.AudioRenderVolumeInfo
import app.thunder.stream.info.AudioSpeakerInfo
import app.thunder.stream.info.SourceType
import com.garvato.business.sydedex.ISydeDexClient
import com.garvato.common.yylive.LiveManager
import com.yy.mobile.util.log.MLog

/**
 * Passes LiveManager's engine events on: volumes become speaking users for ISydeDexClient, a
 * capture error is reported to it, and link and speaker info go to the media core.
 */
class MediaLiveStateListener(private val mediaCore: MediaCoreImpl) : LiveManager.LiveStateInterface {

    override fun onMicStateChange(isOpenMic: Boolean) {
        MLog.info("MediaCore", "onMicStateChange isOpenMic=$isOpenMic")
    }

    override fun onAudioCaptureErrorNotify() {
        MLog.error("MediaCore", "onAudioCaptureErrorNotify open mic failed")
        CoreManager.notifyClients(ISydeDexClient::class.java, "onAudioCaptureErrorNotify")
    }

    override fun onAudioCaptureVolume(volume: AudioCaptureVolumeInfo) {
        // The capture volume is the local user's; only a volume above 0 counts as speaking.
        if (volume.micVolume > 0) {
            CoreManager.notifyClients(
                ISydeDexClient::class.java, "onGetSpeakingUsers",
                AudioVolume(CoreManager.getAuthCore().userId, volume.micVolume)
            )
        }
    }

    override fun onAudioLinkInfoNotity(sourceType: SourceType) {
        mediaCore.onMediaLinkState(sourceType)
    }

    override fun onAudioRenderVolume(volumeSources: List<AudioRenderVolumeInfo>) {
        volumeSources.forEach {
            CoreManager.notifyClients(ISydeDexClient::class.java, "onGetSpeakingUsers", AudioVolume(it.uid, it.volume))
        }
    }

    override fun onAudioSpeakerInfo(speakerInfo: AudioSpeakerInfo) {
        mediaCore.onAudioSpeakerInfo(speakerInfo)
    }
}
