package com.yy.mobile.request.key

/**
 * Implementations must provide key and diskKey; reqTimeout defaults to 5000.
 */
interface IReqKey {

    /**
     * 返回 memCache key
     */
    val key: String

    /**
     * 返回 SharedPreferences key
     */
    val diskKey: String

    /**
     * 获取当前key的请求超时时间，每个请求单独处理
     */
    fun reqTimeout(): Long = 5000
}
