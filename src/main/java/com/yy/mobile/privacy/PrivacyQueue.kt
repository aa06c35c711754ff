/*
 * Holds tasks until privacy consent is settled. addTask runs a task at once when the queue is
 * already drained or both privacy checks pass, and otherwise stores it. The first drainTask call
 * runs the stored tasks in the order they were added, then clears them.
 */
package com.yy.mobile.privacy

import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.log.MLog
import java.util.concurrent.atomic.AtomicBoolean

private const val TAG = "PrivacyQueue"
internal object PrivacyQueue {
    private val list = ArrayList<Pair<String, Runnable>>()
    private val finish = AtomicBoolean(false)

    fun addTask(runnable: Runnable, name: String) {
        if (finish.get()) {
            // 队列已分发完成，直接执行
            MLog.info(TAG, "runTask1:$name")
            runnable.run()
        } else {
            // 隐私已允许时，直接同步执行
            // 否则放到队列中，等待进行处理
            if (CommonUtils.isPrivacyAllowed() && CommonUtils.isPrivacyChangeAllowed()) {
                runnable.run()
                MLog.info(TAG, "runTask0:$name")
            } else {
                MLog.info(TAG, "addTask:$name")
                list += Pair(name, runnable)
            }
        }
    }

    fun drainTask(runnable: Runnable) {
        // 首次调用时执行并清空队列里的任务
        if (!finish.getAndSet(true)) {
            list.forEach {
                it.second.run()
                MLog.info(TAG, "runTask2:${it.first}")
            }
            list.clear()
        }
        // 执行传入的任务
        runnable.run()
        MLog.info(TAG, "dispatchTask finish")
    }
}
