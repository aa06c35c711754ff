/*
 * Failure callback for group subscription changes, given a request id, an int value, a description
 * and a trace id.
 */
package com.lorranex.turnover.protocol.service

fun interface ISubFailed {
    fun onCallback(requestId: Long, value: Int, desc: String, traceId: String)
}
