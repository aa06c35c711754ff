package app.charge

/**
 * 支付结果上报配置
 */
data class PayReportConfig(
    val fromType: String?,
    val appOrderId: String?,
    val amount: String?
)
