/*
 * Declares leveled logging from verbose to error, where each level accepts a plain message, a
 * format string with varargs, or a lambda that yields the message, plus a switch for logcat
 * visibility.
 */
package com.yy.channel.lib.log

interface ILog {

    fun v(tag: String, message: String)

    fun v(tag: String, format: String, vararg args: Any?)

    fun v(tag: String, message: () -> Any?)

    fun d(tag: String, message: String)

    fun d(tag: String, format: String, vararg args: Any?)

    fun d(tag: String, message: () -> Any?)

    fun i(tag: String, message: String)

    fun i(tag: String, format: String, vararg args: Any?)

    fun i(tag: String, message: () -> Any?)

    fun w(tag: String, message: String)

    fun w(tag: String, format: String, vararg args: Any?)

    fun w(tag: String, message: () -> Any?)

    /**
     * Error overloads always require a Throwable, and in the format variant it sits before the
     * varargs, so every value after it counts as a format argument.
     */
    fun e(tag: String, message: String, error: Throwable)

    fun e(tag: String, format: String, error: Throwable, vararg args: Any?)

    fun e(tag: String, message: () -> Any?, error: Throwable)

    fun logcatVisible(visible: Boolean)
    
}
