/*
 * Runs an Int-returning Thunder call and logs the message before and after, with the mapped result
 * in the second log line.
 */
package tv.athena.streammanager.thundersupport.utils

import tv.athena.live.base.ExecuteResult
import tv.athena.streammanager.thundersupport.log.sLog

internal const val TAG = "ExecuteThunder"

internal inline fun executeThunderWithLog(logMessage: String, doExecuteThunder: () -> Int): ExecuteResult {
    sLog.i(TAG, logMessage)
    return doExecuteThunder().toSimpleExecuteResult().also {
        sLog.i(TAG, "$logMessage, result: $it")
    }
}

/**
 * Only 0 counts as success; any other code is kept, so -1 becomes ExecuteResult.Failure(-1).
 */
internal fun Int.toSimpleExecuteResult() = if (this == 0) {
    ExecuteResult.Success
} else {
    ExecuteResult.Failure(this)
}
