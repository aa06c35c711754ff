/*
 * One suspendable server request that produces a result of type T.
 */
package tv.athena.streammanager.core.api

/**
 * 服务器请求方法
 */
interface Server<T> {
    @Throws
    suspend fun request(): T
}
