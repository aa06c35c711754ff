package com.yy.mobile.task

import com.yy.mobile.util.log.MLog
import com.yy.mobile.perf.taskexecutor.YYTaskExecutor

object TaskReplacer {

    const val TAG = "TaskReplacer"

    @JvmStatic
    fun setIProtoLog(runnable: Runnable) {
        MLog.info(TAG, "setIProtoLog:$runnable")
        // This runs synchronously on the caller's thread.
        runnable.run()
    }

    @JvmStatic
    fun setupWellatoExecutors() {
        // Each call installs a new WellatoExecutors, the same step that SYExecutors.init also
        // performs.
        YYTaskExecutor.setExecutors(WellatoExecutors())
        MLog.info(TAG, "setupWellatoExecutors suc")
    }

    @JvmStatic
    fun setupLiveKitLogExecutors() {
    }

    fun start() {
    }
}
