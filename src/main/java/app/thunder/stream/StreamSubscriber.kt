/*
 * Hands the emitter of each new subscription to ThunderRoomManager.volumeEmitter, so lists of
 * per-uid render volumes reach subscribers only through that stored emitter.
 */
package app.thunder.stream

import app.thunder.stream.info.AudioRenderVolumeInfo
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

object StreamSubscriber : FlowableOnSubscribe<List<AudioRenderVolumeInfo>> {
    override fun subscribe(emitter: FlowableEmitter<List<AudioRenderVolumeInfo>>) {
        ThunderRoomManager.volumeEmitter = emitter
    }
}
