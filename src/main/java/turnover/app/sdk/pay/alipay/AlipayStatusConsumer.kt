package turnover.app.sdk.pay.alipay

import com.lorranex.turnover.pay.alipay.TurnoverAlipayService.PayStatus
import com.lorranex.turnover.pay.base.IPayCallback
import com.lorranex.turnover.pay.base.IPayMethod
import com.lorranex.turnover.pay.base.bean.PurchaseInfo
import io.reactivex.functions.Consumer

class AlipayStatusConsumer(
    private val callback: IPayCallback<PurchaseInfo>?
) : Consumer<PayStatus> {
    override fun accept(status: PayStatus?) {
        when (status) {
            PayStatus.PAY_SUCCESS -> callback?.onSuccess(PurchaseInfo("", ""), null)
            PayStatus.PAY_CANCEL ->
                callback?.onFail(IPayMethod.Status.PAY_CANCEL.code, IPayMethod.Status.PAY_CANCEL.message, null)
            else -> callback?.onFail(IPayMethod.Status.PAY_FAIL.code, IPayMethod.Status.PAY_FAIL.message, null)
        }
    }
}
