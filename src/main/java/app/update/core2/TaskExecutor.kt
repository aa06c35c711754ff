/*
 * Single-worker executor that runs tasks one at a time in submission order.
 */
package app.update.core2

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TaskExecutor {
    companion object {
        /**
         * Once 10 tasks are queued, a further execute throws RejectedExecutionException.
         */
        var executor: ThreadPoolExecutor = ThreadPoolExecutor(
            1, 1, 5, TimeUnit.SECONDS, LinkedBlockingQueue(10)
        )
            private set

        fun execute2(runnable: Runnable) {
            executor.execute(runnable)
        }

    }
}
