package app.pay.parcel

/**
 * Details of a failed payment: the channel's own result code and whether trying again may help.
 */
class PayFailResult {
    var resultCode: Int = 0
    var isRetryable: Boolean = false

    override fun toString(): String = "PayFailResult(resultCode=$resultCode, isRetryable=$isRetryable)"
}
