/*
 * Starts a maximum-priority HandlerThread when the object is first loaded, and binds a Handler to
 * its looper for delayed posts and removals.
 */
package com.yy.mobile.utils

import android.os.Handler
import android.os.HandlerThread

object PbDispatcher{

    private val TAG = "PbDispatcher"

    private fun innerDefaultHandlerThread(): HandlerThread {
        // Reuses mThread if it is set; otherwise it starts a new thread and stores it.
        return mThread ?: HandlerThread(TAG).apply {
            setPriority(Thread.MAX_PRIORITY)
            start()
            mThread = this
        }
    }

    private var mThread: HandlerThread? = null

    private var mHandler: Handler? = null

    init {
        mHandler = Handler(innerDefaultHandlerThread().looper)
    }

    /**
     * The !! holds because init always sets mThread through innerDefaultHandlerThread.
     */
    val defaultHandlerThread: HandlerThread
        get() = mThread!!

    val handler: Handler?
        get() = mHandler

    fun postDelay(runnable: Runnable, delayMillis: Long) {
        mHandler?.postDelayed(runnable,delayMillis)
    }

    fun remove(runnable: Runnable) {
        mHandler?.removeCallbacks(runnable)
    }
}
