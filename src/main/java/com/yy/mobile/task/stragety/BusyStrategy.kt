/*
 * Runs tasks on the busy-thread executor from SYExecutors and logs each hand-off. The delayed
 * overloads schedule in milliseconds, and the priority argument does not affect scheduling.
 */
package com.yy.mobile.task.stragety

import android.util.Log

import com.yy.mobile.task.SYExecutors

import java.util.concurrent.TimeUnit

class BusyStrategy : ITaskStrategy {
    val TAG = "ITaskStrategy-Busy"

    override fun execute(runnable: Runnable) {
        SYExecutors.wellatoBusyThreadExecutor.execute(runnable)
        Log.d(TAG, "execute 1:" + runnable)
    }

    override fun execute(runnable: Runnable, delay: Long) {
        // The delay is read as milliseconds, so 1500 waits 1.5 seconds before running.
        SYExecutors.wellatoBusyThreadExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS)
        Log.d(TAG, "execute 2:" + runnable)
    }

    override fun execute(runnable: Runnable, delay: Long, priority: Int) {
        SYExecutors.wellatoBusyThreadExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS)
        Log.d(TAG, "execute 3:" + runnable)
    }
}
