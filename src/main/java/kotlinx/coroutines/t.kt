package kotlinx.coroutines

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Creates daemon worker threads numbered by a shared counter.
 */
private class t(private val a: AtomicInteger) : ThreadFactory {
    /**
     * incrementAndGet runs before naming, so a counter starting at 0 names the first worker 1.
     */
    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "CommonPool-worker-${a.incrementAndGet()}").apply {
            // Daemon threads do not keep the JVM alive once other threads end.
            isDaemon = true
        }
    }
