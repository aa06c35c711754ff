/*
 * Retry policy that allows at most maxRetry retries, each one taking place after a 3000 ms delay.
 */
package com.yy.mobile.request.stragety

import kotlinx.coroutines.delay

class DefaultRetry(private val maxRetry: Int = 1) : IRetry {
    /**
     * Nothing here resets this count, so a shared instance allows maxRetry retries in total, not
     * per request.
     */
    var retryCount: Int = 0

    override suspend fun retry(throwable: Throwable): Boolean {
        return if (retryCount < maxRetry) {
            delay(3000)
            retryCount++
            true
        } else {
            false
        }
    }


    override fun toString(): String {
        return "DefaultRetry(maxRetry=$maxRetry, retryCount=$retryCount)"
    }
}
