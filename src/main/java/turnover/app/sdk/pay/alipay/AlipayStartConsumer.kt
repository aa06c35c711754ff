package turnover.app.sdk.pay.alipay

import com.lorranex.turnover.pay.base.IPayCallback
import com.lorranex.turnover.pay.base.bean.PurchaseInfo
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class AlipayStartConsumer(
    private val callback: IPayCallback<PurchaseInfo>?
) : Consumer<Disposable> {
    /**
     * Signals onPayStart at subscription.
     */
    override fun accept(t: Disposable?) {
        callback?.onPayStart()
    }
}
