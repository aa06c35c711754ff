/*
 * Serves keyed requests from a memory cache and merges concurrent requests that share a key into
 * one call to realReq, with a timeout, retries and a disk cache fallback. On a memory miss,
 * request() locks reqKeySet and either adds the caller's continuation to the in-flight
 * ResultDispatch for that key, or creates one and launches the real request in the shared scope.
 * When the request ends, the entry is removed under the same lock, a disk value may replace a
 * failure, and every queued continuation is resumed with that one result. Successful results are
 * then written to disk.
 */
package com.yy.mobile.request

import android.os.Looper
import android.util.Log
import com.yy.mobile.request.cache.DefaultDiskCache
import com.yy.mobile.request.cache.MemCache
import com.yy.mobile.request.key.AbKey
import com.yy.mobile.util.log.MLog
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import api.Ret
import tv.athena.live.base.Result

/**
 * 请求引擎抽象类
 * 提供了缓存，分发等功能
 */
abstract class AbsEngine<KEY : AbKey, RESP : Any> : IRequest<KEY, RESP> {
    companion object {
        private const val TAG = "AbsEngine"
        /**
         * Shared by all engine instances; the SupervisorJob means one failing request coroutine
         * does not cancel the others.
         */
        val mScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    }

    // 外部能拿到的数据不允许改变
    open val reqKeys: Map<String, ResultDispatch<RESP>>
        get() = reqKeySet

    /**
     * Keyed by key.key, and each entry holds the continuations waiting on one in-flight request. A
     * synchronizedMap locks on itself, so the synchronized(reqKeySet) blocks below also exclude
     * the map's own operations.
     */
    private var reqKeySet: MutableMap<String, ResultDispatch<RESP>> =
        Collections.synchronizedMap(ConcurrentHashMap<String, ResultDispatch<RESP>>())
    private val defaultCache = MemCache<RESP>()
    private val defaultDiskCache = DefaultDiskCache<RESP>()

    /**
     * The memory cache is keyed by key.key, while the disk cache in putToDisk uses key.diskKey, so
     * the two can differ for the same request.
     */
    open fun putCache(key: KEY, resp: RESP) {
        defaultCache.put(key.key, key.config, resp)
    }

    open fun putToDisk(key: KEY, resp: RESP) {
        defaultDiskCache.put(key.diskKey, key.config, resp)
    }


    /**
     * 必须在子线程中使用
     */
    open fun takeFromCache(key: KEY): RESP? {
        // This check only runs when assertions are enabled.
        assert(Thread.currentThread() != Looper.getMainLooper().thread)
        return defaultCache.get(key.key, key.config)
    }


    /**
     * 必须在子线程中使用
     */
    open fun takeFromDisk(key: KEY): RESP? {
        assert(Thread.currentThread() != Looper.getMainLooper().thread)
        return defaultDiskCache.get(key.diskKey, key.config)
    }


    /**
     * The callback runs on a Dispatchers.Default thread from mScope, not on the caller's thread.
     */
    override fun asyncRealReq(key: KEY, callback: Callback<RESP?>) {
        mScope.launch {
            callback.callback(request(key))
        }
    }


    abstract suspend fun realReq(key: KEY): Result<RESP>


    /**
     * Only tags log lines so that the start and end of one request can be matched; the first
     * request gets 100000.
     */
    private val reqIndex = AtomicLong(100000)

