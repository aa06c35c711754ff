package app.charge

import com.garvato.business.revenue.CurrencyChargeMessage

/**
 * 充值结果
 */
class ChargeResult(val success: Boolean, val chargeMessage: CurrencyChargeMessage)
