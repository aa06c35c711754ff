package app.thunder.stream

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

/**
 * Holds no state; each subscription hands its emitter to ThunderRoomManager.
 */
object StreamSubscriber : FlowableOnSubscribe<Any> {
    override fun subscribe(emitter: FlowableEmitter<Any>) {
        ThunderRoomManager.setVolumeEmitter(emitter)
    }
}
