/*
 * Listener registered through IProtocolSender.addMessageListener, receiving ProtocolMessage
 * objects in onRecv.
 */
package com.lorranex.turnover.protocol.service

import protocol.result.ProtocolMessage

interface ProtocolMessageListener {

    fun onRecv(message: ProtocolMessage)
}
