package com.yy.mobile.middleware

import android.util.Log

/**
 * Starts the log of one process: names the process that the following lines come from.
 */
object Logger {
    private const val TAG = "Logger"

    @Volatile
    var processName: String = ""
        private set

    @JvmStatic
    fun initLog(processName: String) {
        this.processName = processName
        Log.i(TAG, "log started in process $processName")
    }
}
