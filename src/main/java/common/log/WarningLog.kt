package common.log

import com.yy.mobile.util.log.MLog

/**
 * Warnings that a task was dropped or refused (e.g. a full executor): logged under the caller's tag.
 */
object WarningLog {
    const val TAG = "WarningLog"

    @JvmStatic
    fun warn(tag: String, e: Throwable) {
        MLog.warn(tag, "%s: %s", TAG, e.toString())
    }
}
