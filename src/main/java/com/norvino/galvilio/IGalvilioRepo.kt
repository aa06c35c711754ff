package com.norvino.galvilio

import app.galvilio.Result2

import kotlinx.coroutines.flow.Flow

/**
 * @Description 灵珠仓库
 * 支持多结构数据
 *
 */
interface IGalvilioRepo {
    fun init(context: IGalvilioContext,syncRemote:Boolean)

    /**
     * 列出所有key
     */
    suspend fun allKeys(): Result2<List<String>>

    /**
     * 主动拉取所有值
     */
    suspend fun prefetch(keys:Array<String>): Map<String,String>

    /**
     * 主动拉取所有值
     */
    suspend fun prefetch(keys:Array<Class<out IValue>>): Map<Class<out IValue>,IValue>

    /**
     * 主动拉取所有值
     */
    suspend fun prefetch(keys:Array<Class<out IValue>>,timeout:Long): Map<Class<out IValue>,IValue>

    /**
     * 一次性获取，非订阅的方案
     * @param key 配置关键值
     */
    suspend fun fetch(key: String): String?

    /**
     * 一次性获取，非订阅的方案
     * @param clazz 配置结构体需实现[IValue]
     */
    suspend fun <T : IValue> fetch(clazz: Class<T>): T?

    /**
     * 一次性获取，非订阅的方案
     * @param clazz 配置结构体需实现[IValue]
     * @param  timeout 协程超时
     */
    suspend fun <T : IValue> fetch(clazz: Class<T>,timeout:Long): T?
    /**
     * 同步获取
     */
    fun fetchAsync(key: String): String?
    /**
     * Like fetch(key) and fetchAsync(key), which answer null for a key the store lacks, both flows
     * emit nullable values, so collectors must handle null.
     */
    suspend fun flow(key: String): Flow<String?>
    /**
     * The class must implement IValue, as for fetch(Class).
     */
    suspend fun <T:IValue> flow(clazz: Class<T>): Flow<T?>
}
