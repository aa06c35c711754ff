/*
 * For an OutOfMemoryError with a heap limit above 500 MB, this interceptor only logs, and it
 * always returns false.
 */
package com.yy.mobile.helper

import com.yy.mobile.crash.intercept.Interceptor
import com.yy.mobile.crash.intercept.RealInterceptor
import com.yy.mobile.util.log.MLog

class OomHelper : Interceptor {
    override fun intercept(interceptor: Interceptor?): Boolean {
        if (interceptor != null && interceptor is RealInterceptor && interceptor.throwable is OutOfMemoryError) {
            val memory = Runtime.getRuntime().maxMemory()
            // For example, 536870912 bytes / 1024 / 1024 = 512 MB, which passes the check.
            val mb = memory / 1024 / 1024
            if (mb > 500) {
                MLog.info("OomHelper", "trigger oom")
            }
        }
        return false
    }
}
