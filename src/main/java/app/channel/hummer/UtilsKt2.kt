/*
 * Provides a main-thread dispatcher and three suspend retry loops that repeat a call until it
 * gives a usable result, pausing between attempts. Each loop checks for coroutine cancellation
 * before every attempt.
 */
package app.channel.hummer

import android.os.Handler
import android.os.Looper
import app.core.CoreManager
import app.util2.NetworkUtils2
import com.yy.mobile.util.NetworkUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import tv.athena.live.base.Result

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

internal fun runOnMainThread(task: () -> Unit) {
    // On the main looper the task runs inline, so it finishes before this returns; on other
    // threads it is queued.
    if (Looper.myLooper() == mainHandler.looper) {
        task()
    } else {
        mainHandler.post(FunctionRunnable(task))
    }
}

internal suspend fun <T : Any> retryUntilSuccess(function: suspend () -> T?): T {
    while (true) {
        coroutineContext.ensureActive()
        val result = function()
        if (result != null) {
            return result
        }
        // After a null result, this waits at least 2 seconds, then polls every 2 seconds until the
        // network is available; there is no attempt limit.
        do {
            delay(2_000)
        } while (!NetworkUtils2.isNetworkAvailable(CoreManager.getAppContext()))
    }
}

internal suspend fun <T : Any> retryUntilSuccess(
    function: suspend () -> Result<T>,
    times: Int,
    predicate: (Result<T>) -> Boolean
): Result<T> {
    for (i in 0 until times) {
        coroutineContext.ensureActive()
        val result = function()
        // The predicate lets a caller accept a non-success result and stop early; if times is zero
        // or less, no attempt is made.
        if (result is Result.Success || predicate(result)) {
            return result
        }
        delay(2_000)
    }
    return Result.Failure()
}

internal suspend fun <T : Any> executeAndRetryWhenNetworkAvailable(
    times: Int,
    function: suspend () -> T?
): T? {
    while (!NetworkUtils.isNetworkAvailable(CoreManager.getAppContext())) {
        delay(1_000)
    }
    for (i in 1..times) {
        coroutineContext.ensureActive()
        val result = function()
        if (result != null) {
            return result
        }
        // Back-off grows by one second per attempt.
        val time = i * 1_000L
        delay(time)
        while (!NetworkUtils.isNetworkAvailable(CoreManager.getAppContext())) {
            delay(time)
        }
    }
    return null
}
