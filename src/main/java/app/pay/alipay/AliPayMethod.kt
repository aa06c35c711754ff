package app.pay.alipay

import android.app.Activity
import app.pay.PayMethodBase
import app.pay.parcel.ParcelStub
import com.lorranex.turnover.pay.alipay.TurnoverAlipayService
import com.lorranex.turnover.pay.base.IPayCallback
import com.lorranex.turnover.pay.base.bean.PurchaseInfo

/**
 * Alipay as a pay method, built like RevenueWechatPayImpl: the channel string is the order
 * payload handed to TurnoverAlipayService, and parcel, type and flag are not read.
 */
class AliPayMethod : PayMethodBase() {

    override fun requestPay(
        activity: Activity?,
        payAmount: Long,
        parcel: ParcelStub?,
        channel: String?,
        flag: Boolean,
        callback: IPayCallback<PurchaseInfo>?
    ) {
        TurnoverAlipayService.pay(payAmount, activity, channel, callback)
    }

    override fun requestPay(
        activity: Activity?,
        payAmount: Long,
        type: String?,
        channel: String?,
        flag: Boolean,
        callback: IPayCallback<PurchaseInfo>?
    ) {
        TurnoverAlipayService.pay(payAmount, activity, channel, callback)
    }

    /**
     * Alipay also pays through its web page when its app is missing, so any activity will do.
     */
    override fun isSupported(activity: Activity?): Boolean {
        return activity != null
    }
}
