/*
 * Turns any error from the payment stream into one PAY_FAIL callback, after logging it. The
 * PayFailResult it sends has its fields filled only when the error is a PaymentException.
 */
package app.pay.wechat

import com.yy.mobile.util.log.Logger2
import app.pay.parcel.PayFailResult
import com.lorranex.turnover.pay.base.IPayCallback
import com.lorranex.turnover.pay.base.IPayMethod
import com.lorranex.turnover.pay.base.bean.PurchaseInfo
import com.lorranex.turnover.pay.base.utils.PaymentException
import io.reactivex.functions.Consumer

class PayErrorConsumer<T : Throwable>(
    private val callback: IPayCallback<PurchaseInfo>?
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger2.debug("Revenue.WechatPayService", "pay exception: $error", error)
        val failResult = PayFailResult()
        if (error is PaymentException) {
            failResult.resultCode = error.resultCode
            // An error flagged as a request failure is marked not retryable; any other
            // PaymentException is marked retryable.
            failResult.isRetryable = !error.requestFail
        }
        callback?.onFail(IPayMethod.Status.PAY_FAIL.code, IPayMethod.Status.PAY_FAIL.message, failResult)
    }
}
