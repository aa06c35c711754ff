/*
 * Key-value cache contract where each lookup and write also takes a cache configuration.
 */
package com.yy.mobile.request.cache

import com.yy.mobile.request.key.ICacheConfig

interface ICache<KEY, CONFIG: ICacheConfig, CACHE> {
    fun get(key: KEY, config: CONFIG): CACHE?
    fun put(key: KEY, config: CONFIG, cache: CACHE?): Boolean
}
