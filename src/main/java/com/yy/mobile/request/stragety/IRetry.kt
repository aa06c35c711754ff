/*
 * Suspending policy that decides, from the failure, whether to try again.
 */
package com.yy.mobile.request.stragety

interface IRetry {
    suspend fun retry(throwable: Throwable): Boolean
}
