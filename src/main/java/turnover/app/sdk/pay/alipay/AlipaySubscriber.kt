package turnover.app.sdk.pay.alipay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.lorranex.turnover.pay.alipay.TurnoverAlipayService
import com.lorranex.turnover.pay.alipay.TurnoverAlipayService.PayStatus
import com.lorranex.turnover.pay.base.utils.PaymentException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Runs one Alipay payment (blocking, so it is subscribed on an io thread) and turns its result
 * status into the Single's outcome: 9000 is paid, 6001 is cancelled, anything else fails.
 */
class AlipaySubscriber(
    private val payload: String?,
    private val activity: Activity?
) : SingleOnSubscribe<PayStatus> {

    override fun subscribe(emitter: SingleEmitter<PayStatus>) {
        val payInfo = TurnoverAlipayService.transToAliPayInfo(payload)
        // Missing pay info is marked requestFail, so the error consumer reports it as not retryable.
        if (payInfo == null || activity == null) {
            if (!emitter.isDisposed) {
                emitter.onError(PaymentException("aliPayInfo is null", requestFail = true))
            }
            return
        }
        val result = TurnoverAlipayService.parsePayResult(PayTask(activity).payV2(payInfo, true))
        when (result.resultStatus) {
            "9000" -> emitter.onSuccess(PayStatus.PAY_SUCCESS)
            "6001" -> emitter.onSuccess(PayStatus.PAY_CANCEL)
            else -> if (!emitter.isDisposed) {
                emitter.onError(
                    PaymentException(
                        "pay fail: status=${result.resultStatus},memo=${result.memo}",
                        result.resultStatus?.toIntOrNull() ?: -1
                    )
                )
            }
        }
    }
}
