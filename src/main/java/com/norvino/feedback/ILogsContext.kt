/*
 * Supplies app, version, user, market and contact details, the root log directories, and a
 * suspending send that takes the original text, a parameter map and a log file and returns an Int.
 */
package com.norvino.feedback

import java.io.File

interface ILogsContext {
    /** 需要提供跟APP版本相对应的 AppId */
    fun appId(): String

    /** 需要提供跟APP版本相对应的 版本号 */
    fun version(): String

    /** 需要提供当前用户的Uid */
    fun uid(): Long

    fun extends(): HashMap<String, String>

    fun market(): String

    fun contact(): String

    suspend fun send(original: String, paramValues: MutableMap<String, String>, logs: File): Int

    fun logRootDirs(): List<File>
}
