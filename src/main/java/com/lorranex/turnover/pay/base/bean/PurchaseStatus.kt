package com.lorranex.turnover.pay.base.bean

/**
 * Steps of a payment that are reported before its end.
 */
enum class PurchaseStatus {
    /**
     * The channel's pay page has opened.
     */
    PAY_PAGE_SUCCESS
}
