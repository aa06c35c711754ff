/*
 * A disk cache whose overrides store nothing: get always returns null and put always returns
 * false, bypassing the inherited memory cache.
 */
package com.yy.mobile.request.cache

import com.yy.mobile.request.key.ICacheConfig
import java.io.File

open class DefaultDiskCache<CACHE>: AbsCache<String, ICacheConfig, CACHE>() {
    override fun get(key: String, config: ICacheConfig): CACHE? {
        return null
    }

    override fun put(key: String, config: ICacheConfig, cache: CACHE?): Boolean {
        return false
    }

    private fun readFileAsString(file: File): String? {
        return null
    }
}
