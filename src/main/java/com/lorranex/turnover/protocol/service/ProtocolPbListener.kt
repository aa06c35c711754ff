/*
 * Second kind of listener accepted by IProtocolSender.addMessageListener, with one callback per
 * event type: single prop use, multiple prop use, gift bag addition and currency charge. Every
 * event parameter is nullable, so implementations must handle null.
 */
package com.lorranex.turnover.protocol.service

import app.proto.event.CurrencyChargeEvent
import app.proto.event.GiftBagAddEvent
import app.proto.event.PropUsedEvent
import app.proto.event.PropUsedMultipleEvent

interface ProtocolPbListener {
    /**
     * 使用
     */
    fun onUsed(event: PropUsedEvent?)

    /**
     * 批量使用
     */
    fun onUsedMultiple(event: PropUsedMultipleEvent?)

    /**
     * 礼物加包
     */
    fun onGiftBagAdd(event: GiftBagAddEvent?)

    /**
     * 虚拟货币充值
     */
    fun onCurrencyCharge(event: CurrencyChargeEvent?)
}
