/*
 * Maps the final PayStatus of the payment stream onto the callback. Success reports an empty
 * PurchaseInfo, cancel reports PAY_CANCEL, and any other status, null included, reports PAY_FAIL.
 */
package app.pay.wechat

import com.lorranex.turnover.pay.base.IPayCallback
import com.lorranex.turnover.pay.base.IPayMethod
import com.lorranex.turnover.pay.base.bean.PurchaseInfo
import com.lorranex.turnover.pay.wxpay.TurnoverWechatPayService.PayStatus
import io.reactivex.functions.Consumer

class PayStatusConsumer<T : PayStatus>(
    private val callback: IPayCallback<PurchaseInfo>?
) : Consumer<PayStatus> {
    override fun accept(status: PayStatus?) {
        when (status) {
            PayStatus.PAY_SUCCESS -> {
                // Both PurchaseInfo arguments are empty strings, so no purchase details are
                // forwarded.
                callback?.onSuccess(PurchaseInfo("", ""), null)
            }
            PayStatus.PAY_CANCEL -> {
                callback?.onFail(IPayMethod.Status.PAY_CANCEL.code, IPayMethod.Status.PAY_CANCEL.message, null)
            }
            else -> {
                callback?.onFail(IPayMethod.Status.PAY_FAIL.code, IPayMethod.Status.PAY_FAIL.message, null)
            }
        }
    }
}
