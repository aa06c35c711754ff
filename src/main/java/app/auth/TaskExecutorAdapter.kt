/*
 * Adapts GSLB's task-executor interface onto SYExecutors.wellatoBusyThreadExecutor, forwarding
 * status queries and task submission and reporting rejected submissions.
 */
package app.auth

import com.yy.gslbsdk.GslbEvent
import com.yy.gslbsdk.thread.ThreadPoolMgr
import com.yy.mobile.task.SYExecutors

import common.log.WarningLog

import java.util.concurrent.RejectedExecutionException

/**
 * Runs GSLB tasks on the shared wellato busy executor rather than on a pool of its own.
 */
class TaskExecutorAdapter : ThreadPoolMgr.ITaskExecutor {
    /**
     * Ignores the request, so GSLB cannot shut down the shared executor.
     */
    override fun shutdownNow(timeout: Long) {}

    /**
     * These queries describe the whole shared executor, so the counts include tasks that GSLB did
     * not submit.
     */
    override fun isTerminated(): Boolean = SYExecutors.wellatoBusyThreadExecutor.isTerminated()

    override fun getActiveCount(): Int = SYExecutors.wellatoBusyThreadExecutor.activeCount

    override fun isShutdown(): Boolean = SYExecutors.wellatoBusyThreadExecutor.isShutdown()

    override fun getPoolSize(): Int = SYExecutors.wellatoBusyThreadExecutor.poolSize

    /**
     * Returns false for a null runnable without submitting anything. A rejected runnable also
     * returns false, after its message goes to GslbEvent and a warning is logged. Any other
     * submission returns true.
     */
    override fun addTask(runnable: Runnable?): Boolean {
        return try {
            runnable?.let { SYExecutors.wellatoBusyThreadExecutor.execute(runnable) } ?: return false
            true
        } catch (e: RejectedExecutionException) {
            GslbEvent.onMessage(
                String.format(
                    "%s warning. msg: %s",
                    WarningLog.TAG,
                    e.message
                )
            )
            WarningLog.warn("LoginManager", e)
            return false
        }
    }
}
