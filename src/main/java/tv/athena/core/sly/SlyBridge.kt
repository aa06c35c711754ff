package tv.athena.core.sly

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.sly.SlyMessageRunnable
import app.sly.SlyMessageTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * The event bus for [SlyMessage]s. [register] finds the observer's `<class>$$SlyBinder` (built
 * with the observer and this bridge), whose [IMessageHandler.messages] say which message types it
 * takes and how; [sendMessage] hands each message to every handler that takes its type.
 */
class SlyBridge {

    /**
     * One message type a handler takes: on the main thread or on a background thread, at once
     * (sync, on the sender's thread) or posted, after a delay in milliseconds.
     */
    class MessageDescriptor(
        val messageClass: Class<*>,
        val mainThread: Boolean,
        val sync: Boolean,
        val delay: Int
    )

    interface IMessageHandler {
        fun handlerMessage(msg: Message)

        fun messages(): ArrayList<MessageDescriptor>
    }

    companion object {
        private const val BINDER_SUFFIX = "\$\$SlyBinder"
        private val bridge = SlyBridge()
        private val handlers = ConcurrentHashMap<IMessageHandler, List<MessageDescriptor>>()
        private val binders = ConcurrentHashMap<Any, IMessageHandler>()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        private val background by lazy { Executors.newSingleThreadExecutor() }

        /**
         * False when the observer is registered already or has no binder.
         */
        @JvmStatic
        fun register(observer: Any): Boolean {
            if (binders.containsKey(observer)) {
                return false
            }
            val handler = createBinder(observer) ?: return false
            binders[observer] = handler
            handlers[handler] = handler.messages()
            return true
        }

        @JvmStatic
        fun unregister(observer: Any): Boolean {
            val handler = binders.remove(observer) ?: return false
            handlers.remove(handler)
            return true
        }

        @JvmStatic
        fun sendMessage(message: SlyMessage) {
            for (entry in handlers.entries) {
                val descriptor = entry.value.firstOrNull { it.messageClass.isInstance(message) } ?: continue
                val msg = Message.obtain()
                msg.obj = message
                when {
                    descriptor.sync && (!descriptor.mainThread || Looper.myLooper() == Looper.getMainLooper()) ->
                        SlyMessageRunnable(entry, msg).run()
                    descriptor.mainThread -> mainHandler.postDelayed(SlyMessageTask(entry, msg), descriptor.delay.toLong())
                    descriptor.delay > 0 -> mainHandler.postDelayed({ background.execute(SlyMessageRunnable(entry, msg)) }, descriptor.delay.toLong())
                    else -> background.execute(SlyMessageRunnable(entry, msg))
                }
            }
        }

        private fun createBinder(observer: Any): IMessageHandler? {
            var type: Class<*>? = observer.javaClass
            while (type != null) {
                try {
                    val binderClass = Class.forName(type.name + BINDER_SUFFIX, true, type.classLoader)
                    val constructor = binderClass.constructors.first { it.parameterTypes.size == 2 }
                    return constructor.newInstance(observer, bridge) as IMessageHandler
                } catch (e: ClassNotFoundException) {
                    type = type.superclass
                }
            }
            return null
        }
    }
}
