/*
 * Callback for IProtocolSender.send: a typed response on success, or a failure result with an
 * optional exception, plus get returning a T.
 */
package com.lorranex.turnover.protocol.service

import com.google.protobuf.nano.MessageNano
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse

interface IProtocolCallback<T : MessageNano> {

    fun onProtocolSuccess(response: ProtocolResponse<T>)

    fun onProtocolFail(result: ProtocolFailResult, e: java.lang.Exception?)

    fun get() : T
}
