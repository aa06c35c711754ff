/*
 * Creates threads named after a given prefix, numbering both the factory instance and each thread
 * it makes. The group comes from the security manager when one is installed, otherwise from the
 * constructing thread.
 */
package com.yy.mobile.task

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class DefaultThreadFactory(val name: String) : ThreadFactory {
    private val group: ThreadGroup

    private val threadNumber = AtomicInteger(1)

    private val namePrefix: String

    init {
        val s =   System.getSecurityManager()
        group = if (s != null)
            s.threadGroup
        else
            Thread.currentThread().threadGroup
        // poolNumber is shared by all instances; the first factory named "io" gets prefix
        // "io-pool-1-thread-", and its threads are named "io-pool-1-thread-1",
        // "io-pool-1-thread-2", and so on.
        namePrefix =
                name+"-pool-" +
                        poolNumber.andIncrement +
                        "-thread-"
    }
    override fun newThread(runnable: Runnable): Thread {
        val t = Thread(group, runnable,
                namePrefix + threadNumber.andIncrement,
                0)
        // Threads inherit daemon status and priority from their creator, so both are reset to keep
        // every thread non-daemon at normal priority.
        if (t.isDaemon) t.isDaemon = false
        if (t.priority != Thread.NORM_PRIORITY) t.priority = Thread.NORM_PRIORITY
        return t
    }

   companion object {
       private val poolNumber = AtomicInteger(1)

   }
}
