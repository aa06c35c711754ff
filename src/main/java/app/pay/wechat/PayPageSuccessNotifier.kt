/*
 * Posted as a Runnable to report PAY_PAGE_SUCCESS to the subscriber's callback, if one is set.
 */
package app.pay.wechat

import com.lorranex.turnover.pay.base.bean.PurchaseStatus

class PayPageSuccessNotifier(
    private val subscriber: WechatPaySubscriber
) : Runnable {
    override fun run() {
        subscriber.callback?.onPayStatus(PurchaseStatus.PAY_PAGE_SUCCESS, null)
    }
}
