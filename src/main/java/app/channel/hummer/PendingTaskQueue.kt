/*
 * Holds runnables until the queue is marked ready, then runs them in arrival order; after that,
 * new runnables run at once on the caller's thread.
 */
package app.channel.hummer

import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

class PendingTaskQueue {
    private val ready = AtomicBoolean()
    private val pending = LinkedList<Runnable>()

    fun runWhenReady(runnable: Runnable) {
        if (ready.get()) {
            runnable.run()
        } else {
            pending.add(runnable)
        }
    }

    fun setReady(isReady: Boolean) {
        ready.set(isReady)
        if (isReady) {
            pending.forEach { it.run() }
        }
        // This also runs when isReady is false, so switching back to not-ready drops anything
        // still queued.
        pending.clear()
    }
}
