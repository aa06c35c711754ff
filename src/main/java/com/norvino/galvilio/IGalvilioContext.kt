/*
 * Passed to IGalvilioRepo.init, it gathers what the repository takes from its host: the Android
 * Context, an OkHttpClient, logging, disk caching, String conversion and retry hooks, a
 * CoroutineScope, two mutable String maps and a debug flag.
 */
package com.norvino.galvilio

import android.content.Context

import com.norvino.galvilio.utils.ICache
import com.norvino.galvilio.utils.IRetry
import com.norvino.galvilio.utils.ITo

import java.util.HashMap

import okhttp3.OkHttpClient

import kotlinx.coroutines.CoroutineScope

/**
 * @Description 灵珠配置环境
 *
 */
interface IGalvilioContext {
    fun context(): Context
    fun url():String
    fun log(): ILog
    fun formatter(): ITo
    fun retry(): IRetry
    fun httpClient():OkHttpClient
    /**
     * 磁盘缓存
     */
    fun diskCache(): ICache
    /**
     * 协程调度
     */
    fun galvilioScope(): CoroutineScope

    /**
     * 请求参数
     */
    fun params(): HashMap<String,String>

    /**
     * 扩展信息
     */
    fun extendInfo(): HashMap<String,String>
    fun debugEnv(): Boolean

}
