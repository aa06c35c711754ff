package com.yy.mobile.request.cache

import android.util.LruCache
import androidx.core.util.Pools

/**
 * LruCache that hands removed values back to [pool] for reuse.
 */
class ILruCache<KEY, CACHE>(
        val size: Int,
        private val pool: Pools.Pool<CACHE>
): LruCache<KEY, CACHE>(size) {
    /**
     * Runs on eviction, removal and replacement, so each displaced value goes back to the pool.
     */
    override fun entryRemoved(evicted: Boolean, key: KEY?, oldValue: CACHE?, newValue: CACHE?) {
        super.entryRemoved(evicted, key, oldValue, newValue)
        oldValue?.run {
            pool.release(this)
        }
    }
}
