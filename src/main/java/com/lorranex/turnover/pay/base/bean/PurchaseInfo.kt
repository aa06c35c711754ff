package com.lorranex.turnover.pay.base.bean

/**
 * What a successful payment hands back: the order and the channel's receipt.
 */
data class PurchaseInfo(
    val orderId: String,
    val purchaseData: String
)
