/*
 * Serves keyed requests by checking a memory cache first, then merging every concurrent call with
 * the same key into one shared ResultDispatch list of waiting continuations. Only the caller that
 * creates that entry launches work on the shared scope. That work runs makeReq (serializer lookup,
 * timed realReq and retry loop), then assembleResult, which stores successes in memory. It then
 * removes the entry under the reqKeySet lock, falls back to disk on failure, resumes every waiter
 * with the same Ret, and finally writes a success to disk on the IO dispatcher. Subclasses supply
 * realReq and may override the four cache hooks.
 */
package com.yy.mobile.request.engine

import android.os.Looper
import android.util.Log
import api.Ret
import com.yy.mobile.request.Callback
import com.yy.mobile.request.IRequest
import com.yy.mobile.request.cache.DefaultDiskCache
import com.yy.mobile.request.cache.MemCache
import com.yy.mobile.request.key.AbKey
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import com.yy.mobile.util.log.Logger2
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 默认实现能够满足你对数据请求的大部分需求。请尽可能编写能复用的处理引擎。
 * 整体流程如下：
 *  1. 判断数据是否在mem中，如果是直接返回，否则继续往下走
 *  2. 判断当前请求是否进行中，如果是，直接插入当前callbackList等待回调，
 *      否则给一开始提供的Callback实现(发请求就插入一个kv，如果有仅保持一个kv))
 */
abstract class AbsEngine<KEY : AbKey, RESP : Any> : IRequest<KEY, RESP> {

    /**
     * Maps key.key to the dispatch of the request in flight for it; every check-then-insert or
     * flag-then-remove happens inside synchronized(reqKeySet), so the map's own thread safety is
     * not relied on for those compound steps.
     */
    internal var reqKeySet = Collections.synchronizedMap(ConcurrentHashMap<String, ResultDispatch<RESP>>())

    open val reqKeys: Map<String, ResultDispatch<RESP>> get() = reqKeySet

    val defaultCache = MemCache<RESP>()
    val defaultDiskCache = DefaultDiskCache<RESP>()

    companion object {
        // One scope for every engine instance; the SupervisorJob keeps one failed launch from
        // cancelling the others.
        val mScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    }

    /**
     * Used only to tag log lines; the first request is logged as 100000.
     */
    private val reqIndex = AtomicLong(100000)

