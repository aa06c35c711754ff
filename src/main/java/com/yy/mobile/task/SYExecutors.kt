/*
 * Creates lazily built thread pools and coroutine scopes, sizing most pools from the CPU count and
 * from whether this is the main process. enqueueIO and enqueueNormal run work on supervisor-backed
 * scopes and log any throwable. init hands out spInitExecutor and WellatoExecutors. Then, unless a
 * stored flag disables it, init writes wellatoBusyThreadExecutor into static fields of other
 * libraries through injectExecutor.
 */
package com.yy.mobile.task

import android.util.Log
import com.yy.mobile.task.stragety.TaskEngine
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.yy.mobile.perf.taskexecutor.YYTaskExecutor
import app.storage.UserCoreImpl

private const val TAG = "Executors"

/**
 * set(null, ...) only works on a static field declared in className itself. A missing class or
 * field, an instance field or an incompatible field type is caught by runCatching and shows only
 * as result:false.
 */
fun injectExecutor(className: String, filedName: String, executor: ThreadPoolExecutor) {
    val result = kotlin.runCatching {
        Class.forName(className)?.apply {
            getDeclaredField(filedName)?.apply {
                isAccessible = true
                set(null, executor)
            }
        }
    }
    Log.i(TAG, "injectExecutor:$className,$filedName result:" + result.isSuccess)
}

const val THREAD_HOOK_DISABLE = "thread_hook_disable"

object SYExecutors {

    const val MAIN_PROCESS_NAME: String = "com.duowan.sydedex"

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later launches still run.
     */
    private val mIOScope by lazy { CoroutineScope(Dispatchers.IO + SupervisorJob()) }
    private val mNormalScope by lazy { CoroutineScope(Dispatchers.Default + SupervisorJob()) }

    val parseJsonScheduledThread: ScheduledThreadPoolExecutor by lazy {
        ScheduledThreadPoolExecutor(2, DefaultThreadFactory("parseJson"))
    }

    private val CPU_COUNT = Runtime.getRuntime().availableProcessors()

    // CPU 核数减 1，限制在 2 到 5 之间
    internal val CORE_POOL_SIZE by lazy {
        // For example, 8 cores gives min(7, 5) = 5, and 2 cores gives min(1, 5) = 1, raised to 2.
        max(2, min(CPU_COUNT - 1, 5))
    }

    @JvmStatic
    val spInitExecutor by lazy {
        // With no core threads and a queue of 10, the first task starts one thread and later tasks
        // queue. More threads, up to CORE_POOL_SIZE, start only once 10 tasks are waiting. Past
        // that, the default handler throws RejectedExecutionException.
        ThreadPoolExecutor(
            0, CORE_POOL_SIZE, 12000L, TimeUnit.MILLISECONDS,
            LinkedBlockingQueue(10),
            DefaultThreadFactory("spPreLoadExecutor")
        )
    }

    @JvmStatic
    val okhttpExecutor by lazy {

        var coreSize = 1
        var processName = CommonUtils.getProcessName()
        if (MAIN_PROCESS_NAME == processName) {
            coreSize = 2
        }
        MLog.info(TAG, "okhttpExecutor processName:$processName,:coreSize:$coreSize")
        // Only threads above the core count (1, or 2 in the main process) end after 12 s idle.
        // When CORE_POOL_SIZE is 2, the main-process pool stays fixed at 2.
        ThreadPoolExecutor(
            coreSize, CORE_POOL_SIZE, 12000L, TimeUnit.MILLISECONDS,
            LinkedBlockingQueue(100),
            DefaultThreadFactory("okhttpExecutor"), DiscardPolicy()
        )
    }

    @JvmStatic
    val busyThreadExecutor by lazy {
        var processName = CommonUtils.getProcessName()

        val maxSize: Int
        var coreSize: Int
        // The main process keeps one thread and may grow to one per CPU. Other processes start
        // with none and are capped at CORE_POOL_SIZE. Either pool grows past its core only once
        // the 20-slot queue is full.
        if (MAIN_PROCESS_NAME == processName) {
            maxSize = CPU_COUNT
            coreSize = 1
        } else {
            maxSize = CORE_POOL_SIZE
            coreSize = 0
        }
        MLog.info(TAG, "busyThreadExecutor processName:" + processName + ",coreSize:" + coreSize + ",:maxSize:" + maxSize)
        ThreadPoolExecutor(
            coreSize, maxSize, 32000L, TimeUnit.MILLISECONDS,
            LinkedBlockingQueue(20),
            DefaultThreadFactory("busyThreadExecutor")
        )
    }

