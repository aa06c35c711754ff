/*
 * Runs the WeChat payment when the Single is subscribed. It builds the pay info, registers a
 * result callback bound to this emitter, sends the request, and then posts a page-success notice
 * through the service handler. The final status arrives later through the registered callback.
 */
package app.pay.wechat

import android.app.Activity
import com.lorranex.turnover.pay.base.IPayCallback
import com.lorranex.turnover.pay.base.bean.PurchaseInfo
import com.lorranex.turnover.pay.base.utils.PaymentException
import com.lorranex.turnover.pay.wxpay.TurnoverWechatPayService
import com.lorranex.turnover.pay.wxpay.TurnoverWechatPayService.PayStatus
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class WechatPaySubscriber(
    private val payService: TurnoverWechatPayService,
    private val activity: Activity,
    private val channel: String?,
    val callback: IPayCallback<PurchaseInfo>?
) : SingleOnSubscribe<PayStatus> {

    override fun subscribe(emitter: SingleEmitter<PayStatus>) {
        val wxPayInfo = payService.transToWechatPayInfo(activity, channel)
        // Missing pay info ends the Single with a request-failure error, which PayErrorConsumer
        // marks as not retryable.
        if (wxPayInfo == null) {
            if (!emitter.isDisposed) {
                emitter.onError(PaymentException("wechatPayInfo is null", requestFail = true))
            }
            return
        }
        // Registered before the request is sent, so the result callback is already in place when a
        // result comes back.
        payService.setCallback(WechatPayResultCallback(emitter))
        if (!payService.sendPayRequest(wxPayInfo)) {
            throw PaymentException("wechatPay request fail", requestFail = true)
        }
        // 微信本地拉起web页面成功
        payService.handler.post(PayPageSuccessNotifier(this))
    }
}
