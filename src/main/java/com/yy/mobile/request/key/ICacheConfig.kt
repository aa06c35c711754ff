/*
 * Per-key cache settings read through getters. By default memory caching is on, the cache timeout
 * is 5000, there is one DefaultRetry and there is no disk config.
 */
package com.yy.mobile.request.key

import com.yy.mobile.request.stragety.DefaultRetry
import com.yy.mobile.request.stragety.IRetry

/**
 *   内存缓存配置
 */
open class ICacheConfig(private val useMemCache: Boolean = true,
                   private val cacheTimeout: Long = 5000,
                   private val retry: IRetry = DefaultRetry(),
                   private val diskCacheConfig: IDiskCache<*>? = null) {

    fun useMemCache(): Boolean {
        return useMemCache
    }

    fun cacheTimeout(): Long {
        return cacheTimeout
    }

    /**
     * The same IRetry instance is returned on every call, so a stateful policy such as
     * DefaultRetry keeps its count across every use of this config.
     */
    fun retry(): IRetry {
        return retry
    }

    fun diskCacheConfig(): IDiskCache<*>? {
        return diskCacheConfig
    }

    override fun toString(): String {
        return "ICacheConfig(useMemCache=$useMemCache, cacheTimeout=$cacheTimeout, retry=$retry, diskCacheConfig=$diskCacheConfig)"
    }
}
