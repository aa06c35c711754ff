/*
 * Hands the emitter of each new subscription to ThunderRoomManager.remoteAudioEmitter, the only
 * path for speaker info to reach subscribers.
 */
package app.thunder.stream

import app.thunder.stream.info.AudioSpeakerInfo
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

object VolumeSubscriber : FlowableOnSubscribe<AudioSpeakerInfo> {
    override fun subscribe(emitter: FlowableEmitter<AudioSpeakerInfo>) {
        ThunderRoomManager.remoteAudioEmitter = emitter
    }
}
