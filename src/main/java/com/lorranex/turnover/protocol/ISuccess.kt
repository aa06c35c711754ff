/*
 * Callback receiving the typed response wrapper of a successful protocol call.
 */
package com.lorranex.turnover.protocol

import com.google.protobuf.nano.MessageNano
import protocol.result.ProtocolResponse

fun interface ISuccess<T : MessageNano> {
    fun onSuccess(response: ProtocolResponse<T>)
}
