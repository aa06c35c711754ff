/*
 * When run, registers ConnectionStateObserver on HydraHelper's connection LiveData with no
 * lifecycle owner.
 */
package app.channel.broadcast

import app.auth.HydraHelper

object ConnectionObserverTask : Runnable {
    override fun run() {
        HydraHelper.connectionStateLive.observeForever(ConnectionStateObserver)
    }
}
