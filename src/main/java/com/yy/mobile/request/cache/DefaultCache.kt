package com.yy.mobile.request.cache

import com.yy.mobile.request.key.ICacheConfig

/**
 *
 * @FileName: com.yy.mobile.request.cache.DefaultCache.kt
 **/
class DefaultCache<RESP> : AbsCache<String, ICacheConfig, RESP>()
