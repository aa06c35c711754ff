/*
 * String-keyed memory cache using AbsCache's timed LRU storage unchanged.
 */
package com.yy.mobile.request.cache

import com.yy.mobile.request.key.ICacheConfig

class MemCache<CACHE>: AbsCache<String, ICacheConfig, CACHE>()
