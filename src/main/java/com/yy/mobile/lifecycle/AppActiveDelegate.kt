package com.yy.mobile.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import com.yy.mobile.util.log.MLog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tracks whether any activity of the app is started (foreground) and tells the [IAppForeground]
 * listeners on each change; also keeps the memory-trim levels the system sent and when the app
 * went to the background, for crash reports.
 */
object AppActiveDelegate {
    private const val TAG = "AppActiveDelegate"
    private val listeners = CopyOnWriteArrayList<IAppForeground>()
    private val trimHistory = StringBuilder()
    private var startedCount = 0
    private var pendingRestarts = 0
    private var backgroundSince = 0L
    private var initialized = false

    @JvmStatic
    fun init(context: Context) {
        if (initialized) return
        val app = context.applicationContext as? Application ?: return
        initialized = true
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (pendingRestarts > 0) pendingRestarts-- else if (startedCount++ == 0) changed(true)
            }

            override fun onActivityStopped(activity: Activity) {
                if (activity.isChangingConfigurations) pendingRestarts++
                else if (startedCount > 0 && --startedCount == 0) changed(false)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        app.registerComponentCallbacks(object : ComponentCallbacks2 {
            override fun onTrimMemory(level: Int) {
                synchronized(trimHistory) {
                    if (trimHistory.isNotEmpty()) trimHistory.append(',')
                    trimHistory.append(level)
                }
            }

            override fun onConfigurationChanged(newConfig: Configuration) {}
            override fun onLowMemory() {}
        })
    }

    @JvmStatic
    fun isAppForeground(): Boolean = startedCount > 0

    @JvmStatic
    fun addListener(listener: IAppForeground) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun removeListener(listener: IAppForeground) {
        listeners.remove(listener)
    }

    /** The trim-memory levels received so far, comma-separated. */
    @JvmStatic
    fun getTrimHistory(): String = synchronized(trimHistory) { trimHistory.toString() }

    /** Milliseconds spent in the background so far, "0" while in the foreground. */
    @JvmStatic
    fun getBgTime(): String =
        if (isAppForeground() || backgroundSince == 0L) "0" else (SystemClock.elapsedRealtime() - backgroundSince).toString()

    private fun changed(foreground: Boolean) {
        backgroundSince = if (foreground) 0L else SystemClock.elapsedRealtime()
        MLog.info(TAG, "app foreground: %b", foreground)
        for (l in listeners) {
            l.onForeground(foreground)
            if (l.isRemoveSelf(foreground)) listeners.remove(l)
        }
    }
}
