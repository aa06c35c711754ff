/*
 * Adapts the scope library's ILog interface to Logger2 by forwarding each level and overload to
 * the matching Logger2 method with the same arguments. It keeps no state of its own, so any number
 * of instances behave the same.
 */
package com.yy.mobile.scope

import com.norvino.scope.ILog

import com.yy.mobile.util.log.Logger2

class ScopeLog: ILog {
    /**
     * Intentionally empty: visibility in logcat is not controlled from here, so calls have no
     * effect.
     */
    override fun logcatVisible(visible: Boolean) {
    }

    /**
     * The lambda itself is handed on unevaluated, leaving it to Logger2 whether the message is
     * ever built.
     */
    override fun d(tag: String, message: () -> Any?) {
        Logger2.debug(tag,message)
    }

    override fun e(tag: String, message: () -> Any?, error: Throwable?) {
        Logger2.error(tag,message,error)
    }

    override fun i(tag: String, message: () -> Any?) {
        Logger2.info(tag,message)
    }

    override fun v(tag: String, message: () -> Any?) {
        Logger2.verbose(tag,message)
    }

    override fun w(tag: String, message: () -> Any?) {
        Logger2.warn(tag,message)
    }

    override fun d(tag: String, message: String) {
        Logger2.debug(tag,message)
    }

    override fun e(tag: String, message: String, error: Throwable?) {
        Logger2.error(tag,message,error)
    }

    override fun i(tag: String, message: String) {
        Logger2.info(tag,message)
    }

    override fun v(tag: String, message: String) {
        Logger2.verbose(tag,message)
    }

    override fun w(tag: String, message: String) {
        Logger2.warn(tag,message)
    }

    /**
     * The spread operator passes the arguments as separate varargs; without it Logger2 would
     * receive one array as a single argument.
     */
    override fun d(tag: String, format: String, vararg args: Any?) {
        Logger2.debug(tag,format,*args)
    }

    /**
     * The error sits before the varargs so it cannot be absorbed into the format arguments.
     */
    override fun e(tag: String, format: String, error: Throwable?, vararg args: Any?) {
        Logger2.error(tag,format,error,*args)
    }

    override fun i(tag: String, format: String, vararg args: Any?) {
        Logger2.info(tag,format,*args)
    }

    override fun v(tag: String, format: String, vararg args: Any?) {
        Logger2.verbose(tag,format,*args)
    }

    override fun w(tag: String, format: String, vararg args: Any?) {
        Logger2.warn(tag,format,*args)
    }
}
