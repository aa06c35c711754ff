package tv.athena.live.request.brodcast

import com.squareup.wire.Message
import tv.athena.live.base.service.ISubscription

/**
 * 粘包订阅的能力，上层可通过该能力获得服务的Push广播
 *
 */
interface Broadcast<RSP : Message<*, *>> {
    /**
     * 订阅广播的，可以退订
     * @param callback 收到服务的回调
     */
    fun subscribe(callback: BroadcastCallback<RSP>?): ISubscription
}
