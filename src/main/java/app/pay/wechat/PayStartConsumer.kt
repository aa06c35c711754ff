/*
 * Signals onPayStart when the payment stream is subscribed and ignores the Disposable passed in; a
 * null callback makes it a no-op.
 */
package app.pay.wechat

import com.lorranex.turnover.pay.base.IPayCallback
import com.lorranex.turnover.pay.base.bean.PurchaseInfo
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class PayStartConsumer<T : Any>(
    private val callback: IPayCallback<PurchaseInfo>?
) : Consumer<Disposable> {
    override fun accept(t: Disposable?) {
        callback?.onPayStart()
    }
}
