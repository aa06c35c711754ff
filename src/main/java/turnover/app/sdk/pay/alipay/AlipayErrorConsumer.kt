package turnover.app.sdk.pay.alipay

import app.pay.parcel.PayFailResult
import com.lorranex.turnover.pay.base.IPayCallback
import com.lorranex.turnover.pay.base.IPayMethod
import com.lorranex.turnover.pay.base.bean.PurchaseInfo
import com.lorranex.turnover.pay.base.utils.PaymentException
import com.yy.mobile.util.log.Logger2
import io.reactivex.functions.Consumer

class AlipayErrorConsumer(
    private val callback: IPayCallback<PurchaseInfo>?
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger2.debug("Revenue.AlipayService", "pay exception: $error", error)
        val failResult = PayFailResult()
        // As for wechat: only a PaymentException carries the result code and whether a retry may help.
        if (error is PaymentException) {
            failResult.resultCode = error.resultCode
            failResult.isRetryable = !error.requestFail
        }
        callback?.onFail(IPayMethod.Status.PAY_FAIL.code, IPayMethod.Status.PAY_FAIL.message, failResult)
    }
}
