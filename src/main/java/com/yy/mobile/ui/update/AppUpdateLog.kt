/*
 * Routes the update library's ILogger calls to MLog, prefixing every tag with "UpdateLibLog:" and
 * logging null messages as empty strings. Verbose calls go to the info level, and throwable-only
 * errors log an empty message.
 */
package com.yy.mobile.ui.update

import com.duowan.appupdatelib.logs.ILogger
import com.yy.mobile.util.log.MLog

class AppUpdateLog : ILogger {
    val TAG = "UpdateLibLog:"

    override fun d(tag: String, s: String?) {
        MLog.debug(TAG + tag, s ?: "")
    }

    override fun e(tag: String, s: String?) {
        MLog.error(TAG + tag, s ?: "")
    }

    override fun e(tag: String, t: Throwable) {
        MLog.error(TAG + tag, "", t)
    }

    override fun e(tag: String, s: String?, t: Throwable) {
        MLog.error(TAG + tag, s ?: "", t)
    }

    override fun i(tag: String, s: String?) {
        MLog.info(TAG + tag, s ?: "")
    }

    override fun v(tag: String, s: String?) {
        MLog.info(TAG + tag, s ?: "")
    }

    override fun w(tag: String, s: String?) {
        MLog.warn(TAG + tag, s ?: "")
    }
}
