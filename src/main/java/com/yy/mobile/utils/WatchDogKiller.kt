package com.yy.mobile.utils

import android.util.Log

/**
 * Stops the runtime's FinalizerWatchdogDaemon, which kills the process when a finalizer runs
 * longer than its timeout. Where the runtime has no such daemon nothing happens.
 */
object WatchDogKiller {
    private const val TAG = "WatchDogKiller"

    @JvmStatic
    fun stopWatchDog() {
        try {
            val daemonClass = Class.forName("java.lang.Daemons\$FinalizerWatchdogDaemon")
            val instanceField = daemonClass.getDeclaredField("INSTANCE")
            instanceField.isAccessible = true
            val watchDog = instanceField.get(null) ?: return
            val stop = daemonClass.superclass.getDeclaredMethod("stop")
            stop.isAccessible = true
            stop.invoke(watchDog)
        } catch (e: Throwable) {
            Log.w(TAG, "stopWatchDog failed: $e")
        }
    }
}