    override suspend fun request(key: KEY): Ret<RESP> {
        //性能统计日志使用
        val reqInfo = reqIndex.getAndIncrement()
        if (logOpen) MLog.info(TAG, "request start [$reqInfo] ${key.key}")

        // The caller stays suspended until its continuation is resumed, either here on a cache hit
        // or later by the dispatch step of the launched request.
        return suspendCancellableCoroutine { continuation ->
            val reqKey = key.key
            if (key.config.useMemCache()) {
                val memCache = takeFromCache(key)
                if (logOpen) MLog.info(TAG, "cache keyId:[$reqInfo] hitCache:${memCache != null}")
                if (memCache != null) {
                    continuation.resume(Ret.Success(memCache)) {
                        MLog.error(TAG, "#error0", it)
                    }
                    return@suspendCancellableCoroutine
                }
            }

            synchronized(reqKeySet) {
            val dispatch = reqKeySet[reqKey]
            // True only when an entry exists and its atom was already true; getAndSet also leaves
            // the flag set.
            val inRequest = dispatch?.atom?.getAndSet(true) == true
            if (logOpen) MLog.info(TAG, "inRequest [$reqInfo] $inRequest")
            if (inRequest) {
                reqKeySet[reqKey]?.list?.add(continuation)
            } else {
                val temp = ResultDispatch<RESP>().also {
                    it.list.add(continuation)
                }
                // Replaces any existing entry for this key with the new dispatch, which holds only
                // this caller.
                reqKeySet[reqKey] = temp
                mScope.launch {
                    if (logOpen) MLog.info(TAG, "start req:${key.config.diskCacheConfig()?.useDiskIfMiss()}")
                    val diskKey = key.diskKey
                    var nowResult: Ret<RESP>? = null
                    try {
                    key.config.diskCacheConfig()?.let {
                        if (it.useDiskIfMiss()) {
                            it.serializer()?.deserialize(diskKey)?.let {
                                nowResult = Ret.Success(it as RESP)
                            }
                        }
                    }
                    // Each attempt is bounded by reqTimeout, and a timeout yields null instead of
                    // throwing.
                    nowResult = withTimeoutOrNull(key.reqTimeout()) { realReq(key).toRet() }
                    // A null (timeout) counts as a failure. For example, Failure(500, "x", null)
                    // is passed to the retry policy as Exception("500 x"). When the policy
                    // declines, the loop breaks and the last result is kept.
                    while (nowResult !is Ret.Success) {
                        MLog.info(TAG, "retry: $reqInfo")
                        val error = nowResult as? Ret.Failure
                                ?: Ret.Failure(-1, "timeout ${key.reqTimeout()}", TimeoutException(reqKey))
                        if (key.config.retry().retry(error.throwable ?: Exception("${error.errorCode} ${error.errorMessage}"))) {
                            key.config.diskCacheConfig()?.let {
                                if (it.useDiskIfMiss()) {
                                    it.serializer()?.deserialize(diskKey)?.let {
                                        nowResult = Ret.Success(it as RESP)
                                    }
                                }
                            }
                            nowResult = withTimeoutOrNull(key.reqTimeout()) { realReq(key).toRet() }
                        } else {
                            break
                        }
                    }

                    if (logOpen) MLog.info(TAG, "end req [$reqInfo]")

                    // A null becomes a timeout failure with code -1. A success is also put into
                    // the memory cache. A failure is rebuilt with only its code, message and
                    // throwable, so its extras are not passed on.
                    nowResult = when (nowResult) {
                        null -> {
                            Ret.Failure(-1, "timeout ${key.reqTimeout()}", TimeoutException(reqKey))
                        }
                        is Ret.Success -> {
                            putCache(key, nowResult!!.getOrNull()!!)
                            nowResult!!
                        }
                        is Ret.Failure -> {
                            val failure = nowResult as Ret.Failure
                            Ret.Failure(failure.errorCode, failure.errorMessage, failure.throwable)
                        }
                        else -> {
                            nowResult
                        }
                    }
                    } catch (e: Throwable) {
                        // The entry is still this request's own, so it is removed and its waiters
                        // are resumed with the failure; later calls then start a fresh request.
                        synchronized(reqKeySet) { reqKeySet.remove(reqKey) }?.list?.forEach { c ->
                            c.resume(Ret.Failure(-1, "${e.message}", e)) { t ->
                                MLog.error(TAG, "#error1", t)
                            }
                        }
                        // The exception is rethrown after the waiters are resumed, so it ends this
                        // coroutine. It does not reach the normal dispatch below.
                        throw e
                    }

                    // The entry is removed under the lock. Callers that joined before this point
                    // are in the removed list, and later callers start a new request.
                    val remove = synchronized(reqKeySet) {
                        reqKeySet[reqKey]?.atom?.getAndSet(false)
                        reqKeySet.remove(reqKey)
                    }

                    //请求失败了，检查disk 中有没有结果
                    var diskHit = false
                    // Only a failed result with the disk cache enabled tries the disk. diskHit is
                    // set even when the disk is empty, and this stops the write-back further down.
                    key.config.diskCacheConfig()?.run {
                        if (this.useCache() && nowResult is Ret.Failure) {
                            diskHit = true
                            val takeFormDisk = withContext(Dispatchers.IO) {
                                return@withContext takeFromDisk(key)
                            }
                            takeFormDisk?.run {
                                if (logOpen) MLog.info(TAG, "take from disk [$reqInfo]")
                                nowResult = Ret.Success(this)
                            }
                        }
                    }

                    if (logOpen) MLog.info(TAG, "dispatch req [$reqInfo]")
                    // Every joined caller receives the same result object.
                    remove?.list?.forEach { c ->
                        c.resume(nowResult!!) { t ->
                            MLog.error(TAG, "#error1", t)
                        }
                    }
                    remove?.list?.clear()

                    //存入disk
                    key.config.diskCacheConfig()?.let { diskConfig ->
                        if (diskConfig.useCache() && nowResult is Ret.Success && !diskHit) {
                            // The value is stored through DefaultDiskCache and is also passed to
                            // the serializer as its toString() form.
                            nowResult!!.getOrNull()?.let { resp ->
                                withContext(Dispatchers.IO) {
                                    putToDisk(key, resp)
                                    key.config.diskCacheConfig()?.serializer()?.serialize(diskKey, resp.toString())
                                }
                            }
                        }
                    }
                }
            }
            }
        }
    }

    /** The subclasses' own results, in the form IRequest hands out. */
    private fun Result<RESP>.toRet(): Ret<RESP> = when (this) {
        is Result.Success -> Ret.Success(value)
        is Result.Failure -> Ret.Failure(errorCode, errorMessage, throwable, extras)
    }

    /**
     * Evaluated once per instance. It gates the debug log lines on whether DEBUG logging is
     * enabled for TAG.
     */
    internal val logOpen by lazy {
        Log.isLoggable(TAG, Log.DEBUG)
    }

}
