/*
 * Runs one Message through the handler stored as the entry's key; any other key throws
 * ClassCastException.
 */
package app.sly

import android.os.Message
import tv.athena.core.sly.SlyBridge

class SlyMessageRunnable(val entry: Map.Entry<*, *>, val message: Message) : Runnable {
    override fun run() {
        (entry.key as SlyBridge.IMessageHandler).handlerMessage(message)
    }
}
