package com.norvino.base

/**
 * Obtained through IMiscApi$$AxisBinder, which supplies a MiscApiImpl.
 */
interface IMiscApi {
    /** 用户的uid */
    fun uid(): Long

    /** 版本号 */
    fun version(): String

    /** 是否是开发模式 */
    fun debug(): Boolean

    /** 随机数 */
    fun random(): Long

    /** 用来唯一标识设备的ID */
    fun traceid(): String

    /** 用来唯一标识设备的ID */
    fun hdid(): String

    /** 用来唯一标识设备的ID */
    fun uuid(): String

    /** 用来唯一标识设备的ID */
    fun pcid(): String
}
