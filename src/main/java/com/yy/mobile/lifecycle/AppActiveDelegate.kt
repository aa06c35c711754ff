package com.yy.mobile.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Whether the app is in the foreground (an activity of it started), told to [IAppForeground]
 * listeners on each change, with the time spent in the background and the recent memory trims
 * for crash reports. GarvaToApp calls [init] in the main process.
 */
object AppActiveDelegate : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    private const val TRIM_HISTORY_SIZE = 10

    private val listeners = CopyOnWriteArrayList<IAppForeground>()
    private val trimHistory = ArrayList<String>()
    private var startedCount = 0
    private var foreground = false
    private var backgroundSince = 0L

    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
        app.registerComponentCallbacks(this)
    }

    fun addListener(listener: IAppForeground) {
        listeners.addIfAbsent(listener)
    }

    fun isAppForeground(): Boolean = foreground

    /**
     * Milliseconds since the app went to the background, "0" while in the foreground.
     */
    fun getBgTime(): String =
        if (foreground || backgroundSince == 0L) "0" else (SystemClock.elapsedRealtime() - backgroundSince).toString()

    /**
     * The last memory trim levels, oldest first.
     */
    @Synchronized
    fun getTrimHistory(): String = trimHistory.toString()

    private fun setForeground(isForeground: Boolean) {
        if (foreground == isForeground) {
            return
        }
        foreground = isForeground
        backgroundSince = if (isForeground) 0L else SystemClock.elapsedRealtime()
        for (listener in listeners) {
            listener.onForeground(isForeground)
            if (listener.isRemoveSelf(isForeground)) {
                listeners.remove(listener)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        setForeground(true)
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount = maxOf(0, startedCount - 1)
        if (startedCount == 0) {
            setForeground(false)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    @Synchronized
    override fun onTrimMemory(level: Int) {
        trimHistory.add("$level@${SystemClock.elapsedRealtime()}")
        if (trimHistory.size > TRIM_HISTORY_SIZE) {
            trimHistory.removeAt(0)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {}
}
