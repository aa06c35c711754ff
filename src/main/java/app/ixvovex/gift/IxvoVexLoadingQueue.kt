/*
 * Queues pairs of a UsedMessage and a listener and feeds them, one at a time, from one background
 * loader thread to IxvoVexProxy.addIxvoVexInfo. addIxvoVex starts the thread if needed, enqueues
 * the item and then signals the loader. The loader takes an item only while canLoad holds;
 * otherwise it waits, without a timeout, on its own lock's condition. Any change that makes
 * canLoad true needs a notifyLoader call to wake it. quit sets a stop flag and interrupts the
 * loader, which clears startedFlag, so a later start2 creates a fresh thread.
 */
package app.ixvovex.gift

import android.os.Process

import app.prop.FullAnimatorQueue

import com.yy.mobile.util.log.MLog
import com.garvato.business.prop.ixvovex.IAddIxvoVexListener
import com.garvato.business.revenue.UsedMessage

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * One background thread hands queued big props to IxvoVexProxy, throttled by the play queue size
 * and the number of pending loads.
 */
class IxvoVexLoadingQueue(
    // 播放队列
    private val playQueue: FullAnimatorQueue
) {

    companion object {
        private const val TAG = "IxvoVexLoadingQueue"

        /**
         * Gives each loader thread a distinct name suffix (0, 1, 2, ...), since a stopped loader
         * is replaced rather than restarted.
         */
        val idGenerator = AtomicLong()
    }

    // 加载等待的队列
    private val preLoadingQueue: LinkedBlockingQueue<LoadingIxvoVexData> by lazy {
        LinkedBlockingQueue<LoadingIxvoVexData>()
    }

    /**
     * Volatile so notifyLoader and quit see the replacement thread that start2 may assign.
     */
    @Volatile
    private var loader = IxvoVexLoaderThread()

    /**
     * Set by start2 after a successful start and cleared by the loader when it stops, so the next
     * addIxvoVex starts a new thread.
     */
    private val startedFlag by lazy {
        AtomicBoolean(false)
    }

    /**
     * Read from IxvoVexProxy's shared counter on every access, so each canLoad call sees the
     * current number of pending loads.
     */
    private val loadingCount
        get() = IxvoVexProxy.pendingCounter.get()

    /**
     * For example, play queue 2, pending loads 3 and one queued item gives true; a play queue of 3
     * or 4 pending loads gives false.
     */
    fun canLoad(): Boolean {
        return playQueue.queueSize < 3 && preLoadingQueue.isNotEmpty() && loadingCount < 4
    }

    // 线程
    inner class IxvoVexLoaderThread : Thread("IxvoVexLoadingQueue-${idGenerator.getAndIncrement()}") {
        // 锁
        val lock: Lock = ReentrantLock()
        val condition: Condition = lock.newCondition()

        private val runningFlag by lazy {
            AtomicBoolean(false)
        }

        /**
         * The flag is set before the interrupt so that the loader's InterruptedException handler
         * sees it and exits.
         */
        fun stopLoading() {
            runningFlag.set(true)
            interrupt()
        }

        override fun run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            while (true) {
                var loadingIxvoVexData: LoadingIxvoVexData? = null
                var interruptException: InterruptedException? = null
                var throwable: Exception? = null
                try {
                    while (true) {
                        if (canLoad()) {
                            // Only this thread takes items, so take normally returns at once. If
                            // clearPreLoading empties the queue after the check, take blocks until
                            // the next add or an interrupt.
                            loadingIxvoVexData = preLoadingQueue.take()
                            if (loadingIxvoVexData != null) {
                                MLog.debug(TAG, "addIxvoVex consume: ${loadingIxvoVexData.usedMessage.propName},playQueue size:${playQueue.queueSize},preLoadingQueue size:${preLoadingQueue.size},loading size:${loadingCount}")
                                break
                            }
                        } else {
                            MLog.debug(TAG, "addIxvoVex wait:" + playQueue.queueSize + "，preLoadingQueue size:" + preLoadingQueue.size + ",loading size:" + loadingCount)
                            // canLoad is checked again under the lock before waiting.
                            lock.lock()
                            try {
                                if (!canLoad()) {
                                    // The lock is held here, and notifyLoader signals only while
                                    // holding it. If the state changed before the lock was taken,
                                    // the recheck catches it, so no signal is lost. A spurious
                                    // wakeup is harmless because the outer loop checks canLoad
                                    // again.
                                    condition.await()
                                }
                            } finally {
                                lock.unlock()
                            }
                        }
                    }
                } catch (e: InterruptedException) {
                    interruptException = e
                } catch (e: Exception) {
                    throwable = e
                }

                // Any other exception is logged and the loop starts over, so the thread keeps
                // running.
                if (throwable != null) {
                    MLog.error(TAG, "while err:", throwable)
                } else if (interruptException != null) {
                    // An interrupt without the stop flag is only logged, and the loop resumes.
                    val running = runningFlag.get()
                    MLog.error(TAG, "quit $running :", interruptException)
                    if (running) {
                        // Restores the interrupt status that was cleared when InterruptedException
                        // was thrown.
                        interrupt()
                        startedFlag.set(false)
                        MLog.warn(TAG, "start false")
                        return
                    }
                } else if (loadingIxvoVexData != null) {
                    try {
                        // Errors from one item are logged so they do not end the loader thread.
                        IxvoVexProxy.addIxvoVexInfo(loadingIxvoVexData.usedMessage, loadingIxvoVexData.listener)
                    } catch (e: Exception) {
                        MLog.error(TAG, "addIxvoVexInfo:", e)
                    }
                }
            }
        }
    }

    /**
     * Signals only when canLoad is true. A signal with no thread waiting has no effect, because
     * the loader checks canLoad itself before it waits.
     */
    fun notifyLoader() {

        if (canLoad()) {
            try {
                // Waits for the lock so the signal reaches the loader.
                val current = loader
                current.lock.lock()
                try {
                    current.condition.signal()
                    MLog.debug(TAG, "notifyWait")
                } finally {
                    current.lock.unlock()
                }
            } catch (e: Exception) {
                MLog.error(TAG, "notify err:", e)
            }
        } else {
            MLog.debug(TAG, "notifyWait no consume, playQueue size:${playQueue.queueSize},preLoadingQueue size:${preLoadingQueue.size},loading size:${loadingCount}")
        }
    }

    /**
     * Leaves queued items in place; a thread started by a later start2 will take them.
     */
    fun quit() {
        MLog.debug(TAG, "quitThread")
        loader.stopLoading()
    }

    /**
     * Dropped items are discarded without their listeners being called.
     */
    fun clearPreLoading() {
        MLog.debug(TAG, "clear preLoadingQueue")
        preLoadingQueue.clear()
    }

    fun start2() {
        // Starts the loader if it is not running; a loader that has already run is replaced by a
        // new thread. If start throws, the error is logged and startedFlag stays false.
        if (!startedFlag.get()) {
            try {
                MLog.debug(TAG, "start")
                // A Thread can be started only once, so a loader that has already run must be
                // replaced before start.
                if (loader.state != Thread.State.NEW) {
                    loader = IxvoVexLoaderThread()
                }
                loader.start()
                startedFlag.set(true)
            } catch (e: Exception) {
                MLog.error(TAG, "start err:", e)
            }
        }
    }

    /**
     * The start comes before the add, and the notify after it, so that the signal's canLoad check
     * sees the new item.
     */
    fun addIxvoVex(usedMessage: UsedMessage, listener: IAddIxvoVexListener) {
        start2()
        preLoadingQueue.add(LoadingIxvoVexData(usedMessage, listener))
        MLog.info(TAG, "addIxvoVex name: ${usedMessage.propName},playQueue size:${playQueue.queueSize},preLoadingQueue size:${preLoadingQueue.size},loading size:${loadingCount}")
        notifyLoader()
    }

    private data class LoadingIxvoVexData(
        val usedMessage: UsedMessage,
        val listener: IAddIxvoVexListener
    )
}