    override suspend fun request(key: KEY): Ret<RESP> {
        val index = reqIndex.getAndIncrement()
        logi("request start [$index] ${key.key}")
        return suspendCancellableCoroutine { cont ->
            val keyId = key.key
            if (key.config.useMemCache()) {
                val result = takeFromCache(key)
                logi("cache keyId:[$index] hitCache:${result != null}")
                if (result != null) {
                    // A memory hit resumes at once and never touches reqKeySet; the lambda runs
                    // only if the continuation was cancelled.
                    cont.resume(Ret.Success(result)) { throwable ->
                        Logger2.error("AbsEngine", "#error0", throwable)
                    }
                    return@suspendCancellableCoroutine
                }
            }
            val finalReqKey = synchronized(reqKeySet) {
                // joined is true only when an entry exists and its atom was already true before
                // this getAndSet; otherwise a fresh dispatch holding just this continuation
                // replaces any entry.
                val joined = reqKeySet.containsKey(keyId) && reqKeySet[keyId]?.atom?.getAndSet(true) == true
                if (joined) {
                    //如果相同key 的请求已经在处理，将当前的回调加入到CallbackList中
                    reqKeySet[keyId]?.list?.add(cont)
                } else {
                    //把自己加入到CallbackList
                    reqKeySet[keyId] = ResultDispatch<RESP>().apply {
                        list.add(cont)
                    }
                }
                joined
            }

            logi("inRequest [$index] $finalReqKey")
            // Joiners do nothing more here and wait to be resumed by the launching caller's
            // coroutine.
            if (!finalReqKey) {
                mScope.launch {
                    var r: Ret<RESP>? = null
                    var diskKey = key.diskKey
                    var onResults: ResultDispatch<RESP>? = null
                    try {
                        logi("start req:${key.config}")
                        // Returns null when the last attempt timed out and no retry followed.
                        r = makeReq(key, diskKey, index, keyId)
                        logi("end req [$index]")
                        r = assembleResult(key, keyId, r)
                        // Clearing the flag and removing the entry in one locked block means a
                        // caller arriving afterwards starts a new fetch instead of adding to a
                        // list that is about to be drained.
                        synchronized(reqKeySet) {
                            reqKeySet[keyId]?.atom?.getAndSet(false)

                            onResults = reqKeySet.remove(keyId)
                        }

                        // The disk fallback runs after the entry is gone, so new callers do not
                        // wait on the disk read.
                        if (r !is Ret.Success<RESP>) {
                            r = fromDisk(index, key)
                        }

                        logi("dispatch req [$index]")
                    } finally {
                        if (onResults == null) {
                            onResults = synchronized(reqKeySet) { reqKeySet.remove(keyId) }
                        }
                        for (c in (onResults?.list ?: emptyList())) {
                            c.resume(r ?: Ret.Failure(-4, "none")) { throwable ->
                                Logger2.error("AbsEngine", "#error1", throwable)
                            }
                        }
                    }
                    // Clearing the list only after resuming keeps waiters from being dropped.
                    onResults?.list?.clear()
                    //只有成功才写disk,因为disk缓存的是成功的，所以放在分发结果后异步化处理
                    if (key.config.diskCacheConfig()?.useCache() == true) {
                        (r as? Ret.Success<RESP>)?.getOrNull()?.also {
                            // Runs after the result has been dispatched, so callers never wait on
                            // the disk write; the serializer stores the value's toString under
                            // diskKey.
                            withContext(Dispatchers.IO) {
                                putToDisk(key, it)
                                key.config.diskCacheConfig()?.serializer()?.serialize(diskKey, it.toString())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns Failure(-2) both when disk caching is off and when takeFromDisk finds nothing.
     */
    suspend fun fromDisk(index: Long, key: KEY): Ret<RESP> {
        if (key.config.diskCacheConfig()?.useCache() == true) {
            val result1 = withContext(Dispatchers.IO) {
                takeFromDisk(key)
            }
            if (result1 != null) {
                logi("take from disk [$index]")
                return Ret.Success(result1)
            }
        }
        return Ret.Failure(-2, "not found in disk")
    }

    private val logOpen: Boolean by lazy {
        // Evaluated once per engine, so changing the log level later has no effect on logi or
        // logd.
        Log.isLoggable("AbsEngine", Log.DEBUG)
    }

    private fun logd(content : String){
       if(logOpen) {
           Logger2.debug("AbsEngine", content)
       }
    }

    /**关联disk解藕**/
    suspend fun makeReq(key: KEY, diskKey: String, index: Long, keyId: String): Ret<RESP>? {
        // A value found by the serializer (when useDiskIfMiss is set) short-circuits the network
        // entirely.
        var r : Ret<RESP> ? = null

        if(key.config.diskCacheConfig()?.useDiskIfMiss() == true){
            val cacheValue = key.config.diskCacheConfig()?.serializer()?.deserialize(diskKey) as? RESP
            if (cacheValue != null) {
                r = Ret.Success(cacheValue)
            }
        }

        if(r is Ret.Success){
            return r
        }

        // withTimeoutOrNull yields null once reqTimeout elapses; an exception thrown by realReq
        // still propagates.
        r  = withTimeoutOrNull(key.reqTimeout()) {
            realReq(key)
        }

        // Example: an attempt times out, giving null, which becomes Failure(-1) carrying
        // TimeoutException(keyId). The retry policy sees that throwable, or a synthetic Exception
        // of code and message, and either allows a serializer recheck and one more timed attempt,
        // or breaks and returns the last r.
        while (r !is Ret.Success) {
            Logger2.info("AbsEngine", "retry: $index")
            // a missing result means the request timed out
            val failure = r as? Ret.Failure<RESP> ?: Ret.Failure(-1, "timeout ${key.reqTimeout()}", TimeoutException(keyId))
            if (key.config.retry().retry(failure.throwable ?: Exception("${failure.errorCode} ${failure.errorMessage}"))) {
                if(key.config.diskCacheConfig()?.useDiskIfMiss() == true){
                    val cacheValue = key.config.diskCacheConfig()?.serializer()?.deserialize(diskKey) as? RESP
                    if (cacheValue != null) {
                        r = Ret.Success(cacheValue)
                    }
                }
                if(r is Ret.Success){
                    return r
                }
                r = withTimeoutOrNull(key.reqTimeout()) {
                    realReq(key)
                }
            } else {
                break
            }
        }
        return r
    }

    internal fun logi(content: String) {
       if(logOpen){
           Logger2.info("AbsEngine", content)
       }
    }

    /**怎么保存这个disk cache的数据呢，如果是原始数据就不需要这里写了，如果是处理数据直接use自行写分发前*/
    internal fun assembleResult(key: KEY, keyId: String, result: Ret<RESP>?): Ret<RESP> {
        // Turns a timeout into Failure(-1), copies a failure, and stores a success in memory
        // through putCache before returning it.
        var result = result
        if (result == null) {
            result = Ret.Failure(-1, "timeout ${(key.reqTimeout())}", TimeoutException(keyId))
        } else if (result is Ret.Success<RESP>) {
            // Assumes every Success holds a non-null value; a null here throws inside the launched
            // block.
            val r = result.getOrNull()!!
            putCache(key, r)
            return result
        } else if (result is Ret.Failure<RESP>) {
            return Ret.Failure(result.errorCode, result.errorMessage, result.throwable)
        }
        return result
    }

    /**
     * 跟realReq一样封装了数据
     * */
    override fun asyncRealReq(key: KEY, callback: Callback<RESP?>) {
        // Delivers whatever request returns, including failures, on a Default-dispatcher thread.
        mScope.launch {
            callback?.let { it ->
                it.callback(request(key))
            }
        }
    }

    /**
     * May be called several times per request, once per retry, each under the key's timeout.
     */
    abstract suspend fun realReq(key: KEY): Ret<RESP>


    open fun putCache(key: KEY, resp: RESP) {
        defaultCache.put(
            key.key,
            key.config,
            resp
        )
    }

    open fun putToDisk(key: KEY, resp: RESP) {
        defaultDiskCache.put(
            key.diskKey,
            key.config,
            resp
        )
    }

    open fun takeFromCache(key: KEY): RESP? {
        // Fires only when JVM assertions are enabled, and rejects calls made on the main thread.
        assert(Thread.currentThread() != Looper.getMainLooper().thread)
        return defaultCache.get(key.key, key.config)
    }

    open fun takeFromDisk(key: KEY): RESP? {
        assert(Thread.currentThread() != Looper.getMainLooper().thread)
        return defaultDiskCache.get(key.diskKey, key.config)
    }


}
