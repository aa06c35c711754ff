package com.yy.mobile.task

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object Executors {
    /**
     * Cached thread pool whose threads are named after [name]; rejected tasks are discarded.
     */
    fun newCachedThreadPool(name: String): ThreadPoolExecutor {
        // With no core threads and a SynchronousQueue, each task goes to an idle or new thread,
        // and idle threads exit after 60 seconds.
        return SvgaThreadPoolExecutor(0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                SynchronousQueue<Runnable>(),
                DefaultThreadFactory(name),
                DiscardPolicy())
    }
}
