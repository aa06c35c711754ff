/*
 * Implements IYYTaskExecutor by sending main-thread work to a Handler on the main Looper and
 * background work to TaskEngine.taskStrategy. Methods that forward a task drop a null one through
 * safe calls. Delayed posts go through the one mainHandler, so removeRunnableFromMainThread can
 * cancel them by passing the same Runnable instance. createAQueueExcuter returns an
 * IQueueTaskExecutor that forwards to the same shared strategy.
 */
package com.yy.mobile.task

import android.os.Handler
import android.os.Looper
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.perf.taskexecutor.IQueueTaskExecutor
import com.yy.mobile.perf.taskexecutor.IYYTaskExecutor
import com.yy.mobile.task.stragety.TaskEngine

internal class WellatoExecutors : IYYTaskExecutor {

    /**
     * Bound to the main Looper, so posts and removals target the main thread's queue whatever
     * thread calls in.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    override fun isMainThread(): Boolean {
        // A thread without a Looper gets null from myLooper, so the result is false there.
        return Looper.myLooper() == Looper.getMainLooper()
    }

    override fun postToMainThread(task: Runnable?, delay: Long) {
        // Inside run, this is the Runnable itself, so the task object is posted; a delay of zero
        // or less runs it as soon as the queue reaches it.
        task?.run {
            mainHandler.postDelayed(this, delay)
        }
    }

    override fun removeRunnableFromMainThread(task: Runnable?) {
        task?.run {
            // Removes only pending posts of this exact instance; a task already running is
            // unaffected.
            mainHandler.removeCallbacks(this)
        }
    }

    override fun postIdleRunnableToMainThread(task: Runnable?) {
        task?.run {
            // Registered from a main-thread post so that Looper.myQueue returns the main queue
            // rather than the caller's.
            mainHandler.post {
                Looper.myQueue().addIdleHandler {
                    this.run()
                    // Returning false drops the idle handler after one call, so the task runs
                    // once, the first time the main queue goes idle.
                    false
                }
            }
        }
    }

    override fun execute(task: Runnable?, delay: Long) {
        task?.run {
            // Without a priority argument, the strategy's priority-less overload is used.
            TaskEngine.taskStrategy.execute(this, delay)
        }
    }

    override fun createAQueueExcuter(): IQueueTaskExecutor {
        // A new anonymous object per call; it holds no queue or fields and reaches TaskEngine
        // directly.
        return object : IQueueTaskExecutor {

            override fun execute(task: Runnable?, delay: Long) {
                task?.run {
                    TaskEngine.taskStrategy.execute(this, delay)
                }
            }

            override fun execute(task: Runnable?, callbackInMainThread: Runnable?, delay: Long) {
                task?.let {
                    TaskEngine.taskStrategy.execute(it, delay)
                }
                try {
                    if (BasicConfig.getInstance().isDebuggable) {
                        throw IllegalAccessException("test crash")
                    }
                } catch (throwable: Throwable) {
                    throw throwable
                }
            }

            override fun execute(task: Runnable?, delay: Long, priority: Int) {
                task?.run {
                    TaskEngine.taskStrategy.execute(this, delay, priority)
                }
            }

            override fun execute(
                task: Runnable?,
                callbackInMainThread: Runnable?,
                delay: Long,
                priority: Int
            ) {
                task?.let {
                    TaskEngine.taskStrategy.execute(it, delay, priority)
                }
                try {
                    if (BasicConfig.getInstance().isDebuggable) {
                        throw IllegalAccessException("test crash")
                    }
                } catch (throwable: Throwable) {
                    throw throwable
                }
            }

            override fun removeTask(task: Runnable?) {
                try {
                    if (BasicConfig.getInstance().isDebuggable) {
                        throw IllegalAccessException("test crash")
                    }
                } catch (throwable: Throwable) {
                    throw throwable
                }
            }
        }
    }

    override fun execute(task: Runnable?, delay: Long, priority: Int) {
        task?.run {
            // Priority is passed through unchanged; its range and meaning belong to the strategy.
            TaskEngine.taskStrategy.execute(this, delay, priority)
        }
    }

    override fun execute(task: Runnable?, callbackInMainThread: Runnable?, delay: Long) {
        task?.run {
            TaskEngine.taskStrategy.execute(this, delay)
        }
    }

    override fun execute(
        task: Runnable?,
        callbackInMainThread: Runnable?,
        delay: Long,
        priority: Int
    ) {
        task?.run {
            TaskEngine.taskStrategy.execute(this, delay, priority)
        }
    }

    override fun removeTask(task: Runnable?) {
        try {
            if (BasicConfig.getInstance().isDebuggable) {
                throw IllegalAccessException("test crash")
            }
        } catch (throwable: Throwable) {
            throw throwable
        }
    }
}
