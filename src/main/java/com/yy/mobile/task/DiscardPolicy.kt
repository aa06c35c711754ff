/*
 * Logs each rejected task and its executor, then defers to the standard DiscardPolicy, which drops
 * the task without throwing.
 */
package com.yy.mobile.task

import com.yy.mobile.util.log.MLog

import java.util.concurrent.ThreadPoolExecutor

class DiscardPolicy:ThreadPoolExecutor.DiscardPolicy(){
    override fun rejectedExecution(runnable: Runnable, executor: ThreadPoolExecutor) {
        MLog.error("Executors", "rejectedExecution:$runnable",executor)
        super.rejectedExecution(runnable,executor)
    }
}