    val wellatoBusyThreadExecutor by lazy {
        var procressName = CommonUtils.getProcessName()
        var busySize = 2
        if (MAIN_PROCESS_NAME == procressName) {
            // Clamped to 2..7, so 8 cores gives 7 and 4 cores gives 3.
            busySize = max(2, min(CPU_COUNT - 1, 7))
        }

        // A ScheduledThreadPoolExecutor keeps its thread count fixed with an unbounded queue, so
        // the handler only sees tasks submitted after shutdown.
        ScheduledThreadPoolExecutor(
            busySize,
            DefaultThreadFactory("wellato-busy-biz"), DiscardPolicy()
        )
    }

    val wellatoIdleThreadExecutor by lazy {
        var procressName = CommonUtils.getProcessName()
        var busySize = 2
        if (MAIN_PROCESS_NAME == procressName) {
            busySize = 3
        }
        ScheduledThreadPoolExecutor(
            busySize,
            DefaultThreadFactory("wellato-idle-biz"), DiscardPolicy()
        )
    }

    @JvmStatic
    fun enqueueIO(block: suspend () -> Unit) {
        // runCatching catches every Throwable from block, so failures are logged instead of
        // reaching the scope.
        mIOScope.launch {
            runCatching {
                block.invoke()
            }.onFailure {
                MLog.error(TAG, "err happen", it)
            }
        }
    }

    @JvmStatic
    fun enqueueIO(runnable: Runnable) {
        mIOScope.launch {
            runCatching {
                runnable.run()
            }.onFailure {
                MLog.error(TAG, "err happen", it)
            }
        }
    }

    @JvmStatic
    fun enqueueNormal(runnable: Runnable) {
        mNormalScope.launch {
            runCatching {
                runnable.run()
            }.onFailure {
                MLog.error(TAG, "err happen", it)
            }
        }
    }

    fun init() {
        // These two steps run before the flag check, so UserCoreImpl and YYTaskExecutor get their
        // executors even when the thread hook is disabled.
        UserCoreImpl.setExecutor(spInitExecutor)
        YYTaskExecutor.setExecutors(WellatoExecutors())
        val isDisable = CommonPref.instance().getBoolean(THREAD_HOOK_DISABLE, false)
        Log.i(TAG, "init isDisable:$isDisable")
        if (isDisable) return
        val ms = System.currentTimeMillis()
        // 通过反射把第三方 SDK 内部的线程池替换成 wellatoBusyThreadExecutor
        TaskEngine.taskStrategy.execute(Runnable {
            // All seven fields share the one wellatoBusyThreadExecutor. Each call fails on its
            // own, so a missing class does not stop the rest.
            injectExecutor("com.umeng.message.common.d", "b", wellatoBusyThreadExecutor)
            injectExecutor("anet.channel.strategy.utils.a", "b", wellatoBusyThreadExecutor)
            injectExecutor("tv.athena.klog.hide.util.LogManager", "clearService", wellatoBusyThreadExecutor)
            injectExecutor("anet.channel.thread.ThreadPoolExecutorFactory", "a", wellatoBusyThreadExecutor)
            injectExecutor("com.meizu.cloud.pushsdk.base.f", "a", wellatoBusyThreadExecutor)
            injectExecutor("com.taobao.accs.common.ThreadPoolExecutorFactory", "scheduleThreadPoolExecutor", wellatoBusyThreadExecutor)
            injectExecutor("com.taobao.accs.common.ThreadPoolExecutorFactory", "collectThreadPoolExecutor", wellatoBusyThreadExecutor)
        })
        Log.i(TAG, "init take:" + (System.currentTimeMillis() - ms))
    }
}
