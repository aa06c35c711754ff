/*
 * Exposes WeChat payment as a PayMethodBase. Both requestPay overloads go through startPay, which
 * rejects a null activity and otherwise hands the request to one TurnoverWechatPayService. Results
 * arriving through onWxPayResult go to that same service instance, so the pay call and its later
 * result meet in one place.
 */
package app.pay.wechat

import android.app.Activity
import app.pay.PayMethodBase
import app.pay.check.WechatUtils
import app.pay.parcel.ParcelStub
import com.lorranex.turnover.pay.base.IPayCallback
import com.lorranex.turnover.pay.base.bean.PurchaseInfo
import com.lorranex.turnover.pay.wxpay.TurnoverWechatPayService

class RevenueWechatPayImpl : PayMethodBase() {

    private val wechatPayService = TurnoverWechatPayService()

    private var tag = "RevenueWechatPayImpl"

    override fun onWxPayResult(errCode: Int, msg: String?) {
        wechatPayService.dispatchPayResult(errCode, msg)
    }

    /**
     * The parcel and flag are ignored; only amount, activity, channel and callback are used.
     */
    override fun requestPay(
        activity: Activity?,
        payAmount: Long,
        parcel: ParcelStub?,
        channel: String?,
        flag: Boolean,
        callback: IPayCallback<PurchaseInfo>?
    ) {
        startPay(payAmount, activity, channel, callback)
    }

    /**
     * The type string and flag are ignored, so this overload behaves like the other one.
     */
    override fun requestPay(
        activity: Activity?,
        payAmount: Long,
        type: String?,
        channel: String?,
        flag: Boolean,
        callback: IPayCallback<PurchaseInfo>?
    ) {
        startPay(payAmount, activity, channel, callback)
    }

    /**
     * 拉起微信支付
     */
    private fun startPay(
        payAmount: Long,
        activity: Activity?,
        channel: String?,
        callback: IPayCallback<PurchaseInfo>?
    ) {
        // A null activity fails at once with code -1, and the service is never called.
        if(activity == null) {
            callback?.onFail(-1, "param activity is null", null)
            return
        }
        wechatPayService.pay(payAmount, activity, channel, callback)
    }

    override fun isSupported(activity: Activity?): Boolean {
        return WechatUtils.isWechatInstalled(activity)
    }
}
