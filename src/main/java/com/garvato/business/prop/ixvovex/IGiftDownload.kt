/*
 * Suspending download that yields a Result of T, so callers must invoke it from a coroutine.
 */
package com.garvato.business.prop.ixvovex

import com.yy.mobile.ui.Result

interface IGiftDownload<T> {
    suspend fun download(): Result<T>
}
