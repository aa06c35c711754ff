package app.pay

import com.lorranex.turnover.pay.base.IPayMethod

/**
 * What the pay methods share: only the wechat method takes results from the wechat pay page, so
 * the others leave [onWxPayResult] as it is here.
 */
abstract class PayMethodBase : IPayMethod {
    override fun onWxPayResult(errCode: Int, msg: String?) {
    }
}
