/*
 * Wraps a call in info logs before and after it, with the result, via the global sLog.
 */
package tv.athena.streammanager.core.log

import tv.athena.live.base.log.IAthLog

/**
 * Must be assigned before either helper runs, or lateinit access throws.
 */
lateinit var sLog: IAthLog

suspend inline fun <T> executeSuspendWithResultLog(tag: String, message: String, extendMsg: String = "", doExecute: suspend () -> T): T {
    sLog.i(tag, "$message start")
    return doExecute().also {
        sLog.i(tag, "$message end, result: $it $extendMsg")
    }
}

inline fun <T> executeWithResultLog(tag: String, message: String, doExecute: () -> T?): T? {
    sLog.i(tag, "$message start")
    return doExecute().also {
        sLog.i(tag, "$message end, result: $it")
    }
}
