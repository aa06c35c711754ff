/*
 * Callback for a failed protocol call: a failure result plus an optional exception.
 */
package com.lorranex.turnover.protocol

import protocol.result.ProtocolFailResult

fun interface IFail {
    fun onFail(result: ProtocolFailResult, e: java.lang.Exception?)
}
