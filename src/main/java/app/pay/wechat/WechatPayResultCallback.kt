/*
 * Converts the raw error code of a WeChat pay result into the outcome of a Single. Code 0 emits
 * PAY_SUCCESS, -2 emits PAY_CANCEL, and any other code emits a PaymentException carrying that code
 * and message.
 */
package app.pay.wechat

import com.lorranex.turnover.pay.base.utils.PaymentException
import com.lorranex.turnover.pay.wxpay.TurnoverWechatPayCallback
import com.lorranex.turnover.pay.wxpay.TurnoverWechatPayService.PayStatus
import io.reactivex.SingleEmitter

class WechatPayResultCallback(
    private val emitter: SingleEmitter<PayStatus>
) : TurnoverWechatPayCallback {
    override fun onPayResult(errorCode: Int, msg: String?) {
        when (errorCode) {
            /**
             * 支付成功回调
             */
            0 -> {
                emitter.onSuccess(PayStatus.PAY_SUCCESS)
            }
            /**
             * 支付取消回调
             */
            -2 -> {
                emitter.onSuccess(PayStatus.PAY_CANCEL)
            }
            /**
             * 其他错误码视为支付失败
             */
            else -> {
                // Only the error path checks for disposal; in RxJava, an error emitted after
                // disposal is routed to the global error handler instead.
                if (!emitter.isDisposed) {
                    emitter.onError(PaymentException("pay fail: code=$errorCode,msg=$msg", errorCode))
                }
            }
        }
    }
}
