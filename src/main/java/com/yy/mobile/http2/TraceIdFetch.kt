/*
 * Supplies trace identifiers: a thread-safe counter returning 2000, 2001 and so on, and random
 * UUID strings.
 */
package com.yy.mobile.http2

import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

object TraceIdFetch {
    private val random = AtomicLong(2000)
    @JvmStatic
    fun fetchRandom(): Long {
        return random.andIncrement
    }
    @JvmStatic
    fun fetchUUID(): String {
        return UUID.randomUUID().toString()
    }
}
