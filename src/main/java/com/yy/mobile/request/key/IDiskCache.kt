package com.yy.mobile.request.key

import com.yy.mobile.request.serializer.ISerializer

/**
 *   磁盘缓存配置
 */
interface IDiskCache<OUT> {
    // 数据序列化工具
    fun serializer(): ISerializer<OUT>

    // 是否读取磁盘缓存，仅在内存已经命中金况下，判断是否还需要读取磁盘缓存
    fun useCache(): Boolean

    // 内存缓存未命中的情况，是否使用磁盘缓存
    fun useDiskIfMiss(): Boolean
}
