package com.lorranex.turnover.protocol.service

fun interface ISubSuccess {
    /**
     * This carries the request id and the traceId of the group (un)subscription that succeeded.
     */
    fun onCallback(requestId: Long, traceId: String?)
}
