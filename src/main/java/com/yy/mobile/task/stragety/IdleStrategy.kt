/*
 * Same contract as BusyStrategy, but backed by the idle-thread executor from SYExecutors.
 * Immediate tasks go through submit, delayed ones are scheduled in milliseconds, and the priority
 * argument plays no part.
 */
package com.yy.mobile.task.stragety

import android.util.Log

import com.yy.mobile.task.SYExecutors

import java.util.concurrent.TimeUnit

class IdleStrategy : ITaskStrategy {
    val TAG = "ITaskStrategy-Idle"

    override fun execute(runnable: Runnable) {
        // Uses submit rather than the execute used by BusyStrategy, and the value submit returns
        // is discarded.
        SYExecutors.wellatoIdleThreadExecutor.submit(runnable)
        Log.d(TAG, "execute:" + runnable)
    }

    override fun execute(runnable: Runnable, delay: Long) {
        SYExecutors.wellatoIdleThreadExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS)
        Log.d(TAG, "execute:" + runnable)
    }

    override fun execute(runnable: Runnable, delay: Long, priority: Int) {
        SYExecutors.wellatoIdleThreadExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS)
        Log.d(TAG, "execute:" + runnable)
    }

}
