/*
 * Static entry points that forward sending, registering and unregistering to SlyBridge, returning
 * its results unchanged.
 */
package app.sly

import tv.athena.core.sly.SlyBridge
import tv.athena.core.sly.SlyMessage

class SlyFacade {

    companion object {

        fun sendMessage(message: SlyMessage) {
            SlyBridge.sendMessage(message)
        }

        fun unregister(observer: Any): Boolean {
            return SlyBridge.unregister(observer)
        }

        fun register(observer: Any): Boolean {
            return SlyBridge.register(observer)
        }

    }
}
