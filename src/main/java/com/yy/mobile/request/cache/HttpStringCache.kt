package com.yy.mobile.request.cache

import com.yy.mobile.request.key.ICacheConfig

/**
 *
 * @FileName: com.yy.mobile.request.cache.HttpStringCache.kt
 **/
class HttpStringCache : AbsCache<String, ICacheConfig, String>()
