/*
 * Holds the active strategy, which is busy-thread execution until notifyStartup swaps in the idle
 * strategy. Callers read it through taskStrategy, and the AtomicReference makes the swap visible
 * on any thread.
 */
package com.yy.mobile.task.stragety

import com.yy.mobile.util.log.MLog

import java.util.concurrent.atomic.AtomicReference

object TaskEngine {
    private const val TAG = "EngineUpdater"

    val task: AtomicReference<ITaskStrategy> = AtomicReference(BusyStrategy())

    val taskStrategy: ITaskStrategy
        get() = task.get()

    fun notifyStartup() {
        this.task.set(IdleStrategy())
        MLog.info(TAG, "notifyStartup")
    }

}
