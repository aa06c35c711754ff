/*
 * Routes Sly bridge messages to an AthServiceNServiceImpl. messages() declares the four event
 * classes handled here, and handlerMessage checks msg.obj against each class and calls the
 * matching method on the target. The target is held weakly, so once it has been collected,
 * incoming messages are dropped without any call.
 */
package tv.athena.live.impl.service

import android.os.Message
import app.service.event.ConnectStatusEvent
import app.service.event.ServiceBroadcastEvent
import app.service.event.ServiceBroadcastStrGroupEvent
import app.service.event.ServiceUnicastEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

// ServiceImpl 的 SlyMessage 绑定器
open class `AthServiceNServiceImpl$$SlyBinder`(target: AthServiceNServiceImpl, val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    private var target: WeakReference<AthServiceNServiceImpl> = WeakReference(target)
    override fun handlerMessage(msg: Message) {
        // 查找逻辑对象
        val impl = target.get() ?: return
        val message = msg.obj
        // The checks are separate ifs, not else-if, so an object that is an instance of more than
        // one listed class reaches each matching handler.
        if (message is ServiceBroadcastStrGroupEvent) {
            impl.onServiceBroadcastStrGroup(message)
        }
        if (message is ServiceUnicastEvent) {
            impl.onServiceUnicast(message)
        }
        if (message is ServiceBroadcastEvent) {
            impl.onServiceBroadcast(message)
        }
        if (message is ConnectStatusEvent) {
            impl.onSvcStateEvent(message)
        }
    }

    override fun messages(): ArrayList<SlyBridge.MessageDescriptor> {
        val list = ArrayList<SlyBridge.MessageDescriptor>()
        list.add(SlyBridge.MessageDescriptor(ServiceBroadcastStrGroupEvent::class.java, true, false, 0))
        list.add(SlyBridge.MessageDescriptor(ServiceUnicastEvent::class.java, true, false, 0))
        list.add(SlyBridge.MessageDescriptor(ServiceBroadcastEvent::class.java, true, false, 0))
        list.add(SlyBridge.MessageDescriptor(ConnectStatusEvent::class.java, true, false, 0))
        return list
    }
}
