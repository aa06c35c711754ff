/*
 * Defines the transport under the protocol service. Listeners registered here receive pushed
 * traffic, either as raw ProtocolMessage objects or through ProtocolPbListener event callbacks.
 * send addresses a named server function and reports through an IProtocolCallback typed to the
 * expected response. Group subscriptions accept either ProtocolGroup values or plain strings, each
 * with separate success and failure callbacks.
 */
package com.lorranex.turnover.protocol

import com.google.protobuf.nano.MessageNano
import com.lorranex.turnover.protocol.service.IProtocolCallback
import com.lorranex.turnover.protocol.service.ISubFailed
import com.lorranex.turnover.protocol.service.ISubSuccess
import com.lorranex.turnover.protocol.service.ProtocolMessageListener
import com.lorranex.turnover.protocol.service.ProtocolPbListener
import protocol.result.ProtocolGroup

interface IProtocolSender {

    fun addMessageListener(listener: ProtocolMessageListener)

    fun addMessageListener(listener: ProtocolPbListener)

    /**
     * message may be any MessageNano and is independent of T; T only types the response the
     * callback receives.
     */
    fun <T : MessageNano> send(
        context: String,
        traceId: String?,
        serverName: String,
        funcName: String,
        message: MessageNano,
        clientHeader: Map<String, String>,
        callback: IProtocolCallback<T>,
    )

    fun subscribeDigitGroups(groups: List<ProtocolGroup>, success: ISubSuccess, failed: ISubFailed)
    fun subscribeStrGroups(groups: List<String>, success: ISubSuccess, failed: ISubFailed)

    fun unsubscribeDigitGroups(groups: List<ProtocolGroup>, success: ISubSuccess, failed: ISubFailed)
    fun unsubscribeStrGroups(groups: List<String>, success: ISubSuccess, failed: ISubFailed)
}
