package com.yy.mobile.middleware

import android.util.Log
import java.io.File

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

    /**
     * Asked, when a crash is being reported, for the log files to upload with it.
     */
    interface CrashInterface {
        fun onCrashUploadFile(): List<File>?
    }
}
