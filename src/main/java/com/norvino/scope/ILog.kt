/*
 * Logging contract with five levels: d, e, i, v and w. Each level takes a tag plus a plain
 * message, a lambda returning Any?, or a format string with varargs. Only e takes a Throwable, and
 * only its plain-string form defaults that Throwable to null. logcatVisible takes a Boolean.
 */
package com.norvino.scope

interface ILog {
    fun logcatVisible(visible:Boolean)
    fun d(tag: String, message: String)

    fun e(tag: String, message: String, error: Throwable? = null)
    fun i(tag: String, message: String)
    fun v(tag: String, message: String)
    fun w(tag: String, message: String)

    fun d(tag: String, message: () -> Any?)

    fun e(tag: String, message: () -> Any?, error: Throwable?)
    fun i(tag: String, message: () -> Any?)
    fun v(tag: String, message: () -> Any?)
    fun w(tag: String, message: () -> Any?)


    fun d(tag: String, format: String, vararg args: Any?)

    fun e(tag: String, format: String, error: Throwable?, vararg args: Any?)
    fun i(tag: String, format: String, vararg args: Any?)
    fun v(tag: String, format: String, vararg args: Any?)
    fun w(tag: String, format: String, vararg args: Any?)

}
