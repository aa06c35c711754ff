/*
 * Starts a HandlerThread at default priority when the object is first loaded and exposes it. A
 * Handler is built on its looper but kept private.
 */
package com.yy.mobile.utils

import android.os.Handler
import android.os.HandlerThread

object SvcHandler{

    private val TAG = "SvcHandler"

    private fun innerDefaultHandlerThread(): HandlerThread {
        return mThread ?: HandlerThread(TAG).apply {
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
     * Not null after init, which always stores the started thread.
     */
    val defaultHandlerThread: HandlerThread
        get() = mThread!!

}
