/*
 * Contract for running a Runnable now, after a delay, or after a delay with a priority.
 */
package com.yy.mobile.task.stragety

interface ITaskStrategy {
    //执行任务
    fun execute(runnable: Runnable)

    //指定延迟执行
    fun execute(runnable: Runnable, delay: Long)

    //指定延迟执行
    fun execute(runnable: Runnable, delay: Long, priority: Int)
}
