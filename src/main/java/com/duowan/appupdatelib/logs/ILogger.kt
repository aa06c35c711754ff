package com.duowan.appupdatelib.logs

/**
 * The update library's log sink: the host sets one (UpdateManager.logger) and the library writes through it.
 */
interface ILogger {
    fun v(tag: String, message: String?)

    fun d(tag: String, message: String?)

    fun i(tag: String, message: String?)

    fun w(tag: String, message: String?)

    fun e(tag: String, message: String?)

    fun e(tag: String, message: String?, throwable: Throwable)

    fun e(tag: String, throwable: Throwable)
}
