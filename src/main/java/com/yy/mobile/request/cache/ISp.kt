package com.yy.mobile.request.cache

/**
 * The key-value store behind the HTTP disk cache (SpDiskCache.instance()): strings put under a key
 * and read back with a default for a missing key.
 */
interface ISp {
    fun putString(key: String, value: String)

    fun getString(key: String, defValue: String): String
}
