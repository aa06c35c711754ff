/*
 * In-memory cache keeping each value with its write time in a 500-entry LRU; wrappers come from a
 * pool, and replaced or evicted ones go back to it. get yields a value only while it is younger
 * than the config's timeout.
 */
package com.yy.mobile.request.cache

import androidx.core.util.Pools
import com.yy.mobile.request.key.ICacheConfig

abstract class AbsCache<KEY, CONFIG : ICacheConfig, CACHE>(
        private val pool: Pools.Pool<AbsRespWrap<CACHE?>> = Pools.SynchronizedPool(500)
) : ICache<KEY, CONFIG, CACHE> {
    private val innerCache = ILruCache<KEY, AbsRespWrap<CACHE?>>(500, pool)
    override fun get(key: KEY, config: CONFIG): CACHE? {
        val wrap = innerCache.get(key)
        val timeDiffMs = System.currentTimeMillis() - (wrap?.time ?: 0)
        if (timeDiffMs < config.cacheTimeout()) {
            return wrap?.cache
        } else {
            innerCache.remove(key)
        }
        return null
    }

    override fun put(key: KEY, config: CONFIG, cache: CACHE?): Boolean {
        val tmp = pool.acquire()
        if (tmp != null) {
            tmp.cache = cache
            tmp.time = System.currentTimeMillis()
            // LruCache.put returns the previous wrapper, so true means an older entry for this key
            // was replaced.
            innerCache.put(key, tmp)?.run {
                return true
            }
        } else {
            innerCache.put(key, AbsRespWrap(cache, System.currentTimeMillis()))?.run {
                return true
            }
        }
        return false
    }
}
